package com.dalnolix.geonosis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalnolix.geonosis.R;

/**
 * View binding for res/layout/help_fragment.xml, the help screen.
 */
public final class HelpFragmentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SettingsToolbarBinding toolbar;
    public final WebView webView;

    private HelpFragmentBinding(LinearLayout rootView, SettingsToolbarBinding toolbar, WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HelpFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HelpFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.help_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HelpFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            SettingsToolbarBinding toolbar = SettingsToolbarBinding.bind(toolbarView);
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            return new HelpFragmentBinding((LinearLayout) rootView, toolbar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
