/*
 * Builds a SectionsModel from the manager's single sets: one filter holding every set id, and one
 * grid section per set listing its singles' ids.
 */
package app.sleep.viewmodel

import pairs.PairHolder
import com.dalnolix.geonosis.features.home.sleep.FilterModel
import com.dalnolix.geonosis.features.home.sleep.SectionModel
import com.dalnolix.geonosis.features.home.sleep.SectionType
import com.dalnolix.geonosis.features.home.sleep.SectionsModel

internal class AllSectionsBuilder(
    private val owner: PairHolder
) {
    suspend fun build(): SectionsModel {
        // Throws if singleSets is null; an empty list gives a filter with no ids and no sections.
        val sets = owner.manager.singleSets!!
        val ids = sets.map { it.id }
        val filters = listOf(FilterModel("all2", "ALL", ids))
        val sections = sets.map { set ->
            SectionModel(set.id, set.displayName, SectionType.GRID, set.singles.map { it.singleId })
        }
        return SectionsModel("all2", filters, sections)
    }
}
