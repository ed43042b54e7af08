/*
 * Holds the views of layout/sound_buttons_layout: a duration label, an audio label with three
 * image buttons, a seek label, two dividers, a remaining-time label and a done button. The inflate
 * methods create the layout and hand its root to bind. bind checks all ten ids one after another,
 * stops at the first that is absent, and reports it by name. Only when all ten are found does it
 * call the private constructor, so a holder never has a null view field.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/sound_buttons_layout that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class SoundButtonsLayoutBinding implements ViewBinding {
    /**
     * The same view that bind received; getRoot returns it unchanged.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView durationView;

    @NonNull
    public final TextView backgroundAudioLabel;

    /**
     * Three separate image buttons are looked up, so none of them is the same object as another
     * unless the layout reuses an id.
     */
    @NonNull
    public final ImageButton backgroundAudioButton;

    @NonNull
    public final ImageButton backgroundAudioPlayingButton;

    @NonNull
    public final ImageButton backgroundAudioPausedButton;

    @NonNull
    public final TextView seekLabelView;

    /**
     * Declared only as View, so code that uses the dividers has just the plain View methods
     * without a cast.
     */
    @NonNull
    public final View leftDivider;

    @NonNull
    public final View rightDivider;

    /**
     * The field name matches the id time_remaning_view exactly as spelled; renaming one without
     * the other breaks the lookup.
     */
    @NonNull
    public final TextView timeRemaningView;

    @NonNull
    public final Button doneButton;

    /**
     * Private; the only caller is bind, after all ten null checks have passed.
     */
    private SoundButtonsLayoutBinding(@NonNull View rootView,
            @NonNull TextView durationView,
            @NonNull TextView backgroundAudioLabel,
            @NonNull ImageButton backgroundAudioButton,
            @NonNull ImageButton backgroundAudioPlayingButton,
            @NonNull ImageButton backgroundAudioPausedButton,
            @NonNull TextView seekLabelView,
            @NonNull View leftDivider,
            @NonNull View rightDivider,
            @NonNull TextView timeRemaningView,
            @NonNull Button doneButton) {
        this.rootView = rootView;
        this.durationView = durationView;
        this.backgroundAudioLabel = backgroundAudioLabel;
        this.backgroundAudioButton = backgroundAudioButton;
        this.backgroundAudioPlayingButton = backgroundAudioPlayingButton;
        this.backgroundAudioPausedButton = backgroundAudioPausedButton;
        this.seekLabelView = seekLabelView;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.timeRemaningView = timeRemaningView;
        this.doneButton = doneButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SoundButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, then binds the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SoundButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent false is always passed to the inflater, and the root is added manually,
        // so bind receives the layout root rather than the parent. Passing attachToParent true
        // with a null parent throws on addView.
        View root = inflater.inflate(R.layout.sound_buttons_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SoundButtonsLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so when a break leaves the block it names the view
        // that failed. For example, if seek_label_view is absent, the first five lookups succeed
        // and the message names seek_label_view.
        missingId: {
            id = R.id.duration_view;
            // The lookup is generic, so the found view is cast to the declared type here. A view
            // of another class under this id fails with a ClassCastException, not with the
            // missing-view message.
            TextView durationView = ViewBindings.findChildViewById(rootView, id);
            if (durationView == null) {
                break missingId;
            }
            id = R.id.background_audio_label;
            TextView backgroundAudioLabel = ViewBindings.findChildViewById(rootView, id);
            if (backgroundAudioLabel == null) {
                break missingId;
            }
            id = R.id.background_audio_button;
            ImageButton backgroundAudioButton = ViewBindings.findChildViewById(rootView, id);
            if (backgroundAudioButton == null) {
                break missingId;
            }
            id = R.id.background_audio_playing_button;
            ImageButton backgroundAudioPlayingButton = ViewBindings.findChildViewById(rootView, id);
            if (backgroundAudioPlayingButton == null) {
                break missingId;
            }
            id = R.id.background_audio_paused_button;
            ImageButton backgroundAudioPausedButton = ViewBindings.findChildViewById(rootView, id);
            if (backgroundAudioPausedButton == null) {
                break missingId;
            }
            id = R.id.seek_label_view;
            TextView seekLabelView = ViewBindings.findChildViewById(rootView, id);
            if (seekLabelView == null) {
                break missingId;
            }
            id = R.id.left_divider;
            View leftDivider = ViewBindings.findChildViewById(rootView, id);
            if (leftDivider == null) {
                break missingId;
            }
            id = R.id.right_divider;
            View rightDivider = ViewBindings.findChildViewById(rootView, id);
            if (rightDivider == null) {
                break missingId;
            }
            id = R.id.time_remaning_view;
            TextView timeRemaningView = ViewBindings.findChildViewById(rootView, id);
            if (timeRemaningView == null) {
                break missingId;
            }
            id = R.id.done_button;
            Button doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }
            // Arguments follow the constructor's parameter order, which matches the lookup order.
            return new SoundButtonsLayoutBinding(rootView, durationView, backgroundAudioLabel, backgroundAudioButton, backgroundAudioPlayingButton, backgroundAudioPausedButton, seekLabelView, leftDivider, rightDivider, timeRemaningView, doneButton);
        }
        // Reached only through a break; it builds the message from the full resource name of the
        // failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
