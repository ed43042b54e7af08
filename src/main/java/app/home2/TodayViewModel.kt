/*
 * Holds the Today tab's screen state and turns the tab's events into navigation effects. Init
 * launches collectors in viewModelScope. Each on* callback copies the sections it is given into
 * one immutable TodayState held in a StateFlow, and adds a "received" line to receivedLog.
 * applyUpdate ends loading once recommendations have arrived. onUiEvent branches on each tap or
 * dismissal: it tracks analytics, stores banner dismissals in preferences, updates state, or sends
 * a navigation event through emitEffect to the shared flow the screen collects.
 */
package app.home2

import android.content.SharedPreferences
import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics4.AnalyticsEventLogger
import unnamed.HomeSection
import app.bundle.CompletedState
import app.exercise.ExerciseStartModelFactory
import app.mivovia.subtitle.DynamicText
import app.bundle.DownloadManager
import com.dalnolix.geonosis.features.home.exercise_setup.TransitionData
import app.experiments.ApiEnvironmentDefaults
import app.experiments.ExperimentsStore
import app.holder.EventResultHolder
import app.firebase.core.getUserId
import app.purchases.DefaultUpsellPurchaseFlow
import app.session2.FavoritesRepository
import app.session2.PlanItemBuilder
import app.session2.SingleRepository
import app.session2.SingleWrapper
import app.cards2.Episode
import app.sleep.isSleepSingle
import app.storage.PreferencesProvider
import com.dalnolix.geonosis.djinni_interfaces.ContentCardTypes
import com.dalnolix.geonosis.djinni_interfaces.Event
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.djinni_interfaces.IDailyRecommendationManager
import com.dalnolix.geonosis.djinni_interfaces.IProgressManager
import com.dalnolix.geonosis.djinni_interfaces.ISleepSingleManager
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager
import com.dalnolix.geonosis.djinni_interfaces.SharingSources
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import app.parcel.hasAccess
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TodayViewModel(
    val sessionSource: TodayRecommendationsHelper,
    val singlesManagerWrapper: SingleRepository,
    val plansManagerWrapper: PlanItemBuilder,
    val userPreferencesManager: IUserPreferencesManager,
    val eventTracker: AnalyticsEventLogger,
    val bundleDownloadManager: DownloadManager,
    val experimentsHolder: EventResultHolder,
    val dailyRecommendationManager: IDailyRecommendationManager,
    val recentlyPlayedHelper: RecentlyPlayedRepository,
    val sleepSingleManager: ISleepSingleManager,
    val tatooineApplication: IApplication,
    val experiments: ExperimentsStore,
    val favoritesHelper: FavoritesRepository,
    val progressManager: IProgressManager,
    val sharedPreferences: SharedPreferences,
    val bannerDismissStore: PreferencesProvider,
    val dispatcherHelper: PurchaseBannerResolver,
    tatooineDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Set by onSingleSelected for the daily meditation load. While it is non-null and not
     * completed, further daily meditation taps are ignored, so at most one such load runs at a
     * time.
     */
    var dailyMeditationJob: Job? = null

    /**
     * Starts with null and empty sections, an empty time-based recommendation, the invite-friends
     * banner and a list scrolled to item 0 at offset 0. Callbacks only ever replace it with
     * copies, and applyUpdate acts only while its isLoading flag is still true.
     */
    val _uiState = MutableStateFlow(
        TodayState(
            null,
            false,
            null,
            null,
            emptyList(),
            null,
            emptyList(),
            TimeBasedRecommendations("", "", emptyList()),
            emptyList(),
            emptyList(),
            emptyMap(),
            null,
            false,
            InviteFriendsBanner,
            true,
            LazyListState(0, 0)
        )
    )

    val uiState: StateFlow<TodayState> = _uiState.asStateFlow()

    /**
     * Created with no replay or buffer, so emit suspends until the current collectors take the
     * event, and an event sent while nothing collects uiEvents is dropped.
     */
    val _uiEvents = MutableSharedFlow<NavigationEvent>()
    val uiEvents: SharedFlow<NavigationEvent> = _uiEvents.asSharedFlow()

    val navigationEvents: SharedFlow<NavigationEvent>

    var currentText: String

    /** The Today tab's sources; TodayFlowCollector collects them into the state. */
    val repository = TodayRepository(tatooineApplication, sessionSource, recentlyPlayedHelper, singlesManagerWrapper, plansManagerWrapper, favoritesHelper, dispatcherHelper)
    /**
     * These getters return the same instances as the constructor values, only under other names.
     */
    val cardsProvider: TodayRepository get() = repository
    val bannerHelper: PurchaseBannerResolver get() = dispatcherHelper
    val planManager: PlanItemBuilder get() = plansManagerWrapper
    val contentCache = ExerciseStartModelFactory(progressManager)

    /** Which of the today flows have delivered ("received: [name]" lines), for the stuck-tab report. */
    var receivedLog = ""

    /**
     * Runs after the property initializers above, so repository, _uiState and receivedLog already
     * exist when the four collectors start. Each collector runs in viewModelScope and is cancelled
     * when the ViewModel is cleared.
     */
    init {
        val navigationEventsSource = MutableSharedFlow<NavigationEvent>()
        navigationEvents = navigationEventsSource.asSharedFlow()
        currentText = ""
        viewModelScope.launch { TodayFlowCollector(this@TodayViewModel).run() }
        viewModelScope.launch(block = SectionsCollector(this))
        viewModelScope.launch { FlowDrainer(this@TodayViewModel).run() }
        viewModelScope.launch { TodayTabTraceRunner(this@TodayViewModel).run() }
    }

    /**
     * One recommendations delivery marks both recommendations and recently played as received.
     * receivedLog grows with every call, because the code here never clears it.
     */
    fun onRecommendations(sections: TodaySections) {
        receivedLog += "received: [recommendations]\nreceived: [recentlyPlayed]\n"
        // update retries the lambda if another writer changed the state in the meantime, so the
        // three fields change together and no concurrent copy is lost.
        _uiState.update {
            it.copy(
                timeBasedRecommendations = sections.timeBasedRecommendations,
                moreRecommendations = sections.moreRecommendations,
                recentlyPlayed = sections.recentlyPlayed,
            )
        }
    }

    fun onBottomBanner(banner: BottomBannerState) {
        receivedLog += "received: [bottomBanner]\n"
        _uiState.update { it.copy(bottomBanner = banner) }
    }

    /**
     * A null button removes the sale button from the state.
     */
    fun onSaleButton(button: UpsellButtonState?) {
        receivedLog += "received: [saleButton]\n"
        _uiState.update { it.copy(upsellButton = button) }
    }

    fun onFinalCard(card: TodayBannerState) {
        receivedLog += "received: [finalCard]\n"
        _uiState.update { it.copy(finalCard = card) }
    }

    fun onHeroRecommendations(recommendations: List<TodayRecommendation>) {
        receivedLog += "received: [heroRecommendations]\n"
        _uiState.update { it.copy(featuredRecommendations = recommendations) }
    }

    /**
     * The pair's first list becomes the plans carousel and its second list becomes the favorites.
     */
    fun onGetPlansCarousel(carousel: Pair<List<Episode>, List<Episode>>) {
        receivedLog += "received: [getPlansCarousel]\n"
        _uiState.update { it.copy(plansCarousel = carousel.first, favorites = carousel.second) }
    }

    /** A new card for the same single keeps the download state its button shows. */
    fun onDailyMeditation(dailyMeditation: DailyMeditationState?) {
        receivedLog += "received: [dailyMeditation]\n"
        _uiState.update { state ->
            val current = state.dailyMeditation
            // Example: the current card is for single "x" with button status S, and a new card for
            // "x" arrives, so the new card keeps S. A card for "y" replaces it as it is, and null
            // clears it.
            val next = if (dailyMeditation != null && current?.meditation?.singleId == dailyMeditation.meditation.singleId) {
                dailyMeditation.withProgress(current.buttonStatus)
            } else {
                dailyMeditation
            }
            state.copy(dailyMeditation = next)
        }
    }

    /**
     * Only records the delivery. In the code here, favorites reach the state through
     * onGetPlansCarousel.
     */
    fun onPlanFavoritesChanged(favoritePlanIds: Set<String>) {
        receivedLog += "received: [planFavoritesChanged]\n"
    }

    /**
     * The tab stops loading once its sections are in: it then shows its title, the invite button
     * with its badge, and the search entry in the search experiment's "variant_search_mvp".
     */
    fun applyUpdate(update: Any?) {
        // Returns unless the state is still loading and recommendations have been received, so
        // once isLoading turns false, later calls change nothing. Example: a log holding only the
        // bottom banner line returns here.
        if (!_uiState.value.isLoading || !receivedLog.contains("received: [recommendations]")) {
            return
        }
        _uiState.update {
            // Search shows only when the experiment's value is exactly "variant_search_mvp". The
            // invite badge is computed once here from progress and preferences.
            it.copy(titleRes = DynamicText("Today"), inviteButton = shouldShowInviteBadge(this), isLoading = false,
                searchEnabled = experiments.getExperiment(ApiEnvironmentDefaults.BALANCE_SEARCH).value == "variant_search_mvp")
        }
    }

    /**
     * Each branch either updates state directly or hands a navigation effect to emitEffect. Hero
     * taps are tracked before the access check, so a tap on locked content is still reported.
     */
    @Throws(JSONException::class)
    fun onUiEvent(uiEvent: TodayEvent) {
        when (uiEvent) {
            is FeaturedRecommendationTapped -> {
                val item = uiEvent.recommendation
                val cardPosition = uiEvent.position
                // A plan reports the session at its current session index, so that index must lie
                // within the plan's sessions or this throws. A single reports its own id.
                val sessionId = when (item) {
                    is PlanItem -> {
                        val plan = item.plan
                        plan.plan.getSessions()[plan.plan.getCurrentSessionIndex()].getSessionId()
                    }
                    is SingleItem -> item.single.singleId
                }
                val types = when (item) {
                    is PlanItem -> ContentCardTypes.PLAN
                    is SingleItem -> {
                        val singleSessionId = item.single.singleId
                        // Singles that the sleep single manager recognises are tracked as SLEEP
                        // content rather than SINGLE.
                        if (sleepSingleManager.isSleepSingle(singleSessionId)) ContentCardTypes.SLEEP else ContentCardTypes.SINGLE
                    }
                }
                // Hero cards are always tracked at vertical position 0, and a null session id
                // throws here before any navigation happens.
                trackContentTapped(HomeSection.HERO, 0, uiEvent.verticalPosition, cardPosition, types, sessionId!!)
                val origin = uiEvent.transitionData
                when (item) {
                    is PlanItem -> {
                        // Locked content opens the paywall and returns instead of starting the
                        // plan; the tap was already tracked above.
                        if (!item.accessState.hasAccess()) {
                            emitEffect(ShowPaywall(PurchaseTrigger.LockedContentTapped))
                            return
                        }
                        val plan = ExerciseSetupNavData.OfPlan(item.plan, false, false, origin)
                        emitEffect(StartPlanAction(plan))
                    }
                    is SingleItem -> {
                        if (!item.accessState.hasAccess()) {
                            emitEffect(ShowPaywall(PurchaseTrigger.LockedContentTapped))
                            return
                        }
                        val single = ExerciseSetupNavData.OfSingle(item.single, false, false, origin)
                        emitEffect(StartSingleAction(single))
                    }
                }
            }
            is InviteFriendsTapped -> {
                // The badge is hidden in its own coroutine, and only when it was showing. The
                // invite screen opens either way.
                if (uiEvent.showingBadge) {
                    viewModelScope.launch { hideInviteFriendsBadge() }
                }
                emitEffect(ShowInviteFriendsScreen(SharingSources.TODAY_SCREEN_GIFT))
            }
            is SaleButtonTapped -> emitEffect(ShowPaywall(PurchaseTrigger.TodayTabButton(uiEvent.paywallMetadata)))
            is SingleTapped -> viewModelScope.launch(block = OnSingleTappedJob(uiEvent, this))
            is StartDailyMeditationTapped -> viewModelScope.launch(block = OnDailyMeditationTappedJob(uiEvent, this))
            // Dismissing the download dialog marks the daily meditation button completed and hides
            // the error dialog. With no daily meditation card, the field stays null.
            DownloadDialogDismissed -> _uiState.update { state ->
                val download = state.dailyMeditation
                state.copy(
                    dailyMeditation = download?.copy(buttonStatus = CompletedState.instance),
                    showingErrorDialog = false
                )
            }
            is BottomBannerTapped -> emitEffect(ShowPaywall(PurchaseTrigger.TodayTabBanner(uiEvent.paywallMetadata)))
            is BottomBannerDismissed -> {
                val offeringId = uiEvent.offeringId
                val preferences = bannerDismissStore.preferences as SharedPreferences
                val stored = preferences.getString("has_dismissed_lifetime_banner_at", null)
                // A missing or unparsable stored value starts a fresh array instead of failing the
                // dismissal.
                val dismissals = (if (stored != null) {
                    try {
                        JSONArray(stored)
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }) ?: JSONArray()
                val userId = preferences.getUserId()
                // Each dismissal appends a record of user, offering and UTC time, so repeats for
                // the same offering are kept as separate entries. Example: a stored array of one
                // record holds two after this.
                val dismissal = JSONObject()
                dismissal.put("userId", userId)
                dismissal.put("offeringId", offeringId)
                dismissal.put("dismissedAtInMillis", bannerDismissStore.clock.getUTCTimeInMillis())
                dismissals.put(dismissal)
                // The whole array is rewritten under the same key, and apply writes it
                // asynchronously.
                preferences.edit().putString("has_dismissed_lifetime_banner_at", dismissals.toString()).apply()
                // The banner is only marked closed in the state; a null banner stays null.
                _uiState.update { state ->
                    state.copy(bottomBanner = state.bottomBanner?.copy(closed = true))
                }
            }
            is PlanTapped -> {
                val section = uiEvent.sectionName
                val cardPosition = uiEvent.contentCardPosition
                val plan = uiEvent.planWrapper
                // Same precondition as for hero plans: the current session index must be a valid
                // position in the plan's sessions.
                val sessionId: String = plan.plan.getSessions()[plan.plan.getCurrentSessionIndex()].getSessionId()
                val types = ContentCardTypes.PLAN
                // Plan taps are tracked at vertical position 0 with the event's section and
                // sub-position, and then the plan starts with the event's transition data.
                trackContentTapped(section, 0, uiEvent.sectionSubPosition, cardPosition, types, sessionId)
                val planData = ExerciseSetupNavData.OfPlan(uiEvent.planWrapper, false, false, uiEvent.transitionData)
                emitEffect(StartPlanAction(planData))
            }
            is ShareCardTapped -> {
                // The invite banner opens the invite screen with the banner source. An unlock card
                // opens the paywall with the default upsell flow and does not use its cta text.
                when (uiEvent.type) {
                    InviteFriendsBanner -> emitEffect(ShowInviteFriendsScreen(SharingSources.TODAY_SCREEN_BANNER))
                    is UnlockBalance -> emitEffect(
                        ShowPaywall(PurchaseTrigger.TodayTabButton(DefaultUpsellPurchaseFlow.DEFAULT))
                    )
                }
            }
            SearchIconTapped -> {
                // The search screen is requested before the tap is tracked with empty properties.
                emitEffect(OpenSearch)
                val eventLogger = eventTracker
                val properties = JSONObject()
                eventLogger.track(Event("TodayTabSearchIconTapped", AnalyticsEventLogger.propertiesOf(properties)))
            }
        }
    }

    /**
     * Each effect is emitted in its own coroutine, so callers never suspend. An effect sent while
     * nothing collects uiEvents is lost.
     */
    fun emitEffect(effect: NavigationEvent) {
        viewModelScope.launch { _uiEvents.emit(effect) }
    }

    fun onSingleSelected(single: SingleWrapper, origin: TransitionData, isLocked: Boolean) {
        // Only the single whose id is exactly "daily-meditation" takes the daily meditation path.
        val isDailyMeditation = single.single.getSingleId() == "daily-meditation"
        // A locked daily meditation opens the paywall and stops here.
        if (isLocked && isDailyMeditation) {
            emitEffect(ShowPaywall(PurchaseTrigger.LockedContentTapped))
            return
        }
        if (isDailyMeditation) {
            val dailySingle = single.single
            val job = dailyMeditationJob
            // A daily meditation request is already running
            if (job != null && !job.isCompleted) {
                return
            }
            // The preferred coach is looked up by the single's id and passed to loadCoachSingle.
            // That job is kept so the check above can see it.
            val preferredCoachId = userPreferencesManager.getPreferredCoachId(dailySingle.getSingleId())
            dailyMeditationJob = viewModelScope.launch { loadCoachSingle(dailySingle, preferredCoachId) }
            return
        }
        // Every other single starts directly with the caller's transition data.
        val singleData = ExerciseSetupNavData.OfSingle(single, false, false, origin)
        emitEffect(StartSingleAction(singleData))
    }

    fun trackContentTapped(
        section: HomeSection,
        verticalPos: Int,
        sectionSubPos: Int,
        contentCardPos: Int,
        types: ContentCardTypes,
        sessionId: String
    ) {
        // The event takes sectionSubPos (carousel index) before verticalPos (carousel row), the
        // reverse of this method's parameter order.
        eventTracker.track(null) {
            eventTracker.eventManager.contentCardTapped(sessionId, contentCardPos, sectionSubPos, verticalPos, types, section.label)
        }
    }

    companion object {
        @JvmStatic
        fun shouldShowInviteBadge(viewModel: TodayViewModel): InviteFriendsBadgeState {
            val playedExercises = viewModel.progressManager.getPlayedExercises()
            val showBadge = if (playedExercises == 5) {
                viewModel.sharedPreferences.getBoolean("should_hide_invite_friends_badge", false).not()
            } else {
                false
            }
            return InviteFriendsBadgeState(showBadge)
        }
    }
}
