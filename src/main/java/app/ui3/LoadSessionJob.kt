/*
 * Starts an immediate-priority download of a single's bundle and hands every event it emits to
 * handleActionJob.
 */
package app.ui3

import androidx.lifecycle.viewModelScope
import app.bundle.FetchPriority
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.djinni_interfaces.Single
import kotlinx.coroutines.launch

suspend fun loadSessionJob(
    viewModel: BundleDownloadViewModel,
    single: Single,
    coachId: CoachId?
) {
    val singleId: String = single.singleId
    val startDownload = viewModel.bundleDownloadManager.startDownload(singleId, coachId!!, FetchPriority.IMMEDIATE)
    // collect suspends until the download flow ends, and each event is handled in a new
    // viewModelScope coroutine.
    startDownload.collect { downloadEvent ->
        viewModel.viewModelScope.launch {
            handleActionJob(downloadEvent, viewModel, single, coachId)
        }
    }
}
