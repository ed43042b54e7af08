/*
 * Serves one of two roles, chosen by constructor. With a SchedulerConfig and an executor, it
 * schedules and cancels a delayed ScheduledRunnable. With a listener and a Clock, it acts as a
 * MediaClock that reads from an enabled renderer's clock if one is set, and from an internal
 * StandaloneMediaClock otherwise. The untyped fields are shared by both roles, so delegateClock
 * holds either the pending ScheduledFuture or the renderer clock, and each method casts fields to
 * the type its role stores.
 */
package app.async

import androidx.media3.common.PlaybackParameters
import androidx.media3.common.util.Clock
import androidx.media3.exoplayer.DefaultMediaClock
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.MediaClock
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.StandaloneMediaClock
import app.schedule.ScheduledAction
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class RendererClock : MediaClock {
    private var cancelled = false
    private var delegateClock: Any? = null
    private val standaloneClock: Any
    private val executor: Any

    // Used as the scheduling lock, and later holds the renderer whose clock is in use.
    private var lock: Any? = null
    private var useStandalone = false

    constructor(config: SchedulerConfig, executorService: ScheduledExecutorService) {
        standaloneClock = config
        executor = executorService
        lock = Any()
    }

    constructor(listener: DefaultMediaClock.PlaybackParametersListener, clock: Clock) {
        executor = listener
        standaloneClock = StandaloneMediaClock(clock)
        useStandalone = true
    }

    override fun getPositionUs(): Long {
        // Only the media-clock constructor sets useStandalone, so the standalone reading is used
        // until enableRenderer installs a renderer clock.
        if (useStandalone && delegateClock == null) {
            return (standaloneClock as StandaloneMediaClock).positionUs
        }
        return (delegateClock as MediaClock?)!!.positionUs
    }

    override fun hasSkippedSilenceSinceLastCall(): Boolean {
        if (useStandalone && delegateClock == null) {
            return (standaloneClock as StandaloneMediaClock).hasSkippedSilenceSinceLastCall()
        }
        return (delegateClock as MediaClock?)!!.hasSkippedSilenceSinceLastCall()
    }

    override fun setPlaybackParameters(playbackParameters: PlaybackParameters) {
        var parameters = playbackParameters
        val clock = delegateClock as MediaClock?
        if (clock != null) {
            clock.setPlaybackParameters(parameters)
            // Reads back the parameters the renderer clock reports after the change, so that the
            // standalone clock stores those same values.
            parameters = (delegateClock as MediaClock).playbackParameters
        }
        (standaloneClock as StandaloneMediaClock).setPlaybackParameters(parameters)
    }

    /**
     * Schedules a delayed task with the given delay and result.
     * @param delay The delay in milliseconds before execution
     */
    fun scheduleDelayed(key: Int, delay: Long, result: ScheduledAction) {
        // Requires lock to be non-null, which the scheduler constructor ensures. Each new future
        // replaces any earlier one in delegateClock.
        synchronized(lock!!) {
            delegateClock = (executor as ScheduledExecutorService).schedule(
                ScheduledRunnable(this, result, key, delay),
                delay, TimeUnit.MILLISECONDS
            )
        }
    }

    override fun getPlaybackParameters(): PlaybackParameters {
        val clock = delegateClock as MediaClock?
        if (clock != null) {
            return clock.playbackParameters
        }
        return (standaloneClock as StandaloneMediaClock).playbackParameters
    }

    /**
     * Cancels any scheduled task.
     */
    fun cancelScheduled() {
        synchronized(lock!!) {
            // The flag makes cancellation happen at most once; cancel(true) also interrupts the
            // task if it is running.
            if (!cancelled) {
                cancelled = true
                (delegateClock as ScheduledFuture<*>?)?.cancel(true)
            }
        }
    }

    @Throws(ExoPlaybackException::class)
    fun enableRenderer(renderer: Renderer) {
        val clock = renderer.mediaClock ?: return
        // Enabling the same clock again does nothing. Enabling a different clock while one is
        // already set fails with error code 1000.
        if (clock !== delegateClock) {
            if (delegateClock != null) {
                throw ExoPlaybackException.createForUnexpected(
                    IllegalStateException("Multiple renderer media clocks enabled."),
                    1000
                )
            }
            delegateClock = clock
            lock = renderer
            // The newly enabled clock starts from the parameters the standalone clock currently
            // holds.
            clock.setPlaybackParameters((standaloneClock as StandaloneMediaClock).playbackParameters)
        }
    }
}
