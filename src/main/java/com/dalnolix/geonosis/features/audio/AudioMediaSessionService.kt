package com.dalnolix.geonosis.features.audio

import android.app.PendingIntent
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.util.TypedValue
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.datasource.DataSourceBitmapLoader
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.CacheBitmapLoader
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import app.analytics4.AnalyticsEventLogger
import app.audio.AudioEvents
import app.audio.AudioServiceListener
import app.audio.AudioSessionBinder
import app.controller.MediaControllerHolder
import app.core.AppModule
import app.session2.TimeHelper
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import playback.ItemsProvider
import timber.log.Timber

/**
 * The media3 session service that plays a session's audio: onCreate builds the player and the
 * session that controllers (AudioSessionLoader) connect to; cleanup tears them down and stops the
 * service. The library's MediaSessionService binds controllers, keeps the session list and posts the
 * playback notification.
 */
class AudioMediaSessionService : MediaSessionService() {

    // Dependencies
    lateinit var audioEvents: AudioEvents
    lateinit var sharedPreferences: SharedPreferences
    lateinit var timeHelper: TimeHelper

    // MediaSessions
    var currentSession: MediaSession? = null

    // Coroutine scope
    val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // Service lifecycle
    var initialized = false

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = currentSession

    /**
     * Runs from STOP_SERVICE, onDestroy and onTaskRemoved, so it can run several times. Once
     * currentSession is null, later runs skip the session steps.
     */
    fun cleanup() {
        currentSession?.let {
            Timber.d("AudioMediaSessionService cleanup")
        }
        // Release the audio sources binder shared through the session extras
        currentSession?.sessionExtras?.getBinder("audioSources")?.let { binder ->
            if (binder is AudioSessionBinder) {
                binder.releaseAll()
            }
        }

        run cleanup@{
            (currentSession?.player as ExoPlayer?)?.stop()
            (currentSession?.player as ExoPlayer?)?.playWhenReady = false
            (currentSession?.player as ExoPlayer?)?.release()

            // Reset any remaining state
            currentSession?.let { it.sessionExtras = it.sessionExtras.apply { remove("audioSources") } }

            // Errors while releasing the session are swallowed, so the controller, foreground and
            // notification teardown below still runs.
            try {
                // Clear the session
                currentSession?.let { mss ->
                    if (isSessionAdded(mss)) {
                        removeSession(mss)
                    }
                    mss.release()
                }
            } catch (e: Exception) {
            }
        }

        // From here on, media-button intents that match no session are dropped, because there is
        // no fallback session.
        currentSession = null
        MediaControllerHolder.controller?.stop()
        MediaControllerHolder.controller?.release()
        MediaControllerHolder.handler?.let { MediaController.releaseFuture(it) }
        MediaControllerHolder.controller = null
        MediaControllerHolder.handler = null

        stopForeground(STOP_FOREGROUND_REMOVE)

        // Iterates over a copy, so the service's session list is not held while each session is
        // touched.
        val sessionList = sessions
        for (i in sessionList.indices) {
            (sessionList[i].player as ExoPlayer).playWhenReady = false
        }

        stopSelf()
    }

    override fun onCreate() {
        super.onCreate()
        // Must run first: it wires the injected fields the player listener reads.
        initDependencies()
        Timber.d("AudioMediaSessionService - onCreate")
        // FLAG_IMMUTABLE is required for PendingIntents on API 31 and up.
        val pendingIntent = PendingIntent.getActivity(this, 0, packageManager.getLaunchIntentForPackage(packageName), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val playerBuilder = ExoPlayer.Builder(this)
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(C.AUDIO_CONTENT_TYPE_SPEECH)
            .setUsage(C.USAGE_MEDIA)
            .setAllowedCapturePolicy(C.ALLOW_CAPTURE_BY_ALL)
            .build()
        playerBuilder.setAudioAttributes(audioAttributes, true)
        playerBuilder.setWakeMode(C.WAKE_MODE_LOCAL)
        playerBuilder.setHandleAudioBecomingNoisy(true)
        val player = playerBuilder.build()

        player.addListener(AudioServiceListener(this))
        player.playWhenReady = false

        val sessionCallback = ItemsProvider(this, player, serviceScope)

        val sdkInt = Build.VERSION.SDK_INT

        // Bitmap size: on older platforms at least 320dp
        val defaultBitmapSize = C.LENGTH_UNSET
        // For example, at a display density of 2.0, 320dp becomes 640px, so the size is
        // max(default, 640). From API 27 the default is used unchanged.
        val bitmapSize = if (sdkInt < 27) {
            Math.max(defaultBitmapSize, TypedValue.applyDimension(1, 320.0f, resources.displayMetrics).toInt())
        } else {
            defaultBitmapSize
        }
        val bitmapLoader = DataSourceBitmapLoader(DataSourceBitmapLoader.DEFAULT_EXECUTOR_SERVICE.get(), DefaultDataSource.Factory(this), null, bitmapSize)

        currentSession = MediaSession.Builder(this, player)
            .setSessionActivity(pendingIntent!!)
            .setCallback(sessionCallback)
            .setBitmapLoader(CacheBitmapLoader(bitmapLoader))
            .build()
    }

    /**
     * STOP_SERVICE tears the service down but still falls through to the library's intent handling
     * (media buttons and notification actions).
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "STOP_SERVICE" -> {
                cleanup()
            }
        }

        super.onStartCommand(intent, flags, startId)
        // 1 is START_STICKY.
        return START_STICKY
    }

    /**
     * Order matters: cleanup stops the session and foreground first, then the library releases
     * its own resources.
     */
    override fun onDestroy() {
        cleanup()
        serviceScope.cancel()
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        cleanup()
    }

    /**
     * The flag only guards dependency wiring: the fields come from the application's component.
     */
    fun initDependencies() {
        if (!initialized) {
            initialized = true

            ((applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppModule).let { component ->
                // Dependencies
                val eventTracker = component.gatewayProvider.get() as AnalyticsEventLogger
                val application = component.applicationProvider.get() as IApplication
                val configManager = application.configManager
                audioEvents = AudioEvents(eventTracker, application, configManager)
                sharedPreferences = component.preferences.get() as SharedPreferences
                timeHelper = TimeHelper()
            }
        }
    }
}
