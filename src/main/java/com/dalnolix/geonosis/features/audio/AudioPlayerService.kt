/*
 * Runs audio playback as an Android service driven by start intents, each carrying an audio action
 * that either attaches the service to a matching audio session or stops it. Attaching a new
 * session first drops the previous session's subscription, notification manager and broadcast
 * receiver. It then subscribes to the new session's state, registers a receiver bound to it, and
 * builds a playback notification manager from its player and media session token. currentSession,
 * broadcastReceiver, playerNotificationManager and compositeDisposable are the state that
 * stopService, onTaskRemoved and onDestroy release. Binding is offered only to users in the
 * bug-fix feature group.
 */
package com.dalnolix.geonosis.features.audio

import audio.AudioAction
import audio.AudioActionId
import audio.AudioBroadcastReceiver
import audio.AudioServiceBinder
import audio.AudioSession
import audio.AudioSessionManager
import audio.AudioSessionMedia
import audio.StopAudioAction

import session.SessionRepository
import session.SessionState

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat

import androidx.core.app.ServiceCompat

import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import com.google.android.exoplayer2.ui.R

import dagger.hilt.android.AndroidEntryPoint

import featureflags.FeatureFlagManager

import javax.inject.Inject

import logging.Logs

@AndroidEntryPoint
class AudioPlayerService : Service() {

    companion object {
        const val DEFAULT_INT = 0
    }

    @Inject
    lateinit var audioSessionManager: AudioSessionManager

    @Inject
    lateinit var sessionState: SessionState

    @Inject
    lateinit var sessionRepository: SessionRepository

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    /**
     * Kept so the receiver for the current session can be unregistered before a new one is
     * registered or when the service stops.
     */
    var broadcastReceiver: AudioBroadcastReceiver? = null
    var playerNotificationManager: com.google.android.exoplayer2.ui.b_2? = null
    /**
     * Compared in startServiceIfNeeded so a repeated action for the same session does not rebuild
     * the receiver, subscription and notification manager.
     */
    var currentSession: AudioSession? = null
    val binder = AudioServiceBinder(this)
    val coroutineScope = Zb.E_2.b(h6.o_2.G(Zb.M_2.c, Zb.E_2.c()))
    val compositeDisposable = jb.a_2(0)

    /**
     * Binding clients get the binder only when the bug-fix flag is on; otherwise null is returned
     * and the bind gives no interface.
     */
    override fun onBind(intent: Intent): IBinder? {
        if (featureFlagManager.isUserInBugFixGroup()) {
            return binder
        } else {
            return null
        }
    }

