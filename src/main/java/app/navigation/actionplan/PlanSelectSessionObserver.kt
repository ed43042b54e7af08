/*
 * Maps a type code to one reaction on the plan session screen. The reactions are dismissing the
 * duration tutorial, toggling its view group, routing close or skill taps, and setting the title,
 * animation, subtitle or favorite icon from the passed value. The argument's expected type depends
 * on the branch, and a mismatch throws ClassCastException.
 */
package app.navigation.actionplan

import android.view.View
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.home.plan_setup.PlanSelectSessionFragment

class PlanSelectSessionObserver constructor(
    val fragment: PlanSelectSessionFragment,
    val type: Int
) :
    (Any?) -> Unit {
    override fun invoke(arg1: Any?) {
        when (type) {
            0 -> {
                fragment.viewModel.dismissDurationTutorial()
            }

            1 -> {
                val result = arg1 as Boolean
                fragment.binding.durationTutorialGroup.visibility = if (result) View.VISIBLE else View.GONE
            }

            2 -> {
                val viewModel: SessionSetupViewModel = fragment.viewModel
                // Types 2 and 3 both cancel a pending exercise start while the tutorial shows, and
                // emit only when it is hidden; a null tutorial value throws.
                if (viewModel.showDurationTutorial.value!!) {
                    viewModel.cancelExerciseStart()
                } else {
                    viewModel.closeRelay.accept(Unit)
                }
            }

            3 -> {
                val viewModel = fragment.viewModel
                if (viewModel.showDurationTutorial.value!!) {
                    viewModel.cancelExerciseStart()
                } else {
                    viewModel.skillSubject.accept(Unit)
                }
            }

            4 -> {
                fragment.binding.planTitle.setText(arg1 as String?)
            }

            5 -> {
                fragment.binding.lottieAnimationView.setAnimation(arg1 as Int)
            }

            6 -> {
                fragment.binding.headerSubtitle.setText(arg1 as String?)
            }

            else -> {
                // Any type from 7 upward sets the heart icon, and the argument must be a non-null
                // Boolean.
                fragment.binding.favoriteButton.setImageResource(if (arg1 as Boolean) R.drawable.icon_filled_heart else R.drawable.icon_empty_heart)
            }
        }
    }

}
