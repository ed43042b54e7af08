/*
 * Runs one deferred action chosen by the integer kind, casting target and payload to the types
 * that action needs, so a mismatched pair throws ClassCastException when run.
 */
package app.dispatch

import android.util.Pair
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.djinni_interfaces.ReminderType
import com.dalnolix.geonosis.features.moai.MoaiView
import java.util.concurrent.CountDownLatch
import app.callbacks.ResultCallback
import app.navargs.CoachSessionViewModel
import app.navigation.actionplan.TaskRunner
import reminders.ReminderScheduler as ReminderTask

/**
 * Runs one of several deferred actions, chosen by [kind], on [target] with [payload].
 */
class DispatchTask(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            4 -> {
                (target as ResultCallback).onAttributes(payload as LinkedHashMap<*, *>?)
            }

            11 -> {
                val viewModel = target as CoachSessionViewModel
                val coachId = payload as CoachId?
                viewModel.userPreferenceManager.setPreferredCoachId(coachId)
            }

            27 -> {
                val view = target as MoaiView
                val coachId = payload as CoachId?
                val launcher = view.moaiLauncher
                // A null launcher makes this branch do nothing.
                launcher?.receiveDaldaZoInput(coachId)
            }

            else -> {
                // Any kind other than 4, 11 or 27 lands here, so target must be a set of reminders
                // and payload the scheduler; a null set or task throws.
                val reminders = target as Set<ReminderType?>?
                val task = payload as ReminderTask?
                val iUserPreferencesManager = task!!.preferencesManager
                // Holds one (enabled, seconds-from-midnight) pair per reminder in set iteration
                // order, so entries line up with the set; an empty set still posts an empty list.
                val appSettingsBuilder = mutableListOf<Any?>()

                for (reminder in reminders!!) {
                    // A null entry in the set throws here, before anything is posted.
                    val enabled: Boolean = iUserPreferencesManager.isReminderEnabled(reminder!!)
                    val time: Int =
                        iUserPreferencesManager.getReminderTimeInSecondsFromMidnight(reminder)
                    appSettingsBuilder.add(kotlin.Pair(enabled, time))
                }

                task.handler.post(
                    TaskRunner(reminders, appSettingsBuilder, task, 3)
                )
            }
        }
    }
}
