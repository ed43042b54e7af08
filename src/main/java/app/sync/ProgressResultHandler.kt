/*
 * Bridges progress callbacks into ProgressOperations. Results go to resultSubject, and a
 * connection failure is announced on failureSubject before an exception ends the stream.
 */
package app.sync

import com.dalnolix.geonosis.djinni_interfaces.ProgressOperationResult
import com.dalnolix.geonosis.networking.updaters.ProgressUpdater.ProgressConnectionException
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class ProgressResultHandler(val operations: ProgressOperations) : Consumer<ProgressOperationResult>, Function<Unit, Any> {

    override fun accept(progressOperationResult: ProgressOperationResult) {
        operations.resultSubject.onNext(progressOperationResult)
    }

    override fun apply(unit: Unit): Any {
        // Signalled first, because the throw below means this function never returns.
        operations.failureSubject.onNext(Unit)
        throw ProgressConnectionException()
    }
}
