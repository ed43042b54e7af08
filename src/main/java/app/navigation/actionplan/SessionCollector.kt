/*
 * Collects one session's download events and runs each event's handling on the main dispatcher, so
 * the view model's LiveData is set there.
 */
package app.navigation.actionplan

import app.bundle.DownloadEvent as DownloadState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import androidx.lifecycle.LiveData

class SessionCollector(
    private val viewModel: SessionSetupViewModel,
    private val index: Int
) : FlowCollector<DownloadState> {
    override suspend fun emit(value: DownloadState) {
        withContext(Dispatchers.Main, ExerciseStartCoroutine(value, viewModel, index))
    }

}
