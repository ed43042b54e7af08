/*
 * Holds the onboarding screen's state around a Moai launcher. The view model counts as attached
 * once moaiLauncher is set, and it ends the launcher's context at most once, from whichever of
 * destroyMoaiContext or onCleared runs first while attached. Rx relays carry one-off events from
 * background callbacks to the UI, including the finish, close and BelvoRio signals fired by
 * handleOnboardingResultTask; hasCompletedOnboarding decides which one a signed-in result
 * triggers.
 */
package onboarding2

import app.session2.UserSessionManager
import app.analytics4.AnalyticsEventLogger as EventTracker
import android.content.SharedPreferences
import android.os.Handler
import assets.AssetStore
import audio.AudioHelper as VoiceInputClient
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData
import javax.inject.Provider
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.djinni_interfaces.MoaiLauncher
import com.dalnolix.geonosis.djinni_interfaces.ReminderResult
import com.dalnolix.geonosis.features.daldaZo.SingleOrSession
import app.experiments.ExperimentsStore
import kotlinx.coroutines.CoroutineDispatcher
import app.pelbevik.BaseMoaiViewModel
import app.pelbevik.DisplayRefreshRateListener
import com.jakewharton.rxrelay3.PublishRelay

class OnboardingViewModel(
    instanceId: Int,
    mainHandler: Handler,
    tatooineHandler: Handler,
    framesPerSecond: Provider<Float>,
    val isDarkModeEnabled: Provider<Boolean>,
    val accountManager: UserSessionManager,
    tatooineApplication: IApplication,
    assetStore: AssetStore,
    val experimentsManagerWrapper: ExperimentsStore,
    val audioHelper: VoiceInputClient,
    val eventTracker: EventTracker,
    val sharedPreferences: SharedPreferences,
    displayRefreshRateListener: DisplayRefreshRateListener,
    val tatooineDispatcher: CoroutineDispatcher
) : BaseMoaiViewModel(
    instanceId,
    mainHandler,
    tatooineHandler,
    framesPerSecond,
    tatooineApplication,
    assetStore,
    displayRefreshRateListener
) {
    /** Null until the surface-created handler builds the onboarding launcher. */
    @get:JvmName("currentMoaiLauncher")
    var moaiLauncher: MoaiLauncher? = null
    /**
     * Throws until moaiLauncher is set, so callers check isAttached first, as destroyMoaiContext
     * and onCleared do.
     */
    override fun getMoaiLauncher(): MoaiLauncher =
        moaiLauncher ?: throw UninitializedPropertyAccessException("moaiLauncher")
    /**
     * Attachment means moaiLauncher has been set.
     */
    override fun isAttached(): Boolean = moaiLauncher != null
    /**
     * Always throws; the onboarding flow must not ask for it.
     */
    override fun getSingleOrSession(): SingleOrSession = throw IllegalStateException()
    var moaiDelegate: OnboardingBridge? = null
    var isDestroyed = false
    /** Screen density the onboarding launcher is built with. */
    val scale: Float = android.content.res.Resources.getSystem().displayMetrics.density
    /**
     * Read by handleOnboardingResultTask for signed-in users: true passes the result on and
     * finishes, false only closes.
     */
    var hasCompletedOnboarding = false

    /**
     * PublishRelay keeps no past value, so a subscriber attached after an accept misses that
     * event; relays never emit errors or completion.
     */
    val eventFlow = PublishRelay.create<Any>()
    val navigationFlow = PublishRelay.create<Any>()
    val permissionStatusEvents = PublishRelay.create<String>()
    val pendingOnboardingData = PublishRelay.create<OnboardingData>()
    val finishOnboardingSignal = PublishRelay.create<Any>()
    val closeOnboardingSignal = PublishRelay.create<Any>()
    val belvoRioSignal = PublishRelay.create<Any>()
    val loginOptionsSignal = PublishRelay.create<Any>()

    override fun onExperimentExposed(experimentName: String) {
        experimentsManagerWrapper.evictExperiment(experimentName)
    }

    override fun handleReminder(reminder: ReminderResult) {
        // setReminder runs later on tatooineHandler's thread, so it may complete after this method
        // returns.
        tatooineHandler.post { tatooineApplication.setReminder(reminder) }
    }

    /** Ends the Moai context once; a never-attached view model has none to end. */
    fun destroyMoaiContext() {
        if (isAttached() && !isDestroyed) {
            // The flag is set before destroyContext, so a repeated call is blocked even if
            // destroyContext throws.
            isDestroyed = true
            getMoaiLauncher().destroyContext()
        }
    }

    override fun onCleared() {
        // super.onCleared runs first, then the same once-only teardown, so clearing after an
        // explicit destroyMoaiContext does nothing more.
        super.onCleared()
        if (isAttached() && !isDestroyed) {
            isDestroyed = true
            getMoaiLauncher().destroyContext()
        }
    }
}
