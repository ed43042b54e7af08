/*
 * Builds a log message only when invoked. Kind 0 reports a skipped local URI, 1 a BrazeActions
 * URI, and any other value the full action details.
 */
package app.braze

import com.braze.ui.actions.UriAction

class UriActionMessage(val action: UriAction, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> "Not executing local Uri: " + action.uri
            1 -> "Executing BrazeActions uri:\n'" + action.uri + "'"
            else -> "Executing Uri action from channel " + action.channel + ": " + action.uri + ". UseWebView: " + action.useWebView + ". Extras: " + action.extras
        }
    }
}
