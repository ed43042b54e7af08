/*
 * Binds layout/trial_donation_view, which holds three buttons (close, call to action, restore
 * purchases) and four price text views. The inflate methods create the layout and hand the root to
 * bind. bind checks all seven ids one by one and throws, naming the first that is absent. Only a
 * complete set reaches the constructor.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/trial_donation_view that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class TrialDonationViewBinding implements ViewBinding {
    /**
     * The root passed to bind, exposed only through getRoot.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final Button ctaButton;

    /**
     * Each price label is a separate field, so code that fills them must set all four one by one.
     */
    @NonNull
    public final TextView firstPriceTextView;

    @NonNull
    public final TextView fourthPriceTextView;

    @NonNull
    public final Button restorePurchasesButton;

    @NonNull
    public final TextView secondPriceTextView;

    @NonNull
    public final TextView thirdPriceTextView;

    /**
     * Parameters run close, cta, first, fourth, restore, second, third, which is the lookup order
     * in bind, not the order of the prices.
     */
    private TrialDonationViewBinding(@NonNull View rootView,
            @NonNull Button closeButton,
            @NonNull Button ctaButton,
            @NonNull TextView firstPriceTextView,
            @NonNull TextView fourthPriceTextView,
            @NonNull Button restorePurchasesButton,
            @NonNull TextView secondPriceTextView,
            @NonNull TextView thirdPriceTextView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.ctaButton = ctaButton;
        this.firstPriceTextView = firstPriceTextView;
        this.fourthPriceTextView = fourthPriceTextView;
        this.restorePurchasesButton = restorePurchasesButton;
        this.secondPriceTextView = secondPriceTextView;
        this.thirdPriceTextView = thirdPriceTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TrialDonationViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and attaches nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TrialDonationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets the parent for layout params but never attaches. The manual addView
        // below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.trial_donation_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TrialDonationViewBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order is close_button, cta_button, first, fourth, restore_purchases_button,
        // second, third. So with both second_price_text_view and fourth_price_text_view missing,
        // the message names fourth_price_text_view, because it is checked first.
        missingId: {
            id = R.id.close_button;
            Button closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.cta_button;
            Button ctaButton = ViewBindings.findChildViewById(rootView, id);
            if (ctaButton == null) {
                break missingId;
            }
            id = R.id.first_price_text_view;
            TextView firstPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstPriceTextView == null) {
                break missingId;
            }
            id = R.id.fourth_price_text_view;
            TextView fourthPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (fourthPriceTextView == null) {
                break missingId;
            }
            id = R.id.restore_purchases_button;
            // Restore purchases is checked between the fourth and second prices, following the
            // order in the constructor.
            Button restorePurchasesButton = ViewBindings.findChildViewById(rootView, id);
            if (restorePurchasesButton == null) {
                break missingId;
            }
            id = R.id.second_price_text_view;
            TextView secondPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondPriceTextView == null) {
                break missingId;
            }
            id = R.id.third_price_text_view;
            TextView thirdPriceTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdPriceTextView == null) {
                break missingId;
            }
            // Every field is non-null here, since each lookup above was checked before this point.
            return new TrialDonationViewBinding(rootView, closeButton, ctaButton, firstPriceTextView, fourthPriceTextView, restorePurchasesButton, secondPriceTextView, thirdPriceTextView);
        }
        // Names the id that was set just before the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
