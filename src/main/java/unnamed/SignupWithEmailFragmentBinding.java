/*
 * Binds the email sign-up layout to typed fields: inflate creates the view tree from the layout
 * and passes its root to bind, which resolves two buttons, a divider, four text fields and the
 * included toolbar by id. A missing id stops binding with a NullPointerException, so an instance
 * returned by bind has every field non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolix.geonosis.R;

/**
 * View binding for signup_with_email_fragment, the sign-up with email screen: the views the screen's code reads.
 */
public final class SignupWithEmailFragmentBinding implements ViewBinding {
    public final View root;
    public final Button actionButton;
    public final Button confirmButton;
    public final View divider;
    public final EditText firstNameEditText;
    public final EditText inputOne;
    public final EditText inputTwo;
    public final EditText inputThree;
    public final ToolbarBinding toolbarInclude;

    public SignupWithEmailFragmentBinding(View root, Button actionButton, Button confirmButton, View divider, EditText firstNameEditText, EditText inputOne, EditText inputTwo, EditText inputThree, ToolbarBinding toolbarInclude) {
        this.root = root;
        this.actionButton = actionButton;
        this.confirmButton = confirmButton;
        this.divider = divider;
        this.firstNameEditText = firstNameEditText;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.toolbarInclude = toolbarInclude;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SignupWithEmailFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is done separately so that bind
        // receives the inflated root rather than the parent. A true attachToParent with a null
        // parent fails at addView.
        View view = inflater.inflate(R.layout.signup_with_email_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static SignupWithEmailFragmentBinding bind(View view) {
        Button actionButton = required(view, R.id.secondary_action_button);
        Button confirmButton = required(view, R.id.confirm_button);
        // The divider is typed as a plain View, so any view class under that id is accepted.
        View divider = required(view, R.id.divider);
        EditText firstNameEditText = required(view, R.id.first_name_edit_text);
        EditText inputOne = required(view, R.id.input_one);
        EditText inputTwo = required(view, R.id.input_two);
        EditText inputThree = required(view, R.id.input_three);
        // The toolbar_include view is passed whole to ToolbarBinding.bind, which casts it to
        // Toolbar and requires its toolbar_title child.
        ToolbarBinding toolbarInclude = ToolbarBinding.bind(required(view, R.id.toolbar_include));
        return new SignupWithEmailFragmentBinding(view, actionButton, confirmButton, divider, firstNameEditText, inputOne, inputTwo, inputThree, toolbarInclude);
    }

    private static <T extends View> T required(View view, int id) {
        T found = ViewBindings.findChildViewById(view, id);
        if (found == null) {
            // getResourceName gives the full package:type/entry form, so the message ends in
            // something like ":id/confirm_button".
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return found;
    }
}
