/*
 * Binds the level_up_fragment layout's eleven views: five FrameLayouts for first through fifth
 * animated view, a root_layout FrameLayout, an icon ImageView, three text views and a
 * tap-to-continue button. Each is looked up under rootView by id in alphabetical order of id, and
 * the first one missing aborts bind with a NullPointerException. inflate inflates detached,
 * optionally attaches, then defers to bind. Callers get the whole set or nothing, so a view
 * removed from the layout must also be removed here.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/level_up_fragment that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class LevelUpFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView descriptionTextView;

    /**
     * Fields and lookups are sorted by id, not by ordinal, so the five animated frames appear as
     * fifth, first, fourth, second, third rather than one to five.
     */
    @NonNull
    public final FrameLayout fifthAnimatedView;

    @NonNull
    public final FrameLayout firstAnimatedView;

    @NonNull
    public final FrameLayout fourthAnimatedView;

    @NonNull
    public final ImageView iconImageView;

    @NonNull
    public final TextView nameTextView;

    /**
     * Found by id under rootView like the others. getRoot returns the view passed to bind, not
     * this field.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout secondAnimatedView;

    /**
     * Typed as Button, so a view of another class under tap_to_continue_button fails the
     * assignment in bind with a ClassCastException.
     */
    @NonNull
    public final Button tapToContinueButton;

    @NonNull
    public final FrameLayout thirdAnimatedView;

    @NonNull
    public final TextView titleTextView;

    private LevelUpFragmentBinding(@NonNull View rootView,
            @NonNull TextView descriptionTextView,
            @NonNull FrameLayout fifthAnimatedView,
            @NonNull FrameLayout firstAnimatedView,
            @NonNull FrameLayout fourthAnimatedView,
            @NonNull ImageView iconImageView,
            @NonNull TextView nameTextView,
            @NonNull FrameLayout rootLayout,
            @NonNull FrameLayout secondAnimatedView,
            @NonNull Button tapToContinueButton,
            @NonNull FrameLayout thirdAnimatedView,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.descriptionTextView = descriptionTextView;
        this.fifthAnimatedView = fifthAnimatedView;
        this.firstAnimatedView = firstAnimatedView;
        this.fourthAnimatedView = fourthAnimatedView;
        this.iconImageView = iconImageView;
        this.nameTextView = nameTextView;
        this.rootLayout = rootLayout;
        this.secondAnimatedView = secondAnimatedView;
        this.tapToContinueButton = tapToContinueButton;
        this.thirdAnimatedView = thirdAnimatedView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LevelUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LevelUpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; attaching is done by addView below, so a null parent with
        // attachToParent true is not allowed.
        View root = inflater.inflate(R.layout.level_up_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LevelUpFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow alphabetical id order. With first_animated_view and root_layout both
        // missing, the break comes at first_animated_view, since fifth_animated_view sorts ahead
        // of it and is found, and root_layout is never reached.
        missingId: {
            id = R.id.description_text_view;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) {
                break missingId;
            }
            id = R.id.fifth_animated_view;
            FrameLayout fifthAnimatedView = ViewBindings.findChildViewById(rootView, id);
            if (fifthAnimatedView == null) {
                break missingId;
            }
            id = R.id.first_animated_view;
            FrameLayout firstAnimatedView = ViewBindings.findChildViewById(rootView, id);
            if (firstAnimatedView == null) {
                break missingId;
            }
            id = R.id.fourth_animated_view;
            FrameLayout fourthAnimatedView = ViewBindings.findChildViewById(rootView, id);
            if (fourthAnimatedView == null) {
                break missingId;
            }
            id = R.id.icon_image_view;
            ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
            if (iconImageView == null) {
                break missingId;
            }
            id = R.id.name_text_view;
            TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }
            id = R.id.root_layout;
            // root_layout is searched among rootView's descendants like every other id here.
            FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }
            id = R.id.second_animated_view;
            FrameLayout secondAnimatedView = ViewBindings.findChildViewById(rootView, id);
            if (secondAnimatedView == null) {
                break missingId;
            }
            id = R.id.tap_to_continue_button;
            Button tapToContinueButton = ViewBindings.findChildViewById(rootView, id);
            if (tapToContinueButton == null) {
                break missingId;
            }
            id = R.id.third_animated_view;
            FrameLayout thirdAnimatedView = ViewBindings.findChildViewById(rootView, id);
            if (thirdAnimatedView == null) {
                break missingId;
            }
            id = R.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }
            // Twelve arguments in constructor order, six of them FrameLayouts. A swapped pair,
            // such as firstAnimatedView and secondAnimatedView, would compile yet bind the wrong
            // frames.
            return new LevelUpFragmentBinding(rootView, descriptionTextView, fifthAnimatedView, firstAnimatedView, fourthAnimatedView, iconImageView, nameTextView, rootLayout, secondAnimatedView, tapToContinueButton, thirdAnimatedView, titleTextView);
        }
        // Reached only by a break; id names the view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
