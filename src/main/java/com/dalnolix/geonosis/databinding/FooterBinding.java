/*
 * Binds eight views of the footer layout: six TextViews, a ProgressBar and an ImageView. inflate
 * produces the layout's root and passes it to bind. bind looks up description_text, detail_text,
 * level_text, progress_bar, skill_image, skill_name, subtitle_text and title_text in that order.
 * All eight must exist for the private constructor to run; the first absent id ends the lookups
 * and is named in a NullPointerException.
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
 * Holds the views of layout/footer that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class FooterBinding implements ViewBinding {
    /**
     * The root passed to bind and returned by getRoot. All eight views were found among its
     * descendants, never the root itself.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView skillImage;

    @NonNull
    public final TextView skillName;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters follow the lookup order in bind. A view added to the layout needs a field, a
     * parameter, an assignment and a lookup kept in that same order.
     */
    private FooterBinding(@NonNull View rootView,
            @NonNull TextView descriptionText,
            @NonNull TextView detailText,
            @NonNull TextView levelText,
            @NonNull ProgressBar progressBar,
            @NonNull ImageView skillImage,
            @NonNull TextView skillName,
            @NonNull TextView subtitleText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.detailText = detailText;
        this.levelText = levelText;
        this.progressBar = progressBar;
        this.skillImage = skillImage;
        this.skillName = skillName;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the footer's root, which bind searches.
        // Attaching afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterBinding bind(@NonNull View rootView) {
        int id;
        // With skill_image absent, four lookups succeed and the fifth breaks out with id equal to
        // R.id.skill_image. skill_name, subtitle_text and title_text are then not looked up.
        missingId: {
            id = R.id.description_text;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.detail_text;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }
            id = R.id.level_text;
            TextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            // Cast on assignment, so a non-ProgressBar view under progress_bar throws
            // ClassCastException rather than reaching the missing-view message.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.skill_image;
            ImageView skillImage = ViewBindings.findChildViewById(rootView, id);
            if (skillImage == null) {
                break missingId;
            }
            id = R.id.skill_name;
            TextView skillName = ViewBindings.findChildViewById(rootView, id);
            if (skillName == null) {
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
            return new FooterBinding(rootView, descriptionText, detailText, levelText, progressBar, skillImage, skillName, subtitleText, titleText);
        }
        // Converts the failing numeric id into package:id/entry form so the message names the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
