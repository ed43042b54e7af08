/*
 * Holds many small deferred actions in one function object: each instance carries three untyped
 * values and a case number, and invoking it casts those values to the types that case expects and
 * runs that case's steps. Most cases send a UI event to a callback or view model and return Unit.
 * Cases 8 to 10 instead build and return an analytics Event, and case 4 returns whatever its
 * helper returns. Any case number outside 0 to 16 falls to the last branch, which logs a finished
 * exercise session.
 */
package app.navigation

import admin.menu.AnalyticsLoggerLevel
import admin.menu.AnalyticsLoggerLevelSelected
import app.analytics4.AnalyticsEventLogger
import app.analytics4.SessionEventFactoryTask
import app.analytics4.SessionEventTask
import androidx.compose.material3.SheetState
import androidx.credentials.playservices.controllers.CredentialProviderController
import com.dalnolix.geonosis.djinni_interfaces.Event
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.djinni_interfaces.MarketingNotificationsOptedInSources
import com.dalnolix.geonosis.djinni_interfaces.MarketingNotificationsOptedOutSources
import com.dalnolix.geonosis.djinni_interfaces.ReminderType
import com.dalnolix.geonosis.djinni_interfaces.SharingMethods
import com.dalnolix.geonosis.djinni_interfaces.SharingSources
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import com.dalnolix.geonosis.features.purchases.ProductModel
import datetime.DateSelection
import datetime.TimeSelection
import datetime.selectedTimestamp
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import paywall.AnchoringPaywallState
import paywall.BulletPointPaywallState
import paywall.DiscountedYearPaywallState
import paywall.LifetimePaywallState
import paywall.NewTrialDonationPaywallState
import paywall.StartPurchaseAction
import player.ExercisePlayer
import player.TasksWorkflow
import search.SearchDismissed
import search.SearchViewModel
import sessionhistory.SessionHistoryCallback
import today.DailyMeditationSection
import app.home2.StartDailyMeditationTapped
import today.sectionIndex
import androidx.compose.runtime.MutableState

/**
 * The meaning of first, second and third depends entirely on caseIndex, so whoever builds an
 * instance must put values of the matching types in the matching slots.
 */
