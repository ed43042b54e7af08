/*
 * Used in two places per update. As a Consumer it forwards each result to resultSubject. As a
 * Function on connection errors it signals failureSubject and then throws.
 */
package app.sync

import com.dalnolix.geonosis.djinni_interfaces.SingleProgressesOperationResult
import app.sync.SingleProgressesUpdater.ProgressConnectionException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class SingleProgressesConnectionHandler(private val updater: SingleProgressesUpdater) :
    Consumer<SingleProgressesOperationResult>, Function<Unit, Observable<out SingleProgressesOperationResult>> {

    // will only receive 1 event success or failure
    override fun accept(result: SingleProgressesOperationResult) {
        updater.resultSubject.onNext(result)
    }

    override fun apply(it: Unit): Observable<out SingleProgressesOperationResult> {
        updater.failureSubject.onNext(Unit)
        // flatMap turns this throw into onError, which reaches
        // SingleProgressesRequestErrorHandler.accept and clears updating.
        throw ProgressConnectionException()
    }
}
