/*
 * Routes the user on from the exercise report. Pro users go home. Everyone else goes to the
 * paywall, which gets the PostMeditation trigger and slides in from the side.
 */
package app.exercise.report

import androidx.navigation.fragment.findNavController
import app.support2.AppUtils.Companion.buildNavOptions
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.post_exercise.report.ZenreMexReportFragment
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import paywall.PaywallFragmentArgs

suspend fun purchaseCheckCoroutine(postRecommendationFragment: ZenreMexReportFragment) {
    if (postRecommendationFragment.purchaseManager.isProUser()) {
        postRecommendationFragment.findNavController().navigate(R.id.actionToHome)
    } else {
        // The trigger reaches the paywall as its argument bundle, built from PaywallFragmentArgs.
        postRecommendationFragment.findNavController().navigate(
            R.id.actionReportFragmentToPaywallFragment,
            PaywallFragmentArgs(purchaseTrigger = PurchaseTrigger.PostMeditation).toBundle(),
            // The horizontal slide, as the app's other slide-in screens open.
            buildNavOptions {
                // Only the paywall moves: it slides in on enter and slides out on pop-exit, while
                // empty_anim keeps the screen beneath still in both directions.
                it.anim {
                    enter = R.anim.slide_in_enter
                    exit = R.anim.empty_anim
                    popEnter = R.anim.empty_anim
                    popExit = R.anim.slide_out_pop_exit
                }
            },
        )
    }
}
