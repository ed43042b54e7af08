/*
 * Suspends the calling coroutine for 100 milliseconds, then returns with no result.
 */
package app.home2

import kotlinx.coroutines.delay

class DelayLambda {

    suspend fun run() {
        delay(100)
    }

}
