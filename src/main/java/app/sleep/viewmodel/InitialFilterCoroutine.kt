/*
 * Chooses the filter that should start selected and writes it into a state flow. It awaits the
 * sections model from a deferred reached through the holder, then looks for the filter whose id
 * equals the model's initial filter selection. When no filter matches, it falls back to the first
 * filter. It then logs the choice and stores it.
 */
package app.sleep.viewmodel

import app.util.ActionDispatcher
import com.dalnolix.geonosis.features.home.sleep.FilterModel
import com.dalnolix.geonosis.features.home.sleep.SectionsModel
import com.google.firebase.messaging.y_2
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import logging.Logger

class InitialFilterCoroutine(
    private val sectionsHolder: y_2,
    private val uiState: MutableStateFlow<FilterModel?>,
) {
    suspend fun invokeSuspend() {
        val dispatcher = sectionsHolder.d as ActionDispatcher
        val sectionsModel = (dispatcher.target as Deferred<*>).await() as SectionsModel
        var model: FilterModel? = null
        val filtersIterator = sectionsModel.filters.iterator()
        while (filtersIterator.hasNext()) {
            val filter = filtersIterator.next() as FilterModel
            val id = filter.id
            val currentDispatcher = sectionsHolder.d as ActionDispatcher
            // The model is fetched again through the holder on each pass; a deferred that has
            // already completed returns its value without suspending.
            val currentSections = (currentDispatcher.target as Deferred<*>).await() as SectionsModel
            if (id == currentSections.initialFilterSelection) {
                model = filter
                break
            }
        }
        var filter = model
        if (model == null) {
            // No filter matches the initial selection, so fall back to the first one
            filter = ((dispatcher.target as Deferred<*>).await() as SectionsModel).filters.firstOrNull() as FilterModel?
        }
        val sb = StringBuilder("SINGLE_SECTIONS ----- INITIAL FILTER: ")
        sb.append(filter?.id)
        sb.append(" ")
        sb.append(filter?.sections)
        Logger.log(sb.toString())
        // The state flow emits only if the new value differs from the current one by equality.
        uiState.update { filter }
    }
}
