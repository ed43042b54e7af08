/*
 * Turns a stream of interactions into a press flag: it collects the source's interactions through
 * a mode-0 collector, suspending until the coroutine is cancelled.
 */
package app.purchase.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState

class DelayedFlagLauncher(
    private val source: MutableInteractionSource,
    private val expandedState: MutableState<Boolean>,
    ) {
    suspend operator fun invoke() {
        val items = ArrayList<Any>()
        source.interactions.collect(
            ListEmptinessCollector(
                items,
                expandedState,
                0
            )
        )
    }
}
