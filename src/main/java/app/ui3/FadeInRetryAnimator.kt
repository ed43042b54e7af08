/*
 * Drives the animatable up to 1.0 with a 200 ms tween, suspending until the animation ends.
 */
package app.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun fadeInRetryAnimator(animatable: Animatable<Float, AnimationVector1D>) {
    animatable.animateTo(1.0f, tween(200))
}
