/*
 * Binds a ConstraintLayout panel that holds an ImageButton, a plain child View, a RecyclerView and
 * two TextViews, only one of which is kept. inflate inflates the layout resource, optionally
 * attaches it and calls bind. bind walks the children in a fixed order and returns the binding
 * only when every one is found, after which getRoot returns the same ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListPanelBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton imageButton;
    public final View childView;
    public final RecyclerView recyclerView;
    public final TextView textView;

    public ListPanelBinding(ConstraintLayout constraintLayout, ImageButton imageButton, View view, RecyclerView recyclerView, TextView textView) {
        this.rootView = constraintLayout;
        this.imageButton = imageButton;
        this.childView = view;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    public static ListPanelBinding bind(View view) {
        int i = 2131362094;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362094);
        if (imageButton != null) {
            i = 2131362594;
            View childView = ViewBindings.findChildViewById(view, 2131362594);
            if (childView != null) {
                i = 2131362649;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362649);
                if (recyclerView != null) {
                    i = 2131362826;
                    // The TextView with ID 2131362826 only has to exist; the field textView holds
                    // the later one with ID 2131362912, so the two should be kept apart when
                    // reading the layout.
                    if (((TextView) ViewBindings.findChildViewById(view, 2131362826)) != null) {
                        i = 2131362912;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362912);
                        if (textView != null) {
                            return new ListPanelBinding((ConstraintLayout) view, imageButton, childView, recyclerView, textView);
                        }
                    }
                }
            }
        }
        // Reached from any failed check; getResourceName turns the ID in i into its resource name
        // for the message, for example the RecyclerView's 2131362649 when that list is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ListPanelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(2131558673, viewGroup, false);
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
