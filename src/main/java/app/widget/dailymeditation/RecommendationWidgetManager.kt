package app.widget.dailymeditation

import U3.z_2

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationLargeWidget
import com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationSmallWidget
import com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetUpdateWorker

import com.dalnolix.geonosis.experiments.model.Experiment
import experiments.ExperimentsManagerWrapper

import extensions.getUserId

import repository.WidgetRepository

import scheduling.WorkScheduler

import text.toUIText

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
  val json: md.s_2 = Jd.a_2.b(WidgetConfigurator(0))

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
      json.a(RecommendationWidgetState.LoggedInUser.serializer(), it) as RecommendationWidgetState.LoggedInUser?
    }

    // With nothing saved, the widget falls back to day 1 of the foundations plan.
    return savedRecommendation ?: RecommendationWidgetState.LoggedInUser(
      "daily-meditation",
      "Foundations".toUIText(),
      "Day 1".toUIText(),
      null,
      2131231093,
      "exampleapp://today?plan_id=foundations1&source=widget&should_start=true&session_id=day1"
    )
  }

  /**
   * This has a side effect. The first time it returns true it stores the prompted flag, so it
   * returns true at most once per preferences store. Call it only when the prompt will be shown.
   */
  fun shouldPromptForWidget(): Boolean {
    val variant = amplitudeExperimentsManager.getExperiment(Experiment.PROMPT_RECOMMENDATION_WIDGET).variant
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
      val workManager = V3.r_2.q0(applicationContext)
      val cancelWork = e4.c_2(workManager, "recommendation_widget_update_worker", true)
      workManager.j.a(cancelWork)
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
      // Periodic request every 20 minutes; interval and flex are clamped to the work library's limits
      val periodicWorkRequestBuilder = U3.t_2(1, RecommendationWidgetUpdateWorker::class.java)
      val workSpec = periodicWorkRequestBuilder.c
      // 20 minutes is 1,200,000 ms, which is above the 900,000 ms floor. Interval and flex
      // therefore both stay 1,200,000 and none of the warnings below are logged.
      var flexMillis = unit.toMillis(20L)
      val tag = d4.o_2.x
      if (flexMillis < 900000L) {
        U3.r_2.d().g(tag, "Interval duration lesser than minimum allowed value; Changed to 900000")
      }
      val intervalMillis = if (flexMillis < 900000L) 900000L else flexMillis
      if (flexMillis < 900000L) {
        flexMillis = 900000L
      }
      if (intervalMillis < 900000L) {
        U3.r_2.d().g(tag, "Interval duration lesser than minimum allowed value; Changed to 900000")
      }
      workSpec.h = if (intervalMillis >= 900000L) intervalMillis else 900000L
      if (flexMillis < 300000L) {
        U3.r_2.d().g(tag, "Flex duration lesser than minimum allowed value; Changed to 300000")
      }
      if (flexMillis > workSpec.h) {
        U3.r_2.d().g(tag, "Flex duration greater than interval duration; Changed to $intervalMillis")
      }
      // Flex is kept within 300,000 ms and the interval.
      workSpec.i = flexMillis.coerceIn(300000L, workSpec.h)
      periodicWorkRequestBuilder.a = true
      val backoffSpec = periodicWorkRequestBuilder.c
      backoffSpec.l = 1
      // 2 minutes is 120,000 ms, inside the 10,000 to 18,000,000 range, so it is left unchanged.
      val backoffMillis = unit.toMillis(2L)
      if (backoffMillis > 18000000L) {
        U3.r_2.d().g(tag, "Backoff delay duration exceeds maximum value")
      }
      if (backoffMillis < 10000L) {
        U3.r_2.d().g(tag, "Backoff delay duration less than minimum value")
      }
      backoffSpec.m_2 = backoffMillis.coerceIn(10000L, 18000000L)
      val request = periodicWorkRequestBuilder.a() as z_2
      val workManager = V3.r_2.q0(context)
      // Uses the same unique name that cancelUpdatesIfNoWidgets cancels.
      V3.m(workManager, "recommendation_widget_update_worker", 2, Collections.singletonList(request), 0).E()
    }
  }
}
