/*
 * Handles two kinds of callback for ExerciseSetupFragment, chosen by kind. Kind 0 reads a
 * coach-picker result bundle, and any other value handles a dialog option click. Both paths use
 * the fragment's exerciseSetupViewModel, so that view model must be available when invoke runs.
 */
package app.exercise.setup

import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.daldazo.PickedCoach as DaldaZoResult
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupFragment
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function2

class ExerciseSetupCallback(
    private val fragment: ExerciseSetupFragment,
    private val kind: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                // p1 is not read here. If the bundle has no PickedCoach under this key, the
                // current selection stays as it is.
                val bundle = p2 as Bundle
                val daldaZoResult = bundle.getParcelable<DaldaZoResult>("COACH_PICKER_RESULT_KEY")
                if (daldaZoResult is DaldaZoResult) {
                    fragment.exerciseSetupViewModel.selectCoach(daldaZoResult.coachId)
                }
            }

            else -> {
                val dialog = p1 as DialogInterface
                val which = p2 as Int
                val viewModel = fragment.exerciseSetupViewModel
                // The option is handled in the view model's scope and the dialog is dismissed in
                // the fragment's lifecycle scope, so neither step waits for the other.
                viewModel.viewModelScope.launch { viewModel.onDialogOptionSelected(which) }
                fragment.lifecycleScope.launch { dialog.dismiss() }
            }
        }
    }
}
