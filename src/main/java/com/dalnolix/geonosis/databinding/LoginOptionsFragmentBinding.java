/*
 * Builds a typed view holder for a login_options_fragment tree: eleven plain views plus two
 * sub-layouts, each wrapped in its own binding class. inflate hands the new tree to bind. bind
 * checks the thirteen ids in alphabetical order of their names and returns only when every one is
 * found. The first absent id stops the call with a NullPointerException that names it. All fields
 * are final, so an instance stays tied to the single tree it was bound to.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/login_options_fragment that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class LoginOptionsFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button appleButton;

    @NonNull
    public final Button emailButton;

    @NonNull
    public final TextView errorTextView;

    @NonNull
    public final Button facebookButton;

    @NonNull
    public final Button firstOptionButton;

    @NonNull
    public final Button loginWithEmailButton;

    @NonNull
    public final Button loginWithFacebookButton;

    @NonNull
    public final Button loginWithGoogleButton;

    @NonNull
    public final FrameLayout progressView;

    @NonNull
    public final Button secondOptionButton;

    @NonNull
    public final Button thirdOptionButton;

    /**
     * Holds a nested binding built by ToolbarBinding.bind from the view found under R.id.toolbar,
     * not the raw view itself.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Holds a nested binding built by ToolbarBindingBinding.bind from the view found under
     * R.id.toolbar_binding.
     */
    @NonNull
    public final ToolbarBindingBinding toolbarBinding;

    private LoginOptionsFragmentBinding(@NonNull View rootView,
            @NonNull Button appleButton,
            @NonNull Button emailButton,
            @NonNull TextView errorTextView,
            @NonNull Button facebookButton,
            @NonNull Button firstOptionButton,
            @NonNull Button loginWithEmailButton,
            @NonNull Button loginWithFacebookButton,
            @NonNull Button loginWithGoogleButton,
            @NonNull FrameLayout progressView,
            @NonNull Button secondOptionButton,
            @NonNull Button thirdOptionButton,
            @NonNull ToolbarBinding toolbar,
            @NonNull ToolbarBindingBinding toolbarBinding) {
        this.rootView = rootView;
        this.appleButton = appleButton;
        this.emailButton = emailButton;
        this.errorTextView = errorTextView;
        this.facebookButton = facebookButton;
        this.firstOptionButton = firstOptionButton;
        this.loginWithEmailButton = loginWithEmailButton;
        this.loginWithFacebookButton = loginWithFacebookButton;
        this.loginWithGoogleButton = loginWithGoogleButton;
        this.progressView = progressView;
        this.secondOptionButton = secondOptionButton;
        this.thirdOptionButton = thirdOptionButton;
        this.toolbar = toolbar;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends layout params, and attaching happens through addView, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.login_options_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginOptionsFragmentBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so after any break it names the first view that was
        // absent. Later ids are never checked in that case.
        int id;
        missingId: {
            id = R.id.apple_button;
            // If both apple_button and email_button are missing, only apple_button is reported,
            // because checking stops at the first failure.
            Button appleButton = ViewBindings.findChildViewById(rootView, id);
            if (appleButton == null) {
                break missingId;
            }
            id = R.id.email_button;
            Button emailButton = ViewBindings.findChildViewById(rootView, id);
            if (emailButton == null) {
                break missingId;
            }
            id = R.id.error_text_view;
            TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
            if (errorTextView == null) {
                break missingId;
            }
            id = R.id.facebook_button;
            Button facebookButton = ViewBindings.findChildViewById(rootView, id);
            if (facebookButton == null) {
                break missingId;
            }
            id = R.id.first_option_button;
            Button firstOptionButton = ViewBindings.findChildViewById(rootView, id);
            if (firstOptionButton == null) {
                break missingId;
            }
            id = R.id.login_with_email_button;
            Button loginWithEmailButton = ViewBindings.findChildViewById(rootView, id);
            if (loginWithEmailButton == null) {
                break missingId;
            }
            id = R.id.login_with_facebook_button;
            Button loginWithFacebookButton = ViewBindings.findChildViewById(rootView, id);
            if (loginWithFacebookButton == null) {
                break missingId;
            }
            id = R.id.login_with_google_button;
            Button loginWithGoogleButton = ViewBindings.findChildViewById(rootView, id);
            if (loginWithGoogleButton == null) {
                break missingId;
            }
            id = R.id.progress_view;
            FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            id = R.id.second_option_button;
            Button secondOptionButton = ViewBindings.findChildViewById(rootView, id);
            if (secondOptionButton == null) {
                break missingId;
            }
            id = R.id.third_option_button;
            Button thirdOptionButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdOptionButton == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // Fetched as a plain View because it is handed to another binding's bind rather than
            // stored directly.
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // This nested bind runs before toolbar_binding is looked up, so its work finishes
            // first.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.toolbar_binding;
            View toolbarBindingView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBindingView == null) {
                break missingId;
            }
            ToolbarBindingBinding toolbarBinding = ToolbarBindingBinding.bind(toolbarBindingView);
            // Reached only when all thirteen lookups succeeded. The arguments must follow the
            // constructor's parameter order: nine of them are Buttons, so swapping two would still
            // compile but would wire the wrong buttons to the wrong fields.
            return new LoginOptionsFragmentBinding(rootView, appleButton, emailButton, errorTextView, facebookButton, firstOptionButton, loginWithEmailButton, loginWithFacebookButton, loginWithGoogleButton, progressView, secondOptionButton, thirdOptionButton, toolbar, toolbarBinding);
        }
        // id here is the first one not found, such as R.id.progress_view when every earlier lookup
        // succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
