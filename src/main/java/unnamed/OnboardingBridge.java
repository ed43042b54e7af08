/*
 * Adapts the audio delegate to the onboarding flow, where only a few callbacks do anything. Those
 * that do fetch the OnboardingViewModel from activityRef3 and, when it is still reachable, either
 * post an OnboardingEventRunnable tagged with a kind byte to the view model's handler or, in
 * onboardingEnded, record personalisation answers and launch a coroutine; a cleared reference
 * makes the call a silent no-op. Casting is always reported off, and showCastingOptions and
 * trackSingular do nothing. The remaining audio, haptics, tutorial, campaign, exercise and
 * personalisation-save overrides all throw IllegalStateException, so they must not be reached
 * during onboarding.
 */
package unnamed;

import android.content.SharedPreferences;

import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.djinni_interfaces.Event;
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;
import com.dalnolix.geonosis.djinni_interfaces.OnboardingResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class OnboardingBridge extends MoaiAudioDelegate {
    /**
     * Raw WeakReference whose referent the callbacks cast to OnboardingViewModel; a referent of
     * any other type makes those casts throw ClassCastException.
     */
    public final WeakReference activityRef3;

    public OnboardingBridge(WeakReference activityRef3, PlayerHolder playerHolder, AnalyticsTracker analyticsTracker, SharedPreferences preferences, AppScope scope) {
        // The superclass gets its own new WeakReference to the current referent, read once here,
        // along with the tag "onboarding" and a fixed SessionDescriptor. If the referent is
        // already gone, that reference starts out empty.
        super(
                new WeakReference<>(activityRef3.get()),
                "onboarding",
                playerHolder,
                analyticsTracker,
                preferences,
                new SessionDescriptor(0, "", ""),
                scope
        );
        this.activityRef3 = activityRef3;
    }

    @Override
    public final boolean isCasting() {
        // Both casting queries answer false unconditionally.
        return false;
    }

    @Override
    public final boolean isCastingAvailable() {
        return false;
    }

    @Override
    public final void showCastingOptions() {
    }

    @Override
    public final void trackSingular(String eventName) {
    }

    @Override
    public final void wantsToSignIn() {
        // Each event-posting callback uses a different OnboardingEventRunnable kind: 3 here, 2 in
        // disableAutoLock, 1 in enableAutoLock and 0 in showAreYouSureNotificationAlert. These
        // bytes must keep matching what OnboardingEventRunnable does for each kind.
        OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.activityRef3.get();
        if (onboardingViewModel != null) {
            onboardingViewModel.handler.post(new OnboardingEventRunnable(onboardingViewModel, (byte) 3));
        }
    }

    @Override
    public final ArrayList loadAudioSession(ArrayList list, boolean z, float f, float f2) {
        // Like the other throwing overrides, any call fails with an IllegalStateException that has
        // no message.
        throw new IllegalStateException();
    }

    @Override
    public final void loadHapticsSession(ArrayList list, ArrayList list2) {
        throw new IllegalStateException();
    }

    @Override
    public final float getLongAudioCurrentTime() {
        throw new IllegalStateException();
    }

    @Override
    public final float getLongAudioDuration() {
        throw new IllegalStateException();
    }

    @Override
    public final float getClipVolume(String str) {
        throw new IllegalStateException();
    }

    @Override
    public final void loopClip(String str) {
        throw new IllegalStateException();
    }

    @Override
    public final void pauseClip(String str) {
        throw new IllegalStateException();
    }

    @Override
    public final void pauseLongAudio() {
        throw new IllegalStateException();
    }

    @Override
    public final void restartClip(String str) {
        throw new IllegalStateException();
    }

    @Override
    public final void resumeLongAudio() {
        throw new IllegalStateException();
    }

    @Override
    public final void setAudioPlaybackTime(float f) {
        throw new IllegalStateException();
    }

    @Override
    public final void setClipVolume(String str, float f) {
        throw new IllegalStateException();
    }

    @Override
    public final void stopLongAudio() {
        throw new IllegalStateException();
    }

    @Override
    public final boolean haveAudioAssets(String str, CoachId coachId) {
        throw new IllegalStateException();
    }

    @Override
    public final void sessionCancelled(ExerciseResult exerciseResult) {
        throw new IllegalStateException();
    }

    @Override
    public final void exerciseEnded(ExerciseResult exerciseResult) {
        throw new IllegalStateException();
    }

    @Override
    public final boolean hasSeenPersonalizationTutorial() {
        throw new IllegalStateException();
    }

    @Override
    public final void setHasSeenPersonalizationTutorial() {
        throw new IllegalStateException();
    }

    @Override
    public final boolean hasSeenSkipToEndTutorial() {
        throw new IllegalStateException();
    }

    @Override
    public final void setHasSeenSkipToEndTutorial() {
        throw new IllegalStateException();
    }

    @Override
    public final void handleCampaignOptIn(Event event) {
        throw new IllegalStateException();
    }

    @Override
    public final void onboardingEnded(OnboardingResult onboardingResult) {
        // Runs in this order: two answers are saved, then the whole map is sent as user
        // attributes, and only after both is a SplashCoroutine with kind 2 launched in the view
        // model's scope.
        OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.activityRef3.get();
        if (onboardingViewModel != null) {
            // A key missing from this map reaches saveAnswer as null.
            Map<String, String> byName = onboardingResult.getPersonalizationData();
            AnalyticsTracker analyticsTracker = onboardingViewModel.analyticsTracker;
            AnalyticsCoordinator analyticsCoordinator = analyticsTracker.coordinator;
            analyticsCoordinator.saveAnswer("age", byName.get("age"));
            analyticsCoordinator.saveAnswer("", byName.get(""));
            analyticsCoordinator.sendUserAttributes(byName);
            // The coroutine receives the view model and the full OnboardingResult, not just the
            // personalisation map.
            CoroutineLauncher.launch(ViewModelScopeProvider.scopeOf(onboardingViewModel), null, null, new SplashCoroutine(onboardingViewModel, onboardingResult, null, (byte) 2), 3);
        }
    }

    @Override
    public final void disableAutoLock() {
        OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.activityRef3.get();
        if (onboardingViewModel != null) {
            onboardingViewModel.handler.post(new OnboardingEventRunnable(onboardingViewModel, (byte) 2));
        }
    }

    @Override
    public final void enableAutoLock() {
        OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.activityRef3.get();
        if (onboardingViewModel != null) {
            onboardingViewModel.handler.post(new OnboardingEventRunnable(onboardingViewModel, (byte) 1));
        }
    }

    @Override
    public final void saveCurrentPersonalization(HashMap map) {
        throw new IllegalStateException();
    }

    @Override
    public final void showAreYouSureNotificationAlert() {
        OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.activityRef3.get();
        if (onboardingViewModel != null) {
            onboardingViewModel.handler.post(new OnboardingEventRunnable(onboardingViewModel, (byte) 0));
        }

    }
}
