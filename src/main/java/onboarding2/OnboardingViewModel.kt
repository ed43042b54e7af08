package onboarding2

import app.session2.UserSessionManager
import app.analytics4.AnalyticsEventLogger as EventTracker
import android.content.SharedPreferences
import android.os.Handler
import assets.AssetStore
import audio.VoiceInputClient
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.djinni_interfaces.MoaiLauncher
import com.dalnolix.geonosis.djinni_interfaces.ReminderResult
import com.dalnolix.geonosis.features.daldaZo.SingleOrSession
import app.experiments.ExperimentsStore
import kotlinx.coroutines.CoroutineDispatcher
import app.pelbevik.BaseMoaiViewModel
import app.pelbevik.DisplayRefreshRateListener
import unnamed.ServiceProvider
import com.jakewharton.rxrelay3.PublishRelay

class OnboardingViewModel(
    instanceId: Int,
    mainHandler: Handler,
    tatooineHandler: Handler,
    framesPerSecond: ServiceProvider,
    val isDarkModeEnabled: ServiceProvider,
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
    override lateinit var moaiLauncher: MoaiLauncher
    /**
     * Attachment means moaiLauncher has been set. Reading the lateinit before then throws
     * UninitializedPropertyAccessException.
     */
    override val isAttached: Boolean get() = ::moaiLauncher.isInitialized
    override val singleOrSession: SingleOrSession
        get() = throw IllegalStateException()
    var audioBridge: OnboardingBridge? = null
    /**
     * Stays false until set elsewhere. The result handler reads it to choose between finishing and
     * closing onboarding.
     */
    var hasCompletedOnboarding = false

    val eventFlow = PublishRelay.create<Any>()
    val navigationFlow = PublishRelay.create<Any>()
    /**
     * Each lazy value is built on first access only, from the index given to
     * OnboardingViewModelProperty.
     */
    val lazyOne by lazy(OnboardingViewModelProperty(this, 0))
    val lazyTwo by lazy(OnboardingViewModelProperty(this, 1))
    val lazyThree by lazy(OnboardingViewModelProperty(this, 2))
    val lazyFour by lazy(OnboardingViewModelProperty(this, 3))
    val lazyFive by lazy(OnboardingViewModelProperty(this, 4))
    val lazySix by lazy(OnboardingViewModelProperty(this, 5))
    val finishOnboardingSignal = PublishRelay.create<Any>()
    val closeOnboardingSignal = PublishRelay.create<Any>()
    val belvoRioSignal = PublishRelay.create<Any>()
    val loginOptionsSignal = PublishRelay.create<Any>()

    override fun handleExperimentsUpdated(experimentName: String) {
        experimentsManagerWrapper.evictExperiment(experimentName)
    }

    override fun handleReminderUpdate(reminderResult: ReminderResult) {
        // Reminder updates are moved onto tatooineHandler, whatever thread delivers them.
        tatooineHandler.post { handleReminderUpdateTask(reminderResult) }
    }

    override fun onCleared() {
        super.onCleared()
        // The guard keeps a never-attached view model from touching moaiLauncher. isDestroyed is
        // set before the context is destroyed.
        if (isAttached) {
            isDestroyed = true
            moaiLauncher.destroyContext()
        }
    }
}
