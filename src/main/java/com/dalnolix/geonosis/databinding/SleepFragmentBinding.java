/*
 * Wraps the root of layout/sleep_fragment with its compose view, frame layout and recycler view,
 * so callers reach them through final fields instead of repeated lookups. Both inflate methods
 * create the layout and pass its root to bind. bind fetches the three views in a fixed order and
 * then either builds the holder or throws. bind can also be called on its own with a root that was
 * inflated elsewhere.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/sleep_fragment that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class SleepFragmentBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; it is the exact view that was passed to bind.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final FrameLayout newSleepSingleView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, and called only from bind after every lookup succeeded, so each instance has all
     * fields non-null.
     */
    private SleepFragmentBinding(@NonNull View rootView,
            @NonNull ComposeView composeView,
            @NonNull FrameLayout newSleepSingleView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.newSleepSingleView = newSleepSingleView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SleepFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SleepFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent goes to the inflater only so that it can build layout params for the root.
        // Attaching is always done by hand below, so bind gets the layout's own root in both
        // cases, never the parent. If attachToParent is true, parent must not be null, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.sleep_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SleepFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sits in this labeled block, and a miss breaks out with id still holding the
        // id that failed. The order is compose_view, new_sleep_single_view, recycler_view, so if
        // two of them are missing, only the earlier one is reported.
        missingId: {
            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }
            id = R.id.new_sleep_single_view;
            FrameLayout newSleepSingleView = ViewBindings.findChildViewById(rootView, id);
            if (newSleepSingleView == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new SleepFragmentBinding(rootView, composeView, newSleepSingleView, recyclerView);
        }
        // getResourceName turns the int id into a full name such as package:id/recycler_view,
        // which ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
