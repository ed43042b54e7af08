/*
 * Gathers several unrelated callback bodies into one class. The three constructor values (owner,
 * secondArg, firstArg) are cast to whatever each interface method needs, and caseId picks a branch
 * where a method has more than one. The event-store methods form the main flow: execute writes an
 * event by running compute case 1 inside the store's transaction and then schedules work. Compute
 * case 2 rebuilds events from a cursor, and the last compute branch builds client metrics from
 * dropped-event counts and storage size. The other methods forward media session commands and
 * position changes, chain remote-config activation or realtime connection tasks, publish rollout
 * state, and launch a review flow.
 */
package app.events.store

import app.collect.ImmutableSeq
import app.collect.RegularImmutableSeq
import app.concurrent.AsyncTransform
import app.concurrent.LogUtil
import app.concurrent.PendingResult
import app.concurrent.SettablePendingResult
import app.dispatch.CompositeTaskHandler
import app.events.encoding.Encoding
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import app.events.metrics.DropReason
import app.events.metrics.DroppedEvents
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow
import com.google.android.datatransport.runtime.EncodedPayload
import app.events.model.StoredEvent
import app.events.model.TransportContext
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
import app.installations.InstallationToken
import logging.Logger
import app.media.player.PlayerListener
import androidx.media3.common.TrackGroup
import app.media.position.StateSnapshot
import app.media.session.CommandArgs
import app.media.session.CommandOutcome
import app.media.session.ControllerInfo
import app.media.session.ControllerTask
import app.media.session.MediaItemsCommand
import app.media.session.PendingCommand
import app.media.session.PlayerInfo
import app.media.session.SessionImpl
import app.media.session.SessionResult
import app.media.session.SessionStubHolder
import app.media.session.tasks.ControllerCommand
import app.media.tracks.SelectionParameters
import app.media.tracks.TrackCandidate
import app.media.tracks.TrackCandidateFactory
import app.media.util.EventBuilder
import app.media.util.IndexedRunnable
import app.media.util.ListenerEvent
import app.media.util.MediaUtil
import app.remoteconfig.ActivationResultHandler
import app.remoteconfig.RemoteConfigClient
import app.remoteconfig.internal.ConfigContainer
import app.remoteconfig.internal.ConfigRealtimeConnection
import app.remoteconfig.notify.SubscriberNotification
import app.remoteconfig.rollouts.RolloutsStateFactory
import app.remoteconfig.subscribers.RolloutsStateSubscriber
import app.review.callback.ReviewResultCallback
import app.review.listeners.ReviewFlowListener
import app.review.model.ReviewInfo
import app.review.play.ReviewManager
import app.review.ui.ReviewHolder
import kotlin.coroutines.Continuation
import app.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import app.tasks.SuccessContinuation
import app.tasks.Task
import app.tasks.Tasks
import android.app.Activity
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Base64
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.h_2
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.messaging.z_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Executor

/**
 * Callback shared by several call sites; [caseId] selects the behaviour where a method has more than one.
 */
