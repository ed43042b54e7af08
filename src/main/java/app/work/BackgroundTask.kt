package app.work

import android.media.AudioTrack
import android.os.Bundle
import android.os.Handler
import android.util.Pair
import android.view.KeyEvent
import app.analytics.PlaybackEventHub
import app.async.LocationCallbackHolder
import app.async.PendingTask
import app.background.BackgroundTask as BackgroundTaskB
import app.binding.PeriodSnapshot
import app.commands.SkuBuilder
import app.compress.GzipStream
import app.session2.AppDependencies
import app.session2.AppDependencies2
import app.events.ApiVariantL
import app.events.EventFactory
import app.events.store.DispatchTask
import app.exercise.ExerciseStartModel2
import app.exercise.SupplierAdapter
import app.firebase.core.AppUtils
import app.network4.ServiceGatewayB
import app.holder2.EventPayload
import app.holder2.TaskSupplier
import app.http.BodyFactory
import app.http.ContentType
import app.http.FileBody
import app.http.HttpParts
import app.http.MultipartPayload
import app.httputil.ListUtils
import app.listeners.CompletionForwarder
import app.messaging.InAppMessageListenerBase
import app.plans.CacheRequest
import app.planstate.PlanCompletionListener
import app.platform.AudioReleaseState
import app.playbackevents.ListenerEntry
import unnamed.PlaybackListener
import app.preferences.PreferencesProvider
import unnamed.ProgressListener
import app.queue.QueueTracker
import app.recommend.EventRelay
import app.recommend.RecommendedEvent
import androidx.lifecycle.ViewModelLazy
import app.runnables.CallbackRunnable
import app.screens.copyStream
import app.session.CommandEntry
import app.session.CommandOutcome
import app.session.CommandSet
import app.session.ControllerEntry
import app.session.ControllerFacade
import app.session.ControllerHost
import app.session.ExerciseStartEvent
import app.session.MediaButtonHandler
import app.session.SessionCore
import app.session.SessionInfo
import app.session.SessionTarget
import app.session.StubTask
import app.source.LoadInfo
import app.source.PeriodKey
import app.upload.UploadCallback
import app.util2.CancelledState
import app.util2.FutureListener
import app.util2.MainDispatcher
import app.async.ResultFuture
import com.dalnolix.geonosis.djinni_interfaces.IDbUploadCredentialsOperationResult
import com.dalnolix.geonosis.djinni_interfaces.IPlanManager
import com.dalnolix.geonosis.djinni_interfaces.IProgressManager
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.Executor

// Runs one of several small jobs, chosen by kind, on its three arguments.
class BackgroundTask : Runnable {
    /**
     * The kind selects the branch in run(). Each branch casts first, second and third to its own
     * types, so the caller must pass matching values or a ClassCastException is thrown.
     */
    val kind: Int

    val first: Any?

    val second: Any?

    val third: Any?

