package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * View binding for res/layout/update_first_name_fragment.xml, the update-first-name screen.
 */
public final class UpdateFirstNameFragmentBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final SettingsToolbarBinding toolbar;
    public final EditText editText;
    public final View divider;
    public final ProgressBar progressBar;

    private UpdateFirstNameFragmentBinding(FrameLayout rootView, SettingsToolbarBinding toolbar, EditText editText, View divider, ProgressBar progressBar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.editText = editText;
        this.divider = divider;
        this.progressBar = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static UpdateFirstNameFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UpdateFirstNameFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.update_first_name_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UpdateFirstNameFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            SettingsToolbarBinding toolbar = SettingsToolbarBinding.bind(toolbarView);
            id = R.id.edit_text;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            return new UpdateFirstNameFragmentBinding((FrameLayout) rootView, toolbar, editText, divider, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
