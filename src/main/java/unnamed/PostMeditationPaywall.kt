/*
 * Coroutine body for the exercise fragment. When the purchase manager reports that no purchase is
 * available, it navigates to the paywall screen with the PostMeditation trigger passed as
 * arguments, and otherwise it navigates up.
 */
package unnamed

import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.exercise.ExerciseFragment
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import kotlinx.coroutines.CoroutineScope
import paywall.PaywallFragmentArgs

class PostMeditationPaywall(
    val fragment: ExerciseFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        if (!fragment.purchaseManager.isPurchaseAvailable()) {
            fragment.findNavController().navigate(
                resId = R.id.paywallFragment,
                args = PaywallFragmentArgs(
                    PurchaseTrigger.PostMeditation
                ).toBundle(),
                navOptions = navOptions(MultiActionFunction(17))
            )
        } else {
            fragment.findNavController().navigateUp()
        }
    }
}
