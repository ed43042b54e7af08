/*
 * Adapts one no-argument callback to Animator.AnimatorListener: the callback runs when an
 * animation ends, and start, cancel and repeat do nothing.
 */
package app.mivovia.subtitle

import android.animation.Animator

class AnimationEndListener(private val onEnd: () -> Unit) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
