/*
 * Holds the download state for a selected Single and carries bundle download requests through a
 * shared flow. sendEvent emits onto downloadFlow, and navigationEvents narrows that same stream to
 * NavigateToExercise values. retryDownload resets the state to none and relaunches loadSessionJob
 * in viewModelScope for the selected single and its preferred coach.
 */
package app.ui3

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui3.BundleDownloadRequest
import app.bundle.DownloadManager
import app.bundle.DownloadStatusNone
import app.holder.EventResultHolder
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager
import com.dalnolix.geonosis.djinni_interfaces.Single
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import app.exercise.ExerciseStartModelFactory
import kotlinx.coroutines.launch

class BundleDownloadViewModel(
    val bundleDownloadManager: DownloadManager,
    private val settingsStore: EventResultHolder,
    private val userPreferencesManager: IUserPreferencesManager,
    val exerciseStartModelFactory: ExerciseStartModelFactory,
)  : ViewModel() {

    val downloadState = mutableStateOf(DailyMeditationDownloadState(DownloadStatusNone))
    /**
     * Built with no replay or buffer, so emit suspends until current collectors take the value,
     * and a value emitted while nothing collects is dropped.
     */
    val downloadFlow = MutableSharedFlow<BundleDownloadRequest?>()
    val downloadFlowCollector = downloadFlow.asSharedFlow()
    /** The exercise to open once its bundle is in (NavigateToExercise is the way there). */
    val navigationEvents = downloadFlowCollector.filterIsInstance<NavigateToExercise>()
    var selectedSingle: Single? = null

    /**
     * Does nothing while selectedSingle is null.
     */
    fun retryDownload() {
        selectedSingle?.let { single ->
            val coachId = userPreferencesManager.getPreferredCoachId(single.singleId)

            // Resetting the state before the launch means the UI shows the none state while the
            // new job starts.
            downloadState.value = DailyMeditationDownloadState(DownloadStatusNone)
            viewModelScope.launch {
                loadSessionJob(this@BundleDownloadViewModel, single, coachId)
            }
        }
    }

    suspend fun sendEvent(event: BundleDownloadRequest) = downloadFlow.emit(event)
}