class MultiTaskCallback(
    val owner: Any?,
    val secondArg: Any?,
    val firstArg: Any?,
    val caseId: Int,
) : CriticalSection,
    StoreFunction,
    TrackCandidateFactory,
    OnSuccessListener,
    Continuation,
    SuccessContinuation,
    ListenerEvent,
    ControllerTask,
    AsyncTransform,
    OnCompleteListener {

    /**
     * This constructor is chosen when the third argument is typed TransportContext, as in execute.
     * It passes each value to the field of the same name, so firstArg holds the event and
     * secondArg holds the transport context, which is what compute case 1 casts them to.
     */
    constructor(store: SqliteEventStore, firstArg: Any?, secondArg: TransportContext, caseId: Int) :
        this(store, secondArg, firstArg, caseId)

    /**
     * Builds one TrackCandidate per track in the group, in track order, passing owner as the
     * selection parameters and the two string fields as languages. support is read with !! at
     * every index, so it must be non-null and at least as long as the group. A group of length 0
     * yields an empty sequence.
     */
    override fun create(rendererIndex: Int, trackGroup: TrackGroup, support: IntArray?): RegularImmutableSeq {
        val parameters = owner as SelectionParameters?
        val secondLanguage = secondArg as String?
        val firstLanguage = firstArg as String?
        val builder = ImmutableSeq.builder()
        for (trackIndex in 0 until trackGroup.length) {
            builder.add(
                TrackCandidate(rendererIndex, trackGroup, trackIndex, parameters, support!![trackIndex], secondLanguage, firstLanguage)
            )
        }
        return builder.build()
    }

    /**
     * Both branches wrap the session work in a ControllerCommand and hand it, with a
     * SessionResult(0) and a new SettablePendingResult, to an IndexedRunnable given to
     * MediaUtil.postOrRun on the session's main handler. That future is returned. Case 11 builds
     * its task from a PendingCommand and the incoming CommandOutcome. Any other caseId builds a
     * SessionCommandTask from a MediaItemsCommand and the incoming list of items.
     */
    override fun apply(input: Any?): PendingResult {
        return when (caseId) {
            11 -> {
                val session = owner as SessionImpl
                val controller = secondArg as ControllerInfo?
                val command = firstArg as PendingCommand?
                val outcome = input as CommandOutcome?
                val handler = session.mainHandler
                val task = IndexedRunnable(session, command, outcome, 3)
                val controllerCommand = ControllerCommand(session, controller, task)
                val result = SessionResult(0)
                val future = SettablePendingResult()
                MediaUtil.postOrRun(handler, IndexedRunnable(future, controllerCommand, result, 0))
                future
            }
            else -> {
                val session = owner as SessionImpl
                val controller = secondArg as ControllerInfo?
                val itemsCommand = firstArg as MediaItemsCommand?
                val items = input as List<*>?
                val handler = session.mainHandler
                val task = SessionCommandTask(session, itemsCommand, controller, items, 15)
                val controllerCommand = ControllerCommand(session, controller, task)
                val result = SessionResult(0)
                val future = SettablePendingResult()
                MediaUtil.postOrRun(handler, IndexedRunnable(future, controllerCommand, result, 0))
                future
            }
        }
    }

    /**
     * Every branch works against the store held by owner. Case 1 expects a SQLiteDatabase as
     * input, while case 2 and the last branch expect a Cursor. cacheFull is read up front because
     * both the size check in case 1 and the reason mapping in the last branch use it.
     */
    override fun compute(input: Any?): Any? {
        val cacheFull = DropReason.CACHE_FULL
        val store = owner as SqliteEventStore?
        return when (caseId) {
            // Persists an event, splitting large payloads into chunks.
            1 -> {
                val event = firstArg as StoredEvent
                val payload = event.encodedPayload
                val transportName = event.transportName
                val transportContext = secondArg as TransportContext
                val database = input as SQLiteDatabase
                // The current database size is page_size times page_count; for example, 4096-byte
                // pages times 250 pages gives 1,024,000 bytes. Once that reaches
                // maxStorageSizeInBytes, nothing is written, one CACHE_FULL drop is recorded for
                // the event's transport name, and -1 is returned in place of a row id.
                val pageCount = store!!.database().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val byteSize = store.database().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                val config = store.config
                if (byteSize >= config.maxStorageSizeInBytes) {
                    store.recordLogEventDropped(1L, cacheFull, transportName)
                    -1L
                } else {
                    // Reuses the transport_contexts row for this context when one exists.
                    // Otherwise it inserts one with next_request_ms 0 and the priority as its
                    // integer mapping, so the event row always gets a context_id to point at.
                    val existingId = SqliteEventStore.getTransportContextId(database, transportContext)
                    val contextId: Long
                    if (existingId != null) {
                        contextId = existingId
                    } else {
                        val contextValues = ContentValues()
                        contextValues.put("backend_name", transportContext.backendName)
                        contextValues.put("priority", PriorityMapping.toInt(transportContext.priority))
                        contextValues.put("next_request_ms", 0)
                        val extras = transportContext.extras
                        if (extras != null) {
                            // Extras are written as Base64 text with default flags; when extras
                            // are null the column is simply not set.
                            contextValues.put("extras", Base64.encodeToString(extras, 0))
                        }
                        contextId = database.insert("transport_contexts", null, contextValues)
                    }
                    // Payloads of at most maxBlobSizePerRow bytes stay inline in the events row.
                    // Larger ones leave an empty payload there and set inline to false, which case
                    // 2 uses to decide to gather chunks from event_payloads.
                    val maxBlobSize = config.maxBlobSizePerRow
                    val payloadBytes = payload.bytes
                    val inline = payloadBytes.size <= maxBlobSize
                    val values = ContentValues()
                    values.put("context_id", contextId)
                    values.put("transport_name", transportName)
                    values.put("timestamp_ms", event.eventMillis)
                    values.put("uptime_ms", event.uptimeMillis)
                    values.put("payload_encoding", payload.encoding.name)
                    values.put("code", event.code)
                    values.put("num_attempts", 0)
                    values.put("inline", inline)
                    values.put("payload", if (inline) payloadBytes else ByteArray(0))
                    values.put("product_id", event.productId)
                    values.put("pseudonymous_id", event.pseudonymousId)
                    values.put("experiment_ids_clear_blob", event.experimentIdsClear)
                    values.put("experiment_ids_encrypted_blob", event.experimentIdsEncrypted)
                    val rowId = database.insert("events", null, values)
                    if (!inline) {
                        // Splits the payload into ceil(size / maxBlob) chunks numbered from 1. For
                        // example, 2500 bytes with a 1000-byte limit gives 3 chunks covering bytes
                        // 0–999, 1000–1999 and 2000–2499, with the min bound trimming the last
                        // one. Case 2 joins them back by ordering on sequence_num.
                        val chunks = Math.ceil(payloadBytes.size.toDouble() / maxBlobSize).toInt()
                        for (sequence in 1..chunks) {
                            val chunk = Arrays.copyOfRange(
                                payloadBytes,
                                (sequence - 1) * maxBlobSize,
                                Math.min(sequence * maxBlobSize, payloadBytes.size)
                            )
                            val chunkValues = ContentValues()
                            chunkValues.put("event_id", rowId)
                            chunkValues.put("sequence_num", sequence)
                            chunkValues.put("bytes", chunk)
                            database.insert("event_payloads", null, chunkValues)
                        }
                    }
                    // Each metadata entry becomes its own event_metadata row keyed by the new
                    // event's row id; an empty map adds no rows.
                    for (entry in Collections.unmodifiableMap(event.metadata).entries) {
                        val metadataValues = ContentValues()
                        metadataValues.put("event_id", rowId)
                        metadataValues.put("name", entry.key as String?)
                        metadataValues.put("value", entry.value as String?)
                        database.insert("event_metadata", null, metadataValues)
                    }
                    // Returns the new events row id, which execute casts to Long.
                    rowId
                }
            }
            // Reads stored events from the cursor, joining chunked payloads.
            2 -> {
                // Appends one PersistedEvent per cursor row to the list in firstArg, tags each
                // with the context from secondArg, and returns null. Columns are read as: 0 id, 1
                // transport name, 2 and 3 event and uptime millis, 4 encoding name, 5 inline
                // payload, 6 code, 7 inline flag, 8 to 11 optional ids and blobs.
                @Suppress("UNCHECKED_CAST")
                val events = firstArg as ArrayList<Any?>
                val transportContext = secondArg as TransportContext?
                val cursor = input as Cursor
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    val inline = cursor.getInt(7) != 0
                    val builder = EventBuilder()
                    builder.metadata = HashMap()
                    // A null transport name stops the whole read with NullPointerException, and
                    // rows added before it stay in the list.
                    val transportName = cursor.getString(1) ?: throw NullPointerException("Null transportName")
                    builder.transportName = transportName
                    builder.eventMillis = cursor.getLong(2)
                    builder.uptimeMillis = cursor.getLong(3)
                    if (inline) {
                        val encodingName = cursor.getString(4)
                        // A null encoding name falls back to the store's DEFAULT_ENCODING, in both
                        // the inline and chunked paths.
                        val encoding = if (encodingName == null) SqliteEventStore.DEFAULT_ENCODING else Encoding(encodingName)
                        val payloadBytes = cursor.getBlob(5)
                        builder.encodedPayload = EncodedPayload(encoding, payloadBytes)
                    } else {
                        val encodingName = cursor.getString(4)
                        val encoding = if (encodingName == null) SqliteEventStore.DEFAULT_ENCODING else Encoding(encodingName)
                        // Chunks are fetched in sequence_num order and their sizes summed to
                        // allocate one array. They are then copied in back to back, and the chunk
                        // cursor is closed in finally even if reading throws. A non-inline event
                        // with no chunk rows ends up with an empty payload.
                        val queryCursor = store!!.database().query(
                            "event_payloads", arrayOf("bytes"), "event_id = ?",
                            arrayOf(id.toString()), null, null, "sequence_num"
                        )
                        val combinedBytes = try {
                            val chunks = ArrayList<ByteArray>()
                            var totalBytes = 0
                            while (queryCursor.moveToNext()) {
                                val chunk = queryCursor.getBlob(0)
                                chunks.add(chunk)
                                totalBytes += chunk.size
                            }
                            val bytes = ByteArray(totalBytes)
                            var offset = 0
                            for (index in 0 until chunks.size) {
                                val chunk = chunks[index]
                                System.arraycopy(chunk, 0, bytes, offset, chunk.size)
                                offset += chunk.size
                            }
                            bytes
                        } finally {
                            queryCursor.close()
                        }
                        builder.encodedPayload = EncodedPayload(encoding, combinedBytes)
                    }
                    // Optional columns are copied only when they are not SQL NULL; otherwise the
                    // builder keeps its defaults.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6)
                    }
                    if (!cursor.isNull(8)) {
                        builder.productId = cursor.getInt(8)
                    }
                    if (!cursor.isNull(9)) {
                        builder.pseudonymousId = cursor.getString(9)
                    }
                    if (!cursor.isNull(10)) {
                        builder.experimentIdsClear = cursor.getBlob(10)
                    }
                    if (!cursor.isNull(11)) {
                        builder.experimentIdsEncrypted = cursor.getBlob(11)
                    }
                    val event = builder.build()
                    events.add(PersistedEvent(id, transportContext, event))
                }
                null
            }
            // Collects dropped-event counts and storage figures into client metrics.
            else -> {
                // Groups the (log source, reason code, count) rows by log source and turns each
                // group into LogSourceMetrics. It then adds a time window, storage figures and the
                // namespace from the store's provider, and returns them as one ClientMetrics.
                @Suppress("UNCHECKED_CAST")
                val droppedByLogSource = secondArg as HashMap<String?, MutableList<DroppedEvents>>
                val metricsBuilder = firstArg as RemoteMessage
                val cursor = input as Cursor

                while (cursor.moveToNext()) {
                    val logSource = cursor.getString(0)
                    val reasonCode = cursor.getInt(1)
                    // Reason codes 0 to 6 map to fixed DropReason values. Any other code is logged
                    // and counted as REASON_UNKNOWN, so the read does not fail.
                    val reason = when (reasonCode) {
                        0 -> DropReason.REASON_UNKNOWN
                        1 -> DropReason.MESSAGE_TOO_OLD
                        2 -> cacheFull
                        3 -> DropReason.PAYLOAD_TOO_BIG
                        4 -> DropReason.MAX_RETRIES_REACHED
                        5 -> DropReason.INVALID_PAYLOD
                        6 -> DropReason.SERVER_ERROR
                        else -> {
                            LogUtil.log(
                                "SQLiteEventStore",
                                "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN",
                                reasonCode
                            )
                            DropReason.REASON_UNKNOWN
                        }
                    }
                    val count = cursor.getLong(2)
                    // The list for a log source is created the first time that source appears. For
                    // example, two rows for one source with reasons 2 and 4 end up as two
                    // DroppedEvents in the same list.
                    if (!droppedByLogSource.containsKey(logSource)) {
                        droppedByLogSource[logSource] = ArrayList()
                    }
                    droppedByLogSource[logSource]!!.add(DroppedEvents(count, reason))
                }

                for (entry in droppedByLogSource.entries) {
                    val logSourceMetrics = LogSourceMetrics(entry.key, Collections.unmodifiableList(entry.value))
                    @Suppress("UNCHECKED_CAST")
                    (metricsBuilder.d as ArrayList<Any?>).add(logSourceMetrics)
                }

                // The window runs from last_metrics_upload_ms, read from the first
                // global_log_event_state row inside its own transaction, up to the store clock's
                // current time. The cursor is closed and the transaction ended in finally blocks,
                // whether or not the read succeeds.
                val now = store!!.clock.now()
                val database = store.database()
                database.beginTransaction()
                val timeWindow = try {
                    val stateCursor = database.rawQuery(
                        "SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1",
                        arrayOf<String>()
                    )
                    val window = try {
                        stateCursor.moveToNext()
                        val lastUploadMs = stateCursor.getLong(0)
                        TimeWindow(lastUploadMs, now)
                    } finally {
                        stateCursor.close()
                    }
                    database.setTransactionSuccessful()
                    window
                } finally {
                    database.endTransaction()
                }
                metricsBuilder.c = timeWindow
                // Storage use is again page_size times page_count, and it is reported against the
                // maximum size taken from StoreConfig.DEFAULT.
                val pageCount = store.database().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val cacheSize = store.database().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                val maxCacheSize = StoreConfig.DEFAULT.maxStorageSizeInBytes
                val storageMetrics = StorageMetrics(cacheSize, maxCacheSize)
                metricsBuilder.e = GlobalMetrics(storageMetrics)
                metricsBuilder.b_2 = store.namespaceProvider.get() as String?
                ClientMetrics(
                    metricsBuilder.c as TimeWindow?,
                    Collections.unmodifiableList(metricsBuilder.d as ArrayList<*>),
                    metricsBuilder.e as GlobalMetrics?,
                    metricsBuilder.b_2 as String?
                )
            }
        }
    }

    /**
     * Forwards the controller, the command arguments and the extras bundle to the stub held by
     * owner.
     */
    override fun run(controller: ControllerInfo?) {
        val stubHolder = owner as SessionStubHolder
        val commandArgs = secondArg as CommandArgs?
        val extras = firstArg as Bundle?
        stubHolder.stub.dispatch(controller, commandArgs, extras)
    }

    /**
     * Stores one event and then schedules work for its transport context, so scheduling happens
     * only after the insert has returned. The debug line is built only when the
     * TRuntime.SQLiteEventStore tag is loggable at DEBUG (level 3). The method always returns
     * null.
     */
    override fun execute(): Any? {
        val holder = owner as SqliteEventStoreHolder
        val transportContext = secondArg as TransportContext
        val event = firstArg as StoredEvent
        val eventStore = holder.eventStore as SqliteEventStore
        val priority = transportContext.priority
        val transportName = event.transportName
        val backendName = transportContext.backendName
        val tag = "TRuntime." + "SQLiteEventStore"
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + priority + ", name=" + transportName + " for destination " + backendName)
        }
        // The four-argument call resolves to the secondary constructor because its third argument
        // is a TransportContext. inTransaction runs compute case 1 with the database. The Long
        // result, a row id or -1 when the store is full, is cast but not kept.
        eventStore.inTransaction(MultiTaskCallback(eventStore, event, transportContext, 1)) as Long
        holder.workScheduler.schedule(transportContext, 1, false)
        return null
    }

    /**
     * Reports a position change to the listener. The old and new positions come from the
     * PlayerInfo inside each snapshot, and firstArg is passed as the reason.
     */
    override fun invoke(listener: Any?) {
        val oldState = owner as StateSnapshot
        val newState = secondArg as StateSnapshot
        val reason = firstArg as Int?
        val playerListener = listener as PlayerListener
        val oldPosition = (oldState.value as PlayerInfo).sessionPositionInfo.positionInfo
        val newPosition = (newState.value as PlayerInfo).sessionPositionInfo.positionInfo
        playerListener.onPositionChanged(reason, oldPosition, newPosition)
    }

    override fun continueWithResult(result: Any?): Task {
        return FirebaseMessaging.b(owner as FirebaseMessaging?, secondArg as String?, firstArg as z_2?, result as String?)
    }

    /**
     * Case 6 decides whether a fetched remote config should be activated and returns a task of the
     * outcome. Any other caseId turns the auth token and installation id tasks into a task holding
     * an opened realtime HTTP connection.
     */
    override fun then(task: Task?): Any? {
        return when (caseId) {
            6 -> {
                val remoteConfig = owner as RemoteConfigClient
                val fetchedTask = secondArg as Task
                val activatedTask = firstArg as Task
                // The result is false without activating when the fetch failed or produced null.
                // It is also false when the activated task succeeded with a config whose version
                // equals the fetched one, since there is nothing new to apply.
                if (fetchedTask.isSuccessful() && fetchedTask.getResult() != null) {
                    val fetched = fetchedTask.getResult() as ConfigContainer
                    if (activatedTask.isSuccessful()) {
                        val activated = activatedTask.getResult() as ConfigContainer?
                        if (activated != null && fetched.version.equals(activated.version)) {
                            return Tasks.forResult(false)
                        }
                    }
                    // Otherwise the fetched container goes through a task chain on the activated
                    // cache's executor. The chain ends in an ActivationResultHandler run on the
                    // client's own executor.
                    val cacheClient = remoteConfig.activatedCache
                    val executor = cacheClient.executor
                    Tasks.call(executor, h_2(cacheClient, 2, fetched))
                        .onSuccessTask(executor, CompositeTaskHandler(cacheClient, 19, fetched))
                        .continueWith(remoteConfig.executor, ActivationResultHandler(remoteConfig))
                } else {
                    Tasks.forResult(false)
                }
            }
            else -> {
                val realtimeConnection = owner as ConfigRealtimeConnection
                val tokenTask = secondArg as Task
                val installationIdTask = firstArg as Task
                // The token task is checked before the installation id task, so when both failed
                // the error names the token. Each error wraps the failing task's exception in a
                // FirebaseRemoteConfigClientException.
                if (!tokenTask.isSuccessful()) {
                    Tasks.forException(
                        FirebaseRemoteConfigClientException(
                            "Firebase Installations failed to get installation auth token for config update listener connection.",
                            tokenTask.getException()
                        )
                    )
                } else if (!installationIdTask.isSuccessful()) {
                    Tasks.forException(
                        FirebaseRemoteConfigClientException(
                            "Firebase Installations failed to get installation ID for config update listener connection.",
                            installationIdTask.getException()
                        )
                    )
                } else {
                    // Builds the URL for the connection's namespace, opens an HttpURLConnection,
                    // and lets prepareConnection apply the installation id and token. An
                    // IOException while opening returns a failed task instead of throwing.
                    val connection = try {
                        var url: URL?
                        try {
                            url = URL(realtimeConnection.buildUrl(realtimeConnection.namespace))
                        } catch (e: MalformedURLException) {
                            Log.e("FirebaseRemoteConfig", "URL is malformed")
                            url = null
                        }
                        val httpConnection = url!!.openConnection() as HttpURLConnection
                        val token = (tokenTask.getResult() as InstallationToken).token
                        realtimeConnection.prepareConnection(httpConnection, installationIdTask.getResult() as String?, token)
                        httpConnection
                    } catch (e: IOException) {
                        return Tasks.forException(FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e))
                    }
                    Tasks.forResult(connection)
                }
            }
        }
    }

    /**
     * When the config task's result is non-null, a rollouts state is built from it with the
     * factory held by owner. A SubscriberNotification for the subscriber is then run on the
     * executor held by owner. A FirebaseRemoteConfigException is logged as a warning and the
     * listener keeps going.
     */
    override fun onSuccess(result: Any?) {
        val holder = owner as RemoteMessage
        val configTask = secondArg as Task
        val subscriber = firstArg as RolloutsStateSubscriber?
        try {
            val config = configTask.getResult() as ConfigContainer?
            if (config != null) {
                val rolloutsState = (holder.c as RolloutsStateFactory).create(config)
                val executor = holder.d as Executor
                executor.execute(SubscriberNotification(subscriber, rolloutsState, 1))
            }
        } catch (e: FirebaseRemoteConfigException) {
            Log.w(
                "FirebaseRemoteConfig",
                "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e
            )
        }
    }

    /**
     * On success, the review flow is launched on the activity, and a ReviewFlowListener carrying
     * the callback is attached. If the weak reference has already been cleared, it returns without
     * calling the callback. On failure it logs and fails the callback with the task's exception,
     * or with a Throwable "unknown error" when there is none.
     */
    override fun onComplete(task: Task) {
        val activityRef: Reference<*> = owner as WeakReference<*>
        val holder = secondArg as ReviewHolder
        val callback = firstArg as ReviewResultCallback
        if (task.isSuccessful()) {
            Logger.instance.info("Launching review flow")
            val reviewInfo = task.getResult() as ReviewInfo?
            val activity = activityRef.get() as Activity? ?: return
            val flow = (holder.manager as ReviewManager).launchReviewFlow(activity, reviewInfo)
            flow.addOnCompleteListener(ReviewFlowListener(6, callback))
            return
        }
        Logger.instance.error("Error requesting review flow: " + task.getException())
        val error = task.getException()
        callback.fail(error ?: Throwable("unknown error"))
    }
}
