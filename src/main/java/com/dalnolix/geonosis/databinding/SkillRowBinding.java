/*
 * Inflates or wraps layout/skill_row and resolves four required children: an image, two text views
 * and a progress bar. The inflate overloads build the row with or without a parent and then call
 * bind. bind looks the ids up in a fixed order and stops at the first that returns nothing,
 * throwing with that view's resource name. Otherwise it returns a binding whose fields are never
 * null.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/skill_row that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class SkillRowBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView level;

    /**
     * Typed as ProgressBar, so a progress view of another class fails at the cast in bind.
     */
    @NonNull
    public final ProgressBar progress;

    private SkillRowBinding(@NonNull View rootView,
            @NonNull ImageView image,
            @NonNull TextView name,
            @NonNull TextView level,
            @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.image = image;
        this.name = name;
        this.level = level;
        this.progress = progress;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SkillRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkillRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the row its parent's LayoutParams
        // without adding it. That matters when rows are created inside a container that attaches
        // them later itself.
        View root = inflater.inflate(R.layout.skill_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkillRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The order image, name, level, progress decides which id is reported if more than one
            // is absent.
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.level;
            TextView level = ViewBindings.findChildViewById(rootView, id);
            if (level == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            return new SkillRowBinding(rootView, image, name, level, progress);
        }
        // For example, a row missing only level gets as far as that step with id set to
        // R.id.level, so the exception message ends in ":id/level".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
