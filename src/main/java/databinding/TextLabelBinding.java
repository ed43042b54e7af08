/*
 * Binds a ConstraintLayout holding two required TextViews and keeps only the first; inflate
 * inflates the layout resource and passes it to bind, which throws when either is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextLabelBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView textView;

    public TextLabelBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.textView = textView;
    }

    public static TextLabelBinding bind(View view) {
        int i = 2131362385;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362385);
        if (textView != null) {
            i = 2131362591;
            // The second TextView, ID 2131362591, must exist for bind to return, but no field
            // holds it, so callers reach it only through getRoot.
            if (((TextView) ViewBindings.findChildViewById(view, 2131362591)) != null) {
                return new TextLabelBinding((ConstraintLayout) view, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static TextLabelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attachment, when asked for, is done by addView after inflation rather than by the
        // inflater.
        View root = layoutInflater.inflate(2131558510, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
