/*
 * Holds typed references to the views of the plan session-selection layout. inflate creates the
 * layout and hands its root to bind. bind looks up each required child by ID in a fixed order,
 * stops at the first one missing, and reports that view's resource name through
 * Preconditions.failMissingView. Only after all thirteen required views are found is the binding
 * constructed, and only then is the optional header subtitle looked up. getRoot gives back the
 * root view that was bound.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnolix.geonosis.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlanSelectSessionFragmentBinding implements ViewBinding {

    @NonNull
    public final ImageButton closeButton;

    /**
     * A ConstraintLayout Group; a visibility set on it applies to each view it references.
     */
    @NonNull
    public final Group durationTutorialGroup;

    @NonNull
    public final Button durationTutorialOptionsButton;

    @NonNull
    public final ConstraintLayout durationTutorialOverlayView;

    @NonNull
    public final TextView durationTutorialTapAnywhere;

    @NonNull
    public final TextView durationTutorialTextView;

    @NonNull
    public final ImageView durationTutorialTriangleImageView;

    @NonNull
    public final ImageButton favoriteButton;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final TextView planTitle;

    /**
     * This is the view handed to bind itself, not a child found by ID, and getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 selectSessionViewPager;

    /**
     * Filled from the view with ID session_picker_button, so the field name does not match its ID.
     */
    @NonNull
    public final TextView alvoLorButton;

    /**
     * A Guideline only positions other views and draws nothing, yet bind still fails when it is
     * absent.
     */
    @NonNull
    public final Guideline topGuideline;

    /** The session position under the title ("2 of 7"), looked up after the required views. */
    public TextView headerSubtitle;

    /**
     * Only stores the references and checks nothing; bind is the path that ensures each argument
     * is a non-null view of the layout. headerSubtitle is not a parameter, so it stays null unless
     * assigned afterwards.
     */
    public PlanSelectSessionFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton closeButton, @NonNull Group durationTutorialGroup, @NonNull Button durationTutorialOptionsButton, @NonNull ConstraintLayout durationTutorialOverlayView, @NonNull TextView durationTutorialTapAnywhere, @NonNull TextView durationTutorialTextView, @NonNull ImageView durationTutorialTriangleImageView, @NonNull ImageButton favoriteButton, @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView planTitle, @NonNull ViewPager2 selectSessionViewPager, @NonNull TextView alvoLorButton, @NonNull Guideline topGuideline) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.durationTutorialGroup = durationTutorialGroup;
        this.durationTutorialOptionsButton = durationTutorialOptionsButton;
        this.durationTutorialOverlayView = durationTutorialOverlayView;
        this.durationTutorialTapAnywhere = durationTutorialTapAnywhere;
        this.durationTutorialTextView = durationTutorialTextView;
        this.durationTutorialTriangleImageView = durationTutorialTriangleImageView;
        this.favoriteButton = favoriteButton;
        this.lottieAnimationView = lottieAnimationView;
        this.planTitle = planTitle;
        this.selectSessionViewPager = selectSessionViewPager;
        this.alvoLorButton = alvoLorButton;
        this.topGuideline = topGuideline;
    }

    @NonNull
    public static PlanSelectSessionFragmentBinding bind(@NonNull View view) {
        // i always holds the ID of the lookup in progress, so when a check fails and control falls
        // through to the end, the error names that view; every lookup must set it first. Example:
        // close_button is found but duration_tutorial_group is missing, so i holds
        // duration_tutorial_group when the message is built.
        int i = R.id.close_button;
        ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.close_button);
        if (closeButton != null) {
            i = R.id.duration_tutorial_group;
            Group durationTutorialGroup = (Group) ViewBindings.findChildViewById(view, R.id.duration_tutorial_group);
            if (durationTutorialGroup != null) {
                i = R.id.duration_tutorial_options_button;
                Button durationTutorialOptionsButton = (Button) ViewBindings.findChildViewById(view, R.id.duration_tutorial_options_button);
                if (durationTutorialOptionsButton != null) {
                    i = R.id.duration_tutorial_overlay_view;
                    ConstraintLayout durationTutorialOverlayView = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.duration_tutorial_overlay_view);
                    if (durationTutorialOverlayView != null) {
                        i = R.id.duration_tutorial_tap_anywhere;
                        TextView durationTutorialTapAnywhere = (TextView) ViewBindings.findChildViewById(view, R.id.duration_tutorial_tap_anywhere);
                        if (durationTutorialTapAnywhere != null) {
                            i = R.id.duration_tutorial_text_view;
                            TextView durationTutorialTextView = (TextView) ViewBindings.findChildViewById(view, R.id.duration_tutorial_text_view);
                            if (durationTutorialTextView != null) {
                                i = R.id.duration_tutorial_triangle_image_view;
                                ImageView durationTutorialTriangleImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.duration_tutorial_triangle_image_view);
                                if (durationTutorialTriangleImageView != null) {
                                    i = R.id.favorite_button;
                                    ImageButton favoriteButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.favorite_button);
                                    if (favoriteButton != null) {
                                        i = R.id.lottie_animation_view;
                                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottie_animation_view);
                                        if (lottieAnimationView != null) {
                                            i = R.id.plan_title;
                                            TextView planTitle = (TextView) ViewBindings.findChildViewById(view, R.id.plan_title);
                                            if (planTitle != null) {
                                                i = R.id.select_session_view_pager;
                                                ViewPager2 selectSessionViewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.select_session_view_pager);
                                                if (selectSessionViewPager != null) {
                                                    i = R.id.session_picker_button;
                                                    TextView alvoLorButton = (TextView) ViewBindings.findChildViewById(view, R.id.session_picker_button);
                                                    if (alvoLorButton != null) {
                                                        i = R.id.top_guideline;
                                                        Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(view, R.id.top_guideline);
                                                        if (topGuideline != null) {
                                                            // Reached only when every required view is non-null;
                                                            // the root itself must be a ConstraintLayout, or the
                                                            // cast throws ClassCastException.
                                                            PlanSelectSessionFragmentBinding binding = new PlanSelectSessionFragmentBinding((ConstraintLayout) view, closeButton, durationTutorialGroup, durationTutorialOptionsButton, durationTutorialOverlayView, durationTutorialTapAnywhere, durationTutorialTextView, durationTutorialTriangleImageView, favoriteButton, lottieAnimationView, planTitle, selectSessionViewPager, alvoLorButton, topGuideline);
                                                            // Optional: the result is stored even when null,
                                                            // with no failure, so code that uses headerSubtitle
                                                            // must handle a missing view.
                                                            binding.headerSubtitle = (TextView) ViewBindings.findChildViewById(view, R.id.header_subtitle);
                                                            return binding;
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
                }
            }
        }
        // Reached only when a required lookup returned null; getResourceName turns the numeric ID
        // in i into its readable resource name for the message.
        Preconditions.failMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        // null is returned only if failMissingView returns instead of throwing.
        return null;
    }

    @NonNull
    public static PlanSelectSessionFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the call returns the layout's own root rather than the parent,
        // while the parent still supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.plan_select_session_fragment, viewGroup, false);
        // When z is true the new view is added to viewGroup before binding, so viewGroup must then
        // be non-null even though it is marked nullable.
        if (z) {
            viewGroup.addView(inflate);
        }
        // A successful inflate does not guarantee a binding; bind's required-view checks still
        // apply.
        return bind(inflate);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
