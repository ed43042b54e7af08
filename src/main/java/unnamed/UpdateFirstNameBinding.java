/*
 * Holds typed references to the views of the update_first_name_fragment layout, with the included
 * toolbar kept as its own ToolbarBinding. inflate creates the view tree and hands it to bind,
 * which looks up every required child by ID. bind then builds the binding, or stops at the first
 * child it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnolix.geonosis.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UpdateFirstNameBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText firstNameEditText;
    public final ConstraintLayout overlayView;
    public final ProgressBar progressBar;
    public final View separator;
    public final ToolbarBinding toolbar;

    public UpdateFirstNameBinding(ConstraintLayout root,
                                  EditText firstNameEditText,
                                  ConstraintLayout overlayView,
                                  ProgressBar progressBar,
                                  View separator,
                                  ToolbarBinding toolbar) {
        this.root = root;
        this.firstNameEditText = firstNameEditText;
        this.overlayView = overlayView;
        this.progressBar = progressBar;
        this.separator = separator;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Looks up the children in a fixed order, and id always holds the ID being looked up, so the
     * failure message names the missing one; e.g. a missing progress bar reports the resource name
     * of R.id.progress_bar. rootView must be a ConstraintLayout for the final cast.
     */
    public static UpdateFirstNameBinding bind(View rootView) {
        int id = R.id.first_name_edit_text;
        EditText firstNameEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (firstNameEditText != null) {
            id = R.id.overlay_view;
            ConstraintLayout overlayView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (overlayView != null) {
                id = R.id.progress_bar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = R.id.separator;
                    View separator = ViewBindings.findChildViewById(rootView, id);
                    if (separator != null) {
                        id = R.id.toolbar;
                        View toolbarView = ViewBindings.findChildViewById(rootView, id);
                        if (toolbarView != null) {
                            // The toolbar child is bound through its own binding rather than
                            // stored as a plain View.
                            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                            return new UpdateFirstNameBinding((ConstraintLayout) rootView,
                                    firstNameEditText, overlayView, progressBar, separator, toolbar);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null.
        Checks.nullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    public static UpdateFirstNameBinding inflate(LayoutInflater inflater,
                                                 ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout root that bind needs
        // rather than parent; parent still supplies the layout params.
        View root = inflater.inflate(R.layout.update_first_name_fragment, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }
}
