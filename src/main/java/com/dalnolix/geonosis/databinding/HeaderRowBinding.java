/*
 * Ties the header_row layout to four text views, title, subtitle, timeTrained and streak, so
 * callers set their text through fields. inflate builds a detached view tree and passes its root
 * to bind. bind can also be called on a view that already exists. rootView is kept only so getRoot
 * can return it.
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
 * Holds the views of layout/header_row that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class HeaderRowBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView timeTrained;

    @NonNull
    public final TextView streak;

    private HeaderRowBinding(@NonNull View rootView,
            @NonNull TextView title,
            @NonNull TextView subtitle,
            @NonNull TextView timeTrained,
            @NonNull TextView streak) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.timeTrained = timeTrained;
        this.streak = streak;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout parameters from a parent, and the
        // root is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderRowBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order title, subtitle, time_trained, streak, and the first null ends
        // the block. Only that one id is reported, even if later views are missing too: with
        // subtitle and streak both absent, the message names subtitle.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.time_trained;
            TextView timeTrained = ViewBindings.findChildViewById(rootView, id);
            if (timeTrained == null) {
                break missingId;
            }
            id = R.id.streak;
            TextView streak = ViewBindings.findChildViewById(rootView, id);
            if (streak == null) {
                break missingId;
            }
            return new HeaderRowBinding(rootView, title, subtitle, timeTrained, streak);
        }
        // getResourceName gives the package:type/entry form of the id, so the message carries the
        // id's name rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
