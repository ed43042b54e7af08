/*
 * Wraps the inflated completed_daily_session_fragment layout with typed references to six child
 * views, one of them a CompletedWeekView from the post_exercise feature package. bind fetches them
 * in the order image, title, subtitle, body, action_button, week_view. It either builds the
 * wrapper or throws naming the first absent id.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.dalnolix.geonosis.features.post_exercise.completed_daily_session.CompletedWeekView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/completed_daily_session_fragment that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class CompletedDailySessionFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView body;

    @NonNull
    public final Button actionButton;

    /**
     * Typed as CompletedWeekView, so the view under week_view must be that class or a subclass;
     * bind casts its lookup to this type.
     */
    @NonNull
    public final CompletedWeekView weekView;

    /**
     * Arguments follow the field order; title, subtitle and body are all TextViews, so a swap
     * among them would compile and bind the wrong text.
     */
    private CompletedDailySessionFragmentBinding(@NonNull View rootView,
            @NonNull ImageView image,
            @NonNull TextView title,
            @NonNull TextView subtitle,
            @NonNull TextView body,
            @NonNull Button actionButton,
            @NonNull CompletedWeekView weekView) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.actionButton = actionButton;
        this.weekView = weekView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CompletedDailySessionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompletedDailySessionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only; the root is added to parent by hand below, which
        // needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.completed_daily_session_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompletedDailySessionFragmentBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so at the throw it holds the id that was not found. For
        // example, it holds R.id.subtitle when image and title exist but subtitle does not.
        int id;
        missingId: {
            id = R.id.image;
            // Cast to ImageView on assignment, so a view with this id of another class raises
            // ClassCastException rather than the missing-view error.
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }
            id = R.id.action_button;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.week_view;
            // Last lookup; when it finds nothing, the message names week_view even though every
            // other view was found.
            CompletedWeekView weekView = ViewBindings.findChildViewById(rootView, id);
            if (weekView == null) {
                break missingId;
            }
            return new CompletedDailySessionFragmentBinding(rootView, image, title, subtitle, body, actionButton, weekView);
        }
        // getResourceName yields package:type/name for the message; an id not in these resources
        // throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
