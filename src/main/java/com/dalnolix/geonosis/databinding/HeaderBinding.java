/*
 * Wraps the header layout's root view together with its title and value text views, so callers
 * reach them as fields instead of repeating lookups. Callers either inflate the layout, which then
 * passes the new root to bind, or call bind directly on a view already in a hierarchy. Both paths
 * reach the private constructor only after every lookup succeeds.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/header that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class HeaderBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView value;

    private HeaderBinding(@NonNull View rootView,
            @NonNull TextView title,
            @NonNull TextView value) {
        this.rootView = rootView;
        this.title = title;
        this.value = value;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated detached, with parent only supplying layout parameters.
        // Attaching is done by the addView call below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress, so a break leaves it naming the view
        // that failed. For example, if title is found but value is not, id is R.id.value and the
        // message ends with that resource's name.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }
            return new HeaderBinding(rootView, title, value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
