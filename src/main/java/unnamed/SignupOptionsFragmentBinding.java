/*
 * Binds the sign-up options layout to typed fields: inflate builds the view tree and hands its
 * root to bind, which looks up the three buttons, the title and the included toolbar, and fails at
 * once if any is absent. The included toolbar is bound through ToolbarBinding, so its own title
 * view is required too.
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
 * View binding for signup_options_fragment, the sign-up options screen: the views the screen's code reads.
 */
public final class SignupOptionsFragmentBinding implements ViewBinding {
    public final View root;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;
    public final TextView titleText;
    public final ToolbarBinding toolbarInclude;

    public SignupOptionsFragmentBinding(View root, Button firstButton, Button secondButton, Button thirdButton, TextView titleText, ToolbarBinding toolbarInclude) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.titleText = titleText;
        this.toolbarInclude = toolbarInclude;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SignupOptionsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params and
        // returns the inflated view rather than the parent, which bind needs; when attachToParent
        // is true, parent must be non-null.
        View view = inflater.inflate(R.layout.signup_options_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static SignupOptionsFragmentBinding bind(View view) {
        Button firstButton = required(view, R.id.first_option_button);
        Button secondButton = required(view, R.id.second_option_button);
        Button thirdButton = required(view, R.id.third_button);
        TextView titleText = required(view, R.id.options_title_text);
        // The include's view must itself be a Toolbar that holds toolbar_title, or
        // ToolbarBinding.bind throws.
        ToolbarBinding toolbarInclude = ToolbarBinding.bind(required(view, R.id.toolbar_include));
        return new SignupOptionsFragmentBinding(view, firstButton, secondButton, thirdButton, titleText, toolbarInclude);
    }

    private static <T extends View> T required(View view, int id) {
        // The generic result is cast at the caller's assignment, so a view that has the id but is
        // of another class throws ClassCastException there, not here.
        T found = ViewBindings.findChildViewById(view, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return found;
    }
}
