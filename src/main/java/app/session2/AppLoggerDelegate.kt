package app.session2

import app.logging.Logger3
import com.dalnolix.geonosis.djinni_interfaces.LoggerDelegate
import com.dalnolix.geonosis.helpers.TatooineLoggerDelegate.TatooineException

/**
 * Forwards each log level to the matching Logger3 call.
 */
class AppLoggerDelegate : LoggerDelegate() {
    override fun logError(message: String) {
        Logger3.error(message)
    }

    override fun logInfo(message: String) {
        Logger3.info(message)
    }

    override fun logOnlyToConsole(message: String) {
        Logger3.consoleOnly(message)
    }

    override fun logWarning(message: String) {
        Logger3.warning(message)
    }

    /**
     * Non-fatal reports are wrapped in TatooineException so the message reaches reportNonFatal as
     * an exception.
     */
    override fun sendNonFatalError(message: String) {
        Logger3.reportNonFatal(TatooineException(message))
    }
}
