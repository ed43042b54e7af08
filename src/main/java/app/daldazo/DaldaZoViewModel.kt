/*
 * Keeps the coach-voice picker state for one single or session. selectCoach rebuilds a two-entry
 * list (MALE, then FEMALE) in coachListState. Each entry marks whether it is the chosen coach,
 * takes its availability from the item's supported voices and the config's never-available list,
 * and keeps its previous download status. Selecting a coach also sets that coach's status to step
 * progress 0 and replaces its background job. trackSelectedCoach emits the choice and posts a
 * selection event; if it never ran, onCleared posts a different event and then cancels every
 * stored job.
 */
package app.daldazo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics4.AnalyticsEventLogger
import app.analytics4.PurchaseOrVoiceEventProvider
import app.analytics4.SessionEventFactoryTask
import app.analytics4.SessionEventTask
import app.analytics4.SingleVoiceEventProvider
import app.bundle.DownloadManager
import app.bundle.DownloadStatus2 as DownloadStatus
import app.bundle.DownloadStatusNone
import app.bundle.StepProgress as SuggestContinuation
import com.jakewharton.rxrelay3.PublishRelay
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.djinni_interfaces.IConfigManager
import com.dalnolix.geonosis.djinni_interfaces.IExerciseDurationsManager
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager
import com.dalnolix.geonosis.features.daldaZo.SessionItem
import com.dalnolix.geonosis.features.daldaZo.SingleItem
import com.dalnolix.geonosis.features.daldaZo.SingleOrSession
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.NoWhenBranchMatchedException

