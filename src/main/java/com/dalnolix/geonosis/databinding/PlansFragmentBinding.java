/*
 * Binds a plans_fragment tree to a FrameLayout under new_plan_view and a RecyclerView under
 * recycler_view. inflate builds the tree and calls bind. bind checks new_plan_view first and
 * recycler_view second, then calls the private constructor. A missing id throws a
 * NullPointerException naming the first one not found, so a built instance always holds both
 * views.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/plans_fragment that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class PlansFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout newPlanView;

    @NonNull
    public final RecyclerView recyclerView;

    private PlansFragmentBinding(@NonNull View rootView,
            @NonNull FrameLayout newPlanView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.newPlanView = newPlanView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PlansFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlansFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Using parent with attachToRoot false gives the root the parent's layout params but
        // leaves it detached until addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.plans_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlansFragmentBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks straight to the throw below, skipping any remaining checks.
        missingId: {
            id = R.id.new_plan_view;
            FrameLayout newPlanView = ViewBindings.findChildViewById(rootView, id);
            if (newPlanView == null) {
                break missingId;
            }
            // Checked only after new_plan_view is found. If both are absent, the message names
            // new_plan_view.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new PlansFragmentBinding(rootView, newPlanView, recyclerView);
        }
        // getResourceName turns the numeric id into a package:id/entry name, such as one ending in
        // ":id/recycler_view" when only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
