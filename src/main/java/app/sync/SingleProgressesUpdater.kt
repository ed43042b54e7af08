/*
 * Fetches single progresses through a SupplementalRequestApi operation, sending the stored
 * last-updated timestamp, or 0 when none is stored. The merged result, request-error and
 * connection-error streams are cut to their first event. A result is pushed to resultSubject and
 * triggers a Braze sync. SingleProgressesResultHandler then stores the new timestamp and calls
 * update() again while full pages come back. An error pushes failureSubject and ends in
 * SingleProgressesRequestErrorHandler, which logs it and clears updating.
 */
package app.sync

import app.analytics4.BrazeUserManager
import android.content.SharedPreferences
import com.dalnolix.geonosis.djinni_interfaces.SingleProgressesOperationResult
import javax.inject.Provider as ServiceProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import app.network4.SupplementalRequestApi

/**
 * Helper class to update user specific information Async.
 */
class SingleProgressesUpdater(val operationProvider: ServiceProvider<SupplementalRequestApi>,
                              val brazeIntegration: BrazeUserManager,
                              val sharedPreferences: SharedPreferences) {

    /**
     * Overwritten by each update() call, including the calls started from the result handler.
     */
    var subscription: Disposable? = null
    /**
     * Cleared when paging ends or an error arrives; update() never sets it.
     */
    var updating = false

    val resultSubject = PublishSubject.create<SingleProgressesOperationResult>()
    val failureSubject = PublishSubject.create<Unit>()

    fun update() {
        val lastUpdatedAt = sharedPreferences.getLong(LAST_UPDATED_AT_KEY, 0).toInt()
        val operation = operationProvider.get()
        // Results, request errors and connection errors race; only the first event is handled
        subscription = Observable.merge(
            operation.resultObservable
                .doOnNext(SingleProgressesConnectionHandler(this))
                .doOnNext(SingleProgressesResultHandler(this, 0)),
            operation.requestErrorObservable.flatMap(SingleProgressesRequestErrorHandler(this)),
            operation.connectionErrorObservable.flatMap(SingleProgressesConnectionHandler(this))
        ).take(1)
            .doOnSubscribe(TaggedHolder(lastUpdatedAt, 2, operation))
            .subscribe(SingleProgressesResultHandler(this, 1), SingleProgressesRequestErrorHandler(this))
    }

    companion object {
        const val LAST_UPDATED_AT_KEY = "single_progresses_last_updated_at"
    }

    /** The connection failed: the reply never came. */
    class ProgressConnectionException : Exception()

    /** The backend refused the request, with its message. */
    class ProgressRequestException(message: String) : Exception(message)
}
