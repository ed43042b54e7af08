/*
 * Runs twenty-four coroutine bodies from one SuspendLambda subclass, numbered 0 to 23, and
 * caseIndex picks the body in create, invoke and invokeSuspend. The value field and the three
 * capture fields carry each body's inputs. create copies them into a fresh instance for each run,
 * and invoke builds that instance and starts it with a successful Unit result. Each body is a
 * small state machine keyed on suspended. A first pass reads the captures, stores anything it must
 * keep in value, firstCapture or secondCapture, sets suspended and makes a suspending call. A
 * resume then re-enters invokeSuspend with that call's result. The bodies cover purchase and
 * resubscribe screens, exercise progress, singles loading, recommendation scrolling and a
 * recomposer run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.os.Handler
import android.os.Looper
import android.view.View
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.djinni_interfaces.ProgressOperationResult
import com.dalnolix.geonosis.enums.LevelUpList
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import com.dalnolix.geonosis.features.purchases.RCHelperException
import com.dalnolix.geonosis.features.purchases.ResubscribeException
import com.dalnolix.geonosis.features.purchases.StripeUncancelException
import com.dalnolix.geonosis.features.purchases.UserCancelledPurchaseException
import java.util.Optional
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Several coroutine bodies merged into one class; [caseIndex] selects the body that runs.
 */
