package app.exercise

import kotlinx.coroutines.delay

suspend fun exercisePlaybackPollCoroutine(owner: DelayedTraitsTask) {
    delay(490)
    // Polls every 490 ms until cancelled. Times are in seconds, and 0 when there is no player.
    while (true) {
        // -9223372036854775807 marks an unset duration
        owner.longAudioDuration = (AudioPlayerHolder.player?.let { player ->
            player.W()
            player.c.run { if (w()) getDuration() else -9223372036854775807L }
        } ?: 0L) / 1000f
        owner.longAudioCurrentTime = (AudioPlayerHolder.player?.R() ?: 0L) / 1000f
        delay(490)
    }
}
