/*
 * A WebView client for the help screen that keeps the fragment's web view and error dialog in step
 * with page loads, and routes some links away from the web view. A main-frame load error hides the
 * view and shows a retry dialog; dialogVisible then stops onPageFinished from showing the view
 * again. Help-center links and mailto or exampleapp links are tracked with analytics and opened
 * outside the web view, or in-app.
 */
package unnamed;

import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.settings.HelpFragment;

import java.util.Arrays;
import kotlin.Pair;
import kotlin.reflect.KProperty;
import kotlin.collections.CollectionsKt;

public final class HelpWebViewClient extends WebViewClient {
    /**
     * The fragment whose binding, dialog, flag and tracker these callbacks read and change.
     */
    public final HelpFragment fragment;

    public HelpWebViewClient(HelpFragment helpFragment) {
        this.fragment = helpFragment;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        KProperty[] properties = HelpFragment.delegatedProperties;
        HelpFragment helpFragment = this.fragment;
        // The view is shown only if the fragment still has a view, the finished page belongs to
        // its current binding's web view, and no error dialog is up. A page that finishes after a
        // load error therefore stays hidden behind the dialog. Visibility 0 is View.VISIBLE.
        if (helpFragment.getView() != null && VoGlassTheme.areEqual(webView, helpFragment.getBinding22().webView) && !helpFragment.dialogVisible) {
            helpFragment.getBinding22().webView.setVisibility(0);
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // Failures of sub-resources such as images or scripts are ignored; only a failed main page
        // brings up the dialog.
        if (!webResourceRequest.isForMainFrame()) {
            return;
        }
        KProperty[] properties = HelpFragment.delegatedProperties;
        HelpFragment helpFragment = this.fragment;
        if (helpFragment.getView() != null && VoGlassTheme.areEqual(webView, helpFragment.getBinding22().webView)) {
            AppAlertDialog previousDialog = helpFragment.dialog;
            // Any earlier error dialog is dismissed first, so repeated errors never stack dialogs.
            if (previousDialog != null) {
                previousDialog.dismiss();
            }
            // The flag is set before hiding the view (4 is View.INVISIBLE), so a later
            // onPageFinished for this load keeps it hidden.
            helpFragment.dialogVisible = true;
            helpFragment.getBinding22().webView.setVisibility(4);
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(helpFragment.requireContext(), R.style.SemiBoldTitleAlertDialogTheme);
            alertDialogBuilder.setTitleRes(R.string.network_error_title);
            alertDialogBuilder.setMessageRes(R.string.network_error_message);
            DialogCancelAction cancelAction = new DialogCancelAction((byte) 2, helpFragment);
            alertDialogBuilder.params.onCancelListener = cancelAction;
            // The retry action gets the failed request so it can be attempted again. The shown
            // dialog is stored on the fragment so the next error can dismiss it.
            helpFragment.dialog = alertDialogBuilder.setPositiveButton(R.string.retry, new RequestDialogClickAction(helpFragment, webResourceRequest, (byte) 2)).setNegativeButton(android.R.string.cancel, new DialogClickAction((byte) 5, helpFragment)).show();
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Help-center links are logged and opened outside the web view. Returning true stops the
        // WebView from loading them itself.
        if (VoGlassTheme.areEqual(webResourceRequest.getUrl().getHost(), "help-center.example")) {
            HelpFragment helpFragment = this.fragment;
            AnalyticsTracker analyticsTracker = helpFragment.analyticsTracker;
            // A missing tracker throws, naming the property "eventTracker", before any navigation
            // happens.
            if (analyticsTracker == null) {
                VoGlassTheme.throwUninitializedPropertyAccess("eventTracker");
                throw null;
            }
            AnalyticsTracker.dispatch(analyticsTracker, new SettingsEventFactory(analyticsTracker, (byte) 0));
            HelpFragment.openUrlExternally(webView, webResourceRequest);
            return true;
        } else if (CollectionsKt.contains(FragmentViewBindingKt.listOf(new String[]{"mailto", "exampleapp"}), webResourceRequest.getUrl().getScheme())) {
            if (VoGlassTheme.areEqual(webResourceRequest.getUrl().getHost(), "manage-subscription")) {
                HelpFragment helpFragment = this.fragment;
                AnalyticsTracker analyticsTracker = helpFragment.analyticsTracker;
                if (analyticsTracker == null) {
                    VoGlassTheme.throwUninitializedPropertyAccess("eventTracker");
                    throw null;
                }
                AnalyticsTracker.dispatch(analyticsTracker, new SettingsEventFactory(analyticsTracker, (byte) 1));
                ClickHandler navController = ContextCompat.findNavController(helpFragment);
                int actionId = R.id.action_helpFragment_to_subscriptionFragment;
                Bundle bundle = ManifestFlowBuilder.bundleOf(Arrays.copyOf(new Pair[0], 0));
                navController.navigate(actionId, bundle, null);
                return true;
            }
            // Any other mailto or exampleapp URL is handed outside the app.
            HelpFragment.openUrlExternally(webView, webResourceRequest);
            return true;
        } else {
            // All other URLs get the default handling, which lets the WebView load them itself.
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }
}
