/*
 * Moves a graphics layer upward in proportion to continuousReadiness, reading the state each time
 * the layer block runs so the offset follows its current value.
 */
package app.exercise.setup

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsLayerOffset(
    private val viewModel: ExerciseSetupState,
    private val cardHeight: Float,
    private val continuousReadiness: State<Float>,
    private val variant: Int,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        when (variant) {
            0 -> {
                val dialogCardHeight = cardHeight
                // HalfOffsetTransition lifts by half the card height, any other transition data by
                // a quarter: cardHeight 400 at readiness 0.5 gives -100 or -50.
                val amount = if (viewModel.screenTransitionData is HalfOffsetTransition) dialogCardHeight / 2 else dialogCardHeight / 4
                graphicsLayerScope.translationY = -amount * continuousReadiness.value
            }

            else -> {
                val dialogCardHeight = cardHeight
                val amount = if (viewModel.screenTransitionData is HalfOffsetTransition) dialogCardHeight / 2 else dialogCardHeight / 4
                graphicsLayerScope.translationY = -amount * continuousReadiness.value
            }
        }
    }
}
