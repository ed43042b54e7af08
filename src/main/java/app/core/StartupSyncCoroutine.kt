package app.core

import kotlinx.coroutines.rx3.awaitFirst

/**
 * Waits for the synchronizer's sync observable to emit its first value.
 */
suspend fun StartupSyncCoroutine(viewModel: MainViewModel) {
    viewModel.backendSynchronizer.createSyncFlow().awaitFirst()
}
