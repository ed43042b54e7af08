/*
 * Calls a supplied callback once an animation ends. The variant value is stored, but every variant
 * runs the same steps.
 */
package app.mapping

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class CallbackAnimatorListener(
    private val callback: () -> Unit,
    private val variant: Int
) : AnimatorListenerAdapter() {

    /**
     * The adapter's default handling runs first and the callback second, whatever the variant.
     */
    override fun onAnimationEnd(animation: Animator) {
        when (variant) {
            0 -> {
                super.onAnimationEnd(animation)
                callback.invoke()
            }
            1 -> {
                super.onAnimationEnd(animation)
                callback.invoke()
            }
            else -> {
                super.onAnimationEnd(animation)
                callback.invoke()
            }
        }
    }
}
