/*
 * Feeds each managementUrls value to a ManagementUrlsCollector. Collecting a StateFlow never
 * completes normally, so this ends only by cancellation or an exception.
 */
package cancelsubscription.stripe.ui

import app.navigation.ManagementUrlsCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

internal suspend fun StateEmitter(
    state: CoroutineScope,
    viewModel: StripeCancellationInstructionsViewModel
) = viewModel.managementUrls.collect(ManagementUrlsCollector(viewModel, 15, state))
