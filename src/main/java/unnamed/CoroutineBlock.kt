/*
 * Runs one of many small suspend routines through a single SuspendLambda subclass, where the byte
 * case id picks which routine's state machine invokeSuspend executes. create copies the captured
 * values into a fresh instance, and for some cases moves the incoming value into receiver or
 * argument2. invoke builds that instance and starts it with a Unit result. Each routine uses the
 * started flag to tell a first entry from a resume: on first entry it makes at most one suspending
 * call and returns COROUTINE_SUSPENDED if that call suspends, and on re-entry it skips to the code
 * after that call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.NoCredentialException
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.features.authentication.loginWithEmail.LoginWithEmailFragment
import com.dalnolix.geonosis.features.authentication.signupWithEmail.AutoCreateOptions
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel
import com.dalnolix.geonosis.helpers.GoogleAccount
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlin.coroutines.jvm.internal.SuspendLambda
import logging.Logger

/**
 * Several suspend blocks sharing one class; [caseId] selects the block that runs.
 * The file-level suppression is needed to subclass the stdlib's internal SuspendLambda.
 */
class CoroutineBlock(
    var receiver: Any?,
    var argument2: Any?,
    val argument3: Any?,
    completion: Continuation<Any?>?,
    val caseId: Byte,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion),
    kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * Set just before the routine's suspending call, so that when the continuation resumes and
     * invokeSuspend is entered again, the routine takes the post-call path instead of repeating
     * the call.
     */
    var started: Boolean = false

    /**
     * Leaves receiver null. create either fills it afterwards from the incoming value, or the
     * routine stores its own value there before suspending, as cases 2 and 28 do.
     */
    constructor(argument2: Any?, argument3: Any?, completion: Continuation<Any?>?, caseId: Byte) :
        this(null, argument2, argument3, completion, caseId)

    /**
     * Leaves both receiver and argument2 null. Case 23 fills argument2 from the incoming
     * ChannelResultBox right after construction.
     */
    constructor(argument3: Any?, completion: Continuation<Any?>?, caseId: Byte) :
        this(null, null, argument3, completion, caseId)

    /**
     * Builds a new instance for each run, so every run gets its own started flag and fields and
     * never shares them with the template block. value is the lambda's first argument and is used
     * only by the branches that read it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val block = when (caseId.toInt()) {
            // These cases capture all three values when the lambda is built, so value is ignored
            // and the fields are copied as they are.
            0, 1, 8, 9, 10, 15, 17, 19, 20, 24, 25 ->
                CoroutineBlock(receiver, argument2, argument3, continuation, caseId)
            // receiver starts null here. Routine 2 stores its VerificationState there, and routine
            // 28 stores its IdTokenCallback there, so each can read the value back after resuming.
            2, 28 -> CoroutineBlock(argument2, argument3, continuation, caseId)
            // value must be a ChannelResultBox, otherwise the cast throws. Its unwrapped content
            // becomes argument2, the element that routine 23 emits.
            23 -> CoroutineBlock(argument3, continuation, caseId).also {
                it.argument2 = (value as ChannelResultBox).value
            }
            26 -> CoroutineBlock(argument3, continuation, caseId)
            // For these routines the incoming value becomes receiver: a CoroutineScope, a host
            // scope, or a ValuePair of scope and extra value, depending on the case.
            3, 4, 5, 6, 7, 11, 12, 13, 14, 16, 18, 21, 22, 27 ->
                CoroutineBlock(argument2, argument3, continuation, caseId).also { it.receiver = value }
            else -> CoroutineBlock(receiver, argument2, argument3, continuation, caseId)
        }
        // Unchecked cast; the same block is returned, only viewed as a Continuation<Unit>.
        return block as Continuation<Unit>
    }

    /**
     * The Function2 entry point. It calls invokeSuspend directly with Result.success(Unit), so the
     * caller receives either the routine's final value or COROUTINE_SUSPENDED. A completion that
     * is not a Continuation throws ClassCastException.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        // Case 23 builds its instance inline instead of going through create. The fields it sets
        // are the same ones create's case 23 branch sets.
        if (caseId.toInt() == 23) {
            val element = (value as ChannelResultBox).value
            val block = CoroutineBlock(argument3, completion as Continuation<Any?>, 23)
            block.argument2 = element
            return block.invokeSuspend(Result.success(Unit))
        }
        return (create(value, completion as Continuation<*>) as CoroutineBlock).invokeSuspend(Result.success(Unit))
    }

    /**
     * result is Unit on the first entry and the outcome of the suspended call on a resume. Each
     * branch calls getOrThrow so that a failure from the resumed call is rethrown, except where a
     * try block below catches it.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseId.toInt()) {
            // Case 0 emits a start event and, once emission has finished without suspending or
            // after the resume, runs the optional DoneCallback. A null callback is skipped.
            0 -> {
                result.getOrThrow()
                if (!started) {
                    val emitter = receiver as EventEmitter
                    val event = argument2 as StartEvent
                    started = true
                    if (emitter.emitStart(event, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (argument3 as DoneCallback?)?.run()
                Unit
            }
            // Case 1 runs ContextSwitchBlock with the map on the view model's ioDispatcher. Only
            // after withContext returns does it post an AutoCreateAccount event carrying the
            // options from argument2.
            1 -> {
                val viewModel = receiver as OnboardingViewModel
                result.getOrThrow()
                if (!started) {
                    val block = ContextSwitchBlock(viewModel, argument3 as HashMap<*, *>, null, 1)
                    started = true
                    if (CoroutineBuilders.withContext(viewModel.ioDispatcher, block, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                viewModel.onEvent(AutoCreateAccount(argument2 as AutoCreateOptions))
                Unit
            }
            // Case 2 runs the secondary check and posts its Boolean outcome. The state comes from
            // argument2 on first entry and from receiver after a resume.
            2 -> {
                val state: VerificationState
                val passed: Any?
                if (started) {
                    state = receiver as VerificationState
                    passed = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    state = argument2 as VerificationState
                    val verifier = argument3 as Verifier
                    val check = SecondaryCheckBlock(verifier, null, 0)
                    // Saved before suspending because the resume path reads the state only from
                    // receiver.
                    receiver = state
                    started = true
                    passed = verifier.runCheck(check, this)
                    if (passed === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The check result must be a Boolean; any other value throws ClassCastException
                // here.
                state.secondaryResult.post(passed as Boolean)
                Unit
            }
            // Case 3 runs the primary check. On success it launches case 2 in the same scope to
            // run the secondary check. On failure it posts false to secondaryResult directly, so
            // the secondary check never runs.
            3 -> {
                val scope = receiver as CoroutineScope
                val passed: Any?
                if (started) {
                    passed = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val verifier = argument2 as Verifier
                    val check = PrimaryCheckBlock(verifier, null, 0)
                    started = true
                    passed = verifier.runCheck(check, this)
                    if (passed === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val succeeded = passed as Boolean
                val state = argument3 as VerificationState
                // status is updated before either result is posted, so anything triggered by the
                // posts already sees the final status.
                state.status = if (succeeded) VerificationStatus.SUCCEEDED else VerificationStatus.FAILED
                state.primaryResult.post(succeeded)
                if (!succeeded) {
                    state.secondaryResult.post(false)
                } else {
                    // Argument positions are swapped on purpose: case 2 reads the
                    // VerificationState from argument2 and the Verifier from argument3, which are
                    // this routine's argument3 and argument2.
                    CoroutineBuilders.launch(scope, null, null, CoroutineBlock(argument3, argument2, null, 2), 3)
                }
                Unit
            }
            // Cases 4 to 7 each call a handler once, with the host's target and the scope. Cases 6
            // and 7 unpack a ValuePair whose first item is the scope and whose second is passed as
            // an extra argument. Cases 5 and 7 use plain Function types and the Alt host classes.
            4 -> {
                val scope = receiver as HostScope
                result.getOrThrow()
                if (!started) {
                    val handler = argument2 as ScopeHandler
                    val target = (argument3 as HandlerHost).target
                    started = true
                    if (handler.invoke(target, scope, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            5 -> {
                val scope = receiver as AltHostScope
                result.getOrThrow()
                if (!started) {
                    val action = argument2 as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>
                    val target = (argument3 as AltHandlerHost).target as AltHandlerTarget
                    started = true
                    if (action.invoke(target, scope, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            6 -> {
                val pair = receiver as ValuePair
                result.getOrThrow()
                if (!started) {
                    val scope = pair.first as HostScope
                    val value = pair.second
                    val handler = argument2 as ValueScopeHandler
                    val target = (argument3 as HandlerHost).target
                    started = true
                    if (handler.invoke(target, scope, value, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            7 -> {
                val pair = receiver as ValuePair
                result.getOrThrow()
                if (!started) {
                    val scope = pair.first as AltHostScope
                    val value = pair.second
                    val action = argument2 as kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?>
                    val target = (argument3 as AltHandlerHost).target as AltHandlerTarget
                    started = true
                    if (action.invoke(target, scope, value, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Case 8 sends argument2 through the holder's client with argument3 as SendOptions.
            // The send result is discarded and the routine completes with Unit.
            8 -> {
                val holder = receiver as ClientHolder
                result.getOrThrow()
                if (!started) {
                    started = true
                    if (Client.sendWithDefaults(holder.client, argument2, argument3 as SendOptions, null, this, 12) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Case 9 blocks user input only if the condition holds on first entry. Example: the
            // condition is met, so blocked becomes true and block is awaited; if the condition no
            // longer holds afterwards, input is unblocked, but if it still holds, input stays
            // blocked. If the condition is not met on entry, nothing is blocked and blocked keeps
            // its earlier value.
            9 -> {
                val condition = receiver as LockCondition
                val blocker = argument3 as InputBlocker
                val blocked = argument2 as ObservableValue
                result.getOrThrow()
                if (!started) {
                    if (condition.isMet()) {
                        blocked.value = true
                        started = true
                        if (blocker.block(InputPriority.PreventUserInput, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // The cast throws if blocked.value is not a Boolean, for example if it is null.
                // All three checks must hold before input is unblocked.
                if (blocked.value as Boolean && blocker.isBlocked() && !condition.isMet()) {
                    blocked.value = false
                    blocker.unblock()
                }
                Unit
            }
            // Case 10 finishes only when collection of source.events ends; each event goes through
            // the EventCollector built from target and handler.
            10 -> {
                val source = receiver as EventSource
                result.getOrThrow()
                if (!started) {
                    val collector = EventCollector(source, argument2 as EventTarget, argument3 as EventHandler)
                    started = true
                    if (source.events.collect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Case 11 prints the task name and processes the task. After processing, it cancels
            // the scope's Job; if the context has no Job, nothing is cancelled.
            11 -> {
                val task = argument2 as PolledTask
                val scope = receiver as CoroutineScope
                result.getOrThrow()
                if (!started) {
                    val message = "polled task: " + task.name
                    println(message)
                    val processor = argument3 as TaskProcessor
                    started = true
                    if (processor.process(task, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                scope.coroutineContext[Job]?.cancel(null)
                Unit
            }
            // Case 12 turns the flow source into a channel produced in the given scope, then
            // forwards every element to the collector through emitAll.
            12 -> {
                val scope = receiver as CoroutineScope
                result.getOrThrow()
                if (!started) {
                    val collector = argument2 as ValueCollector
                    val channel = (argument3 as ChannelFlowSource).produceIn(scope)
                    started = true
                    if (ChannelEmitters.emitAll(collector, channel, true, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Case 13 sends argument3 through the target and always returns a ChannelResultBox.
            // Success wraps Unit. Any Throwable from the send, whether thrown on first entry or
            // delivered on resume, becomes a ClosedResult that carries that exception.
            13 -> {
                var value: Any? = Unit
                // Called outside the try, so a failure in the initial result propagates instead of
                // being turned into a ClosedResult.
                if (!started) {
                    result.getOrThrow()
                }
                val outcome: Any? = try {
                    if (started) {
                        result.getOrThrow()
                    } else {
                        val target = argument2 as SendTarget
                        started = true
                        if (target.send(this, argument3) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    value
                } catch (e: Throwable) {
                    FailureResult(e)
                }
                if (outcome is FailureResult) {
                    value = ClosedResult(Results.exceptionOrNull(outcome))
                }
                ChannelResultBox(value)
            }
            // Case 15 applies all removals and updates in one DataStore edit and returns the
            // edit's result. An Exception from the edit, thrown immediately or on resume, is
            // logged with priority E and published with the message below. Errors that are not
            // Exceptions propagate.
            15 -> {
                val updates = argument2 as Map<*, *>
                val removals = argument3 as Set<*>
                val preferences = receiver as DataStorePreferences
                if (!started) {
                    result.getOrThrow()
                }
                val failure = try {
                    if (started) {
                        // On resume the edit's outcome is returned as it is; a failure rethrown
                        // here lands in the catch below.
                        return result.getOrThrow()
                    }
                    val dataStore = preferences.dataStore
                    val block = EditBlock(removals, updates, null, 2)
                    started = true
                    return DataStoreEdits.edit(dataStore, block, this)
                } catch (e: Exception) {
                    e
                }
                // The message embeds the full maps and sets through their toString, so its size
                // grows with the batch.
                val message = "Failed to perform batch update with updates:$updates and removals:$removals"
                EventLogger.log(DataStorePreferences.TAG, LogPriority.E, failure, false, MessageSupplier(message, 19), 8)
                preferences.publishException(message, failure)
                Unit
            }
            // Case 16 combines four snapshot flows, one read from the host and three read from the
            // observed state's fields, into CombinedCollector. The order of the array fixes the
            // order in which the values reach CombineTransform.
            16 -> {
                val host = argument2 as FlowSourceHost
                val observed = argument3 as ObservedState
                val scope = receiver as CoroutineScope
                result.getOrThrow()
                if (!started) {
                    val first = SnapshotFlows.snapshotFlow(SnapshotReader(22, host))
                    val second = SnapshotFlows.snapshotFlow(ObservedFieldReader(observed, 0))
                    val third = SnapshotFlows.snapshotFlow(ObservedFieldReader(observed, 1))
                    val fourth = SnapshotFlows.snapshotFlow(ObservedFieldReader(observed, 2))
                    val transform = CombineTransform(host, observed, null)
                    val flows = arrayOf<ValueFlow>(first, second, third, fourth)
                    val collector = CombinedCollector(scope, observed, 5)
                    started = true
                    val combined = kotlinx.coroutines.flow.internal.combineInternal(
                        this,
                        collector,
                        ArrayFactories.nullArrayFactory,
                        TransformBlock(null, transform, 2),
                        flows,
                    )
                    if (combined === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Case 17 passes CollectBlock, built from the view model and the observer, to
            // repeatOnOwnerLifecycle with the STARTED stage. The routine completes when that call
            // returns.
            17 -> {
                result.getOrThrow()
                if (!started) {
                    val owner = receiver as LifecycleHost
                    val block = CollectBlock(argument2 as OnboardingViewModel, argument3 as StateObserver, null, 8)
                    started = true
                    if (LifecycleRepeater.repeatOnOwnerLifecycle(owner, LifecycleStage.STARTED, block, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Case 20 first runs ContextSwitchBlock with the CoachId on the ioDispatcher, then
            // sets the coach selection in the state to the option from argument3.
            20 -> {
                val viewModel = receiver as ExerciseSetupViewModel
                result.getOrThrow()
                if (!started) {
                    val block = ContextSwitchBlock(viewModel, argument2 as CoachId, null, 20)
                    started = true
                    if (CoroutineBuilders.withContext(viewModel.ioDispatcher, block, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val state = viewModel.state
                val option = argument3 as CoachOption
                var outcome: Any? = null
                // A compare-and-set retry loop: if another writer changes state between the read
                // and compareAndSet, the loop rereads and rebuilds. Example: if state.value is
                // null, updated is null, compareAndSet(null, null) succeeds, and outcome is Unit.
                while (true) {
                    val current = state.value
                    val setupState = current as ExerciseSetupState?
                    val setup = setupState?.setup
                    val updated: ExerciseSetupState?
                    if (setupState != null && setup != null) {
                        val changed: SetupOption = if (setup is PlanSetup) {
                            PlanSetup.copyDefaults(setup, null, CoachSelection(option), null, null, 119)
                        } else {
                            // A setup that is neither PlanSetup nor SingleSetup calls
                            // noWhenBranchMatched; if that call returns, the loop ends with
                            // outcome still null and state unchanged.
                            if (setup !is SingleSetup) {
                                unnamed.Preconditions.noWhenBranchMatched()
                                break
                            }
                            SingleSetup.copyDefaults(setup, CoachSelection(option), null, null, 119)
                        }
                        updated = ExerciseSetupState.copyDefaults(setupState, changed, null, false, false, false, 61)
                    } else {
                        updated = null
                    }
                    if (state.compareAndSet(current, updated)) {
                        outcome = Unit
                        break
                    }
                }
                outcome
            }
            // Case 21 calls the action once with the scope and collector, and completes when it
            // returns.
            21 -> {
                val scope = receiver as CoroutineScope
                result.getOrThrow()
                if (!started) {
                    val action = argument2 as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>
                    val collector = argument3 as ValueCollector
                    started = true
                    if (action.invoke(scope, collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Case 23 emits the element unless it is a FailedResult. Before suspending, the
            // element moves from argument2 into receiver, so the resume path reads it from
            // receiver and argument2 no longer holds it.
            23 -> {
                var element = argument2
                if (started) {
                    element = receiver
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = argument3 as ValueCollector
                    if (element !is FailedResult) {
                        argument2 = null
                        receiver = element
                        started = true
                        if (collector.emit(element, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // The return value tells the caller whether to go on: a ClosedResult with a cause
                // throws that cause, a ClosedResult without a cause returns false, and any other
                // element returns true.
                if (element is ClosedResult) {
                    val cause = ChannelResultBox.exceptionOrNull(element)
                    if (cause != null) {
                        throw cause
                    }
                    false
                } else {
                    true
                }
            }
            // Case 24 matches case 0 but emits a stop event; the optional callback runs only after
            // emitStop completes.
            24 -> {
                result.getOrThrow()
                if (!started) {
                    val emitter = receiver as EventEmitter
                    val event = argument2 as StopEvent
                    started = true
                    if (emitter.emitStop(event, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (argument3 as DoneCallback?)?.run()
                Unit
            }
            // Case 28 gets a Google account through the provider using the activity in argument3,
            // and passes its idToken to the callback. A user dismissal is only logged at debug
            // level. NoCredentialException and other Exceptions are logged and push Unit to
            // signInFailed. CancellationException is rethrown so that coroutine cancellation is
            // not reported as a sign-in failure.
            28 -> {
                val handler = argument2 as GoogleSignInHandler
                val failures = handler.signInFailed
                if (!started) {
                    result.getOrThrow()
                }
                try {
                    val callback: IdTokenCallback
                    val account: Any?
                    if (started) {
                        callback = receiver as IdTokenCallback
                        account = result.getOrThrow()
                    } else {
                        callback = handler.idTokenCallback
                        val provider = handler.accountProvider
                        val activity = argument3 as androidx.fragment.app.v
                        // Saved before suspending so the resumed run calls the same callback,
                        // which it reads from receiver.
                        receiver = callback
                        started = true
                        account = provider.getAccount(activity, this)
                        if (account === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // A result that is not a GoogleAccount throws ClassCastException, which the
                    // generic Exception handler below treats as a sign-in failure.
                    callback.onIdToken((account as GoogleAccount).idToken)
                } catch (e: GetCredentialCancellationException) {
                    Logger.instance.debug("Google sign-in dismissed by the user")
                } catch (e: NoCredentialException) {
                    Logger.instance.warn(e)
                    failures.onNext(Unit)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Logger.instance.error(e)
                    failures.onNext(Unit)
                }
                Unit
            }
            else -> {
                // Every other case id stores a password credential built from the strings in
                // argument2 and argument3 through the fragment's credential manager. Its failures
                // are only logged and never rethrown. A failed initial result is still rethrown
                // before the try.
                if (!started) {
                    result.getOrThrow()
                }
                try {
                    if (started) {
                        result.getOrThrow()
                    } else {
                        val fragment = receiver as LoginWithEmailFragment
                        val credentialManager = fragment.credentialManager
                        val context = fragment.requireContext()
                        val request = PasswordCredentialRequest(argument2 as String, argument3 as String)
                        started = true
                        if (CredentialManagerClient.createCredential(credentialManager, context, request, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Exception) {
                    Logger.instance.error(e)
                }
                Unit
            }
        }
    }
}
