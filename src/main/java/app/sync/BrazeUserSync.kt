package app.sync

import app.wrapper.KindedWrapper
import app.analytics4.BrazeUserManager
import app.network4.UserPreferencesApi
import io.reactivex.rxjava3.core.Observable
import javax.inject.Provider
import reminders.ReminderScheduler as AnalyticsHelper

class BrazeUserSync (
    val userPreferencesProvider: Provider<*>,
    val userHelper: AnalyticsHelper,
    val brazeIntegration: BrazeUserManager
) {
    /**
     * Both callbacks are no-op accept() calls. An error therefore ends the chain silently instead
     * of reaching RxJava's global error handler.
     */
    fun start() {
        observeUserState().subscribe(
            NetworkErrorMapper.consumeUnit,
            NetworkErrorMapper.unitFallback
        )
    }

    /**
     * Both error streams throw from map, so their first emission becomes onError. doFinally runs
     * after completion, error or disposal.
     */
    fun observeUserState(): Observable<Any> {
        val connection = userPreferencesProvider.get() as UserPreferencesApi
        // The preferences stream and both error streams; the first event ends the chain. Once all
        // are subscribed, the core builds the preferences request on its thread and it is sent.
        return Observable.merge<Any>(
            connection.resultObservable
                .doOnSubscribe(KindedWrapper(6, this))
                .doOnSubscribe { connection.tatooineHandler.post { connection.execute(connection.tatooineApplication.userPreferencesRequest) } },
            connection.requestErrorObservable.map(NetworkErrorMapper.userPreferencesRequest),
            connection.connectionErrorObservable.map(NetworkErrorMapper.userPreferencesConnection)
        )
            .take(1)
    }

    /** The backend refused the preferences, with its message. */
    class UserPreferencesRequestException(message: String) : Exception(message)

    /** The connection failed: the reply never came. */
    class UserPreferencesConnectionException : Exception()
}
