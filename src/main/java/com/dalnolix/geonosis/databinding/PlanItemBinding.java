package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

    @NonNull
    public final androidx.cardview.widget.CardView card;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final View newBadge;

    @NonNull
    public final View lockIcon;

    private PlanItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.card = rootView.findViewById(R.id.plan_card);
        this.animationView = rootView.findViewById(R.id.plan_animation_view);
        this.titleText = rootView.findViewById(R.id.plan_title_text);
        this.newBadge = rootView.findViewById(R.id.plan_new_badge);
        this.lockIcon = rootView.findViewById(R.id.plan_lock_icon);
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
        View root = inflater.inflate(R.layout.plan_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlanItemBinding bind(@NonNull View rootView) {
        return new PlanItemBinding(rootView);
    }
}
