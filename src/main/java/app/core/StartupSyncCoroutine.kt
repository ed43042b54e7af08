package app.core

import app.sync.FetchMode

/**
 * Hands the synchronizer's sync flow to NumberUtils.awaitFlow with FetchMode.FIRST.
 */
suspend fun StartupSyncCoroutine(viewModel: MainViewModel) {
    NumberUtils.awaitFlow(viewModel.backendSynchronizer.createSyncFlow(), FetchMode.FIRST)
}