    override fun onCreate() {
        super.onCreate()
        Logs.logger.log("[AudioPlayerService] onCreate, user in bug fix group: ${featureFlagManager.isUserInBugFixGroup()}")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing extra both yield null here and are only logged. Any other
        // AudioActionId subtype falls through and is ignored.
        val audioActionId: AudioActionId? = intent?.getParcelableExtra("INTENT_AUDIO_ACTION")
        Logs.logger.log("[AudioPlayerService] onStartCommand. action id: $audioActionId")
        if (audioActionId is AudioAction) {
            startServiceIfNeeded(audioActionId)
        } else if (audioActionId is StopAudioAction) {
            stopService()
        } else if (audioActionId == null) {
            Logs.logger.error("received null audio action")
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        Logs.logger.log("[AudioPlayerService] onDestroy, user in bug fix group: ${featureFlagManager.isUserInBugFixGroup()}")
        Logs.logger.info("Destroying Audio Player Service")
        // Releases the same per-session state that startServiceIfNeeded sets up, so nothing from
        // the last session outlives the service.
        Zb.E_2.h(coroutineScope, null)
        playerNotificationManager?.c(null)
        playerNotificationManager = null
        currentSession = null
        compositeDisposable.c()
        unregisterBroadcastReceiver()
    }

    /**
     * Safe to call repeatedly. unregisterReceiver throws when the receiver is not registered,
     * which is logged and swallowed, and the field is nulled either way, so a second call is a
     * no-op.
     */
    private fun unregisterBroadcastReceiver() {
        try {
            broadcastReceiver?.let(::unregisterReceiver)
        } catch (e: Exception) {
            Logs.logger.info("Ignoring exception from unregisterReceiver: " + e.localizedMessage)
        }
        broadcastReceiver = null
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        Logs.logger.log("Audio Service task removed, user in bug fix group: ${featureFlagManager.isUserInBugFixGroup()}")
        // Stops the active session before the service so playback does not continue after the
        // app's task is swiped away.
        audioSessionManager.currentRecord?.session?.stop()
        stopService()
    }

    fun startServiceIfNeeded(audioAction: AudioAction) {
        Logs.logger.debug("[AudioPlayerService] startServiceIfNeeded, user in bug fix group: ${featureFlagManager.isUserInBugFixGroup()}")
        Logs.logger.info("Audio Player Service start if needed")
        val exerciseStartModel: ExerciseStartModel = audioAction.exerciseStartModel
        // Sessions are looked up by the exercise start timestamp, so an action is matched to the
        // session created for that exercise start.
        val audioSession =
            audioSessionManager.findSession(exerciseStartModel.startTimestampInMillis)
        // A missing session or one with no tracks has nothing to play, so the service shuts down
        // instead of showing controls.
        if (audioSession == null || audioSession.tracks.isEmpty()) {
            Logs.logger.info("Stopping Audio Player Service as we don't have a valid audio session: $audioSession")
            stopService()
            return
        }
        Logs.logger.debug("[AudioPlayerService] startServiceIfNeeded audiosession is valid")
        // The check uses equals, so an equal session from a later lookup counts as the current one
        // and skips the rebuild below.
        if (currentSession != audioSession) {
            Logs.logger.debug("[AudioPlayerService] startServiceIfNeeded audiosession is not the current one")
            // Old state is cleared before the new session is stored, so a failure later in this
            // branch does not leave the old notification manager attached to the new session.
            playerNotificationManager?.c(null)
            playerNotificationManager = null
            currentSession = null
            compositeDisposable.c()
            currentSession = audioSession
            val stateObservable = audioSession.stateObservable.value
            val disposable = ob.e_2(N.t_2(audioAction, 3, this), nb.b_2.e)
            stateObservable.o(disposable)
            // Stored in compositeDisposable so the next session switch or stopService can end this
            // subscription.
            compositeDisposable.b(disposable)
            // Unregistering first keeps at most one receiver registered at a time.
            unregisterBroadcastReceiver()
            val receiver = AudioBroadcastReceiver(audioSession)
            broadcastReceiver = receiver
            // The registerReceiver overload with export flags exists only from API 33.
            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching the receiver;
            // older versions use the two-argument form.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(
                    receiver,
                    AudioBroadcastReceiver.intentFilter,
                    Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                registerReceiver(
                    receiver,
                    AudioBroadcastReceiver.intentFilter
                )
            }
            val audioSessionMedia: AudioSessionMedia = audioSession.media()
            val mediaSession =
                audioSession.mediaSessionHolder.mediaSession as android.support.v4.media.session.s_2
            // The media session token is handed to the notification manager below so the controls
            // are tied to this session.
            val token: MediaSessionCompat.Token =
                (mediaSession.c as android.support.v4.media.session.n_2).b
            exerciseStartModel.imageName
            val mediaDescriptionAdapter = android.support.v4.media.session.s_2(
                audioAction.title,
                audioAction.subtitle,
                this,
                7
            )
            val mediaSessionCallback = f3.c_2(9, this)
            // Notification channel for the playback controls
            if (T7.y_2.a >= 26) {
                // Running this on every new session causes no harm, because creating a channel
                // with an existing id only updates its name and description.
                val systemNotificationManager = getSystemService("notification") as NotificationManager
                val channel = NotificationChannel(
                    "balance-channel-id",
                    getString(com.dalnolix.geonosis.R.string.audio_notification_controls_channel_name),
                    NotificationManager.IMPORTANCE_LOW
                )
                channel.description =
                    getString(com.dalnolix.geonosis.R.string.audio_notification_controls_channel_description)
                systemNotificationManager.createNotificationChannel(channel)
            }
            val manager = com.google.android.exoplayer2.ui.b_2(
                this,
                mediaDescriptionAdapter,
                mediaSessionCallback,
                R.drawable.exo_notification_small_icon,
                R.drawable.exo_notification_play,
                R.drawable.exo_notification_pause,
                R.drawable.exo_notification_stop,
                R.drawable.exo_notification_rewind,
                R.drawable.exo_notification_fastforward,
                R.drawable.exo_notification_previous,
                R.drawable.exo_notification_next
            )
            // Each setting on the manager is written only when it differs from its current value,
            // and b() is called after every change.
            if (!T7.y_2.a(manager.t, token)) {
                manager.t = token
                manager.b()
            }
            manager.c(audioSessionMedia.player as a7.C_2)
            if (manager.u) {
                manager.u = false
                manager.b()
            }
            if (manager.w) {
                manager.w = false
                manager.b()
            }
            if (manager.v) {
                manager.v = false
                manager.b()
            }
            if (manager.x) {
                manager.x = false
                manager.b()
            }
            if (manager.y) {
                manager.y = false
                manager.b()
            }
            if (manager.A) {
                manager.A = false
                manager.b()
            }
            if (manager.z) {
                manager.z = false
                manager.b()
            }
            if (manager.B) {
                manager.B = false
                manager.b()
            }
            if (manager.F != -1) {
                manager.F = -1
                manager.b()
            }
            if (manager.J) {
                manager.J = false
                manager.b()
            }
            // Kept so the next session switch or onDestroy can call c(null) on it.
            playerNotificationManager = manager
            return
        }
        Logs.logger.debug("[AudioPlayerService] startServiceIfNeeded audioSession is the same as the current one")
    }

    fun stopService() {
        Logs.logger.debug("[AudioPlayerService] stopService, user in bug fix group: ${featureFlagManager.isUserInBugFixGroup()}")
        Logs.logger.info("Stopping Audio Player Service")
        // Performs the same receiver teardown as unregisterBroadcastReceiver, after ending the
        // session subscription.
        compositeDisposable.c()
        try {
            broadcastReceiver?.let(::unregisterReceiver)
        } catch (e: Exception) {
            Logs.logger.info("Ignoring exception from unregisterReceiver: " + e.localizedMessage)
        }
        broadcastReceiver = null
        // Flag 1 is ServiceCompat.STOP_FOREGROUND_REMOVE, so the playback notification is removed
        // as the service leaves the foreground, before stopSelf ends it.
        ServiceCompat.stopForeground(this, 1)

        stopSelf()
    }
}
