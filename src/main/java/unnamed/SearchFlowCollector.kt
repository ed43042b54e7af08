/*
 * Handles values emitted by a flow with one collector whose behaviour is chosen by the kind byte:
 * each branch recasts the untyped source and target fields as the objects it needs. Many kinds map
 * an upstream value and emit the result to a downstream collector held in source. Others only
 * update analytics, UI nodes, view models or sync state as a side effect. Kinds 5 and 6 go through
 * delayUntil, and kinds 17, 18 and 21 to 24 go to private helpers that cast the same two fields.
 * The constructor arguments must match the casts of the chosen kind, or the first emitted value
 * fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.hardware.SensorManager
import android.os.Handler
import android.view.View
import androidx.lifecycle.viewModelScope
import com.amplitude.android.plugins.AndroidLifecyclePlugin
import com.dalnolix.geonosis.MainActivity
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.djinni_interfaces.Event
import com.dalnolix.geonosis.djinni_interfaces.IUserOperationResult
import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.djinni_interfaces.Single
import com.dalnolix.geonosis.djinni_interfaces.SubscriptionStatus
import com.dalnolix.geonosis.experiments.model.RecentlyPlayedEnabledFeatureFlag
import com.dalnolix.geonosis.features.home.sleep.SectionModel
import com.dalnolix.geonosis.features.home.sleep.SectionType
import com.dalnolix.geonosis.features.home.sleep.SectionsModel
import app.session2.ExerciseWrapper
import com.dalnolix.geonosis.utils.DynamicTexts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import kotlin.jvm.internal.Ref
import logging.Logger

/**
 * source and target are typed Any? because their meaning depends on kind. kind is read as an Int
 * in emit and delayUntil, and any value emit does not list falls through to the layout dispatch
 * branch.
 */
class SearchFlowCollector(val source: Any?, val target: Any?, val kind: Byte) : FlowCollector<Any?> {

    /**
     * Builds a kind-18 collector, so emit sends each value to groupSections with source as the
     * downstream collector and target as the sleep data source.
     */
    constructor(source: FlowCollector<Any?>, target: SleepDataSource, mapper: SectionItemMapper) : this(source, target, 18)

