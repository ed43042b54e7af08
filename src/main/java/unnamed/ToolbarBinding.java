/*
 * Binds a toolbar layout whose root view is the Toolbar itself: inflate creates it, and bind
 * checks for the title view before wrapping both. The sign-up bindings call bind on their included
 * toolbar view, so the same checks apply there.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnolix.geonosis.R;

/**
 * View binding for the toolbar layout (also toolbar_title_layout), the toolbar that screens include: the toolbar itself and
 * its title text.
 */
public final class ToolbarBinding implements ViewBinding {
    public final Toolbar root;
    public final Toolbar toolbar;
    public final TextView title;

    public ToolbarBinding(Toolbar root, TextView title) {
        this.root = root;
        // toolbar and root hold the same object, so either field reaches the one Toolbar.
        this.toolbar = root;
        this.title = title;
    }

    @Override
    public Toolbar getRoot() {
        return root;
    }

    public static ToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.toolbar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ToolbarBinding bind(View view) {
        TextView title = ViewBindings.findChildViewById(view, R.id.toolbar_title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.toolbar_title));
        }
        // The cast runs after the title check, so a non-Toolbar root that has the title throws
        // ClassCastException, while a root without the title throws the NullPointerException
        // above.
        return new ToolbarBinding((Toolbar) view, title);
    }
}
