/*
 * Turns each effect collected from the view model into a NavController navigation from this
 * fragment. StateCollector hands it to collectLatest as the action for each effect.
 */
package app.areyousure

import androidx.navigation.fragment.findNavController
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.cancelSubscription.areYouSure.AreYouSureFragment

// Navigates to the destination that belongs to each effect emitted by the view model.
internal class MessageEffectCollector(
    val fragment: AreYouSureFragment,
) : suspend (AnalyticsIntegration) -> Unit {

    override suspend fun invoke(effect: AnalyticsIntegration) {
        // An effect that matches none of these branches causes no navigation, because this when is
        // a statement and not an expression.
        when (effect) {
            is AppComponent -> fragment.findNavController().navigate(
                R.id.homeFragment
            )
            ExerciseInfo.Feedback -> fragment.findNavController().navigate(
                R.id.cancellationFeedbackFragment
            )
            ExerciseInfo.Dismissed -> fragment.findNavController().navigate(
                R.id.cancellationFlowDismissedFragment
            )
        }
    }
}