class DaldaZoViewModel(
    val userPreferencesManager: IUserPreferencesManager,
    private val configManager: IConfigManager,
    val eventTracker: AnalyticsEventLogger,
    val exerciseDurationsManager: IExerciseDurationsManager,
    val bundleDownloadManager: DownloadManager
) : ViewModel() {
    /**
     * Cleared by trackSelectedCoach. While it stays true, onCleared posts its fallback event, so
     * only one of the two analytics paths runs.
     */
    private var shouldLogEvent = true
    /**
     * Starts empty; selectCoach replaces it with exactly two items.
     */
    val coachListState = MutableLiveData<List<DaldaZoItem>>(emptyList())
    val maleCoachState by lazy { coachListState }
    /**
     * Lazy evaluation defers reading voiceEvents, declared below, until first access, when it is
     * already initialised; this yields the relay itself, not a LiveData.
     */
    val femaleCoachState by lazy { voiceEvents }
    val voiceEvents = PublishRelay.create<Unit>()
    /**
     * Lazy for the same reason: coachIdEvents is declared on the next line.
     */
    val previewState by lazy { coachIdEvents }
    /**
     * Emits selectedCoachId each time trackSelectedCoach runs.
     */
    val coachIdEvents = PublishRelay.create<CoachId>()

    /**
     * At most one job per coach: selectCoach cancels the stored job before storing a new one, and
     * onCleared cancels and removes them all.
     */
    val jobsByCoachId = mutableMapOf<CoachId, Job?>()

    /**
     * Must be assigned before selectCoach, getSingleOrSessionId, trackSelectedCoach, or onCleared
     * while shouldLogEvent is true; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var singleOrSession: SingleOrSession

    //Previously selected coach, reported to the event tracker
    lateinit var previousCoachId: CoachId

    //Currently selected coach
    lateinit var selectedCoachId: CoachId
    var savedCoachId : CoachId ?= null

    // Builds the picker item for a coach with its selection, availability and download status
    private fun createCoachItem(
        coachId: CoachId,
        coachIdSupportedForTheSlug: ArrayList<CoachId>,
        downloadStatus: DownloadStatus
    ): DaldaZoItem {
        // Example: with supportedVoices [MALE], MALE is AVAILABLE. FEMALE becomes NEVER_AVAILABLE
        // only if the config lists it for this item's id; otherwise it is UNKNOWN. The config is
        // queried only for unsupported coaches.
        return DaldaZoItem(
            coachId = coachId,
            isSelected = selectedCoachId == coachId,
            //Check if the coach is in supported ids, then enable it
            //If not, check if the coach is in never available list for coach, then show it as disabled
            //Otherwise its availability is unknown.
            availability = if (coachIdSupportedForTheSlug.contains(coachId)) {
                CoachAvailability.AVAILABLE
            } else if (configManager.getNeverAvailableCoaches(
                    when (val singleOrSession = this.singleOrSession) {
                        is SingleItem -> singleOrSession.single.singleId
                        is SessionItem -> singleOrSession.session.sessionId
                        else -> throw NoWhenBranchMatchedException()
                    }
                ).contains(coachId)
            ) {
                CoachAvailability.NEVER_AVAILABLE
            } else {
                CoachAvailability.UNKNOWN
            },
            downloadStatus = downloadStatus,
        )
    }

    /**
     * Returns the same id that createCoachItem uses for the never-available lookup; any other
     * SingleOrSession subtype throws.
     */
    fun getSingleOrSessionId() = when (val singleOrSession = this.singleOrSession) {
        is SingleItem -> singleOrSession.single.singleId
        is SessionItem -> singleOrSession.session.sessionId
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Reads the list currently in coachListState; a null list or a missing coach yields
     * DownloadStatusNone.
     */
    private fun getCoachStatus(coachId: CoachId): DownloadStatus {
        val currentlyDownloadingVoices = coachListState.value
        return currentlyDownloadingVoices?.find { it.coachId == coachId }?.downloadStatus ?: DownloadStatusNone
    }

    fun updateCoachStatus(coachId: CoachId, status: DownloadStatus) {
        // postValue delivers later on the main thread, mapping over the value as it is at call
        // time. An unmatched coachId leaves every item unchanged, and a null list posts null.
        coachListState.postValue(coachListState.value?.map { item ->
            if (item.coachId == coachId) {
                item.copy(downloadStatus = status)
            } else {
                item
            }
        })
    }

    fun selectCoach(coachId: CoachId) {
        selectedCoachId = coachId
        val singleOrSession = this.singleOrSession
        val coachIdSupportedForTheSlug = when (singleOrSession) {
            is SingleItem -> singleOrSession.single.supportedVoices
            is SessionItem -> singleOrSession.session.supportedVoices
            else -> throw NoWhenBranchMatchedException()
        }
        // Each getCoachStatus call runs while the new list is built, before this assignment, so it
        // still sees the old list and carries each coach's download status over.
        coachListState.value =
            listOf(
                createCoachItem(
                    CoachId.MALE,
                    coachIdSupportedForTheSlug,
                    getCoachStatus(CoachId.MALE)
                ),
                createCoachItem(
                    CoachId.FEMALE,
                    coachIdSupportedForTheSlug,
                    getCoachStatus(CoachId.FEMALE)
                )
            )

        // Runs after the synchronous assignment, so it maps over the fresh list; observers may
        // first see the carried-over status before the posted step-progress-0 value arrives.
        updateCoachStatus(
            coachId,
            SuggestContinuation(0)
        )
        // Cancelling first leaves a single collector when the same coach is selected again.
        jobsByCoachId[coachId]?.cancel()
        val newJob = viewModelScope.launch {
            collectCoachAvailability(coachId)
        }
        jobsByCoachId[coachId] = newJob
    }

    fun trackSelectedCoach() {
        // Set before posting, so onCleared skips its fallback event.
        shouldLogEvent = false
        coachIdEvents.accept(selectedCoachId)
        val singleOrSession = this.singleOrSession
        when (singleOrSession) {
            is SingleItem -> {
                val singleSelected = singleOrSession.single
                // The index selects a minute value from supportedDurationsInMinutes; an
                // out-of-range index throws, and a null entry fails on !!.
                val durationIndex =
                    exerciseDurationsManager.getExerciseDurationIndex(singleSelected.singleId)
                // Reports both the new and the previous coach, so previousCoachId must be assigned
                // before this call.
                eventTracker.post(
                    PurchaseOrVoiceEventProvider(
                        eventTracker,
                        singleSelected.singleId,
                        singleSelected.supportedDurationsInMinutes[durationIndex]!!,
                        selectedCoachId,
                        previousCoachId
                    )
                )
            }
            is SessionItem -> {
                val sessionSelected = singleOrSession.session
                // The plan supplies the planId for the session event.
                val session = singleOrSession.plan
                val durationIndex =
                    exerciseDurationsManager.getExerciseDurationIndex(sessionSelected.sessionId)
                eventTracker.post(
                    SessionEventTask(
                        eventTracker,
                        sessionSelected.sessionId,
                        session.planId,
                        sessionSelected.supportedDurationsInMinutes[durationIndex]!!,
                        selectedCoachId,
                        previousCoachId
                    )
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Reached only if trackSelectedCoach never ran; these events carry selectedCoachId and a
        // fixed integer instead of previousCoachId.
        if(shouldLogEvent) {
            val singleOrSession = this.singleOrSession
            when (singleOrSession) {
                is SingleItem -> {
                    val singleSelected = singleOrSession.single
                    val durationIndex =
                        exerciseDurationsManager.getExerciseDurationIndex(singleSelected.singleId)
                    eventTracker.post(
                        SingleVoiceEventProvider(
                            eventTracker,
                            singleSelected.singleId,
                            singleSelected.supportedDurationsInMinutes[durationIndex]!!,
                            selectedCoachId,
                            1
                        )
                    )
                }
                is SessionItem -> {
                    val sessionSelected = singleOrSession.session
                    val session = singleOrSession.plan
                    val durationIndex =
                        exerciseDurationsManager.getExerciseDurationIndex(sessionSelected.sessionId)
                    eventTracker.post(
                        SessionEventFactoryTask(
                            eventTracker,
                            sessionSelected.sessionId,
                            session.planId,
                            sessionSelected.supportedDurationsInMinutes[durationIndex]!!,
                            selectedCoachId,
                            0
                        )
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Cancels every job launched by selectCoach and empties the map.
        jobsByCoachId.values.forEach { j -> j?.cancel() }
        jobsByCoachId.clear()
    }
}
