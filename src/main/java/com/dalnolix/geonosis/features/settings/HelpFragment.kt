/*
 * Shows the app's bundled help page in a WebView under a toolbar titled with the help center
 * string. When the view is created, it enables JavaScript, installs a FragmentWebViewClient and
 * applies the default toolbar navigation. It then loads the page, adding an anchor taken from the
 * navigation arguments so that a requested section is shown.
 */
package com.dalnolix.geonosis.features.settings

import app.exercise.setup.HiltFragmentBase
import app.analytics4.AnalyticsEventLogger
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.dalnolix.geonosis.R as commonR
import com.dalnolix.geonosis.databinding.HelpFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.ui.settings.HelpFragmentArgs
import ui.setToolbarNavigationDefaults
import com.garranor.viewbindingdelegate.viewBinding
import app.compat.FragmentWebViewClient

@AndroidEntryPoint
class HelpFragment : HiltFragmentBase(12) {

    val binding by viewBinding(HelpFragmentBinding::bind)

    @Inject
    lateinit var navigator: AnalyticsEventLogger

    private val args: HelpFragmentArgs by navArgs()

    var initialized = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.title.text = getString(commonR.string.help_center_title)

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = FragmentWebViewClient(this@HelpFragment, 2)
        setToolbarNavigationDefaults(binding.toolbar.root)
        // Jump to the requested section of the local help page, if one was given
        val anchorPart = if (args.tag.isNullOrBlank()) {
            ""
        } else {
            "#${args.tag}"
        }
        // A tag of faq gives help.html#faq, while a null, empty or whitespace-only tag loads the
        // page with no anchor.
        val url = "file:///android_asset/help.html" + anchorPart
        binding.webView.loadUrl(url)

    }
}
