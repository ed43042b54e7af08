/*
 * Inflates or wraps layout/settings_fragment and resolves three required children, one each for
 * the back action, the header container and the list, into final fields. bind looks them up one at
 * a time in a fixed order, stops at the first that is absent, and throws with that view's resource
 * name. Callers reach the root only through getRoot.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/settings_fragment that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class SettingsFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button backButton;

    @NonNull
    public final FrameLayout headerContainer;

    @NonNull
    public final RecyclerView recyclerView;

    private SettingsFragmentBinding(@NonNull View rootView,
            @NonNull Button backButton,
            @NonNull FrameLayout headerContainer,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.headerContainer = headerContainer;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.settings_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step sets id before its lookup, so a break leaves id naming exactly the view
            // that failed, and the code after the block can report it.
            id = R.id.back_button;
            // The lookup result is cast to Button on assignment. A view with this id but of
            // another class throws ClassCastException rather than taking the null path.
            Button backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.header_container;
            FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new SettingsFragmentBinding(rootView, backButton, headerContainer, recyclerView);
        }
        // For example, if header_container is absent, id still holds R.id.header_container, and
        // the message ends in ":id/header_container". The back button found earlier is discarded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
