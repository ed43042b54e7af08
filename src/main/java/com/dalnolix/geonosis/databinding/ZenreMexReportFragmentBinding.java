/*
 * Inflates the report layout and binds its views. inflate inflates without attaching and hands the
 * root to bind, which looks up recycler_view, continue_button, progress_bar and close_button in
 * that order. Here the close control is an ImageButton, so the view with id close_button in this
 * layout must be one. If it is not, the assignment from the generic findChildViewById result fails
 * with a ClassCastException.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/zenre_mex_report_fragment that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class ZenreMexReportFragmentBinding implements ViewBinding {
    /**
     * The inflated root: getRoot returns it, and every child lookup in bind searches beneath it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageButton closeButton;

    private ZenreMexReportFragmentBinding(@NonNull View rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull Button continueButton,
            @NonNull ProgressBar progressBar,
            @NonNull ImageButton closeButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.continueButton = continueButton;
        this.progressBar = progressBar;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ZenreMexReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZenreMexReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only lends layout parameters here; attaching happens through addView, so
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.zenre_mex_report_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZenreMexReportFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each break lands on the throw with id set to the lookup that failed. For example, if
        // progress_bar is missing, the recycler view and continue button were found, id is
        // R.id.progress_bar, and getResourceName turns it into the package:type/name string put in
        // the NullPointerException message.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.continue_button;
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.close_button;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            // Only reached after every lookup returned a view, so all four @NonNull fields are
            // filled.
            return new ZenreMexReportFragmentBinding(rootView, recyclerView, continueButton, progressBar, closeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
