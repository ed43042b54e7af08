package app.navigation

import app.analytics4.AnalyticsEventLogger
import app.home.SectionsState
import app.sleep.viewmodel.SleepViewModel
import com.dalnolix.geonosis.djinni_interfaces.Event
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import singles.SinglesViewModel

/*
 * The grid tabs' effects that NavContentLambda starts each time a tab is resumed: each reports
 * that its tab was seen (the event the tab fragments of the other version sent when shown). The
 * completion argument is the slot the compiled lambdas carried; it is not used.
 */

class SinglesResumeEffect(private val viewModel: SinglesViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.eventTracker.logSinglesTabSeen()
}

class SleepResumeEffect(private val viewModel: SleepViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.eventTracker.trackEvent(Event("SleepTabSeen", AnalyticsEventLogger.eventProperties(JSONObject())))
}

class SectionsResumeEffect(private val state: SectionsState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        state.eventLogger.trackEvent(Event("PlanTabSeen", AnalyticsEventLogger.eventProperties(JSONObject())))
}
