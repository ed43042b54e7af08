/*
 * Binds a ConstraintLayout screen made of a TextView, a Button and a toolbar child wrapped by
 * ToolbarTitleLayout, while also requiring two Guidelines, an ImageView and a second TextView to
 * be present. inflate inflates the layout resource and calls bind, which checks all seven children
 * in order and throws on the first absent one.
 */
package databinding;

import app.databinding.ToolbarTitleLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextButtonScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView textView;
    public final Button button;
    public final ToolbarTitleLayout toolbarLayout;

    public TextButtonScreenBinding(ConstraintLayout constraintLayout, TextView textView, Button button, ToolbarTitleLayout toolbarTitleLayout) {
        this.rootView = constraintLayout;
        this.textView = textView;
        this.button = button;
        this.toolbarLayout = toolbarTitleLayout;
    }

    public static TextButtonScreenBinding bind(View view) {
        int i = 2131362303;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362303);
        if (textView != null) {
            i = 2131362308;
            // The Guidelines, the ImageView and the TextView with ID 2131362519 are required but
            // not stored; each is cast before the null test, so a child of another class under one
            // of these IDs still fails, with ClassCastException.
            if (((Guideline) ViewBindings.findChildViewById(view, 2131362308)) != null) {
                i = 2131362445;
                if (((ImageView) ViewBindings.findChildViewById(view, 2131362445)) != null) {
                    i = 2131362519;
                    if (((TextView) ViewBindings.findChildViewById(view, 2131362519)) != null) {
                        i = 2131362583;
                        Button button = (Button) ViewBindings.findChildViewById(view, 2131362583);
                        if (button != null) {
                            i = 2131362789;
                            if (((Guideline) ViewBindings.findChildViewById(view, 2131362789)) != null) {
                                i = 2131362871;
                                View toolbarView = ViewBindings.findChildViewById(view, 2131362871);
                                if (toolbarView != null) {
                                    // ToolbarTitleLayout.bind runs only after every presence check
                                    // has passed, and its result becomes toolbarLayout.
                                    return new TextButtonScreenBinding((ConstraintLayout) view, textView, button, ToolbarTitleLayout.bind(toolbarView));
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static TextButtonScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup may be null only when attachToParent is false, since the branch below calls
        // addView on it.
        View root = layoutInflater.inflate(2131558512, viewGroup, false);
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
