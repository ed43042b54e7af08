package audio

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import androidx.media3.session.SessionCommand
import app.audio.AudioSessionBinder
import androidx.media3.session.MediaController
import app.controller.MediaControllerHolder
import database.DatabaseClient
import java.io.IOException
import logging.Logger
import unnamed.SoundEffect

/**
 * Plays the app's short sounds: sound effects (HiltFragmentBase id 8 builds it for the BelvoRio
 * screen) and the clips a Moai session loads and controls by name (ExerciseMoaiDelegate posts
 * those calls to [handler]). Sound effects are shared assets, so they are read from the shared
 * asset folder the Moai delegate uses ("asset:///endor/assets/shared/<file>"); any sound path
 * without the asset scheme is a file.
 */
class AudioHelper(
    @JvmField val databaseClient: DatabaseClient,
    @JvmField val context: Context,
    @JvmField val handler: Handler,
) {
    /** The volume of each loaded clip, under the name it was loaded with. */
    @JvmField val volumes = HashMap<String, Float>()

    private val clips = HashMap<String, MediaPlayer>()

    /** Posts the effect to [handler], so the caller returns before playback starts. */
    fun playSound(effect: SoundEffect) {
        handler.post { playSoundEffect("asset:///endor/assets/shared/${effect.fileName}") }
    }

    /** Plays the sound at [path] once and releases the player when it completes. */
    fun playSoundEffect(path: String) {
        val player = open(path) ?: return
        player.setOnCompletionListener { it.release() }
        player.start()
    }

    /** Prepares a player for each clip not loaded yet, at full volume; a clip that can't be read is skipped. */
    fun loadClips(names: List<String>) {
        for (name in names) {
            if (clips.containsKey(name)) continue
            val player = open(name) ?: continue
            clips[name] = player
            volumes[name] = 1f
        }
    }

    fun loop(names: List<String>) {
        names.forEach { name ->
            clips[name]?.apply {
                isLooping = true
                start()
            }
        }
    }

    fun pause(names: List<String>) {
        names.forEach { name -> clips[name]?.takeIf { it.isPlaying }?.pause() }
    }

    fun resume(names: List<String>) {
        names.forEach { name -> clips[name]?.start() }
    }

    /** Stops the clips and winds them back, so a later resume plays them from the start. */
    fun stop(names: List<String>) {
        names.forEach { name ->
            clips[name]?.apply {
                if (isPlaying) pause()
                seekTo(0)
            }
        }
    }

    fun restartClip(name: String) {
        clips[name]?.apply {
            seekTo(0)
            start()
        }
    }

    fun setVolume(name: String, volume: Float) {
        val player = clips[name] ?: return
        player.setVolume(volume, volume)
        volumes[name] = volume
    }

    /** A prepared player for the sound at [path], or null (logged) when it can't be read. */
    private fun open(path: String): MediaPlayer? {
        val player = MediaPlayer()
        return try {
            if (path.startsWith(ASSET_SCHEME)) {
                context.assets.openFd(path.removePrefix(ASSET_SCHEME)).use {
                    player.setDataSource(it.fileDescriptor, it.startOffset, it.length)
                }
            } else {
                player.setDataSource(path)
            }
            player.prepare()
            player
        } catch (e: IOException) {
            // A missing or unreadable sound is logged and skipped; the screen goes on without it.
            Logger.error(e, "couldn't play sound: $path")
            player.release()
            null
        } catch (e: IllegalArgumentException) {
            // The player refuses a source it can't play; skipped the same way.
            Logger.error(e, "couldn't play sound: $path")
            player.release()
            null
        }
    }

    /** The sources of the session's long audio, which the session service's players play. */
    private val sessionSources = AudioSessionBinder()

    fun audioSources(): AudioSessionBinder? = sessionSources

    /** Lets go of the players of an earlier session's sources and forgets them. */
    fun clearSources() = sessionSources.releaseAll()

    /** Sends the command to the session service through the app's one media controller. */
    fun sendCustomCommand(command: SessionCommand) {
        MediaControllerHolder.controller?.sendCustomCommand(command, Bundle.EMPTY)
    }

    /** Stops every clip and the long audio, when an exercise ends or is cancelled. */
    fun stopAll() {
        stop(clips.keys.toList())
        stopLongAudio()
    }

    /** Stops the session's long audio and lets go of the controller, so the next session builds a new one. */
    fun stopLongAudio() {
        MediaControllerHolder.controller?.apply {
            stop()
            release()
        }
        MediaControllerHolder.handler?.let { MediaController.releaseFuture(it) }
        MediaControllerHolder.controller = null
        MediaControllerHolder.handler = null
    }

    companion object {
        private const val ASSET_SCHEME = "asset:///"

        /** The long audio plays through the session service's player, which the app's one controller drives. */
        @JvmStatic fun pauseLongAudio() {
            MediaControllerHolder.controller?.pause()
        }

        @JvmStatic fun resumeLongAudio() {
            MediaControllerHolder.controller?.play()
        }

        /** [seconds] into the long audio. */
        @JvmStatic fun setPosition(seconds: Float) {
            MediaControllerHolder.controller?.seekTo((seconds * 1000f).toLong())
        }
    }
}
