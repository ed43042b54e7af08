/*
 * Feeds session-progress results into the updater's resultSubject, and turns a connection failure
 * into a failureSubject signal followed by a ProgressConnectionException.
 */
package app.sync

import com.dalnolix.geonosis.djinni_interfaces.SessionProgressesOperationResult
import app.sync.SessionProgressesUpdater.ProgressConnectionException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class SessionProgressesResultHandler(val updater: SessionProgressesUpdater) : Consumer<SessionProgressesOperationResult>, Function<Unit, Observable<out SessionProgressesOperationResult>> {

    override fun accept(progressOperationResult: SessionProgressesOperationResult) {
        updater.resultSubject.onNext(progressOperationResult)
    }

    override fun apply(unit: Unit): Observable<out SessionProgressesOperationResult> {
        // The signal goes out first because the throw means this function never returns. Inside an
        // Rx map, the throw becomes the stream's error.
        updater.failureSubject.onNext(Unit)
        throw ProgressConnectionException()
    }
}
