/*
 * Collects clips of one segment type into a concatenated source while summing their lengths in
 * seconds, then builds the source with fade settings taken from its fields.
 */
package app.audio

import androidx.media3.exoplayer.source.ConcatenatingMediaSource2
import androidx.media3.exoplayer.source.MediaSource
import com.dalnolix.geonosis.djinni_interfaces.AudioSegmentType

data class MediaSourceBuilderWithDuration(
  val type: AudioSegmentType,
  val mediaSource: ConcatenatingMediaSource2.Builder = ConcatenatingMediaSource2.Builder(),
) {
  var totalDuration = 0f
  var fadeOutTargetVolume = 0f
  var fadeInDuration = 0f
  var fadeOutDuration = 0f
  var fadeInVolume: Float? = null
  var fadeOutVolume: Float? = null
    
  fun addSource(source: MediaSource, duration: Float) {
    // Seconds become whole milliseconds, truncated: 2.5 gives 2500 and 1.2345 gives 1234.
    val durationMs = (duration * 1000f).toLong()
    mediaSource.add(source, durationMs)
    totalDuration = totalDuration + duration
  }

  // The names AudioSessionLoader uses: the length so far, the fade-in and fade-out lengths (a null
  // fade-in is none), the leading and trailing silence, and the level the fade-out ends at.
  val durationSecs: Float get() = totalDuration
  fun append(source: MediaSource, duration: Float) = addSource(source, duration)
  /**
   * Each name reads and writes the field after by, so fadeInSecs is stored in fadeInVolume and
   * paddingSecs in fadeOutDuration.
   */
  var fadeInSecs: Float? by this::fadeInVolume
  var fadeOutSecs: Float? by this::fadeOutVolume
  var startDelaySecs: Float by this::fadeInDuration
  var paddingSecs: Float by this::fadeOutDuration
  var volume: Float by this::fadeOutTargetVolume

  fun build(): MediaSourceAndFadeParams {
    return MediaSourceAndFadeParams(
      mediaSource = mediaSource.build(),
      fadeInParams = fadeInVolume?.let {
        AudioFadeParams(it, 0f, 1f, fadeInDuration, fadeOutDuration)
      },
      fadeOutParams = fadeOutVolume?.let {
        AudioFadeParams(it, 1f, fadeOutTargetVolume, fadeInDuration, fadeOutDuration)
      }
    )
  }
}
