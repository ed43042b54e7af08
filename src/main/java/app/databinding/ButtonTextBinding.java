/*
 * Binds a layout whose root is a ConstraintLayout and which holds a button and two text views.
 * inflate builds the view tree from its layout resource, attaches it to a parent if asked, and
 * passes it to bind. bind looks up each child by ID in a fixed order and builds the object only
 * when every lookup succeeds. Only the button and the first text view are kept in fields; the
 * other text view must exist but is only checked.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView textView;

    public ButtonTextBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Button button, @NonNull TextView textView) {
        this.root = constraintLayout;
        this.button = button;
        this.textView = textView;
    }

    @NonNull
    public static ButtonTextBinding bind(@NonNull View view) {
        // Each ID is written to i just before its lookup, so the exception names the first view
        // that is missing. For example, if the button is found but the next text view is not, i is
        // 2131362519 when the exception is built.
        int i = 2131362062;
        Button button = (Button) ViewBindings.findChildViewById(view, 2131362062);
        if (button != null) {
            i = 2131362519;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362519);
            if (textView != null) {
                i = 2131362868;
                // required view, only checked for presence
                if (((TextView) ViewBindings.findChildViewById(view, 2131362868)) != null) {
                    // The root is cast only after every child has been found. A root that is not a
                    // ConstraintLayout therefore throws ClassCastException, not the missing-view
                    // exception.
                    return new ButtonTextBinding((ConstraintLayout) view, button, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ButtonTextBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed with attachToRoot false, so its layout params are applied without
        // attaching the view. When z is true, viewGroup must not be null because addView is called
        // on it.
        View inflate = layoutInflater.inflate(2131558503, viewGroup, false);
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
