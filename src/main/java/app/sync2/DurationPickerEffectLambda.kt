/*
 * Watches two snapshot values of the duration picker and, whenever either changes, recomputes the
 * duration from the state and hands it to a SuspendingBlock collector.
 */
package app.sync2

import androidx.compose.runtime.snapshotFlow
import app.navigation.SuspendingBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine

class DurationPickerEffectLambda(val state: DurationPickerState) {
    suspend fun invoke(scope: CoroutineScope) {
        val flowA = snapshotFlow(
            DurationPickerSnapshot(
                state, 0,
            ),
        )
        val flowB = snapshotFlow(
            DurationPickerSnapshot(
                state, 1,
            ),
        )
        val handler = PickerCountLambda(
            0, state,
        )

        // Both emitted values are ignored because the handler reads the state again, and the cast
        // fails unless the result is a Long.
        combine(flowA, flowB) { first, second -> handler.invoke(first, second) as Long }
            .collect(
                SuspendingBlock(
                    scope,
                    3,
                    state,
                ),
            )
    }
}
