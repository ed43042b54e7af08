/*
 * Shows one legal page in a WebView: the LegalPage value in the navigation arguments supplies both
 * the toolbar title resource and the URL to load. The binding is resolved lazily through a
 * delegate keyed by the property reference built in the static initializer. onDestroyView
 * dismisses any held dialog and resets its flag before the base class tears the view down.
 */
package com.dalnolix.geonosis.features.settings;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dalnolix.geonosis.R;

import unnamed.AppAlertDialog;
import unnamed.BaseLayoutFragment;
import kotlin.jvm.internal.Reflection;
import unnamed.CompatDialog;
import kotlin.reflect.KProperty;
import com.garranor.viewbindingdelegate.FragmentViewBindingKt;
import com.garranor.viewbindingdelegate.impl.FragmentViewBindingDelegate;
import unnamed.OwnerFactory;
import kotlin.jvm.internal.PropertyReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import unnamed.TermsBinding;
import unnamed.TermsBindingFactory;
import unnamed.TermsFragmentArgs;
import unnamed.TermsWebViewClient;
import unnamed.ToolbarSetup;
import unnamed.ViewModelDelegate;

/**
 * Shows a legal page (Terms of Service or Privacy Policy) in a web view.
 */
public final class TermsFragment extends BaseLayoutFragment {

    /**
     * Resolves the navigation arguments as TermsFragmentArgs, whose page field decides both the
     * title and the URL.
     */
    public final ViewModelDelegate viewModel = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(TermsFragmentArgs.class), new OwnerFactory((byte) 15, this));
    public final FragmentViewBindingDelegate bindingDelegate = FragmentViewBindingKt.viewBinding(this, TermsBindingFactory.INSTANCE);
    public AppAlertDialog dialog;
    /**
     * Reset to false in onDestroyView together with clearing dialog.
     */
    public boolean dialogVisible;
    public static final KProperty[] delegatedProperties;

    public TermsFragment() {
        super(R.layout.terms_fragment, (byte) 8);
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

    public final TermsBinding getBinding() {
        return (TermsBinding)bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        TextView titleText = getBinding().toolbarLayout.title;
        titleText.setText(getString(((TermsFragmentArgs) viewModel.getValue()).page.getTitleId()));
        WebView webView = getBinding().webView;
        webView.getSettings().setJavaScriptEnabled(true);
        // The client is installed before loadUrl so it handles the first page load.
        webView.setWebViewClient(new TermsWebViewClient(this));
        Toolbar toolbar = getBinding().toolbarLayout.toolbar;
        ToolbarSetup.setup(this, toolbar, 0, null, 6);
        String uri = ((TermsFragmentArgs) viewModel.getValue()).page.getUrl();
        getBinding().webView.loadUrl(uri);
    }

    static {
        // Runs once at class load, so getBinding always finds its property reference at index 0.
        delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(TermsFragment.class, "binding", "getBinding()Lcom/dalnolix/geonosis/databinding/TermsFragmentBinding;", 0))};
    }
}
