package unnamed

import androidx.work.ListenableWorker
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel
import com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetUpdateWorker
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import logging.Logger

/** Prepares the holder, then reports the current text and selection to its listener, if one is set. */
private suspend fun sessionStartTask(o: ExerciseSessionHolder) {
    val textState = o.textState
    o.prepare()
    // With no listener set, the holder is still prepared but nothing is reported.
    val listener = o.changeListener ?: return
    (listener as DefaultTextChangeListener).onValueChanged(
        textState.currentValue().text,
        textState.currentValue().selection,
    )
}

/** Loads the setup for today's plan recommendation if there is one, otherwise for the daily single. */
private suspend fun planOrSingleStartTask(o: ExerciseSetupViewModel): Any? {
    val application = o.application
    if (application.getDailyRecommendationManager().hasPlanRecommendation()) {
        return o.planSetupProvider.setupFor(application.getDailyRecommendationManager().getPlanForDailySession())
    } else {
        return o.singleSetupProvider.setupFor(application.getDailyRecommendationManager().getSingleForDailyPick())
    }
}

/** Emits a tick every 100 ms, starting after the first 100 ms, until cancelled. */
private suspend fun pollingTask(o: NetworkConstraintController) {
    // The first tick comes 100 ms after start; the loop ends only when the coroutine is cancelled
    // at a delay or emit.
    delay(100L)
    while (true) {
        o.events().emit(Unit)
        delay(100L)
    }
}

/** Waits for the configured delay, runs the task and always clears the in-progress flag afterwards. */
private suspend fun retryTask(internalScheduledFuture: RetryTaskHolder) {
    val inProgress = internalScheduledFuture.inProgress as AtomicBoolean
    // The flag is cleared in finally, so it resets even when the delay is cancelled or the task
    // throws.
    try {
        delay((internalScheduledFuture.policy as RetryPolicy).delayMillis)
        internalScheduledFuture.runTask()
    } finally {
        inProgress.set(false)
    }
}

/** Waits for each request and, while a frame target is set, serves it on the next frame. Never returns. */
private suspend fun jobLoopTask(jobHolder: JobHolderTask) {
    // The loop starts only after the first request arrives.
    jobHolder.requests?.awaitRequest()

    while (true) {
        if (jobHolder.frameTarget != null) {
            frameClockOf(coroutineContext).withFrame(FrameCallback(FrameAction(5), 1))
            // The frame target is read again after the frame, since it may have been cleared while
            // waiting.
            jobHolder.frameTarget?.let { (it as DefaultFrameTarget).onFrame() }
        }
        jobHolder.requests?.awaitRequest()
    }
}

private suspend fun logoutCheckTask(o: LogoutTaskHolder) {
    // Only MUST_LOGOUT triggers a logout event; any other result does nothing.
    if (o.sessionValidator.validate() == LogoutResult.MUST_LOGOUT) {
        o.logoutEvents.emit(Unit)
    }
}

/** Loads the manifest, finishes loading and reports whether a manifest is now available. */
private suspend fun manifestFetchTask(o: ManifestSyncHolder): Unit? {
    val loader = o.loader
    // finishLoading runs only after the load and any child coroutines it starts have completed.
    coroutineScope { manifestLoadTask(loader) }
    o.loader.finishLoading()
    return if (o.manifestStore.current() != null) Unit else null
}

/** Marks the load as in flight, downloads the manifest and collects the result on the holder's context. */
private suspend fun manifestLoadTask(o: ManifestLoaderHolder) {
    (o.loadState as MutableStateFlow<LoadState?>).value = LoadState.IN_FLIGHT
    val url = "https://exercises.app.example/manifests/" + (o.manifestId as String) + "/manifest.json"
    val downloader = o.downloader as FileDownloader
    val manifestFile = o.manifestFile as File
    val manifestFlow = BlockFlow(10, FileDownloadBlock(url, downloader, "(manifest)", manifestFile, null))
    val observed = peekEach(manifestFlow, LoaderStepBlock(o, null, 26))
    val guarded = GuardedFlow(observed, LoaderErrorBlock(o, null, 3), 1)
    // flowOn moves only the download and the blocks above it onto flowContext; the collector runs
    // in the caller's context.
    guarded.flowOn(o.flowContext as CoroutineContext).collect(LoaderCollector(11, o))
}

private suspend fun widgetUpdateTask(o: RecommendationWidgetUpdateWorker): ListenableWorker.Result {
    try {
        Logger.instance.e("[WIDGET_DEBUG_RECEIVER APP INIT] Started coroutine. Awaiting recommendations update...")
        o.recommendationUpdater.update()
        Logger.instance.e("[WIDGET_DEBUG_RECEIVER APP INIT] updated recommendations.")
        // Any exception from the update or the main-thread step makes the work fail rather than
        // retry.
        withContext(Dispatchers.Main, WorkerBlock(o, null, 19) as suspend CoroutineScope.() -> Unit)
        Logger.instance.e("[WIDGET_DEBUG_RECEIVER APP INIT] --- WIDGET UPDATER WORKER COMPLETED--- rescheduling")
        return ListenableWorker.Result.success()
    } catch (e: Exception) {
        Logger.instance.e("[WIDGET_DEBUG_RECEIVER APP INIT] --- WIDGET UPDATER WORKER FAILED. ${e.message}")
        return ListenableWorker.Result.failure()
    }
}

/** Runs the node's pointer input handler with the node as its scope. */
private suspend fun pointerInputTask(node: mm9) {
    with(node.q) { node.invoke() }
}
