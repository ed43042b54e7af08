/*
 * Wraps the inflated belvo_rio_fragment layout and keeps direct references to its animation view
 * and its two buttons, so the screen code does not look them up itself. inflate builds the view
 * tree and attaches it only when asked. It then hands the tree to bind, which resolves every child
 * id through required before it builds the final binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolix.geonosis.R;

/**
 * View binding for belvo_rio_fragment, the BelvoRio screen: the views the screen's code reads.
 */
public final class BelvoRioFragmentBinding implements ViewBinding {
    public final View root;
    public final LottieAnimationView animationView;
    public final Button primaryButton;
    public final Button secondaryButton;

    public BelvoRioFragmentBinding(View root, LottieAnimationView animationView, Button primaryButton, Button secondaryButton) {
        this.root = root;
        this.animationView = animationView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static BelvoRioFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view by hand afterwards, so bind always
        // gets the layout's own root and not the parent. A null parent with attachToParent true
        // fails at addView.
        View view = inflater.inflate(R.layout.belvo_rio_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Throws NullPointerException naming the first required view the layout lacks. */
    public static BelvoRioFragmentBinding bind(View view) {
        LottieAnimationView animationView = required(view, R.id.animation_view);
        // The id confirm_button becomes primaryButton and second_button becomes secondaryButton,
        // so renaming either id in the layout must be matched here.
        Button primaryButton = required(view, R.id.confirm_button);
        Button secondaryButton = required(view, R.id.second_button);
        return new BelvoRioFragmentBinding(view, animationView, primaryButton, secondaryButton);
    }

    private static <T extends View> T required(View view, int id) {
        // Only the children of view are searched, so the root itself is never returned even if it
        // carries the same id.
        T found = ViewBindings.findChildViewById(view, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return found;
    }
}
