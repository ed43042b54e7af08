/*
 * Inflates the whats-new layout and resolves its views into public final fields. Both inflate
 * overloads inflate the layout without attaching it and pass the root to bind. bind checks
 * close_button, continue_button, recycler_view and title_text_view in that order. The private
 * constructor runs only after all four lookups succeed, so a binding never holds a null view.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/whats_new_fragment that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class WhatsNewFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleTextView;

    private WhatsNewFragmentBinding(@NonNull View rootView,
            @NonNull Button closeButton,
            @NonNull Button continueButton,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.continueButton = continueButton;
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WhatsNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WhatsNewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never told to attach, so parent only supplies layout parameters;
        // attaching happens through addView below. That means parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.whats_new_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WhatsNewFragmentBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks straight to the throw with id still holding the id that failed.
        // For example, if continue_button is absent, close_button was already found and id equals
        // R.id.continue_button, so the message names that resource. Checking stops at the first
        // missing view, so any later gap goes unreported.
        missingId: {
            id = R.id.close_button;
            Button closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.continue_button;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.title_text_view;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }
            // Reached only when all four lookups returned non-null, which fills every @NonNull
            // field.
            return new WhatsNewFragmentBinding(rootView, closeButton, continueButton, recyclerView, titleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
