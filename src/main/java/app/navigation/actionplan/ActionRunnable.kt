package app.navigation.actionplan

import android.content.Context
import android.media.metrics.LogSessionId
import android.media.metrics.MediaMetricsManager
import android.os.Bundle
import android.os.DeadObjectException
import android.os.Handler
import android.os.RemoteException
import utils.AppUtils
import app.callbacks.ResultCallback
import app.concurrent.FutureUtils
import app.dispatch.DispatchTask
import app.callbacks.DispatchingCallback
import app.exercise.ExerciseEndDependencies
import app.favorites.FavoriteUpdateTask
import app.holder.BindingDelegate
import app.media.metrics.MediaMetricsHolder
import app.media.metrics.MetricsApiHelper
import app.media.metrics.PlaybackSessionHolder
import app.media.player.PlayerImpl
import app.media.session.ConnectedController
import app.media.session.CustomEvent
import app.media.session.EventResult
import app.media.session.MediaSessionCore
import unnamed.SessionController
import app.media.session.SessionRequest
import app.parcel.ProStatus
import logging.Logger
import app.work.WorkLogger
import com.dalnolix.geonosis.djinni_interfaces.IDailyRecommendationManager
import com.dalnolix.geonosis.djinni_interfaces.Session
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import java.util.LinkedHashMap

/**
 * One Runnable whose work is chosen by type. first, second, third and flag hold that branch's
 * arguments and are cast back in run(), so each constructor must store them in the slots its
 * branch reads. Types 2 and 3 can only be built through the general constructor. Any unlisted type
 * runs the exercise-end branch.
 */
class ActionRunnable : Runnable {
    val type: Int
    val first: Any?
    val flag: Boolean
    val second: Any?
    val third: Any?

    constructor(type: Int, first: Any?, second: Any?, third: Any?, flag: Boolean) {
        this.type = type
        this.first = first
        this.flag = flag
        this.second = second
        this.third = third
    }

    constructor(sessions: ArrayList<Session>, delegate: BindingDelegate, forceLock: Boolean, callback: ResultCallback) {
        type = 0
        first = sessions
        second = delegate
        flag = forceLock
        third = callback
    }

    constructor(controller: SessionController, request: SessionRequest, callback: DispatchingCallback, dispatchExtras: Boolean) {
        type = 1
        first = controller
        second = request
        third = callback
        flag = dispatchExtras
    }

    constructor(saveProgress: Boolean, dependencies: ExerciseEndDependencies, exerciseData: ExerciseStartModel, callback: () -> Unit) {
        type = 4
        flag = saveProgress
        first = dependencies
        second = exerciseData
        third = callback
    }

