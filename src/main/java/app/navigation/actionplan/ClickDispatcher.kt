/*
 * Routes one click listener to one of several actions picked by dispatchType, casting the untyped
 * fragment to whatever that action needs. Types 0 and 1 flip the favorite flag of a plan or a
 * single, and send the new value to both the favorites helper and the LiveData. Type 5 posts a
 * feedback event and then a navigation event. Type 6 treats fragment as a plain callback, and any
 * other type saves the first name. A dispatchType paired with the wrong kind of object fails with
 * ClassCastException only when the click happens.
 */
package app.navigation.actionplan

import android.view.View
import com.dalnolix.geonosis.features.home.plan_setup.PlanSelectSessionFragment
import com.dalnolix.geonosis.features.home.single_setup.SingleSetupFragment
import com.dalnolix.geonosis.features.post_exercise.feedbackEnabled.FeedbackEnabledFragment
import com.dalnolix.geonosis.features.updateFirstName.UpdateFirstNameFragment
import app.analytics4.ExerciseFeedbackEventProvider
import logging.Logger
import androidx.lifecycle.LiveData

class ClickDispatcher(private val dispatchType: Int, private val fragment: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (dispatchType) {
            0 -> (fragment as PlanSelectSessionFragment).run {
                // Ignore favoriting when the duration tutorial is shown
                if (viewModel.showDurationTutorial.value!!) {
                    viewModel.dismissDurationTutorial()
                    return@run
                }

                // The double-bang means the LiveData must already hold a value before the first
                // click; the flag is negated, so false becomes true.
                var oldValue = viewModel.isFavoriteLiveData.value!!
                oldValue = !oldValue
                Logger.e("Setting favorite status for ${viewModel.getPlan2().planId} to $oldValue")

                // The helper is updated before the LiveData, so observers see the new state only
                // after togglePlanFavorite returns.
                viewModel.favoritesHelper.togglePlanFavorite(viewModel.getPlan2().planId, oldValue)
                viewModel.isFavoriteLiveData.value = oldValue
            }
            1 -> (fragment as SingleSetupFragment).run {
                var oldValue = viewModel.isFavoriteLiveData.value!!
                oldValue = !oldValue
                Logger.e("Setting favorite status for ${viewModel.single.singleId} to $oldValue")

                viewModel.favoritesHelper.toggleSingleFavorite(viewModel.single.singleId, oldValue)
                viewModel.isFavoriteLiveData.value = oldValue
            }
            5 -> (fragment as FeedbackEnabledFragment).run {
                val event = ExerciseFeedbackEventProvider(
                    viewModel.eventTracker,
                    viewModel.exerciseStartModel,
                    viewModel.exerciseResult,
                    0
                )

                viewModel.eventTracker.post(event)
                // postValue delivers Unit to observers later on the main thread, after the event
                // has been posted to the tracker.
                viewModel.navigationEvents.postValue(Unit)
            }
            6 -> (fragment as (() -> Unit)).invoke()
            else -> (fragment as UpdateFirstNameFragment).saveFirstName()
        }
    }
}
