package app.paywall.ui

import app.screens.buildChannelFlow
import kotlinx.coroutines.flow.merge

/**
 * Any emission from the three merged sources triggers a full refresh; this returns only when all
 * three complete.
 */
suspend fun ProfileViewModel.collectProfileState() {
    merge(
        buildChannelFlow(progressUpdater.progressLazy),
        buildChannelFlow(progressUpdater.sessionProgressLazy),
        buildChannelFlow(definitionsUpdater.definitionsLazy),
    ).collect {
        updateProfileData()
    }
}
