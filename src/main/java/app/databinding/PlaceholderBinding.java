/*
 * Wraps a layout whose root is a View of any type. bind does no cast and no child lookup, so root
 * and contentView are the same object and any non-null view is accepted.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class PlaceholderBinding implements ViewBinding {

    @NonNull
    public final View root;

    @NonNull
    public final View contentView;

    public PlaceholderBinding(@NonNull View view, @NonNull View view2) {
        this.root = view;
        this.contentView = view2;
    }

    @NonNull
    public static PlaceholderBinding bind(@NonNull View view) {
        // The @NonNull annotation does not stop a null argument at runtime. A null view fails here
        // with the message "rootView".
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new PlaceholderBinding(view, view);
    }

    @NonNull
    public static PlaceholderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true, viewGroup must be non-null because the view is added to it.
        View inflate = layoutInflater.inflate(2131558646, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
