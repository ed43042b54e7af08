/*
 * Suspend helpers for flow steps: filtering a section map by a chosen filter, pairing two values,
 * and recording a value next to the one before it.
 */
package app.sleep.viewmodel

import logging.Logger
import app.state.ValueChange
import com.dalnolix.geonosis.features.home.sleep.FilterModel
import com.dalnolix.geonosis.features.home.sleep.SectionModel

internal class SleepSectionsLambda {

    suspend fun filterSections(model: FilterModel, sections: Map<SectionModel, Any?>): Pair<FilterModel, Map<SectionModel, Any?>> {
        val filtered = sections.keys.map { it.id }
        // Logs the ids of all incoming sections, taken before filtering.
        Logger.debug("SINGLE_SECTIONS ----- FILTERED SECTIONS: ${model.id} $filtered")
        // Favorites are always kept; other sections only when the filter lists them.
        val result = sections
            .filter { entry ->
                entry.key.id == "favorites" || model.sections.contains(entry.key.id)
            }
        // For a filter listing only "a", keys favorites, a and b leave favorites and a.
        return model to result
    }

    suspend fun pass(first: Any?, second: Any?): Pair<Any?, Any?> = first to second

    /**
     * Takes the prior change's current value as the old one, which is null on the first call.
     */
    suspend fun history(previous: ValueChange?, current: Any?): ValueChange = ValueChange(previous?.current, current)
}
