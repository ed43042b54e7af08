/*
 * Runs one of fourteen coroutine bodies chosen by taskKind: downloading content for a list of
 * coaches, exporting and sharing a cast mix, a session event loop, download progress handling and
 * exercise start, starting a shared flow, a frame loop, sheet and modal animations, a purchase, a
 * JSON fetch over HTTPS, a mutex-guarded block, table observation with retained counts, and a
 * worker's foreground update. invoke builds a fresh instance through create, which copies the
 * capture fields that kind needs, and runs invokeSuspend on that copy. invokeSuspend dispatches on
 * taskKind, and each body is a state machine keyed by label. Before a suspending call, a body
 * stores the values it needs afterwards in captureM, captureN or captureO, sets label, and returns
 * COROUTINE_SUSPENDED if the call suspended. On resume it reads those fields back and continues
 * with the call's result.
 */
package unnamed

import android.content.Context
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.experiments.model.ContentDownloader
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel
import com.dalnolix.geonosis.features.purchases.ProductModel
import com.dalnolix.geonosis.features.purchases.SaleInfo
import com.dalnolix.geonosis.features.purchases.UserCancelledPurchaseException
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.URLConnection
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReentrantLock
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.coroutines.jvm.internal.SuspendLambda
import logging.Logger

// Several suspend lambdas merged into one class; taskKind selects the body and label is the resume point.
class SuspendTaskLambda3(
    @JvmField var captureM: Any?,
    @JvmField var captureN: Any?,
    @JvmField var captureO: Any?,
    @JvmField val captureP: Any?,
    completion: Continuation?,
    @JvmField val taskKind: Byte,
) : SuspendLambda(2, completion), Function2 {
    /**
     * Resume point of the running body. It is 0 on first entry and is set just before each
     * suspending call, so the next invokeSuspend continues after that call. A value the body has
     * no branch for ends in illegalState.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Used by create for kind 2. captureO is filled in afterwards with the value passed to invoke,
     * which runSessionEvents reads as its scope.
     */
    constructor(controller: SessionController?, completion: Continuation?) :
        this(null, null, null, controller, completion, 2)

    /**
     * Leaves captureM and captureN null. create builds kinds 6 and 11 this way, and for kind 6 it
     * then stores invoke's value in captureN.
     */
    constructor(captureO: Any?, captureP: Any?, completion: Continuation?, taskKind: Byte) :
        this(null, null, captureO, captureP, completion, taskKind)

    /**
     * Leaves captureM null. create uses it for kinds 4, 7, 8 and 12; for 7, 8 and 12 it then
     * stores invoke's value in captureM.
     */
    constructor(captureN: Any?, captureO: Any?, captureP: Any?, completion: Continuation?, taskKind: Byte) :
        this(null, captureN, captureO, captureP, completion, taskKind)

    /**
     * Kind 0. captureN holds the downloader, captureP the content downloader, and captureM and
     * captureO stay free for the loop state.
     */
    constructor(downloader: ExerciseDownloader?, contentDownloader: ContentDownloader?, completion: Continuation?) :
        this(null, downloader, null, contentDownloader, completion, 0)

    // Retains the observed tables, then observes them; the counts are released again only if observing fails.
    private fun runWithRetainedCounts(result: Any?): Any? {
        // Kind 12. The table ids come from captureO and the holder from captureN; captureM carries
        // the collector, which create sets from invoke's value.
        val tableIds = captureO as IntArray
        val holder = captureN as StateHolder
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        lateinit var error: Throwable
        run observe@{
            var collector: ValueCollector? = null
            run sync@{
                val context: Any?
                when (label.toInt()) {
                    0 -> {
                        // throwOnFailure rethrows a failure that arrived as the resume result, so
                        // a failed step is never mistaken for a value.
                        ResultChecks.throwOnFailure(result)
                        collector = captureM as ValueCollector?
                        val counts = holder.tableCounts as ObservedCounts
                        val lock = counts.lock as ReentrantLock
                        lock.lock()
                        var added = false
                        try {
                            for (tableId in tableIds) {
                                val countArray = counts.counts as LongArray
                                // The post-increment compares the old count. Example: a table
                                // going from 0 to 1 is newly observed, so it sets needsSync and
                                // added; a table going from 2 to 3 changes neither.
                                if (countArray[tableId]++ == 0L) {
                                    counts.needsSync = true
                                    added = true
                                }
                            }
                        } finally {
                            lock.unlock()
                        }
                        // When every table was already counted, no sync is needed: the transaction
                        // context and the holder's sync task are skipped and observation starts
                        // directly.
                        if (!added) return@sync
                        val database = holder.database as Database
                        // The collector is saved because the local is gone once this call returns
                        // suspended; label 1 reads it back.
                        captureM = collector
                        label = 1
                        // Asks for a transaction context on the database. The value, whether
                        // returned directly or delivered on resume at label 1, becomes the context
                        // passed to withContext below.
                        context = DatabaseContexts.transactionContext(database, false, this)
                        if (context === suspended) return suspended
                    }
                    1 -> {
                        collector = captureM as ValueCollector?
                        ResultChecks.throwOnFailure(result)
                        context = result
                    }
                    2 -> {
                        collector = captureM as ValueCollector?
                        ResultChecks.throwOnFailure(result)
                        return@sync
                    }
                    // Resuming after observe, even a success result ends in a throw. This body
                    // therefore never completes normally, and a resume here always reaches the
                    // release below with error set.
                    3 -> {
                        try {
                            ResultChecks.throwOnFailure(result)
                            throw KotlinNothingValueException()
                        } catch (e: Throwable) {
                            error = e
                            return@observe
                        }
                    }
                    else -> {
                        // Any label outside 0 to 3 means the body was resumed without a matching
                        // suspension point.
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Runs StateHolderLambda for the holder inside the obtained context. Resume at
                // label 2 skips to observation.
                val task = StateHolderLambda(holder, null, 24)
                captureM = collector
                label = 2
                if (Coroutines.withContext(context as TaskContext?, task, this) === suspended) return suspended
            }
            try {
                val ref = ObjectHolder()
                val registry = holder.attachment as ObserverRegistry
                // The observer gets a fresh reference holder, the collector, the names from
                // captureP and exactly the table ids that were counted at label 0.
                val observer = InvalidationObserver(ref, collector, captureP as Array<String>?, tableIds)
                // captureM is cleared because nothing from it is needed after observe.
                captureM = null
                label = 3
                registry.observe(observer, this)
                // Returns suspended whatever observe returns, so the body continues only through a
                // resume at label 3.
                return suspended
            } catch (e: Throwable) {
                error = e
            }
        }
        // Reached only from a failure of the observe call or a resume at label 3. Failures earlier
        // in the body propagate without passing here.
        val counts = holder.tableCounts as ObservedCounts
        val lock = counts.lock as ReentrantLock
        lock.lock()
        try {
            for (tableId in tableIds) {
                val countArray = counts.counts as LongArray
                // Undoes the label 0 increment under the same lock. Example: a count dropping from
                // 1 to 0 sets needsSync again; one dropping from 3 to 2 leaves it as it is.
                if (countArray[tableId]-- == 1L) {
                    counts.needsSync = true
                }
            }
        } finally {
            lock.unlock()
        }
        throw error
    }

    /**
     * Kind 0. Fetches a list of (string, CoachId) pairs on the downloader's dispatcher, then
     * downloads one pair at a time with NORMAL priority, waiting for each download before starting
     * the next.
     */
    private fun downloadAllCoaches(result: Any?): Any? {
        var downloader = captureN as ExerciseDownloader
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        val it: Iterator<*>

        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val dispatcher = downloader.dispatcher
                // DownloadListLambda produces the list; on resume at label 1 the result is that
                // list.
                val task = DownloadListLambda(downloader, captureP as ContentDownloader?, null, 5)
                label = 1
                val list = Coroutines.withContext(dispatcher, task, this)
                if (list === suspended) return suspended
                it = (list as List<*>).iterator()
            }

            1 -> {
                ResultChecks.throwOnFailure(result)
                it = (result as List<*>).iterator()
            }
            2 -> {
                it = captureO as Iterator<*>
                downloader = captureM as ExerciseDownloader
                ResultChecks.throwOnFailure(result)
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The downloader and iterator are saved before each download, so resume at label 2
        // continues with the next pair. An empty list returns Unit at once.
        while (it.hasNext()) {
            val pair = it.next() as ValuePair
            val first = pair.first as String?
            val second = pair.second as CoachId?
            captureM = downloader
            captureO = it
            label = 2
            if (downloader.download(first, second, DownloadPriority.NORMAL, true, this) === suspended) {
                return suspended
            }
        }
        return Unit.INSTANCE
    }

    /**
     * Kind 1. Exports the mix on the main dispatcher, then shares the exported file. Cancellation
     * is rethrown at every step, and any other failure marks the holder as failed.
     */
    private fun exportCastMix(result: Any?): Any? {
        val mixId = captureO as String?
        val holder = captureM as StateHolder
        val unit: Any? = Unit.INSTANCE
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        lateinit var error: Exception

        run share@{
            var exported: Any?
            when (label.toInt()) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val exporter = holder.exporter as CastMixExporter
                        val config = captureN as CastMixConfig?
                        label = 1
                        exported = Coroutines.withContext(
                            MainDispatchers.main,
                            ExportCastMixLambda(exporter, mixId, config, null, 0),
                            this
                        )
                        if (exported === suspended) return suspended
                    } catch (e: CancellationException) {
                        // CancellationException is caught before Exception, so cancellation is
                        // rethrown rather than logged and recorded as an export failure.
                        throw e
                    } catch (e: Exception) {
                        // Export failures only log, set failed and return Unit; the attached job
                        // is left alone.
                        Logger.tree.logFailure(e, "exporting the cast mix failed for %s", mixId)
                        holder.failed = true
                        return unit
                    }
                }

                1 -> {
                    try {
                        ResultChecks.throwOnFailure(result)
                        // The export result delivered on resume is handled exactly like a direct
                        // return from withContext.
                        exported = result
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Logger.tree.logFailure(e, "exporting the cast mix failed for %s", mixId)
                        holder.failed = true
                        return unit
                    }
                }

                2 -> {
                    try {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        error = e
                        return@share
                    }
                }

                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            val file: File?
            try {
                // A result that is not a File fails this cast and is treated like an export
                // failure.
                file = exported as File?
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.tree.logFailure(e, "exporting the cast mix failed for %s", mixId)
                holder.failed = true
                return unit
            }

            try {
                val target = captureP as ShareTarget?
                label = 2
                // label 2 resumes in a branch that either returns Unit or sends a failure to the
                // share error path below.
                if (holder.shareExport(file, target, this) === suspended) return suspended
                return unit
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error = e
            }
        }
        // Only share failures reach here. Besides marking failure, they cancel the holder's
        // attached job and drop the reference to it.
        Logger.tree.logError(error)
        holder.failed = true
        val job = holder.attachment as ExportJob?
        job?.cancel()
        holder.attachment = null
        return unit
    }

    /**
     * Kind 2. Loops while the scope from captureO is active: it receives an event, and a
     * StartEvent goes to handleStart. A guarded run then follows, and afterwards a FinishEvent or
     * ResetEvent left in the holder is handled.
     */
    private fun runSessionEvents(result: Any?): Any? {
        val controller = captureP as SessionController
        val scope = captureO as TaskScope?
        val unit: Any? = Unit.INSTANCE
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        // All locals are rebuilt on resume. step tracks the loop position and matches label only
        // partly: label 1 resumes at step 1, 2 at step 2, 3 at step 3, and labels 4, 5 and 6 at
        // step 0.
        var stepRef: ObjectHolder? = null
        var eventRef: ObjectHolder? = null
        var received: Any? = null
        var newRef: ObjectHolder? = null
        var step: Int
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                step = 0
            }
            1 -> {
                newRef = captureN as ObjectHolder?
                eventRef = captureM as ObjectHolder?
                ResultChecks.throwOnFailure(result)
                received = result
                step = 1
            }
            2 -> {
                stepRef = captureM as ObjectHolder?
                ResultChecks.throwOnFailure(result)
                step = 2
            }
            3 -> {
                stepRef = captureM as ObjectHolder?
                step = try {
                    ResultChecks.throwOnFailure(result)
                    3
                } catch (e: CancellationException) {
                    4
                }
            }
            // After handleFinish or reset, a delivered cancellation also leads to the reset path,
            // while success starts over at step 0.
            4, 5 -> {
                step = try {
                    ResultChecks.throwOnFailure(result)
                    0
                } catch (e: CancellationException) {
                    4
                }
            }
            6 -> {
                ResultChecks.throwOnFailure(result)
                step = 0
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // step 4 is the cancellation path: reset the controller and wait for the next event
        while (true) {
            val event: SessionEvent?
            when (step) {
                0 -> {
                    // This is the loop's only normal exit. It returns Unit as soon as the scope is
                    // no longer active.
                    if (!ScopeUtils.isActive(scope)) return unit
                    newRef = ObjectHolder()
                    val channel = controller.eventChannel
                    // When the controller has no channel, the event is null. null is not a
                    // StartEvent, so the loop goes back to step 0 and checks the scope again.
                    if (channel != null) {
                        captureO = scope
                        captureM = newRef
                        // captureM and captureN both hold the new holder, and on resume at label 1
                        // they restore eventRef and newRef, which are the same object.
                        captureN = newRef
                        label = 1
                        received = channel.receive(this)
                        if (received === suspended) return suspended
                        eventRef = newRef
                        step = 1
                        continue
                    }
                    eventRef = newRef
                    event = null
                }
                1 -> event = received as SessionEvent?
                2 -> {
                    try {
                        // FlowLambda receives stepRef, so whatever its run leaves in the holder's
                        // element decides the branch at step 3.
                        val guarded = FlowLambda(stepRef, controller, null, 3)
                        captureO = scope
                        captureM = stepRef
                        label = 3
                        // A cancellation thrown directly by runGuarded is caught just below and
                        // also leads to step 4.
                        if (controller.runGuarded(guarded, this) === suspended) return suspended
                        step = 3
                    } catch (e: CancellationException) {
                        step = 4
                    }
                    continue
                }
                3 -> {
                    try {
                        // A FinishEvent goes to handleFinish and a ResetEvent to reset. Any other
                        // value skips both and returns to step 0 with no suspension.
                        val current = stepRef!!.element
                        if (current is FinishEvent) {
                            captureO = scope
                            captureM = null
                            label = 4
                            if (controller.handleFinish(current, this) === suspended) return suspended
                        } else if (current is ResetEvent) {
                            captureO = scope
                            captureM = null
                            label = 5
                            if (controller.reset(this) === suspended) return suspended
                        }
                        step = 0
                    } catch (e: CancellationException) {
                        step = 4
                    }
                    continue
                }
                else -> {
                    // captureM and captureN are cleared because no holder is needed once the
                    // controller is reset; label 6 resumes at step 0.
                    captureO = scope
                    captureM = null
                    captureN = null
                    label = 6
                    if (controller.reset(this) === suspended) return suspended
                    step = 0
                    continue
                }
            }
            // Example: a received ResetEvent is stored but is not a StartEvent, so the loop drops
            // it and waits for the next event. Only a StartEvent begins a session.
            newRef!!.element = event
            val current = eventRef!!.element
            if (current !is StartEvent) {
                step = 0
                continue
            }
            captureO = scope
            captureM = eventRef
            captureN = null
            label = 2
            // handleStart gets the event. On resume at label 2, the same holder, saved in
            // captureM, becomes stepRef.
            if (controller.handleStart(current, this) === suspended) return suspended
            stepRef = eventRef
            step = 2
        }
    }

    /**
     * Kind 3. Applies one download state to the view model: progress moves the UI forward, failure
     * and start reset parts of it, and completion shows full progress, sets downloadFinished and,
     * after two pauses, sends the start event.
     */
    private fun onDownloadStateChanged(result: Any?): Any? {
        // The progress holder keeps the largest progress seen as raw double bits in an AtomicLong,
        // so reports that arrive out of order cannot move it backwards.
        val progressHolder = captureN as ProgressHolder
        val state = captureM as DownloadState?
        val viewModel = captureO as ExerciseSetupViewModel
        val uiState = viewModel.downloadUiState
        val unit: Any? = Unit.INSTANCE
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        run start@{
            when (label.toInt()) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    if (state is DownloadProgress) {
                        val progress = state.progress
                        val existing = progressHolder.current()
                        Logger.tree.logDebug("[WIDGET_DOWNLOAD_DEBUG] existing progress: $existing")
                        // Example: with 0.4 stored, a report of 0.3 fails the comparison and
                        // changes nothing, while 0.6 wins compareAndSet and is shown. If the bits
                        // changed between the read and compareAndSet, this report is dropped, not
                        // retried.
                        if (progress >= existing &&
                            progressHolder.bits.compareAndSet(existing.toRawBits(), progress.toDouble().toRawBits())
                        ) {
                            // A retry loop: read the state, build the copy, and compareAndSet
                            // until no concurrent writer got in between. A null UI state stays
                            // null.
                            do {
                                val value = uiState.value
                                val current = value as DownloadUiState?
                            } while (!uiState.compareAndSet(
                                    value,
                                    if (current != null) DownloadUiState.copyWith(current, null, progress, false, false, false, 59)
                                    else null
                                )
                            )
                        }
                        return unit
                    }
                    // A completed state falls past this block. Failed and started states are
                    // handled inside it, and any other state reaches noWhenBranchMatched.
                    if (!CommonUtils.areEqual(state, DownloadStatus.completed)) {
                        if (state is DownloadFailed) {
                            Logger.tree.logDebug("[WIDGET_DOWNLOAD_DEBUG] awaitDownloadAndBeginExercise ERRORED")
                            // On failure the pending download reference and flag are cleared. The
                            // UI copy passes a null progress and true as its last flag argument.
                            viewModel.pendingDownload = null
                            viewModel.isDownloadPending = false
                            do {
                                val value = uiState.value
                                val current = value as DownloadUiState?
                            } while (!uiState.compareAndSet(
                                    value,
                                    if (current != null) DownloadUiState.copyWith(current, null, null, false, false, true, 27)
                                    else null
                                )
                            )
                            return unit
                        }
                        // started resets the stored progress to its initial marker, so the first
                        // report after it always passes the comparison, and shows progress 0.
                        if (CommonUtils.areEqual(state, DownloadStatus.started)) {
                            // raw bits of -1.0: no progress recorded yet
                            progressHolder.bits.set(-4616189618054758400L)
                            do {
                                val value = uiState.value
                                val current = value as DownloadUiState?
                            } while (!uiState.compareAndSet(
                                    value,
                                    if (current != null) DownloadUiState.copyWith(current, null, 0.0f, false, false, false, 59)
                                    else null
                                )
                            )
                            return unit
                        }
                        Errors.noWhenBranchMatched()
                        return null
                    }
                    Logger.tree.logDebug("[WIDGET_DOWNLOAD_DEBUG] awaitDownloadAndBeginExercise COMPLETED")
                    viewModel.pendingDownload = null
                    // Progress is raised to 1.0 unless it is null or exactly 0. Example: 0.85
                    // becomes 1.0, while 0.0 and null are kept as they are.
                    do {
                        val value = uiState.value
                        var current = value as DownloadUiState?
                        if (current?.progress != null) {
                            val currentProgress: Float? = current.progress
                            if (currentProgress == null || currentProgress != 0.0f) {
                                current = DownloadUiState.copyWith(current, null, 1.0f, false, false, false, 59)
                            }
                        }
                    } while (!uiState.compareAndSet(value, current))
                    label = 1
                    // Pauses 50 ms after the completed UI update, before downloadFinished is set.
                    if (Timing.delay(50L, this) === suspended) return suspended
                }
                1 -> ResultChecks.throwOnFailure(result)
                2 -> {
                    ResultChecks.throwOnFailure(result)
                    return@start
                }
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            val finished = viewModel.downloadFinished
            // Sets downloadFinished to true, retrying only if another writer changed it in
            // between, then waits 133 ms. Resume at label 2 jumps straight to starting the
            // exercise.
            while (true) {
                val value = finished.value
                if (finished.compareAndSet(value, true)) {
                    label = 2
                    if (Timing.delay(133L, this) === suspended) return suspended
                    break
                }
            }
        }
        // Reached only after a completed state, because progress, failure and started states
        // return earlier.
        viewModel.exerciseStarted = true
        viewModel.sendEvent(StartExerciseEvent(captureP as ExerciseStartModel?))
        return unit
    }

    /**
     * Kind 4. Starts an IMMEDIATE download for the exercise and selected coach, then collects the
     * returned flow with a collector that shares a new progress holder, the view model and the
     * start model.
     */
    private fun awaitDownloadAndBeginExercise(result: Any?): Any? {
        val model = captureP as ExerciseStartModel?
        val viewModel = captureN as ExerciseSetupViewModel?
        val unit: Any? = Unit.INSTANCE
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        val progressHolder: ProgressHolder?
        val downloadFlow: Any?
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                progressHolder = ProgressHolder()
                progressHolder.bits = AtomicLong(0L)
                val downloader = viewModel!!.exerciseDownloader
                val exerciseId = captureO as String?
                val selectedCoachId = model!!.selectedCoachId
                // The holder is saved so that resume at label 1 can pass the same one to the
                // collector.
                captureM = progressHolder
                label = 1
                // This call passes IMMEDIATE and false, where downloadAllCoaches passes NORMAL and
                // true. Its result, direct or on resume, is the flow collected below.
                downloadFlow = downloader.download(exerciseId, selectedCoachId, DownloadPriority.IMMEDIATE, false, this)
                if (downloadFlow === suspended) return suspended
            }
            1 -> {
                progressHolder = captureM as ProgressHolder?
                ResultChecks.throwOnFailure(result)
                downloadFlow = result
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                return unit
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val flow = downloadFlow as DataFlow
        val collector = DownloadProgressCollector(progressHolder, viewModel, model, 3)
        captureM = null
        label = 2
        // Returns Unit when collection ends without suspending, otherwise suspended. Resume at
        // label 2 returns Unit.
        if (flow.collect(collector, this) !== suspended) return unit
        return suspended
    }

    /**
     * Kind 5. Copies upstream into shared, starting the copy according to the SharingMode in
     * captureM: at once, after a first subscription, or driven by commands derived from
     * subscription counts.
     */
    private fun startSharing(result: Any?): Any? {
        val upstream = captureN as DataFlow
        val shared = captureO as MutableValueFlow
        val unit: Any? = Unit.INSTANCE
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val mode = captureM as SharingMode?
                if (mode === SharingModes.eagerly) {
                    label = 1
                    if (upstream.collect(shared, this) === suspended) return suspended
                    return unit
                }
                // Any other mode maps subscription counts to commands through
                // SharingCommandLambda, filters them, and applies distinct twice. collectLatest
                // then hands them to FlowLambda together with upstream, shared and captureP.
                if (mode !== SharingModes.lazily) {
                    val commands = FlowOps.mapSubscriptions(shared.subscriptionCount(), SharingCommandLambda(mode, null))
                    val filter = CallbackLambda(2, null, 5)
                    val distinctCommands = FlowUtils.distinct(FlowUtils.distinct(FilteredFlow(commands, filter, 1)))
                    val block = FlowLambda(upstream, shared, captureP, null, 8)
                    label = 4
                    if (Coroutines.collectLatest(distinctCommands, block, this) === suspended) return suspended
                    return unit
                }
                // Lazily: waits for the first subscription count that firstSubscriber accepts.
                // Resume at label 2 falls through to the collection below.
                val counts = shared.subscriptionCount()
                val firstSubscriber = PositiveCountLambda(2, null, 0)
                label = 2
                if (CommonUtils.firstMatching(counts, firstSubscriber, this) === suspended) return suspended
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                return unit
            }
            2 -> ResultChecks.throwOnFailure(result)
            3, 4 -> {
                ResultChecks.throwOnFailure(result)
                return unit
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Both the lazily path and its resume reach here, and resume at label 3 returns Unit.
        label = 3
        if (upstream.collect(shared, this) !== suspended) return unit
        return suspended
    }

    // Runs frame callbacks forever; once the velocity drops to zero it waits until the scope reports movement again.
    private fun runFrameLoop(result: Any?): Any? {
        // scope is the value given to invoke, which create stores in captureN.
        var scope = captureN as TaskScope?
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        var velocity: FloatHolder? = null
        var activeScope: TaskScope? = null
        var pendingVelocity: FloatHolder? = null
        var step: Int
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // The holder starts at 1.0 and is passed to FrameLambda. The value it holds after
                // each frame decides whether the loop waits.
                velocity = FloatHolder()
                velocity.element = 1.0f
                step = 0
            }
            1 -> {
                pendingVelocity = captureM as FloatHolder?
                ResultChecks.throwOnFailure(result)
                activeScope = scope
                step = 1
            }
            2 -> {
                velocity = captureM as FloatHolder?
                ResultChecks.throwOnFailure(result)
                activeScope = scope
                step = 2
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            when (step) {
                0 -> {
                    val target = captureO as AnimationTarget?
                    val spec = captureP as FrameSpec?
                    val frame = FrameLambda(8, target, spec, velocity, scope, false)
                    pendingVelocity = velocity
                    activeScope = scope
                    // Holder and scope are saved because the locals are gone when withFrame
                    // suspends; label 1 restores them into pendingVelocity and activeScope.
                    captureN = activeScope
                    captureM = pendingVelocity
                    label = 1
                    if (FrameUtils.withFrame(frame, this) === suspended) return suspended
                    step = 1
                }
                1 -> {
                    // Example: a holder at 0.3 after a frame goes straight to the next frame. At
                    // exactly 0.0 the loop waits on the snapshot flow of the scope probe until the
                    // predicate matches, then resumes framing.
                    if (pendingVelocity!!.element == 0.0f) {
                        val probes = SnapshotUtils.snapshotFlow(ScopeProbeLambda(22, activeScope))
                        val predicate = FlowPredicateLambda(2, null)
                        captureN = activeScope
                        captureM = pendingVelocity
                        label = 2
                        if (CommonUtils.firstMatching(probes, predicate, this) === suspended) return suspended
                        velocity = pendingVelocity
                        step = 2
                    } else {
                        scope = activeScope
                        velocity = pendingVelocity
                        step = 0
                    }
                }
                else -> {
                    scope = activeScope
                    step = 0
                }
            }
        }
    }

    /**
     * Kind 7. Moves the sheet to the target: it snaps when the sheet's current target differs, and
     * otherwise animates the offset fraction toward 1.0 or 0.0, with the time scaled by the
     * distance left.
     */
    private fun animateToSheetTarget(result: Any?): Any? {
        val transition = captureP as TransitionClock?
        val target = captureO as SheetTarget?
        val sheet = captureN as SheetController?
        val unit: Any? = Unit.INSTANCE
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val scope = captureM as TaskScope?
                val currentTarget = sheet!!.currentTarget
                val offset = sheet.offset
                // An unequal current target is snapped without animation; only an equal one
                // animates.
                if (!CommonUtils.areEqual(currentTarget.value, target)) {
                    label = 1
                    if (sheet.snapTo(target, this) !== SuspensionState.COROUTINE_SUSPENDED) return unit
                } else {
                    // Converts nanoseconds to milliseconds. Example: 300,000,000 ns gives 300 ms.
                    val durationMillis = transition!!.durationNanos() / 1000000L
                    val pair: ValuePair
                    if (CommonUtils.areEqual(transition.targetState.value, target)) {
                        // Example: 300 ms and fraction 0.25. If the transition targets this state,
                        // it animates to 1.0 over 225 ms; otherwise to 0.0 over 75 ms. toInt
                        // truncates fractional milliseconds.
                        pair = ValuePair(1.0f, ((1.0f - offset.fraction()) * durationMillis).toInt())
                    } else {
                        pair = ValuePair(0.0f, (offset.fraction() * durationMillis).toInt())
                    }
                    val targetFraction = (pair.first as Number).toFloat()
                    val duration = (pair.second as Number).toInt()
                    val startFraction = offset.fraction()
                    val spec = AnimationSpecs.tween(duration, 6, null)
                    val step = SheetAnimationStep(scope, targetFraction, sheet, target)
                    label = 2
                    if (Animations.animate(startFraction, targetFraction, spec, step, this, 4) !==
                        SuspensionState.COROUTINE_SUSPENDED
                    ) {
                        return unit
                    }
                }
                // Reached only when snapTo or animate suspended. Labels 1 and 2 both just return
                // Unit on resume.
                return SuspensionState.COROUTINE_SUSPENDED
            }
            1, 2 -> {
                ResultChecks.throwOnFailure(result)
                return unit
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    /**
     * Kind 8. Like the sheet variant, but an equal target always animates the fraction down to
     * 0.0.
     */
    private fun animateToModalTarget(result: Any?): Any? {
        val target = captureO as ModalTarget?
        val sheet = captureN as SheetController?
        val unit: Any? = Unit.INSTANCE
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val scope = captureM as TaskScope?
                val currentTarget = sheet!!.currentTarget
                val offset = sheet.offset
                if (!CommonUtils.areEqual(currentTarget.value, target)) {
                    label = 1
                    if (sheet.snapTo(target, this) !== SuspensionState.COROUTINE_SUSPENDED) return unit
                } else {
                    val durationMillis = (captureP as TransitionClock).durationNanos() / 1000000L
                    val startFraction = offset.fraction()
                    // Duration scales with the fraction left. Example: fraction 0.5 and 400 ms
                    // gives 200 ms, and fraction 0 gives a zero-length tween.
                    val spec = AnimationSpecs.tween((offset.fraction() * durationMillis).toInt(), 6, null)
                    val step = ModalAnimationStep(scope, sheet, target, 23)
                    label = 2
                    if (Animations.animate(startFraction, 0.0f, spec, step, this, 4) !==
                        SuspensionState.COROUTINE_SUSPENDED
                    ) {
                        return unit
                    }
                }
                return SuspensionState.COROUTINE_SUSPENDED
            }
            1, 2 -> {
                ResultChecks.throwOnFailure(result)
                return unit
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    /**
     * Kind 9. Runs the purchase, then logs it and emits purchaseCompleted. Any exception is logged
     * as a cancellation or a failure, after which isPurchasing is cleared and the UI state is
     * updated. The success path does not touch either.
     */
    private fun purchaseProduct(result: Any?): Any? {
        val info = captureP as SaleInfo?
        val product = captureO as ProductModel
        val viewModel = captureM as PaywallViewModel
        val unit: Any? = Unit.INSTANCE
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        // Screen name logged when screenStack is empty and lastOrNull returns null.
        val fallbackScreen = "unknown"
        lateinit var error: Exception
        run purchase@{
            when (label.toInt()) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val purchaser = viewModel.purchaser
                        val host = captureN as PurchaseHost?
                        label = 1
                        // Any exception from purchase, thrown directly or delivered on resume at
                        // label 1, goes to the handling below the run block.
                        if (purchaser.purchase(host, product, this) === suspended) return suspended
                    } catch (e: Exception) {
                        error = e
                        return@purchase
                    }
                }
                1 -> {
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Exception) {
                        error = e
                        return@purchase
                    }
                }
                2 -> {
                    try {
                        ResultChecks.throwOnFailure(result)
                        return unit
                    } catch (e: Exception) {
                        error = e
                        return@purchase
                    }
                }
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            try {
                val analytics = viewModel.analytics
                val screen = CollectionUtils.lastOrNull(viewModel.screenStack) as String?
                PurchaseAnalytics.logPurchase(analytics, screen ?: fallbackScreen, product.productId, null, info, 4)
                val events = viewModel.events
                val completed = PaywallEvents.purchaseCompleted
                label = 2
                // A failure from emit, even one delivered on resume at label 2, is also handled as
                // a purchase failure.
                if (events.emit(completed, this) !== suspended) return unit
                return suspended
            } catch (e: Exception) {
                error = e
            }
        }
        // A user cancellation and other failures go to different analytics calls; the failure call
        // also passes the exception's localized message.
        if (error is UserCancelledPurchaseException) {
            val analytics = viewModel.analytics
            val screen = CollectionUtils.lastOrNull(viewModel.screenStack) as String?
            analytics.logPurchaseCancelled(screen ?: fallbackScreen, product.productId, info)
        } else {
            val analytics = viewModel.analytics
            val screen = CollectionUtils.lastOrNull(viewModel.screenStack) as String?
            analytics.logPurchaseFailed(screen ?: fallbackScreen, product.productId, error.localizedMessage, info)
        }
        viewModel.isPurchasing = false
        val state = viewModel.uiState
        // Replaces the UI state with a copy through compareAndSet, retrying while concurrent
        // writers interfere. A null state stays null.
        do {
            val value = state.value
            val current = value as PaywallUiState?
        } while (!state.compareAndSet(
                value,
                if (current != null) PaywallUiState.copyWith(current, null, null, false, 3) else null
            )
        )
        return unit
    }

    /**
     * Kind 10. Sends a GET to the source's URL with JSON accepted and extra headers, hands a
     * parsed object to onSuccess on status 200, and otherwise reports an error string to onError.
     */
    private fun fetchJson(result: Any?): Any? {
        val onError = captureP as CallbackLambda
        val unit: Any? = Unit.INSTANCE
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        lateinit var error: Exception
        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                var openConnection: HttpsURLConnection? = null
                try {
                    val connection: URLConnection = (captureM as RemoteJsonSource).url().openConnection()
                    val httpsConnection = connection as HttpsURLConnection
                    openConnection = httpsConnection
                    httpsConnection.requestMethod = "GET"
                    httpsConnection.setRequestProperty("Accept", "application/json")
                    // Headers from captureN are set after Accept. setRequestProperty replaces
                    // earlier values, so a map entry named Accept overrides it.
                    for (entry in (captureN as Map<*, *>).entries) {
                        httpsConnection.setRequestProperty(entry.key as String?, entry.value as String?)
                    }
                    // Reading responseCode sends the request. Only exactly 200 counts as success,
                    // so 204 or 301, for example, reach onError as "Bad response code: 204".
                    val responseCode = httpsConnection.responseCode
                    if (responseCode == 200) {
                        val inputStream = httpsConnection.inputStream
                        val reader = BufferedReader(InputStreamReader(inputStream))
                        val builder = StringBuilder()
                        // readLine drops line terminators and lines are joined directly. JSON
                        // needs no breaks between tokens, so the parse is unaffected.
                        while (true) {
                            val line = reader.readLine() ?: break
                            builder.append(line)
                        }
                        reader.close()
                        inputStream.close()
                        // Malformed JSON throws here and is reported through onError like any
                        // other exception.
                        val json = JSONObject(builder.toString())
                        val onSuccess = captureO as JsonCallback
                        label = 1
                        if (onSuccess.invoke(json, this) === suspended) return suspended
                        return unit
                    }
                    val message = "Bad response code: $responseCode"
                    label = 2
                    if (onError.invoke(message, this) === suspended) return suspended
                    return unit
                } catch (e: Exception) {
                    error = e
                } finally {
                    // Runs on every exit from the try, including right after a callback returns
                    // suspended, so the connection is closed before that callback resumes this
                    // body.
                    openConnection?.disconnect()
                }
            }
            // A failure delivered after onSuccess or after the bad-code onError is passed to
            // onError once more.
            1, 2 -> {
                try {
                    ResultChecks.throwOnFailure(result)
                    return unit
                } catch (e: Exception) {
                    error = e
                }
            }
            // A failure from the final onError call propagates and is not reported again.
            3 -> {
                ResultChecks.throwOnFailure(result)
                return unit
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val message = error.message
        // An exception without a message is described by toString instead.
        val errorText = message ?: error.toString()
        label = 3
        if (onError.invoke(errorText, this) !== suspended) return unit
        return suspended
    }

    /**
     * Kind 11. Acquires the mutex from captureO, runs the block from captureP in a scope, and
     * releases the mutex on both success and failure.
     */
    private fun runLocked(result: Any?): Any? {
        val unit: Any? = Unit.INSTANCE
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        lateinit var mutex: SimpleMutex
        run locked@{
            var block: Function2? = null
            when (label.toInt()) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    val lock = captureO as SimpleMutex
                    block = captureP as Function2?
                    captureM = lock
                    captureN = block
                    label = 1
                    // From here on the mutex is held, and each exit path below releases it exactly
                    // once. A failure delivered on resume at label 1 propagates without unlocking,
                    // because the lock was not acquired.
                    if (lock.lock(this) === suspended) return suspended
                    mutex = lock
                }
                1 -> {
                    block = captureN as Function2?
                    mutex = captureM as SimpleMutex
                    ResultChecks.throwOnFailure(result)
                }
                2 -> {
                    mutex = captureM as SimpleMutex
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        mutex.unlock(null)
                        throw e
                    }
                    return@locked
                }
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            try {
                // The block runs through runScoped. Its return value is discarded, and the body
                // returns Unit after unlocking.
                val body = ScopedBlockLambda(block, null, 2)
                captureM = mutex
                captureN = null
                label = 2
                if (ScopeUtils.runScoped(body, this) === suspended) return suspended
            } catch (e: Throwable) {
                mutex.unlock(null)
                throw e
            }
        }
        mutex.unlock(null)
        return unit
    }

    /**
     * Builds a new instance of the same kind and copies only the capture fields that kind starts
     * with. Fields a body fills while suspended, such as iterators, holders or the held mutex, are
     * not carried over.
     */
    override fun create(value: Any?, completion: Continuation): Continuation {

        // For kinds 2, 6, 7, 8 and 12, invoke's value is stored as well, in captureO, captureN,
        // captureM, captureM and captureM. Any taskKind above 12 builds kind 13.
        return when (taskKind.toInt()) {
            0 -> SuspendTaskLambda3(captureN as ExerciseDownloader?, captureP as ContentDownloader?, completion)
            1 -> SuspendTaskLambda3(captureM as StateHolder?, captureN as CastMixConfig?, captureO as String?, captureP as ShareTarget?, completion, 1)
            2 -> SuspendTaskLambda3(captureP as SessionController?, completion).let {
                it.captureO = value
                it
            }
            3 -> SuspendTaskLambda3(captureM as DownloadState?, captureN as ProgressHolder?, captureO as ExerciseSetupViewModel?, captureP as ExerciseStartModel?, completion, 3)
            4 -> SuspendTaskLambda3(captureN as ExerciseSetupViewModel?, captureO as String?, captureP as ExerciseStartModel?, completion, 4)
            5 -> SuspendTaskLambda3(captureM as SharingMode?, captureN as DataFlow?, captureO as MutableValueFlow?, captureP, completion, 5)
            6 -> SuspendTaskLambda3(captureO as AnimationTarget?, captureP as FrameSpec?, completion, 6).let {
                it.captureN = value
                it
            }
            7 -> SuspendTaskLambda3(captureN as SheetController?, captureO as SheetTarget?, captureP as TransitionClock?, completion, 7).let {
                it.captureM = value
                it
            }
            8 -> SuspendTaskLambda3(captureN as SheetController?, captureO as ModalTarget?, captureP as TransitionClock?, completion, 8).let {
                it.captureM = value
                it
            }
            9 -> SuspendTaskLambda3(captureM as PaywallViewModel?, captureN as PurchaseHost?, captureO as ProductModel?, captureP as SaleInfo?, completion, 9)
            10 -> SuspendTaskLambda3(captureM as RemoteJsonSource?, captureN as Map<*, *>?, captureO as JsonCallback?, captureP as CallbackLambda?, completion, 10)
            11 -> SuspendTaskLambda3(captureO as SimpleMutex?, captureP as Function2?, completion, 11)
            12 -> SuspendTaskLambda3(captureN as StateHolder?, captureO as IntArray?, captureP as Array<String>?, completion, 12).let {
                it.captureM = value
                it
            }
            else -> SuspendTaskLambda3(captureM as BackgroundWorker?, captureN as WorkSpecRecord?, captureO as ForegroundUpdater?, captureP as Context?, completion, 13)
        }
    }

    /**
     * Every call runs a fresh copy from create, so the label and captures of this instance are
     * never advanced by invoke.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result = (create(p1, p2 as Continuation) as SuspendTaskLambda3).invokeSuspend(Unit.INSTANCE)
        // kinds 6 and 12 never complete normally, so their callers only ever see a suspension
        return when (taskKind.toInt()) {
            6, 12 -> SuspensionState.COROUTINE_SUSPENDED
            else -> result
        }
    }

    /**
     * Kind 13. Awaits the worker's foreground info and fails if it is null. Otherwise it logs,
     * submits a set-foreground task to the updater's serial executor, and awaits that task's
     * future.
     */
    private fun updateForegroundInfo(result: Any?): Any? {
        val workerClassName = (captureN as WorkSpecRecord).workerClassName
        val worker = captureM as BackgroundWorker
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        val foregroundInfo: Any?

        when (label.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // The worker's own future is awaited first; its value arrives directly or on
                // resume at label 1.
                val foregroundInfoAsync = worker.getForegroundInfoAsync()
                label = 1
                foregroundInfo = FutureAwaits.await(foregroundInfoAsync, worker, this)
                if (foregroundInfo === suspended) return suspended
            }

            1 -> {
                ResultChecks.throwOnFailure(result)
                foregroundInfo = result
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                return result
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        val info = foregroundInfo as ForegroundDetails?
        if (info == null) {
            // A worker that yields no foreground details fails here, and the message includes its
            // class name.
            Errors.illegalState(
                StringUtils.concat(
                    "Worker was marked important (",
                    workerClassName,
                    ") but did not provide ForegroundInfo"
                )
            )
            return null
        }
        val tag = ForegroundLogging.tag
        WorkLogger.get().debug(tag, "Updating notification for $workerClassName")
        val updater = captureO as ForegroundUpdater
        val context = captureP as Context?
        val id: UUID = worker.getId()
        val serialExecutor = updater.taskExecutor.serialExecutor
        val task = SetForegroundTask(updater, id, info, context, 15)
        // The task is wrapped under the trace name setForegroundAsync, and launchFuture returns a
        // future whose delegate is awaited below.
        val future = FutureBuilders.launchFuture(TracedTask(serialExecutor, "setForegroundAsync", task, 8))
        val delegate = future.delegate
        // label is set before the await, so a later resume returns the future's value through case
        // 2.
        label = 2
        var outcome: Any?
        run await@{
            try {
                // A future that has already finished is read synchronously. A failure inside it
                // surfaces as ExecutionException, and its cause is rethrown.
                if (delegate.isDone()) {
                    outcome = AbstractFutureState.getDoneValue(future)
                    return@await
                }
            } catch (e: ExecutionException) {
                throw e.cause!!
            }
            // not done yet: suspend until the future completes, cancelling it if this coroutine is cancelled
            val continuation = SuspendedContinuation(1, ContinuationUtils.intercepted(this))
            continuation.initCancellability()
            // The listener resumes the continuation when the future finishes, and the cancellation
            // handler receives the future if this coroutine is cancelled first.
            delegate.addListener(FutureResumeListener(future, continuation, 12), DirectExecutor.INSTANCE)
            continuation.invokeOnCancellation(FutureCancellationHandler(7, future))
            // getResult gives the value if the listener has already resumed, otherwise suspended.
            outcome = continuation.getResult()
        }
        if (outcome !== suspended) return outcome
        return suspended
    }

    /**
     * Each body reads label itself, so a resumed instance always continues in the body it started
     * with.
     */
    override fun invokeSuspend(p1: Any?): Any? {
        return when (taskKind.toInt()) {
            0 -> downloadAllCoaches(p1)
            1 -> exportCastMix(p1)
            2 -> runSessionEvents(p1)
            3 -> onDownloadStateChanged(p1)
            4 -> awaitDownloadAndBeginExercise(p1)
            5 -> startSharing(p1)
            6 -> runFrameLoop(p1)
            7 -> animateToSheetTarget(p1)
            8 -> animateToModalTarget(p1)
            9 -> purchaseProduct(p1)
            10 -> fetchJson(p1)
            11 -> runLocked(p1)
            12 -> runWithRetainedCounts(p1)
            else -> updateForegroundInfo(p1)
        }
    }

}
