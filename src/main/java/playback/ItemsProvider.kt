package playback

import android.os.Bundle
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import app.audio.AudioSessionBinder
import app.audio.AudioSource
import com.dalnolix.geonosis.features.audio.AudioMediaSessionService
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope

/**
 * The callback of the audio session: controllers get the two commands AudioSessionLoader sends.
 * "SetAudioSources" puts the sources binder into the session extras (under "audioSources", where
 * the service's player listener and cleanup read it); "CreatePlayer" gives the source in its
 * extras (under "audioSource") a prepared player: the first one gets the session's own player, the
 * others a player of their own. A source that already has a player is left as it is.
 */
class ItemsProvider(
    private val service: AudioMediaSessionService,
    private val player: ExoPlayer,
    private val scope: CoroutineScope,
) : MediaSession.Callback {

    private var sessionPlayerTaken = false

    override fun onConnect(session: MediaSession, controller: MediaSession.ControllerInfo): MediaSession.ConnectionResult {
        val commands = MediaSession.ConnectionResult.DEFAULT_SESSION_COMMANDS.buildUpon()
            .add(SessionCommand(CREATE_PLAYER, Bundle.EMPTY))
            .add(SessionCommand(SET_AUDIO_SOURCES, Bundle.EMPTY))
            .build()
        return MediaSession.ConnectionResult.AcceptedResultBuilder(session)
            .setAvailableSessionCommands(commands)
            .build()
    }

    override fun onCustomCommand(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
        customCommand: SessionCommand,
        args: Bundle,
    ): ListenableFuture<SessionResult> {
        val extras = customCommand.customExtras
        when (customCommand.customAction) {
            SET_AUDIO_SOURCES -> {
                val sources = extras.getBinder("audioSources") as? AudioSessionBinder
                    ?: return Futures.immediateFuture(SessionResult(SessionResult.RESULT_ERROR_BAD_VALUE))
                session.sessionExtras = Bundle(session.sessionExtras).apply { putBinder("audioSources", sources) }
            }
            CREATE_PLAYER -> {
                val source = extras.getBinder("audioSource") as? AudioSource
                    ?: return Futures.immediateFuture(SessionResult(SessionResult.RESULT_ERROR_BAD_VALUE))
                createPlayer(source)
            }
            else -> return Futures.immediateFuture(SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED))
        }
        return Futures.immediateFuture(SessionResult(SessionResult.RESULT_SUCCESS))
    }

    private fun createPlayer(source: AudioSource) {
        if (source.player != null) return
        val sourcePlayer = if (!sessionPlayerTaken) {
            sessionPlayerTaken = true
            player
        } else {
            ExoPlayer.Builder(service).build()
        }
        sourcePlayer.setMediaSource(source.mediaSource)
        if (source.isLooping) {
            sourcePlayer.repeatMode = Player.REPEAT_MODE_ONE
        }
        source.playerListener?.let { sourcePlayer.addListener(it) }
        sourcePlayer.prepare()
        source.player = sourcePlayer
    }

    companion object {
        const val CREATE_PLAYER = "CreatePlayer"
        const val SET_AUDIO_SOURCES = "SetAudioSources"
    }
}
