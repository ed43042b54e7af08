/*
 * Inflates or wraps layout/singles_fragment and resolves three required children: a cancel view, a
 * frame for a new entry and a list. bind looks them up in that order, stops at the first missing
 * one and throws with its resource name. Otherwise it stores all three with the root in final
 * fields.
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
 * Holds the views of layout/singles_fragment that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class SinglesFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Typed as plain View, so the layout may use any view class for cancel without a cast error.
     */
    @NonNull
    public final View cancel;

    @NonNull
    public final FrameLayout newSingleView;

    @NonNull
    public final RecyclerView recyclerView;

    private SinglesFragmentBinding(@NonNull View rootView,
            @NonNull View cancel,
            @NonNull FrameLayout newSingleView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.newSingleView = newSingleView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SinglesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SinglesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.singles_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SinglesFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Setting id before each lookup is what lets the code after the block name the view
            // that was not found.
            id = R.id.cancel;
            View cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            id = R.id.new_single_view;
            FrameLayout newSingleView = ViewBindings.findChildViewById(rootView, id);
            if (newSingleView == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new SinglesFragmentBinding(rootView, cancel, newSingleView, recyclerView);
        }
        // For example, if new_single_view is missing, cancel was already found and id holds
        // R.id.new_single_view, so the message ends in ":id/new_single_view". recycler_view is
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
