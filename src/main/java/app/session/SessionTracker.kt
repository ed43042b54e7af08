/*
 * Assigns session ids and sequence numbers to analytics events and saves session state to shared
 * preferences. track fills in a missing timestamp and queues the event with the current foreground
 * flag on an unbounded channel. processEvent handles each queued message: it decides whether the
 * event continues the session or starts a new one, numbers any generated session events before the
 * event itself, and passes them all to the parent tracker. Session id, last event time and event
 * count are shared fields, and each change is written back.
 */
package app.session

import android.content.SharedPreferences
import app.analytics.AnalyticsEvent
import app.holder.ActivityViewBase
import app.prefs.PrefKeys
import kotlinx.coroutines.channels.Channel

/**
 * Session tracker tracks session_start and session_end events.
 */
internal class SessionTracker : ActivityViewBase(7) {
    /**
     * -1 means no session yet; a new session takes its start time in milliseconds as its id.
     */
    private var sessionId = -1L
    private var eventCount = 0L
    private var lastEventTime: Long = -1

    // receiving events
    val eventChannel = Channel<LifetimeSaleContinuation>(
        capacity = Channel.UNLIMITED // unlimited capacity lets track send without suspending
    )

    /**
     * A session_start with a negative id only runs the timeout check and is itself dropped; one
     * that carries an id becomes the current session. Other events seen in the background may open
     * a new session, while foreground events just refresh the last event time.
     */
    suspend fun processEvent(message: LifetimeSaleContinuation) {
        val event = message.event
        val timestamp = event.timestamp!!
        var generateEvents = true
        var sessionEvents: List<AnalyticsEvent>? = null

        if (event.eventName() == "session_start") {
            if (event.sessionId <0){
                sessionEvents = this.checkSessionTimeout(timestamp)
                generateEvents = false
            }else{
                sessionId = event.sessionId
                this.storeSessionId(sessionId)
                this.saveLastEventTime(timestamp)
            }
        } else if (event.eventName() == "session_end") {
            //no op
        } else {
            if (!message.inForeground) {
                sessionEvents = this.checkSessionTimeout(timestamp)
            } else {
                this.saveLastEventTime(timestamp)
            }
        }


        if (generateEvents && event.sessionId < 0) {
            event.sessionId = sessionId
        }

        // Generated session events are numbered before the event: with a count of 5 and one
        // session event, that event gets 6 and the main event gets 7. The count is then stored
        // once.
        val previousId = eventCount
        sessionEvents?.let {
            for (sessionEvent in it) {
                if (sessionEvent.sequenceNumber == null) {
                    eventCount++
                    sessionEvent.sequenceNumber = eventCount
                }
            }
        }

        if (generateEvents && event.sequenceNumber == null) {
            eventCount++
            event.sequenceNumber = eventCount

        }
        if (eventCount > previousId) {
            storeEventCount(eventCount)
        }



        sessionEvents?.let {
            for (sessionEvent in it) {
                // Calls the parent track, not the override below, so these events are not queued
                // again.
                super.track(sessionEvent)
            }
        }
        if (generateEvents) {
            super.track(event)
        }

        return
    }

    /**
     * Skipped while sessionId is negative, so no last event time is kept without a session.
     */
    suspend fun saveLastEventTime(time: Long) {
        if (sessionId >= 0) {
            lastEventTime = time
            storeLastEventTime(lastEventTime)
        }
    }

    private fun storeSessionId(value: Long) {
        (config().preferences().store as SharedPreferences).edit().putString(PrefKeys.key(2), value.toString()).apply()
    }

    private fun storeEventCount(value: Long) {
        (config().preferences().store as SharedPreferences).edit().putString(PrefKeys.key(1), value.toString()).apply()
    }

    private fun storeLastEventTime(value: Long) {
        (config().preferences().store as SharedPreferences).edit().putString(PrefKeys.key(3), value.toString()).apply()
    }

    suspend fun createSessionEvents(time: Long): List<AnalyticsEvent>? {
        val generateSessionStart = false
        val list: MutableList<AnalyticsEvent> = mutableListOf<AnalyticsEvent>()
        sessionId = time
        storeSessionId(sessionId)
        saveLastEventTime(time)
        if (generateSessionStart) {
            list.add(AnalyticsEvent().apply {
                name = "session_start"
                timestamp = time
                sessionId = this@SessionTracker.sessionId
            })
        }
        return list
    }

    suspend fun checkSessionTimeout(time: Long): List<AnalyticsEvent>? {
        // The session continues when one exists and the gap is below the timeout. For example, a
        // last time of 1000, an event at 500000 and a timeout of 1800000 keep the session and
        // return null.
        if (sessionId >= 0 && time - lastEventTime < config().settings.sessionTimeout) {
            saveLastEventTime(time)
            return null
        } else {
            return createSessionEvents(time)
        }
    }


    override fun track(event: AnalyticsEvent) {
        if (event.timestamp == null) {
            event.timestamp = System.currentTimeMillis()
        }
        // trySend on the unlimited channel never suspends, so track can be called from
        // non-suspending code.
        eventChannel.trySend(LifetimeSaleContinuation(event, config().inForeground))
    }
}
