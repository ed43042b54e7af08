package app.cache2

import app.dispatch.AppDispatcher
import app.sync.Guard
import kotlinx.coroutines.runInterruptible

class PageLoader(
    val cache: PageCache,
    val dispatcher: AppDispatcher,
    val guard: Guard,
) {
    // The guard is held for the whole load and released even if it fails.
    suspend fun fetchPage(): Page {
        // The guard is taken outside the try, so release runs only after a successful acquire.
        guard.acquire()
        try {
            // runInterruptible lets cancellation of the caller interrupt the blocking cache call
            // on its thread.
            return runInterruptible {
                cache.fetchPage(this@PageLoader)
            }
        } finally {
            guard.release()
        }
    }
}
