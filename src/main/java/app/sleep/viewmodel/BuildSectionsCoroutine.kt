/*
 * Builds the sleep screen's sections model from the plan sets held by the plan manager. It walks
 * the plan sets twice. The first pass gathers every set id into a single filter with id "all2".
 * The second turns each set into a grid section that lists its plan ids. The model is built with
 * "all2" as its first argument, the same id as that only filter.
 */
package app.sleep.viewmodel

import kotlin.collections.listOf as singletonListOf
import com.dalnolix.geonosis.djinni_interfaces.IPlanManager
import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.djinni_interfaces.PlanSet
import com.dalnolix.geonosis.features.home.sleep.FilterModel
import com.dalnolix.geonosis.features.home.sleep.SectionModel
import com.dalnolix.geonosis.features.home.sleep.SectionType
import com.dalnolix.geonosis.features.home.sleep.SectionsModel
import plans.PlanManagerHolder

class BuildSectionsCoroutine(
    private val planManagerHolder: PlanManagerHolder,
) {
    suspend fun buildSections(): SectionsModel {
        // The !! throws if the manager returns null; an empty list still yields the one filter,
        // with no set ids and no sections.
        val planSets = (planManagerHolder.planManager as IPlanManager).getPlanSets()!!
        val list = ArrayList<String>(planSets.size)
        val planSetIterator = planSets.iterator()
        while (planSetIterator.hasNext()) {
            list.add((planSetIterator.next() as PlanSet).id)
        }
        // The filter keeps the sets' iteration order, so sets a and b give the id list [a, b],
        // matching the order of the sections built below.
        val filters = singletonListOf(FilterModel("all2", "ALL", list))
        val sections = ArrayList<SectionModel>(planSets.size)
        val setIterator = planSets.iterator()
        while (setIterator.hasNext()) {
            val set = setIterator.next() as PlanSet
            val setId = set.id
            val displayName = set.displayName
            val type = SectionType.GRID
            val plans = set.plans
            val plansIterator = plans.iterator()
            val items = ArrayList<String>(plans.size)
            while (plansIterator.hasNext()) {
                val plan = plansIterator.next() as Plan
                var planId = plan.planId
                // A plan id of exactly "pain" is listed as "pain_plan"; every other id passes
                // through unchanged.
                if (planId == "pain") {
                    planId = "pain_plan"
                }
                items.add(planId)
            }
            sections.add(SectionModel(setId, displayName, type, items))
        }
        return SectionsModel("all2", filters, sections)
    }
}
