package app.dispatch

import android.util.Pair
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.djinni_interfaces.KeyboardType
import com.dalnolix.geonosis.djinni_interfaces.ReminderType
import com.dalnolix.geonosis.features.moai.MoaiView
import java.util.concurrent.CountDownLatch
import app.attribution.AttributionListener
import app.coach.CoachSettingsViewModel
import app.mediacommon.ValueConsumer
import app.mediaevents.MediaUpdate
import app.pelbevik.BaseMoaiViewModel
import app.navigation.actionplan.CoachSelectionViewModel
import app.navigation.actionplan.TaskRunner
import app.reminders.ReminderTask

/**
 * Runs one of several deferred actions, chosen by [kind], on [target] with [payload].
 */
class DispatchTask(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?
) : Runnable {
    /**
     * Each kind expects a fixed pair of target and payload types. A mismatch throws
     * ClassCastException, and any kind outside 0 to 28 falls through to the reminder branch.
     */
    override fun run() {
        when (kind) {
            0 -> (target as ValueConsumer).accept(payload)
            1 -> (target as PlansManagerWrapper).submit(payload as MediaUpdate?)
            4 -> {
                (target as AttributionListener).onAttributes(payload as LinkedHashMap<String?, String?>?)
            }

            5 -> {
                val viewModel = target as CoachSelectionViewModel
                val coachId = payload as CoachId?
                viewModel.preferencesManager.setPreferredCoachId(coachId)
            }

            11 -> {
                val viewModel = target as CoachSettingsViewModel
                val coachId = payload as CoachId?
                viewModel.preferencesManager.setPreferredCoachId(coachId)
            }

            25 -> {
                val viewModel = target as BaseMoaiViewModel
                val command = payload as String?
                viewModel.commands.emit(command)
            }

            26 -> {
                val viewModel = target as BaseMoaiViewModel
                val type = payload as KeyboardType?
                viewModel.keyboardTypes.emit(type)
            }

            27 -> {
                val view = target as MoaiView
                val coachId = payload as CoachId?
                val launcher = view.launcher
                launcher?.receiveDaldaZoInput(coachId)
            }

            28 -> {
                val view = target as MoaiView
                val latch = payload as CountDownLatch?
                view.destroyed = true
                val launcher = view.launcher
                launcher?.destroyContext()
                latch!!.countDown()
            }

            else -> {
                // Each reminder type yields an (enabled, seconds-from-midnight) pair, in the set's
                // iteration order. The batch is then posted to the task's handler and processed on
                // that handler's thread.
                val reminders = target as Set<ReminderType?>?
                val task = payload as ReminderTask?
                val iUserPreferencesManager = task!!.preferencesManager
                val appSettingsBuilder = mutableListOf<Any?>()

                for (reminder in reminders!!) {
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
