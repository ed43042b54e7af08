package app.cards

import android.os.Looper
import checks.Checks
import com.revenuecat.purchases.google.c_2
import common.TaskQueue
import java.util.function.IntConsumer
import platform.HandleHolder
import playback.Handle
import playback.TaskRunner
import playback.TrackEntry
import progress.ManualProgressGateway
import progress.SessionProgressGateway
import progress.SingleProgressGateway
import reminders.ReminderScheduler
import session.IndexEvent
import session.ListenerEvent
import session.SessionHost
import session.SessionTask
import text.ReminderFormatter
import tracking.Tracker
import ui.UiTask
import util.Env
import androidx.media3.common.util.HandlerWrapper

/**
 * kind decides how target is cast and what run does. A target of a different type throws
 * ClassCastException.
 */
class IndexedTask(
    @JvmField val index: Int,
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : Runnable {

    /**
     * portionEnd is ignored; this form always uses kind 5.
     */
    constructor(taskRunner: TaskRunner, index: Int, portionEnd: Boolean) : this(index, 5, taskRunner)

    override fun run() {
        when (kind) {
            0 -> (target as CardsAdapter).observers.notifyRangeChanged(index, 1, null)
            1 -> (target as IntConsumer).accept(index)
            2 -> {
                val scheduler = target as ReminderScheduler
                val preferences = scheduler.preferencesManager
                // The time is stored first and then read back, so the posted UI task sees the
                // stored value.
                preferences.setReminderTimeInSecondsFromMidnight(index, scheduler.reminderType())
                val type = scheduler.reminderType()
                val enabled = scheduler.notificationsFlag.get()
                // A null flag value fails the Boolean cast.
                val description = ReminderFormatter.format(preferences, type, enabled as Boolean)
                val reminderTimeInSecondsFromMidnight =
                    preferences.getReminderTimeInSecondsFromMidnight(scheduler.reminderType())
                scheduler.handler.post(UiTask(scheduler, description, reminderTimeInSecondsFromMidnight, 6))
            }
            3 -> {
                val host = target as SessionHost
                val pending = host.pendingIds
                // The index is removed from both pending collections before the check for
                // remaining entries.
                pending.remove(index)
                host.pendingEntries.delete(index)
                val connection = host.connection
                // The follow-up task is posted after 500 ms only when a connection exists, its
                // player state code is below 5 and nothing is still pending.
                if (connection != null && connection.player.stateCode() < 5 && pending.isEmpty()) {
                    host.handler.postDelayed(SessionTask(host, 1), 500L)
                }
            }
            4 -> (target as Tracker).update(index)
            5 -> {
                val taskRunner = target as TaskRunner
                val dispatcher = taskRunner.dispatcher
                val value = (taskRunner.slots[index].config as TrackEntry).value
                dispatcher.dispatch(dispatcher.currentTime(), 1033, ListenerEvent(15))
            }
            6 -> {
                val handle = (target as HandleHolder).handle as Handle
                val label = Env.LABEL
                val queue: TaskQueue = handle.core.queue
                val event = IndexEvent(index, 8)
                // This must run on the queue's handler looper, or checkState fails.
                Checks.checkState(Looper.myLooper() == (queue.handler as HandlerWrapper).handler.looper)
                // pendingCount is raised before the event is enqueued.
                queue.pendingCount++
                queue.enqueue(c_2(queue, 22, event))
                val lastValue = queue.lastValue as Int?
                queue.complete(index)
            }
            7 -> {
                val gateway = target as ManualProgressGateway
                // Throws NullPointerException if no request is built for this index.
                val manualProgressesRequest = gateway.requests.getManualProgressesRequest(index, 0)!!
                gateway.send(manualProgressesRequest)
            }
            8 -> {
                val gateway = target as SessionProgressGateway
                // Throws NullPointerException if no request is built for this index.
                val sessionProgressesRequest = gateway.requests.getSessionProgressesRequest(index, 0)!!
                gateway.send(sessionProgressesRequest)
            }
            else -> {
                val gateway = target as SingleProgressGateway
                // Throws NullPointerException if no request is built for this index.
                val singleProgressesRequest = gateway.requests.getSingleProgressesRequest(index, 0)!!
                gateway.send(singleProgressesRequest)
            }
        }
    }
}
