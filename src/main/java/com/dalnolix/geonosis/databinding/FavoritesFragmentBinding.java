/*
 * Binds four views of the favorites layout: a plain View, a RecyclerView, a TextView and a
 * Toolbar. inflate builds the tree from R.layout.favorites_fragment and passes its root to bind.
 * bind looks up item, skills_recycler_view, toolbar and toolbar_layout in that order and
 * constructs the binding only when all four are present. The first missing id is reported in a
 * NullPointerException, and the ids after it are not checked.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/favorites_fragment that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class FavoritesFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View item;

    @NonNull
    public final RecyclerView skillsRecyclerView;

    @NonNull
    public final TextView toolbar;

    @NonNull
    public final Toolbar toolbarLayout;

    private FavoritesFragmentBinding(@NonNull View rootView,
            @NonNull View item,
            @NonNull RecyclerView skillsRecyclerView,
            @NonNull TextView toolbar,
            @NonNull Toolbar toolbarLayout) {
        this.rootView = rootView;
        this.item = item;
        this.skillsRecyclerView = skillsRecyclerView;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so that bind receives the layout's root rather than parent. Attaching
        // afterwards requires parent to be non-null.
        View root = inflater.inflate(R.layout.favorites_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FavoritesFragmentBinding bind(@NonNull View rootView) {
        int id;
        // If toolbar_layout is absent, the first three lookups succeed and the break leaves id at
        // R.id.toolbar_layout, so the message ends with id/toolbar_layout.
        missingId: {
            id = R.id.item;
            View item = ViewBindings.findChildViewById(rootView, id);
            if (item == null) {
                break missingId;
            }
            id = R.id.skills_recycler_view;
            RecyclerView skillsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (skillsRecyclerView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // The generic lookup result is cast to TextView on assignment. A different widget type
            // under R.id.toolbar therefore raises ClassCastException here, not the missing-view
            // exception.
            TextView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.toolbar_layout;
            Toolbar toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            return new FavoritesFragmentBinding(rootView, item, skillsRecyclerView, toolbar, toolbarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
