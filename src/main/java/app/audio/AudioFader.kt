/*
 * Fades an ExoPlayer's volume from the start volume to the target in 100 ms steps inside a
 * coroutine. The constructor derives the per-step increment and the playback position where the
 * fade begins, then schedules the fade. runFade waits out the delay, then steps the volume until
 * it reaches the target.
 */
package app.audio

import logging.Logger
import androidx.media3.exoplayer.ExoPlayer
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Steps the player's volume towards the target volume, starting at a scheduled playback position.
 */
class AudioFader(
    val coroutineScope: CoroutineScope,
    val player: ExoPlayer,
    val params: AudioFadeParams
) {
    var fadeJob: Job? = null

    val volumeStep: Float
    val fadeStartTime: Long

    init {
        val durationSecs = params.fadeDurationSecs
        val targetVolume = params.targetVolume
        Logger.shared.log("$LOG_HEADER --- duration: $durationSecs, tgtVolume: $targetVolume")

        val totalDiff = params.targetVolume - params.startVolume
        val numStepsAvailable = durationSecs * MillisPerSecond / UpdateFrequencyMillis
        // Spreads the change over 100 ms ticks: 0 to 1 over 2 s gives 20 steps of 0.05.
        volumeStep = totalDiff / numStepsAvailable

        // A target of exactly 1.0 starts after the leading silence; any other target ends where
        // the trailing silence begins.
        fadeStartTime = if (targetVolume == 1.0f) {
            (params.leadingSilenceDurationSecs * MillisPerSecond).toLong()
        } else {
            val trailingSilenceDurationMs = (params.trailingSilenceDurationSecs * MillisPerSecond).toLong()
            val fadeDurationMs = (durationSecs * MillisPerSecond).toLong()
            // A 60000 ms track with 2 s trailing silence and a 3 s fade starts at 55000; too short
            // a track clamps to 0.
            max(0L, player.duration - trailingSilenceDurationMs - fadeDurationMs)
        }
        Logger.shared.log("$LOG_HEADER --- scheduled to: $fadeStartTime. increment by: $volumeStep")

        scheduleFade(player.currentPosition)
    }

    suspend fun runFade(delayToFadeStartTime: Long) {
        delay(delayToFadeStartTime)
        Logger.shared.log("$LOG_HEADER --- STARTING NEW FADE $volumeStep")

        while (true) {
            if (player.volume != params.targetVolume) {
                val rawVolume = player.volume + volumeStep
                // Clamps the step so the last one lands on the target rather than past it.
                val newVolume = if (volumeStep > 0f) min(rawVolume, params.targetVolume) else max(rawVolume, params.targetVolume)
                Logger.shared.log("$LOG_HEADER --- new volume: $newVolume")
                player.volume = newVolume.coerceIn(0.0f, 1.0f)
                val completed = abs(newVolume - params.targetVolume) <= 1e-4f
                Logger.shared.log("$LOG_HEADER ------ player volume: $newVolume")
                if (!completed) {
                    delay(UpdateFrequencyMillis)
                    continue
                }
            }
            break
        }
        Logger.shared.log("$LOG_HEADER --- FADE ENDED")
    }

    fun scheduleFade(currentPosition: Long) {
        Logger.shared.log("$LOG_HEADER - scheduing fade to start in the future: $fadeStartTime ")
        // Skips launching while a fade runs or once its end has passed; from 55000 with a 3 s
        // fade, position 56000 starts at once, 58000 never.
        if (fadeJob?.isActive != true && currentPosition < fadeStartTime + (params.fadeDurationSecs * MillisPerSecond).toLong()) {
            fadeJob = coroutineScope.launch {
                runFade(fadeStartTime - currentPosition)
            }
        }
    }

    companion object {
        private const val LOG_HEADER = "[AUDIO_FADE_REFAC]"
        private const val MillisPerSecond = 1000.0f
        private const val UpdateFrequencyMillis = 100L
    }
}
