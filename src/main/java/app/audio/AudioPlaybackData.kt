/*
 * Groups the tracks one playback is built from: a main track, effect tracks, an optional looping
 * background track and an optional silence source.
 */
package app.audio

import androidx.media3.exoplayer.source.MediaSource

internal data class AudioPlaybackData(
  val mainAudio: MediaSourceAndFadeParams,
  val backgroundEffects: List<MediaSourceAndFadeParams>,
  val loopingFullDurationBg: MediaSourceAndFadeParams?,
  val silenceTrack: MediaSource?,
) {
  // The names AudioSessionLoader reads them under.
  val mainTrack get() = mainAudio
  val backgroundTrack get() = loopingFullDurationBg
  val effectTracks get() = backgroundEffects
}
