/*
 * Opens Help and then Terms from the settings list through SettingsTest's helpers and drives each
 * screen's WebViewClient by hand. The shadow WebView only records the last URL it was asked to
 * load, so page-finished and error callbacks are invoked directly and their effect on visibility
 * is asserted. The help page's mailto link is checked to start a view intent instead of loading in
 * the WebView.
 */
package com.dalnolix.geonosis.features.settings

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Help and terms from the settings list: each loads its page and shows it once loaded; the help
 * page's mail link goes to a mail app.
 */
@RunWith(RobolectricTestRunner::class)
class HelpAndTermsTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    /**
     * A minimal request for the client callbacks; mainFrame defaults to true, and false marks a
     * subresource such as the icon below.
     */
    private fun request(url: String, mainFrame: Boolean = true) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun helpAndTermsLoadTheirPagesAndHelpsLinksLeaveTheWebView() {
        val activity = SettingsTest.openSettings()
        SettingsTest.tapRow(activity, "Help")
        val help = SettingsTest.current(activity) as HelpFragment
        val web = help.binding.webView
        // Help is loaded from the app's bundled assets.
        assertEquals("file:///android_asset/help.html", shadowOf(web).lastLoadedUrl)
        val client = shadowOf(web).webViewClient
        // Called by hand to report that loading has finished, which makes the WebView visible.
        client.onPageFinished(web, "file:///android_asset/help.html")
        assertEquals(View.VISIBLE, web.visibility)
        // A part of the page that fails to load leaves the loaded page on screen.
        client.onReceivedError(web, request("file:///android_asset/favicon.ico", mainFrame = false), object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_FILE_NOT_FOUND
            override fun getDescription() = "not found"
        })
        assertEquals(View.VISIBLE, web.visibility)
        // A failed subresource opens no error dialog.
        assertEquals(null, ShadowDialog.getLatestDialog())

        // true means the client handled the URL itself and the WebView will not load it; the
        // client starts an activity for it instead.
        assertTrue(client.shouldOverrideUrlLoading(web, request("mailto:support@app.example")))
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, mail.action)
        assertEquals("mailto", mail.data!!.scheme)

        // Returning to the settings list before the next tap matters because tapRow searches the
        // current fragment's list.
        activity.navController.popBackStack()
        AppStart.settle()
        SettingsTest.tapRow(activity, "Terms and privacy")
        val terms = SettingsTest.current(activity) as TermsFragment
        val termsWeb: WebView = terms.binding.webView
        // Only checks that the URL contains "terms", so the exact address can change.
        assertTrue(shadowOf(termsWeb).lastLoadedUrl.contains("terms"))
        shadowOf(termsWeb).webViewClient.onPageFinished(termsWeb, shadowOf(termsWeb).lastLoadedUrl)
        // Finishing the page hides the progress bar.
        assertEquals(View.GONE, terms.binding.progressBar.visibility)
        assertEquals(View.VISIBLE, termsWeb.visibility)
    }
}