    override fun run() {
        when (this.kind) {
            0 -> {
                val future = this.first as ResultFuture
                val task = this.second as CallbackRunnable
                val outcome = this.third as CommandOutcome?
                try {
                    // A future that is already cancelled skips the task. If the task or complete
                    // throws, the future fails with that throwable.
                    if (future.value !is CancelledState) {
                        task.run()
                        future.complete(outcome)
                    }
                } catch (throwable: Throwable) {
                    future.fail(throwable)
                }
            }
            1 -> {
                val controller = this.first as ControllerFacade
                val str = this.second as String
                val bundle = this.third as Bundle?
                controller.checkThread()
                val impl = controller.impl
                // When the controller is not connected, the command set is empty. Then only an
                // action that n accepts is sent.
                val commandSet = if (!impl.isConnected()) CommandSet.EMPTY else impl.availableCommands()
                val iterator = commandSet.commands.commandIterator()
                var match: CommandEntry? = null
                while (iterator.hasNext()) {
                    val entry = iterator.next() as CommandEntry
                    // Only entries with code 0 are matched, and they are matched by action string.
                    if (entry.code == 0 && entry.action == str) {
                        match = entry
                        break
                    }
                }
                // An action that is neither available nor accepted by n is dropped without a
                // callback.
                if (match != null || androidx.media3.session.a_2.n(str)) {
                    val future = controller.sendCommand(CommandEntry(str, bundle), Bundle.EMPTY)
                    val callback = SkuBuilder(str, 4)
                    future.addListener(FutureListener(future, 0, callback), MainDispatcher.INSTANCE)
                }
            }
            10 -> {
                val appDependencies = this.first as AppDependencies
                val credentials = this.second as IDbUploadCredentialsOperationResult
                val commandTask = this.third as UploadCallback?
                val application = appDependencies.application
                val handler = appDependencies.mainHandler
                val userId = application.getUserManager().getUserId()
                val dbName = userId.toString() + ".db"
                val baseUrl = appDependencies.baseUrl
                val file = File(baseUrl, dbName)
                // For user id 42, "42.db" is compressed to "<baseUrl>/42.db.gzip".
                val gBufferDb = File(baseUrl + "/" + userId + ".db.gzip")
                if (file.exists()) {
                    // use closes both streams, even on failure, before the compressed file is read
                    // for upload.
                    GzipStream(BufferedOutputStream(FileOutputStream(gBufferDb))).use { output ->
                        BufferedInputStream(FileInputStream(file)).use { input ->
                            copyStream(input, output)
                        }
                    }
                    val builder = ViewModelLazy(12)
                    val url = credentials.getUrl()
                    builder.url(url)
                    // A fresh random boundary is created for each request.
                    val boundaryText = UUID.randomUUID().toString()
                    val boundary = InAppMessageListenerBase.fromUtf8(boundaryText)
                    val parts = ArrayList<Any>()
                    val type = MultipartPayload.MULTIPART_TYPE
                    if (type.type != "multipart") {
                        throw IllegalArgumentException("multipart != $type")
                    }
                    val uploadFields = credentials.getUploadFields()
                    // Every credential upload field is added before the "file" part, so the file
                    // is always the last part.
                    for ((key, value) in uploadFields) {
                        parts.add(HttpParts.formPart(key, null, BodyFactory.fromString(value)))
                    }
                    val fileName = gBufferDb.name
                    var gzipType: ContentType? = null
                    try {
                        gzipType = HttpParts.parseType("application/gzip")
                    } catch (e: IllegalArgumentException) {
                        // An unparsable type leaves the file part without a content type.
                    }
                    parts.add(HttpParts.formPart("file", fileName, FileBody(gzipType, gBufferDb)))
                    if (parts.isEmpty()) {
                        throw IllegalStateException("Multipart body must have at least one part.")
                    }
                    builder.method("POST", MultipartPayload(boundary, type, ListUtils.immutableCopy(parts)))
                    val request = builder.build()
                    try {
                        val response = FirebasePerfOkHttpClient.execute(appDependencies.okHttpClient.newCall(request))
                        // The response is closed on this thread. The main-thread task receives it
                        // already closed.
                        response.close()
                        // The compressed copy is deleted on success and on failure. The source .db
                        // file is kept and handed to the callback.
                        gBufferDb.delete()
                        handler.post(DispatchTask(response, commandTask, file, credentials, 16))
                    } catch (e3: Exception) {
                        gBufferDb.delete()
                        handler.post(CallbackRunnable(commandTask, 24, e3))
                    }
                } else {
                    // A missing database is reported on the main handler as kind 11, with the
                    // arguments in the order that branch reads them.
                    handler.post(BackgroundTask(commandTask, dbName, appDependencies, 11))
                }
            }
            11 -> {
                val commandTask = this.first as UploadCallback
                val dbName = this.second as String?
                val appDependencies = this.third as AppDependencies
                // For example: "42.db does not exist in <baseUrl>".
                commandTask.onError(Throwable(dbName + " does not exist in " + appDependencies.baseUrl))
            }
            12 -> {
                val cacheRequest = this.first as CacheRequest
                val planId = this.second as String?
                val adapter = this.third as PlanCompletionListener?
                val planManager = cacheRequest.planManager as IPlanManager
                val exerciseId = (cacheRequest.startModelSource as ExerciseStartModel2).model().exerciseModel.id
                val lastSessionOfPlan = planManager.isLastSessionOfPlan(exerciseId)
                // The next plan is looked up only for the last session of a plan. An empty string
                // means none, so hasNextPlan is false otherwise.
                val nextPlanId: String = if (lastSessionOfPlan) {
                    planManager.getNextPlanId(planId)
                } else {
                    ""
                }
                val hasNextPlan = nextPlanId.length > 0
                (cacheRequest.handler as Handler).post(FlagsTask(lastSessionOfPlan, hasNextPlan, adapter, 2))
            }
            13 -> {
                val appDependencies = this.first as AppDependencies2
                val callback = this.second as ExerciseStartModel?
                val exerciseInfo = this.third as SupplierAdapter
                // The stored end timestamp is cleared before the posted callback runs. invoke then
                // runs at once on this thread without waiting for that callback.
                AppUtils.setAudioEndTimeStamp(appDependencies.sharedPreferences, null)
                val favoritesHelper = appDependencies.favoritesHelper
                favoritesHelper.tatooineHandler.post(CallbackRunnable(callback, 28, favoritesHelper))
                exerciseInfo.invoke()
            }
            14 -> {
                val preferencesProvider = this.first as PreferencesProvider
                val planInfo = this.second as ProgressListener?
                val autoplay = this.third as WeakReference<*>?
                val playedExercises = (preferencesProvider.progressManager as IProgressManager).getPlayedExercises()
                (preferencesProvider.handler as Handler).post(BackgroundTaskB(playedExercises, 3, preferencesProvider, planInfo, autoplay))
            }
            2 -> {
                val buttonHandler = this.first as MediaButtonHandler
                val controller = this.second as ControllerEntry
                val keyEvent = this.third as KeyEvent?
                val session = buttonHandler.session as SessionCore
                // A direct controller gets the key dispatched here. Any other controller goes
                // through the legacy stub. pendingTask is cleared on both paths.
                if (session.isDirectController(controller)) {
                    session.dispatchKey(keyEvent, false, false)
                } else {
                    val legacyStub = session.legacyStub
                    val info = controller.info
                    legacyStub.dispatch(1, StubTask(legacyStub, 8), info, true)
                }
                buttonHandler.pendingTask = null
            }
            15 -> {
                val entry = this.first as ListenerEntry
                val listener = this.second as PlaybackListener
                val throwable = this.third as Exception?
                listener.reportError(entry.windowIndex, entry.periodKey, throwable)
            }
            16 -> {
                val entry = this.first as ListenerEntry
                val listener = this.second as PlaybackListener
                val payload = this.third as EventPayload?
                listener.reportEvent(entry.windowIndex, entry.periodKey, payload)
            }
            3 -> {
                val session = this.first as SessionCore
                val target = this.second as SessionTarget
                val info = this.third as SessionInfo?
                if (!session.isReleased()) {
                    ExerciseStartEvent.apply(session.playerWrapper, info)
                }
            }
            17 -> {
                val serviceGatewayImpl = this.first as ServiceGatewayB
                val email = this.second as String?
                val password = this.third as String?
                val loginRequest = serviceGatewayImpl.tatooineApplication.getFacebookLoginRequest(
                    email, password, "", "", serviceGatewayImpl.revenueCatHelper.purchases.getAppUserID()
                )
                serviceGatewayImpl.execute(loginRequest)
            }
            4 -> {
                val recommendedEvent = this.first as RecommendedEvent
                val source = this.second as ApiVariantL
                val periodKey = this.third as PeriodKey?
                val eventHub = recommendedEvent.eventHub
                val exerciseEvent = source.items()
                val builder = eventHub.queueTracker
                val item = eventHub.itemBinding
                builder.queue = EventFactory.copyList(exerciseEvent)
                // An empty list replaces the queue but keeps the previous head and reading keys.
                if (exerciseEvent.isNotEmpty()) {
                    val firstEvent = exerciseEvent[0] as PeriodKey?
                    builder.headKey = firstEvent
                    builder.readingKey = periodKey
                }
                // The current key is resolved only while it is null. An existing key is never
                // replaced here.
                if (builder.currentKey == null) {
                    builder.currentKey = QueueTracker.resolveCurrent(
                        item,
                        builder.queue as EventFactory?,
                        builder.headKey as PeriodKey?,
                        builder.period as PeriodSnapshot?
                    )
                }
                // A refresh runs on every call, even when nothing above changed.
                builder.refresh(item.snapshot())
            }
            5 -> {
                val relay = this.first as EventRelay
                val eventRaw = this.second as Pair<*, *>
                val loadInfo = this.third as LoadInfo?
                val baseDispatcher = relay.owner
                // The Pair's first value must be a non-null Int, or the cast throws.
                val exerciseLocation = eventRaw.first as Int
                val payload = eventRaw.second as PeriodKey?
                (baseDispatcher.listener as PlaybackEventHub).reportLoad(exerciseLocation, payload, loadInfo)
            }
            6 -> {
                val relay = this.first as EventRelay
                val eventRaw = this.second as Pair<*, *>
                val errorMessage = this.third as Exception?
                val baseDispatcher = relay.owner
                val exerciseLocation = eventRaw.first as Int
                val payload = eventRaw.second as PeriodKey?
                (baseDispatcher.listener as PlaybackEventHub).reportError(exerciseLocation, payload, errorMessage)
            }
            7 -> {
                val relay = this.first as EventRelay
                val eventRaw = this.second as Pair<*, *>
                val logicDisposer = this.third as EventPayload?
                val baseDispatcher = relay.owner
                val exerciseLocation = eventRaw.first as Int
                val payload = eventRaw.second as PeriodKey?
                (baseDispatcher.listener as PlaybackEventHub).reportEvent(exerciseLocation, payload, logicDisposer)
            }
            8 -> {
                val supplier = this.first as TaskSupplier
                val executor = this.second as Executor?
                val locationCallbackHolder = this.third as LocationCallbackHolder
                try {
                    // If call or addCompletionListener throws, no listener is attached and the
                    // error goes to setError.
                    val task = supplier.call() as PendingTask
                    task.addCompletionListener(
                        executor,
                        CompletionForwarder(locationCallbackHolder, 2)
                    )
                } catch (e2: Exception) {
                    locationCallbackHolder.setError(e2)
                }
            }
            9 -> {
                val audioTrack = this.first as AudioTrack
                val handler = this.second as Handler
                val exerciseInfo = this.third as ExerciseInfo?
                try {
                    // finally makes sure the pending count drops even if flush or release throws.
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // A handler whose looper thread has ended is skipped, so nothing is posted to
                    // a dead thread.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(com.revenuecat.purchases.amazon.a_2(23, exerciseInfo))
                    }
                    synchronized(AudioReleaseState.releaseLock) {
                        // The release that brings the count to zero shuts the executor down and
                        // clears it. With 2 pending, this call leaves 1 and the next one shuts it
                        // down.
                        val i = AudioReleaseState.pendingReleases - 1
                        AudioReleaseState.pendingReleases = i
                        if (i == 0) {
                            val executorService = AudioReleaseState.releaseExecutor
                            executorService.shutdown()
                            AudioReleaseState.releaseExecutor = null
                        }
                    }
                }
            }
            else -> {
                // Any kind not matched above lands here and sends a login request with two empty
                // strings.
                val loginGatewayImpl = this.first as ServiceGatewayB
                val email = this.second as String?
                val password = this.third as String?
                val loginRequest = loginGatewayImpl.tatooineApplication.getLoginRequest(
                    email, password, "", "", loginGatewayImpl.revenueCatHelper.purchases.getAppUserID()
                )
                loginGatewayImpl.execute(loginRequest)
            }
        }
    }

    /**
     * Always kind 1. The host is not stored.
     */
    constructor(host: ControllerHost?, controller: ControllerFacade?, str: String?, bundle: Bundle?) {
        this.kind = 1
        this.first = controller
        this.second = str
        this.third = bundle
    }

    /**
     * The kind comes last here, after the three values it governs.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }
}
