/*
 * Binds layout/toolbar, which holds an action button and three text views. The inflate methods
 * create the layout and pass its root to bind. bind also serves the fragment bindings in this
 * package that include this layout: each one finds the included root by id and passes it here.
 * bind looks up its four views in a fixed order. A miss throws with the name of the missing view,
 * and that exception passes unchanged through the outer binding's bind.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/toolbar that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class ToolbarBinding implements ViewBinding {
    /**
     * For an included toolbar, this is the included view that the outer binding found, not a
     * freshly inflated root.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView toolbarTextView;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * Private; called only from bind, so all four fields are non-null.
     */
    private ToolbarBinding(@NonNull View rootView,
            @NonNull Button actionButton,
            @NonNull TextView title,
            @NonNull TextView toolbarTextView,
            @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.title = title;
        this.toolbarTextView = toolbarTextView;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used and nothing is attached; the new root is handed straight to bind.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for layout params only; the root is attached afterwards by hand, and
        // only when asked. That path needs a non-null parent.
        View root = inflater.inflate(R.layout.toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        int id;
        // Checks action_button, title, toolbar_text_view and toolbar_title in that order. With
        // both title and toolbar_title missing, only title is reported, because its check comes
        // first.
        missingId: {
            id = R.id.action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.toolbar_text_view;
            TextView toolbarTextView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTextView == null) {
                break missingId;
            }
            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }
            return new ToolbarBinding(rootView, actionButton, title, toolbarTextView, toolbarTitle);
        }
        // Turns the failing id into its full resource name. When this binding was reached from an
        // outer bind, the message names this inner view, not the outer toolbar id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