class SuspendTaskLambda(
    @JvmField var value: Any?,
    @JvmField var firstCapture: Any?,
    @JvmField var secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    completion: Continuation<Any?>?,
    @JvmField val caseIndex: Byte
) :
    SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    /**
     * False until a body reaches its first suspension point. It is set to true just before the
     * suspending call, so the next invokeSuspend treats its argument as that call's result instead
     * of starting the body again. Looping bodies (3, 19, 21) set it again before every round.
     */
    @JvmField
    var suspended: Boolean = false

    /**
     * Builds body 2. The target argument goes into value, owner and state go into the first two
     * captures, and spec goes into thirdCapture, matching the casts that case 2 of invokeSuspend
     * applies.
     */
    constructor(owner: pr, state: zj2, target: Any?, spec: xn3, completion: Continuation<Any?>?) :
        this(target, owner, state, spec, completion, 2.toByte())

    /**
     * Builds body 19 with only the repository, stored in thirdCapture. value and the other
     * captures stay null until that body's loop uses them as save slots.
     */
    constructor(repository: SinglesRepository, completion: Continuation<Any?>?) :
        this(null, null, null, repository, completion, 19.toByte())

    /**
     * Leaves value and firstCapture null. The bodies built through this constructor (3, 7, 9, 21)
     * either get value from create or use firstCapture as a slot that keeps a reference across a
     * suspension.
     */
    constructor(second: Any?, third: Any?, completion: Continuation<Any?>?, caseIndex: Byte) :
        this(null, null, second, third, completion, caseIndex)

    /**
     * Leaves value null. Every create branch that uses this constructor (0, 4, 5, 6, 8, 11, 17)
     * sets value to the receiver afterwards.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, caseIndex: Byte) :
        this(null, first, second, third, completion, caseIndex)

    /**
     * Returns a new instance of the same body for one run, so state written by an earlier run,
     * such as suspended or the save slots, is not carried into it. Branches ending in also {
     * it.value = value } take the receiver as value. Branches that forward this.value keep the
     * value captured at construction and ignore the receiver. A capture of the wrong type fails
     * here with ClassCastException.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val captured = thirdCapture
        // The new instance gets the same index as this one, so each body's captures keep the same
        // slots from one run to the next.
        val created = when (this.caseIndex.toInt()) {
            // Body 0 keeps ne, mm and q85 and takes the receiver as the scope it later hands to
            // km.
            0 -> SuspendTaskLambda(firstCapture as ne, secondCapture as mm, captured as q85, continuation, 0.toByte())
                .also { it.value = value }
            // Body 1 ignores the receiver; its source is the n7a captured in value at
            // construction.
            1 -> SuspendTaskLambda(this.value as n7a, firstCapture as s36, secondCapture as wz7, captured as yz7, continuation, 1.toByte())
            // Goes through the five-argument constructor, which puts this.value back into value
            // and restores the owner and state captures.
            2 -> SuspendTaskLambda(firstCapture as pr, secondCapture as zj2, this.value, captured as xn3, continuation)
            // Body 3 starts with firstCapture null; it is filled only as a save slot before the
            // first channel receive.
            3 -> SuspendTaskLambda(secondCapture as a08, captured as hu2, continuation, 3.toByte())
                .also { it.value = value }
            // Body 4's firstCapture is another SuspendTaskLambda, which is invoked later as the
            // block.
            4 -> SuspendTaskLambda(firstCapture as SuspendTaskLambda, secondCapture as tu2, captured as uz6, continuation, 4.toByte())
                .also { it.value = value }
            5 -> SuspendTaskLambda(firstCapture as tu2, secondCapture as ut2, captured as uz6, continuation, 5.toByte())
                .also { it.value = value }
            6 -> SuspendTaskLambda(
                firstCapture as ExerciseCompletionModel,
                secondCapture as ExerciseStartModel,
                captured as ExerciseResult,
                continuation,
                6.toByte()
            ).also { it.value = value }
            // Unlike the other branches, body 7 stores the a field of the c71 receiver rather than
            // the receiver itself. invoke repeats this same unwrap without calling create.
            7 -> SuspendTaskLambda(secondCapture as a08, captured as yq3, continuation, 7.toByte())
                .also { it.value = (value as c71).a }
            8 -> SuspendTaskLambda(firstCapture as wq3, secondCapture as fd9, captured, continuation, 8.toByte())
                .also { it.value = value }
            // Body 9 takes no receiver; value stays null until the body stores the resubscribe
            // state in it.
            9 -> SuspendTaskLambda(secondCapture as PurchasesViewModel, captured as androidx.fragment.app.v, continuation, 9.toByte())
            10 -> SuspendTaskLambda(
                this.value as ExerciseProgressLoader,
                firstCapture as ExerciseCompletionModel,
                secondCapture as ExerciseStartModel,
                captured as ExerciseResult,
                continuation,
                10.toByte()
            )
            11 -> SuspendTaskLambda(firstCapture as ha5, secondCapture as ga5, captured as Function2<*, *, *>, continuation, 11.toByte())
                .also { it.value = value }
            // Body 12 and bodies 13 to 16 take their owner or view model from this.value, so the
            // receiver passed to create is not used.
            12 -> SuspendTaskLambda(this.value as qa5, firstCapture as kk8, secondCapture as il6, captured as PurchasesViewModel, continuation, 12.toByte())
            13 -> SuspendTaskLambda(
                this.value as PurchaseScreenViewModel,
                firstCapture as il6,
                secondCapture as il6,
                captured as PurchasesViewModel,
                continuation,
                13.toByte()
            )
            14 -> SuspendTaskLambda(
                this.value as OfferScreenViewModel,
                firstCapture as il6,
                secondCapture as il6,
                captured as PurchasesViewModel,
                continuation,
                14.toByte()
            )
            15 -> SuspendTaskLambda(
                this.value as SaleScreenViewModel,
                firstCapture as il6,
                secondCapture as il6,
                captured as PurchasesViewModel,
                continuation,
                15.toByte()
            )
            16 -> SuspendTaskLambda(
                this.value as PlanScreenViewModel,
                firstCapture as il6,
                secondCapture as il6,
                captured as PurchasesViewModel,
                continuation,
                16.toByte()
            )
            17 -> SuspendTaskLambda(firstCapture as cd7, secondCapture as ru2, captured as Function1<*, *>, continuation, 17.toByte())
                .also { it.value = value }
            // Body 18 also keeps its owner in value and ignores the receiver.
            18 -> SuspendTaskLambda(this.value as rt9, firstCapture as iw9, secondCapture as cd7, captured as cy7, continuation, 18.toByte())
            // Rebuilt through the repository-only constructor, so the save slots filled by an
            // earlier run are not copied.
            19 -> SuspendTaskLambda(captured as SinglesRepository, continuation)
            20 -> SuspendTaskLambda(
                this.value as String?,
                firstCapture as RecommendationsViewModel,
                secondCapture as d85,
                captured as Function1<*, *>,
                continuation,
                20.toByte()
            )
            // Body 21 takes the receiver as the tracker it passes around; changeRef and owner come
            // from the captures.
            21 -> SuspendTaskLambda(secondCapture as u6a, captured as a08, continuation, 21.toByte())
                .also { it.value = value }
            // Body 22 keeps the view it was built with; the fallback branch below always builds
            // body 23.
            22 -> SuspendTaskLambda(this.value as View, firstCapture as zg5, secondCapture as q27, captured as List<*>, continuation, 22.toByte())
            else -> SuspendTaskLambda(this.value as a08, firstCapture as jy7, secondCapture as qa5, captured as vy3, continuation, 23.toByte())
        }
        // Callers of create receive a Continuation<Unit>; invoke casts it back to
        // SuspendTaskLambda so it can call invokeSuspend directly.
        return created as Continuation<Unit>
    }

    /**
     * Starts a fresh run. It builds the instance for this receiver and completion, then drives its
     * first step with Result.success(Unit). Each body passes that start value through getOrThrow
     * before doing any work.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val start = Result.success<Any?>(Unit)
        when (this.caseIndex.toInt()) {
            // These bodies report suspension to the caller whatever they return.
            0, 1, 13, 14, 15, 16 -> {
                (create(receiver, completion as Continuation<*>) as SuspendTaskLambda).invokeSuspend(start)
                return coroutineSuspended
            }
            7 -> {
                // Unwraps the receiver the same way create's branch 7 does, then builds the
                // instance directly. The first step's return value goes straight back to the
                // caller.
                val received = (receiver as c71).a
                val lambda = SuspendTaskLambda(secondCapture as a08, thirdCapture as yq3, completion as Continuation<Any?>, 7.toByte())
                lambda.value = received
                return lambda.invokeSuspend(start)
            }
            else -> return (create(receiver, completion as Continuation<*>) as SuspendTaskLambda).invokeSuspend(start)
        }
    }

    /**
     * Runs one step of the selected body. Within each case, a false suspended flag means the first
     * pass, and a true flag means a resume carrying the result of the last suspending call. Every
     * suspending call receives this as its continuation, so when that call completes it comes back
     * into this method with suspended already true. On the first pass, result.getOrThrow() only
     * checks the Unit start value.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val captured = thirdCapture
        when (this.caseIndex.toInt()) {
            0 -> {
                // The receiver scope supplied by create. It is cleared before suspending so this
                // instance stops holding it.
                val scope = value as qn?
                if (suspended) {
                    if (!suspended) {
                        l0b.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val block = km(scope!!, firstCapture as ne, secondCapture as mm, captured as q85, null, 0.toByte())
                    value = null
                    suspended = true
                    // Returns COROUTINE_SUSPENDED only when jab.t suspends. Otherwise execution
                    // falls through to the same tail that a resume reaches.
                    if (jab.t(block, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                // Reached after the block finishes, either directly or on resume. This body then
                // ends with null rather than Unit.
                de2.g()
                return null
            }
            1 -> {
                // A resume never completes normally. getOrThrow rethrows a failure, and any
                // successful value is passed to ez6.o, whose result is thrown.
                if (suspended) {
                    if (suspended) {
                        throw ez6.o(result.getOrThrow())
                    }
                    l0b.i("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                result.getOrThrow()
                val source = value as n7a
                // hq is built from the three captures and passed to source.b together with this
                // continuation.
                val collector = hq(firstCapture as s36, secondCapture as wz7, captured as yz7)
                suspended = true
                source.b(collector, this)
                // COROUTINE_SUSPENDED is returned whatever source.b returns, so this body only
                // ends through a resume.
                return coroutineSuspended
            }
            2 -> {
                if (suspended) {
                    if (!suspended) {
                        l0b.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // pr.a runs only when the owner's f value differs from the state's b value.
                    // Equal values skip straight to Unit without suspending.
                    if ((firstCapture as pr).f.getValue() != (secondCapture as zj2).b.getValue()) {
                        val owner = firstCapture as pr
                        val target = value
                        val spec = captured as xn3
                        suspended = true
                        if (pr.a(owner, target, spec, null, this, 12) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                }
                return Unit
            }
            3 -> {
                // The a field of eventRef holds the current event and is replaced after every
                // receive. The loop ends only on a ut2 or rt2 event.
                val eventRef = secondCapture as a08
                // onStart is the receiver set by create. It is read again from value after each
                // resume, because it is saved there before suspending.
                val onStart = value as Function1<Any?, Any?>
                if (suspended) {
                    if (!suspended) {
                        l0b.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, firstCapture holds the same eventRef saved before suspending. The
                    // received event is written into it, and the loop examines it on the next
                    // round.
                    val pendingRef = firstCapture as a08
                    pendingRef.a = result.getOrThrow() as vt2?
                } else {
                    result.getOrThrow()
                }
                while (true) {
                    val event = eventRef.a
                    // Example: an st2 event calls onStart once, then the body waits on the channel
                    // for the next event; a later ut2 ends the body with Unit.
                    if (event is ut2 || event is rt2) {
                        return Unit
                    }
                    val startEvent = event as? st2
                    if (startEvent != null) {
                        onStart.invoke(startEvent)
                    }
                    // u of hu2 is read again on every round. When it is null, the next event
                    // becomes null without suspending.
                    val channel = (captured as hu2).u
                    val next: vt2?
                    if (channel != null) {
                        // value and firstCapture are the save slots for onStart and eventRef
                        // across the receive.
                        value = onStart
                        firstCapture = eventRef
                        suspended = true
                        val received = channel.j(this)
                        if (received === coroutineSuspended) {
                            return coroutineSuspended
                        }
                        next = received as vt2?
                    } else {
                        next = null
                    }
                    eventRef.a = next
                }
            }
            4 -> {
                val scope = value as ci?
                if (suspended) {
                    if (!suspended) {
                        l0b.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The block is a separate SuspendTaskLambda called through its own invoke.
                    // That builds and runs a fresh copy of it with this as the completion, so its
                    // result resumes this body.
                    val block = firstCapture as SuspendTaskLambda
                    // yd combines the scope with the tu2 and uz6 captures; the 20 is passed as it
                    // stands.
                    val item = yd(scope!!, secondCapture as tu2, captured as uz6, 20.toByte())
                    value = null
                    suspended = true
                    if (block.invoke(item, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return Unit
            }
            5 -> {
                val scope = value as CoroutineScope?
                if (suspended) {
                    if (!suspended) {
                        l0b.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val state = firstCapture as tu2
                    // m0 of the state is the suspending function that receives the scope and the
                    // computed amount.
                    val onDelta = state.m0
                    // n0 flips the sign. The a of ut2 is passed to cla.f with -1.0f when n0 is
                    // true and 1.0f otherwise.
                    val velocity = cla.f((secondCapture as ut2).a, if (state.n0) -1.0f else 1.0f)
                    val orientation = captured as uz6
                    // Vertical selects cla.c of the velocity; any other orientation selects cla.b.
                    val amount = if (orientation == uz6.Vertical) cla.c(velocity) else cla.b(velocity)
                    value = null
                    suspended = true
                    if (onDelta.invoke(scope!!, amount, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return Unit
            }
            6 -> {
                val exerciseResult = captured as ExerciseResult
                val model = firstCapture as ExerciseCompletionModel
                // progressSources and statsSources both come from the same model, and each value
                // read from them is cast to ms6 before mapping.
                val sources = model.progressSources
                val scope = value as CoroutineScope?
                val awaited: Any?
                if (suspended) {
                    if (!suspended) {
                        l0b.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    awaited = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // A ScopedTaskLambda over the model is handed to u22.B with the scope before
                    // the progress sources are combined.
                    u22.B(scope!!, null, null, ScopedTaskLambda(model, null, 15.toByte()), 3)
                    // Each of the three sources is mapped through its own mapper object, and ms6.j
                    // joins them. lt6 wraps the joined result, and what yr5.c returns, directly or
                    // on resume, is later cast to Optional.
                    val combined = ms6.j(
                        (sources.primary.getValue() as ms6).h(PrimaryProgressMapper.INSTANCE),
                        (sources.secondary.getValue() as ms6).h(SecondaryProgressMapper.INSTANCE),
                        (model.statsSources.primary.getValue() as ms6).h(StatsProgressMapper.INSTANCE)
                    )
                    val single = lt6(combined)
                    value = null
                    suspended = true
                    awaited = yr5.c(single, vb6.SINGLE, this)
                    if (awaited === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                val optional = awaited as Optional<*>
                val startModel = secondCapture as ExerciseStartModel
                val executor = model.uiExecutor
                // The callback is posted to the UI executor's handler before the null check, so it
                // is queued whether or not a progress result came back.
                val callback = CallbackLambda(model, startModel, exerciseResult, 24.toByte())
                executor.handler.post(RunnableLambda(executor, callback, 24.toByte()))
                // orElse(null) turns an empty Optional into null. That null is still put into
                // progressResults under the exercise uuid before the exception below.
                val progress = optional.orElse(null) as ProgressOperationResult?
                model.progressResults.put(exerciseResult.uuid, progress)
                // A missing result is logged and thrown as a plain Exception, so the caller sees a
                // failure instead of a null return.
                if (progress == null) {
                    val e = Exception("progress update failed")
                    q0a.a.a("[EXERCISE_END_DEBUG] progress update failed")
                    throw e
                }
                return progress
            }
            7 -> {
                // The unwrapped a of the c71 receiver. Instances of b71 take the closing path
                // below; any other value is only recorded.
                val received = value
                val latestRef: a08
                if (suspended) {
                    if (!suspended) {
                        l0b.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    latestRef = firstCapture as a08
                    result.getOrThrow()
                    // After the emit resumes, latestRef is set to vr6.c, the same value the direct
                    // path sets once it has emitted.
                    latestRef.a = vr6.c
                } else {
                    result.getOrThrow()
                    latestRef = secondCapture as a08
                    val closed = received is b71
                    // A non-b71 value is stored in latestRef, and the body returns Unit without
                    // emitting.
                    if (!closed) {
                        latestRef.a = received
                    }
                    val collector = captured as yq3
                    if (closed) {
                        // c71.a of the b71 value, if non-null, is thrown before anything is
                        // emitted.
                        val error = c71.a(received)
                        if (error != null) {
                            throw error
                        }
                        val latest = latestRef.a
                        if (latest != null) {
                            // vr6.a is emitted as null, and a null latestRef skips the emit
                            // entirely. Example: latestRef holding vr6.a emits null, while
                            // latestRef holding 5 emits 5.
                            val emitted = if (latest === vr6.a) null else latest
                            value = null
                            // firstCapture keeps latestRef so the resumed step can reset it.
                            firstCapture = latestRef
                            suspended = true
                            if (collector.emit(emitted, this) === coroutineSuspended) {
                                return coroutineSuspended
                            }
                        }
                        latestRef.a = vr6.c
                    }
                }
                return Unit
            }
            8 -> {
                val shared = secondCapture as fd9
                val command = value as ry8?
                if (suspended) {
                    if (!suspended) {
                        l0b.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The command's ordinal chooses the action. 0 collects upstream into shared, 1
                    // does nothing, 2 passes captured to shared.k, and any other ordinal calls
                    // l0b.k and returns null.
                    val ordinal = command!!.ordinal
                    if (ordinal == 0) {
                        val upstream = firstCapture as wq3
                        value = null
                        suspended = true
                        if (upstream.collect(shared, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    } else if (ordinal != 1) {
                        if (ordinal != 2) {
                            l0b.k()
                            return null
                        }
                        // When captured is wx8.a, shared.g is called and a NullPointerException is
                        // thrown instead of calling k.
                        if (captured === wx8.a) {
                            shared.g()
                            throw NullPointerException()
                        }
                        shared.k(captured)
                    }
                }
                return Unit
            }
            9 -> {
                val viewModel = secondCapture as PurchasesViewModel
                // viewState and resubscribeState are read from the view model on every step. On
                // resume, resubscribeState is replaced by the copy saved in firstCapture.
                val viewState = viewModel.viewState
                var resubscribeState = viewModel.resubscribeState
                val resuming = suspended
                val idleButton = IdleButtonState
                // Defaults to ResubscribeIdle. That is the state written at the end for a
                // completed resubscribe, a user cancel, an RCHelperException, and a Stripe error
                // without details.
                var nextState: Any? = ResubscribeIdle
                if (resuming) {
                    if (!resuming) {
                        l0b.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    resubscribeState = firstCapture as fd9
                } else {
                    result.getOrThrow()
                    // Loading is written before the helper call and is replaced by the write at
                    // the end of the body whenever the body gets there.
                    resubscribeState.l(null, ResubscribeLoading)
                }
                // On resume, the result is read inside this try as well, so a failure delivered on
                // resume reaches the same catch clauses as one thrown before suspending.
                try {
                    val outcome: Any?
                    if (resuming) {
                        outcome = result.getOrThrow()
                    } else {
                        val helper = viewModel.subscriptionHelper
                        val activity = captured as androidx.fragment.app.v
                        // value and firstCapture both keep resubscribeState across the suspension.
                        value = resubscribeState
                        firstCapture = resubscribeState
                        suspended = true
                        outcome = helper.resubscribe(activity, this)
                        if (outcome === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    val resubscribeOutcome = outcome as ResubscribeOutcome
                    // ResubscribeCompleted leaves nextState idle, and ResubscribeNeedsAction
                    // carries its detail into ResubscribeActionRequired.
                    if (resubscribeOutcome != ResubscribeCompleted) {
                        if (resubscribeOutcome !is ResubscribeNeedsAction) {
                            throw NoWhenBranchMatchedException()
                        }
                        nextState = ResubscribeActionRequired(resubscribeOutcome.detail)
                    }
                } catch (e: UserCancelledPurchaseException) {
                    // A cancelled purchase just returns to the idle state.
                } catch (e: ResubscribeException) {
                    // The reason is logged and also mapped to a state through forReason.
                    val reason = e.reason
                    q0a.a.e("Resubscribe deep link unavailable: $reason")
                    nextState = ResubscribeUnavailableStates.forReason(reason)
                } catch (e: StripeUncancelException) {
                    val statusCode = e.statusCode
                    // A null status or 422 goes to q0a.a.k, and any other status goes to q0a.a.c.
                    // Example: a status of 500 goes to c, while 422 goes to k.
                    if (statusCode != null && statusCode != 422) {
                        q0a.a.c(e)
                    } else {
                        q0a.a.k(e)
                    }
                    val details = e.details
                    // Without details, the view state is reset and nextState stays idle. With
                    // details, the details become a ResubscribeStripeError.
                    if (details == null) {
                        // Reads the current value and calls viewState.j with it and an idle
                        // PurchasesViewState, repeating the read until j returns true.
                        do {
                            val current = viewState.getValue()
                        } while (!viewState.j(current, PurchasesViewState(idleButton)))
                    } else {
                        nextState = ResubscribeStripeError(details)
                    }
                } catch (e: RCHelperException) {
                    q0a.a.d(e, "couldn't finish resubscribe attempt.")
                    // Same retry loop as the Stripe path, so an RCHelperException also leaves the
                    // button idle and nextState idle.
                    do {
                        val current = viewState.getValue()
                    } while (!viewState.j(current, PurchasesViewState(idleButton)))
                }
                // nextState is written through l on every path that reaches here, including each
                // catch clause.
                resubscribeState.l(null, nextState)
                return Unit
            }
            10 -> {
                // The loader supplies both the suspending load and the levelUpEvents subject that
                // receives the outcome.
                val loader = value as ExerciseProgressLoader
                val loaded: Any?
                if (suspended) {
                    if (!suspended) {
                        l0b.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    loaded = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    q0a.a.a("[EXERCISE_END_DEBUG] Will load data")
                    val model = firstCapture as ExerciseCompletionModel
                    val startModel = secondCapture as ExerciseStartModel
                    val exerciseResult = captured as ExerciseResult
                    suspended = true
                    // loadProgress gets this as its continuation, and its result may be null.
                    loaded = loader.loadProgress(model, startModel, exerciseResult, this)
                    if (loaded === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                val progressResult = loaded as ProgressOperationResult?
                q0a.a.a("[EXERCISE_END_DEBUG] data loaded")
                val levelUpEvents = loader.levelUpEvents
                // A null progressResult counts as two empty lists.
                val updatedAchievements = progressResult?.updatedAchievements ?: emptyList()
                val leveledUpSkills = progressResult?.leveledUpSkills ?: emptyList()
                // NoLevelUp results only when both lists are empty; otherwise achievements come
                // first, then skills. Example: two updated achievements and one leveled-up skill
                // give a LevelUpList of three entries in that order.
                val event = if (updatedAchievements.isEmpty() && leveledUpSkills.isEmpty()) {
                    NoLevelUp
                } else {
                    val achievements = updatedAchievements.map { AchievementLevelUp(it.previous, it.current) }
                    val skills = leveledUpSkills.map { SkillLevelUp(it.previous, it.current) }
                    LevelUpAvailable(LevelUpList(achievements + skills))
                }
                // Exactly one event is pushed per run, after the load has finished.
                levelUpEvents.onNext(event)
                return Unit
            }
            11 -> {
                if (suspended) {
                    if (!suspended) {
                        l0b.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = value as CoroutineScope
                    // The e field of cn5.a is passed to u22.M together with a p23 built from the
                    // three captures and the receiver scope.
                    val dispatcher = cn5.a.e
                    val block = p23(firstCapture as ha5, secondCapture as ga5, scope, captured as Function2<*, *, *>, null)
                    suspended = true
                    if (u22.M(dispatcher, block, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return Unit
            }
            12 -> {
                if (suspended) {
                    if (!suspended) {
                        l0b.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val owner = value as qa5
                    // A LaunchedTaskLambda for body 11 is built from the three remaining captures
                    // and handed to fg0.x with the owner and ga5.STARTED.
                    val block = LaunchedTaskLambda(firstCapture as kk8, secondCapture as il6, captured as PurchasesViewModel, null, 11.toByte())
                    suspended = true
                    if (fg0.x(owner, ga5.STARTED, block, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return Unit
            }
            13 -> {
                if (suspended) {
                    if (suspended) {
                        throw ez6.o(result.getOrThrow())
                    }
                    l0b.i("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                result.getOrThrow()
                // The a of events is collected into a PurchaseScreenEventCollector built from the
                // view model and both il6 captures. COROUTINE_SUSPENDED is returned whatever
                // collect returns, and a resume ends by throwing as in body 1.
                val events = (value as PurchaseScreenViewModel).events
                val collector = PurchaseScreenEventCollector(captured as PurchasesViewModel, firstCapture as il6, secondCapture as il6)
                suspended = true
                events.a.collect(collector, this)
                return coroutineSuspended
            }
            14 -> {
                if (suspended) {
                    if (suspended) {
                        throw ez6.o(result.getOrThrow())
                    }
                    l0b.i("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                result.getOrThrow()
                // Same shape as body 13, using OfferScreenViewModel events and an
                // OfferScreenEventCollector.
                val events = (value as OfferScreenViewModel).events
                val collector = OfferScreenEventCollector(captured as PurchasesViewModel, firstCapture as il6, secondCapture as il6)
                suspended = true
                events.a.collect(collector, this)
                return coroutineSuspended
            }
            15 -> {
                if (suspended) {
                    if (suspended) {
                        throw ez6.o(result.getOrThrow())
                    }
                    l0b.i("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                result.getOrThrow()
                // Same shape as body 13, using SaleScreenViewModel events and a
                // SaleScreenEventCollector.
                val events = (value as SaleScreenViewModel).events
                val collector = SaleScreenEventCollector(captured as PurchasesViewModel, firstCapture as il6, secondCapture as il6)
                suspended = true
                events.a.collect(collector, this)
                return coroutineSuspended
            }
            16 -> {
                if (suspended) {
                    if (suspended) {
                        throw ez6.o(result.getOrThrow())
                    }
                    l0b.i("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                result.getOrThrow()
                // Same shape as body 13, using PlanScreenViewModel events and a
                // PlanScreenEventCollector.
                val events = (value as PlanScreenViewModel).events
                val collector = PlanScreenEventCollector(captured as PurchasesViewModel, firstCapture as il6, secondCapture as il6)
                suspended = true
                events.a.collect(collector, this)
                return coroutineSuspended
            }
            17 -> {
                val pointerScope = firstCapture as cd7
                val scope = value as CoroutineScope?
                if (suspended) {
                    if (!suspended) {
                        l0b.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // pj7 is built from the pointer scope. ip9 joins the receiver scope, that
                    // tracker, ru2 and the function capture into the block passed to fjb.k along
                    // with the same pointer scope.
                    val tracker = pj7(pointerScope)
                    val block = ip9(scope!!, tracker, secondCapture as ru2, captured as Function1<*, *>, null)
                    value = null
                    suspended = true
                    if (fjb.k(pointerScope, block, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return Unit
            }
            18 -> {
                if (suspended) {
                    if (suspended) {
                        result.getOrThrow()
                    } else {
                        l0b.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    result.getOrThrow()
                    val owner = value as rt9
                    // x of the owner feeds kw9, and the owner itself feeds the kt9 callback that
                    // pf6 receives.
                    val state = owner.x
                    val input = firstCapture as iw9
                    val pointerScope = secondCapture as cd7
                    val config = captured as cy7
                    val callback = kt9(owner, 11.toByte())
                    suspended = true
                    val first = kw9(state, input, null)
                    val second = pf6(config, input, callback, 19.toByte())
                    val tracker = pj7(pointerScope)
                    // km receives the pointer scope, both helpers and a new pj7; the null and 9
                    // are passed as they stand, and jab.t runs the result.
                    val outcome = jab.t(km(pointerScope, first, second, tracker, null, 9.toByte()), this)
                    if (outcome === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return Unit
            }
            19 -> {
                // repository may be replaced on resume by the copy saved in secondCapture.
                var repository = captured as SinglesRepository
                val application = repository.application
                val singles: fd9
                if (suspended) {
                    if (!suspended) {
                        l0b.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, value holds the list read before the load. If j returns true for
                    // that pair, the body ends; otherwise it falls into the loop and loads again.
                    val expected = value
                    repository = secondCapture as SinglesRepository
                    singles = firstCapture as fd9
                    val loaded = result.getOrThrow()
                    if (singles.j(expected, loaded as List<*>)) {
                        return Unit
                    }
                } else {
                    result.getOrThrow()
                    // Logged-out users and an empty list from singleManager both end the body
                    // without loading.
                    if (!application.isUserLoggedIn) {
                        return Unit
                    }
                    val available = application.singleManager.singles
                    if (available.isEmpty()) {
                        return Unit
                    }
                    singles = repository.singlesState
                }
                // Retry until the loaded list replaces the value it was loaded against.
                while (true) {
                    val current = singles.getValue()
                    // singles, repository and the expected value are saved before the load so a
                    // resumed step can repeat the same comparison. Example: when j returns false,
                    // the next round reads the current value again and calls loadSingles again.
                    firstCapture = singles
                    secondCapture = repository
                    value = current
                    suspended = true
                    val loaded = repository.loadSingles()
                    if (loaded === coroutineSuspended) {
                        return coroutineSuspended
                    }
                    if (singles.j(current, loaded as List<*>)) {
                        break
                    }
                }
                return Unit
            }
            20 -> {
                // onFinished receives RecommendationsScrollDone once on every path past the two
                // early returns, including failures, which are rethrown after it.
                val onFinished = captured as Function1<Any?, Any?>
                val done = RecommendationsScrollDone
                if (suspended) {
                    if (!suspended) {
                        l0b.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        onFinished.invoke(done)
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    // A null section ends the body without calling onFinished, as does an already
                    // handled scroll below.
                    val section = value as String? ?: return Unit
                    val viewModel = firstCapture as RecommendationsViewModel
                    if (viewModel.scrollHandled) {
                        return Unit
                    }
                    var title: String? = null
                    // Only "extra_content" produces a scroll target, and its key is built from the
                    // position of selectedSection among the section keys. Example: a
                    // selectedSection that is the third key gives index 2 and the key
                    // title_moreRecommendations_2.
                    if (section == "extra_content") {
                        val index = viewModel.sections.keys.indexOf(viewModel.selectedSection)
                        // -1 means selectedSection is not among the keys. No scroll happens, but
                        // onFinished still runs.
                        if (index != -1) {
                            title = "title_moreRecommendations_$index"
                        }
                    }
                    if (title != null) {
                        try {
                            val listState = secondCapture as d85
                            suspended = true
                            if (ListScrollHelper.scrollToKey(listState, title, this) === coroutineSuspended) {
                                return coroutineSuspended
                            }
                        } catch (e: Throwable) {
                            onFinished.invoke(done)
                            throw e
                        }
                    }
                }
                onFinished.invoke(done)
                return Unit
            }
            21 -> {
                // The a of this s6a change is split into two floats below, its b is passed as the
                // time, and a true c ends the body.
                val changeRef = captured as a08
                val owner = secondCapture as u6a
                // tracker is the receiver from create and is saved back into value before each
                // suspension.
                val tracker = value as gi8
                var targetRef: a08
                var received: Any?
                if (suspended) {
                    if (!suspended) {
                        l0b.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    targetRef = firstCapture as a08
                    received = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Before the first wait, the current position goes through owner.g, then
                    // tracker.a with 1, and the result is handed back to owner.g.
                    val position = (changeRef.a as s6a).a
                    val converted = owner.g.a(position)
                    val converter = owner.g
                    converter.a(tracker.a(1, converter.r(converted)))
                    // A change whose c is already true ends the body before any waiting or
                    // sampling.
                    if ((changeRef.a as s6a).c) {
                        return Unit
                    }
                    val channel = owner.i
                    value = tracker
                    firstCapture = changeRef
                    suspended = true
                    // What the LaunchedTaskLambda over owner.i yields is stored into changeRef's a
                    // at the top of the loop.
                    received = jab.t(LaunchedTaskLambda(channel, null, 2.toByte()), this)
                    if (received === coroutineSuspended) {
                        return coroutineSuspended
                    }
                    targetRef = changeRef
                }
                while (true) {
                    // Each round stores the received change, records it, takes at most one further
                    // change and merges it, converts the position, then waits again unless c is
                    // set.
                    targetRef.a = received
                    val change = changeRef.a as s6a
                    val tracks = owner.f as b3c
                    val converter = owner.g
                    val time = change.b
                    // The packed Long position is split. The upper 32 bits become the float for
                    // track b and the lower 32 bits the float for track c, both recorded at the
                    // change time. Example: bits 0x3F800000_40000000 give 1.0f and 2.0f.
                    val position = change.a
                    (tracks.b as fla).a(time, Float.fromBits((position shr 32).toInt()))
                    (tracks.c as fla).a(time, Float.fromBits((position and 0xffffffffL).toInt()))
                    // u6a.X(owner.i) may return one more change. When it is non-null, it is
                    // recorded the same way and merged into the stored change through s6a's a.
                    val next = u6a.X(owner.i)
                    if (next != null) {
                        val nextTracks = owner.f as b3c
                        val nextTime = next.b
                        val nextPosition = next.a
                        (nextTracks.b as fla).a(nextTime, Float.fromBits((nextPosition shr 32).toInt()))
                        (nextTracks.c as fla).a(nextTime, Float.fromBits((nextPosition and 0xffffffffL).toInt()))
                        changeRef.a = (changeRef.a as s6a).a(next)
                    }
                    // The merged position goes through the same owner.g and tracker.a(1, ...)
                    // chain as before the first wait.
                    converter.a(tracker.a(1, converter.r(converter.a((changeRef.a as s6a).a))))
                    if ((changeRef.a as s6a).c) {
                        return Unit
                    }
                    val channel = owner.i
                    value = tracker
                    firstCapture = changeRef
                    suspended = true
                    received = jab.t(LaunchedTaskLambda(channel, null, 2.toByte()), this)
                    if (received === coroutineSuspended) {
                        // Breaking here returns COROUTINE_SUSPENDED; the resumed step gets tracker
                        // and changeRef back from value and firstCapture.
                        break
                    }
                    targetRef = changeRef
                }
                return coroutineSuspended
            }
            22 -> {
                val target = secondCapture as q27
                val logger = firstCapture as zg5
                val view = value as View
                val outcome: Any?
                if (!suspended) {
                    result.getOrThrow()
                    // The looper of the view's handler is used when present, otherwise the main
                    // looper. If neither exists, the logger gets a message and the body returns
                    // null.
                    val handler: Handler? = view.handler
                    var looper: Looper? = handler?.looper
                    if (looper == null) {
                        looper = Looper.getMainLooper()
                        if (looper == null) {
                            logger.a("Unable to get main looper")
                            return null
                        }
                    }
                    // On that looper's thread, koa.b runs directly without suspending. From any
                    // other thread, an ic1 built from the same view, target, items and logger runs
                    // through u22.M with cn5.a.
                    if (looper.thread == Thread.currentThread()) {
                        return koa.b(view, target, captured as List<*>, logger)
                    }
                    val dispatcher = cn5.a
                    val items = captured as List<*>
                    val block = ic1(view, target, items, firstCapture as zg5, null, 8.toByte())
                    suspended = true
                    outcome = u22.M(dispatcher, block, this)
                    if (outcome === coroutineSuspended) {
                        return coroutineSuspended
                    }
                } else {
                    if (!suspended) {
                        l0b.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = result.getOrThrow()
                }
                // Both the direct and the resumed path end with the result cast to mqa?, which may
                // be null.
                return outcome as mqa?
            }
            else -> {
                // Handles index 23, the only index create's fallback builds, and also any index
                // that has no case above.
                val observer = captured as vy3
                val owner = secondCapture as qa5
                val recomposer = firstCapture as jy7
                if (suspended) {
                    if (!suspended) {
                        l0b.i("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        owner.lifecycle.c(observer)
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    // value holds an a08 whose a, when non-null, is an ld6; its b is set from
                    // jab.a of recomposer.x before the run.
                    val clock = (value as a08).a as ld6?
                    if (clock != null) {
                        clock.b = jab.a(recomposer.x)
                    }
                    // Every exit except returning COROUTINE_SUSPENDED passes observer to
                    // owner.lifecycle.c, whether the body ends normally or by a throw, and whether
                    // on the first pass or on resume.
                    try {
                        suspended = true
                        val block = iy7(recomposer, null)
                        // The frame clock comes from this coroutine's context via ck1.z and goes
                        // into zx0 with the recomposer and the iy7 block, while recomposer.a is
                        // the context given to u22.M.
                        val frameClock = ck1.z(context)
                        val outcome = u22.M(recomposer.a, zx0(recomposer, block, frameClock, null), this)
                        if (outcome === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    } catch (e: Throwable) {
                        owner.lifecycle.c(observer)
                        throw e
                    }
                }
                owner.lifecycle.c(observer)
                return Unit
            }
        }
    }
}
