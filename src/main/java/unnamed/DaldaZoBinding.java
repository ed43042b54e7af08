/*
 * View binding for the coach_picker_fragment layout: it inflates the layout and checks that the
 * recycler view and the selectVoiceTextView text view are present. It keeps only the root
 * ConstraintLayout and the recycler view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnolix.geonosis.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DaldaZoBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;

    public static DaldaZoBinding bind(View root) {
        int id = R.id.recycler_view;
        // id starts as the recycler view's id and becomes the text view's id only once the
        // recycler is found, so the error names the first missing view.
        RecyclerView inflate = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (inflate != null) {
            int textViewId = R.id.selectVoiceTextView;
            TextView inflate2 = (TextView) ViewBindings.findChildViewById(root, textViewId);
            // The text view is checked for presence only; the binding keeps no reference to it.
            if (inflate2 != null) {
                // The root must be a ConstraintLayout or this cast throws.
                return new DaldaZoBinding((ConstraintLayout) root, inflate);
            }
            id = textViewId;
        }
        Preconditions.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    public static DaldaZoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root itself; it is
        // added to parent by hand only when asked.
        View inflate = inflater.inflate(R.layout.coach_picker_fragment, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // unnamed.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public DaldaZoBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }
}
