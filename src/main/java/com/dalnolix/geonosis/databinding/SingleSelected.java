package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.dalnolix.geonosis.R;

/**
 * Holds the view of layout/single_selected that the code reads: its root, the text.
 */
public final class SingleSelected implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView text;

    private SingleSelected(@NonNull View rootView,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleSelected inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleSelected inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.single_selected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleSelected bind(@NonNull View rootView) {
        // The layout's root is the text itself: the report's text row holds it as its whole view.
        return new SingleSelected(rootView, (TextView) rootView);
    }
}
