/*
 * Wraps a loading_view tree whose root is a FrameLayout holding a ProgressBar under the spinner
 * id. getRoot returns the root as a FrameLayout. Only the three-argument inflate is offered.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolix.geonosis.R;

/**
 * View binding for res/layout/loading_view.xml.
 */
public final class LoadingViewBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ProgressBar spinner;

    private LoadingViewBinding(FrameLayout rootView, ProgressBar spinner) {
        this.rootView = rootView;
        this.spinner = spinner;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LoadingViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a FrameLayout. The cast at the return throws ClassCastException otherwise,
     * and only after the spinner lookup has passed.
     */
    public static LoadingViewBinding bind(View rootView) {
        ProgressBar spinner = ViewBindings.findChildViewById(rootView, R.id.spinner);
        if (spinner == null) {
            // The resource name is looked up only on this failure path, so a successful bind does
            // no name lookup.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.spinner));
        }
        return new LoadingViewBinding((FrameLayout) rootView, spinner);
    }
}
