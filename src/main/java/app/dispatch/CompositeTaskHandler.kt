/*
 * Gathers many unrelated callback bodies into one class that implements sixteen interfaces. Each
 * instance holds an integer kind and two untyped payloads, first and second. Each interface method
 * casts those payloads to the types it needs before acting. Methods that serve several roles (c,
 * h, i, invoke, k and onResolved) branch on kind to pick a body, while the rest ignore kind and
 * rely on the payload types alone. The bodies cover remote-config fetch bookkeeping, event-store
 * queries and deletes, media session commands, credential failure forwarding, deep-link delivery
 * and coroutine launching.
 */
package app.dispatch

import B2.E_2
import B2.I_2
import B2.P_2
import B2.o_2
import B2.v_2
import B2.w_2
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.CancellationSignal
import android.os.Handler
import android.os.RemoteException
import android.util.Log
import android.view.Surface
import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import com.singular.sdk.SingularLinkHandler
import com.singular.sdk.SingularLinkParams
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import s3.h1_2
import kotlin.jvm.functions.Function2
import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.coroutines.jvm.internal.SuspendLambda
import timber.log.Timber

/**
 * The three fields are fixed at construction, so an instance built for one body must only be
 * invoked through the matching interface method, or its casts throw ClassCastException.
 */
class CompositeTaskHandler : I2.s_2, q2.h_2<Any>, D8.a_2<Any?>, C8.g_2<Any?, Any?>, SingularLinkHandler, X7.k_2, y9.d_2, ec.m, ec.f_2,
    y9.c_2<Any?>, y9.a_2<Any?, Any?>, pa.d_2, y9.f_2<Any?, Any?>, Pa.a_2, s3.O_2, q2.k_2<Any?> {

    // Selects which of the callback bodies below runs.
    @JvmField
    val kind: Int

    /**
     * Primary payload, usually the object the callback acts on; its runtime type depends entirely
     * on which method and kind the instance was built for.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(context: Bc.j_2, block: Function2<*, *, *>) {
        // This constructor fixes kind at 14 and stores a context and block for g; the cast on the
        // next line fails for any Function2 that is not a SuspendLambda.
        this.kind = 14
        this.first = context
        this.second = block as SuspendLambda
    }

    /**
     * Argument order is (first, kind, second), unlike the field order.
     */
    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Records a fetch outcome in the metadata preferences under the lock held in metadata.b. When
     * task.k() is true it writes status -1 plus the time from second; a throttling exception
     * writes 2, and any other exception writes 1.
     */
    private fun updateLastFetchStatus(task: Task<Any?>): Any {
        val fetchHandler = first as mb.g_2
        val fetchTime = second as Date
        if (task.k()) {
            val metadata = fetchHandler.g
            synchronized(metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.time).apply()
                return task
            }
        }
        // A null from task.g() returns without writing any status, so the previous value stays
        // stored.
        val exception = task.g() ?: return task
        if (exception is FirebaseRemoteConfigFetchThrottledException) {
            val metadata = fetchHandler.g
            synchronized(metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", 2).apply()
                return task
            }
        }
        val metadata = fetchHandler.g
        synchronized(metadata.b) {
            metadata.a.edit().putInt("last_fetch_status", 1).apply()
            return task
        }
    }

    /**
     * Builds kb.a_2 from the name in first and a value derived from the Context taken out of
     * container; extractor.b_2 picks the value. Example: b_2 = 13 with minSdkVersion 21 yields
     * "21".
     */
    override fun a(container: L0.b): Any {
        val libraryName = first as String
        val extractor = second as com.google.firebase.messaging.p_2
        val context = container.a(Context::class.java) as Context
        val version: String
        when (extractor.b_2) {
            12 -> {
                val applicationInfo: ApplicationInfo? = context.applicationInfo
                // A null applicationInfo yields an empty string rather than an exception.
                version = if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
            }
            13 -> {
                val applicationInfo: ApplicationInfo? = context.applicationInfo
                version = if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
            }
            14 -> {
                // Features are checked in this fixed order, so a device reporting both television
                // and watch gets "tv". A device with none of the four gets "".
                version = if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
                    "tv"
                } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
                    "watch"
                } else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                    "auto"
                } else if (context.packageManager.hasSystemFeature("android.hardware.type.embedded")) {
                    "embedded"
                } else {
                    ""
                }
            }
            else -> {
                // Every b_2 other than 12, 13 and 14 lands here; a null installer name gives ""
                // without calling FirebaseCommonRegistrar.a.
                val installerPackageName: String? = context.packageManager.getInstallerPackageName(context.packageName)
                version = if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
            }
        }
        return kb.a_2(libraryName, version)
    }

    /**
     * Forwards to the listener's L with the dispatcher's c, its d cast to I_2, and the load data
     * from second.
     */
    override fun accept(listener: Any?) {
        val dispatcher = first as o_2
        val loadData = second as E_2
        (listener as P_2).L(dispatcher.c, dispatcher.d as I_2, loadData)
    }

    /**
     * Loads events for the transport context, tops up from the other s8.d_2 priorities until
     * config.b is reached, then attaches stored metadata to each event. Example: with config.b =
     * 200 and 150 events found first, the next priority is asked for at most 50, and the loop
     * stops once nothing remains.
     */
    override fun apply_2(input: Any?): Any? {
        val store = first as C8.i_2
        val transportContext = second as v8.i_2
        val database = input as SQLiteDatabase
        val config = store.e
        val events = store.d(database, transportContext, config.b)
        for (priority in s8.d_2.values()) {
            // The context's own priority was already queried, so skipping it avoids loading the
            // same events twice.
            if (priority != transportContext.c) {
                val remaining = config.b - events.size
                if (remaining <= 0) {
                    break
                }
                events.addAll(store.d(database, transportContext.b(priority), remaining))
            }
        }
        val metadataByEvent = HashMap<Long, MutableSet<C8.h_2>>()
        // Builds a comma-separated id list; events with ids 4, 9 and 12 give event_id IN (4,9,12).
        val builder = StringBuilder("event_id IN (")
        for (i in 0 until events.size) {
            builder.append((events[i] as C8.b).a)
            if (i < events.size - 1) {
                builder.append(',')
            }
        }
        val selection = builder.append(')')
        val cursor = database.query("event_metadata", arrayOf("event_id", "name", "value"), selection.toString(),
            null, null, null, null)
        // The finally block closes the cursor even when a read throws.
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                // Groups metadata rows by event id, creating the set the first time an id appears.
                var set = metadataByEvent[eventId]
                if (set == null) {
                    set = HashSet()
                    metadataByEvent[eventId] = set
                }
                set.add(C8.h_2(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            cursor.close()
        }
        // Walks the list with a ListIterator so that events with metadata can be replaced in
        // place; events without metadata are left unchanged.
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next() as C8.b
            val eventId = event.a
            if (!metadataByEvent.containsKey(eventId)) {
                continue
            }
            val eventBuilder = event.c.c()
            for (metadata in metadataByEvent[eventId]!!) {
                eventBuilder.a(metadata.a, metadata.b)
            }
            val eventContext = event.b
            val updated = eventBuilder.b()
            // The event is rebuilt as a new C8.b with the same id and context, since the payload
            // is produced by a builder rather than edited.
            iterator.set(C8.b(eventId, eventContext, updated))
        }
        return events
    }

    /**
     * Sets g and f on the object in first before running its h, so h sees both values; a null h
     * skips the call.
     */
    override fun b(file: File) {
        val slave = first as Y7.c_2
        val result = second as Y7.b
        slave.g = result
        slave.f = file
        slave.h?.run()
    }

    /**
     * Sends a session command for the controller in first, choosing the method by kind: 24 calls p
     * with parameters.c(), 26 calls A0 with a Surface, and 27 calls V with converted media items.
     * Any other kind calls D0 with parameters.c(). Each call carries controller.c and the sequence
     * number, and a RemoteException propagates to the caller.
     */
    @Throws(RemoteException::class)
    override fun c(session: s3.l_2, sequence: Int) {
        when (kind) {
            24 -> {
                val controller = first as s3.S
                val parameters = second as n2.m0_2
                session.p(controller.c, sequence, parameters.c())
            }
            26 -> {
                val controller = first as s3.S
                val surface = second as Surface
                session.A0(controller.c, sequence, surface)
            }
            27 -> {
                val controller = first as s3.S
                val mediaItems = second as List<*>
                val stub = controller.c
                // Each item is converted with d(true) in input order before the built list is
                // wrapped in n2.h_2.
                val listBuilder = Y9.P_2.u<Any?>()
                for (i in mediaItems.indices) {
                    listBuilder.c((mediaItems[i] as n2.I_2).d(true))
                }
                val bundles = listBuilder.g()
                session.V(stub, sequence, n2.h_2(bundles), true)
            }
            else -> {
                val controller = first as s3.S
                val parameters = second as n2.L_2
                session.D0(controller.c, sequence, parameters.c())
            }
        }
    }

    /**
     * Nothing is emitted in this call. The target, the items and the emitter go to a C6.B_2
     * runnable posted on the target's Handler, so that work runs later on the handler's thread.
     */
    override fun d(emitter: ObservableEmitter<Any?>) {
        val target = first as D4.a_2
        val items = second as List<*>
        (target.e as Handler).post(C6.B_2(target, items, emitter, 15))
    }

    /**
     * Returns a one-element array: an f3.g_2 from factory.c.g(format) when factory.c.i(format) is
     * true, otherwise a v_2 for the format.
     */
    override fun e(): Array<I2.p_2> {
        val factory = first as w_2
        val format = second as n2.r_2
        return arrayOf<I2.p_2>(if (factory.c.i(format)) f3.g_2(factory.c.g(format)) else v_2(format))
    }

    /**
     * Combines the context in first with Bc.k_2.b. It adds Vc.M_2.a only when the result is not
     * already that value and lacks a Bc.e_2.b element, then runs the block as a coroutine tied to
     * the emitter.
     */
    override fun g(emitter: nc.e_2) {
        val context = first as Bc.j_2
        val block = second as SuspendLambda
        val newContext = Vc.E_2.o(Bc.k_2.b, context, true)
        val dispatcher = Vc.M_2.a
        val coroutineContext = if (newContext !== dispatcher && newContext.o(Bc.e_2.b) == null) newContext.i(dispatcher) else newContext
        val coroutine = cd.f_2(coroutineContext, emitter)
        // The emitter receives cd.b(coroutine) before r0 starts the block, so it already holds it
        // when the block begins running.
        emitter.f(cd.b(coroutine))
        @Suppress("UNCHECKED_CAST")
        coroutine.r0(Vc.C_2.DEFAULT, coroutine, block as Function2<Any?, Any?, Any?>)
    }

    /**
     * For kind 2, the given ids are deleted from the events table in one statement, and the
     * database is not touched when the iterable is empty. Any other kind records each map entry's
     * count against its key with reason INVALID_PAYLOD on uploader.i. Both branches return null.
     */
    override fun h(): Any? {
        when (kind) {
            2 -> {
                val uploader = first as B8.k_2
                val events = second as Iterable<*>
                val store = uploader.c as C8.i_2
                if (events.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + C8.i_2.k(events)
                    store.a().compileStatement(sql).execute()
                }
                return null
            }
            else -> {
                val uploader = first as B8.k_2
                for (entry in (second as HashMap<*, *>).entries) {
                    val store = uploader.i
                    val count = (entry.value as Int).toLong()
                    val key = entry.key as String
                    (store as C8.i_2).g(count, y8.c_2.INVALID_PAYLOD, key)
                }
                return null
            }
        }
    }

    /**
     * Passes the exception and the cancellation signal from second to the controller in first:
     * kind 10 goes to begin-sign-in, 11 to create-password, and any other kind to the
     * get-sign-in-intent controller.
     */
    override fun i(exception: Exception) {
        when (kind) {
            10 -> CredentialProviderBeginSignInController.`$r8$lambda$5Out_Td8oFYol8eKyqgeLilv0oM`(
                first as CredentialProviderBeginSignInController, second as CancellationSignal, exception)
            11 -> CredentialProviderCreatePasswordController.`$r8$lambda$J9CbyL_WD9CjSUdvRbVF8RWSK4A`(
                first as CredentialProviderCreatePasswordController, second as CancellationSignal, exception)
            else -> CredentialProviderGetSignInIntentController.`$r8$lambda$husfLskjWZzxNCAZMKb19_QXv10`(
                first as CredentialProviderGetSignInIntentController, second as CancellationSignal, exception)
        }
    }

    /**
     * Calls D on the listener with a media item and the Int reason from second; kind 25 takes the
     * item from first, and other kinds read it through (container.b_2 as h1_2).p().
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            25 -> {
                val mediaItem = first as n2.I_2
                val reason = second as Int
                (listener as n2.V_2).D(mediaItem, reason)
            }
            else -> {
                val container = first as L0.b
                val reason = second as Int
                (listener as n2.V_2).D((container.b_2 as h1_2).p(), reason)
            }
        }
    }

    /**
     * Ignores result. Under the cache's lock it stores a task built by y9.j_2.e from the
     * container, then returns a second task built the same way.
     */
    override fun j(result: Any?): Task<Any?> {
        val cache = first as mb.c_2
        val container = second as mb.e_2
        synchronized(cache) {
            cache.c = y9.j_2.e(container)
        }
        return y9.j_2.e<Any?>(container)
    }

    /**
     * Kind 16 removes the key from requests.b under the requests lock. Kind 20 records the fetch
     * status, and kind 21 delegates to b with 0L and the map. Any other kind finishes a connection
     * attempt to the real-time backend and returns y9.j_2.e(null).
     */
    override fun k(task: Task<Any?>): Any? {
        when (kind) {
            16 -> {
                val requests = first as com.google.firebase.messaging.x_2
                val key = second as String
                synchronized(requests) {
                    requests.b.remove(key)
                }
                return task
            }
            20 -> {
                updateLastFetchStatus(task)
                return task
            }
            21 -> return (first as mb.g_2).b(task, 0L, second as HashMap<*, *>)
            else -> {
                val client = first as mb.l_2
                val connectionTask = second as y9.o_2
                var responseCode: Int? = null
                var connection: HttpURLConnection? = null
                try {
                    // An unsuccessful connection task becomes an IOException, so it reaches the
                    // same catch and finally as a failed read.
                    if (!connectionTask.k()) {
                        throw IOException(connectionTask.g())
                    }
                    synchronized(client) {
                        // b_2 is true only while the connection is being used; finally always
                        // resets it to false.
                        client.b_2 = true
                    }
                    connection = connectionTask.h() as HttpURLConnection
                    responseCode = connection.responseCode
                    // Only a 200 sets c to 8, calls o.d(0, mb.j_2.f) and runs
                    // client.j(connection).g().
                    if (responseCode == 200) {
                        synchronized(client) {
                            client.c = 8
                        }
                        client.o.d(0, mb.j_2.f)
                        client.j(connection).g()
                    }
                } catch (e: IOException) {
                    // The IOException is logged and swallowed, leaving the retry decision to
                    // finally.
                    Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e)
                } finally {
                    // mb.l_2.b receives the connection even when it is still null because the task
                    // failed.
                    mb.l_2.b(connection)
                    synchronized(client) {
                        client.b_2 = false
                    }
                    // A missing status code counts the same as a retryable one.
                    val retryable = responseCode == null || mb.l_2.d(responseCode)
                    // Retryable codes and a missing code call k with the current time. The error
                    // path runs only for non-retryable codes other than 200. Example: a 403 takes
                    // its message from connection.errorStream, while any other such code gets the
                    // formatted default text with its number.
                    if (retryable) {
                        client.k(Date(System.currentTimeMillis()))
                    }
                    if (!retryable && responseCode != 200) {
                        // The non-null assertion holds here because a null code counts as
                        // retryable and never reaches this branch.
                        val code = responseCode!!
                        val defaultMessage = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", code)
                        val message = if (code == 403) mb.l_2.f(connection!!.errorStream) else defaultMessage
                        client.g(FirebaseRemoteConfigServerException(code, 0, message))
                    } else {
                        // A 200 or any retryable outcome ends in client.h() instead of reporting
                        // an exception.
                        client.h()
                    }
                }
                return y9.j_2.e<Any?>(null)
            }
        }
    }

    /**
     * Delivers the event to first and then to second; an exception thrown by the first listener
     * stops delivery to the second.
     */
    override fun l(event: Pa.b) {
        val firstListener = first as Pa.a_2
        val secondListener = second as Pa.a_2
        firstListener.l(event)
        secondListener.l(event)
    }

    /**
     * Submits M7.v_2(appId, 1) to L7.s_2.c() only when settings.g is true and L7.I_2.g.a() reports
     * true, and only while P7.d_2.h is still false. Every Throwable is passed to i8.a_2.a with the
     * relevant class instead of propagating. A section is skipped when i8.a_2.b returns true for
     * its class.
     */
    fun startOnceIfEnabled() {
        val settings = first as d8.w_2?
        val appId = second as String?
        if (!i8.a_2.b(P7.d_2::class.java)) {
            try {
                var enabled = false
                // A null settings counts as the flag being off.
                val flagSet = settings != null && settings.g
                // Reads the shared instances, which loads both classes.
                L7.s_2.a
                L7.I_2.a
                if (!i8.a_2.b(L7.I_2::class.java)) {
                    try {
                        // e() runs before g.a() is read; if either throws, enabled stays false and
                        // nothing is submitted.
                        L7.I_2.a.e()
                        enabled = L7.I_2.g.a()
                    } catch (e: Throwable) {
                        i8.a_2.a(e, L7.I_2::class.java)
                    }
                }
                if (flagSet && enabled) {
                    val target = P7.d_2.a
                    if (!i8.a_2.b(target)) {
                        try {
                            if (!P7.d_2.h) {
                                // The flag is set before execute, so later calls skip the submit
                                // even if this one throws.
                                P7.d_2.h = true
                                L7.s_2.c().execute(M7.v_2(appId, 1))
                            }
                        } catch (e: Throwable) {
                            i8.a_2.a(e, target)
                        }
                    }
                }
            } catch (e: Throwable) {
                i8.a_2.a(e, P7.d_2::class.java)
            }
        }
    }

    override fun onResolved(params: SingularLinkParams) {
        when (kind) {
            // Logs and parses the deep link, then delivers it at most once. The emitter's
            // reference is swapped to DISPOSED first, so a later resolution finds it disposed and
            // does nothing.
            7 -> {
                val emitter = second as mc.b
                Timber.d("Opened Singular deep link " + params.deeplink)
                val deeplink = params.deeplink
                val uri = Uri.parse(deeplink)
                val observer = emitter.b_2
                val current = emitter.get()
                val disposed = ic.b.DISPOSED
                if (current !== disposed) {
                    val previous = emitter.getAndSet(disposed) as Disposable?
                    if (previous !== disposed) {
                        try {
                            if (uri == null) {
                                (observer as ec.d_2).onError(qc.c_2.a("onSuccess called with a null value."))
                            } else {
                                (observer as ec.d_2).onSuccess(uri)
                            }
                        } finally {
                            // The previous Disposable is released in finally, after the observer
                            // call, even when that call throws.
                            previous?.b()
                        }
                    }
                }
            }
            else -> {
                // Passes result a Pair of the parsed Uri and the deferred flag through e0,
                // skipping this when result.M() returns true.
                val result = second as Vc.q_2
                val deeplink = params.deeplink
                val uri = Uri.parse(deeplink)
                if (!result.M()) {
                    val isDeferred = params.isDeferred()
                    result.e0(Pair<*, *>(uri, isDeferred))
                }
            }
        }
    }

    /**
     * Ignores the task and passes the Intent in second to a on the object in first.
     */
    override fun y(task: Task<Any?>) {
        (first as com.google.firebase.messaging.g_2).a(second as Intent)
    }
}
