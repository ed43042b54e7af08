package app.belvorio

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.dalnolix.geonosis.features.authentication.belvoRio.BelvoRioFragment
import extensions.setClickHandler

/** Enables the matching button once its animation ends; [action] 0 is the continue button, any other the try-another-goal button. */
internal class BelvoRioAnimatorListener(
    private val fragment: BelvoRioFragment,
    private val action: Int,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // Each button gets its click handler only once its own animation has ended.
        when (action) {
            0 -> {
                super.onAnimationEnd(animation)
                // Handler action 2 goes on as the main button does.
                fragment.binding.primaryButton.setClickHandler(BelvoRioClickHandler(fragment, 2))
            }

            else -> {
                super.onAnimationEnd(animation)
                // Handler action 3 falls to the else branch and goes on as the log-in link does.
                fragment.binding.secondaryButton.setClickHandler(BelvoRioClickHandler(fragment, 3))
            }
        }
    }
}
