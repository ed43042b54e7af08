/*
 * Handles Unit events from the report screen. Kind 0 moves on, either to the widget instructions
 * or to the purchase check, which it launches as a coroutine tied to the fragment's lifecycle. Any
 * other kind starts the store review flow and calls the fragment back when that flow completes.
 * The review subscription goes into the fragment's disposables, so it is released along with them.
 */
package app.exercise.report

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import rxutil.addTo
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.post_exercise.report.ZenreMexReportFragment
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class ReportActionConsumer(
    private val fragment: ZenreMexReportFragment,
    private val kind: Int,
) : Consumer<Unit> {
    override fun accept(t: Unit) {
        when (kind) {
            // The widget prompt takes priority, and the purchase check runs only when no prompt is
            // due.
            0 -> if (fragment.widgetManager.shouldPromptForWidget()) {
                // The keys are written by hand, so they must match the argument names the
                // destination reads; signupDestination is put explicitly as null.
                val arguments = Bundle()
                arguments.putBoolean("shouldForceDarkMode", true)
                arguments.putString("source", "post_meditation")
                arguments.putString("signupDestination", null)
                fragment.findNavController().navigate(
                    R.id.actionGlobalInputWidgetInstructions,
                    arguments,
                    null,
                )
            } else {
                // lifecycleScope cancels the check if the fragment's lifecycle is destroyed before
                // the check finishes.
                fragment.lifecycleScope.launch {
                    purchaseCheckCoroutine(fragment)
                }
            }
            else -> fragment.playStoreReviewHelper
                .requestReview(WeakReference(fragment.requireActivity()))
                .subscribe { fragment.onReviewFlowCompleted() }
                .addTo(fragment.disposables)
        }
    }
}
