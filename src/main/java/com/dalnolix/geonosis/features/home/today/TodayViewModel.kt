/*
 * Builds the Today tab's screen state by merging eight content sources into one UiState, and sends
 * one-shot navigation and status signals to the screen through a separate event stream. The init
 * block starts three coroutines that share state: a combine collector that writes each merged
 * result into uiState, a 15-second watchdog that reads flowLog to report sources that never
 * emitted, and a performance trace that watches uiStateFlow for the first non-loading state. The
 * selection handlers either emit events for paywall or single navigation or, for the daily
 * meditation, launch one start or download job at a time through singlesBinding.
 */
package com.dalnolix.geonosis.features.home.today

import analytics.AnalyticsHelper
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bundles.BundleDownloadManager
import bundles.BundleDownloader
import bundles.DownloadState
import bundles.ManifestDownloader
import bundles.ManifestManager
import com.dalnolix.geonosis.GeonosisApplication
import com.dalnolix.geonosis.djinni_interfaces.ContentCardTypes
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.djinni_interfaces.IDailyRecommendationManager
import com.dalnolix.geonosis.djinni_interfaces.IProgressManager
import com.dalnolix.geonosis.djinni_interfaces.ISleepSingleManager
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager
import com.dalnolix.geonosis.djinni_interfaces.PaywallSources
import com.dalnolix.geonosis.djinni_interfaces.SharingSources
import com.dalnolix.geonosis.djinni_interfaces.Single
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData
import com.google.firebase.perf.FirebasePerformance
import content.ContentAvailabilityHelper
import featureflags.Experiments
import featureflags.FeatureFlagManager
import flowutils.combine
import items.ItemSize
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.withContext
import app.purchases.PurchaseManager
import singles.ExerciseHelper
import singles.FavoritesHelper
import singles.SinglesManagerWrapper
import timber.log.Timber
import todaycontent.DailyMeditationItem
import todaycontent.InviteFriendsBadgeState
import todaycontent.ProgressState
import todaycontent.RecentlyPlayedHelper
import app.analytics4.AnalyticsEventLogger as EventTracker

