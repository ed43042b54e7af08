/*
 * Turns each exercise setup action into a navigation step. Starting an exercise navigates with the
 * start model packed into a Bundle. One action pops the back navigator and another opens the
 * purchase screen. The coach and duration actions read the setup data from the state they carry.
 * Forward navigation goes through nav and popping through backNavigator. The duration picker is
 * handed to the main screen view model instead of being navigated to.
 */
package app.exercise.setup

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.dalnolix.geonosis.features.daldaZo.SessionItem
import com.dalnolix.geonosis.features.daldaZo.SingleItem
import app.navigation.DaldaZoNavAction
import app.navigation.MainScreenViewModel
import app.navigation.TimePickerTappedEvent
import app.ui.download.BaseValueDecoder
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.daldaZo.SingleOrSession
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import kotlinx.coroutines.flow.FlowCollector
import java.io.Serializable

// exercise setup screen's nav events (exercise starts, etc)
class NavEventCollector(
    private val viewModel: MainScreenViewModel,
    private val nav: NavController,
    private val backNavigator: NavController,
    private val isLocked: State<Boolean>,
) : FlowCollector<ExerciseSetupAction2> {
    override suspend fun emit(value: ExerciseSetupAction2) {
        when (value) {
            is BeginExercise -> {
                // The flag is set on the shared main screen view model before navigate is called,
                // and nothing here clears it.
                viewModel.hasPendingNavigation = true

                val exerciseStartModel = value.exerciseStartModel
                val bundle = Bundle()
                // The check is made on the declared class, not on the instance, so every start
                // model takes the same branch; Parcelable wins when the class implements both.
                if (Parcelable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
                    bundle.putParcelable("exerciseStartModel", exerciseStartModel as Parcelable)
                } else {
                    // A start model class that is neither Parcelable nor Serializable throws here,
                    // before navigate is reached.
                    if (!Serializable::class.java.isAssignableFrom(ExerciseStartModel::class.java)) {
                        throw UnsupportedOperationException(
                            ExerciseStartModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle.putSerializable("exerciseStartModel", exerciseStartModel as Serializable)
                }
                nav.navigate(R.id.exerciseFragmentDest, bundle, null)
            }
            // FIRST only pops the back navigator's stack and leaves nav untouched.
            ExerciseSetupAction.FIRST -> {
                backNavigator.popBackStack()
            }
            // SECOND opens the purchase destination with LockedContentTapped as the trigger.
            ExerciseSetupAction.SECOND -> {
                nav.navigate(BaseValueDecoder.newPurchaseDestination(PurchaseTrigger.LockedContentTapped))
            }
            is ShowDaldaZo -> {
                // When the carried state has no setup data, the action is dropped without
                // navigating.
                value.state.exerciseSetupData?.let { setupData ->
                    // the coach picker needs to know whether this is a plan session or a single
                    val sessionOrSingle: SingleOrSession = when (setupData) {
                        is PlanViewState -> SessionItem(
                            setupData.plan.plan,
                            setupData.plan.plan.currentSession
                        )

                        is SingleViewState -> SingleItem(setupData.single.single)
                    }

                    // isLocked is read when the action is collected, so the coach picker gets the
                    // lock value current at that moment.
                    nav.navigate(DaldaZoNavAction(isLocked.value, sessionOrSingle))
                }
            }

            is ShowDurationPicker -> {
                // The same null rule applies here, but nothing navigates directly: the setup data
                // goes to the main screen view model as a time picker event.
                value.state.exerciseSetupData?.let {
                    viewModel.handleUiEvent(TimePickerTappedEvent(it))
                }
            }
        }
    }
}
