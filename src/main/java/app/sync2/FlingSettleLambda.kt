/*
 * Collects a stream of float positions and performs a text-handle-move haptic tick each time the
 * movement built up since the last tick reaches about one unit in either direction.
 */
package app.sync2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class FlingSettleLambda(
    private val offsetRef: Ref.FloatRef,
    private val lastRef: Ref.FloatRef,
    private val onSettle: HapticFeedback,
    val kind: Int,
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        // Example: with last at 2.0, the value 2.6 adds 0.6, and a following 3.1 adds 0.5,
        // reaching 1.1, so the tick fires and the offset resets.
        offsetRef.element = offsetRef.element + (value - lastRef.element)
        lastRef.element = value
        // Fire once per accumulated whole step and start counting again
        if (Math.abs(offsetRef.element) >= 0.99) {
            offsetRef.element = 0f
            onSettle.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        }
    }
}
