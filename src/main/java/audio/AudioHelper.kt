package audio

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import database.DatabaseClient
import java.io.IOException
import logging.Logger
import unnamed.SoundEffect

/**
 * Plays the app's short sound effects (HiltFragmentBase id 8 builds it for the BelvoRio screen).
 * Sound effects are shared assets, so they are read from the shared asset folder the Moai
 * delegate uses ("asset:///endor/assets/shared/<file>"); a path without the asset scheme is a file.
 */
class AudioHelper(
    @JvmField val databaseClient: DatabaseClient,
    @JvmField val context: Context,
    @JvmField val handler: Handler,
) {
    /** Posts the effect to [handler], so the caller returns before playback starts. */
    fun playSound(effect: SoundEffect) {
        handler.post { playSoundEffect("asset:///endor/assets/shared/${effect.fileName}") }
    }

    /** Plays the sound at [path] once and releases the player when it completes. */
    fun playSoundEffect(path: String) {
        val player = MediaPlayer()
        try {
            if (path.startsWith(ASSET_SCHEME)) {
                context.assets.openFd(path.removePrefix(ASSET_SCHEME)).use {
                    player.setDataSource(it.fileDescriptor, it.startOffset, it.length)
                }
            } else {
                player.setDataSource(path)
            }
            player.setOnCompletionListener { it.release() }
            player.prepare()
            player.start()
        } catch (e: IOException) {
            // A missing or unreadable sound is logged and skipped; the screen goes on without it.
            Logger.error(e, "couldn't play sound effect: $path")
            player.release()
        }
    }

    private companion object {
        const val ASSET_SCHEME = "asset:///"
    }
}
