/*
 * Binds a screen whose root is a LinearLayout rather than a ConstraintLayout, holding a
 * ProgressBar, a plain child View, a toolbar child wrapped by ToolbarTitleLayout and a WebView.
 * inflate inflates the layout resource and calls bind, which checks the children in order and
 * throws NullPointerException with the first missing ID.
 */
package databinding;

import app.databinding.ToolbarTitleLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebViewScreenBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ProgressBar progressBar;
    public final View childView;
    public final ToolbarTitleLayout toolbarLayout;
    public final WebView webView;

    public WebViewScreenBinding(LinearLayout linearLayout, ProgressBar progressBar, View view, ToolbarTitleLayout toolbarTitleLayout, WebView webView) {
        this.rootView = linearLayout;
        this.progressBar = progressBar;
        this.childView = view;
        this.toolbarLayout = toolbarTitleLayout;
        this.webView = webView;
    }

    public static WebViewScreenBinding bind(View view) {
        int i = 2131362634;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362634);
        if (progressBar != null) {
            i = 2131362695;
            View childView = ViewBindings.findChildViewById(view, 2131362695);
            if (childView != null) {
                i = 2131362871;
                View toolbarView = ViewBindings.findChildViewById(view, 2131362871);
                if (toolbarView != null) {
                    // Unlike the other screens in this package, the toolbar binding is built
                    // before the WebView check, so ToolbarTitleLayout.bind runs even on a tree
                    // that then fails for lack of the WebView.
                    ToolbarTitleLayout toolbarTitleLayout = ToolbarTitleLayout.bind(toolbarView);
                    i = 2131362906;
                    WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131362906);
                    if (webView != null) {
                        // The root cast requires a LinearLayout; any root of another class fails
                        // with ClassCastException.
                        return new WebViewScreenBinding((LinearLayout) view, progressBar, childView, toolbarTitleLayout, webView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static WebViewScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent, if given, only supplies layout parameters during inflation; attaching is
        // done by the addView below.
        View root = layoutInflater.inflate(2131558653, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
