package app.compat

import alerts.AlertDialogBuilder
import app.analytics4.AnalyticsEventLogger as EventTracker
import app.analytics4.SimpleEventFactoryTask
import android.content.ActivityNotFoundException
import android.content.Context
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
import callbacks.UrlUtils
import callbacks.WebDialog
import app.daldazo.FragmentClickListener
import com.appboy.enums.Channel
import com.braze.ui.BrazeWebViewActivity
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.settings.HelpFragment
import com.dalnolix.geonosis.features.settings.TermsFragment
import com.facebook.FacebookDialogException
import com.facebook.FacebookServiceException
import java.util.regex.Pattern
import logging.Logger
import navutils.NavigationHelper
import app.platform.ErrorReporter
import platform.PlatformConstants
import app.platform.UrlLogMessage
import com.dalnolix.geonosis.networking.RequestError
import app.ui.settings.SettingsDialogClickListener
import app.ui.settings.TermsDialogClickListener
import unnamed.Preconditions

// One client shared by several hosts; clientType selects the behaviour:
// 0 Braze web view activity, 1 web dialog, 2 help screen, 3 terms screen.
class FragmentWebViewClient(val host: View.OnCreateContextMenuListener, val clientType: Int) : WebViewClient() {

    override fun onPageFinished(webView: WebView?, str: String?) {
        when (clientType) {
            1 -> {
                super.onPageFinished(webView, str)
                val host = this.host as WebDialog
                // Inline dialogs never get the dialog shown at page start, so only non-inline ones
                // dismiss it here.
                if (!host.isInline) {
                    host.dialog?.dismiss()
                }
                // Colour 0 is fully transparent, so the page shows through once loaded.
                host.backgroundView?.setBackgroundColor(0)
                host.contentView?.visibility = View.VISIBLE
                host.logoView?.visibility = View.VISIBLE
                host.pageLoaded = true
            }
            2 -> {
                super.onPageFinished(webView, str)
                val host = this.host as HelpFragment
                // initialized is set by onReceivedError, so after a load error the WebView stays
                // hidden even if the page later finishes.
                if (!host.initialized) {
                    host.getBinding().webView.setVisibility(View.VISIBLE)
                }
            }
            3 -> {
                super.onPageFinished(webView, str)
                val host = this.host as TermsFragment
                // Hidden on every finish, including after an error, so the error dialog is not
                // covered by a spinner.
                host.getBinding().progressIndicator.setVisibility(View.GONE)
                if (!host.initialized) {
                    host.getBinding().webView.setVisibility(View.VISIBLE)
                }
            }
            else -> {
                super.onPageFinished(webView, str)
            }
        }
    }

    override fun onPageStarted(webView: WebView?, str: String?, bitmap: Bitmap?) {
        when (clientType) {
            1 -> {
                super.onPageStarted(webView, str, bitmap)
                val host = this.host as WebDialog
                if (!host.isInline) {
                    host.dialog?.show()
                }
            }
            else -> {
                super.onPageStarted(webView, str, bitmap)
            }
        }
    }

