/*
 * Builds a two-item list of today's recommendations and stores the first item as JSON in shared
 * preferences for the recommendation widget. State flows hold the latest data. When
 * recommendationsListState holds a non-null list, the recommendations flow, collected from init in
 * the given scope, triggers a widget update. The widget entry comes from a new
 * buildTodayRecommendations call and not from the emitted list. The order of the list depends on
 * the time of day. The time-dependent item depends on sleep history, an experiment variant and
 * whether a plan recommendation exists.
 */
package app.home2

import android.content.SharedPreferences
import app.session2.PlansManagerWrapper
import app.session2.SingleRepository
import app.analytics4.AnalyticsIntegration
import app.experiments.ExperimentVariant
import app.experiments.ExperimentsStore
import app.experiments.LifetimeSaleProvider
import app.format.formatDuration
import app.sync.ProgressOperations
import com.dalnolix.geonosis.utils.toUIText as toText
import app.mivovia.subtitle.AssetIcons
import app.mivovia.subtitle.PlanLottieFiles
import app.widget.dailymeditation.LoggedInUser
import app.widget.dailymeditation.RecommendationWidgetManager
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.djinni_interfaces.Single
import com.dalnolix.geonosis.djinni_interfaces.SinglesRecommendation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import java.time.LocalDateTime
import timber.log.Timber

/**
 * Computes today's recommendations and stores the one shown by the recommendation widget.
 */
