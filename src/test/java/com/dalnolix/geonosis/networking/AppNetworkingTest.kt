package com.dalnolix.geonosis.networking

import android.os.Handler
import app.core.AppModule
import app.core.UserSessionInitializer
import app.network2.ApiClient
import app.network4.ProgressApi
import app.network4.ServiceGatewayB
import app.purchases.PurchasesRepository
import app.session2.SessionUpdaters
import app.sync.ProgressOperations
import app.ui2.DeferredTask
import app.work.BackgroundTask
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.GeonosisApplication
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.settings.SettingsTest
import com.dalnolix.geonosis.features.settings.push_notifications.ChangeReminderTimeFragment
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.djinni_interfaces.ApplicationFactory
import com.dalnolix.geonosis.djinni_interfaces.AssetSuffix
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.djinni_interfaces.IHttpRequest
import com.dalnolix.geonosis.djinni_interfaces.Platform
import com.dalnolix.geonosis.djinni_interfaces.ReminderType
import com.dalnolix.geonosis.djinni_interfaces.SignUpOrLoginSources
import io.reactivex.rxjava3.observers.TestObserver
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ApplicationModule
import utils.AppUtils

/**
 * The app's own networking from the start (a new device): the log-in gateway that the log-in and
 * sign-up screens' view models post their requests to (ServiceGatewayB, built as the component
 * builds it), OkHttp through ApiClient, the reply handed to the core on its thread
 * (dispatch.CallbackTask) and the outcome published on the gateway's streams
 * (app.network3.ResultDispatchRunnable); and, after log-in, the component's content sync
 * (SessionUpdaters) and the progress syncs that the log-in starts (UserSessionManager.onLogin:
 * ManualProgressSync and the single and session progress updaters) filling the core's plan, sleep,
 * preferences and progress managers; and the preferences sync a settings switch starts.
 */
