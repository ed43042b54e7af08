/*
 * Binds a ConstraintLayout row made of an ImageView, a TextView and a plain child View, all three
 * required. inflate creates the tree from the layout resource and delegates to bind, which checks
 * the children in declaration order and throws NullPointerException naming the first ID it cannot
 * find.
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

public final class IconTextRowBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageView;
    public final TextView textView;
    public final View childView;

    public IconTextRowBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, View view) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.childView = view;
    }

    public static IconTextRowBinding bind(View view) {
        int i = 2131362082;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362082);
        if (imageView != null) {
            i = 2131362555;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362555);
            if (textView != null) {
                i = 2131362695;
                // The third child is kept as a plain View with no cast, so any view class with
                // this ID satisfies the check.
                View childView = ViewBindings.findChildViewById(view, 2131362695);
                if (childView != null) {
                    return new IconTextRowBinding((ConstraintLayout) view, imageView, textView, childView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static IconTextRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(2131558507, viewGroup, false);
        // With attachToParent true the root is added to viewGroup before bind runs, so a bind
        // failure leaves the view already attached.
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
