/*
 * Binds thirteen views of the feedback layout: five app_rating views, three Buttons and five
 * rating_button views. Inflation goes through the three-argument inflate, which hands the layout's
 * root to bind. bind looks up the ids in a fixed order (app ratings 0 to 4, then close, continue
 * and next, then rating buttons 1 to 5) and builds the binding only after all thirteen succeed.
 * Ten of the references are typed as plain View, so widget-specific methods on them need a cast.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/feedback_fragment that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class FeedbackFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Bound as plain View, so any view type under app_rating0 through app_rating4 is accepted;
     * bind only checks that each one exists.
     */
    @NonNull
    public final View appRating0;

    @NonNull
    public final View appRating1;

    @NonNull
    public final View appRating2;

    @NonNull
    public final View appRating3;

    @NonNull
    public final View appRating4;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final Button nextButton;

    /**
     * Also plain View. These are numbered 1 to 5, while the appRating fields run 0 to 4.
     */
    @NonNull
    public final View ratingButton1;

    @NonNull
    public final View ratingButton2;

    @NonNull
    public final View ratingButton3;

    @NonNull
    public final View ratingButton4;

    @NonNull
    public final View ratingButton5;

    /**
     * Takes the thirteen views in the same order bind finds them. Keep the parameter list and the
     * call at the end of bind in step when adding a view.
     */
    private FeedbackFragmentBinding(@NonNull View rootView,
            @NonNull View appRating0,
            @NonNull View appRating1,
            @NonNull View appRating2,
            @NonNull View appRating3,
            @NonNull View appRating4,
            @NonNull Button closeButton,
            @NonNull Button continueButton,
            @NonNull Button nextButton,
            @NonNull View ratingButton1,
            @NonNull View ratingButton2,
            @NonNull View ratingButton3,
            @NonNull View ratingButton4,
            @NonNull View ratingButton5) {
        this.rootView = rootView;
        this.appRating0 = appRating0;
        this.appRating1 = appRating1;
        this.appRating2 = appRating2;
        this.appRating3 = appRating3;
        this.appRating4 = appRating4;
        this.closeButton = closeButton;
        this.continueButton = continueButton;
        this.nextButton = nextButton;
        this.ratingButton1 = ratingButton1;
        this.ratingButton2 = ratingButton2;
        this.ratingButton3 = ratingButton3;
        this.ratingButton4 = ratingButton4;
        this.ratingButton5 = ratingButton5;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so bind gets the layout's root, not parent. Attaching then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.feedback_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackFragmentBinding bind(@NonNull View rootView) {
        int id;
        // If rating_button3 is missing, the ten lookups before it succeed, id is left at
        // R.id.rating_button3, and rating_button4 and rating_button5 are never searched. Several
        // absent views are therefore reported one per call.
        missingId: {
            id = R.id.app_rating0;
            View appRating0 = ViewBindings.findChildViewById(rootView, id);
            if (appRating0 == null) {
                break missingId;
            }
            id = R.id.app_rating1;
            View appRating1 = ViewBindings.findChildViewById(rootView, id);
            if (appRating1 == null) {
                break missingId;
            }
            id = R.id.app_rating2;
            View appRating2 = ViewBindings.findChildViewById(rootView, id);
            if (appRating2 == null) {
                break missingId;
            }
            id = R.id.app_rating3;
            View appRating3 = ViewBindings.findChildViewById(rootView, id);
            if (appRating3 == null) {
                break missingId;
            }
            id = R.id.app_rating4;
            View appRating4 = ViewBindings.findChildViewById(rootView, id);
            if (appRating4 == null) {
                break missingId;
            }
            id = R.id.close_button;
            // Buttons are cast on assignment, so a non-Button widget under close_button,
            // continue_button or next_button gives a ClassCastException instead of the
            // missing-view message.
            Button closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.continue_button;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }
            id = R.id.next_button;
            Button nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.rating_button1;
            View ratingButton1 = ViewBindings.findChildViewById(rootView, id);
            if (ratingButton1 == null) {
                break missingId;
            }
            id = R.id.rating_button2;
            View ratingButton2 = ViewBindings.findChildViewById(rootView, id);
            if (ratingButton2 == null) {
                break missingId;
            }
            id = R.id.rating_button3;
            View ratingButton3 = ViewBindings.findChildViewById(rootView, id);
            if (ratingButton3 == null) {
                break missingId;
            }
            id = R.id.rating_button4;
            View ratingButton4 = ViewBindings.findChildViewById(rootView, id);
            if (ratingButton4 == null) {
                break missingId;
            }
            id = R.id.rating_button5;
            View ratingButton5 = ViewBindings.findChildViewById(rootView, id);
            if (ratingButton5 == null) {
                break missingId;
            }
            return new FeedbackFragmentBinding(rootView, appRating0, appRating1, appRating2, appRating3, appRating4, closeButton, continueButton, nextButton, ratingButton1, ratingButton2, ratingButton3, ratingButton4, ratingButton5);
        }
        // Resolves the failing id to its full resource name, package:id/entry, for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
