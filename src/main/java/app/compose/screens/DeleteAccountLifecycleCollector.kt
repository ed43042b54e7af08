/*
 * While the delete-account fragment's view is at least STARTED, collects the view model's events
 * and turns each into navigation. OpenLogin goes to onboarding with all three flags false, and
 * GoBack pops the back stack. Collection stops below STARTED and restarts on the next start; the
 * call returns only once the view lifecycle is destroyed.
 */
package app.compose.screens

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment as DurationConversions
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.features.settings.delete_account.DeleteAccountFragment

suspend fun DeleteAccountLifecycleCollector(fragment: DeleteAccountFragment) {
    val viewLifecycleOwner = fragment.viewLifecycleOwner
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        (fragment.viewModel as DeleteAccountViewModel).eventsFlow.collect { event ->
            if (event == DeleteAccountEvent.OpenLogin) {
                val navigator = DurationConversions.findNavController(fragment)
                val bundle = Bundle()
                bundle.putBoolean("useMinimalOnboarding", false)
                bundle.putBoolean("useOneTapLoginFlow", false)
                bundle.putBoolean("existingUser", false)
                navigator.navigate(R.id.action_deleteAccountFragment_to_onboardingFragment, bundle, null)
            } else if (event == DeleteAccountEvent.GoBack) {
                DurationConversions.findNavController(fragment).popBackStack()
            } else {
                // Any other event throws, which ends the collection with
                // NoWhenBranchMatchedException.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
