/*
 * Binds layout/trial_extension_fragment: an included toolbar, a subtitle and two buttons. The
 * toolbar is bound through ToolbarBinding, so its own four views must also be present. The inflate
 * methods create the layout and pass the root to bind. bind checks the views in order and throws,
 * naming the first that is absent.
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
 * Holds the views of layout/trial_extension_fragment that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class TrialExtensionFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * A nested binding over the included toolbar layout, built by ToolbarBinding.bind.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView subtitle;

    /**
     * Found under the id primary_action_button, not primary_button. A change to the layout must
     * keep that id.
     */
    @NonNull
    public final Button primaryButton;

    /**
     * Found under the id second_button_037f, so the field name says nothing about the id it comes
     * from.
     */
    @NonNull
    public final Button secondaryButton;

    /**
     * Private; called only once all lookups in bind have succeeded.
     */
    private TrialExtensionFragmentBinding(@NonNull View rootView,
            @NonNull ToolbarBinding toolbar, @NonNull TextView subtitle, @NonNull Button primaryButton,
            @NonNull Button secondaryButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.subtitle = subtitle;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TrialExtensionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the new root goes straight to bind.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrialExtensionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; the root is added by hand only when requested, which requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.trial_extension_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrialExtensionFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The toolbar is looked up first, then subtitle, primary_action_button and
        // second_button_037f. The first miss breaks out with id naming it.
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // If the toolbar's inner views are incomplete, ToolbarBinding.bind throws here, naming
            // the inner id, before subtitle is checked.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.primary_action_button;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }
            id = R.id.second_button_037f;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }
            return new TrialExtensionFragmentBinding(rootView, toolbar, subtitle, primaryButton, secondaryButton);
        }
        // Turns the failed id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
