package app.sync

import app.wrapper.KindedWrapper
import handlers.OperationCallback
import handlers.SubscribeCallback
import app.analytics4.BrazeUserManager
import io.reactivex.Observable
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
    fun observeUserState(): Observable<Any?> {
        val connection = userPreferencesProvider.get()
        // The preferences stream and both error streams; the first event ends the chain
        return Observable.merge(
            connection.tertiaryLazy.value
                .doOnSubscribe(KindedWrapper(6, this))
                .doOnSubscribe(SubscribeCallback(10, this)),
            connection.secondaryLazy.value.map(NetworkErrorMapper.userPreferencesRequest),
            connection.primaryLazy.value.map(NetworkErrorMapper.userPreferencesConnection)
        )
            .take(1)
            .doFinally(OperationCallback(11, connection))
    }
}
