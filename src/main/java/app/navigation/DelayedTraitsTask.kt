/*
 * Implements one flow collector whose integer label selects which of many unrelated behaviours
 * emit runs, while delegate and captured are cast to a different type in each branch. In most
 * branches delegate is the downstream collector, captured supplies collaborators, and each
 * incoming value is turned into a new value (search state, recent items, progress pairs,
 * subscription values) before being emitted downstream. Other branches only cause effects: they
 * schedule coroutines, update view-model state, change a view, or record the last reported index.
 * The label must match the types held in delegate and captured, because every branch casts them
 * unchecked and a mismatch throws ClassCastException on the first emit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.navigation

import android.hardware.SensorManager
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import unnamed.AnalyticsTracker
import app.audio.AudioTrack
import app.audio.PlaybackState
import app.audio.PlaybackStates
import app.audio.Playing
import app.audio.Stopped
import app.billing.Active
import app.billing.Free
import app.billing.Lifetime
import app.billing.Promotional
import app.billing.SubscriptionState
import app.billing.SubscriptionType
import app.callbacks.ActionAdapter
import app.coach.CoachMessageTask
import app.coach.CoachViewModel
import app.config.ConfigKey
import app.content.Content
import app.content.DatabaseUploadHandlers
import app.content.PlanContent
import app.content.SingleContent
import app.content.SubscriptionSync
import app.content.SubscriptionUpdate
import app.content.UserSync
import app.content.ValueChange
import app.dates.RelativeDay
import app.debug.DebugLongClickListener
import app.debug.DebugMenuAction
import app.core.ShakeDetector
import app.episode.EpisodeContent
import app.episode.EpisodeUiState
import app.episode.EpisodeViewModel
import app.episode.LoadState
import app.episode.ShowEpisodeTask
import app.flows.Quadruple
import app.flows.RecentInputs
import app.formatting.TextResources
import app.history.HistoryItems
import app.history.PlanHistoryItem
import app.mappers.UploadMappers
import app.network.LoadFailure
import app.network.LoadResult
import app.network.LoadSuccess
import app.player.PlayerGate
import app.progress.ContentStatus
import app.recent.PlanHistoryCheck
import app.recent.RecentEntry
import app.recent.RecentItemsMapper
import app.recent.RecentPlan
import app.recent.RecentPlanItem
import app.recent.RecentSingle
import app.recent.RecentSingleItem
import app.home2.RecentlyPlayedRepository
import app.schedule.DailyRefresher
import app.schedule.ExpiryFollowUpTask
import app.schedule.ExpiryHandler
import app.schedule.ExpiryTask
import app.schedule.HourlySyncTask
import app.schedule.HourlyTask
import app.schedule.MinuteTask
import app.search.EmptySearch
import app.search.Loading
import app.search.MappedFlow
import app.search.NoResults
import app.search.PlanResult
import app.search.Recent
import app.search.Results
import app.search.SearchMatch
import app.search.SearchResult
import search.SearchState
import search.SearchViewModel
import app.search.SingleResult
import app.ui.ContentStyles
import app.styles.PlanIcons
import app.sync.SyncFollowUp
import app.sync.SyncStep
import app.ui.ThrottledClickListener
import app.uploads.UploadStep
import com.dalnolix.geonosis.MainActivity
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.djinni_interfaces.Event
import com.dalnolix.geonosis.djinni_interfaces.IUserOperationResult
import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.djinni_interfaces.Single
import com.dalnolix.geonosis.djinni_interfaces.SubscriptionStatus
import java.time.LocalDateTime
import java.time.ZoneId
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Each instance is bound to one behaviour by label at construction, and no field is reassigned
 * afterwards, so a collector keeps the same behaviour for every value it receives.
 */
