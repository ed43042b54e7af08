/*
 * Wraps a loading_dialog view tree with direct references to its Lottie animation view and the
 * FrameLayout under loading_view. inflate creates the tree and passes it to bind. bind checks both
 * ids in a fixed order before calling the private constructor, so a finished instance never holds
 * a null view.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/loading_dialog that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class LoadingDialogBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final FrameLayout loadingView;

    private LoadingDialogBinding(@NonNull View rootView,
            @NonNull LottieAnimationView animationView,
            @NonNull FrameLayout loadingView) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; the tree joins the parent solely through
        // the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.loading_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it holds the id that failed. For
        // example, if animation_view is found but loading_view is not, id is R.id.loading_view and
        // only that name is reported.
        missingId: {
            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }
            id = R.id.loading_view;
            FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            return new LoadingDialogBinding(rootView, animationView, loadingView);
        }
        // getResourceName returns the package:type/entry form, so the message ends in something
        // like ":id/loading_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
