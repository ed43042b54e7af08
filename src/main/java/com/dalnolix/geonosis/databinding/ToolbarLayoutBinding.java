/*
 * Binds layout/toolbar_layout, which holds a title text view and an appcompat Toolbar. It uses the
 * same ids and steps as ToolbarBindingBinding, but inflates a different layout. bind needs both
 * views and otherwise throws with the name of the first that is absent.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/toolbar_layout that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class ToolbarLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view bind was called with.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView title;

    /**
     * Must be the appcompat Toolbar class. A view of a different class under this id causes a
     * ClassCastException here, not the missing-view error.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Private; bind calls it only after both views are found.
     */
    private ToolbarLayoutBinding(@NonNull View rootView,
            @NonNull TextView title,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, then binds.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done manually after inflation, so bind always gets the layout root.
        // attachToParent true with a null parent throws on addView.
        View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Looks up title, then toolbar; the first miss breaks out with id naming it.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            return new ToolbarLayoutBinding(rootView, title, toolbar);
        }
        // Produces the exception message from the full name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
