/*
 * Takes the last value emitted by a SearchStageFlow over the admin menu helper's store and, if one
 * exists, replaces planState with an AnalyticsLogsState carrying those answers.
 */
package admin.menu

import search.SearchStageFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.flow.update

class LoadListCoroutine(private val owner: OnboardingViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // lastOrNull collects the whole flow, so this suspends until the flow completes; an empty
        // flow yields null and planState is left unchanged.
        val lastEmission = ((SearchStageFlow(owner.adminMenuHelper.store, 4)).lastOrNull())
        lastEmission?.let { answers ->
            owner.planState.update {
                AnalyticsLogsState(
                    personaAnswers = answers,
                )
            }
        }
    }
}
