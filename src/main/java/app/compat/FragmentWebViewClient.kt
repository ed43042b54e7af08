/*
 * Routes WebView callbacks to per-screen behaviour chosen by clientType: for 2 the host is cast to
 * HelpFragment, for 3 to TermsFragment, and any other value defers to WebViewClient's defaults.
 * The host's initialized flag links the callbacks: onReceivedError sets it on a main-frame failure
 * and hides the web view, and onPageFinished then leaves the view hidden instead of revealing it.
 * Link handling sends mailto links, and for type 2 also balanceapp links, to an external activity
 * or to in-app navigation instead of loading them in the page.
 */
package app.compat

import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import app.analytics4.AnalyticsEventLogger as EventTracker
import app.analytics4.SimpleEventFactoryTask
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.daldazo.FragmentClickListener
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.settings.HelpFragment
import com.dalnolix.geonosis.features.settings.TermsFragment
import logging.Logger
import androidx.navigation.fragment.NavHostFragment as NavigationHelper
import app.ui.settings.SettingsDialogClickListener
import app.ui.settings.TermsDialogClickListener
import unnamed.Preconditions

// One client shared by several hosts; clientType selects the behaviour: 2 help screen, 3 terms screen.
// (Types 0 and 1, the Braze web view activity's and the Facebook web dialog's own clients, are left
// out: the served SDKs run their own.)
class FragmentWebViewClient(val host: View.OnCreateContextMenuListener, val clientType: Int) : WebViewClient() {

    /**
     * Reveals the web view once loading ends, unless a main-frame error has already marked the
     * host initialized, so a failed load stays hidden behind the error dialog.
     */
    override fun onPageFinished(webView: WebView?, str: String?) {
        when (clientType) {
            2 -> {
                super.onPageFinished(webView, str)
                val host = this.host as HelpFragment
                if (!host.initialized) {
                    host.binding.webView.setVisibility(View.VISIBLE)
                }
            }
            3 -> {
                super.onPageFinished(webView, str)
                val host = this.host as TermsFragment
                // Type 3 hides the progress bar whether the load succeeded or not, so the spinner
                // also stops after an error.
                host.binding.progressBar.setVisibility(View.GONE)
                if (!host.initialized) {
                    host.binding.webView.setVisibility(View.VISIBLE)
                }
            }
            else -> {
                super.onPageFinished(webView, str)
            }
        }
    }

    override fun onPageStarted(webView: WebView?, str: String?, bitmap: Bitmap?) {
        when (clientType) {
            else -> {
                super.onPageStarted(webView, str, bitmap)
            }
        }
    }

    override fun onReceivedError(webView: WebView?, i: Int, str: String?, str2: String?) {
        when (clientType) {
            else -> {
                super.onReceivedError(webView, i, str, str2)
            }
        }
    }

