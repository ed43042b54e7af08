/*
 * Forwards every call to Timber at the level its name picks: the info, debug and warn names each
 * have several aliases, and the error, exception, failure and report names all log at error level.
 * The object keeps no state of its own, so every alias and accessor behaves the same. A tag
 * applies to the following Timber call, so call tag directly before the message it names, as in
 * Logger.tag("Audio").d("ready").
 */
package logging

import timber.log.Timber

/**
 * The app's logger. Messages and errors go to Timber; the callers reach it directly or through
 * [instance], [tree], [shared] or [logger], which are all this same object.
 */
object Logger {

    /**
     * Each accessor returns the object itself, and JvmStatic lets Java code call
     * Logger.getInstance() and the like without going through INSTANCE.
     */
    @JvmStatic val instance: Logger get() = this
    @JvmStatic val tree: Logger get() = this
    @JvmStatic val shared: Logger get() = this
    @JvmStatic val logger: Logger get() = this

    /** The tag the next message is logged under; returns this logger for chaining. */
    @JvmStatic fun tag(tag: String): Logger {
        Timber.tag(tag)
        return this
    }

    @JvmStatic fun log(message: String) = Timber.i(message)
    @JvmStatic fun logMessage(message: String) = Timber.i(message)
    @JvmStatic fun info(message: String) = Timber.i(message)
    @JvmStatic fun i(message: String) = Timber.i(message)
    @JvmStatic fun debug(message: String) = Timber.d(message)
    @JvmStatic fun logDebug(message: String) = Timber.d(message)
    @JvmStatic fun d(message: String) = Timber.d(message)
    @JvmStatic fun d(throwable: Throwable, message: String) = Timber.d(throwable, message)
    @JvmStatic fun warn(message: String) = Timber.w(message)
    @JvmStatic fun warning(message: String) = Timber.w(message)
    @JvmStatic fun w(message: String) = Timber.w(message)

    @JvmStatic fun e(message: String) = Timber.e(message)
    /**
     * JvmOverloads adds a Java overload that takes only the throwable and passes a null message to
     * Timber.
     */
    @JvmStatic @JvmOverloads fun e(throwable: Throwable, message: String? = null) = Timber.e(throwable, message)
    @JvmStatic fun error(message: String) = Timber.e(message)
    @JvmStatic @JvmOverloads fun error(throwable: Throwable, message: String? = null) = Timber.e(throwable, message)
    @JvmStatic fun logError(message: String) = Timber.e(message)
    @JvmStatic @JvmOverloads fun logError(throwable: Throwable, message: String? = null) = Timber.e(throwable, message)
    @JvmStatic @JvmOverloads fun logFailure(throwable: Throwable, message: String? = null) = Timber.e(throwable, message)
    @JvmStatic fun logThrowable(throwable: Throwable) = Timber.e(throwable)
    @JvmStatic @JvmOverloads fun exception(throwable: Throwable, message: String? = null) = Timber.e(throwable, message)
    @JvmStatic fun logException(throwable: Throwable) = Timber.e(throwable)

    /** Records a non-fatal error. */
    @JvmStatic fun recordError(throwable: Throwable) = Timber.e(throwable)
    /**
     * Like recordError, this method and the two report methods only log at error level; nothing
     * else is recorded.
     */
    @JvmStatic fun recordException(throwable: Throwable) = Timber.e(throwable)
    @JvmStatic fun report(throwable: Throwable) = Timber.e(throwable)
    @JvmStatic fun reportNonFatal(throwable: Throwable) = Timber.e(throwable)
}
