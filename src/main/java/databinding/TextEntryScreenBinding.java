/*
 * Binds a ConstraintLayout screen holding an EditText, a Button, a required TextView and a toolbar
 * child wrapped by ToolbarTitleLayout. inflate inflates the layout resource and delegates to bind,
 * which checks the four children in order and returns the binding only when all are present.
 */
package databinding;

import app.databinding.ToolbarTitleLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextEntryScreenBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText editText;
    public final Button button;
    public final ToolbarTitleLayout toolbarLayout;

    public TextEntryScreenBinding(ConstraintLayout constraintLayout, EditText editText, Button button, ToolbarTitleLayout toolbarTitleLayout) {
        this.rootView = constraintLayout;
        this.editText = editText;
        this.button = button;
        this.toolbarLayout = toolbarTitleLayout;
    }

    public static TextEntryScreenBinding bind(View view) {
        int i = 2131362302;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131362302);
        if (editText != null) {
            i = 2131362651;
            Button button = (Button) ViewBindings.findChildViewById(view, 2131362651);
            if (button != null) {
                i = 2131362652;
                // The TextView with ID 2131362652 is only tested for presence; losing it from the
                // layout makes bind throw even though no field refers to it.
                if (((TextView) ViewBindings.findChildViewById(view, 2131362652)) != null) {
                    i = 2131362871;
                    View toolbarView = ViewBindings.findChildViewById(view, 2131362871);
                    if (toolbarView != null) {
                        return new TextEntryScreenBinding((ConstraintLayout) view, editText, button, ToolbarTitleLayout.bind(toolbarView));
                    }
                }
            }
        }
        // i names the first failed lookup: if the EditText exists but the Button does not, the
        // message carries the name for 2131362651.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static TextEntryScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(2131558513, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind's exception passes through unchanged, so callers of inflate see the same
        // NullPointerException.
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
