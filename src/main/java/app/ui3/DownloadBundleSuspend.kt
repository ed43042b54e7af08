/*
 * Emits a bundle request onto the view model's downloadFlow, the same path that sendEvent takes.
 */
package app.ui3

import app.ui3.BundleDownloadRequest

suspend fun DownloadBundleSuspend(viewModel: BundleDownloadViewModel, bundle: BundleDownloadRequest) {
    viewModel.downloadFlow.emit(bundle)
}
