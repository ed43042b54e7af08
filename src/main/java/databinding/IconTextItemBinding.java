/*
 * Gives typed access to a ConstraintLayout row holding an ImageView and a TextView, created either
 * by inflate, which inflates the layout resource and then calls bind, or by bind on an existing
 * tree.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconTextItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageView;
    public final TextView textView;

    public IconTextItemBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    public static IconTextItemBinding bind(View view) {
        // The ImageView is checked first, so when both children are missing the exception reports
        // the ImageView's ID 2131362445, not the TextView's; i only moves to 2131362845 once the
        // image lookup succeeds.
        int i = 2131362445;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362445);
        if (imageView != null) {
            i = 2131362845;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362845);
            if (textView != null) {
                return new IconTextItemBinding((ConstraintLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static IconTextItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout parameters here; adding to it is left to the
        // attachToParent branch.
        View root = layoutInflater.inflate(2131558672, viewGroup, false);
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
