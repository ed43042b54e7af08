package app.exercise.report

import androidx.navigation.fragment.findNavController
import app.layout.lambdas.NavAnimationPair
import app.support2.buildNavOptions
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.post_exercise.report.ZenreMexReportFragment
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import paywall.PaywallFragmentArgs

/**
 * Pro users go straight home; others see the paywall with the PostMeditation trigger and a
 * horizontal slide transition.
 */
suspend fun purchaseCheckCoroutine(postRecommendationFragment: ZenreMexReportFragment) {
    if (postRecommendationFragment.purchaseManager.isProUser()) {
        postRecommendationFragment.findNavController().navigate(R.id.actionToHome)
    } else {
        postRecommendationFragment.findNavController().navigate(
            R.id.actionReportFragmentToPaywallFragment,
            PaywallFragmentArgs(trigger = PurchaseTrigger.PostMeditation).toBundle(),
            buildNavOptions(transitionStyle = NavAnimationPair.SlideHorizontal),
        )
    }
}
