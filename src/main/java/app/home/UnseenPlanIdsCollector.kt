/*
 * Maps the unseen plans from the plan state to their ids, in the order returned.
 */
package app.home

class UnseenPlanIdsCollector(private val state: SectionsState) {
    suspend fun collect(): List<String> = state.planState.getUnseenPlans().map { it.planId }
}
