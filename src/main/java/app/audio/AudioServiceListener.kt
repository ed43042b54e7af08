/*
 * Ties the service's main player to its audio events: starting playback schedules a one-off
 * "started" event, stopping clears every pending handler callback, and the ended state records an
 * end time in epoch seconds.
 */
package app.audio

import androidx.media3.common.Player
import com.dalnolix.geonosis.features.audio.AudioMediaSessionService
import timber.log.Timber
import utils.AppUtils

class AudioServiceListener(val service: AudioMediaSessionService) : Player.Listener {
  override fun onIsPlayingChanged(isPlaying: Boolean) {
    val binder = service.currentSession?.sessionExtras?.getBinder("audioSources") as? AudioSessionBinder
    val sourceId = binder?.sourceId ?: return
    val activeSession = service.currentSession ?: return
    val mainPlayer = activeSession.player ?: return
    
    if (isPlaying) {
      val audioEvents = service.audioEvents
      val positionMs = mainPlayer.currentPosition
      Timber.i("AudioEvents start $sourceId $positionMs")
      // The config value is in seconds; for example, 30 becomes 30000 ms, and at position 12000
      // the event is posted 18000 ms later.
      val targetMs = 1000L * audioEvents.configManager.getAudioStartedTargetTimeSeconds()
      // Only schedule the "started" event while the target time has not been passed yet
      if (positionMs <= targetMs) {
        audioEvents.handler.postDelayed({ audioEvents.onAudioStarted(sourceId, targetMs) }, (targetMs - positionMs).toLong())
      }
    } else {
      val audioEvents = service.audioEvents
      Timber.i("AudioEvents stop")
      // A null token clears all pending callbacks, so a pause before the target cancels the event,
      // and the next play posts it again.
      audioEvents.handler.removeCallbacksAndMessages(null)
    }
  }

  override fun onPlaybackStateChanged(playbackState: Int) {
    when (playbackState) {
      Player.STATE_ENDED -> {
        AppUtils.setAudioEndTimeStamp(service.sharedPreferences, service.timeHelper.localEpochMillis() / 1000)
      }
    }
  }
}
