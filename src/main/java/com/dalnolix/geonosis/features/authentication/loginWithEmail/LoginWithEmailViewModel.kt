package com.dalnolix.geonosis.features.authentication.loginWithEmail

import app.experiments.ExperimentsManager
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import app.analytics4.AnalyticsEventLogger
import app.home2.RecentlyPlayedRepository
import app.network4.ServiceGatewayB
import app.purchases.PurchaseManager
import app.session2.SessionUpdaters
import app.session2.UserEventsSource
import app.session2.UserSessionManager
import app.work.BackgroundTask
import com.dalnolix.geonosis.djinni_interfaces.SignUpOrLoginSources
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxSingle
import unnamed.ActionLoginWithEmailToHomeTab

/**
 * View model for email login, built with the arguments ServiceProvider2 passes (its login gateway
 * is variant 2). A login goes to the core through the gateway; the core's answer comes back on the
 * gateway's three streams, and a success runs the post-login steps the other copy of this class
 * chains: record the login, synchronize the backend, refresh recently played and the purchase
 * status, then go to the home tab bar.
 */
class LoginWithEmailViewModel(
    val loginGateway: ServiceGatewayB,
    val accountManager: UserSessionManager,
    val backendSynchronizer: SessionUpdaters,
    val userEventsSource: UserEventsSource,
    val recentlyPlayedHelper: RecentlyPlayedRepository,
    val experimentsManager: ExperimentsManager,
    val analyticsEventLogger: AnalyticsEventLogger,
    val purchaseManager: PurchaseManager,
    val mainScheduler: Scheduler,
) : ViewModel() {

    /** The core's error message for a refused login (wrong password, unknown address). */
    val waitingForResult: Observable<String> = loginGateway.lazyTwo.value

    /** The request could not be sent, or got no usable reply after its retries. */
    val theEndOfProcessing: Observable<Unit> = loginGateway.lazyOne.value

    /** Error messages of the steps after a successful login. */
    val loginEvents: PublishRelay<String> = PublishRelay.create()

    val forgotPasswordEvents: PublishRelay<Unit> = PublishRelay.create()

    /** Emits when a login request has been handed to the core, so the loading dialog shows. */
    val onDataLoaded: PublishRelay<Unit> = PublishRelay.create()

    /**
     * Each success runs the post-login steps in order. A failing step reports its message on
     * loginEvents and leaves the stream open for the next attempt.
     */
    val navigation: Observable<NavDirections> = loginGateway.lazyThree.value.flatMap {
        Observable.fromCallable {
            // The core's log-in answer is a plain success (Unit): a log-in never creates the account.
            accountManager.onLogin(false, SignUpOrLoginSources.EMAIL)
        }
            .flatMap { backendSynchronizer.createSyncFlow() }
            .flatMap {
                // Recently played is refreshed in the background; the purchase status is awaited.
                CoroutineScope(Dispatchers.IO).launch { recentlyPlayedHelper.loadRecentlyPlayed() }
                rxSingle { purchaseManager.syncPurchaseStatus() }.toObservable()
            }
            .observeOn(mainScheduler)
            .map<NavDirections> { ActionLoginWithEmailToHomeTab() }
            .onErrorResumeNext { error: Throwable ->
                loginEvents.accept(error.localizedMessage.orEmpty())
                Observable.empty()
            }
    }

    /**
     * Hands the login to the core's thread: BackgroundTask's login kind builds the core's login
     * request and the gateway sends it.
     */
    fun login(email: String, password: String) {
        onDataLoaded.accept(Unit)
        loginGateway.tatooineHandler.post(BackgroundTask(loginGateway, email, password, 18))
    }

    fun onForgotPasswordClicked() {
        forgotPasswordEvents.accept(Unit)
    }
}
