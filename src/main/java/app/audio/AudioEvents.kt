package app.audio

import android.os.Handler
import android.os.Looper
import app.analytics4.AnalyticsEventLogger
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.djinni_interfaces.IConfigManager

/**
 * The audio-started event of the media-session service: AudioServiceListener posts
 * [onAudioStarted] on [handler] for when the playing source reaches the configured target time,
 * and clears the handler when playback stops.
 */
class AudioEvents(
    val eventTracker: AnalyticsEventLogger,
    val application: IApplication,
    val configManager: IConfigManager,
) {
    val handler = Handler(Looper.getMainLooper())

    /** Tells the core that the source [sourceId] has played up to [targetMs]. */
    fun onAudioStarted(sourceId: String, targetMs: Float) {
        application.handleAudioKeyTime(sourceId, targetMs / 1000f)
    }
}
