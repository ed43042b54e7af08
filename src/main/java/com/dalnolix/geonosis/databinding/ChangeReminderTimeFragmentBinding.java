/*
 * Wraps the inflated change_reminder_time_fragment layout, whose three kept children are each
 * bound through their own binding class rather than held as views. bind finds each child by id
 * below the root, in the order cancel_button, reminder_toggle, toolbar. It fails with the id's
 * name if a child is absent, and otherwise hands that child to the matching nested bind.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/change_reminder_time_fragment that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class ChangeReminderTimeFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Built by CancelButtonBinding.bind on the cancel_button child, so its label was found inside
     * that child.
     */
    @NonNull
    public final CancelButtonBinding cancelButton;

    @NonNull
    public final ReminderToggleBinding reminderToggle;

    @NonNull
    public final ToolbarBinding toolbar;

    private ChangeReminderTimeFragmentBinding(@NonNull View rootView,
            @NonNull CancelButtonBinding cancelButton,
            @NonNull ReminderToggleBinding reminderToggle,
            @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.reminderToggle = reminderToggle;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChangeReminderTimeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangeReminderTimeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; attaching, if requested, is done by hand and then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.change_reminder_time_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangeReminderTimeFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cancel_button;
            // Found as a plain View because only the binding built from it is kept.
            View cancelButtonView = ViewBindings.findChildViewById(rootView, id);
            if (cancelButtonView == null) {
                break missingId;
            }
            // A failure inside a nested bind propagates straight out of this method without
            // reaching the break, so its message names the nested view, such as label, not
            // cancel_button.
            CancelButtonBinding cancelButton = CancelButtonBinding.bind(cancelButtonView);
            // id moves on only after the previous nested binding is built, and the next lookup is
            // again against rootView, not inside the previous child.
            id = R.id.reminder_toggle;
            View reminderToggleView = ViewBindings.findChildViewById(rootView, id);
            if (reminderToggleView == null) {
                break missingId;
            }
            ReminderToggleBinding reminderToggle = ReminderToggleBinding.bind(reminderToggleView);
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            return new ChangeReminderTimeFragmentBinding(rootView, cancelButton, reminderToggle, toolbar);
        }
        // Resolves the id of whichever of the three children was missing into package:type/name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
