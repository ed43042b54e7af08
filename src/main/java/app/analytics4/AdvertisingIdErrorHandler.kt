/*
 * Rx error consumer for the advertising-id lookup that logs every failure through Timber, at
 * Android priority 4 (INFO) for unknown-host and timeout errors and 6 (ERROR) otherwise.
 */
package app.analytics4

import timber.log.Timber
import io.reactivex.rxjava3.functions.Consumer
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

internal object AdvertisingIdErrorHandler : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        // Network failures are expected and logged at a lower priority
        Timber.log(
            if (error is UnknownHostException || error is SocketTimeoutException || error is TimeoutException) 4 else 6,
            error, "Error getting advertising id"
        )
    }
}
