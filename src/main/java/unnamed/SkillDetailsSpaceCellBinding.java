/*
 * View binding for a layout whose root is its only bound view, so root and spaceCell are the same
 * object; inflate builds the view and passes it to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnolix.geonosis.R;
import androidx.viewbinding.ViewBinding;

public final class SkillDetailsSpaceCellBinding implements ViewBinding {

    public final View root;

    public final View spaceCell;

    public static final SkillDetailsSpaceCellBinding bind(View view) {
        // A null view goes to Assertions.checkNotNullParameter, and null is returned if that call
        // does not throw.
        if (view == null) {
            Assertions.checkNotNullParameter("rootView");
        } else {
            return new SkillDetailsSpaceCellBinding(view, view);
        }
        return null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static final SkillDetailsSpaceCellBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is inflated without attaching, so it is added to viewGroup only when z is true;
        // viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.skill_details_space_cell, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public SkillDetailsSpaceCellBinding(View view, View view2) {
        this.root = view;
        this.spaceCell = view2;
    }
}
