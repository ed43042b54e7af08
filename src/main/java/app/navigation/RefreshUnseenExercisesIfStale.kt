/*
 * Syncs with the backend when the last sync is missing or stale, then posts an unseen-exercises
 * update whether or not a sync ran.
 */
package app.navigation

import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.rx3.awaitFirst

class RefreshUnseenExercisesIfStale(private val viewModel: MainScreenViewModel) {
  suspend fun run() {
    val synchronizer = viewModel.backendSynchronizer
    val minUpdateTime = run {
      val cal = Calendar.getInstance()
      cal.time = Date()
      cal.add(Calendar.MINUTE, -15)
      cal.time
    }
    val lastSyncTime = synchronizer.lastUpdated
    // sync again only when the last update is missing or older than 15 minutes
    if (lastSyncTime == null || lastSyncTime <= minUpdateTime) {
      // Suspends until the sync flow emits once; if it errors or completes empty, the exception
      // skips postUpdate.
      synchronizer.createSyncFlow().awaitFirst()
    }

    viewModel.unseenExercisesHelper.postUpdate()
  }
}
