/*
 * Pairs a built media source with its optional fade-in and fade-out settings.
 */
package app.audio

import androidx.media3.exoplayer.source.MediaSource

data class MediaSourceAndFadeParams(
  val mediaSource: MediaSource,
  val fadeInParams: AudioFadeParams?,
  val fadeOutParams: AudioFadeParams?,
) {
  val fadeIn get() = fadeInParams
  val fadeOut get() = fadeOutParams
}
