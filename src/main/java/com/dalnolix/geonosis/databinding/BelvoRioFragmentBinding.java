/*
 * View binding for layout belvo_rio_fragment: bind finds six required child views by id, among
 * them a Lottie animation view and a progress bar, and passes them with the root to the private
 * constructor; inflate reaches the same bind after inflating. The public fields are non-null once
 * a binding exists, and getRoot returns the view bind was given. Removing or renaming any of the
 * six ids in the layout makes binding throw.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/belvo_rio_fragment that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class BelvoRioFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot; built through inflate it is the layout's top view, not the parent.
     */
    @NonNull
    private final View rootView;

    /**
     * Declared as LottieAnimationView, so the view with this id must be one or the typed
     * assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final Button createAccountButton;

    @NonNull
    public final TextView loginText;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Button secondaryButton;

    private BelvoRioFragmentBinding(@NonNull View rootView,
            @NonNull LottieAnimationView animationView,
            @NonNull Button createAccountButton,
            @NonNull TextView loginText,
            @NonNull Button primaryButton,
            @NonNull ProgressBar progressBar,
            @NonNull Button secondaryButton) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.createAccountButton = createAccountButton;
        this.loginText = loginText;
        this.primaryButton = primaryButton;
        this.progressBar = progressBar;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BelvoRioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BelvoRioFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Never lets the inflater attach, so root is always the inflated layout; attaching happens
        // by hand below.
        View root = inflater.inflate(R.layout.belvo_rio_fragment, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BelvoRioFragmentBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress, so the error names the view that was absent.
        int id;
        // Each missing view breaks out of this block, skipping the later lookups; e.g. a missing
        // login_text is reported even if primary_button is also gone.
        missingId: {
            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }
            id = R.id.create_account_button;
            Button createAccountButton = ViewBindings.findChildViewById(rootView, id);
            if (createAccountButton == null) {
                break missingId;
            }
            id = R.id.login_text;
            TextView loginText = ViewBindings.findChildViewById(rootView, id);
            if (loginText == null) {
                break missingId;
            }
            id = R.id.primary_button;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.secondary_button;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }
            return new BelvoRioFragmentBinding(rootView, animationView, createAccountButton, loginText, primaryButton, progressBar, secondaryButton);
        }
        // Resource name such as package:id/progress_bar, put into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
