/*
 * Holds the sources of one audio session keyed by id, with shared playing and ended flags that its
 * listener updates. activeSources skips silent entries, and releaseAll tears every player down and
 * resets the playing flag to null, the value it starts with.
 */
package app.audio

import android.os.Binder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onStart
import search.SearchStageFlow
import timber.log.Timber

class AudioSessionBinder : Binder() {
  val sources = kotlin.collections.LinkedHashMap<String, AudioSource>()
  var sourceId: String? = null
  val playingState = MutableStateFlow<Boolean?>(null)
  val endedState = MutableStateFlow(false)
  val playerListener = AudioSourcePlayerListener(this)

  /**
   * Playing state debounced by 500 ms, with the current value sent first so collectors need not
   * wait for a change.
   */
  val combinedFlow = SearchStageFlow(
    playingState.debounce(500L).onStart { emit(playingState.value) },
    5,
  )

  fun activeSources(): kotlin.collections.Collection<AudioSource> {
    return sources.filterValues { source ->
      !source.isSilent
    }.values
  }

  fun releaseAll() {
    for (value in sources.values) {
      value.playerListener?.let { value.player?.removeListener(it) }
      // Silent sources only lose their listener; their player is neither paused nor released here.
      if (!value.isSilent) {
        val player = value.player
        if (player != null) {
          value.playerListener?.let { player.removeListener(it) }
          value.fader?.let { fader ->
            Timber.d("[AUDIO_FADE_REFAC] Cleaning up AudioTrackFadingManager")
            // AudioFader attaches no player listener; cancelling its job stops the fade.
            fader.fadeJob?.cancel()
          }
          value.fader = null
          value.player!!.pause()
          value.player!!.release()
          value.player = null
          value.playerListener = null
        }
      }
    }
    this.sources.clear()
    this.playingState.value = null
  }
}
