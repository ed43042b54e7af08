/*
 * Binds a next_plan_recommendation_fragment tree to three typed fields: a back-arrow ImageView, a
 * Button and a title TextView. inflate creates the tree, detached unless asked, and passes it to
 * bind. bind checks back_arrow, button and title in that order, so a single call reports at most
 * one missing id, even when several are absent.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/next_plan_recommendation_fragment that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class NextPlanRecommendationFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView title;

    private NextPlanRecommendationFragmentBinding(@NonNull View rootView,
            @NonNull ImageView backArrow,
            @NonNull Button button,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.button = button;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NextPlanRecommendationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NextPlanRecommendationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent but not attaching keeps the parent's layout params on the root.
        // Attaching is done only by addView below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.next_plan_recommendation_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NextPlanRecommendationFragmentBinding bind(@NonNull View rootView) {
        // Holds whichever id is being checked, so the failure path can name it.
        int id;
        missingId: {
            // Checked first. If back_arrow and title are both absent, only back_arrow appears in
            // the message.
            id = R.id.back_arrow;
            ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
            if (backArrow == null) {
                break missingId;
            }
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // All three lookups passed, so every argument here is non-null.
            return new NextPlanRecommendationFragmentBinding(rootView, backArrow, button, title);
        }
        // For example, if back_arrow and button are found but title is not, id is R.id.title and
        // the message ends with ":id/title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
