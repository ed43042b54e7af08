package app.exercise.setup

import android.os.Bundle
import app.bundle.CompletedState
import app.daldazo.PickedCoach
import com.dalnolix.geonosis.features.home.plan_setup.PlanSelectSessionFragment

/**
 * Fragment-result listener of the plan session picker. Kind 1 takes the coach picker's result:
 * every session row gets the picked coach and a completed download state. A missing result, or
 * one of another type, changes nothing.
 */
class BranchedLambda(private val kind: Int, private val fragment: PlanSelectSessionFragment) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        val picked = bundle.getParcelable<PickedCoach>("COACH_PICKER_RESULT_KEY")
        if (picked !is PickedCoach) return
        val viewModel = fragment.viewModel
        // With no rows loaded yet the rows stay unset, as before the pick.
        val rows = viewModel.getSessionItems().value ?: return
        viewModel.sessionItemsLive.value =
            rows.map { it.copy(selectedCoachId = picked.coachId, downloadStatus = CompletedState.instance) }
    }
}
