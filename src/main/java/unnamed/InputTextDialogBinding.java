/*
 * View binding for the input text dialog layout. inflate creates the layout, adds it to the parent
 * only when asked, and passes it to bind. bind looks up five child views by id in a fixed order
 * and stores them with the root ConstraintLayout, stopping at the first id that is not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnolix.geonosis.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InputTextDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView cancelTextView;
    public final EditText editText;
    public final TextView saveTextView;
    public final View separator;
    public final TextView titleTextView;

    public InputTextDialogBinding(ConstraintLayout view, TextView textView, EditText editText, TextView textView2, View view2, TextView textView3) {
        this.rootView = view;
        this.cancelTextView = textView;
        this.editText = editText;
        this.saveTextView = textView2;
        this.separator = view2;
        this.titleTextView = textView3;
    }

    public static InputTextDialogBinding bind(View rootView) {
        // i always holds the id currently being looked up, so when a lookup fails it names the
        // first missing view. For example, if edit_text is absent the message carries the resource
        // name of edit_text, and the later ids are never looked up.
        int i = R.id.cancel_text_view;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (textView != null) {
            i = R.id.edit_text;
            EditText editText = (EditText) ViewBindings.findChildViewById(rootView, i);
            if (editText != null) {
                i = R.id.save_text_view;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (textView2 != null) {
                    i = R.id.separator;
                    View findChildViewById = ViewBindings.findChildViewById(rootView, i);
                    if (findChildViewById != null) {
                        i = R.id.title_text_view;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (textView3 != null) {
                            // The root is cast to ConstraintLayout, so a root of any other type
                            // throws ClassCastException.
                            return new InputTextDialogBinding((ConstraintLayout) rootView, textView, editText, textView2, findChildViewById, textView3);
                        }
                    }
                }
            }
        }
        // If missingView returns, the caller gets null instead of a binding.
        Preconditions.missingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        return null;
    }

    public static InputTextDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Passing false with the parent lets the parent supply layout params without attaching the
        // view; the view is added by hand only when attachToRoot is true, which needs a non-null
        // parent.
        View inflate = inflater.inflate(R.layout.input_text_dialog_fragment, parent, false);
        if (attachToRoot) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
