/*
 * Refreshes a helper's recommendation state and retries after a NullPointerException. When the
 * user is logged in and singles exist, it swaps in new time-based, daily and singles values, bumps
 * the update count and clears the calculating and pending markers. If there are no singles, after
 * the third NullPointerException, or on any other runtime error, it instead clears the pending
 * snapshot if it still holds this job's token and applies pending recommendations.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logging.Logger

class UpdateRecommendationsJob(
    private val helper: TodayRecommendationsHelper,
    private val token: Any,
    private val forceFlag: Boolean,
    private val startValue: Long
) {
    private val retryLimit = 3

    suspend fun run() {
        var attempt = 0
        while (attempt < retryLimit) {
            try {
                // When logged out nothing is updated, yet the run still logs success and returns.
                if (helper.app.isUserLoggedIn) {
                    val singles = helper.app.singleManager.singles
                    if (singles.isEmpty()) {
                        Logger.Logger2.log("[TodayRecommendationsHelper] no content yet, will update once it syncs")
                        helper.isCalculating.set(true)
                        // Clear the pending token only while it is still this job's token
                        while (!helper.pendingSnapshot.compareAndSet(token, null) && helper.pendingSnapshot.get() === token) {
                        }
                        helper.applyPendingRecommendations()
                        return
                    }

                    // Each loop re-reads the state and retries compareAndSet until no concurrent
                    // write slipped in, recomputing the new value on every try.
                    while (true) {
                        val current = helper.nighttimeSingleState.value
                        if (helper.nighttimeSingleState.compareAndSet(current, helper.app.dailyRecommendationManager.timeBasedRecommendations)) break
                    }

                    while (true) {
                        val current = helper.planState.value
                        if (helper.planState.compareAndSet(current, helper.app.dailyRecommendationManager.dailySinglesRecommendations)) break
                    }

                    while (true) {
                        val current = helper.singlesState.value
                        if (helper.singlesState.compareAndSet(current, helper.loadSingles())) break
                    }

                    // Increments by exactly one, so 4 becomes 5 even when writers race.
                    while (true) {
                        val current = helper.updateCount.value
                        if (helper.updateCount.compareAndSet(current, current + 1)) break
                    }

                    helper.isCalculating.set(false)
                    helper.pendingRecommendations.set(null)
                    // lastRequestId is stamped only for forced runs whose start value still
                    // matches requestCounter, meaning no newer request arrived.
                    if (forceFlag && helper.requestCounter.get() == startValue) {
                        helper.lastRequestId.set(helper.clock.now())
                    }
                }
                Logger.Logger2.log("[TodayRecommendationsHelper] finished updating data on attempt $attempt")
                return
            } catch (npe: NullPointerException) {
                // Attempts 0 and 1 retry after a short pause, and the exception on attempt 2 gives
                // up, so the loop never ends by reaching retryLimit.
                if (attempt < 2) {
                    Logger.Logger2.logWithCause(npe, "NullPointerException while initializing updateRecommendationsData. Attempt $attempt. Will retry")
                    withContext(Dispatchers.IO) {
                        delay(2)
                    }
                    attempt++
                } else {
                    Logger.Logger2.logWithCause(npe, "NullPointerException while initializing updateRecommendationsData. OUT OF LUCK. Will continue without updating")
                    // Spins until either this job's token is cleared or another token has replaced
                    // it, and a different token is left untouched.
                    while (!helper.pendingSnapshot.compareAndSet(token, null) && helper.pendingSnapshot.get() === token) {
                    }
                    helper.applyPendingRecommendations()
                    return
                }
            } catch (ce: CancellationException) {
                // This exception extends IllegalStateException, so it must be caught before
                // RuntimeException, and rethrowing it lets the coroutine stop instead of treating
                // cancellation as an error.
                throw ce
            } catch (e: RuntimeException) {
                Logger.Logger2.logError(e)
                helper.isCalculating.set(true)
                while (!helper.pendingSnapshot.compareAndSet(token, null) && helper.pendingSnapshot.get() === token) {
                }
                helper.applyPendingRecommendations()
                return
            }
        }
    }
}
