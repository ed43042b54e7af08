/*
 * Runs one of many short coroutine bodies from a single two-argument suspend lambda. The kind byte
 * set at construction picks the branch of invokeSuspend, and target and firstArg carry the objects
 * that branch works on. invoke builds a fresh instance through create and starts it; label records
 * whether that instance has already passed its one suspension point, so a resumed call takes the
 * second path. Most branches emit an event into a view model's flow, collect a flow, switch
 * context, await a purchase or link, or delay, and the default branch resolves a splash
 * destination and navigates to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.accessibility.AccessibilityManager
import com.dalnolix.geonosis.R
import com.dalnolix.geonosis.djinni_interfaces.OnboardingResult
import com.dalnolix.geonosis.features.purchases.screens.paywall.PaywallFragment
import com.dalnolix.geonosis.features.recommended_plan.redesign.MivoViaViewModel
import com.dalnolix.geonosis.features.splash.SplashFragment
import com.revenuecat.purchases.CustomerInfo
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONException
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import logging.Logger

/**
 * Suspend lambda shared by several features; [kind] selects the body that runs.
 */
internal class SplashCoroutine : SuspendLambda, (Any?, Any?) -> Any? {

    /**
     * Selects both how create copies state and which branch of invokeSuspend runs. It is fixed for
     * the life of the instance and is passed to every instance that create builds.
     */
    @JvmField
    val kind: Byte

    /**
     * Branch-specific subject, such as the event to emit, the incoming intent, the fragment or the
     * loader. Each branch casts it to the type that branch expects without checking it first.
     */
    @JvmField
    val target: Any?

    // Resume flag; for kind 3 it holds the captured flag instead.
    @JvmField
    var label: Boolean = false

    /**
     * Second branch-specific object, usually the view model or owner whose flow, dispatcher or
     * state the branch uses. For kinds 3, 15, 18, 19 and 20, create fills it with the lambda's
     * first argument instead of copying it. Kind 23 stores its loader here so the resumed call can
     * find it again.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Used for kind 3, which keeps the fragment and the flag later passed to onPurchaseCompleted.
     * The arity 2 given to super matches the two-argument invoke.
     */
    constructor(fragment: PaywallFragment, flag: Boolean, continuation: Continuation<Any?>?) : super(2, continuation) {
        kind = 3
        target = fragment
        label = flag
    }

    /**
     * Used when a body needs only a target; firstArg stays null until create or the body fills it.
     */
    constructor(target: Any?, continuation: Continuation<Any?>?, kind: Byte) : super(2, continuation) {
        this.kind = kind
        this.target = target
    }

    /**
     * Used when both objects are known up front. create uses this form for every kind without its
     * own case, so both fields carry over to the new instance.
     */
    constructor(firstArg: Any?, target: Any?, continuation: Continuation<Any?>?, kind: Byte) : super(2, continuation) {
        this.kind = kind
        this.firstArg = firstArg
        this.target = target
    }

