/*
 * Two separate jobs on the search view model: one feeds the combined inputs through reduce and
 * render, and the other ends loading and later submits the query.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

private class TimerUpdateCoroutine(private val vm: SearchViewModel) {
    // Combines the four input sources and passes every result through the view model
    suspend fun collectInputs() {
        val inputs = vm.inputs
        combine(inputs.firstSource, inputs.secondSource, inputs.thirdSource, inputs.fourthSource) { first, second, third, fourth ->
            listOf(first, second, third, fourth)
        }
            .map { vm.reduce(it) }
            .collect { vm.render(it) }
    }

    suspend fun finishLoading() {
        vm.uiState.update { it.copy(loading = NotLoading) }
        vm.lastQuery = vm.uiState.value.query
        // queryInput is read after the 800 ms wait, so the submitted value is whatever it holds at
        // that moment, stamped with the current time.
        delay(800)
        val inputs = vm.inputs
        inputs.submittedQuery.update { TimestampedValue(inputs.queryInput.value, System.currentTimeMillis()) }
    }
}
