/*
 * Binds a control bar whose root is a ConstraintLayout holding one ImageView, five ImageButtons
 * and a plain child View. inflate creates the tree from the layout resource without attaching it,
 * optionally adds it to the parent, and passes it to bind. bind resolves every child in a fixed
 * order, stops at the first one that is absent, and otherwise builds the binding that getRoot
 * later exposes.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ControlBarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageView;
    public final ImageButton firstButton;
    public final ImageButton secondButton;
    public final ImageButton thirdButton;
    public final ImageButton fourthButton;
    public final ImageButton fifthButton;
    public final View childView;

    public ControlBarBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageButton imageButton, ImageButton imageButton2, ImageButton imageButton3, ImageButton imageButton4, ImageButton imageButton5, View view) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.firstButton = imageButton;
        this.secondButton = imageButton2;
        this.thirdButton = imageButton3;
        this.fourthButton = imageButton4;
        this.fifthButton = imageButton5;
        this.childView = view;
    }

    /**
     * Each findChildViewById result is cast at once, so a child present under the right ID but of
     * another class raises ClassCastException rather than the missing-view error; the root itself
     * must be a ConstraintLayout for the final cast to hold.
     */
    public static ControlBarBinding bind(View view) {
        int i = 2131362641;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362641);
        if (imageView != null) {
            i = 2131362642;
            // This TextView only has to be present; no field keeps it, yet its absence alone makes
            // the whole bind throw.
            if (((TextView) ViewBindings.findChildViewById(view, 2131362642)) != null) {
                i = 2131362780;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362780);
                if (imageButton != null) {
                    i = 2131362781;
                    ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, 2131362781);
                    if (imageButton2 != null) {
                        i = 2131362782;
                        ImageButton imageButton3 = (ImageButton) ViewBindings.findChildViewById(view, 2131362782);
                        if (imageButton3 != null) {
                            i = 2131362783;
                            ImageButton imageButton4 = (ImageButton) ViewBindings.findChildViewById(view, 2131362783);
                            if (imageButton4 != null) {
                                i = 2131362784;
                                ImageButton imageButton5 = (ImageButton) ViewBindings.findChildViewById(view, 2131362784);
                                if (imageButton5 != null) {
                                    i = 2131362827;
                                    View childView = ViewBindings.findChildViewById(view, 2131362827);
                                    if (childView != null) {
                                        return new ControlBarBinding((ConstraintLayout) view, imageView, imageButton, imageButton2, imageButton3, imageButton4, imageButton5, childView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ControlBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against the parent with attachToRoot false lets the inflater give the root
        // layout parameters from the parent, while attachment is left to the explicit addView
        // below; viewGroup must be non-null whenever attachToParent is true.
        View root = layoutInflater.inflate(2131558506, viewGroup, false);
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
