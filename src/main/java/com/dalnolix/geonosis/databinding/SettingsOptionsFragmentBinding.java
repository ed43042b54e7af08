/*
 * Inflates or wraps layout/settings_options_fragment and binds its list plus an included toolbar
 * layout. bind checks the list first, then looks up the toolbar's root by id and hands it to
 * ToolbarLayoutBinding.bind, so the toolbar's own children are reached through the nested binding.
 * The first absent id ends the lookup with an exception naming it.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/settings_options_fragment that the code reads; bind looks each one up
 * by id and names the first one missing.
 */
public final class SettingsOptionsFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the nested binding rather than a view; the toolbar's root view is that binding's
     * getRoot.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbar;

    private SettingsOptionsFragmentBinding(@NonNull View rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull ToolbarLayoutBinding toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.settings_options_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsOptionsFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // The toolbar is fetched as a plain View because only its id is checked here. Its
            // inner views are resolved by the nested bind on the next line.
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Runs only after both ids were found, so a missing recycler_view or toolbar is
            // reported before the nested layout is examined.
            ToolbarLayoutBinding toolbar = ToolbarLayoutBinding.bind(toolbarView);
            return new SettingsOptionsFragmentBinding(rootView, recyclerView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if recycler_view is missing, id is still R.id.recycler_view, because the
        // toolbar step was never reached.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
