/*
 * Packs five suspending bodies into one resumable class, and `variant` picks which body runs.
 * Variant 0 mixes audio tracks into an m4a file and moves it into place. Variant 1 runs a direct
 * purchase and records analytics. Variant 2 drives a seekable transition to a new target state,
 * and variant 3 replaces a previous run kept in an AtomicReference before it runs a block. Any
 * other variant emits values read from a producer each time a channel signals. `create` copies the
 * captured fields into a fresh instance, and `invoke` calls `create` and then `invokeSuspend` with
 * the unit value. `invokeSuspend` switches on `variant` and then on `label`, parking the locals it
 * needs later in `held`, `extra`, `primary` or `secondary` before each suspending call.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import com.dalnolix.geonosis.features.purchases.ProductModel
import com.dalnolix.geonosis.features.purchases.UserCancelledPurchaseException
import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.functions.Function0

/**
 * Several coroutine bodies share this class; [variant] selects which one runs.
 * [label] is the resume point of the running body, [held] and [extra] keep its state across suspensions.
 */
class ShareSubscribeTask : SuspendLambdaBase, TwoArgFunction {
    /**
     * Resume point of the running body, 0 on first entry. Each body sets it just before a
     * suspending call so that the next `invokeSuspend` continues after that call; a label the body
     * does not know ends in an illegal-state error.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Keeps one local across a suspension: the target file in variant 0, the product in 1, the
     * mutex in 2, the ActiveRun in 3 and the SnapshotReader in the flow body.
     */
    @JvmField
    var held: Any? = null

    /**
     * Fixed at construction. Values 0 to 3 select their own bodies, and any other value, such as
     * the 4 set by the producer constructor, selects the flow body.
     */
    @JvmField
    val variant: Byte

    /**
     * The one captured value that is never reassigned: the MixSpec, the purchase callback, the
     * TransitionController, the two-argument block or the producer.
     */
    @JvmField
    val tertiary: Any?

    @JvmField
    var primary: Any? = null

    /**
     * Holds the file-name prefix, the product id, the target state or the AtomicReference; in the
     * flow body `create` puts the collector here instead.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Holds the controller in variant 1 and the scope in variant 3; otherwise it holds the partial
     * file, the locked state or the channel while the body is suspended.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Builds the purchase body, which reads the controller from `extra` rather than `primary`, so
     * `create` must rebuild it from the same slots.
     */
    constructor(
        controller: DirectPurchaseController,
        productId: String,
        activity: Activity,
        onPurchased: Function0,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        variant = 1
        extra = controller
        secondary = productId
        primary = activity
        tertiary = onPurchased
    }

    /**
     * Builds the flow body; its collector arrives later through `create`, which stores it in
     * `secondary`.
     */
    constructor(producer: Function0, completion: CoroutineContinuation?) : super(2, completion) {
        variant = 4
        tertiary = producer
    }

