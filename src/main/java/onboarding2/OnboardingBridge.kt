/*
 * Adapts the ExerciseMoaiDelegate callbacks to onboarding, holding OnboardingViewModel only
 * through a WeakReference so the bridge does not keep it alive. Sign-in, auto-lock and the
 * notification alert each post an OnboardingEventRunnable with a per-callback code to the view
 * model's main handler. onboardingEnded launches handleOnboardingResultTask in viewModelScope.
 * Every forwarding callback returns quietly once the view model is gone. Casting reports
 * unavailable, and tracking and casting options do nothing. The audio, clip, exercise, campaign,
 * personalization and tutorial callbacks throw IllegalStateException, so the onboarding flow must
 * never invoke them.
 */
package onboarding2

import app.analytics4.AnalyticsEventLogger as EventTracker
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import audio.AudioHelper as VoiceInputClient
import com.dalnolix.geonosis.djinni_interfaces.AudioSegment
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.djinni_interfaces.Event
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.djinni_interfaces.OnboardingResult
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.launch
import app.pelbevik.ExerciseMoaiDelegate
import app.pelbevik.OnboardingEventRunnable
import app.audio.SessionNotificationMetadata
import kotlinx.coroutines.CoroutineScope as ExternalScope

class OnboardingBridge(
    val viewModelRef2: WeakReference<OnboardingViewModel>,
    audioHelper: VoiceInputClient,
    eventTracker: EventTracker,
    sharedPreferences: SharedPreferences,
    externalScope: ExternalScope
) : ExerciseMoaiDelegate(
    viewModelRef = WeakReference(viewModelRef2.get()),
    exerciseId = "onboarding",
    audioHelper = audioHelper,
    eventTracker = eventTracker,
    sharedPreferences = sharedPreferences,
    audioConfig = SessionNotificationMetadata("", "", 0),
    coroutineScope = externalScope
) {
    override fun trackSingular(eventName: String) = Unit

    override fun wantsToSignIn() {
        val viewModel = viewModelRef2.get() ?: return
        // Posting moves the event from the calling thread onto mainHandler's thread; the codes
        // differ per callback (3 here, 1 and 2 for the auto-lock pair, 0 for the alert).
        viewModel.mainHandler.post(OnboardingEventRunnable(viewModel, 3))
    }

    override fun onboardingEnded(result: OnboardingResult) {
        val viewModel = viewModelRef2.get() ?: return
        // viewModelScope is cancelled when the view model is cleared, so a result arriving after
        // that is dropped.
        viewModel.viewModelScope.launch {
            viewModel.handleOnboardingResultTask(result)
        }
    }

    override fun showCastingOptions() = Unit

    override fun getLongAudioDuration(): Float {
        // The long-audio controls all throw, so any call propagates IllegalStateException back
        // into the caller.
        throw IllegalStateException()
    }

    override fun stopLongAudio() {
        throw IllegalStateException()
    }

    override fun getLongAudioCurrentTime(): Float {
        throw IllegalStateException()
    }

    override fun resumeLongAudio() {
        throw IllegalStateException()
    }

    override fun isCasting(): Boolean {
        // Casting is reported as neither active nor available, consistent with showCastingOptions
        // doing nothing.
        return false
    }

    override fun isCastingAvailable(): Boolean {
        return false
    }

    override fun pauseLongAudio() {
        throw IllegalStateException()
    }

    override fun setAudioPlaybackTime(t: Float) {
        throw IllegalStateException()
    }

    override fun sessionCancelled(result: ExerciseResult) {
        // Both exercise-result callbacks throw; onboarding results reach the view model only
        // through onboardingEnded.
        throw IllegalStateException()
    }

    override fun exerciseEnded(result: ExerciseResult) {
        throw IllegalStateException()
    }

    override fun handleCampaignOptIn(event: Event) {
        throw IllegalStateException()
    }

    override fun enableAutoLock() {
        val viewModel = viewModelRef2.get() ?: return
        viewModel.mainHandler.post(OnboardingEventRunnable(viewModel, 1))
    }

    override fun disableAutoLock() {
        val viewModel = viewModelRef2.get() ?: return
        viewModel.mainHandler.post(OnboardingEventRunnable(viewModel, 2))
    }

    override fun showAreYouSureNotificationAlert() {
        val viewModel = viewModelRef2.get() ?: return
        viewModel.mainHandler.post(OnboardingEventRunnable(viewModel, 0))
    }

    override fun getClipVolume(clipName: String): Float {
        throw IllegalStateException()
    }

    override fun saveCurrentPersonalization(currentPersonalization: HashMap<String, String>) {
        throw IllegalStateException()
    }

    override fun loopClip(clipName: String) {
        throw IllegalStateException()
    }

    /**
     * Tutorial flags are neither read nor stored here; both the getters and setters throw.
     */
    override fun hasSeenSkipToEndTutorial(): Boolean {
        throw IllegalStateException()
    }

    override fun setHasSeenSkipToEndTutorial() {
        throw IllegalStateException()
    }

    override fun hasSeenPersonalizationTutorial(): Boolean {
        throw IllegalStateException()
    }

    override fun setHasSeenPersonalizationTutorial() {
        throw IllegalStateException()
    }

    override fun haveAudioAssets(
        exerciseId: String,
        coachId: CoachId
    ): Boolean {
        throw IllegalStateException()
    }

    override fun loadAudioSession(
        segments: ArrayList<AudioSegment>,
        noLoops: Boolean,
        crossFade: Float,
        hapticIntensityLevel: Float
    ): ArrayList<Float> {
        // Audio and haptic session loading and every clip operation below throw, as this bridge
        // provides no playback.
        throw IllegalStateException()
    }

    override fun loadHapticsSession(
        segments: ArrayList<AudioSegment>,
        clipTimes: ArrayList<Float>
    ) {
        throw IllegalStateException()
    }

    override fun setClipVolume(
        clipName: String,
        volume: Float
    ) {
        throw IllegalStateException()
    }

    override fun restartClip(clipName: String) {
        throw IllegalStateException()
    }

    override fun pauseClip(clipName: String) {
        throw IllegalStateException()
    }
}
