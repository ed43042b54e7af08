/*
 * Suspends for 5000 ms, then sets the handler's busyFlag to false through an atomic update.
 */
package app.deeplink

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class ClearStateAfterDelay(private val viewModel: DeepLinkHandler) {
    suspend operator fun invoke() {
        delay(5000)
        viewModel.busyFlag.update { false }
    }
}