    override fun onReceivedError(webView: WebView?, i: Int, str: String?, str2: String?) {
        when (clientType) {
            1 -> {
                super.onReceivedError(webView, i, str, str2)
                val host = this.host as WebDialog
                host.onError(FacebookDialogException(str, i, str2))
            }
            else -> {
                super.onReceivedError(webView, i, str, str2)
            }
        }
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, str: String?): Boolean {
        when (clientType) {
            0 -> {
                // A null from handleUrl means it made no decision, so the default WebView handling
                // decides.
                return handleUrl(webView!!.context, str!!) ?: super.shouldOverrideUrlLoading(webView, str)
            }
            1 -> {
                val host = this.host as WebDialog
                val parse = Uri.parse(str!!)
                // Accepts "/dialog/..." with or without a version segment, e.g.
                // "/v2.3/dialog/oauth" and "/dialog/oauth" both match.
                val isDialogPath = parse.getPath() != null && Pattern.matches("^/(v\\d+\\.\\d+/)??dialog/.*", parse.getPath())
                if (str.startsWith(host.redirectUri)) {
                    val parseUrlParams = host.parseUrlParams(str)
                    val error = parseUrlParams.getString("error") ?: parseUrlParams.getString("error_type")
                    val errorMessage = parseUrlParams.getString("error_msg")
                        ?: parseUrlParams.getString("error_message")
                        ?: parseUrlParams.getString("error_description")
                    val errorCodeText = parseUrlParams.getString("error_code")
                    // -1 stands for "no code", so a missing, empty or unparsable error_code counts
                    // as absent, and so does a literal "-1".
                    val errorCode = if (errorCodeText != null && !UrlUtils.isNullOrEmpty(errorCodeText)) {
                        try {
                            Integer.parseInt(errorCodeText)
                        } catch (e: NumberFormatException) {
                            -1
                        }
                    } else {
                        -1
                    }
                    // Success only when the redirect carries no error, no message and no code.
                    if (UrlUtils.isNullOrEmpty(error) && UrlUtils.isNullOrEmpty(errorMessage) && errorCode == -1) {
                        val listener = host.listener
                        // isFinished stops the listener being completed twice if the redirect is
                        // seen again.
                        if (listener != null && !host.isFinished) {
                            host.isFinished = true
                            listener.onComplete(parseUrlParams, null)
                            host.dismiss()
                        }
                    } else if (error != null && (error == "access_denied" || error == "OAuthAccessDeniedException")) {
                        host.cancel()
                    } else if (errorCode == 4201) {
                        host.cancel()
                    } else {
                        host.onError(FacebookServiceException(RequestError(errorCode, error, errorMessage), errorMessage))
                    }
                    // Redirect URLs are never loaded in the WebView, whatever the outcome.
                    return true
                }
                if (str.startsWith("fbconnect://cancel")) {
                    host.cancel()
                    return true
                }
                // Returning false lets the WebView load dialog pages and any URL containing
                // "touch" itself.
                if (isDialogPath || str.contains("touch")) {
                    return false
                }
                try {
                    // Other URLs go to an external app. If none can take them, the WebView loads
                    // them instead.
                    host.getContext().startActivity(Intent("android.intent.action.VIEW", Uri.parse(str)))
                    return true
                } catch (e: ActivityNotFoundException) {
                    return false
                }
            }
            else -> {
                return super.shouldOverrideUrlLoading(webView, str)
            }
        }
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
        when (clientType) {
            0 -> {
                val context = webView!!.context
                val url = request!!.url.toString()
                return handleUrl(context, url) ?: super.shouldOverrideUrlLoading(webView, request)
            }
            2 -> {
                val host = this.host as HelpFragment
                // Exact string match, so a missing trailing slash or any query string skips this
                // event.
                if (request!!.url.toString() == "https://support.example/") {
                    val eventTracker = host.eventTracker
                    EventTracker.logFactory(eventTracker, SimpleEventFactoryTask(eventTracker, 10))
                }
                // URLs with these schemes are never loaded in the WebView. True is returned even
                // when no activity can open them; the exception is only reported.
                if (listOf("mailto", "balanceapp").contains(request.url.scheme)) {
                    // This host navigates inside the app instead of firing a VIEW intent.
                    if (request.url.host == "manage-subscription") {
                        val eventTracker = host.eventTracker
                        EventTracker.logFactory(eventTracker, SimpleEventFactoryTask(eventTracker, 17))
                        val navigator = NavigationHelper.findNavController(host)
                        navigator.navigate(R.id.actionOpenManageSubscriptionFragment, Bundle(), null)
                        return true
                    }
                    try {
                        val intent = Intent("android.intent.action.VIEW", request.url)
                        webView!!.context.startActivity(intent)
                        return true
                    } catch (e: Exception) {
                        Logger.INSTANCE.reportException(e)
                        return true
                    }
                }
                return super.shouldOverrideUrlLoading(webView, request)
            }
            3 -> {
                // Only mailto is taken out of the WebView here. Failures are reported but still
                // consume the URL.
                if (request!!.url.scheme == "mailto") {
                    try {
                        webView!!.context.startActivity(Intent("android.intent.action.VIEW", request.url))
                        return true
                    } catch (e: Exception) {
                        Logger.INSTANCE.reportError("shouldOverrideUrlLoading Exception:$e")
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
                val hostFragment = this.host as HelpFragment
                // Must be set before onPageFinished runs so that it does not make the failed
                // WebView visible again.
                hostFragment.initialized = true
                hostFragment.getBinding().webView.setVisibility(View.INVISIBLE)
                val builder = AlertDialogBuilder(hostFragment.requireContext(), 2131952213)
                builder.setTitle(2131886614)
                builder.setMessage(2131886613)
                builder.setPositiveButton(2131886667, FragmentClickListener(hostFragment, resourceRequest, 2))
                    .setNegativeButton(android.R.string.cancel, SettingsDialogClickListener(0, hostFragment)).show()
            }
            3 -> {
                super.onReceivedError(webView, resourceRequest, webResourceError)
                val hostFragment = this.host as TermsFragment
                hostFragment.initialized = true
                hostFragment.getBinding().webView.setVisibility(View.INVISIBLE)
                val builder = AlertDialogBuilder(hostFragment.requireContext(), 2131952213)
                builder.setTitle(2131886614)
                builder.setMessage(2131886613)
                builder.setPositiveButton(2131886667, TermsDialogClickListener(hostFragment, 0))
                    .setNegativeButton(android.R.string.cancel, TermsDialogClickListener(hostFragment, 1)).show()
            }
            else -> {
                super.onReceivedError(webView, resourceRequest, webResourceError)
            }
        }
    }

    override fun onReceivedSslError(webView: WebView?, sslErrorHandler: SslErrorHandler?, sslError: SslError?) {
        when (clientType) {
            1 -> {
                super.onReceivedSslError(webView, sslErrorHandler, sslError)
                // Cancelling stops the page loading over the failed connection; the dialog then
                // reports the failure as an error.
                sslErrorHandler!!.cancel()
                val webDialog = this.host as WebDialog
                webDialog.onError(FacebookDialogException(null, -11, null))
            }
            else -> {
                super.onReceivedSslError(webView, sslErrorHandler, sslError)
            }
        }
    }

    override fun onRenderProcessGone(webView: WebView?, renderProcessGoneDetail: RenderProcessGoneDetail?): Boolean {
        return when (clientType) {
            0 -> {
                // Returning true tells the WebView the crash was handled, so the app process is
                // not killed. This WebView cannot be used afterwards.
                ErrorReporter.log(ErrorReporter.INSTANCE, this, 2, null, LogMessageSupplier.renderCrashMessage, 6)
                true
            }
            else -> super.onRenderProcessGone(webView, renderProcessGoneDetail)
        }
    }

    fun handleUrl(context: Context, url: String): Boolean? {
        // Only valid for clientType 0, where host must be a BrazeWebViewActivity; any other host
        // throws ClassCastException.
        val activity = host as BrazeWebViewActivity
        return try {
            val scheme = Uri.parse(url).scheme
            if (scheme != null && PlatformConstants.internalSchemes.contains(scheme)) {
                null // Urls with these schemes are left to the WebView's default handling.
            } else {
                val action = UriActionFactory.createAction(url, activity.getIntent().getExtras(), false, Channel.UNKNOWN)
                // No action could be built, so false lets the WebView load the URL itself.
                if (action == null) {
                    false
                } else {
                    action.execute(context)
                    // After the action runs, the web view activity closes, so the URL is never
                    // loaded here.
                    activity.finish()
                    true
                }
            }
        } catch (e: Exception) {
            ErrorReporter.log(ErrorReporter.INSTANCE, this, 3, e, UrlLogMessage(url, 13), 4)
            null
        }
    }
}
