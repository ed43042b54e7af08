/*
 * Forwards every Density2 member to the delegate and adds a mutex used as a signal. awaitAndReset
 * locks the mutex and clears both flags, and cancel or finish sets its flag and unlocks it.
 * awaitFinished waits for that unlock and reports whether finish was called.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class ThrottledDensity(
    val delegate: Density2,
) : Density2 by delegate {

    val signal = Mutex(locked = false)

    var finished = false

    var cancelled = false

    fun cancel() {
        cancelled = true
        if (signal.isLocked) {
            signal.unlock()
        }
    }

    fun finish() {
        finished = true
        if (signal.isLocked) {
            signal.unlock()
        }
    }

    suspend fun awaitAndReset() {
        signal.lock()
        finished = false
        cancelled = false
    }

    suspend fun awaitFinished(): Boolean {
        if (!finished && !cancelled) {
            signal.lock()
            signal.unlock()
        }
        return finished
    }
}
