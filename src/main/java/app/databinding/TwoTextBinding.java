/*
 * Binds a ConstraintLayout root that holds two TextViews, looked up by ID in order.
 * ThreeItemsBinding also uses it to wrap each of its three item views. bind fails on the first
 * missing text view, and inflate builds the tree and calls bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TwoTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public TwoTextBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = constraintLayout;
        this.firstText = textView;
        this.secondText = textView2;
    }

    @NonNull
    public static TwoTextBinding bind(@NonNull View view) {
        // i is set before each lookup. A root that has the first text view but not the second
        // throws with i at 2131362868, so the message names that resource.
        int i = 2131362261;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362261);
        if (textView != null) {
            i = 2131362868;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362868);
            if (textView2 != null) {
                // The root is cast only after both text views are found. A root that is not a
                // ConstraintLayout then throws ClassCastException.
                return new TwoTextBinding((ConstraintLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static TwoTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true, viewGroup must be non-null because the inflated view is added to it
        // before binding.
        View inflate = layoutInflater.inflate(2131558647, viewGroup, false);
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
