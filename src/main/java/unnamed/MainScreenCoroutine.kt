/*
 * Runs as a suspend block on a coroutine scope. Variant 0 logs, then collects the view model's
 * purchase state into a MainScreenPurchaseCollector. Any other variant runs a variant 0 instance
 * inside repeatOnLifecycle on the fragment's view lifecycle.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dalnolix.geonosis.features.home.MainScreenFragment
import kotlinx.coroutines.CoroutineScope
import logging.Logger

class MainScreenCoroutine(
    private val fragment: MainScreenFragment,
    private val purchaseFlag: Boolean,
    private val variant: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                Logger.debug("[DEBUG_PURCHASE] MAINSCREENVIEWMODEL: REGISTERING FOR PURCHASE STATE UPDATES")
                val flow = fragment.mainViewModel.purchaseState
                flow.collect(MainScreenPurchaseCollector(fragment, purchaseFlag))
            }
            else -> {
                val lifecycleOwner = fragment.viewLifecycleOwner
                // Collection starts each time the view reaches STARTED and is cancelled whenever
                // it drops below that state.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, MainScreenCoroutine(fragment, purchaseFlag, 0))
            }
        }
    }
}
