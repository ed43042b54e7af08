/*
 * Describes one track of a session and carries the player, listener and fader that are attached to
 * it later and cleared by AudioSessionBinder.releaseAll.
 */
package app.audio

import android.os.Binder
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource

class AudioSource(
  val isSilent: Boolean = false,
  val mediaSource: MediaSource,
  val fadeInParams: AudioFadeParams? = null,
  val fadeOutParams: AudioFadeParams? = null,
  val metadata: SessionNotificationMetadata? = null,
  val id: String,
  val isLooping: Boolean = false
) : Binder() {
  /**
   * Null until a player is built for this source; AudioSourcePlayerListener throws
   * IllegalStateException if a non-silent source still has none.
   */
  var player: ExoPlayer? = null
  var playerListener: AudioSourcePlayerListener? = null
  var fader: AudioFader? = null

  /** A track AudioSessionLoader registers: not silent, and looping only where it says so. */
  constructor(
    mediaSource: MediaSource,
    fadeInParams: AudioFadeParams?,
    fadeOutParams: AudioFadeParams?,
    metadata: SessionNotificationMetadata?,
    id: String,
    isLooping: Boolean = false,
  ) : this(false, mediaSource, fadeInParams, fadeOutParams, metadata, id, isLooping)

  fun setListener(listener: AudioSourcePlayerListener) {
    playerListener = listener
  }
}