    /**
     * The String overload has no per-type rules and always falls through to the default; only the
     * request-based overload below diverts links.
     */
    override fun shouldOverrideUrlLoading(webView: WebView?, str: String?): Boolean {
        when (clientType) {
            else -> {
                return super.shouldOverrideUrlLoading(webView, str)
            }
        }
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
        when (clientType) {
            2 -> {
                val host = this.host as HelpFragment
                // The request must be non-null here, because the !! throws otherwise. Matching
                // this exact URL only logs event 10, and the request still goes on through the
                // scheme check and the default below.
                if (request!!.url.toString() == "https://support.example/") {
                    val eventTracker = host.navigator
                    EventTracker.logEvent(eventTracker, SimpleEventFactoryTask(eventTracker, 10))
                }
                // For mailto or balanceapp schemes the WebView never loads the link itself,
                // because every branch below returns true.
                if (listOf("mailto", "balanceapp").contains(request.url.scheme)) {
                    if (request.url.host == "manage-subscription") {
                        val eventTracker = host.navigator
                        EventTracker.logEvent(eventTracker, SimpleEventFactoryTask(eventTracker, 17))
                        val navigator = NavigationHelper.findNavController(host)
                        navigator.navigate(R.id.actionOpenManageSubscriptionFragment, Bundle(), null)
                        return true
                    }
                    try {
                        val intent = Intent("android.intent.action.VIEW", request.url)
                        webView!!.context.startActivity(intent)
                        return true
                    } catch (e: Exception) {
                        // A missing handler app or any other launch failure is recorded, yet true
                        // is still returned, so the page does not try to load the unhandled scheme
                        // itself.
                        Logger.recordException(e)
                        return true
                    }
                }
                return super.shouldOverrideUrlLoading(webView, request)
            }
            3 -> {
                // Type 3 diverts only mailto links, so other schemes, including balanceapp, load
                // normally.
                if (request!!.url.scheme == "mailto") {
                    try {
                        webView!!.context.startActivity(Intent("android.intent.action.VIEW", request.url))
                        return true
                    } catch (e: Exception) {
                        // Unlike type 2, the failure is only written as an error log line and is
                        // not recorded as an exception.
                        Logger.error("shouldOverrideUrlLoading Exception:$e")
                        return true
                    }
                }
                return super.shouldOverrideUrlLoading(webView, request)
            }
            else -> {
                return super.shouldOverrideUrlLoading(webView, request)
            }
        }
    }

    override fun onReceivedError(webView: WebView?, resourceRequest: WebResourceRequest, webResourceError: WebResourceError) {
        when (clientType) {
            2 -> {
                super.onReceivedError(webView, resourceRequest, webResourceError)
                // Subresource failures are ignored, and only a failed main-frame load hides the
                // page and shows the dialog.
                if (!resourceRequest.isForMainFrame) return
                val hostFragment = this.host as HelpFragment
                // Setting initialized here stops a later onPageFinished from making the hidden
                // view visible again.
                hostFragment.initialized = true
                hostFragment.binding.webView.setVisibility(View.INVISIBLE)
                val builder = AlertDialogBuilder(hostFragment.requireContext(), 2131952213)
                builder.setTitle(2131886614)
                builder.setMessage(2131886613)
                // The positive button's listener receives the failed request along with the
                // fragment, and the negative button uses SettingsDialogClickListener with kind 0.
                builder.setPositiveButton(2131886667, FragmentClickListener(hostFragment, resourceRequest, 2))
                    .setNegativeButton(android.R.string.cancel, SettingsDialogClickListener(0, hostFragment)).show()
            }
            3 -> {
                super.onReceivedError(webView, resourceRequest, webResourceError)
                if (!resourceRequest.isForMainFrame) return
                val hostFragment = this.host as TermsFragment
                hostFragment.initialized = true
                hostFragment.binding.webView.setVisibility(View.INVISIBLE)
                val builder = AlertDialogBuilder(hostFragment.requireContext(), 2131952213)
                builder.setTitle(2131886614)
                builder.setMessage(2131886613)
                // Both buttons use TermsDialogClickListener and are told apart by its second
                // argument: 0 for the positive button and 1 for cancel.
                builder.setPositiveButton(2131886667, TermsDialogClickListener(hostFragment, 0))
                    .setNegativeButton(android.R.string.cancel, TermsDialogClickListener(hostFragment, 1)).show()
            }
            else -> {
                super.onReceivedError(webView, resourceRequest, webResourceError)
            }
        }
    }

    /**
     * SSL errors get the default handling for every client type.
     */
    override fun onReceivedSslError(webView: WebView?, sslErrorHandler: SslErrorHandler?, sslError: SslError?) {
        when (clientType) {
            else -> {
                super.onReceivedSslError(webView, sslErrorHandler, sslError)
            }
        }
    }

    /**
     * Render-process loss is also left to the default handling for every type.
     */
    override fun onRenderProcessGone(webView: WebView?, renderProcessGoneDetail: RenderProcessGoneDetail?): Boolean {
        return when (clientType) {
            else -> super.onRenderProcessGone(webView, renderProcessGoneDetail)
        }
    }
}
