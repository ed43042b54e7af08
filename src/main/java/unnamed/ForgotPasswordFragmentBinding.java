/*
 * View binding for the forgot-password layout. inflate builds the view tree, and bind looks up
 * each required child by id. The result holds the root, the email field, the reset button and a
 * nested toolbar binding. A missing child makes bind throw instead of returning a partial binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnolix.geonosis.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ForgotPasswordFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText emailEditText;
    public final Button resetPasswordButton;
    public final ToolbarBinding toolbarBinding;

    public ForgotPasswordFragmentBinding(ConstraintLayout rootView, EditText emailEditText2, Button resetPasswordButton2, ToolbarBinding toolbarBinding2) {
        this.root = rootView;
        this.emailEditText = emailEditText2;
        this.resetPasswordButton = resetPasswordButton2;
        this.toolbarBinding = toolbarBinding2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static ForgotPasswordFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false and added to the parent afterwards, so
        // bind always receives the layout's own root. parent must be non-null when attachToParent
        // is true.
        View root2 = inflater.inflate(R.layout.forgot_password_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    public static ForgotPasswordFragmentBinding bind(View rootView) {
        // id is reassigned before each lookup, so the exception below names the first view not
        // found. The lookups run in the order email, button, subtext, toolbar.
        int id = R.id.email_edit_text;
        EditText emailEditText2 = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (emailEditText2 != null) {
            id = R.id.reset_password_button;
            Button resetPasswordButton2 = (Button) ViewBindings.findChildViewById(rootView, id);
            if (resetPasswordButton2 != null) {
                id = R.id.reset_password_subtextView;
                // This view must exist for bind to succeed, although the binding keeps no field
                // for it.
                TextView resetPasswordSubtextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (resetPasswordSubtextView != null) {
                    id = R.id.toolbar;
                    View toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        // The root is cast to ConstraintLayout, so bind expects a view of that
                        // type.
                        return new ForgotPasswordFragmentBinding((ConstraintLayout) rootView, emailEditText2, resetPasswordButton2, ToolbarBinding.bind(toolbar));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