    override fun run() {
        when (type) {
            0 -> {
                val sessions = first as ArrayList<Session>
                val delegate = second as BindingDelegate
                val forceLock = flag
                val callback = third as ResultCallback
                // LinkedHashMap keeps the sessions' order. A repeated session id overwrites the
                // earlier status but keeps the first position.
                val sessionLockStatusMap = LinkedHashMap<String, ProStatus>()
                val iterator: Iterator<Session> = sessions.iterator()
                while (iterator.hasNext()) {
                    val session = iterator.next()
                    val sessionId = session.getSessionId()
                    // Order of checks matters: completed wins over locked. Locked-until-next-day
                    // can only replace UNLOCKED, and only when forceLock is false, the recommended
                    // exercise is done and this session is the one named to stay locked.
                    val lockStatus = if (session.getHasBeenCompleted()) {
                        ProStatus.COMPLETED
                    } else if (session.getIsLocked()) {
                        ProStatus.LOCKED
                    } else {
                        val recommendationManager = delegate.recommendationManager as IDailyRecommendationManager
                        if (!forceLock && !session.getIsLocked() && recommendationManager.isRecommendedExerciseCompleted() && recommendationManager.getSessionIdToLockUntilNextDay() == session.getSessionId()) {
                            ProStatus.LOCKED_UNTIL_NEXT_DAY
                        } else {
                            ProStatus.UNLOCKED
                        }
                    }
                    sessionLockStatusMap.put(sessionId, lockStatus)
                }
                (delegate.handler as Handler).post(DispatchTask(callback, 4, sessionLockStatusMap))
            }
            1 -> {
                val controller = first as SessionController
                controller.dispatch(second as SessionRequest, third as DispatchingCallback, flag)
            }
            // The dismissed event is best-effort. Remote failures are caught, so the callback and
            // the controller release below still run, in that order.
            2 -> {
                val session = first as MediaSessionCore
                val notifyDismissed = flag
                val controller = second as ConnectedController
                val callback = third as Runnable
                val token = session.sessionToken
                // Tells the controller that the notification was dismissed before releasing it
                if (notifyDismissed) {
                    val event = CustomEvent("androidx.media3.session.NOTIFICATION_DISMISSED_EVENT_KEY", Bundle.EMPTY)
                    try {
                        // A registered controller gets its command entry's sequence number. An
                        // unregistered controller the session still knows gets 0. An unknown
                        // controller gets no event at all.
                        val sequence = token.registry.findController(controller)
                        var sequenceNumber: Int? = null
                        if (sequence != null) {
                            sequenceNumber = sequence.get(MediaSessionCore.COMMAND_KEY).sequenceNumber
                        } else if (!session.hasController(controller)) {
                            FutureUtils.immediate(EventResult(-100))
                        } else {
                            FutureUtils.immediate(EventResult(0))
                            sequenceNumber = 0
                        }
                        if (sequenceNumber != null) {
                            controller.listener?.onEvent(sequenceNumber, event)
                        }
                    } catch (e: DeadObjectException) {
                        token.registry.remove(controller)
                        FutureUtils.immediate(EventResult(-100))
                    } catch (e: RemoteException) {
                        WorkLogger.logException("MediaSessionImpl", "Exception in $controller", e)
                        FutureUtils.immediate(EventResult(-1))
                    }
                }
                callback.run()
                token.registry.release(controller)
            }
            3 -> {
                val context = first as Context
                val registerWithPlayer = flag
                val player = second as PlayerImpl
                val metricsHolder = third as MediaMetricsHolder
                // getSystemService returns null when the media metrics service is absent. Then
                // only a message is logged, and no session id is set.
                val metricsManager = context.getSystemService("media_metrics") as MediaMetricsManager?
                val mediaMetricsSession = if (metricsManager == null) {
                    null
                } else {
                    PlaybackSessionHolder(context, metricsManager.createPlaybackSession())
                }
                if (mediaMetricsSession == null) {
                    WorkLogger.logMessage("ExoPlayerImpl", "MediaMetricsService unavailable.")
                } else {
                    if (registerWithPlayer) {
                        player.analyticsCollector.listeners.add(mediaMetricsSession)
                    }
                    val sessionId = mediaMetricsSession.playbackSession.sessionId
                    // The holder's session id may be assigned only once. check() throws
                    // IllegalStateException if it already holds an id other than none. Locking the
                    // holder keeps two setters from both passing the check.
                    synchronized(metricsHolder) {
                        val bridge = metricsHolder.bridge
                        val existingSessionId = bridge.value as LogSessionId
                        check(MetricsApiHelper.isNone(existingSessionId))
                        bridge.value = sessionId
                    }
                }
            }
            else -> {
                val saveProgress = flag
                val dependencies = first as ExerciseEndDependencies
                val exerciseData = second as ExerciseStartModel
                val callback = third as () -> Unit
                // When saving progress, the stored audio end timestamp is cleared. Otherwise this
                // only logs.
                if (saveProgress) {
                    AppUtils.setAudioEndTimeStamp(dependencies.sharedPreferences, null)
                }
                if (!saveProgress) {
                    Logger.instance.log("[EXERCISE_END_DEBUG] --- would have saved progress. skipping")
                }
                val favoritesHelper = dependencies.favoritesHelper
                favoritesHelper.handler.post(FavoriteUpdateTask(exerciseData, 28, favoritesHelper))
                // The callback runs after the favorite update is posted, and before the
                // sleep-single flag is written.
                callback.invoke()
                val contentAvailabilityHelper = dependencies.contentAvailabilityHelper
                // The flag is set only when this exercise's single id equals the helper's
                // category.
                if (exerciseData.singleId == contentAvailabilityHelper.category) {
                    val prefs = contentAvailabilityHelper.prefs
                    prefs.edit().putBoolean("did_complete_sleep_single", true).apply()
                }
            }
        }
    }

}
