/*
 * Fetches session progresses through an AuxiliaryRequestApi operation, sending the last-updated
 * timestamp kept in SharedPreferences, or 0 when none is stored. The operation's result,
 * request-error and connection-error streams are merged and cut to their first event, so each
 * update() call acts on at most one outcome. The handler objects are built with this updater, and
 * it exposes its preferences, Braze manager, flag and subjects to them.
 */
package app.sync

import app.analytics4.BrazeUserManager
import android.content.SharedPreferences
import com.dalnolix.geonosis.djinni_interfaces.SessionProgressesOperationResult
import javax.inject.Provider as ServiceProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import app.network4.AuxiliaryRequestApi

/**
 * Helper class to update user specific information Async.
 */
class SessionProgressesUpdater(val operationProvider: ServiceProvider<AuxiliaryRequestApi>,
                               val brazeIntegration: BrazeUserManager,
                               val sharedPreferences: SharedPreferences) {

    /**
     * Holds the Disposable of the latest update() call; each call overwrites it.
     */
    var subscription: Disposable? = null
    /**
     * Public and mutable; update() neither reads nor sets it.
     */
    var updating = false

    /**
     * A PublishSubject replays nothing, so only observers subscribed before an event arrives will
     * receive it.
     */
    val resultSubject =
        PublishSubject.create<SessionProgressesOperationResult>()
    val failureSubject = PublishSubject.create<Unit>()

    fun update() {
        val lastUpdatedAt = sharedPreferences
            .getLong(LAST_UPDATED_AT_KEY, 0).toInt()
        val operation = operationProvider.get()
        // Results, request errors and connection errors race; only the first event is handled
        subscription = Observable.merge(
            operation.resultObservable
                .doOnNext(SessionProgressesResultHandler(this))
                .doOnNext(SessionProgressesStepHandler(this, 0)),
            operation.requestErrorObservable.flatMap(SessionProgressesErrorHandler(this)),
            operation.connectionErrorObservable.flatMap(SessionProgressesResultHandler(this))
        ).take(1)
            .doOnSubscribe(TaggedHolder(lastUpdatedAt, 1, operation))
            .subscribe(SessionProgressesStepHandler(this, 1), SessionProgressesErrorHandler(this))
    }

    companion object {
        private const val LAST_UPDATED_AT_KEY = "session_progresses_last_updated_at"
    }

    /** The connection failed: the reply never came. */
    class ProgressConnectionException : Exception()

    /** The backend refused the request, with its message. */
    class ProgressRequestException(message: String) : Exception(message)
}
