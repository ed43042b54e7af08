/*
 * Builds a fresh map of plan wrappers, keyed by plan ID, from the core plan manager's current plan
 * list, passing the fromLogin flag to each createPlanItem call. If two plans map to the same key,
 * the later one replaces the earlier.
 */
package app.session2

import com.dalnolix.geonosis.djinni_interfaces.Plan

internal class PlanMapCollector(
    private val wrapper: PlansManagerWrapper,
    private val fromLogin: Boolean,
) {
    fun collect(): Map<String, PlanWrapper> {
        val plans = wrapper.application.planManager.plans
        return buildMap {
            for (plan in plans) {
                val planState = wrapper.createPlanItem(plan, fromLogin)
                // The "pain" plan is stored under the "pain_plan" key
                put(if (plan.planId == "pain") "pain_plan" else plan.planId, planState)
            }
        }
    }
}
