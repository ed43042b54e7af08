/*
 * Binds the home_tab_bar_fragment layout, which mixes classic views and Compose: a Material bottom
 * navigation bar, a ComposeView, a FragmentContainerView and a FrameLayout overlay. bind resolves
 * all four by id before building the binding, so a binding object exists only when each one is
 * present. inflate creates the tree and forwards its root to bind.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the views of layout/home_tab_bar_fragment that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class HomeTabBarFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    /**
     * Hosts Compose UI inside this view tree; this binding sets no content on it.
     */
    @NonNull
    public final ComposeView composeView;

    /**
     * Only the container is held here; this binding neither creates nor looks up the fragment it
     * shows.
     */
    @NonNull
    public final FragmentContainerView navHostFragment;

    @NonNull
    public final FrameLayout overlay;

    private HomeTabBarFragmentBinding(@NonNull View rootView,
            @NonNull BottomNavigationView bottomNavigationView,
            @NonNull ComposeView composeView,
            @NonNull FragmentContainerView navHostFragment,
            @NonNull FrameLayout overlay) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.composeView = composeView;
        this.navHostFragment = navHostFragment;
        this.overlay = overlay;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeTabBarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeTabBarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; attaching happens below through parent.addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.home_tab_bar_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeTabBarFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run bottom_navigation_view, compose_view, nav_host_fragment, overlay. If the
        // first two resolve but nav_host_fragment does not, id is R.id.nav_host_fragment at the
        // break, and overlay is never searched.
        missingId: {
            id = R.id.bottom_navigation_view;
            BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationView == null) {
                break missingId;
            }
            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }
            id = R.id.nav_host_fragment;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }
            id = R.id.overlay;
            FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }
            return new HomeTabBarFragmentBinding(rootView, bottomNavigationView, composeView, navHostFragment, overlay);
        }
        // The resource name of whichever id was being looked up becomes part of the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
