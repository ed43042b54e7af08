/*
 * After a daily session is completed, sends a user who is not pro to the paywall with the
 * post-meditation trigger, and pops a pro user out of the exercise flow. Either navigation happens
 * only when the completed session screen is the current back stack entry, so a run that arrives
 * after the user has left does nothing.
 */
package unnamed

import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.post_exercise.completed_daily_session.CompletedDailySessionFragment
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import paywall.PaywallFragmentArgs
import kotlinx.coroutines.CoroutineScope

class PostSessionPaywallRoute(val fragment: CompletedDailySessionFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val nav = fragment.findNavController()
        val isAvailable = fragment.preferencesHelper.isProUser()
        val completedId = R.id.completedDailySessionFragment
        val entry = nav.currentBackStackEntry
        // Only navigate while the completed session screen is still on top
        if (entry != null && entry.destination.id == completedId)
        {
            if (!isAvailable) {
                // Popping up to the completed session screen with inclusive removes it from the
                // back stack, so pressing back from the paywall does not return to it.
                nav.navigate(
                    R.id.paywallFragment,
                    PaywallFragmentArgs(PurchaseTrigger.PostMeditation).toBundle(),
                    navOptions { popUpTo(completedId) { inclusive = true } }
                )
                return
            }
            // Pro users skip the paywall and leave the exercise flow directly.
            nav.navigate(R.id.action_pop_out_of_exercise, null, null)
        }
    }
}
