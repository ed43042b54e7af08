/*
 * Wraps a ConstraintLayout whose one required child is a Button; inflate inflates the layout
 * resource and passes it to bind, which fails with NullPointerException when the button is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SingleButtonBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button button;

    public SingleButtonBinding(ConstraintLayout constraintLayout, Button button) {
        this.rootView = constraintLayout;
        this.button = button;
    }

    public static SingleButtonBinding bind(View view) {
        int i = 2131362231;
        Button button = (Button) ViewBindings.findChildViewById(view, 2131362231);
        // With a single lookup, the nesting used for several children collapses to one early
        // check, and i never changes from its initial ID.
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        // The root cast requires the passed view itself to be a ConstraintLayout.
        return new SingleButtonBinding((ConstraintLayout) view, button);
    }

    public static SingleButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(2131558508, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