class TodayViewModel(
    private val deps: TodayDependencies,
    private val singlesManagerWrapper: SinglesManagerWrapper,
    private val purchaseManager: PurchaseManager,
    private val userPreferencesManager: IUserPreferencesManager,
    private val eventTracker: EventTracker,
    private val bundleDownloadManager: BundleDownloadManager,
    manifestManager: ManifestManager,
    private val bundleDownloader: BundleDownloader,
    private val manifestDownloader: ManifestDownloader,
    private val exerciseHelper: ExerciseHelper,
    private val dailyRecommendationManager: IDailyRecommendationManager,
    val featureFlagManager: FeatureFlagManager,
    private val recentlyPlayedHelper: RecentlyPlayedHelper,
    private val sleepSingleManager: ISleepSingleManager,
    private val tatooineApplication: IApplication,
    val experiments: Experiments,
    private val favoritesHelper: FavoritesHelper,
    private val progressManager: IProgressManager,
    private val sharedPreferences: SharedPreferences,
    private val analyticsHelper: AnalyticsHelper,
    tatooineDispatcher: CoroutineDispatcher,
    private val todayRepository: TodayRepository,
    private val contentAvailabilityHelper: ContentAvailabilityHelper,
    application: GeonosisApplication,
) : ViewModel() {
    /**
     * One-shot signals for the screen; Loaded is sent once by the trace coroutine when loading
     * first finishes, and the rest come from the selection handlers.
     */
    sealed class Event {
        object Empty : Event()
        object Loaded : Event()
        data class StartExercise(val startModel: ExerciseStartModel) : Event()
        data class StartSingle(val singleNavdata: ExerciseSetupNavData.OfSingle) : Event()
        data class StartPlan(val planNavData: ExerciseSetupNavData.OfPlan) : Event()
        data class ShowPaywall(val source: PaywallSources) : Event()
        data class ShowLifetimePurchaseScreen(val source: PaywallSources) : Event()
        data class ShowInviteFriendsScreen(val source: SharingSources) : Event()
    }

    /**
     * Only the combine collector in init sets isLoading to false in this class, so the trace and
     * watchdog coroutines both hinge on that one write.
     */
    private val uiState = MutableStateFlow(
        UiState(
            null,
            null,
            null,
            emptyList(),
            null,
            emptyList(),
            ProgressState(0),
            emptyList(),
            emptySet(),
            null,
            false,
            FinalCard.Initial,
            true,
        )
    )
    val uiStateFlow = uiState.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while nothing collects eventFlow is dropped
     * rather than queued.
     */
    private val eventChannel = MutableSharedFlow<Event>()
    val eventFlow = eventChannel.asSharedFlow()

    /**
     * Launching keeps callers non-suspending, since emit can suspend until every current
     * subscriber has taken the event.
     */
    fun sendEvent(event: Event) {
        viewModelScope.launch { eventChannel.emit(event) }
    }

    /**
     * Holds the current daily meditation start or download job; a new one is launched only when
     * this is null or completed, so repeated taps do not start parallel work.
     */
    private var singlesBinding: Job? = null
    /**
     * Appended to by each source's onEach and read by the watchdog, which finds missing sources by
     * substring search in this text.
     */
    private var flowLog = ""

    init {
        // Emitting Unit first gives combine a favorites value before any change arrives; each
        // later favoritesChanged emission just re-runs the collector, which also rereads the
        // invite-friends badge.
        val favsChangedFlow = flow {
            emit(Unit) // initial
            emitAll(favoritesHelper.favoritesChanged.asFlow())
        }

        // Every source logs its first emissions so a stuck loading state can be diagnosed
        viewModelScope.launch {
            combine(
                deps.recommendationsFlow().onEach { flowLog += "received: [recommendations]\n" },
                recentlyPlayedHelper.recentlyPlayedFlow().onEach { flowLog += "received: [recentlyPlayed]\n" },
                todayRepository.bottomBannerFlow().onEach { flowLog += "received: [bottomBanner]\n" },
                todayRepository.saleButtonFlow().onEach { flowLog += "received: [saleButton]\n" },
                todayRepository.finalCardFlow().onEach { flowLog += "received: [finalCard]\n" },
                deps.heroRecommendationsFlow().onEach { flowLog += "received: [heroRecommendations]\n" },
                singlesManagerWrapper.dailyMeditationFlow().onEach { flowLog += "received: [dailyMeditation]\n" },
                favsChangedFlow.onEach { flowLog += "received: [planFavoritesChanged]\n" },
            ).collect { values ->
                val (recommendations, recentlyPlayed, bottomBanner, saleButton, finalCard, heroRecommendations, dailyMeditation) = values
                // Results arriving while the user is logged out are discarded, so isLoading stays
                // unchanged and the watchdog can still fire.
                if (tatooineApplication.isUserLoggedIn()) {
                    withContext(Dispatchers.Main) {
                        // The invite-friends badge is recomputed on every emission from
                        // progressManager and sharedPreferences rather than taken from a source
                        // flow.
                        uiState.update {
                            it.copy(
                                recommendations = recommendations,
                                recentlyPlayed = recentlyPlayed,
                                bottomBanner = bottomBanner,
                                saleButton = saleButton,
                                finalCard = finalCard,
                                heroRecommendations = heroRecommendations,
                                dailyMeditation = DailyMeditationItem(dailyMeditation),
                                inviteFriends = inviteFriendsBadge(this@TodayViewModel),
                                isLoading = false,
                            )
                        }
                    }
                }
            }
        }

        // Reports which sources never emitted if the tab is still loading after 15 seconds
        viewModelScope.launch {
            // The check runs once, fifteen seconds after the view model is created, and never
            // repeats.
            delay(15_000L)
            if (uiState.value.isLoading) {
                val expectedFlows = listOf(
                    "recommendations",
                    "recentlyPlayed",
                    "bottomBanner",
                    "saleButton",
                    "finalCard",
                    "heroRecommendations",
                    "dailyMeditation",
                    "planFavoritesChanged",
                )
                // Matching is case-sensitive, so "recommendations" does not match the logged
                // "heroRecommendations"; if only recommendations and finalCard had emitted, the
                // other six names are listed.
                val missingFlows = expectedFlows.filterNot { flowLog.contains(it) }
                Timber.e(
                    IllegalStateException(
                        "Seems to be stuck on todaytab. Flows log:\n" +
                                flowLog +
                                "\nmissing flows: $missingFlows"
                    )
                )
            }
        }

        // Measures how long the tab takes to finish loading
        viewModelScope.launch {
            // The trace starts when the view model is created, so the measured time includes the
            // wait for every source.
            val trace = FirebasePerformance.getInstance().newTrace("today_tab_loading")
            trace.start()

            var stopSent = false

            uiStateFlow.collect {

                // uiStateFlow keeps emitting on later updates and this collector runs until
                // viewModelScope is cancelled, so stopSent keeps trace.stop and Loaded to a single
                // call.
                if (!stopSent && !it.isLoading) {
                    stopSent = true
                    trace.stop()
                    sendEvent(Event.Loaded)
                }
            }
        }

    }

    /**
     * Paywalled items, the daily meditation single and all other singles take separate paths; only
     * the last one navigates directly.
     */
    fun onSingleSelected(
        single: Single,
        itemSize: ItemSize,
        isPaywall: Boolean
    ) {
        // A paywalled item opens the paywall and nothing else happens, whichever single it is.
        if (isPaywall) {
            sendEvent(Event.ShowPaywall(PaywallSources.TODAY_SCREEN))
        } else {
            // The daily meditation is matched by its fixed id and, behind a feature flag, is
            // started or downloaded in place instead of opening the setup screen.
            if (single.singleId == "daily-meditation") {
                // With the flag on, starting is delegated to deps.startDailyMeditation using the
                // coach preferred for this single.
                if (featureFlagManager.isNewDailyMeditationEnabled()) {
                    if (singlesBinding == null || singlesBinding?.isCompleted == true) {
                        val coachId = userPreferencesManager.getPreferredCoachId(single.singleId)
                        singlesBinding = viewModelScope.launch {
                            deps.startDailyMeditation(single, coachId)
                        }
                    }
                } else {
                    if (singlesBinding == null || singlesBinding?.isCompleted == true) {
                        val coachId = userPreferencesManager.getPreferredCoachId(single.singleId)
                        // Shows download progress while the bundle is not on the device yet
                        if (!bundleDownloader.isDownloaded(single.singleId, coachId)) {
                            uiState.update {
                                it.copy(
                                    dailyMeditation = it.dailyMeditation?.copy(downloadState = DownloadState.Downloading(0)),
                                    showDownloadError = false,
                                )
                            }
                        }
                        // The download is launched whether or not the bundle is already present,
                        // so the manager is left to handle the already-downloaded case.
                        singlesBinding = viewModelScope.launch {
                            bundleDownloadManager.downloadDailyMeditation(single, coachId)
                        }
                    }
                }
            } else {
                // Every other single opens exercise setup without starting it, passing the tapped
                // item's size along.
                sendEvent(
                    Event.StartSingle(
                        ExerciseSetupNavData.OfSingle(
                            single = single,
                            startImmediately = false,
                            singleSize = itemSize,
                        )
                    )
                )
            }
        }
    }

    /**
     * Forwards the card's thresholds and identifiers to todayRepository in a viewModelScope
     * coroutine, so the caller does not wait for the result.
     */
    fun onContentCardSelected(
        behavior: Int,
        exercisesCompleted: Int,
        minExercisesCompleted: Int,
        minPlansFavorties: Int,
        id: ContentCardTypes,
        bodyDownloadedFileName: String,
    ) {
        viewModelScope.launch {
            todayRepository.onContentCardSelected(
                behavior,
                minExercisesCompleted,
                exercisesCompleted,
                minPlansFavorties,
                id,
                bodyDownloadedFileName,
            )
        }
    }

    companion object {
        /**
         * The badge shows only when the played count is exactly 5 and the hide flag, which
         * defaults to false, is unset; counts of 4 or 6 hide it.
         */
        private fun inviteFriendsBadge(vm: TodayViewModel): InviteFriendsBadgeState {
            val showBadge = vm.progressManager.getPlayedExercises() == 5 &&
                !vm.sharedPreferences.getBoolean("should_hide_invite_friends_badge", false)
            return InviteFriendsBadgeState(showBadge)
        }
    }
}
