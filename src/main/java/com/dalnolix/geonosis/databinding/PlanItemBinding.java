/*
 * Binds one plan_item tree to five views: a card, a title TextView, a new badge, a lock icon and a
 * Lottie animation view. inflate builds the tree, optionally attaches it to a parent, and calls
 * bind. bind checks the ids in the order the fields are declared. The card, badge and lock icon
 * are typed only as View, so any widget class in the layout matches them, but callers get only
 * View methods without a cast.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.airbnb.lottie.LottieAnimationView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/plan_item that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class PlanItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Only View methods are available here, so anything more specific needs a cast by the caller.
     */
    @NonNull
    public final View card;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View newBadge;

    @NonNull
    public final View lockIcon;

    @NonNull
    public final LottieAnimationView animationView;

    private PlanItemBinding(@NonNull View rootView,
            @NonNull View card,
            @NonNull TextView titleText,
            @NonNull View newBadge,
            @NonNull View lockIcon,
            @NonNull LottieAnimationView animationView) {
        this.rootView = rootView;
        this.card = card;
        this.titleText = titleText;
        this.newBadge = newBadge;
        this.lockIcon = lockIcon;
        this.animationView = animationView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PlanItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root gets layout params from parent without joining it. addView attaches it only on
        // request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.plan_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlanItemBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so after a break it holds the one that failed.
        int id;
        missingId: {
            // card is checked first. If card and lock_icon are both missing, only card is
            // reported.
            id = R.id.card;
            View card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.new_badge;
            View newBadge = ViewBindings.findChildViewById(rootView, id);
            if (newBadge == null) {
                break missingId;
            }
            id = R.id.lock_icon;
            View lockIcon = ViewBindings.findChildViewById(rootView, id);
            if (lockIcon == null) {
                break missingId;
            }
            id = R.id.animation_view;
            // Lookups run only inside this item's own tree, so other layouts that use the same
            // animation_view id do not interfere.
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }
            // Reached only after all five lookups passed, with the arguments in constructor order.
            return new PlanItemBinding(rootView, card, titleText, newBadge, lockIcon, animationView);
        }
        // If the first four views are found but animation_view is not, id is R.id.animation_view
        // and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
