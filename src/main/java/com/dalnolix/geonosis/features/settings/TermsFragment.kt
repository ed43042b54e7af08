/*
 * Shows the terms of use in a WebView under a toolbar titled with the terms string. JavaScript, a
 * FragmentWebViewClient and the default toolbar navigation are all set up before the page loads,
 * so they apply to that load.
 */
package com.dalnolix.geonosis.features.settings

import app.exercise.setup.HiltFragmentBase
import android.os.Bundle
import android.view.View
import com.dalnolix.geonosis.R as commonR
import com.dalnolix.geonosis.databinding.TermsFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import ui.setToolbarNavigationDefaults
import com.garranor.viewbindingdelegate.viewBinding
import app.compat.FragmentWebViewClient

@AndroidEntryPoint
class TermsFragment : HiltFragmentBase(14) {

    val binding by viewBinding(TermsFragmentBinding::bind)

    var initialized = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.title.text = getString(commonR.string.terms_of_use_description)

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = FragmentWebViewClient(this, 3)
        setToolbarNavigationDefaults(binding.toolbar.root)
        // The address is fixed, so every opening shows the same remote page, and no argument or
        // saved state changes it.
        binding.webView.loadUrl("https://vendor.example/terms?from=balance")
    }
}
