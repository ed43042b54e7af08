/*
 * Turns one event into a UI side effect on the fragment: it either opens a URL or navigates with
 * ActionCancelStripeToHomeTabBar.
 */
package cancelsubscription.stripe.ui

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.dalnolix.geonosis.features.cancelSubscription.stripeCancellationInstructions.StripeCancellationInstructionsFragment

internal suspend fun NavigateEffect(
    event: DelayedTraitsTask,
    fragment: StripeCancellationInstructionsFragment
) {
    when (event) {
        is NavigateToManageSubscription -> {
            // An ACTION_VIEW intent with the event's URL as its data lets the system choose an app
            // to open it.
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(event.url)
            }
            fragment.startActivity(intent)
        }
        is PaywallEmptyState -> {
            fragment.findNavController().navigate(ActionCancelStripeToHomeTabBar())
        }
    }
}
