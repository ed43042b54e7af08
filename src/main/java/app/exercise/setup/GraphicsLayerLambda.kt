/*
 * Applies a graphics layer driven by scroll or by progress, chosen by variant. Variant 0 reads a
 * LazyListState and moves and fades the first list item as it scrolls away; any other variant
 * reads a State<Float> progress and slides the layer up into place as it fades in.
 */
package app.exercise.setup

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp
import kotlin.math.min

class GraphicsLayerLambda(
    private val cardHeight: Float,
    private val variant: Int,
    private val dialogHeight: Any,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(
        graphicsLayerScope: GraphicsLayerScope,
    ): Unit = when (variant) {
        0 -> {
            val listState = dialogHeight as LazyListState
            // Fade distance in pixels: cardHeight 100 at density 2 gives 200, so a 100 px scroll
            // offset gives t 0.5, alpha 0.5 and translationY -50.
            val startHeight = graphicsLayerScope.density * cardHeight
            val cardHeightValue = listState.firstVisibleItemScrollOffset.toFloat()
            val endHeightValue = listState.firstVisibleItemIndex
            val isCardVisible = endHeightValue == 0

            // While the first item is on top, it moves at half the scroll speed and fades out
            if (endHeightValue == 0) {
                graphicsLayerScope.translationY = -cardHeightValue / 2f
            }
            graphicsLayerScope.alpha = if (isCardVisible) {
                val t = min(cardHeightValue / startHeight, 1f)
                lerp(1f, 0f, t)
            } else {
                0f
            }
        }
        else -> {
            // Progress 0 leaves the layer fully transparent one cardHeight below its place,
            // progress 1 fully opaque in place; here cardHeight is used as pixels, unlike variant
            // 0.
            val progress1 = (dialogHeight as State<Float>).value
            graphicsLayerScope.alpha = progress1
            graphicsLayerScope.translationY = (1 - progress1) * cardHeight
        }
    }
}