class TodayRecommendationsHelper(
    val scope: CoroutineScope,
    val application: IApplication,
    val singlesManagerWrapper: SingleRepository,
    val plansManagerWrapper: PlansManagerWrapper,
    val recommendationsSource: AnalyticsIntegration,
    assetIcons: AssetIcons,
    planLottieFiles: PlanLottieFiles,
    val progressUpdater: ProgressOperations,
    private val featureFlagManager: LifetimeSaleProvider,
    private val amplitudeExperiments: ExperimentsStore,
    private val sharedPreferences: SharedPreferences,
    private val widgetManager: RecommendationWidgetManager,
    internal val tatooineDispatcher: CoroutineDispatcher,
) {
    /**
     * Written by UpdateRecommendationsData.run and null until the first update made while the user
     * is logged in.
     */
    internal val recommendationState = MutableStateFlow<SinglesRecommendation?>(null)
    internal val dailySinglesState = MutableStateFlow<List<*>?>(null)
    internal val recommendationsListState = MutableStateFlow<List<Pair<Plan?, Single?>>?>(null)
    /**
     * The flow is cold and does nothing until the collect in init runs. The initial null is
     * filtered out. StateFlow skips a value equal to the current one, so setting an equal list
     * does not refresh the widget.
     */
    val recommendations = recommendationsListState.filterNotNull().onEach { calculateAndUpdateWidgetRecommendation() }

    /**
     * With explicitNulls off, null properties are left out of the stored JSON rather than written
     * as null. For singles, that includes durationAndDescription.
     */
    private val json = Json {
        encodeDefaults = true
        ignoreUnknownKeys = true
        explicitNulls = false
    }

    init {
        scope.launch {
            recommendations.collect()
        }
    }

    /**
     * Always returns two entries, and each pair sets at most one side.
     */
    internal suspend fun buildTodayRecommendations(): List<Pair<Plan?, Single?>> {
        Timber.d("[DAILY_RECOMMENDATIONS] calculating Hero Recs. (${Thread.currentThread().name})")
        val hasPlanRecommendation = application.dailyRecommendationManager.hasPlanRecommendation()
        val shouldRecommendDailyMeditation = shouldRecommendDailyMeditation()
        val dateNow = LocalDateTime.now()
        // Counts minutes since midnight: for example, 21:30 gives 21*60+30 = 1290.
        val minuteOfTheDay = dateNow.hour * 60 + dateNow.minute

        // Built on demand so that only the getters of the chosen order are called
        fun timeDependentRecommendation(): Pair<Plan?, Single?> = when {
            // The order of priority is the daily meditation, then the plan for the daily session,
            // then the daily-pick single.
            shouldRecommendDailyMeditation -> null to singlesManagerWrapper.findDailyMeditation()
            hasPlanRecommendation -> application.dailyRecommendationManager.planForDailySession to null
            else -> null to application.dailyRecommendationManager.singleForDailyPick
        }

        // Between 04:15 and 20:00
        val isDaytime = minuteOfTheDay <= 1_200 && minuteOfTheDay >= 255
        // Bounds are inclusive. At 1290 (21:30), the nighttime pick comes first and the
        // time-dependent item second. Only the first item reaches the widget.
        return if (isDaytime) {
            listOf(
                timeDependentRecommendation(),
                null to application.dailyRecommendationManager.daytimeDailyPickSingle
            )
        } else {
            listOf(
                null to application.dailyRecommendationManager.nighttimeDailyPickSingle,
                timeDependentRecommendation()
            )
        }
    }

    /**
     * Builds the list on tatooineDispatcher and passes only its first entry to the widget update.
     */
    internal suspend fun calculateAndUpdateWidgetRecommendation() {
        Timber.d("[TodayRecommendationsHelper] calculateAndUpdateWidgetRecommendation")
        withContext(tatooineDispatcher) {
            buildTodayRecommendations()
        }.firstOrNull()?.let { updateWidgetRecommendation(it) }
    }

    /**
     * Recommends the daily meditation when the user is not ready to sleep and is outside the control variant.
     */
    private suspend fun shouldRecommendDailyMeditation(): Boolean {
        Timber.d("[SINGLES_DEBUG] shouldRecommendDM.")
        val readyToSleep = isReadyToSleep()
        Timber.d("[SINGLES_DEBUG] ---> readyToSleep: $readyToSleep")
        // The && checks isReadyToSleep first, so the experiment variant is only read when the user
        // is not ready to sleep.
        return !readyToSleep && amplitudeExperiments.getDailyMeditationVariant() != ExperimentVariant.CONTROL
    }

    /**
     * Ready to sleep means progressUpdater reports no sleep in the past month.
     */
    internal suspend fun isReadyToSleep(): Boolean {
        return withContext(tatooineDispatcher) {
            !progressUpdater.hasSleptInPastMonth()
        }
    }

    /**
     * A plan takes precedence over a single. When both are null, nothing is written and the value
     * stored earlier remains.
     */
    private fun updateWidgetRecommendation(recommendation: Pair<Plan?, Single?>) {
        Timber.d("[WIDGET_DEBUG_RECEIVER] -------- updating widget recommendations")
        val (plan, single) = recommendation
        // A zero-based session index shows as "Day 1" for index 0.
        val widgetRecommendation = if (plan != null) {
            LoggedInUser(
                recommendedExerciseId = plan.planId,
                title = plan.name.toText(),
                duration = "Day ${plan.currentSessionIndex + 1}".toText(),
                durationAndDescription = "Day ${plan.currentSessionIndex + 1} • ${plan.currentSession.subtitle}".toText(),
                coverResId = AssetIcons.planIconResId(plan, true),
                deeplink = "balanceapp://today?plan_id=${plan.planId}&source=widget&should_start=true&session_id=${plan.currentSession.sessionId}"
            )
        } else if (single != null) {
            // Requires supportedDurationsInMinutes to be non-empty, since index 0 is read.
            LoggedInUser(
                recommendedExerciseId = single.singleId,
                title = single.name.toText(),
                duration = single.supportedDurationsInMinutes[0].formatDuration(),
                durationAndDescription = null,
                coverResId = AssetIcons.singleIconResId(single, true),
                deeplink = "balanceapp://today?source=widget&single_id=${single.singleId}&should_start=true"
            )
        } else {
            null
        }
        // Stored under recommendation_widget. apply() commits to memory at once and writes to disk
        // in the background.
        widgetRecommendation?.let { recommendation ->
            sharedPreferences.edit().putString(
                "recommendation_widget",
                json.encodeToString(LoggedInUser.serializer(), recommendation)
            ).apply()
            Timber.d("[WIDGET_DEBUG_RECEIVER] -------- updated STORED widget recommendation: ${recommendation.duration}\n${recommendation.durationAndDescription}")
        }
    }
}
