package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/included_item that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class IncludedItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View release;

    @NonNull
    public final View setVolume;

    @NonNull
    public final View stop;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    private IncludedItemBinding(@NonNull View rootView,
            @NonNull View release,
            @NonNull View setVolume,
            @NonNull View stop,
            @NonNull TextView subtitleText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.release = release;
        this.setVolume = setVolume;
        this.stop = stop;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.included_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludedItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.release;
            View release = ViewBindings.findChildViewById(rootView, id);
            if (release == null) {
                break missingId;
            }
            id = R.id.set_volume;
            View setVolume = ViewBindings.findChildViewById(rootView, id);
            if (setVolume == null) {
                break missingId;
            }
            id = R.id.stop;
            View stop = ViewBindings.findChildViewById(rootView, id);
            if (stop == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            return new IncludedItemBinding(rootView, release, setVolume, stop, subtitleText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
