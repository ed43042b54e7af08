/*
 * Runs the widget update worker's work: it recomputes the widget recommendation, then reads
 * today's recommendation on the main thread. If there is one, it passes it to
 * onRecommendationChanged with the application context and repository. It returns Result.success,
 * or Result.failure when any Exception is thrown along the way.
 */
package app.widget.dailymeditation

import androidx.work.ListenableWorker
import com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetUpdateWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun widgetUpdateCoroutine(worker: RecommendationWidgetUpdateWorker): Any = try {
    Timber.e("[WIDGET_DEBUG_RECEIVER APP INIT] Started coroutine. Awaiting recommendations update...")
    worker.recommendationsHelper.calculateAndUpdateWidgetRecommendation()
    Timber.e("[WIDGET_DEBUG_RECEIVER APP INIT] updated recommendations.")
    // The read and onRecommendationChanged run on Dispatchers.Main. When there is no
    // recommendation for today nothing is pushed, but the worker still reports success.
    withContext(Dispatchers.Main) {
        worker.recommendationsHelper.getTodaysRecommendation()?.let {
            onRecommendationChanged(it, worker.applicationContext,
                worker.widgetRecommendationRepository
            )
        }
    }
    Timber.e("[WIDGET_DEBUG_RECEIVER APP INIT] --- WIDGET UPDATER WORKER COMPLETED--- rescheduling")
    ListenableWorker.Result.success()
} catch (e: Exception) {
    Timber.e("[WIDGET_DEBUG_RECEIVER APP INIT] --- WIDGET UPDATER WORKER FAILED. ${e.message}")
    ListenableWorker.Result.failure()
}
