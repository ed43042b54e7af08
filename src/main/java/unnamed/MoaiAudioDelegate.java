/*
 * Receives callbacks from the native delegate interface and routes each to the right place. Clip
 * and long audio commands are posted as tasks to the clip player's handler, so they run on that
 * handler's thread and return before the action runs. UI requests are posted to the view model's
 * uiHandler, but only while the weak reference still holds a view model; otherwise they are
 * dropped. Analytics go to the tracker, the audio end time is read from preferences, and stopping
 * or loading long audio is launched as a coroutine in the given scope.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;

import com.dalnolix.geonosis.djinni_interfaces.AudioSegment;
import com.dalnolix.geonosis.djinni_interfaces.AudioSegmentType;
import com.dalnolix.geonosis.djinni_interfaces.Event;
import com.dalnolix.geonosis.djinni_interfaces.KeyboardType;
import com.dalnolix.geonosis.djinni_interfaces.MoaiDelegate;
import com.dalnolix.geonosis.djinni_interfaces.ReminderResult;
import com.dalnolix.geonosis.djinni_interfaces.ReminderType;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MoaiAudioDelegate extends MoaiDelegate {
    /**
     * Held weakly so this delegate does not keep the view model alive; each UI callback checks for
     * null and then does nothing.
     */
    public final WeakReference<BaseMoaiViewModel> activityRef;

    public final String moaiId;
    public final PlayerHolder clipPlayer;
    public final AnalyticsTracker analytics;
    public final SharedPreferences preferences;
    public final SessionState sessionState;
    public final LaunchScope scope;

    public MoaiAudioDelegate(
            WeakReference<BaseMoaiViewModel> activityRef,
            String moaiId,
            PlayerHolder clipPlayer,
            AnalyticsTracker analytics,
            SharedPreferences preferences,
            SessionState sessionState,
            LaunchScope scope
    ) {
        this.activityRef = activityRef;
        this.moaiId = moaiId;
        this.clipPlayer = clipPlayer;
        this.analytics = analytics;
        this.preferences = preferences;
        this.sessionState = sessionState;
        this.scope = scope;
    }

    @Override
    public final void trackJson(String data) throws JSONException {
        final AnalyticsTracker analytics = this.analytics;
        // Malformed JSON throws JSONException out to the caller.
        final JSONObject json = new JSONObject(data);
        // An event without a name is logged as an error and dropped without throwing.
        if (!json.has("name")) {
            Logger.INSTANCE.error("Error tracking JSON event: missing required key: name");
            return;
        }
        // The name is taken through toString, so a non-string name such as a number is sent as its
        // text form.
        final String name = json.get("name").toString();
        JSONObject properties = null;
        // getJSONObject throws when properties is absent or not an object; both cases fall back to
        // an empty property map.
        try {
            properties = json.getJSONObject("properties");
        } catch (final JSONException e) {
            // properties are optional
        }
        final HashMap map = properties != null ? AnalyticsTracker.toMap(properties) : new HashMap<>();
        final Event event = new Event(name, map);
        // Sent straight through the tracker's client with false as the second argument, not
        // through analytics.track as in track.
        analytics.client.send(event, false);
    }

    @Override
    public final void track(Event event) {
        analytics.track(event);
    }

    @Override
    public final void experimentExposed(String scriptName) {
        // The script is loaded only if the view model is still alive; otherwise the exposure is
        // ignored.
        final var viewModel = activityRef.get();
        if (viewModel != null) {
            viewModel.loadLuaScript(scriptName);
        }
    }

    @Override
    public final void loadAudioClips(ArrayList<String> keys) {
        // Only failures while casting the handler or posting are caught and logged before
        // rethrowing; errors inside the task happen later on the handler thread.
        try {
            ((Handler) clipPlayer.handler).post(new PairedTask(clipPlayer, keys, (byte) 10));
        } catch (final Exception e) {
            Logger.INSTANCE.exception(e);
            throw e;
        }
    }


    @Override
    public final void playSoundEffect(String key) {
        try {
            ((Handler) clipPlayer.handler).post(new ClipTask(clipPlayer, key, (byte) 1));
        } catch (final Exception e) {
            Logger.INSTANCE.exception(e);
            throw e;
        }

    }

    /**
     * Clip commands post a ClipTask whose byte code selects the action; unlike playSoundEffect
     * they have no catch and log.
     */
    @Override
    public void pauseClip(String key) {
        ((Handler) clipPlayer.handler).post(new ClipTask(clipPlayer, key, (byte) 0));
    }

    @Override
    public void restartClip(String key) {
        ((Handler) clipPlayer.handler).post(new ClipTask(clipPlayer, key, (byte) 5));
    }

    @Override
    public void loopClip(String key) {
        ((Handler) clipPlayer.handler).post(new ClipTask(clipPlayer, key, (byte) 4));
    }

    @Override
    public void setClipVolume(String key, float value) {
        ((Handler) clipPlayer.handler).post(new ClipVolumeTask(clipPlayer, key, value));
    }

    /**
     * Must not be called on the clip player's handler thread, since the latch is released only by
     * the posted query task running there.
     */
    @Override
    public float getClipVolume(String key) throws InterruptedException {
        // Waits until the player thread has read the volume
        final CountDownLatch latch = new CountDownLatch(1);
        final ValueRef result = new ValueRef();
        ((Handler) clipPlayer.handler).post(new ClipQueryTask(result, clipPlayer, key, latch, (byte) 0));
        latch.await();
        final Object volume = result.value;
        // A null result goes to the precondition helper with a message; the 0 return is reached
        // only if that helper returns normally.
        if (volume != null) {
            return ((Number) volume).floatValue();
        }
        unnamed.Preconditions.illegalState("Required value was null.");
        return 0.0F;
    }


    @Override
    public final void showKeyboard() {
        final var viewModel = activityRef.get();
        if (viewModel != null) {
            // UI callbacks post a ViewModelTask or PairedTask with a byte code, so the work runs
            // on the view model's uiHandler thread.
            viewModel.uiHandler.post(new ViewModelTask(viewModel, (byte) 2));
        }
    }

    @Override
    public final void requestKeyboardLocale() {
    }

    @Override
    public final void setKeyboardTextFieldText(String text) {
    }

    @Override
    public final void setKeyboardType(KeyboardType type) {
        final var viewModel = activityRef.get();
        if (viewModel != null) {
            viewModel.uiHandler.post(new PairedTask(viewModel, type, (byte) 21));
        }
    }


    @Override
    public final void hideKeyboard() {
        final var viewModel = activityRef.get();
        if (viewModel != null) {
            viewModel.uiHandler.post(new ViewModelTask(viewModel, (byte) 3));
        }
    }

    @Override
    public final void showDaldaZo() {
        final var viewModel = activityRef.get();
        if (viewModel != null) {
            viewModel.uiHandler.post(new ViewModelTask(viewModel, (byte) 5));
        }
    }

    @Override
    public final void hideDaldaZo() {
        final var viewModel = activityRef.get();
        if (viewModel != null) {
            viewModel.uiHandler.post(new ViewModelTask(viewModel, (byte) 1));
        }
    }


    /**
     * Maps each requested file name to a path, or returns null as soon as one file cannot be
     * found.
     */
    @Override
    public final HashMap<String, String> getAssetPaths(String experiment, ArrayList<String> files) {
        final var viewModel = activityRef.get();
        if (viewModel != null) {
            final var launcher = viewModel.launcherFactory;
            if (launcher != null) {
                final HashMap<String, String> fileToPathDict = new HashMap<>();
                String basePath = ((File) launcher.assetsDir).getPath();
                for (final var file : files) {
                    final String path = basePath + "/" + experiment + "/" + file;
                    final var fileExists = new File(path).exists();
                    final var sharedAssetExists = ((HashSet) launcher.sharedAssets).contains(file);
                    final var experimentExists = ((Set) launcher.experimentNames).contains(experiment);
                    // Per file, a shared asset wins, then an existing file under
                    // basePath/experiment, then bundled experiment assets; e.g. a.png in
                    // experiment x resolves to basePath/x/a.png only when a.png is not in
                    // sharedAssets and that file exists.
                    if (sharedAssetExists) {
                        fileToPathDict.put(file, "asset:///endor/assets/shared/" + file);
                    } else if (fileExists) {
                        fileToPathDict.put(file, path);
                    } else if (experimentExists) {
                        fileToPathDict.put(file, "asset:///endor/assets/" + experiment + "/" + file);
                    } else {
                        // File.list returns null when the folder is missing, and Arrays.toString
                        // then prints null in the log.
                        final var exerciseDir = new File(basePath + "/" + experiment);
                        final var exerciseDirExists = exerciseDir.exists();
                        final var exerciseAssets = exerciseDir.list();
                        Logger.INSTANCE.error("couldn't find asset: " + path + ". Exercise folder exists: " + exerciseDirExists + ". Assets in exercise are: " + Arrays.toString(exerciseAssets));
                        ErrorLog.report("couldn't find asset: " + file);
                        // Returning null here discards any paths already resolved for earlier
                        // files.
                        return null;
                    }
                }
                return fileToPathDict;
            }
        }
        // With no live view model or no launcher the result is an empty map, unlike the
        // missing-asset case, which gives null.
        return new HashMap<>();
    }

    @Override
    public final void setReminder(ReminderResult result) {
        final var viewModel = activityRef.get();
        if (viewModel != null) {
            viewModel.postReminderResult(result);
        }
    }


    @Override
    public final void requestNotificationPermission(ReminderType type) {
        final var viewModel = activityRef.get();
        if (viewModel != null) {
            viewModel.uiHandler.post(new ViewModelTask(viewModel, (byte) 4));
        }
    }

    @Override
    public final void showTimePicker(String time) {
        final var viewModel = activityRef.get();
        if (viewModel != null) {
            viewModel.uiHandler.post(new PairedTask(viewModel, time, (byte) 20));
        }
    }

    @Override
    public final void hideTimePicker() {
        final var viewModel = activityRef.get();
        if (viewModel != null) {
            viewModel.uiHandler.post(new ViewModelTask(viewModel, (byte) 0));
        }
    }

    @Override
    public final void logMessage(String message) {
        // concat throws on a null message.
        Logger.INSTANCE.info("Moai message: ".concat(message));

    }

    @Override
    public final void stopClip(String key) {
        ((Handler) clipPlayer.handler).post(new ClipTask(clipPlayer, key, (byte) 2));
    }

    @Override
    public final void resumeClip(String key) {
        ((Handler) clipPlayer.handler).post(new ClipTask(clipPlayer, key, (byte) 3));
    }

    @Override
    public void stopLongAudio() {
        // Unlike pause and resume, stopping runs as a coroutine in scope rather than as a task on
        // the clip handler.
        CoroutineLauncher.launch(scope, null, null, new SuspendTask(this, null, (byte) 3), 3);
    }

    @Override
    public void pauseLongAudio() {
        ((Handler) clipPlayer.handler).post(new IndexedTask((byte) 11));
    }

    @Override
    public void resumeLongAudio() {
        ((Handler) clipPlayer.handler).post(new IndexedTask((byte) 12));
    }

    @Override
    public void setAudioPlaybackTime(float timeInSeconds)
    {
        ((Handler) clipPlayer.handler).post(new PlaybackTimeTask(timeInSeconds));
    }

    @Override
    public final long getAudioEndedTimestampIfAvailable() {
        final var preferences = this.preferences;
        Long millis;
        // The key is checked first so a missing entry maps to -1 without reading a default; a
        // stored -1 and a missing key give the same result.
        if (preferences.contains("audio_end_time_stamp")) {
            millis = preferences.getLong("audio_end_time_stamp", -1L);
        } else {
            millis = null;
        }
        if (millis != null) {
            return millis;
        }
        return -1L;
    }

    @Override
    public ArrayList loadAudioSession(ArrayList steps, boolean isLongAudio, float startTime, float endTime) {
        // The load is launched and not awaited, so the durations below come straight from the
        // input list, not from loaded audio.
        CoroutineLauncher.launch(scope, null, null, new LoadAudioSessionTask(this, steps, isLongAudio, startTime, endTime, null), 3);
        // Background and haptics segments do not contribute to the session durations
        final var filtered = new ArrayList<Object>();
        for (final var step : steps) {
            final var segment = (AudioSegment) step;
            if (segment.getType() != AudioSegmentType.BACKGROUND && segment.getType() != AudioSegmentType.HAPTICS) {
                filtered.add(step);
            }
        }
        // The size is only a capacity hint; e.g. two kept segments of 2.5 and 3 seconds plus a
        // background one of 10 yield [2.5, 3.0].
        final var mapped = new ArrayList<Float>(CollectionSizes.sizeOrDefault(filtered, 10));
        final var each = filtered.iterator();
        while (each.hasNext()) {
            mapped.add(Float.valueOf(((AudioSegment) each.next()).getDuration()));
        }
        final var result = new ArrayList();
        // The float list is copied into a new raw list, which is what callers receive.
        CollectionUtils.copyInto(mapped, result);
        return result;
    }

}
