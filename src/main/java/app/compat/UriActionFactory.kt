/*
 * Builds a BrazeAction from a URL string and returns null instead of throwing when the string is
 * blank or when parsing or construction fails, logging each case through ErrorReporter.
 */
package app.compat

import actions.BrazeAction
import android.net.Uri
import android.os.Bundle
import com.braze.enums.Channel
import app.platform.ErrorReporter

object UriActionFactory {
    fun createAction(
        url: String,
        bundle: Bundle?,
        useWebView: Boolean,
        channel: Channel
    ): BrazeAction? {
        val reporter = ErrorReporter.INSTANCE
        return try {
            // Blank includes empty and whitespace-only strings, so "  " returns null here without
            // reaching Uri.parse.
            if (url.isBlank()) {
                ErrorReporter.log(reporter, this, 3, null, LogMessageSupplier.nullUrlMessage, 6)
                return null
            }
            val parse = Uri.parse(url)
            BrazeAction(parse, bundle, useWebView, channel)
        } catch (e: Exception) {
            ErrorReporter.log(reporter, this, 3, e, LogMessageSupplier.parseFailureMessage, 4)
            null
        }
    }
}
