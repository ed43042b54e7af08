/*
 * Handles session-progress failures for SessionProgressesUpdater. A request error is announced on
 * failureSubject and rethrown as ProgressRequestException with the backend's message. An error
 * reaching the subscriber is logged and clears updating.
 */
package app.sync

import app.sync.SessionProgressesUpdater.ProgressRequestException
import com.dalnolix.geonosis.djinni_interfaces.SessionProgressesOperationResult
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class SessionProgressesErrorHandler(val updater: SessionProgressesUpdater) : Function<String, Observable<out SessionProgressesOperationResult>>, Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        timber.log.Timber.e(throwable)
        // Clearing the flag marks the round as finished after a failure.
        updater.updating = false
    }

    override fun apply(str: String): Observable<out SessionProgressesOperationResult> {
        updater.failureSubject.onNext(Unit)
        throw ProgressRequestException(str)
    }
}
