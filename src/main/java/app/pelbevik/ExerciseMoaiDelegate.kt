/*
 * Answers callbacks from the native Moai layer for one exercise and routes them three ways. UI
 * requests are posted through the view model's main handler onto its relays. Audio work is posted
 * to the audio helper's handler or launched in the coroutine scope. Analytics go to the event
 * tracker. The view model is held weakly, so UI callbacks do nothing once it has been collected.
 * Most calls return at once; getClipVolume blocks until the audio handler replies, and
 * getAssetPaths throws when an asset cannot be resolved.
 */
package app.pelbevik

import audio.AudioHelper
import logging.Logger
import app.analytics4.AnalyticsEventLogger
import com.dalnolix.geonosis.djinni_interfaces.AudioSegment
import com.dalnolix.geonosis.djinni_interfaces.AudioSegmentType
import com.dalnolix.geonosis.djinni_interfaces.Event
import com.dalnolix.geonosis.djinni_interfaces.KeyboardType
import com.dalnolix.geonosis.djinni_interfaces.MoaiDelegate
import com.dalnolix.geonosis.djinni_interfaces.ReminderResult
import com.dalnolix.geonosis.djinni_interfaces.ReminderType
import app.audio.SessionNotificationMetadata
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import android.content.SharedPreferences

abstract class ExerciseMoaiDelegate(
    val viewModelRef: WeakReference<BaseMoaiViewModel>,
    val exerciseId: String,
    val audioHelper: AudioHelper,
    val eventTracker: AnalyticsEventLogger,
    val sharedPreferences: SharedPreferences,
    val audioConfig: SessionNotificationMetadata,
    val coroutineScope: CoroutineScope
) : MoaiDelegate() {

    override fun experimentExposed(experimentName: String) {
        val vm = viewModelRef.get() ?: return
        vm.onExperimentExposed(experimentName)
    }

    override fun getAssetPaths(
        exerciseId: String,
        assetNames: ArrayList<String>
    ): HashMap<String, String> {
        // An empty map, not an error, is returned when the view model is gone or has no asset
        // store.
        val vm = viewModelRef.get() ?: return HashMap()
        val assetStore = vm.assetStore ?: return HashMap()
        val resultMap = HashMap<String, String>()
        val rootFolder = assetStore.extra.path
        // For root /r, exerciseId e1 and asset a.png, the candidate file is /r/e1/a.png. If a.png
        // is in the cache, the shared URI wins even when that file exists.
        assetNames.forEach { asset ->
            val androidAssetPath = "$rootFolder/$exerciseId/$asset"
            val f = File(androidAssetPath)
            val inSharedFolder = assetStore.cache.contains(asset)
            // This checks the exercise id, not the asset name, so for a listed exercise any asset
            // that is neither shared nor on disk resolves to the bundled URI.
            val inExerciseFolder = assetStore.value.contains(exerciseId)
            // Shared assets come first, then downloaded files, then bundled exercise assets
            when {
                inSharedFolder -> resultMap[asset] = "asset:///endor/assets/shared/$asset"
                f.exists() -> resultMap[asset] = androidAssetPath
                inExerciseFolder -> resultMap[asset] = "asset:///endor/assets/$exerciseId/$asset"
                else -> {
                    val exerciseFolder = File("$rootFolder/$exerciseId")
                    val exerciseFolderExists = exerciseFolder.exists()
                    // list() returns null for a missing folder, and contentToString then yields
                    // the text null rather than throwing.
                    val exerciseAssets = exerciseFolder.list()
                    Logger.tree.error("couldn't find asset: $androidAssetPath. Exercise folder exists: $exerciseFolderExists. Assets in exercise are: ${exerciseAssets.contentToString()}")
                    // One unresolved name aborts the whole call, so callers never get a partial
                    // map.
                    throw RuntimeException("couldn't find asset: $asset")
                }
            }
        }
        return resultMap
    }

    override fun getAudioEndedTimestampIfAvailable(): Long {
        // Returns the stored value, or -1 when the key is absent.
        val timestamp = if (sharedPreferences.contains("audio_end_time_stamp")) {
            sharedPreferences.getLong("audio_end_time_stamp", -1L)
        } else {
            null
        }
        return timestamp ?: -1L
    }

    override fun getClipVolume(clipName: String): Float {
        // The caller's thread waits on the latch until the audio handler runs the lookup, so this
        // must not be called from that handler's own thread.
        val latch = CountDownLatch(1)
        var volume: Float? = null
        audioHelper.handler.post {
            volume = audioHelper.volumes[clipName]
            latch.countDown()
        }
        latch.await()
        // Throws IllegalArgumentException when volumes has no entry for clipName.
        return requireNotNull(volume)
    }

    override fun hideDaldaZo() {
        viewModelRef.get()?.let {
            // Posting moves relay emission onto the main handler's thread. daldaZoEvents carries
            // true for show and false for hide, and keyboardEvents follows the same scheme.
            it.mainHandler.post { it.daldaZoEvents.accept(false) }
        }
    }

    override fun hideKeyboard() {
        viewModelRef.get()?.let {
            it.mainHandler.post { it.keyboardEvents.accept(false) }
        }
    }

    override fun hideTimePicker() {
        viewModelRef.get()?.let {
            it.mainHandler.post { it.hideTimePickerEvents.accept(Unit) }
        }
    }

    override fun loadAudioClips(clips: ArrayList<String>) {
        try {
            audioHelper.handler.post {
                audioHelper.loadClips(clips)
            }
        } catch (e: Exception) {
            Logger.tree.exception(e)
            throw e
        }
    }

    override fun loadAudioSession(
        segments: ArrayList<AudioSegment>,
        loop: Boolean,
        initialBpm: Float,
        targetBpm: Float
    ): ArrayList<Float> {
        // Loading runs asynchronously, so the durations below are returned before it finishes;
        // they are read straight from the segments.
        coroutineScope.launch {
            audioHelper.loadSession(segments, loop, initialBpm, targetBpm, audioConfig, exerciseId)
        }
        // Example: segments of 3.0, 60.0 (BACKGROUND) and 2.5 yield [3.0, 2.5], in input order.
        return segments.filterNot {
            (it.type == AudioSegmentType.BACKGROUND || it.type == AudioSegmentType.HAPTICS)
        }.map {
            it.duration
        }.toCollection(ArrayList())
    }

    override fun logMessage(message: String) {
        Logger.tree.info("Moai message: $message")
    }

    override fun loopClip(clipName: String) {
        audioHelper.handler.post {
            audioHelper.loop(listOf(clipName))
        }
    }

    override fun pauseClip(clipName: String) {
        audioHelper.handler.post {
            audioHelper.pause(listOf(clipName))
        }
    }

    override fun pauseLongAudio() {
        audioHelper.handler.post {
            // The static AudioHelper call still runs on this instance's audio handler, so it stays
            // ordered with the posted clip calls.
            AudioHelper.pauseLongAudio()
        }
    }

    override fun playSoundEffect(soundEffectPath: String) {
        try {
            audioHelper.handler.post {
                audioHelper.playSoundEffect(soundEffectPath)
            }
        } catch (e: Exception) {
            Logger.tree.exception(e)
            throw e
        }
    }

    override fun requestKeyboardLocale() {
    }

    override fun requestNotificationPermission(reminderType: ReminderType) {
        viewModelRef.get()?.let {
            // The reminder type is not forwarded; subscribers only learn that a request was made.
            it.mainHandler.post { it.reminderEvents.accept(Unit) }
        }
    }

    override fun restartClip(clipName: String) {
        audioHelper.handler.post {
            audioHelper.restartClip(clipName)
        }
    }

    override fun resumeClip(clipName: String) {
        audioHelper.handler.post {
            audioHelper.resume(listOf(clipName))
        }
    }

    override fun resumeLongAudio() {
        audioHelper.handler.post {
            AudioHelper.resumeLongAudio()
        }
    }

    override fun setAudioPlaybackTime(time: Float) {
        audioHelper.handler.post {
            AudioHelper.setPosition(time)
        }
    }

    override fun setClipVolume(clipName: String, volume: Float) {
        audioHelper.handler.post {
            audioHelper.setVolume(clipName, volume)
        }
    }

    override fun setKeyboardTextFieldText(text: String) {
    }

    override fun setKeyboardType(type: KeyboardType) {
        viewModelRef.get()?.let {
            it.mainHandler.post { it.keyboardTypeEvents.accept(type) }
        }
    }

    override fun setReminder(result: ReminderResult) {
        // Unlike the other UI callbacks, this runs handleReminder on the calling thread rather
        // than posting to mainHandler.
        viewModelRef.get()?.handleReminder(result)
    }

    override fun showDaldaZo() {
        viewModelRef.get()?.let {
            it.mainHandler.post { it.daldaZoEvents.accept(true) }
        }
    }

    override fun showKeyboard() {
        viewModelRef.get()?.let {
            it.mainHandler.post { it.keyboardEvents.accept(true) }
        }
    }

    override fun showTimePicker(startingTime: String) {
        viewModelRef.get()?.let {
            it.mainHandler.post { it.timePickerEvents.accept(startingTime) }
        }
    }

    override fun stopClip(clipName: String) {
        audioHelper.handler.post {
            audioHelper.stop(listOf(clipName))
        }
    }

    override fun stopLongAudio() {
        // This goes through the coroutine scope, not the audio handler queue, so its timing is not
        // ordered with the posted clip calls.
        coroutineScope.launch { audioHelper.stopLongAudio() }
    }

    override fun track(event: Event) {
        eventTracker.logEvent(event)
    }

    override fun trackJson(json: String) {

        // Parse event name & properties from the JSON string
        val map = JSONObject(json)
        if (!map.has("name")) {
            Logger.tree.error("Error tracking JSON event: missing required key: name")
            return
        }
        // Any value type is accepted and turned into text with toString.
        val eventName = map["name"].toString()


        val properties =
            try {
                // A missing or non-object properties entry makes getJSONObject throw, which falls
                // back to null and then an empty map, so {"name":"x"} is logged with no
                // properties.
                map.getJSONObject("properties")
            } catch (e: JSONException) {
                null
            }

        val eventProperties = if (properties != null) {
            AnalyticsEventLogger.toPropertyMap(properties)
        } else {
            HashMap()
        }

        // Create the Event object
        val event = Event(eventName, eventProperties)

        // Bypasses eventTracker.logEvent, which track uses, and goes to the integration directly
        // with false.
        eventTracker.analyticsIntegration.logEvent(event, false)
    }
}