    /**
     * Builds the instance that invoke actually runs. For kind 3 the flag is carried over and value
     * becomes the paywall event. For kinds 15, 18, 19 and 20 value replaces firstArg. Kind 23
     * drops both value and firstArg because its body reads the loader from target. Every other
     * kind copies firstArg and ignores value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as Continuation<Any?>
        val n = target
        when (kind.toInt()) {
            3 -> {
                val coroutine = SplashCoroutine(n as PaywallFragment, label, continuation)
                coroutine.firstArg = value
                return coroutine
            }
            15, 18, 19, 20 -> {
                val coroutine = SplashCoroutine(n, continuation, kind)
                coroutine.firstArg = value
                return coroutine
            }
            23 -> return SplashCoroutine(n, continuation, kind)
            else -> return SplashCoroutine(firstArg, n, continuation, kind)
        }
    }

    /**
     * Starts a fresh copy rather than this instance, so repeated invocations never share label or
     * firstArg. The return value is whatever the body returns, including COROUTINE_SUSPENDED,
     * which tells the caller the completion will be resumed later.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val coroutine = create(value, continuation as Continuation<*>) as SplashCoroutine
        // The kind 3 body contains no suspending call, so its result is discarded and Unit is
        // returned directly.
        if (kind.toInt() == 3) {
            coroutine.invokeSuspend(Result.success(Unit))
            return Unit
        }
        return coroutine.invokeSuspend(Result.success(Unit))
    }

    /**
     * Called first by invoke with Result.success(Unit), and again each time a suspended call
     * completes, with that call's outcome in result. With label false this is the first entry.
     * With label true this is a resumption, where getOrThrow rethrows a failure from the awaited
     * call.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Sentinel returned by suspending calls that did not finish synchronously; returning it
        // from here hands the wait up to the caller.
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val n = target
        try {
            when (kind.toInt()) {
                // Kind 2 runs a task built from the handler and the onboarding result in target on
                // the handler's IO dispatcher, and completes with Unit once that context switch
                // returns.
                2 -> {
                    val l = label
                    if (l) {
                        if (l) {
                            result.getOrThrow()
                        } else {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    } else {
                        result.getOrThrow()
                        val handler = firstArg as OnboardingResultHandler
                        val dispatcher = handler.ioDispatcher
                        val task = ContextTask(handler, n as OnboardingResult, null, 18)
                        // Set before the call so that, if withContext suspends, the resumed
                        // invocation takes the getOrThrow path instead of starting the task a
                        // second time.
                        label = true
                        if (CoroutineUtils.withContext(dispatcher, task, this) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    return Unit
                }
                // Kind 3 reacts to a paywall event passed in as the lambda argument. A completed
                // purchase passes the captured flag to the fragment, a dismissal closes the
                // paywall, and any other event value throws NoWhenBranchMatchedException.
                3 -> {
                    val fragment = n as PaywallFragment
                    val event = firstArg as PaywallEvent
                    result.getOrThrow()
                    if (event == PaywallEvent.PURCHASE_COMPLETED) {
                        fragment.onPurchaseCompleted(label)
                    } else if (event == PaywallEvent.DISMISSED) {
                        fragment.onPaywallDismissed()
                    } else {
                        throw NoWhenBranchMatchedException()
                        return null
                    }
                    return Unit
                }
                // Kind 4 emits target into the paywall bus's events flow. If emit suspends, the
                // body finishes with Unit after resumption.
                4 -> {
                    val l = label
                    if (l) {
                        if (l) {
                            result.getOrThrow()
                        } else {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    } else {
                        result.getOrThrow()
                        val events = (firstArg as PaywallEventBus).events
                        val event = n as PaywallEvent
                        // Every emitting branch below sets label before emit for the same reason:
                        // a resumed call must not emit the event twice.
                        label = true
                        if (events.emit(event, this) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    return Unit
                }
                // Kind 5 uses the same single emit as kind 4, here into a plan view model's
                // events.
                5 -> {
                    val l = label
                    if (l) {
                        if (l) {
                            result.getOrThrow()
                        } else {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    } else {
                        result.getOrThrow()
                        val events = (firstArg as PlanViewModel).events
                        val event = n as PlanEvent
                        label = true
                        if (events.emit(event, this) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    return Unit
                }
                // Kind 7 drives a purchase. It publishes a loading state, launches the purchase
                // for the action's activity, and then publishes the outcome as the new state.
                7 -> {
                    val viewModel = firstArg as PurchaseScreenViewModel
                    val l = label
                    val purchaseResult: Any?
                    if (l) {
                        if (!l) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        result.getOrThrow()
                        purchaseResult = result
                    } else {
                        result.getOrThrow()
                        val uiState = viewModel.uiState
                        // Compare-and-set loop: it re-reads the state and retries whenever another
                        // writer replaced it in between, so the new state is always derived from
                        // the value it overwrites.
                        do {
                            val current = uiState.value
                        } while (!uiState.compareAndSet(
                                current,
                                PurchaseUiState.copyWith(current as PurchaseUiState, null, false, null, false, false, PurchaseLoading.INSTANCE, 31)
                            )
                        )
                        // The manager is read after the loading state is published, so observers
                        // see loading before the purchase UI appears.
                        val purchaseManager = viewModel.purchaseManager
                        val activity: Activity = (n as ActivityPurchaseAction).activity
                        label = true
                        // launch either returns the outcome directly or returns the suspension
                        // sentinel.
                        purchaseResult = PurchaseLauncher.launch(purchaseManager, activity, this)
                        if (purchaseResult == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    // The outcome goes into the same position of copyWith that held the loading
                    // marker, again through a compare-and-set retry.
                    val outcome = purchaseResult as PurchaseResult
                    val uiState = viewModel.uiState
                    do {
                        val current = uiState.value
                    } while (!uiState.compareAndSet(
                            current,
                            PurchaseUiState.copyWith(current as PurchaseUiState, null, false, null, false, false, outcome, 31)
                        )
                    )
                    return Unit
                }
                // Kind 8 builds a snapshot flow that reads from the source, then collects it
                // through a collector combining a fresh previous-value holder with a single-value
                // collector around the callback in target.
                8 -> {
                    val l = label
                    if (l) {
                        if (l) {
                            result.getOrThrow()
                        } else {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    } else {
                        result.getOrThrow()
                        val source = firstArg as SnapshotSource
                        val flow = SnapshotFlows.snapshotFlow(SnapshotReader(source, 1))
                        val collector = SingleCollector(16, n as (Any?) -> Any?)
                        label = true
                        val previous = PreviousValueRef()
                        // The body does not finish until collect returns, so it stays suspended
                        // here for as long as collection runs.
                        if (flow.collect(PairCollector(previous, collector, 8), this) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    return Unit
                }
                // Kind 9 refreshes the controller only when the observed lifecycle value is
                // RESUMED. In any other state it returns Unit at once without suspending.
                9 -> {
                    val l = label
                    if (l) {
                        if (l) {
                            result.getOrThrow()
                        } else {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    } else {
                        result.getOrThrow()
                        if (((n as ValueState).value as LifecycleState) == LifecycleState.RESUMED) {
                            val controller = firstArg as ScreenController
                            label = true
                            if (controller.refresh(this) == coroutineSuspended) {
                                return coroutineSuspended
                            }
                        }
                    }
                    return Unit
                }
                // Kind 10 sends target through the controller's event channel.
                10 -> {
                    val l = label
                    if (l) {
                        if (l) {
                            result.getOrThrow()
                        } else {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    } else {
                        result.getOrThrow()
                        val eventChannel = (firstArg as ScreenController).eventChannel
                        val event = n as ScreenEvent
                        label = true
                        // This send takes the continuation before the event.
                        if (eventChannel.send(this, event) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    return Unit
                }
                // Kind 11 hands a RevenueCat CustomerInfo in target to the purchase manager's
                // handler and waits for it to finish.
                11 -> {
                    val l = label
                    if (l) {
                        if (l) {
                            result.getOrThrow()
                        } else {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    } else {
                        result.getOrThrow()
                        val customerInfoHandler = (firstArg as PurchaseManager).customerInfoHandler
                        val info = n as CustomerInfo
                        label = true
                        if (customerInfoHandler.onCustomerInfoUpdated(info, this) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    return Unit
                }
                // Kind 12 uses the same single emit as kind 4, here for content events.
                12 -> {
                    val l = label
                    if (l) {
                        if (l) {
                            result.getOrThrow()
                        } else {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    } else {
                        result.getOrThrow()
                        val events = (firstArg as ContentViewModel).events
                        val event = n as ContentEvent
                        label = true
                        if (events.emit(event, this) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    return Unit
                }
                // Kind 13 uses the same single emit as kind 4, here into MivoViaViewModel's
                // events.
                13 -> {
                    val l = label
                    if (l) {
                        if (l) {
                            result.getOrThrow()
                        } else {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    } else {
                        result.getOrThrow()
                        val events = (firstArg as MivoViaViewModel).events
                        val event = n as MivoViaEvent
                        label = true
                        if (events.emit(event, this) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    return Unit
                }
                // Kind 16 collects a snapshot flow over the observed state and passes values
                // through a collector that wraps the listener in target.
                16 -> {
                    val l = label
                    if (l) {
                        if (l) {
                            result.getOrThrow()
                        } else {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    } else {
                        result.getOrThrow()
                        val state = firstArg as ObservedState
                        val flow = SnapshotFlows.snapshotFlow(ValueProvider(23, state))
                        val collector = SingleCollector(18, n as StateListener)
                        label = true
                        if (flow.collect(collector, this) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    return Unit
                }
                // Kind 20 registers a ListenerBridge with the registry in target. The bridge is
                // built from the producer channel and a shared reference. The body then suspends
                // in awaitClose with a close action built on that same reference.
                20 -> {
                    val channel = firstArg as ProducerChannel
                    val l = label
                    if (l) {
                        if (l) {
                            result.getOrThrow()
                        } else {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    } else {
                        result.getOrThrow()
                        // One holder is shared by the bridge and the close action, so both work on
                        // the same value.
                        val reference = AtomicReference<Any?>()
                        val bridge = ListenerBridge(channel, reference, 4)
                        (n as ListenerRegistry).addListener(bridge)
                        val onClose = ValueProvider(26, reference)
                        firstArg = null
                        label = true
                        if (Flows.awaitClose(channel, onClose, this) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    return Unit
                }
                // Kind 22 uses the same single emit as kind 4, here into a session view model's
                // events.
                22 -> {
                    val l = label
                    if (l) {
                        if (l) {
                            result.getOrThrow()
                        } else {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    } else {
                        result.getOrThrow()
                        val events = (firstArg as SessionViewModel).events
                        val event = n as SessionEvent
                        label = true
                        if (events.emit(event, this) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    return Unit
                }
                // Kind 23 runs a load task on the loader's dispatcher and then writes the loaded
                // value into the loader's state.
                23 -> {
                    val l = label
                    val loader: StateLoader
                    val loaded: Any?
                    if (l) {
                        if (!l) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        loader = firstArg as StateLoader
                        result.getOrThrow()
                        loaded = result
                    } else {
                        result.getOrThrow()
                        loader = n as StateLoader
                        val dispatcher = loader.dispatcher
                        val task = LoadTask(loader, null, 24)
                        // Kept in a field because locals do not survive suspension; the resumed
                        // path reads the loader back from firstArg.
                        firstArg = loader
                        label = true
                        loaded = CoroutineUtils.withContext(dispatcher, task, this)
                        if (loaded == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    // The state is written only after the task's result is available, on either
                    // path.
                    loader.state.setValue(loaded as LoadedState)
                    return Unit
                }
                // Kind 24 uses the same single emit as kind 4, here into a settings view model's
                // events.
                24 -> {
                    val l = label
                    if (l) {
                        if (l) {
                            result.getOrThrow()
                        } else {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    } else {
                        result.getOrThrow()
                        val events = (firstArg as SettingsViewModel).events
                        val event = n as SettingsEvent
                        label = true
                        if (events.emit(event, this) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    return Unit
                }
                // Kind 25 initialises the Singular SDK with a link handler for the intent in
                // target. It then awaits a deferred that was given to that handler. The awaited
                // value, not Unit, is the body's result.
                25 -> {
                    val tracker = firstArg as SingularTracker
                    val l = label
                    val outcome: Any?
                    if (l) {
                        if (l) {
                            result.getOrThrow()
                            outcome = result
                        } else {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    } else {
                        result.getOrThrow()
                        val deferred = Deferreds.create()
                        val config: SingularConfig = tracker.config.withSingularLink(n as Intent, LinkHandler(tracker, deferred, 19))
                        // Initialisation comes before the await because the deferred is reachable
                        // only through the handler registered in this config.
                        Singular.init(tracker.context, config)
                        label = true
                        outcome = deferred.await(this)
                    }
                    return outcome
                }
                // Kind 26 combines the source's change flow, the store's values and the flow in
                // target, then collects the combined values into the view model.
                26 -> {
                    val viewModel = firstArg as CombinedStateViewModel
                    val l = label
                    if (l) {
                        if (l) {
                            result.getOrThrow()
                        } else {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    } else {
                        result.getOrThrow()
                        val combined = Flows.combine(viewModel.source.changes(), viewModel.store.values as ValueFlow, n as FlowSource)
                        val collector = SingleCollector(24, viewModel)
                        label = true
                        if (combined.collect(collector, this) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    return Unit
                }
                // Kind 27 uses the same single emit as kind 4, here into the combined-state view
                // model's events.
                27 -> {
                    val l = label
                    if (l) {
                        if (l) {
                            result.getOrThrow()
                        } else {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    } else {
                        result.getOrThrow()
                        val events = (firstArg as CombinedStateViewModel).events
                        val event = n as CombinedStateEvent
                        label = true
                        if (events.emit(event, this) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    return Unit
                }
                // Kind 28 waits for a snackbar's display time and then dismisses it if its pending
                // result is still open. A null entry ends at once with Unit.
                28 -> {
                    val entry = firstArg as SnackbarEntry?
                    val l = label
                    if (!l) {
                        result.getOrThrow()
                        if (entry == null) {
                            return Unit
                        }
                        val duration = entry.duration
                        val timeouts = n as AccessibilityTimeouts?
                        val ordinal = duration.ordinal
                        // Left at Long.MAX_VALUE when the recommended value comes back as
                        // Int.MAX_VALUE, so the delay then never ends by itself.
                        var timeout = Long.MAX_VALUE
                        val requested: Long
                        // Short, long and indefinite display durations.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw NoWhenBranchMatchedException()
                                    return null
                                }
                                requested = Long.MAX_VALUE
                            } else {
                                requested = 10000L
                            }
                        } else {
                            requested = 4000L
                        }
                        // Worked case: a short entry requests 4000 ms. With an accessibility
                        // manager on API 29 or later, the timeout becomes the platform's
                        // recommended value. Without a manager, the timeout is 4000 ms unchanged.
                        if (timeouts != null) {
                            val accessibilityManager: AccessibilityManager = (timeouts as AndroidAccessibilityTimeouts).accessibilityManager
                            // The request must fit in an Int for this API, and the API exists only
                            // from level 29. An indefinite request or an older device uses the
                            // requested value as is.
                            if (requested < 2147483647L && Build.VERSION.SDK_INT >= 29) {
                                // Flags: icons and text content.
                                val recommended = AccessibilityApi29.recommendedTimeoutMillis(accessibilityManager, requested.toInt(), 3)
                                if (recommended != Int.MAX_VALUE) {
                                    timeout = recommended.toLong()
                                }
                            } else {
                                timeout = requested
                            }
                        } else {
                            timeout = requested
                        }
                        // Set before the delay so the resumed call goes straight to dismissal.
                        label = true
                        if (DelayUtils.delay(timeout, this) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    } else {
                        if (!l) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        result.getOrThrow()
                    }
                    // Both paths reach here; entry was read from firstArg at the top of the
                    // branch, and a null entry already returned on the first path.
                    val pending = entry!!.result
                    // The result is completed only while it is still incomplete, so an entry the
                    // user already answered is not resumed a second time.
                    if (pending.currentState() is IncompleteState) {
                        pending.resumeWith(SnackbarOutcome.Dismissed)
                    }
                    return Unit
                }
                else -> {
                    // Every remaining kind resolves where the splash screen leads and navigates
                    // there. Failures while resolving or navigating are logged, and the body ends
                    // with Unit instead of rethrowing.
                    val splash = firstArg as SplashFragment
                    val tracker = splash.tracker
                    val l = label
                    var destinationResult: Any? = null
                    if (l) {
                        if (!l) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            result.getOrThrow()
                            destinationResult = result
                        } catch (e: Exception) {
                            Logger.tree.error(e)
                            return Unit
                        }
                    } else {
                        result.getOrThrow()
                        try {
                            val viewModel = splash.viewModel.value as SplashViewModel
                            val intent = n as Intent
                            label = true
                            // When startup is already complete, the view model resolves the
                            // destination directly. Otherwise a task built from the view model and
                            // intent runs on the main dispatcher.
                            destinationResult = if (viewModel.startup.isComplete()) {
                                viewModel.resolveDestination(this)
                            } else {
                                CoroutineUtils.withContext(MainDispatcher.dispatcher, DestinationTask(viewModel, intent, null), this)
                            }
                            if (destinationResult == coroutineSuspended) {
                                return coroutineSuspended
                            }
                        } catch (e: Exception) {
                            // A failure before suspending is logged here, and the body ends with
                            // Unit.
                            Logger.tree.error(e)
                            return Unit
                        }
                    }
                    try {
                        // Ordinals 0 and 1 are not valid exits from the splash and throw; the
                        // catch below logs that. Ordinals 2 to 6 each navigate once. Example:
                        // ordinal 5 opens onboarding with useMinimalOnboarding true and the other
                        // two flags false.
                        val destination = destinationResult as SplashDestination
                        when (destination.ordinal) {
                            0, 1 -> throw IllegalStateException("Invalid destination from splash: $destination")
                            2 -> {
                                Logger.tree.info("Navigating to home tab bar")
                                // Home is reached through a typed direction and has no tracker
                                // call.
                                androidx.navigation.c.a(splash.requireBinding().rootView).navigate(SplashToHomeDirections())
                                return Unit
                            }
                            3 -> {
                                (tracker.value as SplashTracker).onLeaveSplash()
                                Logger.tree.info("Navigating to onboarding")
                                val navController = androidx.navigation.c.a(splash.requireBinding().rootView)
                                val action = R.id.action_splashFragment_to_onboardingFragment
                                val bundle = Bundle()
                                // In each of the three onboarding branches exactly one of these
                                // three flags is true, which selects that branch's variant.
                                bundle.putBoolean("useMinimalOnboarding", false)
                                bundle.putBoolean("useOneTapLoginFlow", true)
                                bundle.putBoolean("existingUser", false)
                                navController.navigate(action, bundle, null)
                                return Unit
                            }
                            4 -> {
                                (tracker.value as SplashTracker).onLeaveSplash()
                                Logger.tree.info("Navigating to native welcome card")
                                androidx.navigation.c.a(splash.requireBinding().rootView)
                                    .navigate(R.id.action_splashFragment_to_nativeWelcomeCardFragment, Bundles.bundleOf(), null)
                                return Unit
                            }
                            5 -> {
                                Logger.tree.info("Navigating to minimal onboarding")
                                val navController = androidx.navigation.c.a(splash.requireBinding().rootView)
                                val action = R.id.action_splashFragment_to_onboardingFragment
                                val bundle = Bundle()
                                bundle.putBoolean("useMinimalOnboarding", true)
                                bundle.putBoolean("useOneTapLoginFlow", false)
                                bundle.putBoolean("existingUser", false)
                                navController.navigate(action, bundle, null)
                                return Unit
                            }
                            6 -> {
                                (tracker.value as SplashTracker).onLeaveSplash()
                                val navController = androidx.navigation.c.a(splash.requireBinding().rootView)
                                val action = R.id.action_splashFragment_to_onboardingFragment
                                val bundle = Bundle()
                                bundle.putBoolean("useMinimalOnboarding", false)
                                bundle.putBoolean("useOneTapLoginFlow", false)
                                // The existing-user path sets only existingUser to true.
                                bundle.putBoolean("existingUser", true)
                                navController.navigate(action, bundle, null)
                                return Unit
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    } catch (e: Exception) {
                        // Navigation or destination errors are logged, not rethrown, so the body
                        // still returns Unit.
                        Logger.tree.error(e)
                    }
                    return Unit
                }
            }
        } catch (t: Throwable) {
            // Rethrown unchanged, so any failure not handled inside a branch reaches the
            // coroutine's completion.
            throw t
        }
    }
}
