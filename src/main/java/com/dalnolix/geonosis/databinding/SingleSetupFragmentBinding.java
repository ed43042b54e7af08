/*
 * Inflates or wraps layout/single_setup_fragment and resolves sixteen required children, two of
 * them included layouts bound through their own binding classes. bind walks the ids in a fixed
 * order: it binds the sound buttons layout first, then the thirteen plain views, and the exercise
 * options layout last. It stops at the first id that finds nothing and throws with that resource
 * name. On success, every found view and nested binding goes into the private constructor in its
 * parameter order and is exposed as a final field.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import unnamed.ExerciseOptionsBinding;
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

    /**
     * A nested binding built from the view with id sound_buttons_layout. Its inner views are
     * reached through it rather than through fields here.
     */
    @NonNull
    public final SoundButtonsLayoutBinding soundButtonsLayout;

    @NonNull
    public final ImageButton soundPickerButton;

    @NonNull
    public final FrameLayout timerLayout;

    @NonNull
    public final FrameLayout timerTapArea;

    @NonNull
    public final TextView timerView;

    @NonNull
    public final TextView timerLabelView;

    @NonNull
    public final FrameLayout progressLayout;

    @NonNull
    public final ImageButton playButton;

    @NonNull
    public final TextView timeElapsedView;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageButton menuButton;

    @NonNull
    public final Button primaryButton;

    /**
     * Typed as plain View, so whatever class the layout uses for content_group passes the lookup
     * without a cast failure.
     */
    @NonNull
    public final View contentGroup;

    /**
     * The nested binding for the included exercise options layout, built by
     * ExerciseOptionsBinding.bind from the view with id exercise_options_container.
     */
    @NonNull
    public final ExerciseOptionsBinding exerciseOptionsContainer;

    /**
     * The parameter order must match the call in bind. Several neighbours share a type: five
     * TextViews, three FrameLayouts and three ImageButtons. Swapping two of them still compiles
     * and silently wires the wrong view to a field.
     */
    private SingleSetupFragmentBinding(@NonNull View rootView,
            @NonNull SoundButtonsLayoutBinding soundButtonsLayout,
            @NonNull ImageButton soundPickerButton,
            @NonNull FrameLayout timerLayout,
            @NonNull FrameLayout timerTapArea,
            @NonNull TextView timerView,
            @NonNull TextView timerLabelView,
            @NonNull FrameLayout progressLayout,
            @NonNull ImageButton playButton,
            @NonNull TextView timeElapsedView,
            @NonNull TextView hintText,
            @NonNull TextView labelText,
            @NonNull LottieAnimationView animationView,
            @NonNull ImageButton menuButton,
            @NonNull Button primaryButton,
            @NonNull View contentGroup,
            @NonNull ExerciseOptionsBinding exerciseOptionsContainer) {
        // These assignments follow a different order from the parameters, which is harmless. Each
        // final field must be assigned exactly once or the class will not compile.
        this.rootView = rootView;
        this.hintText = hintText;
        this.labelText = labelText;
        this.animationView = animationView;
        this.menuButton = menuButton;
        this.primaryButton = primaryButton;
        this.contentGroup = contentGroup;
        this.exerciseOptionsContainer = exerciseOptionsContainer;
        this.soundButtonsLayout = soundButtonsLayout;
        this.soundPickerButton = soundPickerButton;
        this.timerLayout = timerLayout;
        this.timerTapArea = timerTapArea;
        this.timerView = timerView;
        this.timerLabelView = timerLabelView;
        this.progressLayout = progressLayout;
        this.playButton = playButton;
        this.timeElapsedView = timeElapsedView;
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
        // attachToRoot is false here, so the returned root is this layout, and any attaching
        // happens below through addView.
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
            // The check order fixes which id is reported when several are absent. If both
            // sound_buttons_layout and play_button are missing, only sound_buttons_layout is
            // named, because the walk stops there.
            id = R.id.sound_buttons_layout;
            View soundButtonsLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (soundButtonsLayoutView == null) {
                break missingId;
            }
            // The nested bind runs at once, before any later id is checked, so whatever it does
            // with the included layout happens even if a view further down is missing.
            SoundButtonsLayoutBinding soundButtonsLayout = SoundButtonsLayoutBinding.bind(soundButtonsLayoutView);
            id = R.id.sound_picker_button;
            ImageButton soundPickerButton = ViewBindings.findChildViewById(rootView, id);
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
            id = R.id.timer_view;
            // Assigning to TextView casts the generic result. A timer_view of an unrelated class
            // throws ClassCastException instead of the missing-view exception.
            TextView timerView = ViewBindings.findChildViewById(rootView, id);
            if (timerView == null) {
                break missingId;
            }
            id = R.id.timer_label_view;
            TextView timerLabelView = ViewBindings.findChildViewById(rootView, id);
            if (timerLabelView == null) {
                break missingId;
            }
            id = R.id.progress_layout;
            FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }
            id = R.id.play_button;
            ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }
            id = R.id.time_elapsed_view;
            TextView timeElapsedView = ViewBindings.findChildViewById(rootView, id);
            if (timeElapsedView == null) {
                break missingId;
            }
            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }
            id = R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.animation_view;
            // LottieAnimationView comes from the Lottie library, so the layout must declare that
            // class (or a subclass) for animation_view, or the cast fails.
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }
            id = R.id.menu_button;
            ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }
            id = R.id.primary_button;
            Button primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }
            id = R.id.content_group;
            View contentGroup = ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }
            id = R.id.exercise_options_container;
            View exerciseOptionsContainerView = ViewBindings.findChildViewById(rootView, id);
            if (exerciseOptionsContainerView == null) {
                break missingId;
            }
            // The last lookup binds the included exercise options layout. Only after it succeeds
            // is the binding object created, so no partly filled binding is ever returned.
            ExerciseOptionsBinding exerciseOptionsContainer = ExerciseOptionsBinding.bind(exerciseOptionsContainerView);
            return new SingleSetupFragmentBinding(rootView, soundButtonsLayout, soundPickerButton, timerLayout, timerTapArea, timerView, timerLabelView,
                    progressLayout, playButton, timeElapsedView,
                    hintText, labelText, animationView, menuButton, primaryButton, contentGroup, exerciseOptionsContainer);
        }
        // For example, with every view present except hint_text, the break happens while id holds
        // R.id.hint_text, and the message ends in ":id/hint_text". The nine views found before it
        // are dropped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
