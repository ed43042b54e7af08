/*
 * Background WorkManager job that refreshes the daily meditation widget's recommendation. It first
 * waits for app initialisation when the context is a GeonosisApplication. It then asks
 * experimentsClient whether updates were cancelled for lack of widgets, and only otherwise
 * recalculates the recommendation.
 */
package com.dalnolix.geonosis.features.widget.dailyMeditation

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dalnolix.geonosis.GeonosisApplication
import logging.Logger
import app.home2.TodayRecommendationsHelper
import app.widget.dailymeditation.RecommendationWidgetManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RecommendationWidgetUpdateWorker(
    private val appContext: Context,
    parameters: WorkerParameters,
    private val recommendationRepository: TodayRecommendationsHelper,
    private val experimentsClient: RecommendationWidgetManager,
) : CoroutineWorker(appContext, parameters) {

    override suspend fun doWork(): Result {
        Logger.e("[WIDGET_DEBUG_RECEIVER APP INIT] --- WIDGET UPDATER WORKER INIT---")
        (appContext as? GeonosisApplication)?.awaitAppInit()
        // When this reports true (no widget installed, updates cancelled), the worker succeeds
        // without requesting recommendations.
        return if (experimentsClient.cancelUpdatesIfNoWidgets(appContext)) {
            Result.success()
        } else {
            // The recalculation runs on the IO dispatcher, and the worker reports success once it
            // returns.
            withContext(Dispatchers.IO) { recommendationRepository.calculateAndUpdateWidgetRecommendation() }
            Result.success()
        }
    }
}
