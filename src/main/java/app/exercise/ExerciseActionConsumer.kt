/*
 * Runs one of six exercise-screen actions per RxJava emission, chosen by the type fixed at
 * construction, so each instance acts as a separate Consumer. Case 1 blocks the calling thread
 * until the GL thread has destroyed the moai context, and only then navigates away.
 */
package app.exercise

import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.compose.util.AppUtils
import extensions.requestFocusWhenReady
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.exercise.ExerciseFragment
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.launch
import paywall.PaywallFragmentArgs
import timber.log.Timber
import java.util.concurrent.CountDownLatch

class ExerciseActionConsumer(
    private val fragment: ExerciseFragment, private val type: Int
) : Consumer<Any> {
    /**
     * Only types 3 and 4 read the emitted value, which must then be a String and an Int-String
     * Pair respectively; a value of another type makes the cast throw ClassCastException.
     */
    override fun accept(it: Any) {
        when (type) {
            0 -> {
                fragment.requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }

            1 -> {
                fragment.exerciseViewModel.destroyingMoai = true
                val moaiView = fragment.binding.moaiView
                // Count 1 matches the single countDown queued below, which runs on the view's GL
                // thread after destroyContext returns.
                val latch = CountDownLatch(1)
                Timber.e("Destroying moai context")
                moaiView.queueEvent {
                    moaiView.destroyContext()
                    latch.countDown()
                }
                // Wait until the GL thread has torn down the context
                latch.await()
                fragment.lifecycleScope.launch {
                    // Subscribers simply pop back; everyone else is sent to the paywall with
                    // PostMeditation as the trigger.
                    if (fragment.purchaseManager.isSubscribed()) {
                        fragment.findNavController().popBackStack()
                    } else {
                        fragment.findNavController().navigate(
                            R.id.action_global_paywalFragment,
                            PaywallFragmentArgs(PurchaseTrigger.PostMeditation).toBundle(),
                            AppUtils.buildNavOptions {}
                        )
                    }
                }
            }

            2 -> {
                requestFocusWhenReady(fragment.binding.editText)
            }

            3 -> {
                fragment.timePickerHelper.showTimePicker(it as String)
            }

            4 -> {
                val action = it as Pair<Int, String>
                val moaiView = fragment.binding.moaiView
                // The update is queued onto the GL thread rather than run here, so the caller
                // never waits for it.
                moaiView.queueEvent {
                    moaiView.updateText(
                        action.first,
                        action.second,
                    )
                }
            }

            else -> {
                // Posted to the UI handler, so on that thread the flag is set before the models
                // are cleared and the transition is reported.
                fragment.uiHandler.post {
                    fragment.hasTransitionedToExternalView = true
                    fragment.setModels(null)
                    fragment.electronApp.externalViewProvider.onFragmentTransition("ExerciseFragment")
                }
            }
        }
    }

}
