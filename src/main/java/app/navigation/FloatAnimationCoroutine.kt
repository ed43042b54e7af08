/*
 * Animates the held Animatable from its current value to 1 over 250 ms. run suspends until the
 * animation finishes or is cancelled.
 */
package app.navigation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal class FloatAnimationCoroutine(private val stateFlow: Animatable<Float, AnimationVector1D>) {
    suspend fun run() {
        stateFlow.animateTo(1f, animationSpec = tween(250, easing = y.C_2.b))
    }
}
