/*
 * Binds the forgot-password confirmation layout: four widgets plus two child bindings. inflate
 * passes the inflated root to bind, which first looks up confirm_button, email_text,
 * email_text_view and ok_button. It then finds the views under toolbar and toolbar_binding and
 * hands each one to ToolbarBinding.bind and ToolbarBindingBinding.bind. The outer binding is built
 * only after both nested bind calls return.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/forgot_password_confirmation_fragment that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class ForgotPasswordConfirmationFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView emailTextView;

    @NonNull
    public final Button okButton;

    /**
     * A child binding created from the view under R.id.toolbar; its own fields come from
     * ToolbarBinding.bind.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final ToolbarBindingBinding toolbarBinding;

    private ForgotPasswordConfirmationFragmentBinding(@NonNull View rootView,
            @NonNull Button confirmButton,
            @NonNull TextView emailText,
            @NonNull TextView emailTextView,
            @NonNull Button okButton,
            @NonNull ToolbarBinding toolbar,
            @NonNull ToolbarBindingBinding toolbarBinding) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.emailText = emailText;
        this.emailTextView = emailTextView;
        this.okButton = okButton;
        this.toolbar = toolbar;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ForgotPasswordConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ForgotPasswordConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the result the layout's root for bind. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.forgot_password_confirmation_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ForgotPasswordConfirmationFragmentBinding bind(@NonNull View rootView) {
        int id;
        // If email_text_view is missing, confirm_button and email_text have been found, id is
        // R.id.email_text_view, and neither toolbar lookup runs.
        missingId: {
            id = R.id.confirm_button;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.email_text;
            TextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }
            id = R.id.email_text_view;
            TextView emailTextView = ViewBindings.findChildViewById(rootView, id);
            if (emailTextView == null) {
                break missingId;
            }
            id = R.id.ok_button;
            Button okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // Found as a plain View because it is only handed on to ToolbarBinding.bind. A missing
            // view breaks out here, before that call.
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Runs before the toolbar_binding lookup. An exception thrown by ToolbarBinding.bind
            // propagates uncaught, and the message below is never built.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.toolbar_binding;
            View toolbarBindingView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBindingView == null) {
                break missingId;
            }
            // Same pattern for the second child binding. Any exception from
            // ToolbarBindingBinding.bind also passes straight through.
            ToolbarBindingBinding toolbarBinding = ToolbarBindingBinding.bind(toolbarBindingView);
            return new ForgotPasswordConfirmationFragmentBinding(rootView, confirmButton, emailText, emailTextView, okButton, toolbar, toolbarBinding);
        }
        // Converts the failing id into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
