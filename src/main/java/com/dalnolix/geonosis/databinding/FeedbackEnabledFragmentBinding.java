/*
 * Binds two buttons, a Toolbar and a subtitle TextView of the feedback_enabled layout. The inflate
 * overloads inflate R.layout.feedback_enabled_fragment without attaching it, optionally add it to
 * parent, and pass the root to bind. bind resolves button_not_now, button_rate_app, toolbar and
 * subtitle_view in that order. A binding exists only when all four were found; otherwise bind
 * throws a NullPointerException naming the first missing id.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/feedback_enabled_fragment that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class FeedbackEnabledFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button buttonNotNow;

    @NonNull
    public final Button buttonRateApp;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView subtitleView;

    private FeedbackEnabledFragmentBinding(@NonNull View rootView,
            @NonNull Button buttonNotNow,
            @NonNull Button buttonRateApp,
            @NonNull Toolbar toolbar,
            @NonNull TextView subtitleView) {
        this.rootView = rootView;
        this.buttonNotNow = buttonNotNow;
        this.buttonRateApp = buttonRateApp;
        this.toolbar = toolbar;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackEnabledFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackEnabledFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout's root, which is what bind must
        // search. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.feedback_enabled_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackEnabledFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Take a missing Toolbar as an example: both buttons are found, id is left at
        // R.id.toolbar, and subtitle_view is never searched for.
        missingId: {
            id = R.id.button_not_now;
            Button buttonNotNow = ViewBindings.findChildViewById(rootView, id);
            if (buttonNotNow == null) {
                break missingId;
            }
            id = R.id.button_rate_app;
            Button buttonRateApp = ViewBindings.findChildViewById(rootView, id);
            if (buttonRateApp == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // The lookup is cast to Toolbar on assignment, so a view of another type under this id
            // raises ClassCastException rather than the missing-view exception.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.subtitle_view;
            TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }
            return new FeedbackEnabledFragmentBinding(rootView, buttonNotNow, buttonRateApp, toolbar, subtitleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
