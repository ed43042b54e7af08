/*
 * Runs one of four background jobs on a worker thread, chosen by kind, with the job's inputs
 * carried in generic fields that each branch casts back to its own types. Kind 0 runs store
 * maintenance and then either sends events or defers them, and it always runs its completion
 * callback. Kind 1 renders only if the controller version still matches. Kind 2 replaces or
 * inserts player items before dispatching an event. Any other kind may open a review flow or
 * completes at once.
 */
package app.background

import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.util.SparseBooleanArray
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import constants.SharedConstants
import display.DisplayState
import flow.CompletionCallback
import listeners.ReviewFlowListener
import logging.Logger
import node.ReviewPrompter
import player.PlayerEvent
import player.RenderController
import player.RenderTarget
import player.SessionPlayer
import review.ReviewSource
import store.SqlEventStore
import tasks.CleanupLambda
import tasks.PlayerHolder
import transport.DeliveryContext
import java.lang.ref.WeakReference
import java.time.LocalDateTime

// Runnable bodies; [kind] selects which one runs.
class BackgroundTask : Runnable {
    /**
     * Kind 0 uploads events, 1 renders, 2 updates player items, and any other value runs the
     * review prompt.
     */
    val kind: Int
    val captured: Any?
    val attempt: Int
    val payload: Any?
    val reference: Any?

    constructor(attempt: Int, kind: Int, captured: Any?, payload: Any?, reference: Any?) {
        this.kind = kind
        this.captured = captured
        this.attempt = attempt
        this.payload = payload
        this.reference = reference
    }

    /**
     * Upload-only constructor; it fixes kind to 0 so that run casts captured, payload and
     * reference to the uploader, context and callback types.
     */
    constructor(uploader: EventUploader, context: DeliveryContext, attempt: Int, callback: Runnable) {
        this.kind = 0
        this.captured = uploader
        this.payload = context
        this.attempt = attempt
        this.reference = callback
    }

    override fun run() {
        when (this.kind) {
            0 -> {
                // Sends right away when a network is connected, otherwise schedules a later attempt
                val playlistId = this.captured as EventUploader
                val trackId = this.payload as DeliveryContext
                val position = this.attempt
                val notifier = this.reference as Runnable

                val appDatabase = playlistId.guard

                try {
                    val registry = playlistId.eventStore
                    // The cleanup task runs under the store's exclusive section before
                    // connectivity is checked, so it runs even when the device is offline.
                    val connection = CleanupLambda(2, registry)
                    (appDatabase as SqlEventStore).runExclusive(connection)

                    val connectivityManager = playlistId.context.getSystemService("connectivity") as ConnectivityManager
                    val networkInfo = connectivityManager.activeNetworkInfo

                    if (networkInfo == null || !networkInfo.isConnected) {
                        // The reschedule also runs under the exclusive section; the return skips
                        // sending, but the finally block still runs the notifier.
                        val handler = RescheduleCallback(playlistId, position, trackId)
                        (appDatabase as SqlEventStore).runExclusive(handler)
                        return
                    }

                    playlistId.sendEvents(trackId, position)
                } catch (ignored: SynchronizationException) {
                    // A synchronization failure queues the next attempt number; for example,
                    // failing attempt 2 schedules attempt 3.
                    val nextAttemptNumber = playlistId.retryScheduler
                    nextAttemptNumber.schedule(trackId, position + 1, false)
                } finally {
                    // Runs on every exit: after a send, after the offline return, after a caught
                    // exception, and before any other exception propagates.
                    notifier.run()
                }
            }
            1 -> {
                val controller = this.captured as RenderController
                val view = this.payload as RenderTarget
                val displayState = this.reference as DisplayState
                // Here attempt holds a version number; when controller.version no longer equals
                // it, the task draws nothing.
                if (this.attempt == controller.version) {
                    controller.render(view, displayState, controller.buildSnapshot(false))
                }
            }
            2 -> {
                val books = this.captured as PlayerHolder
                val shows = this.payload as List<*>
                val isIncremental = this.reference as PlayerEvent
                val dbHelper = (books.player as SessionPlayer).state
                val term = this.attempt
                // An attempt of -1 replaces the whole list; any other value is a position, so
                // attempt 3 inserts the shows at 3.
                if (term == -1) {
                    dbHelper.items.setItems(shows)
                } else {
                    dbHelper.items.insertItems(term, shows)
                }
                SparseBooleanArray().append(20, true)
                SharedConstants.value
                // Dispatches only after the item list has changed, so the event is handled against
                // the updated items.
                dbHelper.dispatch(isIncremental)
            }
            else -> {
                // Asks for a review only between 7:00 and 22:00 and when no stored rating is below 4
                val prompter = this.captured as ReviewPrompter
                val index = this.payload as CompletionCallback
                val weakRef = this.reference as WeakReference<*>
                // Below three attempts, no review is considered and control goes straight to
                // onComplete.
                if (this.attempt >= 3) {
                    val prefs = prompter.preferences as SharedPreferences
                    val score = if (prefs.contains("lowest_exercise_rating")) {
                        val flags = 4 or -1
                        prefs.getInt("lowest_exercise_rating", -1)
                    } else {
                        null
                    }
                    // A missing rating key yields null, which passes the same as a rating of 4 or
                    // more.
                    if (score == null || score >= 4) {
                        val now = LocalDateTime.now()
                        // The range 7..21 accepts 7:00 through 21:59.
                        val isPeakHour = now.hour in 7..21
                        if (isPeakHour) {
                            Logger.instance.log("Requesting review flow")
                            val reviewManager = prompter.reviewSource as ReviewSource
                            val reviewRequest = reviewManager.requestReview()
                            // The listener gets the WeakReference as is and takes over completion,
                            // which is why the branch returns without calling onComplete.
                            val listener = ReviewFlowListener(weakRef, prompter, index, 13)
                            reviewRequest.addListener(listener)
                            return
                        }
                    }
                }
                // Reached when attempts are below 3, the stored rating is below 4, or the hour is
                // outside the range.
                index.onComplete()
            }
        }
    }
}
