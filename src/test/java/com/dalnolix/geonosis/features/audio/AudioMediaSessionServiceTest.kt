package com.dalnolix.geonosis.features.audio

import android.content.ComponentName
import android.content.Intent
import androidx.media3.common.Player
import androidx.media3.session.MediaSessionService
import app.audio.SessionNotificationMetadata
import app.pelbevik.loadSession
import audio.AudioHelper
import com.dalnolix.geonosis.AppStart
import com.dalnolix.geonosis.backend.BackendServer
import com.dalnolix.geonosis.djinni_interfaces.AudioSegment
import com.dalnolix.geonosis.djinni_interfaces.AudioSegmentType
import database.DatabaseClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import android.os.Handler
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import storage.DatabaseHelper
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The media-session service through its host: created and bound as the system does it, it plays a
 * session's audio that the app's loader (AudioHelper.loadSession, as the exercise calls it) hands to
 * it through the app's media controller; play runs the session's track to its end.
 */
@RunWith(RobolectricTestRunner::class)
class AudioMediaSessionServiceTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendServer.start() }
    }

    /** Ten seconds of 8 kHz mono 16-bit silence as a WAV file. */
    private fun silenceWav(file: File): File {
        val samples = 8000 * 10
        val buffer = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        buffer.put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVE".toByteArray())
        buffer.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
        buffer.put("data".toByteArray()).putInt(samples * 2)
        file.writeBytes(buffer.array())
        return file
    }

    private lateinit var service: AudioMediaSessionService
    @After fun destroyService() = service.onDestroy()

    /** Binds the service as the system would for the app's media controller and loads [segments] through the loader. */
    private fun load(segments: ArrayList<AudioSegment>, loop: Boolean): AudioHelper {
        val app = RuntimeEnvironment.getApplication()
        service = Robolectric.buildService(AudioMediaSessionService::class.java).create().get()
        val name = ComponentName(app, AudioMediaSessionService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(name, service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(name)))
        val helper = AudioHelper(DatabaseClient(app, DatabaseHelper(app)), app, Handler(Looper.getMainLooper()))
        var loaded = false
        GlobalScope.launch(Dispatchers.Main) {
            helper.loadSession(segments, loop, 0f, 1f, SessionNotificationMetadata("Basics", "Day 1", 0), "foundations1")
            loaded = true
        }
        AppStart.settleUntil { loaded }
        assertTrue(loaded)
        return helper
    }

    @Test
    fun theSessionServicePlaysASessionsAudio() {
        val voice = silenceWav(File(RuntimeEnvironment.getApplication().cacheDir, "voice.wav"))
        val helper = load(arrayListOf(AudioSegment(AudioSegmentType.AUDIO, voice.path, 10f, 0f, 0, 0f, 0f)), false)
        val player = service.currentSession!!.player
        assertEquals(listOf("main_audio_foundations1"), helper.audioSources()!!.sources.keys.toList())
        assertEquals(1, player.mediaItemCount)
        assertEquals(Player.STATE_READY, player.playbackState)

        AudioHelper.resumeLongAudio()
        AppStart.settleUntil { player.playbackState == Player.STATE_ENDED }
        // The player may run its track at the clock's pace, as on a device, so the track is short
        // enough to end within the settling; at its end the reported position may be off by a few frames.
        assertEquals(10_000.0, player.currentPosition.toDouble(), 1_000.0)
        assertEquals(Player.STATE_ENDED, player.playbackState)
    }

    @Test
    fun aSessionOfOnlyAFullDurationBackgroundLoopsIt() {
        val rain = silenceWav(File(RuntimeEnvironment.getApplication().cacheDir, "rain.wav"))
        val helper = load(arrayListOf(AudioSegment(AudioSegmentType.BACKGROUND, rain.path, 10f, 0f, -1, 0f, 0f)), true)
        assertEquals(listOf("main_audio_foundations1"), helper.audioSources()!!.sources.keys.toList())
        assertEquals(Player.REPEAT_MODE_ONE, service.currentSession!!.player.repeatMode)
    }
}
