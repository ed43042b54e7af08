/*
 * Keeps an AudioFader's volume ramps in line with playback: pausing cancels them, playing
 * reschedules each from its player's position, and a jump sets the volume a fade would have
 * reached there.
 */
package app.audio

import androidx.media3.common.Player
import timber.log.Timber

class VolumeFadeListener(val fader: AudioFader) : Player.Listener {
  override fun onPositionDiscontinuity(
    oldPosition: Player.PositionInfo,
    newPosition: Player.PositionInfo,
    reason: Int,
  ) {
    val fader = this.fader
    fader.cancelFades()
    // Full volume is the fallback for positions outside every fade window.
    fader.player.volume = 1.0f
    for (param in fader.params) {
      val position = newPosition.positionMs
      val fadeParams = param.fadeParams
      val duration = (fadeParams.fadeDuration * 1000.0f).toLong()
      val fullFadeTime = param.fullFadeTime
      // Only restore volume when the new position lies inside this fade
      if (position >= fullFadeTime && position <= duration + fullFadeTime) {
        val remaining = (duration + fullFadeTime) - position
        // For example, with fadeDuration 3 s, fullFadeTime 10000 and position 11000, remaining is
        // 2000, so with volumeStep 0.03 and target 1 the volume is 1 - 0.03 × 20 = 0.4, clamped to
        // 0..1.
        val volume = (
          fadeParams.targetVolume - (param.volumeStep * (remaining / 100.0f))
        ).coerceIn(0.0f, 1.0f)
        Timber.d("[AUDIO_FADE_REFAC] FADER: resetting volume to $volume")
        param.player.volume = volume
        // Remaining is 0 only at the window's very end, where nothing is left to schedule.
        if (remaining <= 0) {
          Timber.d("[AUDIO_FADE_REFAC] FADER: fade already ended $remaining")
        } else {
          param.scheduleFade(position)
        }
      }
    }
  }

  override fun onVolumeChanged(volume: Float) {
    Timber.d("[AUDIO_FADE_REFAC] FADER: VOLUME CHANGED TO: $volume")
  }

  override fun onIsPlayingChanged(isPlaying: Boolean) {
    val fader = this.fader
    if (isPlaying) {
      val player = fader.player
      val volume: Float = player.volume
      Timber.d("[AUDIO_FADE_REFAC] FADER: Audio playing. volume: $volume")
      for (param in fader.params) {
        param.scheduleFade(param.player.currentPosition)
      }
      return
    }
    Timber.d("[AUDIO_FADE_REFAC] FADER: Audio paused")
    fader.cancelFades()
  }
}
