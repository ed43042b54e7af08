package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/new_sleep_single_view that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class NewSleepSingleViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View translationY;

    private NewSleepSingleViewBinding(@NonNull View rootView,
            @NonNull View translationY) {
        this.rootView = rootView;
        this.translationY = translationY;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NewSleepSingleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewSleepSingleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.new_sleep_single_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewSleepSingleViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.translation_y;
            View translationY = ViewBindings.findChildViewById(rootView, id);
            if (translationY == null) {
                break missingId;
            }
            return new NewSleepSingleViewBinding(rootView, translationY);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
