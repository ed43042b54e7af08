package app.sync

import app.sync.SessionProgressesUpdater.ProgressRequestException
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

class SessionProgressesErrorHandler(val updater: SessionProgressesUpdater) : Function<String, Any>, Consumer<Throwable> {

    /**
     * Clears updating after logging, just as finishing the last page does.
     */
    override fun accept(throwable: Throwable) {
        timber.log.Timber.e(throwable)
        updater.updating = false
    }

    /**
     * Emits the failure before throwing the request exception with the message.
     */
    override fun apply(str: String): Any {
        updater.failureSubject.onNext(Unit)
        throw ProgressRequestException(str)
    }
}
