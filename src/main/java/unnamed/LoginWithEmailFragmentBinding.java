/*
 * Binds the login-with-email layout to typed view fields. inflate creates the layout without
 * attaching it, optionally adds it to the parent, and hands the result to bind. bind looks up each
 * required child by id in a fixed order and fails on the first one missing, naming its resource.
 * The toolbar child is bound through ToolbarBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnolix.geonosis.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginWithEmailFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText emailEditText;
    public final Button loginButton;
    public final FrameLayout oneTapOverlay;
    public final EditText passwordEditText;
    public final Button resetPasswordButton;
    public final ToolbarBinding toolbarBinding;

    public LoginWithEmailFragmentBinding(ConstraintLayout constraintLayout, EditText editText, Button button, FrameLayout frameLayout, EditText editText2, Button button2, ToolbarBinding toolbarBinding) {
        this.rootView = constraintLayout;
        this.emailEditText = editText;
        this.loginButton = button;
        this.oneTapOverlay = frameLayout;
        this.passwordEditText = editText2;
        this.resetPasswordButton = button2;
        this.toolbarBinding = toolbarBinding;
    }

    public static LoginWithEmailFragmentBinding bind(View view) {
        // i always holds the id being looked up, so a failed lookup's exception names exactly that
        // view. For example, a missing login button gives "Missing required view with ID: "
        // followed by the login_button resource name.
        int i = R.id.email_edit_text;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.email_edit_text);
        if (editText != null) {
            i = R.id.login_button;
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.login_button);
            if (button != null) {
                i = R.id.one_tap_overlay;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.one_tap_overlay);
                if (frameLayout != null) {
                    i = R.id.password_edit_text;
                    EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.password_edit_text);
                    if (editText2 != null) {
                        i = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                        if (progressBar != null) {
                            i = R.id.reset_password_button;
                            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.reset_password_button);
                            if (button2 != null) {
                                i = R.id.toolbar;
                                // The toolbar is found as a plain View and then handed to
                                // ToolbarBinding.bind.
                                View b = ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (b != null) {
                                    // The root view is cast to ConstraintLayout, so bind must be
                                    // given the layout's root, not one of its children.
                                    return new LoginWithEmailFragmentBinding((ConstraintLayout) view, editText, button, frameLayout, editText2, button2, ToolbarBinding.bind(b));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; every success returns inside the nested checks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LoginWithEmailFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false, so the parent supplies only layout parameters.
        // Attaching is done below when z is true, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.login_with_email_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