    /**
     * Each branch does its own casts, so a mismatch between kind and the stored objects shows up
     * only when a value arrives, not at construction.
     */
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val plugin = source as AndroidLifecyclePlugin
                // Runs only while n is false and the appLifecycles flag of h() is on, and n is set
                // to true first, so the block is not entered again while n stays true.
                if (!plugin.n && plugin.h().appLifecycles) {
                    plugin.n = true
                    val eventUtils = plugin.defaultEventUtils
                    val packageInfo: PackageInfo = plugin.packageInfo
                    // A missing versionName is reported as Unknown. The build is the version code
                    // turned into text, which is the form compared with p below.
                    val versionName = packageInfo.versionName ?: "Unknown"
                    val build = PackageInfoVersions.versionCode(packageInfo).toString()
                    val previousVersion = plugin.o
                    val previousBuild = plugin.p
                    // Decision example: p null tracks Application Installed; p "41" with current
                    // build "42" tracks Application Updated with old and new values; equal builds
                    // track nothing.
                    if (previousBuild == null) {
                        eventUtils.amplitude.track(
                            "[Amplitude] Application Installed",
                            mapOf("[Amplitude] Version" to versionName, "[Amplitude] Build" to build)
                        )
                    } else if (build != previousBuild) {
                        eventUtils.amplitude.track(
                            "[Amplitude] Application Updated",
                            mapOf(
                                "[Amplitude] Previous Version" to previousVersion,
                                "[Amplitude] Previous Build" to previousBuild,
                                "[Amplitude] Version" to versionName,
                                "[Amplitude] Build" to build
                            )
                        )
                    }
                }
                // For kind 0 the target must be the Application, used here only to read the
                // display density for the detector.
                val context: Context = target as Application
                if (plugin.h().interactions.isNotEmpty()) {
                    // Remembers whether g was already set, so that the tracker rebuild below
                    // happens only when this call installed a new detector.
                    val detectorExisted = plugin.g != null
                    // A detector is created only when rage clicks or dead clicks are enabled;
                    // other interaction options go straight to the tracker set-up.
                    if (!detectorExisted && (plugin.h().interactions.contains(RageClickOption) || plugin.h().interactions.contains(DeadClickOption))) {
                        val density = context.resources.displayMetrics.density
                        val amplitude = plugin.g()
                        val logger = plugin.g().logger()
                        val detector = FrustrationInteractionsDetector(amplitude, logger, density, PluginCallback(plugin, 1))
                        plugin.g = detector
                        run start@{
                            // The generation is read under the lock, and the whole start block is
                            // left if the detector is already started, so a second start in
                            // progress cannot also launch.
                            val generation = synchronized(detector.lock) {
                                if (detector.started) return@start
                                detector.generation
                            }
                            // The collection job is launched UNDISPATCHED, so it runs on the
                            // current thread up to its first suspension before the acceptance
                            // check below sees it.
                            val job = amplitude.scope.launch(amplitude.dispatcher, CoroutineStart.UNDISPATCHED, ValueTask(detector, generation, null, 2))
                            // The job is only kept if no other start happened while it was launched
                            val accepted = synchronized(detector.lock) {
                                // All three must hold: still not started, the generation read
                                // earlier unchanged, and the job still active; a job that already
                                // completed or was cancelled is rejected as well.
                                if (!detector.started && detector.generation == generation && job.isActive) {
                                    detector.started = true
                                    detector.job = job
                                    true
                                } else {
                                    false
                                }
                            }
                            if (!accepted) {
                                // A rejected job is cancelled so it does not keep running without
                                // being recorded in detector.job.
                                job.cancel(null)
                            } else {
                                logger.debug("FrustrationInteractionsDetector started - UI change collection is now active")
                            }
                        }
                    }
                    // When this call just installed a detector, mode 0 of TrackerRunnable is
                    // posted to the old tracker's handler and h is cleared, so the next step
                    // builds a new tracker that receives g.
                    if (!detectorExisted && plugin.g != null) {
                        val tracker = plugin.h
                        if (tracker != null) {
                            (tracker.handler as Handler).post(TrackerRunnable(tracker, 0))
                            plugin.h = null
                        }
                    }
                    // A tracker is built whenever h is empty; it is given g, which stays null when
                    // no rage-click or dead-click option is set, and mode 1 of TrackerRunnable is
                    // posted to its own handler.
                    if (plugin.h == null) {
                        val amplitude = plugin.androidAmplitude
                        val tracker = UiChangeTracker(amplitude::track, plugin.g, PluginCallback(plugin, 2), amplitude.logger())
                        plugin.h = tracker
                        (tracker.handler as Handler).post(TrackerRunnable(tracker, 1))
                    }
                }
                // Replays screen views for each activity still held by the weak references in i;
                // entries whose activity has been collected are skipped.
                if (plugin.h().screenViews) {
                    for (entry in plugin.i.entries) {
                        val activity = (entry.value as WeakReference<*>).get() as Activity?
                        if (activity != null) {
                            plugin.i(activity)
                        }
                    }
                }
            }
            1 -> {
                val change = value as ForegroundChange
                // The plugin is held weakly; once it is gone the lifecycle observer task runs on
                // the main dispatcher instead of handling the change.
                val plugin = (source as WeakReference<AndroidLifecyclePlugin>).get()
                if (plugin == null) {
                    withContext(ObserverContext.element + Dispatchers.Main, LifecycleObserverTask(target as ProcessLifecycleObserver, null, 1))
                } else {
                    val foreground = change.foreground
                    val timestamp = change.timestamp
                    val amplitude = plugin.androidAmplitude
                    if (foreground) {
                        // Nothing happens while amplitude is not ready, so l is also left as it
                        // was. When ready, the enter event is queued before Application Opened is
                        // tracked, and l, which is sent as From Background, is then cleared.
                        if (amplitude.isReady()) {
                            plugin.androidAmplitude.timeline.eventQueue.offer(EnterForegroundEvent(timestamp))
                            if (plugin.h().appLifecycles) {
                                val eventUtils = plugin.defaultEventUtils
                                val fromBackground = plugin.l
                                val info = eventUtils.packageInfo.value
                                val versionName = info.versionName
                                val build = PackageInfoVersions.versionCode(info).toString()
                                eventUtils.amplitude.track(
                                    "[Amplitude] Application Opened",
                                    mapOf(
                                        "[Amplitude] From Background" to fromBackground,
                                        "[Amplitude] Version" to versionName,
                                        "[Amplitude] Build" to build
                                    )
                                )
                            }
                            plugin.l = false
                        }
                    } else {
                        // The background order is the reverse of the foreground one: Application
                        // Backgrounded is tracked before the exit event is queued, l becomes true,
                        // and a flush follows only when flushOnBackground is set.
                        if (amplitude.isReady()) {
                            if (plugin.h().appLifecycles) {
                                plugin.defaultEventUtils.amplitude.track("[Amplitude] Application Backgrounded")
                            }
                            plugin.androidAmplitude.timeline.eventQueue.offer(ExitForegroundEvent(timestamp))
                            plugin.l = true
                            if (plugin.g().configuration.flushOnBackground) {
                                plugin.androidAmplitude.flush()
                            }
                        }
                    }
                }
            }
            2 -> {
                val collector = source as FlowCollector<Any?>
                val state = value as DownloadState
                var progress = 0.0f
                // Maps a download state to a 0 to 1 progress: idle and stopped stay 0, finished
                // gives 1, a progress state passes its own value, and any other state throws.
                if (state != DownloadStates.idle) {
                    if (state == DownloadStates.finished) {
                        progress = 1.0f
                    } else if (state is ProgressState) {
                        progress = state.progress
                    } else if (state !is StoppedState) {
                        throw NoWhenBranchMatchedException()
                    }
                }
                // Emits the item id with its progress; a ProgressState of 0.4 for an item emits
                // that id paired with 0.4.
                collector.emit(Pair((target as DownloadItem).id, progress))
            }
            // Hands the state to the coach download task on the main dispatcher and suspends until
            // the task returns.
            3 -> withContext(Dispatchers.Main, CoachDownloadTask(value as DownloadState, source as CoachDownloads, target as CoachId, null, 0))
            // Emits only the value stored under the target key from each snapshot.
            4 -> (source as FlowCollector<Any?>).emit((value as PreferencesSnapshot).get(target as PreferenceKey))
            // The emitted number becomes the target of delayUntil, which picks clock or countdown
            // handling from the same kind.
            5, 6 -> delayUntil((value as Number).toLong())
            7 -> {
                // Forwards the value downstream; if downstream throws, the exception is first
                // recorded in the target ref and then rethrown unchanged.
                try {
                    (source as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (target as Ref.ObjectRef<Any?>).element = e
                    throw e
                }
            }
            8 -> {
                // The first value is skipped
                val counter = source as Ref.IntRef
                // The counter grows only while it is below 1, so starting from 0 exactly one value
                // is dropped and every later value is forwarded.
                if (counter.element >= 1) {
                    (target as FlowCollector<Any?>).emit(value)
                } else {
                    counter.element = counter.element + 1
                }
            }
            9 -> {
                // Stores the first value the predicate accepts in the target ref and stops
                // collection with AbortFlowException owned by this collector; rejected values are
                // ignored.
                val predicate = source as suspend (Any?) -> Any?
                if (predicate(value) as Boolean) {
                    (target as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            10 -> {
                // Size and offset are each taken from their low 32 bits before adding.
                val layout = value as ListLayoutInfo
                val items = layout.visibleItems
                // Last item that ends inside the viewport
                val lastVisible = items.lastOrNull {
                    (it.size and 0xffffffffL).toInt() + (it.offset and 0xffffffffL).toInt() <= layout.viewportEnd
                }
                // Example: items at offsets 0 and 300, each 300 long, with viewportEnd 500: only
                // the first ends at 300, within 500, so the index is 0. With no item inside, the
                // index is also 0.
                val index = lastVisible?.index ?: 0
                val current = source as Ref.IntRef
                // The callback fires only when the index changes, so repeated layouts with the
                // same last visible item stay silent.
                if (index != current.element) {
                    current.element = index
                    (target as (Any?) -> Any?).invoke(VisibleIndex(index))
                }
            }
            11 -> {
                val interaction = value as UserInteraction
                val node = target as IndicationNode
                val interactions = source as InteractionList
                // Hover enter, focus gained and press start are added; their matching end events
                // remove the start they refer to, so the list holds only ongoing interactions.
                // Other types leave the list as is but still recompute the flags.
                if (interaction !is HoverEnter && interaction !is FocusGained && interaction !is PressStart) {
                    if (interaction is HoverExit) {
                        interactions.remove(interaction.enter)
                    } else if (interaction is FocusLost) {
                        interactions.remove(interaction.focus)
                    } else if (interaction is PressRelease) {
                        interactions.remove(interaction.press)
                    } else if (interaction is PressCancel) {
                        interactions.remove(interaction.press)
                    }
                } else {
                    interactions.add(interaction)
                }
                val content = interactions.content
                val size = interactions.size
                // Flags combine focus as 1, hover as 2 and press as 4; a hovered and pressed
                // element gives 6, and an empty list gives 0.
                var flags = 0
                for (i in 0 until size) {
                    val item = content[i] as UserInteraction
                    if (item is HoverEnter) {
                        flags = flags or 2
                    } else if (item is FocusGained) {
                        flags = flags or 1
                    } else if (item is PressStart) {
                        flags = flags or 4
                    }
                }
                node.interactionFlags.update(flags)
            }
            12 -> {
                val visible = value as Boolean
                val activity = target as MainActivity
                val view = source as View
                // Hidden sets the view to GONE and shown to VISIBLE; hiding also closes the debug
                // menu.
                view.visibility = if (!visible) 8 else 0
                if (!visible) {
                    (activity.debugMenu.value as DebugMenuController).close()
                }
                // Both listeners are set again on every emission, replacing the previous ones, and
                // each click listener gets a fresh lastClick ref for throttling.
                val openMenu = MainActivityAction(activity, 2)
                val lastClick = Ref.LongRef()
                view.setOnClickListener(ThrottledClickListener(lastClick, openMenu, 3))
                view.setOnLongClickListener(DebugLongClickListener(activity))
                // A shake detector is created and registered only the first time the view is
                // shown; hiding does not unregister it in this branch.
                if (visible && activity.shakeDetector == null) {
                    activity.shakeDetector = ShakeDetector()
                    val manager = activity.getSystemService("sensor") as SensorManager
                    val sensor = manager.getDefaultSensor(1)
                    manager.registerListener(activity.shakeDetector, sensor, 2)
                    val detector = activity.shakeDetector
                    // onShake is attached only after registration and only while the field is
                    // still non-null.
                    if (detector != null) {
                        val onShake = MainActivityAction(activity, 3)
                        detector.onShake = CallbackAdapter(12, onShake)
                    }
                }
            }
            13 -> {
                val collector = source as FlowCollector<Any?>
                val changed = value as Set<String>
                val tables = target as Array<String>
                // Keeps each observed table that equals a changed name ignoring case, in the
                // table's own spelling: tables Users and Plans with change users emit {Users}.
                val matches = buildSet {
                    for (table in tables) {
                        for (name in changed) {
                            if (table.equals(name, ignoreCase = true)) {
                                add(table)
                            }
                        }
                    }
                }
                // Nothing is emitted when no observed table changed.
                if (matches.isNotEmpty()) {
                    collector.emit(matches)
                }
            }
            14 -> {
                val collector = source as FlowCollector<Any?>
                val change = value as StateChange
                val previous = change.previous
                val current = change.current
                // The status sync runs for the first state, with previous null, or when current
                // differs from previous; current is emitted downstream in every case.
                if (previous == null || current != previous) {
                    Logger.instance.debug("[DEBUG_PURCHASE] needs to update tatooine status")
                    val updater = target as SubscriptionStatusUpdater
                    val purchase = current as PurchaseState
                    val hasPremium = PurchaseStates.hasPremiumAccess(purchase)
                    val isFree = purchase is FreeState
                    val expiration: Long
                    // Only a subscribed state carries an expiration, converted from milliseconds
                    // to seconds by integer division (90500 gives 90); free, paid and granted
                    // states use -1.
                    if (!isFree && purchase !is PaidState && purchase !is GrantedState) {
                        if (purchase !is SubscribedState) {
                            throw NoWhenBranchMatchedException()
                        }
                        expiration = purchase.expirationMillis / 1000L
                    } else {
                        expiration = -1L
                    }
                    // Free maps to FREE, paid and granted to PAID, and a subscription to TRIAL
                    // when its plan is one of the four trial plans, else PAID.
                    val status = if (isFree) {
                        SubscriptionStatus.FREE
                    } else if (purchase is PaidState) {
                        SubscriptionStatus.PAID
                    } else if (purchase is GrantedState) {
                        SubscriptionStatus.PAID
                    } else {
                        if (purchase !is SubscribedState) {
                            throw NoWhenBranchMatchedException()
                        }
                        val plan = purchase.plan
                        if (listOf(
                                SubscriptionPlan.Trial,
                                SubscriptionPlan.OneWeekFreeTrial,
                                SubscriptionPlan.OneMonthFreeTrial,
                                SubscriptionPlan.OneYearFreeTrial
                            ).contains(plan)
                        ) SubscriptionStatus.TRIAL else SubscriptionStatus.PAID
                    }
                    // Only logged-in users are synced; otherwise only the emit below happens.
                    if (updater.user.isUserLoggedIn()) {
                        val expirationSeconds = Ref.LongRef()
                        expirationSeconds.element = expiration
                        // Premium access without an expiration is sent the fixed constant instead
                        // of -1.
                        if (hasPremium && expiration == -1L) {
                            expirationSeconds.element = 10436492940L
                        }
                        // The update runs on the updater's IO context, and the emit below waits
                        // until it returns.
                        withContext(updater.ioContext, StatusUpdateTask(updater, expirationSeconds, status, null, 12))
                    }
                }
                collector.emit(change.current)
            }
            15 -> {
                val today = DateLabel.TODAY
                val recentSource = target as RecentlyPlayedSource
                val collector = source as FlowCollector<Any?>
                val triple = value as Triple<*, *, *>
                val recentItems = triple.first as Set<*>?
                val singles = triple.second as Map<*, *>
                val plans = triple.third as Map<*, *>
                val experiments = recentSource.experiments
                // A flag value of "false" gives an empty list, a missing recent set gives null,
                // and otherwise recent items are mapped to cards, so empty and null are distinct
                // outcomes downstream.
                val items: Any? = if (experiments.variant(RecentlyPlayedEnabledFeatureFlag).value == "false") {
                    emptyList<Any>()
                } else if (recentItems != null) {
                    val list = ArrayList<Any>()
                    for (item in recentItems) {
                        val card: Any?
                        if (item is RecentPlan) {
                            if (recentSource.user.isUserLoggedIn()) {
                                val wrapper = plans[item.id] as ExerciseWrapper.PlanWrapper?
                                if (wrapper != null) {
                                    val duration = wrapper.duration
                                    val available = !ModifierNodes.isAvailable(wrapper.availability)
                                    val title = wrapper.title
                                    val imageId = wrapper.imageId
                                    val highlighted = wrapper.highlighted
                                    // The label is formatted against TODAY before being wrapped as
                                    // dynamic text.
                                    val text = DynamicTexts.of(LabelFormatter.format(wrapper.label, today))
                                    val colorId = wrapper.colorId
                                    card = RecentPlanItem(wrapper, available, imageId, colorId, title, text, highlighted, duration)
                                } else {
                                    card = null
                                }
                            } else {
                                card = null
                            }
                        } else {
                            if (item !is RecentSingle) {
                                throw NoWhenBranchMatchedException()
                            }
                            val wrapper = singles[item.id] as ExerciseWrapper.SingleWrapper?
                            if (wrapper != null) {
                                // Single cards always use the STANDARD style.
                                val style = CardStyle.STANDARD
                                val available = !ModifierNodes.isAvailable(wrapper.availability)
                                val imageId = wrapper.imageId
                                val text = DynamicTexts.of(LabelFormatter.format(wrapper.label, today))
                                val title = wrapper.title
                                val highlighted = wrapper.highlighted
                                val duration = wrapper.duration
                                val subtitle = wrapper.subtitle
                                val colorId = wrapper.colorId
                                card = RecentSingleItem(wrapper, available, imageId, colorId, text, title, highlighted, duration, subtitle, style)
                            } else {
                                card = null
                            }
                        }
                        if (card != null) {
                            list.add(card)
                        }
                    }
                    list
                } else {
                    null
                }
                collector.emit(items)
            }
            16 -> {
                val interaction = value as UserInteraction
                val node = source as RippleNode
                // Presses become ripples at once when the node has a valid size and are queued in
                // pendingInteractions otherwise; all other interactions drive the state layer.
                if (interaction is PressEvent) {
                    if (node.hasValidSize) {
                        node.addRipple(interaction)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    val scope = target as CoroutineScope
                    var stateLayer = node.stateLayer
                    // The state layer is created on the first non-press interaction, starting at
                    // alpha 0, and a redraw is requested for it.
                    if (stateLayer == null) {
                        stateLayer = StateLayer()
                        stateLayer.bounded = node.bounded
                        stateLayer.rippleAlpha = node.rippleAlpha
                        stateLayer.animatedAlpha = AnimatableFactory.create(0.0f)
                        stateLayer.interactions = ArrayList<UserInteraction>()
                        ModifierNodes.invalidateDraw(node)
                        node.stateLayer = stateLayer
                    }
                    val interactions = stateLayer.interactions as ArrayList<UserInteraction>
                    // Starts are added and ends remove the start they refer to; any other
                    // interaction returns early without touching the animation.
                    when (interaction) {
                        is HoverEnter -> interactions.add(interaction)
                        is HoverExit -> interactions.remove(interaction.enter)
                        is FocusGained -> interactions.add(interaction)
                        is FocusLost -> interactions.remove(interaction.focus)
                        is DragStart -> interactions.add(interaction)
                        is DragStop -> interactions.remove(interaction.start)
                        is DragCancel -> interactions.remove(interaction.start)
                        else -> return
                    }
                    val latest = interactions.lastOrNull()
                    // The newest ongoing interaction decides the layer. After hover then focus,
                    // focus is last and wins; when focus ends the layer falls back to hover.
                    if ((stateLayer.currentInteraction as UserInteraction?) != latest) {
                        if (latest != null) {
                            val alpha = (stateLayer.rippleAlpha as () -> Any?).invoke() as RippleAlphaValues
                            val isHover = latest is HoverEnter
                            var targetAlpha = 0.0f
                            if (isHover) {
                                targetAlpha = alpha.hovered
                            } else if (latest is FocusGained) {
                                targetAlpha = alpha.focused
                            } else if (latest is DragStart) {
                                targetAlpha = alpha.dragged
                            }
                            // Hover keeps the default spec, while focus and drag use a linear
                            // TweenAnimation of 45.
                            var spec = StateLayerSpecs.defaultSpec
                            if (!isHover) {
                                if (latest is FocusGained) {
                                    spec = TweenAnimation(45, easing = Easings.linear)
                                } else if (latest is DragStart) {
                                    spec = TweenAnimation(45, easing = Easings.linear)
                                }
                            }
                            scope.launch(block = StateLayerAnimateTask(stateLayer, targetAlpha, spec, null, 3))
                        } else {
                            // With nothing ongoing the layer fades out; only the end of a drag
                            // uses the linear tween of 150, and hover or focus endings use the
                            // default spec.
                            val previous = stateLayer.currentInteraction as UserInteraction?
                            var spec = StateLayerSpecs.defaultSpec
                            if (previous !is HoverEnter && previous !is FocusGained && previous is DragStart) {
                                spec = TweenAnimation(150, easing = Easings.linear)
                            }
                            scope.launch(block = DeferredAction(stateLayer, spec, null, 1))
                        }
                        // Recorded after launching, so the next emission compares against the
                        // interaction that started this animation.
                        stateLayer.currentInteraction = latest
                    }
                }
            }
            17 -> mapSearchResults(value)
            18 -> groupSections(value)
            19 -> {
                // Animates only when both offsets are specified and the floats in their low 32
                // bits differ; otherwise it snaps, so an unspecified current or new offset jumps
                // without animation.
                val offset = value as PackedOffset
                val packed = offset.packed
                val animatable = source as PositionAnimatable
                // 9205357640488583168 is an unspecified offset (both coordinates NaN)
                if (((animatable.currentValue() as PackedOffset).packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (0x7fffffff7fffffffL and packed) != 9205357640488583168L &&
                    Float.fromBits(((animatable.currentValue() as PackedOffset).packed and 0xffffffffL).toInt()) !=
                    Float.fromBits((0xffffffffL and packed).toInt())
                ) {
                    (target as CoroutineScope).launch(block = ValueTask(animatable, packed, null, 4))
                } else {
                    animatable.snapTo(offset)
                }
            }
            20 -> {
                val collector = source as FlowCollector<Any?>
                val result = value as IUserOperationResult
                val databaseSync = (target as SleepDataSource).databaseSync as DatabaseSync
                val operation: Operation
                // When no upload is needed the operation is a single Unit, so the flow continues
                // at once.
                if (result.needsToUploadDb()) {
                    Logger.instance.info("start uploading database")
                    val uploader = (databaseSync.component.uploaderProvider as ComponentProvider).get() as DatabaseUploader
                    // Concatenates the user, progress and settings uploads in that order, then
                    // chains the uploader step, the sync callback and the error handler, wraps it
                    // in RetryOperation on the background scheduler, and observes results on main.
                    val combined = Operation.concat(
                        uploader.userUpload.value as Operation,
                        (uploader.progressUpload.value as Operation).map(ProgressMapper.instance),
                        (uploader.settingsUpload.value as Operation).map(SettingsMapper.instance)
                    )
                    val wrapped = WrappedOperation(combined)
                    val step = UploadStep(10, uploader)
                    val chained = ChainedOperation(wrapped, step, 1)
                    val withCallbacks = WrappedOperation(chained)
                        .andThen(SyncCallback(10, databaseSync))
                        .andThen(SyncErrorHandler(14, databaseSync))
                    val action = OperationDefaults.action
                    val background = OperationSchedulers.background
                    operation = RetryOperation(withCallbacks, action, background).observeOn(ResultSchedulers.main)
                } else {
                    operation = Operation.just(Unit)
                }
                // Blocks until the operation finishes
                val observer = BlockingResultObserver(1)
                operation.subscribe(observer)
                // The await is skipped when the latch count is already zero; an interruption
                // disposes the subscription and rethrows the wrapped exception.
                if (observer.count != 0L) {
                    try {
                        observer.await()
                    } catch (e: InterruptedException) {
                        observer.dispose()
                        throw ErrorWrapper.wrap(e)
                    }
                }
                // An error is rethrown wrapped and a result without a value throws
                // NullPointerException, so Unit is emitted only after a successful upload or none
                // at all.
                val error = observer.error
                if (error != null) {
                    throw ErrorWrapper.wrap(error)
                }
                if (observer.value == null) {
                    throw NullPointerException()
                }
                collector.emit(Unit)
            }
            21 -> updateLoadState(value)
            22 -> emitPosition(value)
            23 -> updateActiveCount(value)
            24 -> buildRecentCards(value)
            else -> (source as LayoutDispatcher).dispatch(target as ViewTarget, value as LayoutUpdate)
        }
    }

    /**
     * The parameter shadows the target field, which is read here as this.target. Kind 5 starts
     * three clock tasks when target is later than now; other kinds start two countdown tasks when
     * target is zero or less. awaitAll waits for all of them and fails if any task fails.
     */
    suspend fun delayUntil(target: Long) {
        val scope = source as CoroutineScope
        when (kind.toInt()) {
            5 -> {
                val clock = this.target as ClockModel
                val time = LocalDateTime.now().atZone(ZoneId.systemDefault())
                // Compares against the current epoch second in the system zone; a target of 1000
                // with now at 900 starts the tasks, while 900 or less does nothing.
                if (target > time.toEpochSecond()) {
                    val minute = time.minute
                    val hour = time.hour
                    awaitAll(
                        scope.async(block = ClockTask(clock, hour, null, 1)),
                        scope.async(block = ClockTask(clock, minute, null, 2)),
                        scope.async(block = ClockTask(clock, hour, null, 3))
                    )
                }
            }
            else -> {
                val countdown = this.target as CountdownModel
                if (target <= 0L) {
                    awaitAll(
                        scope.async(block = CountdownTask(countdown, null, 0)),
                        scope.async(block = CountdownTask(countdown, null, 1))
                    )
                }
            }
        }
    }

    /**
     * Results are shown only when they exist and the typed query equals the submitted one; an
     * empty list gives NoResults. Otherwise the explore state is kept, or EmptyExplore when it has
     * no recent items, no suggestions and no submitted query.
     */
    private suspend fun mapSearchResults(value: Any?) {
        val viewModel = target as SearchViewModel
        val analytics = viewModel.analytics
        val collector = source as FlowCollector<Any?>
        val inputs = value as Quadruple<*, *, *, *>
        val query = inputs.first as String
        val submittedQuery = inputs.second as String?
        val results = inputs.third as Pair<*, *>?
        val explore = inputs.fourth as ExploreState
        var screen: SearchScreenState = explore
        val resultQuery = results?.first as String? ?: ""
        val resultItems = results?.second as List<*>?
        val hasQuery = (submittedQuery ?: "").length > 0
        if (resultItems != null && query == submittedQuery) {
            if (resultItems.isEmpty()) {
                screen = NoResults
            } else {
                val items = ArrayList<Any>(resultItems.size)
                for (entry in resultItems) {
                    entry as Pair<*, *>
                    val metadata = entry.first as ResultMetadata
                    val wrapper = entry.second as ExerciseWrapper
                    val resources = viewModel.resources
                    val item: Any
                    // Plan and single results are built the same way from their own color and
                    // image helpers; any other wrapper type throws.
                    if (wrapper is ExerciseWrapper.PlanWrapper) {
                        val plan = wrapper.plan
                        val color = ExerciseResources.planColor(resources, plan)
                        val image = ExerciseResources.planImage(plan, true)
                        val title = DynamicTexts.of(wrapper.title)
                        val subtitle = wrapper.subtitle
                        item = PlanResult(wrapper, color, title, subtitle, image, metadata)
                    } else {
                        if (wrapper !is ExerciseWrapper.SingleWrapper) {
                            throw NoWhenBranchMatchedException()
                        }
                        val single = wrapper.single
                        val color = ExerciseResources.singleColor(resources, single)
                        val image = ExerciseResources.singleImage(single, true)
                        val title = DynamicTexts.of(wrapper.title)
                        val subtitle = wrapper.subtitle
                        item = SingleResult(wrapper, color, title, subtitle, image, metadata)
                    }
                    items.add(item)
                }
                screen = SearchResults(items)
            }
        } else if (explore.recent.isEmpty() && explore.suggestions.isEmpty() && !hasQuery) {
            screen = EmptyExplore
        }
        val noRecent = emptyList<String>()
        // The explore screen is reported once
        if (!viewModel.exploreSeenTracked && screen !is SearchLoading) {
            viewModel.exploreSeenTracked = true
            val recent: Iterable<*>
            val exploreState: String
            // explore_state is recent for any ExploreState screen, even one with an empty recent
            // list; all other screens report empty with an empty list.
            if (screen is ExploreState) {
                recent = screen.recent
                exploreState = "recent"
            } else {
                exploreState = "empty"
                recent = noRecent
            }
            val properties = JSONObject()
            properties.put("explore_state", exploreState)
            val array = JSONArray()
            for (name in recent) {
                array.put(name as String)
            }
            properties.put("recent_list", array)
            analytics.send(Event("SearchExploreSeen", SearchAnalytics.propertiesString(properties)))
        }
        // Result analytics fire only when pendingQuery matches the query that produced the
        // results, and clearing pendingQuery keeps the same results from being reported twice.
        if (screen is SearchResults && viewModel.pendingQuery == resultQuery) {
            viewModel.pendingQuery = null
            val items = screen.items
            val count = items.size
            val positions = items.mapIndexed { index, entry ->
                val id = when (val item = entry as SearchResultItem) {
                    is PlanResult -> item.wrapper.plan?.planId ?: ""
                    is SingleResult -> item.wrapper.single?.singleId ?: ""
                    else -> throw NoWhenBranchMatchedException()
                }
                // Positions are one-based, so the third result is reported as 3 with its id; a
                // null plan or single reports an empty id.
                Pair(index + 1, id)
            }
            analytics.trackSearchResults(count, positions, resultQuery)
        } else if (screen is NoResults && viewModel.pendingQuery == resultQuery) {
            viewModel.pendingQuery = null
            analytics.trackSearchResults(0, noRecent, resultQuery)
        }
        collector.emit(screen)
    }

    /**
     * Loads the sections model on every call and pairs each section with its items: FAVORITES
     * follow the favorites manager order, while carousels and grids use the section's own item
     * ids. Sections with no resolved items are removed before emitting, and any other section type
     * throws.
     */
    private suspend fun groupSections(value: Any?) {
        val dataSource = target as SleepDataSource
        val collector = source as FlowCollector<Any?>
        val exercises = value as Map<*, *>
        val sectionsModel = (dataSource.sectionsLoader as SectionsLoader).load() as SectionsModel
        // associate keeps the last pair when two sections are equal keys.
        val grouped = sectionsModel.sections.associate { section: SectionModel ->
            when (section.sectionType) {
                SectionType.FAVORITES -> {
                    val favorites = LinkedHashMap<Any?, Any?>()
                    for (entry in exercises.entries) {
                        val id = when (val wrapper = entry.value as ExerciseWrapper) {
                            is ExerciseWrapper.PlanWrapper -> wrapper.id
                            is ExerciseWrapper.SingleWrapper -> wrapper.id
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // favoriteIds is called for each entry; only exercises whose wrapper id is
                        // listed are kept, keyed by their key in the exercises map.
                        if ((dataSource.favoriteIds() as List<*>).contains(id)) {
                            favorites[entry.key] = entry.value
                        }
                    }
                    val allFavorites = (dataSource.appHolder as ApplicationHolder).application.favoritesManager.allFavorites
                    val items = ArrayList<SectionItem>()
                    // Order follows allFavorites; a favorite whose singleId is empty is skipped,
                    // and a null singleId throws at the !! check.
                    for (exercise in allFavorites.take(Int.MAX_VALUE)) {
                        var singleId: String? = exercise.singleId
                        if (singleId!!.length == 0) {
                            singleId = null
                        }
                        // The singleId is used as a key into favorites, so a favorite appears only
                        // when its singleId matches an exercise key.
                        val wrapper = if (singleId != null) favorites[singleId] as ExerciseWrapper? else null
                        val item = if (wrapper != null) SectionItemMapper.toItem(wrapper, section) else null
                        if (item != null) {
                            items.add(item)
                        }
                    }
                    Pair(section, items)
                }
                SectionType.FEATURED_CAROUSEL, SectionType.CARDS_CAROUSEL, SectionType.GRID -> {
                    val items = ArrayList<SectionItem>()
                    for (id in section.items) {
                        val wrapper = exercises[id] as ExerciseWrapper?
                        val item = if (wrapper != null) SectionItemMapper.toItem(wrapper, section) else null
                        if (item != null) {
                            items.add(item)
                        }
                    }
                    Pair(section, items)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        collector.emit(grouped.filterValues { it.isNotEmpty() })
    }

    /**
     * A null result shows LOADING. Any non-null result first cancels the target scope; success
     * shows content and launches the deferred action with the data read as a String, failure
     * clears loadResult and shows ERROR, and any other type throws.
     */
    private suspend fun updateLoadState(value: Any?) {
        val result = value as LoadResult?
        val viewModel = source as ContentViewModel
        if (result == null) {
            viewModel.uiState.update { ContentState(ContentStatus.LOADING) }
        } else {
            NodeSupport.cancelScope(target as CoroutineScope, null)
            if (result !is LoadFailure) {
                if (result is LoadSuccess) {
                    viewModel.uiState.update { ContentState(ContentStatus.SHOW_CONTENT) }
                    val event = ShowContentEvent(result.data as String)
                    viewModel.viewModelScope.launch(block = DeferredAction(viewModel, event, null, 3))
                    return
                }
                throw NoWhenBranchMatchedException()
            }
            viewModel.loadResult.update { null }
            viewModel.uiState.update { ContentState(ContentStatus.ERROR) }
        }
    }

    /**
     * Same rule as kind 19, with the node's own animatable: animate only between two specified
     * offsets whose low-half floats differ, otherwise snap.
     */
    private suspend fun emitPosition(value: Any?) {
        val offset = value as PackedOffset
        val packed = offset.packed
        val node = source as ScrollIndicatorNode
        val animatable = node.animatable
        val current = (animatable.currentValue() as PackedOffset).packed and 0x7fffffff7fffffffL
        // 9205357640488583168 is an unspecified offset (both coordinates NaN)
        if (current != 9205357640488583168L && (0x7fffffff7fffffffL and packed) != 9205357640488583168L &&
            Float.fromBits(((animatable.currentValue() as PackedOffset).packed and 0xffffffffL).toInt()) !=
            Float.fromBits((0xffffffffL and packed).toInt())
        ) {
            (target as CoroutineScope).launch(block = ValueTask(node, packed, null, 5))
            return
        }
        animatable.snapTo(offset)
    }

    /**
     * Counts presses in progress: starts add one, releases and cancels subtract one, and the node
     * is pressed while the count is above 0. Two starts then one release leave 1, still pressed.
     */
    private suspend fun updateActiveCount(value: Any?) {
        val interaction = value as UserInteraction
        val counter = source as Ref.IntRef
        if (interaction is PressStart) {
            counter.element++
        } else if (interaction is PressRelease) {
            counter.element--
        } else if (interaction is PressCancel) {
            counter.element--
        }
        val pressed = counter.element > 0
        val node = target as PressStateNode
        // Writes and redraws only when the pressed state actually changes.
        if (node.pressed != pressed) {
            node.pressed = pressed
            NodeSupport.invalidateDraw(node)
        }
    }

    /**
     * Null entries emit null; otherwise each entry becomes a single card when its single has a
     * wrapper, else a plan card. Logged-out users get an empty list, and entries with no match are
     * dropped.
     */
    private suspend fun buildRecentCards(value: Any?) {
        val cardsSource = target as RecentCardsSource
        val collector = source as FlowCollector<Any?>
        val triple = value as Triple<*, *, *>
        val singles = triple.first as Map<*, *>
        val plans = triple.second as Map<*, *>
        val entries = triple.third as List<*>?
        var cards: ArrayList<ExerciseCard>? = null
        if (entries != null) {
            cards = ArrayList()
            for (entry in entries) {
                entry as Pair<*, *>
                val single = entry.second as Single?
                val singleId = single?.singleId ?: ""
                val wrapper = singles[singleId] as ExerciseWrapper.SingleWrapper?
                val card: ExerciseCard?
                if (cardsSource.user.isUserLoggedIn()) {
                    if (wrapper != null) {
                        val exercise = wrapper.single
                        val availability = wrapper.availability
                        val image = ExerciseResources.singleImage(exercise, false)
                        val selectedImage = ExerciseResources.singleImage(exercise, true)
                        val fallback = wrapper.label.fallback
                        val title = wrapper.title
                        card = SingleCard(wrapper, title, fallback, availability, image, selectedImage)
                    } else {
                        val plan = entry.first as Plan?
                        val planId = plan?.planId
                        if (planId != null) {
                            // The plan key is the id up to its first hyphen, with pain mapped to
                            // pain_plan: "sleep-3" looks up sleep and "pain-2" looks up pain_plan.
                            var key = planId.split('-').first()
                            if (key == "pain") {
                                key = "pain_plan"
                            }
                            val planWrapper = plans[key] as ExerciseWrapper.PlanWrapper?
                            if (planWrapper != null) {
                                val planModel = planWrapper.plan
                                val availability = planWrapper.availability
                                val currentPlanId = planModel.planId
                                val icon = PlanIcons.forPlan(currentPlanId)
                                val image = ExerciseResources.planImage(planModel, false)
                                val selectedImage = ExerciseResources.planImage(planModel, true)
                                val progress = planWrapper.progress
                                // Session numbers are one-based: currentSessionIndex 0 is shown as
                                // session 1 of sessions.size.
                                val sessionNumber = planModel.currentSessionIndex + 1
                                val sessionCount = planModel.sessions.size
                                val title = planWrapper.title
                                card = PlanCard(planWrapper, progress, sessionNumber, sessionCount, title, availability, image, icon, selectedImage, null)
                            } else {
                                card = null
                            }
                        } else {
                            card = null
                        }
                    }
                } else {
                    card = null
                }
                if (card != null) {
                    cards.add(card)
                }
            }
        }
        collector.emit(cards)
    }
}
