/*
 * View binding for layout body, which the code reads as a title TextView and a SwitchCompat
 * toggle: inflate inflates the layout, bind finds both views by id and builds the binding, and
 * getRoot returns the root it was given.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/body that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class BodyBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final SwitchCompat toggle;

    /**
     * Private; bind calls it only after both lookups returned non-null.
     */
    private BodyBinding(@NonNull View rootView,
            @NonNull TextView title,
            @NonNull SwitchCompat toggle) {
        this.rootView = rootView;
        this.title = title;
        this.toggle = toggle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so root is always the layout's own view; attaching is done by hand.
        View root = inflater.inflate(R.layout.body, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BodyBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break means a lookup failed; title is checked before toggle, so
        // with both absent title is named.
        missingId: {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.toggle;
            SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) {
                break missingId;
            }
            return new BodyBinding(rootView, title, toggle);
        }
        // id still holds the failed lookup's id, turned into a name like package:id/toggle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
