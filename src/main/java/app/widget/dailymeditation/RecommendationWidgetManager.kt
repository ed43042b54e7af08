package app.widget.dailymeditation

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationLargeWidget
import com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationSmallWidget
import com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetUpdateWorker

import app.experiments.ApiEnvironmentDefaults
import app.experiments.ExperimentsStore as ExperimentsManagerWrapper

import app.firebase.core.getUserId

import repository.WidgetRepository

import androidx.work.BackoffPolicy
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager as WorkScheduler
import kotlinx.serialization.json.Json

import com.dalnolix.geonosis.utils.toUIText

import java.util.Collections
import java.util.concurrent.TimeUnit
import timber.log.Timber

class RecommendationWidgetManager(
  val context: Context,
  val appWidgetManager: AppWidgetManager,
  scheduler: WorkScheduler,
  val sharedPreferences: SharedPreferences,
  val widgetRepository: WidgetRepository,
  val amplitudeExperimentsManager: ExperimentsManagerWrapper
) {
  /**
   * Configured by WidgetConfigurator(0), which registers the UIText subclasses so saved
   * recommendations with polymorphic text can be decoded.
   */
  val json: Json = Json(builderAction = WidgetConfigurator(0))

  fun getWidgetIds(small: Boolean): IntArray {
    val componentName = if (small) {
      ComponentName(context, RecommendationSmallWidget::class.java)
    } else {
      ComponentName(context, RecommendationLargeWidget::class.java)
    }
    return appWidgetManager.getAppWidgetIds(componentName)
  }

  fun getRecommendation(small: Boolean): RecommendationWidgetState {
    // Only the small widget shows a recommendation. The large one is always Unavailable.
    if (!small) return RecommendationWidgetState.Unavailable
    // Checked before reading saved JSON, so a saved recommendation is not shown once the user id
    // is gone.
    if (sharedPreferences.getUserId() == null) return RecommendationWidgetState.LoggedOut

    val savedJson = sharedPreferences.getString("recommendation_widget", null)
    val savedRecommendation = savedJson?.let {
      json.decodeFromString(LoggedInUser.serializer(), it)
    }

    // With nothing saved, the widget falls back to day 1 of the foundations plan.
    return savedRecommendation ?: LoggedInUser(
      "daily-meditation",
      "Foundations".toUIText(),
      "Day 1".toUIText(),
      null,
      2131231093,
      "balanceapp://today?plan_id=foundations1&source=widget&should_start=true&session_id=day1"
    )
  }

  /**
   * This has a side effect. The first time it returns true it stores the prompted flag, so it
   * returns true at most once per preferences store. Call it only when the prompt will be shown.
   */
  fun shouldPromptForWidget(): Boolean {
    val variant = amplitudeExperimentsManager.getExperiment(ApiEnvironmentDefaults.PROMPT_RECOMMENDATION_WIDGET).value
    val isExperimentEnabled = variant == "variant_widget_enabled"
    val noWidgetsInstalled = getWidgetIds(small = true).isEmpty() && getWidgetIds(small = false).isEmpty()
    val alreadyPrompted = sharedPreferences.getBoolean("prompted_recommendation_widget", false)

    val shouldPrompt = isExperimentEnabled && noWidgetsInstalled && !alreadyPrompted
    if (shouldPrompt) {
      sharedPreferences.edit().putBoolean("prompted_recommendation_widget", true).apply()
    }
    return shouldPrompt
  }

  fun cancelUpdatesIfNoWidgets(applicationContext: Context): Boolean {
    val largeWidgetsEmpty = getWidgetIds(small = false).isEmpty()

    // Work is cancelled only when neither widget size has any installed instance. The return value
    // says whether that happened.
    if (largeWidgetsEmpty && getWidgetIds(small = true).isEmpty()) {
      Timber.d("[WIDGET_DEBUG_RECEIVER] No Recommendation Widgets installed")
      WorkScheduler.getInstance(applicationContext).cancelUniqueWork("recommendation_widget_update_worker")
      return true
    }
    return false
  }

  fun sendUpdateBroadcast(small: Boolean) {
    val widgetClass = if (small) {
      RecommendationSmallWidget::class.java
    } else {
      RecommendationLargeWidget::class.java
    }

    val updateIntent = Intent(context, widgetClass).apply {
      action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
      // Carries the current ids for that size. With none installed the array is empty.
      putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, getWidgetIds(small))
    }
    context.sendBroadcast(updateIntent)
  }

  companion object {
    @JvmStatic
    fun scheduleWidgetUpdates(context: Context) {
      Timber.d("[WIDGET_DEBUG_RECEIVER] --- WIDGET UPDATER WORKER. SCHEDULING---")
      val unit = TimeUnit.MINUTES
      // Periodic request every 20 minutes (flex the same 20 minutes), backing off exponentially
      // from 2 minutes after a failure.
      val request = PeriodicWorkRequestBuilder<RecommendationWidgetUpdateWorker>(20L, unit)
        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 2L, unit)
        .build()
      // Uses the same unique name that cancelUpdatesIfNoWidgets cancels; a schedule already in
      // place is kept.
      WorkScheduler.getInstance(context).enqueueUniquePeriodicWork("recommendation_widget_update_worker", ExistingPeriodicWorkPolicy.KEEP, request)
    }
  }
}
