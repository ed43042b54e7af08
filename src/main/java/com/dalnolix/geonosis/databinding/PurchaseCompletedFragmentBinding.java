/*
 * Binds a purchase_completed_fragment tree to its action Button. inflate creates the tree,
 * attaches it to a parent only when asked, and calls bind. bind either returns an instance holding
 * a non-null button or throws a NullPointerException naming the missing action_button id.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/purchase_completed_fragment that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class PurchaseCompletedFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button actionButton;

    private PurchaseCompletedFragmentBinding(@NonNull View rootView,
            @NonNull Button actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PurchaseCompletedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PurchaseCompletedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Supplying parent gives the root its layout params while attachToRoot false keeps it
        // detached. addView then attaches it and requires a non-null parent.
        View root = inflater.inflate(R.layout.purchase_completed_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PurchaseCompletedFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block has only one lookup, but the same break-to-throw shape still carries
        // id to the failure path.
        missingId: {
            id = R.id.action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            // When action_button is absent, the break skips the constructor and the message ends
            // with ":id/action_button".
            if (actionButton == null) {
                break missingId;
            }
            return new PurchaseCompletedFragmentBinding(rootView, actionButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
