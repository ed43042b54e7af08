/*
 * Handles errors in two ways. The Function path signals failure and throws on a request error. The
 * Consumer path is the final error handler of an update and logs it.
 */
package app.sync

import com.dalnolix.geonosis.djinni_interfaces.SingleProgressesOperationResult
import app.sync.SingleProgressesUpdater.ProgressRequestException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class SingleProgressesRequestErrorHandler(private val updater: SingleProgressesUpdater) :
    Consumer<Throwable>, Function<String, Observable<out SingleProgressesOperationResult>> {

    override fun accept(error: Throwable) {
        timber.log.Timber.e(error)
        // if we fail, reset the updating flag
        updater.updating = false
    }

    override fun apply(it: String): Observable<out SingleProgressesOperationResult> {
        updater.failureSubject.onNext(Unit)
        // The backend message becomes the exception message, so the log in accept shows it.
        throw ProgressRequestException(it)
    }
}
