/*
 * Folds a stream of interactions into a boolean state that is true while some interaction is still
 * open. The mode picks what is tracked: 0 is presses with a delayed clear, 1 is focus, 2 is hover,
 * and any other value is presses cleared at once. A start is added to the shared list and an end
 * removes its matching start. After each event the state follows whether the list is empty.
 */
package app.purchase.ui

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ListEmptinessCollector(
    private val items: ArrayList<Any>,
    private val nonEmptyState: MutableState<Boolean>,
    private val mode: Int,
    ) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (mode) {
            0 -> updatedItems(value)
            1 -> {
                when (value) {
                    is FocusInteraction.Focus -> items.add(value)
                    is FocusInteraction.Unfocus -> items.remove(value.focus)
                }
                // An Unfocus whose Focus was never recorded removes nothing, so the list and state
                // stay as they were.
                nonEmptyState.value = items.isNotEmpty()
            }
            2 -> {
                when (value) {
                    is HoverInteraction.Enter -> items.add(value)
                    is HoverInteraction.Exit -> items.remove(value.enter)
                }
                nonEmptyState.value = items.isNotEmpty()
            }
            else -> {
                when (value) {
                    is PressInteraction.Press -> items.add(value)
                    is PressInteraction.Release -> items.remove(value.press)
                    is PressInteraction.Cancel -> items.remove(value.press)
                }
                nonEmptyState.value = items.isNotEmpty()
            }
        }
    }
    suspend fun updatedItems(evt: Interaction) {
            when (evt) {
                is PressInteraction.Press -> items.add(evt)
                is PressInteraction.Release -> items.remove(evt.press)
                is PressInteraction.Cancel -> items.remove(evt.press)
            }
            // Raising is immediate and clearing is delayed. A Press on an empty list sets true at
            // once, while the Release that empties the list waits 150 ms before writing false.
            // Emit stays suspended during that wait, so the next interaction is handled only
            // afterwards.
            if (!nonEmptyState.value || items.isNotEmpty()) {
                nonEmptyState.value = items.isNotEmpty()
            } else {
                // A raised flag stays up for 150 ms before it is cleared.
                delay(150)
                nonEmptyState.value = false
            }
    }

}
