/*
 * Requests the management URLs and stores the result in the view model, whether it is a success or
 * an error.
 */
package cancelsubscription.stripe.ui

import kotlinx.coroutines.flow.update
import unnamed.Preconditions

internal suspend fun FetchAndUpdateUrls(viewModel: StripeCancellationInstructionsViewModel) {
    val result = viewModel.repository.fetchManagementUrls()
    viewModel.managementUrls.update { result }
}
