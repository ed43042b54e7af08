/*
 * Wraps forgot_password_confirmation_fragment and keeps its email text view, its confirm button
 * and a nested toolbar binding. inflate builds the tree and attaches it only when asked, then bind
 * looks up each child by id. bind fails at the first child that is missing. The toolbar is found
 * as the root of an included layout and passed on to ToolbarBinding.bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolix.geonosis.R;

/**
 * View binding for forgot_password_confirmation_fragment, the password-reset confirmation screen: the views the screen's code reads.
 */
public final class ForgotPasswordConfirmationFragmentBinding implements ViewBinding {
    public final View root;
    public final TextView emailTextView;
    public final Button confirmButton;
    public final ToolbarBinding toolbar;

    public ForgotPasswordConfirmationFragmentBinding(View root, TextView emailTextView, Button confirmButton, ToolbarBinding toolbar) {
        this.root = root;
        this.emailTextView = emailTextView;
        this.confirmButton = confirmButton;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ForgotPasswordConfirmationFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and calling addView afterwards means bind receives the
        // layout root and not the parent. A null parent combined with attachToParent true fails at
        // addView.
        View view = inflater.inflate(R.layout.forgot_password_confirmation_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static ForgotPasswordConfirmationFragmentBinding bind(View view) {
        TextView emailTextView = required(view, R.id.text_view_02d7);
        Button confirmButton = required(view, R.id.button_0317);
        // The included layout is looked up under toolbar_include, so the include tag must keep
        // that id. If the id is absent, required throws before ToolbarBinding.bind runs.
        ToolbarBinding toolbar = ToolbarBinding.bind(required(view, R.id.toolbar_include));
        return new ForgotPasswordConfirmationFragmentBinding(view, emailTextView, confirmButton, toolbar);
    }

    private static <T extends View> T required(View view, int id) {
        // The search covers only the descendants of view, so a root with a matching id does not
        // satisfy it.
        T found = ViewBindings.findChildViewById(view, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return found;
    }
}
