/*
 * Runs one of two jobs picked by a type code. Type 0 builds a map from session id to lock status
 * and posts it to a callback through the delegate's handler. Any other type finishes an exercise:
 * it may clear a stored audio end time, posts a favorites update, invokes a callback and may set a
 * preference flag. The constructors pack their arguments into shared untyped slots, and run()
 * casts them back, so the type passed must match the slot layout its branch reads.
 */
package app.navigation.actionplan

import android.os.Handler
import utils.AppUtils
import app.callbacks.ResultCallback
import app.dispatch.DispatchTask
import app.session2.AppDependencies as ExerciseEndDependencies
import app.favorites.FavoriteUpdateTask
import app.holder.BindingDelegate
import app.parcel.ProStatus
import logging.Logger
import com.dalnolix.geonosis.djinni_interfaces.IDailyRecommendationManager
import com.dalnolix.geonosis.djinni_interfaces.Session
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import java.util.LinkedHashMap

/**
 * One Runnable whose work is chosen by type. first, second, third and flag hold that branch's
 * arguments and are cast back in run(), so each constructor must store them in the slots its
 * branch reads. Any type but 0 runs the exercise-end branch.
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

    /**
     * Type 0 layout: first holds the sessions, second the delegate, third the callback and flag
     * the forceLock switch.
     */
    constructor(sessions: ArrayList<Session>, delegate: BindingDelegate, forceLock: Boolean, callback: ResultCallback) {
        type = 0
        first = sessions
        second = delegate
        flag = forceLock
        third = callback
    }

    /**
     * Type 4 layout: first holds the dependencies, second the exercise data, third the callback
     * and flag the saveProgress switch.
     */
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
                // LinkedHashMap keeps the sessions' list order, and a duplicate session id
                // overwrites the earlier status at its original position.
                val sessionLockStatusMap = LinkedHashMap<String, ProStatus>()
                val iterator: Iterator<Session> = sessions.iterator()
                while (iterator.hasNext()) {
                    val session = iterator.next()
                    val sessionId = session.getSessionId()
                    // Checks run in priority order: completed wins over locked. Only an
                    // uncompleted, unlocked session can become LOCKED_UNTIL_NEXT_DAY, and only
                    // when forceLock is false, the recommended exercise is done and this session's
                    // id is the one to lock; with forceLock true such a session is always
                    // UNLOCKED.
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
                    // The post comes after the loop, so the callback receives the full map on the
                    // handler's thread.
                    sessionLockStatusMap.put(sessionId, lockStatus)
                }
                (delegate.handler as Handler).post(DispatchTask(callback, 4, sessionLockStatusMap))
            }
            else -> {
                val saveProgress = flag
                val dependencies = first as ExerciseEndDependencies
                val exerciseData = second as ExerciseStartModel
                val callback = third as () -> Unit
                // The stored audio end time is cleared to null only when progress is saved;
                // otherwise just a debug line is logged.
                if (saveProgress) {
                    AppUtils.setAudioEndTimeStamp(dependencies.sharedPreferences, null)
                }
                if (!saveProgress) {
                    Logger.instance.log("[EXERCISE_END_DEBUG] --- would have saved progress. skipping")
                }
                val favoritesHelper = dependencies.favoritesHelper
                // The favorites update is posted to the helper's own handler, so it runs
                // asynchronously and may finish after the callback below.
                favoritesHelper.tatooineHandler.post(FavoriteUpdateTask(exerciseData, 28, favoritesHelper))
                callback.invoke()
                val contentAvailabilityHelper = dependencies.contentAvailabilityHelper
                // The flag is set only when the exercise's single id equals the helper's category
                // value; apply() writes it asynchronously.
                if (exerciseData.singleId == contentAvailabilityHelper.category) {
                    val prefs = contentAvailabilityHelper.sharedPreferences
                    prefs.edit().putBoolean("did_complete_sleep_single", true).apply()
                }
            }
        }
    }

}
