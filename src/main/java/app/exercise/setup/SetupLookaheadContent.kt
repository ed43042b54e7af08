/*
 * Places the exercise setup content inside a lookahead scope and animates its bounds between two
 * placements. While the content is disabled or visible is false, it sits in a box sized and
 * shifted by the constructor values. Otherwise it fills the parent. Size and position use the same
 * duration and easing. A separate alpha state fades the content through a graphics layer.
 */
package app.exercise.setup

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LookaheadScope
import androidx.compose.ui.unit.dp
import theme.LocalAppColors
import app.ui.animation.animateLookaheadBounds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SetupLookaheadContent(
    private val enabled: Boolean,
    private val coroutineScope: CoroutineScope,
    private val visible: MutableState<Boolean>,
    private val height: Float,
    private val offsetX: Float,
    private val offsetY: Float,
    private val paddingHorizontal: Float,
    private val paddingVertical: Float,
    private val visibleFlag: Boolean,
    private val contentSlot: BoundsProvider,
    private val contentAlpha: State<Float>,
) {
    @Composable
    operator fun LookaheadScope.invoke() {
        val base = Modifier.fillMaxSize()
        Box(modifier = base) {
            // Reading visible.value here subscribes this composition to it, so flipping the flag
            // switches branches and hands the new target modifier to the bounds animation.
            val modifier =
                if (!enabled || !visible.value) {
                    // Keyed on the visible state object, so the same wrapper is reused across
                    // recompositions unless a different MutableState is passed.
                    val showAfterDelay = remember(visible) { ShowAfterDelayCoroutine(visible) }
                    // Run as an effect, restarted only when visible or enabled changes, and only while enabled.
                    LaunchedEffect(visible, enabled) {
                        if (enabled) showAfterDelay(this)
                    }
                    // Offsets add up in order. The box moves down by height, is sized to offsetX
                    // by offsetY dp, and then shifts by the padding values. For example, height 40
                    // with paddings 8 and 4 puts it at x 8, y 44.
                    Modifier
                        .offset(y = height.dp)
                        .size(offsetX.dp, offsetY.dp)
                        .offset(paddingHorizontal.dp, paddingVertical.dp)
                } else {
                    // Fills the parent from its origin, which is the target when content is
                    // enabled and visible.
                    Modifier.offset(0.dp, 0.dp).then(base)
                }
            // Gets the branch modifier together with this lookahead scope, and gives size and
            // position the same tween built from the shared setup duration and easing.
            val boundsModifier = Modifier.animateLookaheadBounds(
                lookaheadScope = this@invoke,
                modifier = modifier,
                sizeAnimationSpec = tween(
                    durationMillis = SetupTransitionDurationMillis,
                    easing = SetupTransitionEasing,
                ),
                positionAnimationSpec = tween(
                    durationMillis = SetupTransitionDurationMillis,
                    easing = SetupTransitionEasing,
                ),
            )
            Box(modifier = boundsModifier.background(LocalAppColors.current.surface, RectangleShape)) {
                // Remembered per contentAlpha state. Because alpha is read inside the layer block,
                // alpha changes are applied when the layer is drawn and do not recompose
                // SetupContent.
                val layerBlock: GraphicsLayerScope.() -> Unit = remember(contentAlpha) {
                    { alpha = contentAlpha.value }
                }
                SetupContent(
                    visibleFlag,
                    contentSlot,
                    Modifier.graphicsLayer(layerBlock),
                )
            }
        }
    }
}
