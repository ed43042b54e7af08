/*
 * Wraps login_options_fragment and keeps its error text, its three sign-in buttons and a nested
 * toolbar binding. inflate builds the tree and attaches it only when asked, then passes it to
 * bind. bind looks up every child by id in a fixed order and throws at the first one missing.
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
 * View binding for login_options_fragment, the log-in options screen: the views the screen's code reads.
 */
public final class LoginOptionsFragmentBinding implements ViewBinding {
    public final View root;
    public final TextView errorTextView;
    public final Button appleButton;
    public final Button facebookButton;
    public final Button emailButton;
    public final ToolbarBinding toolbar;

    public LoginOptionsFragmentBinding(View root, TextView errorTextView, Button appleButton, Button facebookButton, Button emailButton, ToolbarBinding toolbar) {
        this.root = root;
        this.errorTextView = errorTextView;
        this.appleButton = appleButton;
        this.facebookButton = facebookButton;
        this.emailButton = emailButton;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static LoginOptionsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand afterwards, so bind gets the layout
        // root. With attachToParent true, the parent must not be null.
        View view = inflater.inflate(R.layout.login_options_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static LoginOptionsFragmentBinding bind(View view) {
        // The lookups run in this order, so when several ids are missing the exception names
        // error_text_view.
        TextView errorTextView = required(view, R.id.error_text_view);
        Button appleButton = required(view, R.id.apple_button);
        Button facebookButton = required(view, R.id.facebook_button);
        Button emailButton = required(view, R.id.email_button);
        // On this screen the included layout carries the id toolbar. If that id is absent,
        // required throws before ToolbarBinding.bind is reached.
        ToolbarBinding toolbar = ToolbarBinding.bind(required(view, R.id.toolbar));
        return new LoginOptionsFragmentBinding(view, errorTextView, appleButton, facebookButton, emailButton, toolbar);
    }

    private static <T extends View> T required(View view, int id) {
        // Only the children of view are searched, and the root itself is skipped even if its id
        // matches.
        T found = ViewBindings.findChildViewById(view, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return found;
    }
}