    /**
     * Builds variants 0, 2 and 3 from three captured values placed in `primary`, `secondary` and
     * `tertiary`.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: CoroutineContinuation?,
        variant: Byte
    ) : super(2, completion) {
        this.variant = variant
        primary = first
        secondary = second
        tertiary = third
    }

    /**
     * Returns a new instance holding the same captured values with the given completion. Only
     * variant 3 keeps `value`, as the scope in `extra`, and the flow body keeps it as the
     * collector in `secondary`; the other variants drop it.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val variant = this.variant
        val tertiary = this.tertiary
        when (variant.toInt()) {
            0 -> return ShareSubscribeTask(primary as AudioMixer, secondary as String, tertiary as MixSpec, completion, 0)
            1 -> return ShareSubscribeTask(
                extra as DirectPurchaseController,
                secondary as String,
                primary as Activity,
                tertiary as Function0,
                completion
            )
            2 -> return ShareSubscribeTask(primary as TransitionSeekState, secondary, tertiary as TransitionController, completion, 2)
            3 -> {
                val task = ShareSubscribeTask(
                    primary as OneArgFunction,
                    secondary as AtomicReference<*>,
                    tertiary as TwoArgFunction,
                    completion,
                    3
                )
                task.extra = value
                return task
            }
            else -> {
                val task = ShareSubscribeTask(tertiary as Function0, completion)
                task.secondary = value
                return task
            }
        }
    }

    /**
     * Starts a fresh copy with label 0 and returns what its `invokeSuspend` returns. The flow body
     * only suspends or throws, so its branch reports suspension itself.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val unit = UnitMarker.INSTANCE
        when (variant.toInt()) {
            0 -> return (create(p1 as CoroutineScopeType, p2 as CoroutineContinuation) as ShareSubscribeTask).invokeSuspend(unit)
            1 -> return (create(p1 as CoroutineScopeType, p2 as CoroutineContinuation) as ShareSubscribeTask).invokeSuspend(unit)
            2 -> return (create(p1 as CoroutineScopeType, p2 as CoroutineContinuation) as ShareSubscribeTask).invokeSuspend(unit)
            3 -> return (create(p1 as CoroutineScopeType, p2 as CoroutineContinuation) as ShareSubscribeTask).invokeSuspend(unit)
            else -> {
                (create(p1 as FlowCollectorType, p2 as CoroutineContinuation) as ShareSubscribeTask).invokeSuspend(unit)
                return CoroutineState.COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Runs or resumes the body chosen by `variant`. A failed result passed on resumption is
     * rethrown by `throwOnFailure` at the point where the awaited call left off.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val unit = UnitMarker.INSTANCE
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val tertiary = this.tertiary
        when (variant.toInt()) {
            // Label 0 builds the composition and exports it to a partial file, label 1 moves the
            // partial file onto the target, and label 2 returns the target.
            0 -> {
                val spec = tertiary as MixSpec
                val mixer = primary as AudioMixer
                val target: File
                val partial: File
                when (label.toInt()) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val outputDir = mixer.outputDir
                        val workDir = File(mixer.outputDir, "partial")
                        // The name is the prefix, an underscore, the unsigned hash of the track
                        // list and ".m4a". For example, prefix "mix" with a hash of 42 gives
                        // "mix_42.m4a", so equal track lists under one prefix map to the same
                        // file.
                        val fileName = (secondary as String) + "_" +
                            UnsignedFormat.toUnsignedString(spec.tracks.hashCode()) + ".m4a"
                        target = File(outputDir, fileName)
                        // an already mixed file is reused as is
                        if (target.exists()) {
                            return target
                        }
                        // The partial directory is emptied and recreated before each export, so
                        // files left by an interrupted export are not read.
                        FileHelpers.deleteRecursively(workDir)
                        workDir.mkdirs()
                        // For example, "mix_42.m4a" becomes "mix_42.m4a.partial" inside the
                        // partial directory.
                        val partialName = StringJoin.concat(target.name, ".partial")
                        partial = File(workDir, partialName)
                        val tracks = spec.tracks
                        // Presizes the list from the track count, or uses 10 when the tracks are
                        // not a sized collection.
                        val capacity = CollectionHelpers.collectionSizeOrDefault(tracks, 10)
                        val sequences = ArrayList<Any?>(capacity)
                        for (track in tracks as ArrayList<MixTrack>) {
                            // Each track becomes one sequence, built with a one-element track-type
                            // set, whose items follow the track's segments in order.
                            val trackTypes = ImmutableSets.of(1)
                            val sequenceBuilder = SequenceBuilder(trackTypes)
                            val items: ListBuilderBase = sequenceBuilder.items as ListBuilder
                            val iterator = track.segments.iterator()
                            // start of the current segment within the track
                            var offsetUs = 0L
                            while (iterator.hasNext()) {
                                val segment = iterator.next() as Segment
                                // A gap becomes a placeholder item that carries only a duration.
                                // `checkArgument` requires a positive duration, so a zero or
                                // negative gap throws here.
                                if (segment is GapSegment) {
                                    val gapUs = segment.durationUs
                                    val clipping = ClippingBuilder()
                                    val drm = DrmBuilder(1.toByte())
                                    val streamKeys = Collections.EMPTY_LIST
                                    val emptyCursor = ImmutableLists.EMPTY_CURSOR
                                    val subtitles = RegularList.EMPTY
                                    val live = LiveConfigBuilder()
                                    val requestMeta = RequestMeta.EMPTY
                                    Checks.checkState(drm.licenseUri == null || drm.scheme != null)
                                    val item = MediaItemType(
                                        "androidx-media3-GapMediaItem",
                                        ClippingProps(clipping),
                                        null,
                                        LiveConfig(live),
                                        MediaMeta.EMPTY,
                                        requestMeta
                                    )
                                    val editedBuilder = EditedItemBuilder(item)
                                    Checks.checkArgument(gapUs > 0L)
                                    editedBuilder.durationUs = gapUs
                                    items.add(EditedItem(editedBuilder))
                                } else {
                                    // Any segment that is neither a gap nor a clip stops the body
                                    // through `noWhenBranchMatched`.
                                    if (segment !is ClipSegment) {
                                        unnamed.Preconditions.noWhenBranchMatched()
                                        return null
                                    }
                                    val clip = segment
                                    val volume = track.volume
                                    var clipping = ClippingBuilder()
                                    val drm = DrmBuilder(1.toByte())
                                    val streamKeys = Collections.EMPTY_LIST
                                    val emptyCursor = ImmutableLists.EMPTY_CURSOR
                                    val subtitles = RegularList.EMPTY
                                    val live = LiveConfigBuilder()
                                    val requestMeta = RequestMeta.EMPTY
                                    // A null uri leaves the item without a local configuration, so
                                    // it has no source to play.
                                    val uriString = clip.uri
                                    val uri: Uri?
                                    if (uriString == null) {
                                        uri = null
                                    } else {
                                        uri = Uri.parse(uriString)
                                    }
                                    // Only clipped segments get a start position; the end position
                                    // stays at the builder's default.
                                    if (clip.clipped) {
                                        val clipStart = ClippingBuilder()
                                        clipStart.setStart(clip.clipStart)
                                        clipping = ClippingConfig(clipStart).buildUpon()
                                    }
                                    Checks.checkState(drm.licenseUri == null || drm.scheme != null)
                                    // The DRM configuration is attached only when the DRM builder
                                    // has a scheme.
                                    val local = if (uri != null) {
                                        LocalConfig(
                                            uri,
                                            null,
                                            if (drm.scheme != null) DrmConfig(drm) else null,
                                            null,
                                            streamKeys,
                                            null,
                                            subtitles,
                                            -9223372036854775807L
                                        )
                                    } else {
                                        null
                                    }
                                    val item = MediaItemType("", ClippingProps(clipping), local, LiveConfig(live), MediaMeta.EMPTY, requestMeta)
                                    val editedBuilder = EditedItemBuilder(item)
                                    // Drops the video track and applies a volume processor built
                                    // from the track volume and this segment's start offset within
                                    // the track.
                                    editedBuilder.removeVideo = true
                                    editedBuilder.effects = EffectSet(
                                        SingleItemLists.of(VolumeProcessor(volume, offsetUs)),
                                        EmptyVideoEffects.LIST
                                    )
                                    items.add(EditedItem(editedBuilder))
                                }
                                // The offset advances by every segment, gaps included. For
                                // example, segments of 2 s and 3 s put the third segment at 5 s.
                                offsetUs += segment.duration()
                            }
                            // Looping is copied per track, so each sequence can loop on its own.
                            sequenceBuilder.isLooping = track.looping
                            sequences.add(EditedSequence(sequenceBuilder))
                        }
                        val builder = CompositionSpec()
                        // An empty track list throws here with the message shown.
                        Checks.requireArgument(
                            "The composition must contain at least one EditedMediaItemSequence.",
                            !sequences.isEmpty()
                        )
                        builder.sequences = ImmutableLists.copyOf(sequences)
                        builder.mixerFactory = MixerFactory.DEFAULT
                        builder.effects = EffectSet.NONE
                        val composition = builder.build()
                        // The target and the partial file are saved before the export can suspend,
                        // and label 1 reads them back.
                        held = target
                        extra = partial
                        label = 1
                        // The export writes to the partial file, so the target name only appears
                        // after the move, and the existence check above then reuses it.
                        if (mixer.export(composition, partial, this) === suspended) {
                            return suspended
                        }
                    }
                    // Resumed after the export; the files are restored before the export's result
                    // is checked.
                    1 -> {
                        partial = extra as File
                        target = held as File
                        CoroutineSupport.throwOnFailure(result)
                    }
                    // Resumed after the move; the target is returned once the move result is
                    // checked.
                    2 -> {
                        val done = held as File
                        CoroutineSupport.throwOnFailure(result)
                        return done
                    }
                    else -> {
                        unnamed.Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The move context is the dispatcher combined with `NonCancellableJob.INSTANCE`.
                val dispatcher = DispatcherSource.dispatcher
                val defaultDispatcher = DispatcherDefaults.INSTANCE
                val moveContext = dispatcher.plus(NonCancellableJob.INSTANCE)
                val move = SuspendFileTask(partial, target, null, 7.toByte())
                held = target
                extra = null
                label = 2
                // Runs a SuspendFileTask given the partial file and the target in that context,
                // then returns the target.
                if (CoroutineBuilders.withContext(moveContext, move, this) === suspended) {
                    return suspended
                }
                return target
            }
            // Looks up the product and ends with unit if none is found. Otherwise it records the
            // start, buys the product, records completion and calls the callback; a cancellation
            // or any other Exception is recorded and not rethrown.
            1 -> {
                val controller = extra as DirectPurchaseController
                val analytics = controller.analytics as PurchaseAnalytics
                val resumeFrom = label.toInt()
                val product: ProductModel
                // Label 2 means the purchase call has returned, so the product comes back from
                // `held` instead of being looked up again.
                if (resumeFrom == 2) {
                    product = held as ProductModel
                } else {
                    val found: Any?
                    if (resumeFrom == 1) {
                        CoroutineSupport.throwOnFailure(result)
                        found = result
                    } else if (resumeFrom == 0) {
                        CoroutineSupport.throwOnFailure(result)
                        val productId = secondary as String
                        label = 1
                        found = controller.findProduct(productId, this)
                        if (found === suspended) {
                            return suspended
                        }
                    } else {
                        unnamed.Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A missing product ends the body before any analytics are recorded.
                    product = (found as ProductModel?) ?: return unit
                }
                // The failure check for label 2 sits inside the try, so a purchase error delivered
                // on resumption reaches the same handlers as one thrown directly.
                try {
                    if (resumeFrom == 2) {
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        // The start is recorded under the fixed source name that every event in
                        // this body uses.
                        analytics.trackPurchaseStarted("no-paywall-direct-purchase", product.productId, null)
                        val purchaseClient = controller.purchaseClient as PurchaseClient
                        val activity = primary as Activity
                        held = product
                        label = 2
                        // The callback runs only after the purchase returns without throwing and
                        // the completion has been recorded.
                        if (purchaseClient.purchase(activity, product, this) === suspended) {
                            return suspended
                        }
                    }
                    (controller.analytics as PurchaseAnalytics).trackPurchaseCompleted("no-paywall-direct-purchase", product.productId)
                    (tertiary as Function0).invoke()
                    return unit
                } catch (e: Exception) {
                    // A user cancellation is recorded as cancelled, and the callback is not
                    // invoked.
                    if (e is UserCancelledPurchaseException) {
                        analytics.trackPurchaseCancelled("no-paywall-direct-purchase", product.productId, null)
                        return unit
                    }
                    // Other Exceptions are recorded with their localized message and swallowed,
                    // while Throwables that are not Exceptions propagate.
                    analytics.trackPurchaseFailed("no-paywall-direct-purchase", product.productId, e.localizedMessage, null)
                    return unit
                }
            }
            // If the target differs from the current state, the transition is reset toward it. The
            // mutex is locked to read the committed state, and a frame is awaited when the target
            // is not yet committed. Seeking is then awaited, a seek animation is built from the
            // current fraction when needed, and after it runs the state is updated and the
            // transition finished.
            2 -> {
                val transition = tertiary as TransitionController
                val target = secondary
                val state = primary as TransitionSeekState
                val currentHolder = state.currentStateHolder
                val fractionHolder = state.fractionHolder
                // 0 and 1 run from the lock step, 2 waits for the seek, 3 checks the target, 4 finishes
                var resumeFrom = label.toInt()
                if (resumeFrom == 0 || resumeFrom == 1) {
                    val mutex: MutexLock
                    val locked: TransitionSeekState
                    if (resumeFrom != 0) {
                        locked = extra as TransitionSeekState
                        mutex = held as MutexLock
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        CoroutineSupport.throwOnFailure(result)
                        val previous = currentHolder.value
                        // Restarting toward a new target ends any running animation, sets the
                        // fraction and play time to 0, records the previous state and makes the
                        // target current.
                        if (target != previous) {
                            state.endAnimation()
                            state.setFraction(0.0f)
                            transition.updateTarget(target)
                            transition.setPlayTimeNanos(0L)
                            state.updateState(previous)
                            currentHolder.value = target
                        }
                        // The mutex and state are saved before locking, because `lock` may suspend
                        // and label 1 restores them.
                        mutex = state.mutex
                        held = mutex
                        extra = state
                        label = 1
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                        locked = state
                    }
                    // The committed state is read while the lock is held, and `finally` releases
                    // the lock even if the read throws.
                    val committed = try {
                        locked.committedState
                    } finally {
                        mutex.unlock(null)
                    }
                    // An already committed target skips the frame wait and the seek wait and
                    // continues at the target check.
                    if (target == committed) {
                        resumeFrom = 3
                    } else {
                        held = null
                        extra = null
                        label = 2
                        // When `lastFrameNanos` holds Long.MIN_VALUE, the frame is awaited through
                        // the context's frame clock with `frameCallback`; otherwise through
                        // `awaitFrame`.
                        val waited = if (state.lastFrameNanos == Long.MIN_VALUE) {
                            val callback = state.frameCallback
                            CoroutineSupport.frameClock(context).withFrame(callback, this)
                        } else {
                            state.awaitFrame(this)
                        }
                        if (waited === suspended) {
                            return suspended
                        }
                    }
                } else if (resumeFrom == 2 || resumeFrom == 3 || resumeFrom == 4) {
                    // Labels 2 to 4 only check the awaited result and then fall into the stages
                    // below.
                    CoroutineSupport.throwOnFailure(result)
                } else if (resumeFrom == 5) {
                    // Label 5 is the resumption after `finishTransition`, so the body is done.
                    CoroutineSupport.throwOnFailure(result)
                    return unit
                } else {
                    unnamed.Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // The stages fall through by resume point: up to 2 waits for seeking, up to 3
                // checks the target and animates, and 4 goes straight to finishing.
                if (resumeFrom <= 2) {
                    held = null
                    label = 3
                    if (state.waitForSeek(this) === suspended) {
                        return suspended
                    }
                }
                if (resumeFrom <= 3) {
                    // If the target state already equals the target, the body returns without
                    // running the finishing steps.
                    if (state.targetStateHolder.value == target) {
                        return unit
                    }
                    // A new seek animation is set up only while the fraction is below 1.
                    if (fractionHolder.currentFloat() < 1.0f) {
                        run seek@{
                            var seeking = state.seekAnimation
                            val spec: VectorAnimationSpec?
                            if (seeking != null) {
                                // An existing seek animation without a spec is left as it is.
                                if (null == seeking.animationSpec) {
                                    return@seek
                                }
                                spec = seeking.animationSpec
                            } else {
                                spec = null
                            }
                            // The velocity starts at the default and, when a spec exists, becomes
                            // the spec's velocity at the current progress, moving from the initial
                            // value toward zero.
                            var velocity = TransitionSeekState.DEFAULT_VELOCITY
                            if (spec != null) {
                                val progress = seeking!!.progressNanos
                                val startValue = seeking.initialValue
                                val previousVelocity = seeking.initialVelocity
                                val startVelocity = previousVelocity ?: velocity
                                velocity = spec.velocityAt(progress, startValue, TransitionSeekState.ZERO_VELOCITY, startVelocity) as FloatVector
                            } else if (seeking != null && seeking.progressNanos != 0L) {
                                val duration = seeking.durationNanos
                                val seconds = (if (duration == Long.MIN_VALUE) state.totalDurationNanos else duration) / 1E09f
                                if (!(seconds <= 0.0f)) {
                                    velocity = FloatVector(1.0f / seconds)
                                }
                            }
                            // The existing seek animation is reused and reset; a new one is
                            // created only when none exists.
                            if (seeking == null) {
                                seeking = SeekAnimation()
                            }
                            val initial = seeking.initialValue
                            seeking.animationSpec = null
                            seeking.isComplete = false
                            seeking.startFraction = fractionHolder.currentFloat()
                            initial.set(0, fractionHolder.currentFloat())
                            val total = state.totalDurationNanos
                            seeking.durationNanos = total
                            seeking.progressNanos = 0L
                            seeking.initialVelocity = velocity
                            // The remaining time is the unplayed share of the total. For example,
                            // fraction 0.25 with a total of 400,000,000 ns gives 300,000,000 ns.
                            seeking.remainingNanos = MathHelpers.roundToLong((1.0 - fractionHolder.currentFloat()) * total)
                            state.seekAnimation = seeking
                        }
                    }
                    held = null
                    extra = null
                    label = 4
                    if (state.runSeekAnimation(this) === suspended) {
                        return suspended
                    }
                }
                // Finishing sets the target as the state, resets the fraction to 0, notifies the
                // controller and then awaits `finishTransition` under label 5.
                state.updateState(target)
                state.setFraction(0.0f)
                transition.onTransitionEnd()
                held = null
                label = 5
                if (state.finishTransition(this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Computes a value from the scope and publishes it as an ActiveRun. Any run it
            // replaces is cancelled and joined, and then the block runs with the value. Afterwards
            // the reference is cleared only if it still holds this run.
            3 -> {
                val runs = secondary as AtomicReference<Any?>
                val scope = extra as CoroutineScopeType
                val resumeFrom = label.toInt()
                val active: ActiveRun
                // Label 1 resumes after the join and label 2 after the block; both restore the run
                // from `held`.
                if (resumeFrom != 0) {
                    if (resumeFrom == 2) {
                        active = held as ActiveRun
                    } else if (resumeFrom == 1) {
                        active = held as ActiveRun
                        CoroutineSupport.throwOnFailure(result)
                    } else {
                        unnamed.Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineSupport.throwOnFailure(result)
                    // The run pairs the scope's job with the computed value, so a later run can
                    // cancel this one.
                    val job = JobLookup.jobOf(scope.coroutineContext)
                    val value = (primary as OneArgFunction).invoke(scope)
                    active = ActiveRun(job, value)
                    // a run that is still going is cancelled and awaited first
                    val replaced = runs.getAndSet(active) as ActiveRun?
                    if (replaced != null) {
                        // `getAndSet` swaps in the new run atomically, so each start sees exactly
                        // the run it replaced.
                        val previousJob = replaced.job
                        extra = null
                        held = active
                        label = 1
                        // The replaced job is cancelled and then awaited, so it has finished
                        // before this block starts.
                        previousJob.cancel(null)
                        if (previousJob.join(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Label 2 takes the block's result from the resumption value instead of calling
                // the block again.
                val outcome = try {
                    if (resumeFrom == 2) {
                        CoroutineSupport.throwOnFailure(result)
                        result
                    } else {
                        val block = tertiary as TwoArgFunction
                        val argument = active.value
                        extra = null
                        held = active
                        label = 2
                        val returned = block.invoke(argument, this)
                        if (returned === suspended) {
                            return suspended
                        }
                        returned
                    }
                } catch (e: Throwable) {
                    // Clears the reference only while it still holds this run; if a newer run has
                    // replaced it, the loop exits without touching it. The original error is then
                    // rethrown.
                    while (!runs.compareAndSet(active, null) && runs.get() === active) {
                    }
                    throw e
                }
                // Same conditional clear on normal completion, so a newer run stays published.
                while (!runs.compareAndSet(active, null) && runs.get() === active) {
                }
                return outcome
            }
            else -> {
                // Emits the producer's value read through a SnapshotReader, then rereads after
                // each channel signal and emits only values that changed. The body never returns a
                // value of its own; on any Throwable it detaches and disposes the observer and
                // rethrows.
                val producer = tertiary as Function0
                val collector = secondary as FlowCollectorType
                val resumeFrom = label.toInt()
                val reader: SnapshotReader
                val channel: ChannelType
                var last: Any? = null
                // The reader, its observer and the channel are created only on first entry; later
                // labels restore them together with the last emitted value.
                if (resumeFrom == 0) {
                    CoroutineSupport.throwOnFailure(result)
                    reader = SnapshotReader(13.toByte(), false)
                    reader.observer = ReadObserver()
                    channel = ChannelFactory.create(1, 6, null)
                } else if (resumeFrom == 1 || resumeFrom == 2 || resumeFrom == 3) {
                    // `primary` holds the last emitted value, or the value being emitted when the
                    // body suspended inside `emit`.
                    last = primary
                    channel = extra as ChannelType
                    reader = held as SnapshotReader
                } else {
                    unnamed.Preconditions.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    // The first value is always emitted, even before any change signal.
                    if (resumeFrom == 0) {
                        last = reader.read(channel, producer)
                        // Every slot is saved before each `emit` or `awaitNext`, because any of
                        // them may suspend.
                        secondary = collector
                        held = reader
                        extra = channel
                        primary = last
                        label = 1
                        if (collector.emit(last, this) === suspended) {
                            return suspended
                        }
                    } else {
                        CoroutineSupport.throwOnFailure(result)
                    }
                    // Label 2 was suspended in `awaitNext`, so it goes straight to rereading
                    // instead of waiting again.
                    if (resumeFrom != 2) {
                        secondary = collector
                        held = reader
                        extra = channel
                        primary = last
                        label = 2
                        if (channel.awaitNext(this) === suspended) {
                            return suspended
                        }
                    }
                    // emits each changed value after every change notification
                    do {
                        // Each pass rereads the producer, with the channel as the target for
                        // change notifications.
                        val next = reader.read(channel, producer)
                        // Equal values are not re-emitted. For example, if the producer returns 3
                        // and then 3 again after a signal, nothing is emitted.
                        if (next != last) {
                            secondary = collector
                            held = reader
                            extra = channel
                            primary = next
                            label = 3
                            if (collector.emit(next, this) === suspended) {
                                return suspended
                            }
                            // `last` changes only after the emit completes without suspending;
                            // otherwise label 3 restores it from `primary`.
                            last = next
                        }
                        // The loop continues only while `awaitNext` completes without suspending.
                        // When it suspends, the body returns the suspension marker and later
                        // resumes at label 2.
                        secondary = collector
                        held = reader
                        extra = channel
                        primary = last
                        label = 2
                    } while (channel.awaitNext(this) !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    // Cleanup runs on any failure or cancellation: the observer is detached from
                    // the channel and disposed, and an already cleared observer fails with the
                    // message shown.
                    val observer = reader.observer as ObserverHandle?
                    if (observer != null) {
                        observer.detach(channel)
                    }
                    val current = reader.observer as ObserverHandle?
                    if (current == null) {
                        ErrorHelpers.fail("Called dispose on a manager that has been disposed of")
                    }
                    current!!.dispose()
                    reader.observer = null
                    throw e
                }
            }
        }
    }
}
