/*
 * Binds a reminder_toggle tree to a label TextView and a SwitchCompat under toggle. inflate makes
 * the tree and calls bind. bind checks label, then toggle, before calling the private constructor,
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/reminder_toggle that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class ReminderToggleBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView label;

    /**
     * The SwitchCompat type is required: if the view under this id has another class, the lookup
     * result cannot be assigned to this type.
     */
    @NonNull
    public final SwitchCompat toggle;

    private ReminderToggleBinding(@NonNull View rootView,
            @NonNull TextView label,
            @NonNull SwitchCompat toggle) {
        this.rootView = rootView;
        this.label = label;
        this.toggle = toggle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ReminderToggleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReminderToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching gives the root matching layout params.
        // Attaching happens only in addView, so parent must not be null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.reminder_toggle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReminderToggleBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so on failure it holds the one that was missing.
        int id;
        missingId: {
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            // Checked only after label is found. If both are missing, the message names label.
            id = R.id.toggle;
            SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) {
                break missingId;
            }
            return new ReminderToggleBinding(rootView, label, toggle);
        }
        // For example, when label is present but toggle is not, id is R.id.toggle and the message
        // ends with ":id/toggle".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