class DelayedTraitsTask(
    @JvmField val delegate: Any?,
    @JvmField val label: Int,
    @JvmField val captured: Any?
) : FlowCollector<Any?> {

    /**
     * Builds the label-12 pass-through collector: the action is stored in captured and the
     * downstream collector in delegate, so emit runs the action on each value before forwarding
     * it.
     */
    constructor(downstream: FlowCollector<*>, action: suspend (Any?) -> Unit) : this(downstream, 12, action)

    /**
     * Emits Unit downstream once the upload work has finished, or as soon as a single-value source
     * completes when the result says no upload is needed; any failure in the upload chain is
     * rethrown here instead of being emitted.
     */
    private suspend fun uploadDatabaseIfNeeded(value: Any?) {
        val downstream = delegate as FlowCollector<Any?>
        val userOperationResult = value as IUserOperationResult
        val userSync = (captured as d4.i_2).f as UserSync
        // When an upload is needed, the three upload values of the database service are combined
        // and passed through UploadStep, SyncStep and SyncFollowUp in that order; each stage is
        // limited to its first item by the calls with argument 1.
        val upload = if (userOperationResult.needsToUploadDb()) {
            Kd.c_2.a.e("start uploading database")
            val databaseService = userSync.databaseServiceProvider.provider.get()
            val combined = ec.e_2.l(
                databaseService.userUpload.value,
                databaseService.progressUpload.value.j(UploadMappers.toUploadResult),
                databaseService.historyUpload.value.j(UploadMappers.toSyncResult)
            )
            val uploadStep = nc.g_2(nc.l_2(combined, 1), UploadStep(2, databaseService))
            val synced = nc.l_2(uploadStep, 1).e(SyncStep(6, userSync)).e(SyncFollowUp(3, userSync))
            nc.i_2(synced, DatabaseUploadHandlers.uploadEventHandler, jc.b.d).d(DatabaseUploadHandlers.uploadErrorHandler)
        } else {
            // With no upload to run, this single Unit still goes through the same wait below, so
            // both paths reach the downstream emit in one way.
            ec.e_2.h(Unit)
        }
        // Blocks until the upload chain has produced its value.
        val observer = kc.c_2<Any?>(1)
        upload.p(observer)
        // A count of zero means a result is already in, so the current thread only waits in await
        // when the count is nonzero.
        if (observer.count != 0L) {
            try {
                observer.await()
            } catch (e: InterruptedException) {
                // On interruption the observer's b is called before the wrapped exception is
                // thrown, so the interrupt is rethrown rather than swallowed.
                observer.b()
                throw qc.c_2.c(e)
            }
        }
        // An error recorded by the observer wins over any value: it is rethrown and nothing is
        // emitted.
        val error = observer.c
        if (error != null) {
            throw qc.c_2.c(error)
        }
        // A chain that completes without producing any value ends in NoSuchElementException, so
        // downstream receives Unit only after a real result.
        if (observer.b == null) {
            throw NoSuchElementException()
        }
        downstream.emit(Unit)
    }

    override suspend fun emit(value: Any?) {
        when (label) {
            0 -> {
                // Reports the index of the last item that ends inside the viewport whenever it changes.
                val layoutInfo = value as G.p_2
                val items = layoutInfo.i as List<*>
                var lastVisible: Any? = null
                // Walks the items from last to first and stops at the first match, so the reported
                // item is the highest-positioned one that fits. Example: items with (o, n) of (0,
                // 100), (100, 100), (200, 100) and k = 250 give sums 100, 200 and 300; the last
                // fails, so the middle item is chosen.
                val iterator = items.listIterator(items.size)
                while (iterator.hasPrevious()) {
                    val candidate = iterator.previous()
                    val item = candidate as G.q_2
                    // Each field is masked to its low 32 bits before the addition, and the sum is
                    // compared with k inclusively, so an item whose end equals k still counts.
                    if ((item.o and 0xffffffffL).toInt() + (item.n and 0xffffffffL).toInt() <= layoutInfo.k) {
                        lastVisible = candidate
                        break
                    }
                }
                // When no item fits, or the list is empty, index 0 is reported.
                val index = (lastVisible as G.q_2?)?.a_3 ?: 0
                val current = delegate as Ref.IntRef
                // The shared IntRef holds the last index sent, so the callback runs only when the
                // index changes; a repeated index is ignored.
                if (index != current.element) {
                    current.element = index
                    (captured as Kc.b).invoke(LastVisibleItem(index))
                }
            }
            1 -> {
                val viewModel = captured as SearchViewModel
                val analytics = viewModel.analytics
                val downstream = delegate as FlowCollector<Any?>
                val inputs = value as Quadruple<*, *, *, *>
                val query = inputs.first as String?
                val submittedQuery = inputs.second as String?
                val results = inputs.third as Pair<*, *>?
                val recent = inputs.fourth as Recent
                // Starts from the recent-searches state, and that state is kept unless one of the
                // cases below replaces it.
                var state: SearchState = recent
                val resultsQuery = results?.first as String? ?: ""
                val resultItems = results?.second as List<*>?
                val hasSubmittedQuery = (submittedQuery ?: "").length > 0
                // Results count only when the current query equals the submitted query, so results
                // that came back for an earlier query are never shown while the text differs.
                if (resultItems != null && query == submittedQuery) {
                    if (resultItems.isEmpty()) {
                        state = NoResults
                    } else {
                        val items = ArrayList<Any?>(resultItems.size)
                        // Each result pair is a match and a content item; plan and single content
                        // get their own colour, large image, title and tag, and any other content
                        // type throws.
                        for (entry in resultItems as Iterable<Pair<*, *>>) {
                            val match = entry.first as SearchMatch
                            val content = entry.second as Content
                            val styles = viewModel.styles
                            val item = when (content) {
                                is PlanContent -> {
                                    val color = ContentStyles.planColor(styles, content.plan)
                                    val image = ContentStyles.planImage(content.plan, true)
                                    val title = TextResources.of(content.title)
                                    val tag = content.tag
                                    PlanResult(content, color, title, tag, image, match)
                                }
                                is SingleContent -> {
                                    val color = ContentStyles.singleColor(styles, content.single)
                                    val image = ContentStyles.singleImage(content.single, true)
                                    val title = TextResources.of(content.title)
                                    val tag = content.tag
                                    SingleResult(content, color, title, tag, image, match)
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                            items.add(item)
                        }
                        state = Results(items)
                    }
                } else if (recent.recentSearches.isEmpty() && recent.recentContent.isEmpty() && !hasSubmittedQuery) {
                    state = EmptySearch
                }
                // The flag makes the explore-seen event fire at most once per view model, on the
                // first state handled here.
                if (!viewModel.exploreSeenLogged && state !is Loading) {
                    viewModel.exploreSeenLogged = true
                    val isRecent = state is Recent
                    // Every state other than Recent is reported as "empty", and its recent list is
                    // sent as an empty JSON array.
                    val explorePageState = if (isRecent) "recent" else "empty"
                    val recentSearches = if (isRecent) (state as Recent).recentSearches else emptyList<String>()
                    val properties = JSONObject()
                    properties.put("explore_state", explorePageState)
                    val recentList = JSONArray()
                    for (search in recentSearches as Iterable<String>) {
                        recentList.put(search)
                    }
                    properties.put("recent_list", recentList)
                    analytics.track(Event("SearchExploreSeen", AnalyticsTracker.toProperties(properties)))
                }
                // Result analytics are sent only while pendingQuery equals the query the results
                // belong to, and clearing it stops later emissions of the same results from
                // sending the event again.
                if (state is Results && viewModel.pendingQuery == resultsQuery) {
                    viewModel.pendingQuery = null
                    val found = state.items
                    val count = found.size
                    // Positions are 1-based. Example: a plan result followed by two single results
                    // gives (1, planId), (2, singleId), (3, singleId); a missing id is sent as an
                    // empty string.
                    val positions = ArrayList<Pair<Int, String>>(found.size)
                    var index = 0
                    for (result in found) {
                        val position = index + 1
                        val searchResult = result as SearchResult
                        val id = when (searchResult) {
                            is PlanResult -> searchResult.content?.plan?.planId ?: ""
                            is SingleResult -> searchResult.content?.single?.singleId ?: ""
                            else -> throw NoWhenBranchMatchedException()
                        }
                        positions.add(Pair(position, id))
                        index = position
                    }
                    analytics.trackSearchResults(resultsQuery, count, positions)
                } else if (state is NoResults && viewModel.pendingQuery == resultsQuery) {
                    viewModel.pendingQuery = null
                    analytics.trackSearchResults(resultsQuery, 0, emptyList<Pair<Int, String>>())
                }
                // The derived state is emitted for every input, whether or not any analytics were
                // sent.
                downstream.emit(state)
            }
            2 -> {
                val scope = delegate as CoroutineScope
                val timestamp = (value as Number).toLong()
                val refresher = captured as DailyRefresher
                // The timestamp is compared in epoch seconds against the current time in the
                // system time zone.
                val now = LocalDateTime.now().atZone(ZoneId.systemDefault())
                // The refresh tasks run only when the timestamp is strictly later than now; a
                // timestamp at or before now does nothing and nothing is emitted.
                if (timestamp > now.toEpochSecond()) {
                    val minute = now.minute
                    val hour = now.hour
                    // The three tasks run concurrently in the given scope, and this branch
                    // suspends until all of them finish, so the next value is not handled before
                    // then. Example: at 14:05 the hourly tasks get 14 and the minute task gets 5.
                    awaitAll(
                        scope.async(block = HourlyTask(refresher, hour, null)),
                        scope.async(block = MinuteTask(refresher, minute, null)),
                        scope.async(block = HourlySyncTask(refresher, hour, null))
                    )
                }
            }
            3 -> {
                val scope = delegate as CoroutineScope
                val timestamp = (value as Number).toLong()
                val handler = captured as ExpiryHandler
                // The expiry tasks start only for a timestamp of zero or below; positive values
                // are ignored.
                if (timestamp <= 0L) {
                    // The two expiry tasks run concurrently, and the collector waits for both
                    // before taking the next value.
                    awaitAll(
                        scope.async(block = ExpiryTask(handler, null)),
                        scope.async(block = ExpiryFollowUpTask(handler, null))
                    )
                }
            }
            4 -> {
                val downstream = delegate as FlowCollector<Any?>
                val entries = (value as RecentInputs).entries as Set<*>?
                val repository = captured as RecentlyPlayedRepository
                val config = repository.config
                // The list starts empty, so turning off the config flag makes this branch emit an
                // empty list whatever the entries are.
                var items: List<Any?>? = emptyList()
                // Any config value other than the exact string "false", including a missing one,
                // leaves recently played enabled.
                if (config.lookup(ConfigKey.RECENTLY_PLAYED_ENABLED).value != "false") {
                    if (entries == null) {
                        // A null entry set is emitted as null while the feature is enabled, which
                        // keeps it apart from the empty list emitted when it is disabled.
                        items = null
                    } else {
                        val list = ArrayList<Any?>()
                        // Entries are handled in the set's iteration order, and entries that yield
                        // no item are skipped, so the output can be shorter than the input.
                        for (element in entries) {
                            val entry = element as RecentEntry
                            val item = when (entry) {
                                is RecentPlan -> {
                                    // A plan entry becomes an item only if PlanHistoryCheck, run
                                    // on the repository's dispatcher, returns true and the plan is
                                    // present in the plans map.
                                    if (withContext(repository.dispatcher, PlanHistoryCheck(repository, null))) {
                                        // The first call suspends until the mapped plans source
                                        // emits a map, and the map is read again for every plan
                                        // entry.
                                        val plans = MappedFlow(repository.plansSource.updates, 4).first() as Map<*, *>
                                        val planContent = plans[entry.id] as PlanContent?
                                        if (planContent != null) {
                                            PlanHistoryItem(
                                                planContent,
                                                false,
                                                planContent.sessionsDone,
                                                planContent.sessionsTotal,
                                                planContent.title,
                                                TextResources.of(
                                                    com.google.android.gms.internal.play_billing.B_2.q(
                                                        planContent.lastPlayedDate,
                                                        RelativeDay.TODAY
                                                    )
                                                ),
                                                planContent.isLocked,
                                                planContent.imageRes
                                            )
                                        } else {
                                            null
                                        }
                                    } else {
                                        null
                                    }
                                }
                                is RecentSingle -> {
                                    // Single entries skip the history check and only need the
                                    // single to be present in the first emitted singles map.
                                    val singles = MappedFlow(repository.singlesSource.updates, 4).first() as Map<*, *>
                                    val singleContent = singles[entry.id] as SingleContent?
                                    if (singleContent != null) {
                                        val status = ContentStatus.COMPLETED
                                        // The history item is built from a copy of the single
                                        // content made by SingleContent.copyOf.
                                        HistoryItems.single(SingleContent.copyOf(singleContent))
                                    } else {
                                        null
                                    }
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                            if (item != null) {
                                list.add(item)
                            }
                        }
                        items = list
                    }
                }
                downstream.emit(items)
            }
            5 -> {
                val mapper = captured as RecentItemsMapper
                val downstream = delegate as FlowCollector<Any?>
                val sources = value as Triple<*, *, *>
                val singles = sources.first as Map<*, *>
                val plans = sources.second as Map<*, *>
                val entries = sources.third as List<*>
                val items = ArrayList<Any?>()
                // Each entry pairs an optional plan with an optional single, and no entry gives
                // more than one item.
                for (entry in entries as Iterable<Pair<*, *>>) {
                    var item: Any? = null
                    val single = entry.second as Single?
                    val singleId = single?.singleId ?: ""
                    val singleContent = singles[singleId] as SingleContent?
                    if (mapper.userManager.isUserLoggedIn()) {
                        // A single found in the singles map takes precedence, and the plan half of
                        // the pair is looked at only when there is no such single.
                        if (singleContent != null) {
                            val content = singleContent.single
                            val status = ContentStatus.UNLOCKED
                            val image = ContentStyles.singleImage(content, false)
                            val largeImage = ContentStyles.singleImage(content, true)
                            val fallback = singleContent.category.fallback
                            val title = singleContent.title
                            item = RecentSingleItem(singleContent, title, fallback, status, image, largeImage)
                        } else {
                            val plan = entry.first as Plan?
                            val planId = plan?.planId
                            if (planId != null) {
                                // The plan key is the part of the plan id before the first hyphen,
                                // and "pain" is renamed to "pain_plan". Example: "sleep-7day"
                                // gives "sleep", "pain-2" gives "pain_plan", and an id with no
                                // hyphen is used whole.
                                var planKey = planId.split('-').first()
                                if (planKey == "pain") {
                                    planKey = "pain_plan"
                                }
                                val planContent = plans[planKey] as PlanContent?
                                if (planContent != null) {
                                    val content = planContent.plan
                                    val status = ContentStatus.UNLOCKED
                                    val contentPlanId = content.planId
                                    val icon = PlanIcons.forPlanId(contentPlanId)
                                    val image = ContentStyles.planImage(content, false)
                                    val largeImage = ContentStyles.planImage(content, true)
                                    val progress = planContent.progress
                                    // The current session index is shifted by one, so an index of
                                    // 0 is shown as session 1 of the plan's session count.
                                    val nextSession = content.currentSessionIndex + 1
                                    val sessionCount = content.sessions.size
                                    val title = planContent.title
                                    item = RecentPlanItem(
                                        planContent, progress, nextSession, sessionCount, title,
                                        status, image, icon, largeImage, null
                                    )
                                }
                            }
                        }
                    }
                    if (item != null) {
                        items.add(item)
                    }
                }
                // The list is emitted even when it is empty, so downstream always receives one
                // list per input triple.
                downstream.emit(items)
            }
            8 -> {
                val visible = value as Boolean
                val activity = captured as MainActivity
                val container = delegate as View
                // 0 and 8 are View.VISIBLE and View.GONE, so false hides the container instead of
                // leaving blank space.
                container.visibility = if (visible) 0 else 8
                val openMenu = DebugMenuAction(activity, 0)
                val lastClick = Ref.LongRef()
                // Both listeners are set again on every emission, and each time the throttled
                // listener gets a new LongRef, so no click timestamp is kept between emissions.
                container.setOnClickListener(ThrottledClickListener(lastClick, 0, openMenu))
                container.setOnLongClickListener(DebugLongClickListener(activity))
                // A shake detector is created and registered only the first time the container is
                // shown; later emissions, including hidden ones, leave an existing detector alone.
                if (visible && activity.shakeDetector == null) {
                    activity.shakeDetector = ShakeDetector()
                    val manager = activity.getSystemService("sensor") as SensorManager
                    val accelerometer = manager.getDefaultSensor(1)
                    manager.registerListener(activity.shakeDetector, accelerometer, 2)
                    val detector = activity.shakeDetector
                    if (detector != null) {
                        val onShake = DebugMenuAction(activity, 1)
                        // The listener is attached after registration, and it calls the same menu
                        // action with argument 1 instead of the 0 used for clicks.
                        detector.listener = ActionAdapter(11, onShake)
                    }
                }
            }
            12 -> {
                (captured as suspend (Any?) -> Unit).invoke(value)
                (delegate as FlowCollector<Any?>).emit(value)
            }
            14 -> {
                val downstream = delegate as FlowCollector<Any?>
                // Values that arrive while the player controls are blocked are dropped, not
                // queued.
                if (!(captured as PlayerGate).session.controls.isBlocked()) {
                    downstream.emit(value)
                }
            }
            15 -> {
                val result = value as LoadResult?
                val viewModel = delegate as EpisodeViewModel
                if (result == null) {
                    // Null stands for a load still in progress and only sets the loading state;
                    // the captured scope stays active.
                    viewModel.uiState.update { EpisodeUiState(LoadState.LOADING) }
                } else {
                    (captured as CoroutineScope).cancel(null)
                    when (result) {
                        is LoadFailure -> {
                            // A failure clears the stored result before showing the error state,
                            // so no earlier content stays in place.
                            viewModel.result.update { null }
                            viewModel.uiState.update { EpisodeUiState(LoadState.ERROR) }
                        }
                        is LoadSuccess -> {
                            viewModel.uiState.update { EpisodeUiState(LoadState.SHOW_CONTENT) }
                            val content = EpisodeContent(result.data as String)
                            // The episode is shown through viewModelScope rather than the scope
                            // cancelled above, so that work continues after the cancellation.
                            viewModel.viewModelScope.launch(block = ShowEpisodeTask(viewModel, content, null))
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            16 -> {
                val playbackState = value as PlaybackState
                // Each playback state is handled on the main dispatcher, and collection waits
                // until the coach message task completes.
                withContext(
                    Dispatchers.Main,
                    CoachMessageTask(playbackState, delegate as CoachViewModel, captured as CoachId, null)
                )
            }
            17 -> {
                val result = value as g.b
                (delegate as MutableState<Boolean>).value = true
                (captured as W.Y_2).g(result.c)
            }
            18 -> {
                val downstream = delegate as FlowCollector<Any?>
                val change = value as ValueChange
                val previous = change.previous
                val current = change.current
                // Subscription work runs only on the first value, when there is no previous one,
                // or when the value has changed; the current value is emitted downstream in every
                // case.
                if (previous == null || current != previous) {
                    Kd.c_2.a.a("[DEBUG_PURCHASE] needs to update tatooine status")
                    val sync = captured as SubscriptionSync
                    val subscription = current as SubscriptionState
                    val updateTrial = subscription.isNotFree
                    // Only an active subscription has an expiry, converted from milliseconds to
                    // seconds by integer division (90,500 ms gives 90); free, lifetime and
                    // promotional states use -1.
                    val epochSeconds = when (subscription) {
                        is Free -> -1L
                        is Lifetime -> -1L
                        is Promotional -> -1L
                        is Active -> subscription.expiresAtMillis / 1000
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // An active subscription counts as a trial only for the three trial types
                    // listed, and any other active type is paid.
                    val status = when (subscription) {
                        is Free -> SubscriptionStatus.FREE
                        is Lifetime -> SubscriptionStatus.PAID
                        is Promotional -> SubscriptionStatus.PAID
                        is Active -> if (listOf(
                                SubscriptionType.Trial,
                                SubscriptionType.OneMonthFreeTrial,
                                SubscriptionType.OneYearFreeTrial
                            ).contains(subscription.type)
                        ) {
                            SubscriptionStatus.TRIAL
                        } else {
                            SubscriptionStatus.PAID
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // A logged-out user gets no subscription update, but the value is still
                    // emitted below.
                    if (sync.userManager.isUserLoggedIn()) {
                        val expiry = Ref.LongRef()
                        expiry.element = epochSeconds
                        // When the subscription is not free and there is no expiry, the fixed constant is sent
                        // instead of -1.
                        if (updateTrial && epochSeconds == -1L) {
                            expiry.element = 10436492940L
                        }
                        // The update runs on the sync dispatcher, and the collector waits for it
                        // to finish before emitting.
                        withContext(sync.dispatcher, SubscriptionUpdate(sync, expiry, status, null))
                    }
                }
                downstream.emit(change.current)
            }
            // Used for the database-upload collector, whose steps are explained at
            // uploadDatabaseIfNeeded.
            19 -> uploadDatabaseIfNeeded(value)
            else -> {
                val downstream = delegate as FlowCollector<Any?>
                val playbackState = value as PlaybackState
                // Progress runs from 0.0 for not started to 1.0 for finished; a playing state
                // reports its own progress, and a stopped state goes back to 0.0.
                val progress = if (playbackState == PlaybackStates.NOT_STARTED) {
                    0.0f
                } else if (playbackState == PlaybackStates.FINISHED) {
                    1.0f
                } else if (playbackState is Playing) {
                    playbackState.progress
                } else if (playbackState is Stopped) {
                    0.0f
                } else {
                    throw NoWhenBranchMatchedException()
                }
                val trackId = (captured as AudioTrack).id
                // Each progress value is emitted paired with the captured track's id.
                downstream.emit(Pair(trackId, progress))
            }
        }
    }
}
