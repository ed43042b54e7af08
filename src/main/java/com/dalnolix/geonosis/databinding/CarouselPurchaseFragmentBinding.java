/*
 * Wraps the inflated carousel_purchase_fragment layout with typed references to twenty-one views,
 * one of them a nested binding for the trial_donation_view subtree. Inflation hands the root to
 * bind, which fetches the views one at a time in a fixed order. For the nested subtree it
 * delegates to TrialDonationViewBinding.bind, then passes everything to the private constructor.
 * The first lookup that finds nothing stops the sequence and throws with that view's resource
 * name, so no binding is built with a null field.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/carousel_purchase_fragment that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class CarouselPurchaseFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Each field's type is the type bind casts its lookup to, so the view under the matching id
     * must be that class or a subclass; here that means a FrameLayout.
     */
    @NonNull
    public final FrameLayout centerButtonCardView;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final FrameLayout fillButtonCardView;

    @NonNull
    public final TextView firstPairStrikethroughTextView;

    @NonNull
    public final FrameLayout firstPairView;

    @NonNull
    public final FrameLayout fourthPairExtraView;

    @NonNull
    public final TextView fourthPairStrikethroughTextView;

    @NonNull
    public final FrameLayout fourthPairView;

    @NonNull
    public final FrameLayout leftButtonCardView;

    @NonNull
    public final Button restorePurchasesButton;

    @NonNull
    public final FrameLayout rightButtonCardView;

    @NonNull
    public final TextView secondPairStrikethroughTextView;

    @NonNull
    public final FrameLayout secondPairView;

    @NonNull
    public final FrameLayout sleepTransitionOverlay;

    @NonNull
    public final FrameLayout tabLayout;

    @NonNull
    public final FrameLayout thirdPairExtraView;

    @NonNull
    public final TextView thirdPairStrikethroughTextView;

    @NonNull
    public final FrameLayout thirdPairView;

    /**
     * Holds a binding, not a view; its view is trialDonationView.getRoot(), which is the child
     * found under the trial_donation_view id.
     */
    @NonNull
    public final TrialDonationViewBinding trialDonationView;

    @NonNull
    public final Button unlockFreeYearButton;

    /**
     * Typed RecyclerView, so the view under view_pager must be a RecyclerView or a subclass for
     * the cast in bind to succeed.
     */
    @NonNull
    public final RecyclerView viewPager;

    /**
     * Twenty-one views follow the root, twelve of them FrameLayouts and four TextViews. The
     * argument order must match the call in bind, where a swap between same-typed arguments would
     * compile and bind the wrong views.
     */
    private CarouselPurchaseFragmentBinding(@NonNull View rootView,
            @NonNull FrameLayout centerButtonCardView,
            @NonNull Button closeButton,
            @NonNull FrameLayout fillButtonCardView,
            @NonNull TextView firstPairStrikethroughTextView,
            @NonNull FrameLayout firstPairView,
            @NonNull FrameLayout fourthPairExtraView,
            @NonNull TextView fourthPairStrikethroughTextView,
            @NonNull FrameLayout fourthPairView,
            @NonNull FrameLayout leftButtonCardView,
            @NonNull Button restorePurchasesButton,
            @NonNull FrameLayout rightButtonCardView,
            @NonNull TextView secondPairStrikethroughTextView,
            @NonNull FrameLayout secondPairView,
            @NonNull FrameLayout sleepTransitionOverlay,
            @NonNull FrameLayout tabLayout,
            @NonNull FrameLayout thirdPairExtraView,
            @NonNull TextView thirdPairStrikethroughTextView,
            @NonNull FrameLayout thirdPairView,
            @NonNull TrialDonationViewBinding trialDonationView,
            @NonNull Button unlockFreeYearButton,
            @NonNull RecyclerView viewPager) {
        this.rootView = rootView;
        this.centerButtonCardView = centerButtonCardView;
        this.closeButton = closeButton;
        this.fillButtonCardView = fillButtonCardView;
        this.firstPairStrikethroughTextView = firstPairStrikethroughTextView;
        this.firstPairView = firstPairView;
        this.fourthPairExtraView = fourthPairExtraView;
        this.fourthPairStrikethroughTextView = fourthPairStrikethroughTextView;
        this.fourthPairView = fourthPairView;
        this.leftButtonCardView = leftButtonCardView;
        this.restorePurchasesButton = restorePurchasesButton;
        this.rightButtonCardView = rightButtonCardView;
        this.secondPairStrikethroughTextView = secondPairStrikethroughTextView;
        this.secondPairView = secondPairView;
        this.sleepTransitionOverlay = sleepTransitionOverlay;
        this.tabLayout = tabLayout;
        this.thirdPairExtraView = thirdPairExtraView;
        this.thirdPairStrikethroughTextView = thirdPairStrikethroughTextView;
        this.thirdPairView = thirdPairView;
        this.trialDonationView = trialDonationView;
        this.unlockFreeYearButton = unlockFreeYearButton;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CarouselPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent, so layout attributes on the layout's root are not
        // turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarouselPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is given only so the root gets layout params from it. Attaching is left to the
        // next step, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.carousel_purchase_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a missing view throws with the root already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static CarouselPurchaseFragmentBinding bind(@NonNull View rootView) {
        // Updated just before each lookup, so at the throw it holds the id of the view that was
        // not found.
        int id;
        // Labelled block: any break jumps past the return to the throw below, so the return is
        // reached only when all lookups succeed. The label and the String local after the block
        // share the name missingId, which Java allows.
        missingId: {
            // Lookups follow the field order, and the first miss wins: if both
            // center_button_card_view and view_pager are absent, only center_button_card_view is
            // named.
            id = R.id.center_button_card_view;
            FrameLayout centerButtonCardView = ViewBindings.findChildViewById(rootView, id);
            if (centerButtonCardView == null) {
                break missingId;
            }
            id = R.id.close_button;
            Button closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.fill_button_card_view;
            FrameLayout fillButtonCardView = ViewBindings.findChildViewById(rootView, id);
            if (fillButtonCardView == null) {
                break missingId;
            }
            id = R.id.first_pair_strikethrough_text_view;
            TextView firstPairStrikethroughTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstPairStrikethroughTextView == null) {
                break missingId;
            }
            id = R.id.first_pair_view;
            FrameLayout firstPairView = ViewBindings.findChildViewById(rootView, id);
            if (firstPairView == null) {
                break missingId;
            }
            id = R.id.fourth_pair_extra_view;
            FrameLayout fourthPairExtraView = ViewBindings.findChildViewById(rootView, id);
            if (fourthPairExtraView == null) {
                break missingId;
            }
            id = R.id.fourth_pair_strikethrough_text_view;
            TextView fourthPairStrikethroughTextView = ViewBindings.findChildViewById(rootView, id);
            if (fourthPairStrikethroughTextView == null) {
                break missingId;
            }
            id = R.id.fourth_pair_view;
            FrameLayout fourthPairView = ViewBindings.findChildViewById(rootView, id);
            if (fourthPairView == null) {
                break missingId;
            }
            id = R.id.left_button_card_view;
            FrameLayout leftButtonCardView = ViewBindings.findChildViewById(rootView, id);
            if (leftButtonCardView == null) {
                break missingId;
            }
            id = R.id.restore_purchases_button;
            Button restorePurchasesButton = ViewBindings.findChildViewById(rootView, id);
            if (restorePurchasesButton == null) {
                break missingId;
            }
            id = R.id.right_button_card_view;
            FrameLayout rightButtonCardView = ViewBindings.findChildViewById(rootView, id);
            if (rightButtonCardView == null) {
                break missingId;
            }
            id = R.id.second_pair_strikethrough_text_view;
            TextView secondPairStrikethroughTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondPairStrikethroughTextView == null) {
                break missingId;
            }
            id = R.id.second_pair_view;
            FrameLayout secondPairView = ViewBindings.findChildViewById(rootView, id);
            if (secondPairView == null) {
                break missingId;
            }
            id = R.id.sleep_transition_overlay;
            FrameLayout sleepTransitionOverlay = ViewBindings.findChildViewById(rootView, id);
            if (sleepTransitionOverlay == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            FrameLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.third_pair_extra_view;
            FrameLayout thirdPairExtraView = ViewBindings.findChildViewById(rootView, id);
            if (thirdPairExtraView == null) {
                break missingId;
            }
            id = R.id.third_pair_strikethrough_text_view;
            TextView thirdPairStrikethroughTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdPairStrikethroughTextView == null) {
                break missingId;
            }
            id = R.id.third_pair_view;
            FrameLayout thirdPairView = ViewBindings.findChildViewById(rootView, id);
            if (thirdPairView == null) {
                break missingId;
            }
            id = R.id.trial_donation_view;
            // Fetched as a plain View because it is not kept itself; only the binding built from
            // it is stored.
            View trialDonationViewView = ViewBindings.findChildViewById(rootView, id);
            if (trialDonationViewView == null) {
                break missingId;
            }
            // The nested bind searches below this child, not below rootView. Whatever it throws
            // propagates straight out of this method, bypassing the break and the message built
            // below.
            TrialDonationViewBinding trialDonationView = TrialDonationViewBinding.bind(trialDonationViewView);
            // Lookups resume against rootView only after the nested binding is built.
            id = R.id.unlock_free_year_button;
            Button unlockFreeYearButton = ViewBindings.findChildViewById(rootView, id);
            if (unlockFreeYearButton == null) {
                break missingId;
            }
            id = R.id.view_pager;
            // The cast to RecyclerView happens on this assignment, before the null check, so a
            // view of another class with this id throws ClassCastException.
            RecyclerView viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // Reached only when all twenty-one are present; the arguments are positional and must
            // follow the constructor's order.
            return new CarouselPurchaseFragmentBinding(rootView, centerButtonCardView, closeButton, fillButtonCardView, firstPairStrikethroughTextView, firstPairView, fourthPairExtraView, fourthPairStrikethroughTextView, fourthPairView, leftButtonCardView, restorePurchasesButton, rightButtonCardView, secondPairStrikethroughTextView, secondPairView, sleepTransitionOverlay, tabLayout, thirdPairExtraView, thirdPairStrikethroughTextView, thirdPairView, trialDonationView, unlockFreeYearButton, viewPager);
        }
        // Turns the failing id into package:type/name for the message; an id absent from these
        // resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
