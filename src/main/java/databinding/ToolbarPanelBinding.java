/*
 * Binds a ConstraintLayout panel holding a Toolbar, two kept TextViews, three plain child Views
 * and two more TextViews that only have to exist. inflate inflates the layout resource and calls
 * bind. bind checks the eight children in a fixed nested order, keeping i set to the ID under test
 * so the exception names the first one missing. It then builds the binding that getRoot exposes.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarPanelBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final Toolbar toolbar;

    public ToolbarPanelBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, View view, View view2, View view3, Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.firstView = view;
        this.secondView = view2;
        this.thirdView = view3;
        this.toolbar = toolbar;
    }

    public static ToolbarPanelBinding bind(View view) {
        int i = 2131362274;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362274);
        if (textView != null) {
            i = 2131362275;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362275);
            if (textView2 != null) {
                i = 2131362696;
                // The three child Views with consecutive IDs 2131362696 to 2131362698 are taken
                // uncast, so their class does not matter, only their presence.
                View firstView = ViewBindings.findChildViewById(view, 2131362696);
                if (firstView != null) {
                    i = 2131362697;
                    View secondView = ViewBindings.findChildViewById(view, 2131362697);
                    if (secondView != null) {
                        i = 2131362698;
                        View thirdView = ViewBindings.findChildViewById(view, 2131362698);
                        if (thirdView != null) {
                            i = 2131362706;
                            if (((TextView) ViewBindings.findChildViewById(view, 2131362706)) != null) {
                                i = 2131362871;
                                // Here the child under 2131362871 is cast straight to Toolbar and
                                // stored as is, while several other bindings in this package pass
                                // the same ID to ToolbarTitleLayout.bind.
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, 2131362871);
                                if (toolbar != null) {
                                    i = 2131362872;
                                    // This last TextView is checked after the Toolbar, so with
                                    // both missing the message names the Toolbar's ID 2131362871.
                                    if (((TextView) ViewBindings.findChildViewById(view, 2131362872)) != null) {
                                        return new ToolbarPanelBinding((ConstraintLayout) view, textView, textView2, firstView, secondView, thirdView, toolbar);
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

    public static ToolbarPanelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup must be non-null when attachToParent is true, because addView is called on it.
        View root = layoutInflater.inflate(2131558505, viewGroup, false);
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
