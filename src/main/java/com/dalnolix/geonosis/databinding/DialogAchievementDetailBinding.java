/*
 * Wraps the views of the achievement detail dialog layout. Both inflate overloads go through the
 * three-argument one, which inflates the layout and passes its root to bind. bind runs six lookups
 * in a fixed order and calls the private constructor only once all six succeed, so every public
 * field of a returned object is non-null.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/dialog_achievement_detail that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class DialogAchievementDetailBinding implements ViewBinding {
    /**
     * The inflated layout's root. getRoot returns it, and bind searches beneath it for every id.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView footerText;

    /**
     * Private, so instances come only from bind, which has already checked that no argument is
     * null.
     */
    private DialogAchievementDetailBinding(@NonNull View rootView,
            @NonNull ImageButton closeButton,
            @NonNull ImageView iconImage,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull ProgressBar progressBar,
            @NonNull TextView footerText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAchievementDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root gets no layout params from a parent and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAchievementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because LayoutInflater would
        // otherwise return the parent and bind needs the layout's own root. Passing parent still
        // lets the root take layout params from it.
        View root = inflater.inflate(R.layout.dialog_achievement_detail, parent, false);
        // Attaching needs a non-null parent: attachToParent true with a null parent fails with a
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAchievementDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id whose
        // lookup just failed.
        int id;
        // Each failed lookup breaks out of this block and skips the return. For example, if
        // title_text is absent, close_button and icon_image have already been found, id holds
        // R.id.title_text, and the three later ids are never looked up.
        missingId: {
            id = R.id.close_button;
            // findChildViewById searches the children of rootView, not rootView itself, so an id
            // set on the root view does not satisfy a lookup.
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.footer_text;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            return new DialogAchievementDetailBinding(rootView, closeButton, iconImage, titleText, subtitleText, progressBar, footerText);
        }
        // Turns the numeric id into its resource name, of the form package:id/entry, so the
        // message ends with, for example, id/title_text. The local may share the label's name
        // because labels have their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
