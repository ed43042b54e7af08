/*
 * Binds a screen whose ConstraintLayout root holds an EditText, a nested ConstraintLayout, a
 * ProgressBar, a plain child View and a toolbar child wrapped by ToolbarTitleLayout. inflate
 * inflates the layout resource and calls bind. bind resolves the five children in order, throws
 * NullPointerException with the first missing ID, and builds the toolbar binding only when all are
 * found.
 */
package databinding;

import app.databinding.ToolbarTitleLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextInputScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText editText;
    /**
     * Two ConstraintLayouts are involved: rootView is the view passed to bind, and contentLayout
     * is the child found under ID 2131362595.
     */
    public final ConstraintLayout contentLayout;
    public final ProgressBar progressBar;
    public final View childView;
    public final ToolbarTitleLayout toolbarLayout;

    public TextInputScreenBinding(ConstraintLayout constraintLayout, EditText editText, ConstraintLayout constraintLayout2, ProgressBar progressBar, View view, ToolbarTitleLayout toolbarTitleLayout) {
        this.rootView = constraintLayout;
        this.editText = editText;
        this.contentLayout = constraintLayout2;
        this.progressBar = progressBar;
        this.childView = view;
        this.toolbarLayout = toolbarTitleLayout;
    }

    public static TextInputScreenBinding bind(View view) {
        int i = 2131362397;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131362397);
        if (editText != null) {
            i = 2131362595;
            // The cast to ConstraintLayout happens before the null test, so a child of another
            // class under this ID raises ClassCastException instead of the missing-view error.
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362595);
            if (constraintLayout != null) {
                i = 2131362634;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362634);
                if (progressBar != null) {
                    i = 2131362695;
                    View childView = ViewBindings.findChildViewById(view, 2131362695);
                    if (childView != null) {
                        i = 2131362871;
                        View toolbarView = ViewBindings.findChildViewById(view, 2131362871);
                        if (toolbarView != null) {
                            return new TextInputScreenBinding((ConstraintLayout) view, editText, constraintLayout, progressBar, childView, ToolbarTitleLayout.bind(toolbarView));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static TextInputScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attachToRoot false keeps layout parameters from the parent but
        // defers attachment to addView, which needs viewGroup non-null when attachToParent is
        // true.
        View root = layoutInflater.inflate(2131558670, viewGroup, false);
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
