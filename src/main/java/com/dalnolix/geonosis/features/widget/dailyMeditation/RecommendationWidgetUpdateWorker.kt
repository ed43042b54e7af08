package com.dalnolix.geonosis.features.widget.dailyMeditation

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dalnolix.geonosis.GeonosisApplication
import logging.Logger
import unnamed.CoroutineContextFactory
import unnamed.CoroutineLauncher
import app.home2.TodayRecommendationsHelper
import unnamed.WorkerResult

internal class RecommendationWidgetUpdateWorker(
    private val appContext: Context,
    parameters: WorkerParameters,
    private val recommendationRepository: TodayRecommendationsHelper,
    private val experimentsClient: RecommendationWidgetManager,
) : CoroutineWorker(appContext, parameters) {

    /**
     * Waits for app startup only when the context is the GeonosisApplication, so the repository is
     * not used before init finishes.
     */
    override suspend fun doWork(): Result {
        Logger.e("[WIDGET_DEBUG_RECEIVER APP INIT] --- WIDGET UPDATER WORKER INIT---")
        (appContext as? GeonosisApplication)?.awaitAppInit()
        // When this reports true, the worker returns WorkerResult() without requesting
        // recommendations.
        return if (experimentsClient.cancelUpdateWorkerIfNoWidgets()) {
            WorkerResult()
        } else {
            CoroutineLauncher.runWithContext(CoroutineContextFactory.instance) { recommendationRepository.requestRecommendationsSynchronous() }
        }
    }
}