@RunWith(RobolectricTestRunner::class)
class AppNetworkingTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }

        /** Sends one core request with OkHttp, as another device would, and hands the reply back. */
        fun send(request: IHttpRequest): Pair<Int, String> {
            val http = Request.Builder().url(request.url)
            request.headers.forEach { (name, value) -> http.header(name, value) }
            if (request.method.name != "GET") {
                http.method(request.method.name, request.parameters.toRequestBody("application/json".toMediaType()))
            }
            OkHttpClient().newCall(http.build()).execute().use { return it.code to it.body!!.string() }
        }
    }

    private val app get() = RuntimeEnvironment.getApplication() as GeonosisApplication

    /**
     * The log-in gateway as ServiceProvider2 builds it for the log-in-with-email view model (variant
     * 2) and for the sign-up view model (variant 3).
     */
    private fun loginGateway(variant: Int = 2): ServiceGatewayB {
        val module = app.component.generatedComponent() as AppModule
        return ServiceGatewayB(
            module.provideAuthService() as ApiClient,
            module.networkClientProvider.get() as OkHttpClient,
            ApplicationModule.provideMainHandler(module.appConfig),
            module.handlerProvider.get() as Handler,
            module.applicationProvider.get() as IApplication,
            module.purchasesRepositoryProvider.get() as PurchasesRepository,
            variant,
        )
    }

    private fun <T : Any> await(observer: TestObserver<T>) {
        AppStart.settleUntil { observer.values().isNotEmpty() }
    }

    private fun newEmail() = "user-" + UUID.randomUUID() + "@example.com"

    @Test
    fun signUpThenLogInThroughTheLoginGatewayMarksTheUserLoggedIn() {
        AppStart.start()
        val email = newEmail()
        val signUp = loginGateway(3)
        val created = signUp.lazyThree.value.test()
        // As SignupViewModel.signUpWithEmail posts it.
        signUp.tatooineHandler.post(DeferredTask(signUp, email, "Ada", "secret-pass", "", 4))
        await(created)
        created.assertValue(true)

        app.iApplication.logout()
        assertFalse(app.iApplication.isUserLoggedIn)
        val logIn = loginGateway()
        val loggedIn = logIn.lazyThree.value.test()
        // As LoginWithEmailViewModel.login posts it.
        logIn.tatooineHandler.post(BackgroundTask(logIn, email, "secret-pass", 18))
        await(loggedIn)
        loggedIn.assertValue(Unit)
        assertTrue(app.iApplication.isUserLoggedIn)
        assertEquals(email, app.iApplication.userManager.email)
    }

    @Test
    fun aWrongPasswordAndNoConnectionComeBackOnTheGatewaysOwnStreams() {
        AppStart.start()
        val email = newEmail()
        BackendServer.addUser(email, "right-pass", "Bo")
        val gateway = loginGateway()
        val connectionErrors = gateway.lazyOne.value.test()
        val errors = gateway.lazyTwo.value.test()
        val results = gateway.lazyThree.value.test()
        gateway.tatooineHandler.post(BackgroundTask(gateway, email, "wrong-pass", 18))
        await(errors)
        errors.assertValue("Invalid email or password")
        results.assertNoValues()
        connectionErrors.assertNoValues()
        assertFalse(app.iApplication.isUserLoggedIn)

        // No server at the base URL: the call fails in OkHttp and the gateway signals a connection
        // error, not a refusal.
        val baseUrl = System.getProperty(BackendServer.BASE_URL_PROPERTY)
        System.setProperty(BackendServer.BASE_URL_PROPERTY, "http://127.0.0.1:1/")
        try {
            gateway.tatooineHandler.post(BackgroundTask(gateway, email, "right-pass", 18))
            await(connectionErrors)
        } finally {
            System.setProperty(BackendServer.BASE_URL_PROPERTY, baseUrl)
        }
        connectionErrors.assertValueCount(1)
        errors.assertValueCount(1)
        results.assertNoValues()
        assertFalse(app.iApplication.isUserLoggedIn)
    }

    @Test
    fun theContentAndProgressSyncsAfterLogInFillTheManagers() {
        // Another device of the same user records two sessions added by hand and plays a single.
        val email = newEmail()
        BackendServer.addUser(email, "secret-pass", "Cy")
        val other = ApplicationFactory.create("/data", "/data", "assets", AssetSuffix.TWOX, Platform.ANDROID_OS, "35", "1.216.0", false, null, null)
        send(other.getLoginRequest(email, "secret-pass", "", "", "rc-1")).let { other.handleLoginResponse(it.second, it.first) }
        other.userPreferencesManager.setReminderEnabled(true, ReminderType.BEDTIME)
        send(other.userPreferencesRequest).let { assertTrue(other.handleUserPreferencesResponse(it.second, it.first).wasSuccessful()) }
        other.exerciseDurationManager.setExerciseDurationIndex("single-1", 2)
        send(other.userPreferredDurationsRequest).let { assertTrue(other.handleUserPreferredDurationsResponse(it.second, it.first).wasSuccessful()) }
        other.progressManager.createManualProgress(System.currentTimeMillis() - 86_400_000, 600)
        other.progressManager.createManualProgress(System.currentTimeMillis(), 600)
        send(other.updateManualProgressRequest).let { assertTrue(other.handleUpdateManualProgressResponse(it.second, it.first).wasSuccessful()) }
        val now = System.currentTimeMillis() / 1000
        other.handleExerciseResult(ExerciseResult("single-1", HashMap(), 300, now - 300, now, 0, UUID.randomUUID().toString(), true, ArrayList()))
        send(other.progressRequest).let { assertTrue(other.handleUpdateProgressResponse(it.second, it.first).wasSuccessful()) }

        AppStart.start()
        val gateway = loginGateway()
        val loggedIn = gateway.lazyThree.value.test()
        gateway.tatooineHandler.post(BackgroundTask(gateway, email, "secret-pass", 18))
        await(loggedIn)
        // The log-in screens complete the log-in (LoginStepHandler: onLogin, off the main thread, then
        // the content sync, with the component's client).
        val login = Thread { app.userSessionManager.onLogin(false, SignUpOrLoginSources.EMAIL) }
        login.start()
        while (login.isAlive) AppStart.settle()
        val module = app.component.generatedComponent() as AppModule
        (module.sessionUpdatersProvider.get() as SessionUpdaters).createSyncFlow().blockingFirst()
        assertEquals(2, app.iApplication.planManager.plans.size)
        assertFalse(app.iApplication.sleepSingleManager.sleepSingleSets.isEmpty())
        assertTrue(app.iApplication.userPreferencesManager.isReminderEnabled(ReminderType.BEDTIME))
        assertEquals(2, app.iApplication.exerciseDurationManager.getExerciseDurationIndex("single-1"))

        // The progress syncs that onLogin started page on by themselves.
        val progress = app.iApplication.progressManager
        AppStart.settleUntil { progress.getManualProgressEntries(0, 10).size >= 2 && progress.getSingleProgressEntries(0, 10).isNotEmpty() }
        AppStart.settle()
        assertEquals(2, progress.getManualProgressEntries(0, 10).size)
        assertEquals(1, progress.getSingleProgressEntries(0, 10).size)
        assertEquals("25m", progress.timeTrained)
    }

    @Test
    fun anExercisesResultReachesTheBackendWithTheProgressRequest() {
        val email = AppStart.signedInUser()
        AppStart.start()
        val core = app.iApplication
        // The exercise's end hands its result to the core (the MoaiDelegate's exerciseEnded).
        val now = System.currentTimeMillis() / 1000
        val uuid = UUID.randomUUID().toString()
        core.handleExerciseResult(ExerciseResult("single-1", HashMap(), 600, now - 600, now, 0, uuid, true, ArrayList()))
        // Then ExerciseEndSubmitter sends the user's progress through the progress operations' gateway.
        val module = app.component.generatedComponent() as AppModule
        val api = (module.uiProvider.get() as ProgressOperations).operationProvider.get() as ProgressApi
        val reply = api.resultObservable.test()
        api.tatooineHandler.post { api.execute(core.progressRequest) }
        await(reply)
        assertTrue(reply.values().single().wasSuccessful())

        // Another device of the same user gets it with its single-progress sync.
        val other = ApplicationFactory.create("/data", "/data", "assets", AssetSuffix.TWOX, Platform.ANDROID_OS, "35", "1.216.0", false, null, null)
        send(other.getLoginRequest(email, "secret-pass", "", "", "rc-2")).let { other.handleLoginResponse(it.second, it.first) }
        send(other.getSingleProgressesRequest(0, 0)).let { other.handleUpdateSingleProgressesResponse(it.second, it.first) }
        assertEquals(listOf(uuid), other.progressManager.getSingleProgressEntries(0, 10).map { it.uuid })
    }

    @Test
    fun aRestoredSessionSyncsTheProgressMadeSinceOnAnotherDevice() {
        val email = AppStart.signedInUser()
        // The log-in's own progress syncs end with nothing to fetch.
        val session = app.userSessionManager
        AppStart.settleUntil { !session.singleProgressesUpdater.updating && !session.manualProgressesUpdater.isSyncing }
        val progress = app.iApplication.progressManager
        assertTrue(progress.getManualProgressEntries(0, 10).isEmpty())

        // Meanwhile another device of the same user adds a session by hand and plays a single.
        val other = ApplicationFactory.create("/data", "/data", "assets", AssetSuffix.TWOX, Platform.ANDROID_OS, "35", "1.216.0", false, null, null)
        send(other.getLoginRequest(email, "secret-pass", "", "", "rc-3")).let { other.handleLoginResponse(it.second, it.first) }
        other.progressManager.createManualProgress(System.currentTimeMillis(), 900)
        send(other.updateManualProgressRequest).let { assertTrue(other.handleUpdateManualProgressResponse(it.second, it.first).wasSuccessful()) }
        val now = System.currentTimeMillis() / 1000
        val uuid = UUID.randomUUID().toString()
        other.handleExerciseResult(ExerciseResult("single-1", HashMap(), 300, now - 300, now, 0, uuid, true, ArrayList()))
        send(other.progressRequest).let { assertTrue(other.handleUpdateProgressResponse(it.second, it.first).wasSuccessful()) }

        // The next start finds the stored user id and restores the session, as
        // GeonosisApplication.initialize does (Robolectric made the application before the test
        // could store a user), then opens MainActivity.
        val userId = AppUtils.getUserId(app.sharedPreferences)!!
        runBlocking { withContext(app.authStore) { UserSessionInitializer(app, userId).initialize() } }
        AppStart.start()
        AppStart.settleUntil { progress.getManualProgressEntries(0, 10).isNotEmpty() && progress.getSingleProgressEntries(0, 10).isNotEmpty() }
        assertEquals(other.progressManager.getManualProgressEntries(0, 10).map { it.uuid }, progress.getManualProgressEntries(0, 10).map { it.uuid })
        assertEquals(listOf(uuid), progress.getSingleProgressEntries(0, 10).map { it.uuid })
    }

    @Test
    fun aReminderSwitchedOnInTheSettingsReachesTheUsersOtherDevices() {
        val activity = SettingsTest.openRow("Notifications", R.id.settingsPushNotificationsFragment)
        SettingsTest.tapRow(activity, "Training")
        val screen = SettingsTest.current(activity) as ChangeReminderTimeFragment
        assertFalse(screen.binding.reminderToggle.toggle.isChecked)
        // The switch stores the preference in the core, then syncs the user's preferences
        // (ReminderUpdateRunnable: BrazeUserSync.start through the preferences gateway).
        screen.binding.reminderToggle.toggle.performClick()
        AppStart.settleUntil { screen.viewModel.isSwitchChecked.value == true }

        val other = ApplicationFactory.create("/data", "/data", "assets", AssetSuffix.TWOX, Platform.ANDROID_OS, "35", "1.216.0", false, null, null)
        send(other.getLoginRequest(app.iApplication.userManager.email, "secret-pass", "", "", "rc-4")).let { other.handleLoginResponse(it.second, it.first) }
        assertFalse(other.userPreferencesManager.isReminderEnabled(ReminderType.TRAINING))
        AppStart.settleUntil {
            send(other.userPreferencesRequest).let { other.handleUserPreferencesResponse(it.second, it.first) }
            other.userPreferencesManager.isReminderEnabled(ReminderType.TRAINING)
        }
        assertTrue(other.userPreferencesManager.isReminderEnabled(ReminderType.TRAINING))
    }

    @Test
    fun aFavouriteMarkedAtHomeOutlivesTheHomesNextContentSyncAndReachesTheUsersOtherDevices() {
        val email = AppStart.signedInUser()
        val activity = AppStart.start()
        val home = AppStart.home(activity, true)
        val today = home.todayViewModel
        val planId = today.planManager.planStateFlow.value!!.values.first().plan.planId
        today.favoritesHelper.togglePlanFavorite(planId, true)
        AppStart.settle()

        // The home runs the content sync again once its last one is a quarter of an hour old
        // (MainScreenViewModel.refreshUnseenExercisesIfStale, on each new home view).
        val module = app.component.generatedComponent() as AppModule
        val sync = module.sessionUpdatersProvider.get() as SessionUpdaters
        val stale = Date(System.currentTimeMillis() - 16 * 60_000)
        sync.lastUpdated = stale
        home.mainScreenViewModel.refreshUnseenExercisesIfStale()
        AppStart.settleUntil { sync.lastUpdated?.after(stale) == true }
        assertEquals(listOf(planId), app.iApplication.favoritesManager.allFavorites.map { it.planId })

        val other = ApplicationFactory.create("/data", "/data", "assets", AssetSuffix.TWOX, Platform.ANDROID_OS, "35", "1.216.0", false, null, null)
        send(other.getLoginRequest(email, "secret-pass", "", "", "rc-5")).let { other.handleLoginResponse(it.second, it.first) }
        send(other.userFavoritesRequest).let { assertTrue(other.handleUserFavoritesResponse(it.second, it.first).wasSuccessful()) }
        assertEquals(listOf(planId), other.favoritesManager.allFavorites.map { it.planId })
    }
}
