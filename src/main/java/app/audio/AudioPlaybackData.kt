package app.audio

import androidx.media3.exoplayer.source.MediaSource

/**
 * Only mainAudio is required; the looping background and the silence track may be null.
 */
internal data class AudioPlaybackData(
  val mainAudio: MediaSourceAndFadeParams,
  val backgroundEffects: ArrayList<MediaSourceAndFadeParams>,
  val loopingFullDurationBg: MediaSourceAndFadeParams?,
  val silenceTrack: MediaSource?,
)
