/*
 * Runs one of several fixed alpha animations on the shared Animatable, chosen by the capture index
 * given at construction. Index 0 animates to 0 with the default spec, 1 and 2 fade in over 200 ms,
 * 3 and 4 fade out over 300 ms, and any other index fades in linearly over 250 ms.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class AnimatedFloatSequence(private val alpha: Animatable<Float, AnimationVector1D>, private val capture: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // animateTo suspends until the target is reached, and starting another animateTo on the
        // same Animatable cancels the running one, so the last invocation decides the final alpha.
        when (capture) {
            // No animationSpec is given here, so Compose's default spring is used instead of a
            // timed tween.
            0 ->
                alpha.animateTo(
                    0f
                )
            1 ->
            {
                alpha.animateTo(
                    1f,
                    animationSpec = tween(200)
                )
            }
            2 ->
            {
                alpha.animateTo(
                    1f,
                    animationSpec = tween(200)
                )
            }
            3 ->
            {
                alpha.animateTo(
                    0f,
                    animationSpec = tween(300)
                )
            }
            4 ->
            {
                alpha.animateTo(
                    0f,
                    animationSpec = tween(300)
                )
            }
            else ->
                alpha.animateTo(
                    1f,
                    animationSpec = tween(250, easing = LinearEasing)
                )
        }
    }
}
