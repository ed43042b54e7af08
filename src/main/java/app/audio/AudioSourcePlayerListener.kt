/*
 * Keeps every non-silent source of an AudioSessionBinder in step with the player it listens to:
 * play, pause and seeks are copied to each source, and the binder's playing and ended flags are
 * updated.
 */
package app.audio

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

class AudioSourcePlayerListener(
  val owner: AudioSessionBinder,
) : Player.Listener {
  override fun onIsPlayingChanged(playing: Boolean) {
    val binder = owner
    val sources: Collection<AudioSource> = binder.activeSources()
    if (playing) {
      sources.forEach { source ->
        val player: ExoPlayer =
          checkNotNull(source.player) { "Audio source without valid player" }
        
        // An idle player has not been prepared, and play alone would not load it.
        if (player.playbackState == Player.STATE_IDLE) {
          player.prepare()
        }
        player.play()
      }
    } else {
      sources.forEach { source ->
        val player: ExoPlayer =
          checkNotNull(source.player) { "Audio source without valid player" }
        
        player.pause()
      }
    }
    // Once ended is set it is never cleared here, so later play or pause changes no longer reach
    // playingState.
    if (!binder.endedState.value) {
      binder.playingState.value = playing
    }
  }

  override fun onPlaybackStateChanged(playbackState: Int) {
    val binder = owner
    when (playbackState) {
      Player.STATE_ENDED -> {
        while (true) {
          val flow = binder.endedState
          val oldValue = flow.value
          if (flow.compareAndSet(oldValue, true)) {
            break
          }
        }
      }
    }
  }

  override fun onPositionDiscontinuity(
    oldPosition: Player.PositionInfo,
    newPosition: Player.PositionInfo,
    reason: Int,
  ) {
    val binder = owner
    // Reason 0 is the automatic move to the next item, which needs no copying; seeks and other
    // jumps move every source to the new position.
    if (reason != 0) {
      for (source in binder.activeSources()) {
        val player: ExoPlayer =
          checkNotNull(source.player) { "Audio source without valid player" }
        
        player.seekTo(player.currentMediaItemIndex, newPosition.positionMs)
      }
    }
  }
}
