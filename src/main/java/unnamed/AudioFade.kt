/*
 * Ramps the player's volume from the start volume to the target volume in 100 ms ticks, on a
 * coroutine launched from the given scope. The constructor works out the per-tick step and the
 * start time in milliseconds, then schedules the fade at once from the player's current position.
 * runFade performs the ramp.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import logging.Logger

class AudioFade(
    val scope: CoroutineScope,
    val player: AudioPlayer,
    val config: FadeConfig
) {

    ////////////////////////////////////////
    // FIELDS
    ////////////////////////////////////////

    val volumeStep: Float
    var fadeJob: Job? = null
    val startTime: Long

    ////////////////////////////////////////
    // INIT
    ////////////////////////////////////////

    init {
        Logger.logMessage("[AUDIO_FADE_REFAC] --- duration: ${config.duration}, tgtVolume: ${config.targetVolume}")

        val fadeDuration = config.duration * 1000
        val volumeDiff = config.targetVolume - config.startVolume
        val stepCount: Float = fadeDuration / 100
        // Seconds become milliseconds and each tick is 100 ms, so a 2 s fade from 0 to 1 gives
        // 2000 / 100 = 20 ticks with a step of 0.05 each; a fade down gives a negative step.
        volumeStep = volumeDiff / stepCount

        // Only a target of exactly 1 counts as a fade in, timed from the start of the track; any
        // other target is placed before the end.
        startTime = if (config.targetVolume == 1f) {
            // fade IN
            val afterSeconds = (config.fadeInDelay * 1000).toLong()
            afterSeconds
        } else {
            // fade OUT
            val fromEndSeconds = (config.fadeOutOffset * 1000).toLong()
            val trackDuration = player.duration
            // For example, a 60000 ms track with a 5 s offset and a 2 s fade starts at 60000 -
            // 5000 - 2000 = 53000 ms, and a short track is floored at 0.
            max(0L, trackDuration - fromEndSeconds - fadeDuration.toLong())
        }
        Logger.logMessage("[AUDIO_FADE_REFAC] --- scheduled to: $startTime. increment by: $volumeStep")

        scheduleFade(player.currentPosition())
    }

    fun scheduleFade(currentPos: Long) {
        // Nothing is launched once the fade window has ended or while a fade job is still active,
        // so repeated calls never start overlapping ramps.
        Logger.logMessage("[AUDIO_FADE_REFAC] - scheduing fade to start in the future: $startTime ")

        // fade end time already passed:
        if (currentPos >= startTime + (config.duration * 1000).toLong()) {
            return
        }

        // currently fading
        if (fadeJob?.isActive == true) {
            return
        }

        fadeJob = scope.launch {
            // A position already past startTime gives a negative delay, which makes delay return
            // at once, so a late call starts fading immediately.
            runFade(startTime - currentPos)
        }
    }

    suspend fun runFade(startDelay: Long) {
        delay(startDelay)

        Logger.logMessage("[AUDIO_FADE_REFAC] --- STARTING NEW FADE $volumeStep")

        val nextDelay = 100L
        while (true) {
            player.refreshState()
            if (player.volume != config.targetVolume) {
                player.refreshState()
                val rawVolume = player.volume + volumeStep
                // The step is added to the volume read back from the player rather than to a
                // stored value, and the result is capped at the target in the step's direction so
                // the last tick never overshoots.
                val newVolume = if (volumeStep > 0f) min(rawVolume, config.targetVolume) else max(rawVolume, config.targetVolume)
                Logger.logMessage("[AUDIO_FADE_REFAC] --- new volume: $newVolume")
                player.setVolume(MathUtils.clamp(newVolume, 0f, 1f))

                // The small tolerance ends the loop even when float rounding leaves the sum a hair
                // off the target.
                val mustStop = abs(newVolume - config.targetVolume) <= 0.0001f
                Logger.logMessage("[AUDIO_FADE_REFAC] ------ player volume: $newVolume")
                if (mustStop) {
                    break;
                } else {
                    delay(nextDelay)
                }
            } else {
                break
            }

        }

        Logger.logMessage("[AUDIO_FADE_REFAC] --- FADE ENDED")
    }

}
