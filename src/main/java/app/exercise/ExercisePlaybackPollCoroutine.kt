package app.exercise

import androidx.media3.common.C
import app.controller.MediaControllerHolder
import kotlinx.coroutines.delay

suspend fun exercisePlaybackPollCoroutine(owner: ExerciseMoaiDelegateImpl) {
    delay(490)
    // Polls every 490 ms until cancelled. Times are in seconds, and 0 when there is no player.
    while (true) {
        // C.TIME_UNSET marks an unset duration
        // The long audio plays through the session service's player, which the app's one
        // controller drives (audio.AudioHelper).
        owner.audioDuration = ((MediaControllerHolder.controller?.duration ?: 0L).takeIf { it != C.TIME_UNSET } ?: 0L) / 1000f
        owner.audioCurrentTime = (MediaControllerHolder.controller?.currentPosition ?: 0L) / 1000f
        delay(490)
    }
}
