/*
 * Binds the views of the next-plan recommendation layout to typed fields. inflate inflates the
 * layout without attaching it, adds it to the parent on request, and hands the view to bind. bind
 * looks up each required child in a fixed order and keeps six of them plus the root. On the first
 * missing child, it reports that child's resource name through Checks.fail.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnolix.geonosis.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NextPlanRecommendationBinding implements ViewBinding {
    /**
     * The bound view itself, which must be a ConstraintLayout.
     */
    public final ConstraintLayout root;
    public final Button beginButton;
    public final ImageView lockImageView;
    public final Button maybeLaterButton;
    public final TextView planDayTextView;
    public final LottieAnimationView planLottieView;
    public final TextView planNameTextView;

    public NextPlanRecommendationBinding(ConstraintLayout root, Button beginButton, ImageView lockImageView, Button maybeLaterButton, TextView planDayTextView, LottieAnimationView planLottieView, TextView planNameTextView) {
        this.root = root;
        this.beginButton = beginButton;
        this.lockImageView = lockImageView;
        this.maybeLaterButton = maybeLaterButton;
        this.planDayTextView = planDayTextView;
        this.planLottieView = planLottieView;
        this.planNameTextView = planNameTextView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Fails on any missing child, including four that are checked but not kept: card_view,
     * congratulations_text_view, time_next_plan_text_view and top_layout.
     */
    public static NextPlanRecommendationBinding bind(View view) {
        // Holds the ID of the view that is checked last, so a missing one can be reported
        int id = R.id.begin_button;
        Button beginButton = (Button) ViewBindings.findChildViewById(view, id);
        if (beginButton != null) {
            id = R.id.card_view;
            // Only the presence of this view is required; it is not kept in a field.
            if ((CardView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.congratulations_text_view;
                if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.lock_image_view;
                    ImageView lockImageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (lockImageView != null) {
                        id = R.id.maybe_later_button;
                        Button maybeLaterButton = (Button) ViewBindings.findChildViewById(view, id);
                        if (maybeLaterButton != null) {
                            id = R.id.plan_day_text_view;
                            TextView planDayTextView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (planDayTextView != null) {
                                id = R.id.plan_lottie_view;
                                LottieAnimationView planLottieView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                                if (planLottieView != null) {
                                    id = R.id.plan_name_text_view;
                                    TextView planNameTextView = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (planNameTextView != null) {
                                        id = R.id.time_next_plan_text_view;
                                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                            id = R.id.top_layout;
                                            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) != null) {
                                                // The root is the bound view cast to
                                                // ConstraintLayout, not the top_layout child.
                                                return new NextPlanRecommendationBinding(
                                                    (ConstraintLayout) view,
                                                    beginButton,
                                                    lockImageView,
                                                    maybeLaterButton,
                                                    planDayTextView,
                                                    planLottieView,
                                                    planNameTextView
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // id still holds the last ID tried, which is the first one not found; Android returns its
        // name in package:type/entry form.
        String missingId = view.getResources().getResourceName(id);

        Checks.fail("Missing required view with ID: ".concat(missingId));
        // Reached only if Checks.fail returns.
        return null;
    }

    public static NextPlanRecommendationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layoutId = R.layout.next_plan_recommendation_fragment;
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // and bind needs that root.
        View view = inflater.inflate(layoutId, parent, false);

        // parent must be non-null when attachToParent is true.
        if (attachToParent) parent.addView(view);

        return bind(view);
    }
}
