/*
 * RxJava error consumer that logs every throwable through Timber at error level; both kind values
 * take the same logging path, and two shared instances are kept in the companion.
 */
package app.deeplink

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

class ErrorLogConsumer(val kind: Int) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        when (kind) { 0 -> {
            Timber.e(it)
            return
        } else -> {
            Timber.e(it)
            return
        }
        }
    }
    companion object {
        val LOG_ERRORS = ErrorLogConsumer(0)
        val LOG_ERRORS_ALT = ErrorLogConsumer(1)
    }
}
