package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/single_setup_fragment that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class SingleSetupFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final SoundButtonsLayoutBinding soundButtonsLayout;

    @NonNull
    public final Button soundPickerButton;

    @NonNull
    public final FrameLayout timerLayout;

    @NonNull
    public final FrameLayout timerTapArea;

    @NonNull
    public final View updateColorsForEpisode;

    private SingleSetupFragmentBinding(@NonNull View rootView,
            @NonNull SoundButtonsLayoutBinding soundButtonsLayout,
            @NonNull Button soundPickerButton,
            @NonNull FrameLayout timerLayout,
            @NonNull FrameLayout timerTapArea,
            @NonNull View updateColorsForEpisode) {
        this.rootView = rootView;
        this.soundButtonsLayout = soundButtonsLayout;
        this.soundPickerButton = soundPickerButton;
        this.timerLayout = timerLayout;
        this.timerTapArea = timerTapArea;
        this.updateColorsForEpisode = updateColorsForEpisode;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleSetupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleSetupFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.single_setup_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleSetupFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.sound_buttons_layout;
            View soundButtonsLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (soundButtonsLayoutView == null) {
                break missingId;
            }
            SoundButtonsLayoutBinding soundButtonsLayout = SoundButtonsLayoutBinding.bind(soundButtonsLayoutView);
            id = R.id.sound_picker_button;
            Button soundPickerButton = ViewBindings.findChildViewById(rootView, id);
            if (soundPickerButton == null) {
                break missingId;
            }
            id = R.id.timer_layout;
            FrameLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
            if (timerLayout == null) {
                break missingId;
            }
            id = R.id.timer_tap_area;
            FrameLayout timerTapArea = ViewBindings.findChildViewById(rootView, id);
            if (timerTapArea == null) {
                break missingId;
            }
            id = R.id.update_colors_for_episode;
            View updateColorsForEpisode = ViewBindings.findChildViewById(rootView, id);
            if (updateColorsForEpisode == null) {
                break missingId;
            }
            return new SingleSetupFragmentBinding(rootView, soundButtonsLayout, soundPickerButton, timerLayout, timerTapArea, updateColorsForEpisode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
