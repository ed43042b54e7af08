/*
 * Handles an Rx event for the setup screen by kind. Kind 0 shows a single-choice dialog of
 * formatted durations and stores it on the fragment. Any other kind navigates up. The pick is
 * handled by SingleSetupResultHandler kind 1.
 */
package app.navargs

import com.dalnolix.geonosis.features.home.single_setup.SingleSetupFragment
import io.reactivex.rxjava3.functions.Consumer
import androidx.navigation.fragment.NavHostFragment
import app.session2.RxErrorHandlers

class SingleSetupDialogHandler(
    private val fragment: SingleSetupFragment,
    private val kind: Int,
) : Consumer<Any> {
    override fun accept(p: Any) {
        when (kind) {
            0 -> {
                // Change session length
                val viewModel = fragment.viewModel
                // With no selected index there is nothing to preselect, so no dialog opens.
                val selection = viewModel.selectedDurationIndex.value ?: return
                val recommendationItems = viewModel.durations.value!!.map {
                    fragment.timeDisplayHelper.formatDuration(fragment.resources, it)
                }
                // Kept in contentHelper so SingleSetupNavigationHandler can cancel the dialog
                // before leaving for the exercise.
                fragment.contentHelper = RxErrorHandlers.showSingleChoiceDialog(
                    fragment.requireContext(),
                    fragment.getString(2131886188),
                    recommendationItems.toTypedArray(),
                    selection,
                    viewModel.isRefreshing,
                    // SettingsDialogClickListener calls it with the dialog and the chosen index.
                    SingleSetupResultHandler(fragment, 1)
                )
            }
            else -> {
                // The event value is ignored for this kind.
                NavHostFragment.findNavController(fragment).navigateUp()
            }
        }
    }
}