class ActionThunk(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseIndex: Int,
) : () -> Any? {
    /**
     * The casts run only when the thunk is invoked, so a value of the wrong type fails here with a
     * ClassCastException, not when the instance is built.
     */
    override operator fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val state = first as PageHistory
            val handle = second as CoroutineScope
            val widthPx = third as G.B_2
            // When this lookup gives null nothing scrolls; otherwise a coroutine runs
            // pageScrollCoroutine with the width value and that page.
            val pageIndex = yc.m.F0(state.pages) as Int?
            if (pageIndex != null) {
                val page: Int = pageIndex
                handle.launch { pageScrollCoroutine(widthPx, page) }
            }
            Unit
        }
        1 -> {
            val focusState = first as o0.g_2
            val focusManager = second as J0.X0_2?
            val viewModel = third as SearchViewModel
            // The static call on the focus state and the optional focus-manager call both run
            // before the dismissal is sent, so focus is handled before any listener reacts to
            // SearchDismissed.
            o0.g_2.a(focusState)
            if (focusManager != null) {
                (focusManager as J0.s0_2).a()
            }
            viewModel.onEvent(SearchDismissed)
            Unit
        }
        2 -> {
            // Same as case 1, except SearchDismissed goes to a plain callback instead of the
            // search view model.
            val focusState = first as o0.g_2
            val focusManager = second as J0.X0_2?
            val navigationAction = third as (Any) -> Unit
            o0.g_2.a(focusState)
            if (focusManager != null) {
                (focusManager as J0.s0_2).a()
            }
            navigationAction(SearchDismissed)
            Unit
        }
        3 -> {
            val onTimestampSelected = first as (Any?) -> Unit
            val datePickerState = second as DateSelection
            val timePickerState = third as TimeSelection
            // The date and time picker states are merged into one timestamp before the single
            // callback runs.
            val timestamp = selectedTimestamp(datePickerState, timePickerState)
            onTimestampSelected(timestamp)
            Unit
        }
        4 -> {
            val executor = first as Executor
            val callback = second as G1.m
            val keyExchangeExecutor = third
            // The helper's result becomes the thunk's return value.
            CredentialProviderController.`$r8$lambda$n47xgMiG50_l3R9Et58_9VYKO94`(executor, callback, keyExchangeExecutor)
        }
        5 -> {
            val navigationAction = first as (StartDailyMeditationTapped) -> Unit
            val tabsState = second as F.B_2
            val scaffoldState = third as DailyMeditationSection
            // The index comes from looking up the daily meditation section key in the tabs state;
            // it is sent with that section's dailyMeditation.
            val tapAction = sectionIndex(tabsState, "section_daily_meditation")
            navigationAction(StartDailyMeditationTapped(tapAction, scaffoldState.dailyMeditation))
            Unit
        }
        6 -> {
            val navigationAction = first as (Any) -> Unit
            val block = second as CoroutineScope
            val timestamp = third as SheetState
            // Dismissal is sent before the sheet starts hiding; the SessionHistoryCallback
            // attached below runs when the hide coroutine ends, whether it finishes or is
            // cancelled.
            navigationAction(SheetDismissed)
            block.launch {
                timestamp.hide()
            }.invokeOnCompletion(SessionHistoryCallback(4, navigationAction))
            Unit
        }
        7 -> {
            val navigationAction = first as (AnalyticsLoggerLevelSelected) -> Unit
            val value = second as AnalyticsLoggerLevel
            val elevation = third as MutableState<Any?>
            navigationAction(AnalyticsLoggerLevelSelected(value))
            // The state is set to false only after the chosen level has been sent.
            elevation.setValue(false)
            Unit
        }
        8 -> {
            val token = first as AnalyticsEventLogger
            val column = second as SharingMethods
            val source = third as SharingSources
            // Cases 8 to 10 only build the Event from the logger's eventFactory and return it;
            // logging is left to the caller.
            val event: Event = token.eventFactory.sharingCompleted(column, source)
            event
        }
        9 -> {
            val token = first as AnalyticsEventLogger
            val x = second as ReminderType
            val y = third as MarketingNotificationsOptedInSources
            val event: Event = token.eventFactory.marketingNotificationOptedIn(x, "", y)
            event
        }
        10 -> {
            val token = first as AnalyticsEventLogger
            val column = second as ReminderType
            val featureId = third as MarketingNotificationsOptedOutSources
            val event: Event = token.eventFactory.marketingNotificationOptedOut(column, featureId)
            event
        }
        11 -> {
            val navigationAction = first as (StartPurchaseAction) -> Unit
            val preferences = second as ProductModel
            val x = third as l.h_2?
            navigationAction(StartPurchaseAction(preferences, x!!, false))
            Unit
        }
        12 -> {
            val z = first as AnchoringPaywallState
            val value = second as (StartPurchaseAction) -> Unit
            val duration = third as l.h_2?
            val productRow = z.productRows[z.selectedPlanIndex]
            value(StartPurchaseAction(productRow.product, duration!!, productRow.showOurAdvice))
            Unit
        }
        13 -> {
            val navigationAction = first as (StartPurchaseAction) -> Unit
            val preferences = second as BulletPointPaywallState
            val x = third as l.h_2?
            navigationAction(StartPurchaseAction(preferences.product, x!!, preferences.showOurAdvice))
            Unit
        }
        14 -> {
            val navigationAction = first as (StartPurchaseAction) -> Unit
            val state = second as DiscountedYearPaywallState
            val x = third as l.h_2?
            navigationAction(StartPurchaseAction(state.product, x!!, false))
            Unit
        }
        15 -> {
            val navigationAction = first as (StartPurchaseAction) -> Unit
            val state = second as LifetimePaywallState
            val x = third as l.h_2?
            navigationAction(StartPurchaseAction(state.lifetimeProduct, x!!, false))
            Unit
        }
        16 -> {
            val navigationAction = first as (StartPurchaseAction) -> Unit
            val state = second as NewTrialDonationPaywallState
            val x = third as l.h_2?
            navigationAction(StartPurchaseAction(state.mainProduct, x!!, false))
            Unit
        }
        else -> {
            // Default branch, reached by case 17 and by any other case number not handled above.
            val dependencies = first as ExercisePlayer
            val state = second as ExerciseStartModel
            val exerciseResult = third as ExerciseResult
            val eventTracker = dependencies.eventTracker
            val currentPlanId = state.planId
            // A plan id such as "p1" logs a SessionEventTask that carries that plan id. A null or
            // empty plan id logs a SessionEventFactoryTask instead.
            if (currentPlanId != null && currentPlanId.length != 0) {
                val planId = state.planId!!
                val exerciseModel = state.exerciseModel
                val uuid: String = exerciseResult.uuid
                AnalyticsEventLogger.logEvent(eventTracker, SessionEventTask(eventTracker, planId, exerciseModel.id, uuid, state.selectedDurationInMinutes, state.selectedCoachId))
            } else {
                val exerciseModel = state.exerciseModel
                val uuid: String = exerciseResult.uuid
                AnalyticsEventLogger.logEvent(eventTracker, SessionEventFactoryTask(eventTracker, exerciseModel.id, uuid, state.selectedDurationInMinutes, state.selectedCoachId, 2))
            }
            val tasksPlanId = state.planId
            // This test checks only for null, so an empty plan id logs the non-plan event above
            // but still posts TasksWorkflow to the player's handler.
            if (tasksPlanId != null) {
                dependencies.handler.post(TasksWorkflow(dependencies, state, tasksPlanId, 1))
            }
            Unit
        }
    }
}
