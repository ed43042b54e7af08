/*
 * Wraps a layout whose root is a CoordinatorLayout and exposes only that root. bind just checks
 * for null and casts. inflate builds the view from its layout resource, then calls bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;

public final class CoordinatorBinding implements ViewBinding {

    @NonNull
    public final CoordinatorLayout root;

    public CoordinatorBinding(@NonNull CoordinatorLayout coordinatorLayout) {
        this.root = coordinatorLayout;
    }

    @NonNull
    public static CoordinatorBinding bind(@NonNull View view) {
        // A null view fails here with the message "rootView". A non-null view that is not a
        // CoordinatorLayout fails with ClassCastException at the cast below.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new CoordinatorBinding((CoordinatorLayout) view);
    }

    @NonNull
    public static CoordinatorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558649, viewGroup, false);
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
