/*
 * Shows the bundled help.html asset in a WebView and, when the navigation arguments carry a
 * non-blank tag, appends it as a "#" anchor so the page opens at that section. The arguments and
 * the view binding are both resolved lazily through delegates, and the binding delegate is keyed
 * by the property reference built in the static initializer. openUrlExternally hands a request's
 * URL to the system VIEW intent. onDestroyView dismisses any held dialog and resets its flag
 * before the base class tears the view down.
 */
package com.dalnolix.geonosis.features.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.dalnolix.geonosis.R;

import unnamed.AnalyticsTracker;
import unnamed.AppAlertDialog;
import com.dalnolix.geonosis.BaseFragment;
import unnamed.BooleanParser;
import kotlin.jvm.internal.Reflection;
import unnamed.CompatDialog;
import kotlin.reflect.KProperty;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import unnamed.HashCodeUtils;
import unnamed.HelpBindingFactory;
import unnamed.HelpFragmentArgs;
import unnamed.HelpFragmentBinding;
import unnamed.HelpWebViewClient;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import unnamed.Logger2;
import unnamed.OwnerProvider;
import kotlin.jvm.internal.PropertyReference;
import unnamed.ToolbarSetup;
import unnamed.ViewModelDelegate;

/**
 * Shows the bundled help page in a web view, optionally jumping to an anchor given in the arguments.
 */
public final class HelpFragment extends BaseFragment {

    /**
     * Resolves the fragment's navigation arguments as a HelpFragmentArgs object; onViewCreated
     * reads its tag field for the anchor.
     */
    public final ViewModelDelegate viewModel = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(HelpFragmentArgs.class), new OwnerProvider((byte) 29, this));
    /**
     * Supplies the help layout's binding; getBinding reads it through the property reference at
     * delegatedProperties[0].
     */
    public final FragmentViewBindingDelegate bindingDelegate = FragmentViewBindingKt.viewBinding(this, HelpBindingFactory.INSTANCE);
    public AnalyticsTracker analyticsTracker;
    public AppAlertDialog dialog;
    /**
     * Reset to false in onDestroyView together with clearing dialog, so the next view starts with
     * no dialog recorded.
     */
    public boolean dialogVisible;
    public static final KProperty[] delegatedProperties;

    public HelpFragment() {
        super(R.layout.help_fragment, (byte) 14);
    }

    /**
     * Starts an ACTION_VIEW activity for the request's URL using the web view's context. Any
     * exception, for example when no app can open the URL, is logged and swallowed, so the caller
     * carries on.
     */
    public static void openUrlExternally(WebView webView, WebResourceRequest webResourceRequest) {
        try {
            webView.getContext().startActivity(new Intent("android.intent.action.VIEW", webResourceRequest.getUrl()));
        } catch(Exception e) {
            Logger2.INSTANCE.log(e);
        }
    }

    public final HelpFragmentBinding getBinding() {
        // The delegate needs the KProperty for the binding property, which the static initializer
        // creates before any instance exists.
        return (HelpFragmentBinding)bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final void onDestroyView() {
        // Copied to a local so the null check and the dismiss act on the same reference.
        CompatDialog _dialog = dialog;
        if(_dialog != null) {
            _dialog.dismiss();
        }
        dialog = null;
        dialogVisible = false;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        getBinding().toolbarLayout.title.setText(this.getString(R.string.help));
        WebView webView = getBinding().webView;
        // The client is installed before loadUrl so it already handles the very first page load.
        webView.setWebViewClient(new HelpWebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        Toolbar toolbar = getBinding().toolbarLayout.toolbar;
        ToolbarSetup.setup(this, toolbar, 0, null, 6);
        String target = ((HelpFragmentArgs) viewModel.getValue()).tag;
        webView.loadUrl("file:///android_asset/help.html" + ((target == null || BooleanParser.isBlank(target)) ? "" : HashCodeUtils.concat("#", ((HelpFragmentArgs) viewModel.getValue()).tag)));
    }

    static {
        // Runs once when the class loads, so delegatedProperties[0] is already set when getBinding
        // is first called.
        delegatedProperties = new KProperty[]{new PropertyReference(HelpFragment.class, "binding", "getBinding()Lcom/dalnolix/geonosis/databinding/HelpFragmentBinding;")};
    }
}
