/*
 * Forwards each LoggerDelegate callback to the app's Logger: error, info and warning go to the
 * matching levels, console-only text goes to debug, and non-fatal errors become reports.
 */
package app.session2

import logging.Logger
import com.dalnolix.geonosis.djinni_interfaces.LoggerDelegate
import com.dalnolix.geonosis.helpers.TatooineLoggerDelegate.TatooineException

class AppLoggerDelegate : LoggerDelegate() {
    override fun logError(message: String) {
        Logger.error(message)
    }

    override fun logInfo(message: String) {
        Logger.info(message)
    }

    override fun logOnlyToConsole(message: String) {
        Logger.debug(message)
    }

    override fun logWarning(message: String) {
        Logger.warning(message)
    }

    /**
     * Wraps the text in a TatooineException so the non-fatal report carries a throwable rather
     * than a bare string.
     */
    override fun sendNonFatalError(message: String) {
        Logger.reportNonFatal(TatooineException(message))
    }
}
