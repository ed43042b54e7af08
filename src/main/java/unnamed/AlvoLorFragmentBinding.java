/*
 * Holds typed references to a layout whose root is a LinearLayout containing a RecyclerView.
 * inflate builds the view from session_picker_fragment, attaches it to the parent only when asked,
 * and then hands the new view to bind. bind looks up the recycler child and wraps it together with
 * the root, and getRoot returns that stored root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnolix.geonosis.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlvoLorFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;

    public AlvoLorFragmentBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.root = linearLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * The view must be a LinearLayout and contain recycler_view; a missing child throws.
     */
    public static AlvoLorFragmentBinding bind(View view) {
        int i = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            return new AlvoLorFragmentBinding((LinearLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static AlvoLorFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToParent false and adding the view afterwards makes inflate return
        // the new root itself, which bind then casts to LinearLayout.
        View inflate = layoutInflater.inflate(R.layout.session_picker_fragment, viewGroup, false);
        // When z is true, viewGroup must be non-null or addView throws.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
