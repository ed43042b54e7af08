/*
 * Declares the callbacks a platform layer implements to serve the core: presenting views, casting
 * status, audio assets and playback, haptics, reminders and notification permission, analytics,
 * keyboard control, personalization flags, auto-lock, experiment exposure, campaign opt-in and
 * sign-in. Unlike the result and preference types, it has no native proxy, so a Java subclass
 * supplies all of the behavior.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

/**
 * Moai delegate.
 *
 * This delegate is the interface for the Moai consumer.
 */
public abstract class MoaiDelegate {

    //region ViewControllers

    public abstract void showTimePicker(String date);
    /**
     * Counterpart to showTimePicker. Takes no argument.
     */
    public abstract void hideTimePicker();
    public abstract void showDaldaZo();
    public abstract void hideDaldaZo();
    public abstract void showCastingOptions();
    /**
     * Onboarding uses its own result type, while the two exercise callbacks below both receive an
     * ExerciseResult.
     */
    public abstract void onboardingEnded(OnboardingResult result);
    public abstract void exerciseEnded(ExerciseResult result);
    /**
     * A cancelled session still hands over an ExerciseResult, the same type as a normal end.
     */
    public abstract void sessionCancelled(ExerciseResult result);

    //endregion

    //region Casting

    public abstract boolean isCasting();
    public abstract boolean isCastingAvailable();

    //endregion

    //region AssetManagement

    public abstract void loadAudioClips(ArrayList<String> clips);
    /**
     * The availability check is per coach, so the same clip name can be present for one CoachId
     * and missing for another.
     */
    public abstract boolean haveAudioAssets(String clipName, CoachId coachId);
    /**
     * Maps strings to strings for the given clip name and word list.
     */
    public abstract HashMap<String, String> getAssetPaths(String clipName, ArrayList<String> words);

    //endregion

    //region Reminders

    public abstract void setReminder(ReminderResult result);
    public abstract void requestNotificationPermission(ReminderType type);

    //endregion

    //region Audio Playback

    public abstract void pauseClip(String clipName);
    public abstract void stopClip(String clipName);
    public abstract void resumeClip(String clipName);
    public abstract void restartClip(String clipName);
    public abstract void loopClip(String clipName);
    public abstract void setAudioPlaybackTime(float playbackTime);
    public abstract float getLongAudioCurrentTime();
    public abstract float getLongAudioDuration();
    public abstract void stopLongAudio();
    public abstract void pauseLongAudio();
    public abstract void resumeLongAudio();
    public abstract void setClipVolume(String clipName, float volume);
    /**
     * Declares InterruptedException, so an implementation may wait for the volume, and callers
     * must handle interruption.
     */
    public abstract float getClipVolume(String clipName) throws InterruptedException;
    public abstract void playSoundEffect(String effectName);
    /**
     * Returns a list of Floats, the same element type that loadHapticsSession takes as segment
     * times.
     */
    public abstract ArrayList<Float> loadAudioSession(ArrayList<AudioSegment> fadeSegments, boolean muteFadeSegments, float duration, float fadeSpeed);
    /**
     * Takes its own segment list alongside the Float times.
     */
    public abstract void loadHapticsSession(ArrayList<AudioSegment> hapticSegments, ArrayList<Float> segmentTimes);
    public abstract long getAudioEndedTimestampIfAvailable();

    //endregion

    //region Analytics

    public abstract void track(Event event);
    public abstract void trackSingular(String eventName);
    /**
     * Declares org.json's JSONException, so an implementation may parse the string and reject
     * malformed JSON.
     */
    public abstract void trackJson(String json) throws JSONException;

    /**
     * Free-text logging, separate from the structured tracking calls above.
     */
    public abstract void logMessage(String message);

    //endregion

    //region Keyboard

    public abstract void showKeyboard();
    public abstract void hideKeyboard();
    public abstract void requestKeyboardLocale();
    public abstract void setKeyboardType(KeyboardType type);

    /**
     * Sets the visible text of the keyboard's text field directly.
     */
    public abstract void setKeyboardTextFieldText(String text);

    //endregion

    //region Personalization

    public abstract boolean hasSeenPersonalizationTutorial();
    public abstract boolean hasSeenSkipToEndTutorial();
    /**
     * These setters take no argument, so they can only mark a tutorial as seen, never reset it.
     */
    public abstract void setHasSeenPersonalizationTutorial();
    public abstract void setHasSeenSkipToEndTutorial();
    /**
     * Receives option states as string-to-string pairs.
     */
    public abstract void saveCurrentPersonalization(HashMap<String, String> optionStates);

    //endregion

    //region Device

    public abstract void enableAutoLock();
    /**
     * Paired with enableAutoLock.
     */
    public abstract void disableAutoLock();
    /**
     * Takes no argument and returns nothing.
     */
    public abstract void showAreYouSureNotificationAlert();

    //endregion

    //region Experiments

    public abstract void experimentExposed(String experimentName);

    //endregion

    //region Campaign

    public abstract void handleCampaignOptIn(Event event);

    //endregion

    //region Authentication

    public abstract void wantsToSignIn();

    //endregion

}
