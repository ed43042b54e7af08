/*
 * Supplies fixed log message text lazily as a Function0, chosen by messageKind: 0 and 1 for URI
 * action creation failures, and any other value for a render-process crash.
 */
package app.compat

import kotlin.jvm.functions.Function0

class LogMessageSupplier(private val messageKind: Int) : Function0<String> {

    override fun invoke(): String {
        return when (messageKind) {
            0 -> "createUriActionFromUrlString url was null. Returning null."
            1 -> "createUriActionFromUrlString failed. Returning null."
            else -> "The webview rendering process crashed, returning true"
        }
    }

    companion object {
        val nullUrlMessage = LogMessageSupplier(0)
        val parseFailureMessage = LogMessageSupplier(1)
        val renderCrashMessage = LogMessageSupplier(2)
    }
}
