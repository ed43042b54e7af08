/*
 * Collects four view-model flows of MainActivity into collectors. MainActivityCollector is built
 * with 0, 1 or 2, and deepLinkState goes to MainActivityTitleCollector instead. Each WhenStarted
 * variant wraps its collect in repeatOnLifecycle(STARTED). This starts collection each time the
 * activity reaches STARTED and cancels it when the activity drops below that state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dalnolix.geonosis.MainActivity
import app.core.ProgressCollector as MainActivityCollector
import com.dalnolix.geonosis.MainActivityTitleCollector

class MainActivityCollectorContinuation {
    @Throws(Throwable::class)
    suspend fun collectSection(activity: MainActivity) {
        val state = activity.viewModel.adminMenuState
        val collector = MainActivityCollector(activity, 0)
        // collect returns only when the flow completes or the calling coroutine is cancelled.
        state.collect(collector)
    }

    suspend fun collectSectionWhenStarted(activity: MainActivity) {
        // Suspends until the lifecycle is destroyed, running the block again after each return to
        // STARTED.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectSection(activity)
        }
    }

    @Throws(Throwable::class)
    suspend fun collectFlag(activity: MainActivity) {
        val state = activity.viewModel.adminMenuItems
        val collector = MainActivityCollector(activity, 1)
        state.collect(collector)
    }

    suspend fun collectFlagWhenStarted(activity: MainActivity) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectFlag(activity)
        }
    }

    @Throws(Throwable::class)
    suspend fun collectBadge(activity: MainActivity) {
        val flow = activity.viewModel.action
        val collector = MainActivityCollector(activity, 2)
        flow.collect(collector)
    }

    suspend fun collectBadgeWhenStarted(activity: MainActivity) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectBadge(activity)
        }
    }

    @Throws(Throwable::class)
    suspend fun collectTitle(activity: MainActivity) {
        val flow = activity.viewModel.deepLinkState
        val collector = MainActivityTitleCollector(activity)
        flow.collect(collector)
    }

    suspend fun collectTitleWhenStarted(activity: MainActivity) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collectTitle(activity)
        }
    }
}
