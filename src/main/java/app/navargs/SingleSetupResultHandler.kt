/*
 * Handles two results for the setup screen. For kind 0, p2 is a coach-picker Bundle and the view
 * model switches to the picked coach. For any other kind, p1 is the single-choice dialog and p2
 * the chosen duration index.
 */
package app.navargs

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.lifecycleScope
import app.bundle.DownloadStatusNone
import app.daldazo.PickedCoach
import app.dispatch.DispatchTask
import com.dalnolix.geonosis.features.home.single_setup.SingleSetupFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SingleSetupResultHandler(
    private val fragment: SingleSetupFragment,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                // Result from the coach picker
                val bundle = p2 as Bundle
                // A missing result, or one that is not a PickedCoach, leaves everything unchanged.
                val result = bundle.getParcelable<Parcelable>("COACH_PICKER_RESULT_KEY") as? PickedCoach ?: return
                val viewModel = fragment.viewModel
                val newCoachId = result.coachId
                viewModel.coachId.value = newCoachId
                // The session prepared for the old coach is cancelled and dropped, and the
                // download status is reset, before the task for the new coach is posted.
                viewModel.currentSessionInfo?.cancel(null)
                viewModel.currentSessionInfo = null
                viewModel.downloadStatus.value = DownloadStatusNone
                viewModel.handler.post(DispatchTask(viewModel, 11, newCoachId))
            }
            else -> {
                val dialog = p1 as DialogInterface
                val index = p2 as Int
                val viewModel = fragment.viewModel
                // The selection runs on the view model's handler. Dismissal waits 250 ms in a
                // coroutine in the fragment's lifecycleScope, so it is cancelled if the fragment
                // is destroyed first.
                viewModel.handler.post { viewModel.selectDurationIndex(index) }
                // Dismiss the dialog shortly after the selection
                fragment.lifecycleScope.launch {
                    delay(250)
                    dialog.dismiss()
                }
            }
        }
    }
}
