/*
 * Binds layout/update_first_name_fragment. The inflate methods create the layout and pass the root
 * to bind. bind looks up the separator, the name field and the progress bar, then binds the
 * included toolbar through ToolbarBinding last. It throws, naming the first view it cannot find.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/update_first_name_fragment that the code reads (the name field, the progress overlay, the
 * divider and the toolbar); bind looks each one up by id and names the first one missing.
 */
public final class UpdateFirstNameFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Filled from the id separator, not divider.
     */
    @NonNull
    public final View divider;

    /**
     * Filled from the id first_name_edit_text.
     */
    @NonNull
    public final EditText editText;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * A nested binding; it exists only if the included toolbar and all four of its inner views
     * were found.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Private; bind reaches it only after all checks, including the nested toolbar bind.
     */
    private UpdateFirstNameFragmentBinding(@NonNull View rootView, @NonNull View divider,
            @NonNull EditText editText, @NonNull ProgressBar progressBar,
            @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.divider = divider;
        this.editText = editText;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static UpdateFirstNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateFirstNameFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for layout params only. The root is attached by the explicit addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.update_first_name_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpdateFirstNameFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Order: separator, first_name_edit_text, progress_bar, toolbar. A missing separator is
        // therefore reported even when the toolbar is missing too.
        missingId: {
            id = R.id.separator;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.first_name_edit_text;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Runs last, so a missing inner toolbar view is reported only after the three earlier
            // views have been found. ToolbarBinding.bind throws with its own message, which passes
            // up unchanged.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            return new UpdateFirstNameFragmentBinding(rootView, divider, editText, progressBar, toolbar);
        }
        // Names the outer id that failed. Inner toolbar misses never reach this line, because they
        // throw inside ToolbarBinding.bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
