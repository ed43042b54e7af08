/*
 * Binds layout/terms_fragment, which holds an included toolbar, a progress bar and a web view. The
 * toolbar is bound through ToolbarBinding, so its four inner views must also exist. The inflate
 * methods create the layout and pass the root to bind. bind checks the views in order and throws
 * on the first one missing, naming it.
 */
package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * Holds the views of layout/terms_fragment that the code reads; bind looks each one up by id and names the
 * first one missing.
 */
public final class TermsFragmentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * A nested binding, not a toolbar widget. Its views come from ToolbarBinding.bind on the
     * included view.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    /**
     * Private; only bind calls it, once every check has passed.
     */
    private TermsFragmentBinding(@NonNull View rootView,
            @NonNull ToolbarBinding toolbar,
            @NonNull ProgressBar progressBar,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TermsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TermsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only provides layout params during inflation. Attaching is done by addView,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.terms_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TermsFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The toolbar is checked first, then progress_bar, then web_view. A miss breaks out with
        // id naming the failed view.
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Runs before progress_bar is looked up. If any of the toolbar's four inner views is
            // missing, ToolbarBinding.bind throws with that inner id, and the later views here are
            // never checked.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            return new TermsFragmentBinding(rootView, toolbar, progressBar, webView);
        }
        // Resolves the failing int id to its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
