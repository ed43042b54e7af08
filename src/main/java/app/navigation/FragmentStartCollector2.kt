/*
 * Collects purchase state only while the fragment's view is at least STARTED, cancels collection
 * when the view stops, and restarts it each time the view returns to STARTED.
 */
package app.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dalnolix.geonosis.features.home.MainScreenFragment

class FragmentStartCollector2(
    private val fragment: MainScreenFragment,
    private val purchaseSuccessEvent: Boolean,
) {

    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            PurchaseStateObserver(fragment, purchaseSuccessEvent)()
        }
    }
}
