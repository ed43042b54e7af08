/*
 * Builds the sleep screen's flat item list from each emitted pair of a selected filter and its
 * filtered sections, then writes that list into the view model's sleepDataFlow. The filter list
 * passed at construction stays fixed. Each emission redraws the same filter rows and only moves
 * the selection, while the sections come entirely from the emitted map.
 */
package com.dalnolix.geonosis.features.home.sleep

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import sleepdata.FilterRow
import sleepdata.SleepDataWrapper
import text.toTextSpec

class SleepFiltersCollector(private val filters: List<FilterModel>, private val viewModel: SleepViewModel) :
    FlowCollector<Pair<FilterModel, Map<SectionModel, List<FilterModel>>>> {
    override suspend fun emit(value: Pair<FilterModel, Map<SectionModel, List<FilterModel>>>) {
        val filter = value.first
        val filteredSections = value.second
        val sleepName = "Sleep"
        val filtersHeader = SleepListItem.Header(title = sleepName.toTextSpec())
        val filterItems =
            filters.map {
                FilterRow(
                    title = it.readableName.toTextSpec(),
                    id = it.id,
                    isSelected = filter.id == it.id
                )
            }
        val filtersListItems = listOf(filtersHeader, SleepListItem.FilterSection(items = filterItems))

        val sections =
            filteredSections.entries.flatMapIndexed { index: Int, entry: Map.Entry<SectionModel, List<FilterModel>> ->
                listOf(
                    SleepListItem.SectionHeader(
                        title = entry.key.readableName.toTextSpec(),
                        id = entry.key.id
                    ),
                    SleepListItem.SectionItems(
                        id = entry.key.id,
                        sectionIndex = index,
                        items = entry.value
                    )
                )
            }
        viewModel.sleepDataFlow.update {
            // The whole list is replaced, with the filter header and row placed before the sections.
            SleepDataWrapper(filtersListItems + sections)
        }
    }

}
