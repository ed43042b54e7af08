/*
 * Binds the back and done views and the RecyclerView list of fenvi_vo_fragment. inflate inflates
 * that layout detached, optionally adds it to parent, then calls bind. bind finds back, done and
 * list in that order beneath the root and constructs the binding only when all three exist;
 * otherwise it throws a NullPointerException with the first missing id's name.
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
 * Holds the views of layout/fenvi_vo_fragment that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class FenviVoFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * back and done are kept as plain View, so whatever widget carries those ids is accepted.
     */
    @NonNull
    public final View back;

    @NonNull
    public final View done;

    @NonNull
    public final RecyclerView list;

    private FenviVoFragmentBinding(@NonNull View rootView,
            @NonNull View back,
            @NonNull View done,
            @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.back = back;
        this.done = done;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FenviVoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FenviVoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Detached inflation keeps the result the layout's root for bind. addView below then
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.fenvi_vo_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FenviVoFragmentBinding bind(@NonNull View rootView) {
        int id;
        // A missing done, for instance, stops here with id at R.id.done after back was found, and
        // list is not looked up.
        missingId: {
            id = R.id.back;
            View back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            id = R.id.done;
            View done = ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }
            id = R.id.list;
            // Assignment casts the lookup result to RecyclerView, so another view type under
            // R.id.list fails with ClassCastException.
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            return new FenviVoFragmentBinding(rootView, back, done, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
