/*
 * Bridges callbacks from the exercise engine to the exercise view model, which it holds only
 * through a weak reference, so most callbacks do nothing once the view model has been collected.
 * UI-facing work is posted to the view model's main handler and personalization saves go to the
 * view model's tatooineHandler, while campaign opt-in goes to this delegate's own tatooineHandler.
 * Tutorial flags are kept in sharedPreferences2 under fixed keys. Construction immediately
 * launches a playback polling coroutine on the main dispatcher in the given scope. Casting is
 * reported as unavailable, and several callbacks throw IllegalStateException.
 */
package app.exercise

import android.content.SharedPreferences
import android.os.Handler
import app.analytics4.AnalyticsEventLogger
import app.audio.SessionNotificationMetadata
import audio.AudioHelper
import app.pelbevik.ExerciseMoaiDelegate
import com.dalnolix.geonosis.djinni_interfaces.AudioSegment as HapticsAsset
import kotlinx.coroutines.CoroutineScope as ViewModelScope
import app.sync.BrazeUserSync
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.djinni_interfaces.Event
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager
import com.dalnolix.geonosis.djinni_interfaces.OnboardingResult
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The base class gets a fresh WeakReference to whatever hostRef holds at construction time, so if
 * the view model is already gone it receives an empty reference.
 */
class ExerciseMoaiDelegateImpl(
    val hostRef: WeakReference<ExerciseViewModel>,
    exerciseId: String,
    val audioHelper2: AudioHelper,
    eventTracker: AnalyticsEventLogger,
    val sharedPreferences2: SharedPreferences,
    val userPreferencesManager: IUserPreferencesManager,
    val userPreferencesUpdater: BrazeUserSync,
    val tatooineHandler: Handler,
    val uiHandler: Handler,
    scope: ViewModelScope,
    metadata: SessionNotificationMetadata
) : ExerciseMoaiDelegate(WeakReference(hostRef.get()), exerciseId, audioHelper2, eventTracker, sharedPreferences2, metadata, scope) {
    /**
     * Long-audio length handed to the engine by getLongAudioDuration; it stays 0 until something
     * assigns this public JvmField.
     */
    @JvmField
    var audioDuration: Float = 0f

    @JvmField
    var audioCurrentTime: Float = 0f

    init {
        // Polling starts as soon as the delegate exists, runs on the main dispatcher and is
        // cancelled together with the given scope.
        scope.launch(Dispatchers.Main) { exercisePlaybackPollCoroutine(this@ExerciseMoaiDelegateImpl) }
    }

    override fun disableAutoLock() {
        // Both auto-lock callbacks post the same runnable type to the main thread and differ only
        // in the mode argument.
        hostRef.get()?.let { it.mainHandler.post(AutoLockRunnable(it, 2)) }
    }

    override fun enableAutoLock() {
        hostRef.get()?.let { it.mainHandler.post(AutoLockRunnable(it, 1)) }
    }

    override fun exerciseEnded(result: ExerciseResult) {
        hostRef.get()?.endExercise(result)
    }

    override fun isCastingAvailable(): Boolean = false

    /** The engine sets the keyboard field's text; the exercise screen shows it (inputTextObservable). */
    override fun setKeyboardTextFieldText(text: String) {
        hostRef.get()?.let { it.mainHandler.post { it.keyboardTextEvents.accept(text) } }
    }

    override fun haveAudioAssets(exerciseId: String, coachId: CoachId): Boolean {
        // If the view model has been collected, assets are reported missing; an empty reference
        // list counts as all assets present.
        val vm = hostRef.get()
        if (vm != null) {
            val manifestManager = vm.manifestManager
            val references = manifestManager.buildReferences(exerciseId, coachId)

            // Assets are present only if no reference needs a download
            for (ref in references) {
                if (manifestManager.needsDownload(ref)) {
                    return false
                }
            }
            return true
        }
        return false
    }

    override fun isCasting(): Boolean = false

    override fun loadHapticsSession(segments: ArrayList<HapticsAsset>, clipTimes: ArrayList<Float>) {
        throw IllegalStateException()
    }

    override fun onboardingEnded(result: OnboardingResult) {
        throw IllegalStateException()
    }

    override fun saveCurrentPersonalization(currentPersonalization: HashMap<String, String>) {
        // This saves on the view model's tatooineHandler, not on the delegate's own handler that
        // is used for campaign opt-in.
        hostRef.get()?.let { it.tatooineHandler.post { it.personalizationManager.updatePersonalizationData(currentPersonalization) } }
    }

    override fun sessionCancelled(result: ExerciseResult) {
        hostRef.get()?.cancelExercise(result)
    }

    override fun handleCampaignOptIn(event: Event) {
        tatooineHandler.post(CampaignOptInRunnable(this, event, 0))
    }

    override fun getLongAudioDuration(): Float = audioDuration

    override fun getLongAudioCurrentTime(): Float = audioCurrentTime

    override fun setHasSeenPersonalizationTutorial() {
        // apply stores the flag asynchronously; the matching getter reads the same key and
        // defaults to false.
        sharedPreferences2.edit().putBoolean("has_seen_personalization_tutorial", true).apply()
    }

    override fun setHasSeenSkipToEndTutorial() {
        sharedPreferences2.edit().putBoolean("has_seen_skip_to_end", true).apply()
    }

    override fun hasSeenPersonalizationTutorial(): Boolean {
        return sharedPreferences2.getBoolean("has_seen_personalization_tutorial", false)
    }

    override fun hasSeenSkipToEndTutorial(): Boolean {
        return sharedPreferences2.getBoolean("has_seen_skip_to_end", false)
    }

    override fun showAreYouSureNotificationAlert() {
        throw IllegalStateException()
    }

    override fun showCastingOptions() {
    }

    override fun trackSingular(eventName: String?) {
    }

    override fun wantsToSignIn() {
        throw IllegalStateException()
    }

}
