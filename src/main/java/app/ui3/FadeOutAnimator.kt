/*
 * Drives the animatable down to 0.0 with a 300 ms tween, suspending until it finishes.
 */
package app.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun fadeOutAnimator(animatable: Animatable<Float, AnimationVector1D>) {
    animatable.animateTo(0.0f, tween(300))
}
