/*
 * View binding for the moai fragment layout. inflate builds the layout, attaches it if asked, then
 * calls bind. bind looks up four required children in a fixed order and wraps them with the root,
 * throwing at the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.moai.MoaiView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MoaiFragmentBinding implements ViewBinding {
    public final EditText keyboardTextInput;
    public final MoaiView moaiGlView;
    public final View overlay;
    public final ProgressBar progressBar;
    public final FrameLayout root;

    public static MoaiFragmentBinding bind(View view) {
        // i always holds the id being looked up, so the exception below names the first child not
        // found; e.g. a missing overlay yields a message naming the overlay id.
        int i = R.id.keyboard_text_input;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
        if (editText != null) {
            i = R.id.moai_gl_view;
            MoaiView moaiView = (MoaiView) ViewBindings.findChildViewById(view, i);
            if (moaiView != null) {
                i = R.id.overlay;
                View overlayView = ViewBindings.findChildViewById(view, i);
                if (overlayView != null) {
                    i = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                    if (progressBar != null) {
                        // The view given to bind must itself be a FrameLayout, or this cast throws
                        // ClassCastException.
                        return new MoaiFragmentBinding((FrameLayout) view, editText, moaiView, overlayView, progressBar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static MoaiFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // With attachToRoot false the returned view is the layout root, not viewGroup, so bind
        // works on it; with z true it is then added to viewGroup, which must be non-null.
        View inflate = layoutInflater.inflate(R.layout.moai_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public MoaiFragmentBinding(FrameLayout frameLayout, EditText editText, MoaiView moaiView, View view, ProgressBar progressBar) {
        this.root = frameLayout;
        this.keyboardTextInput = editText;
        this.moaiGlView = moaiView;
        this.overlay = view;
        this.progressBar = progressBar;
    }
}
