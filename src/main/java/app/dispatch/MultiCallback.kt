/*
 * Each method casts owner to the one type it expects, so a call that does not match the owner, or
 * a kind that selects the wrong branch, fails with ClassCastException. The longest path, b, reads
 * a weights file into named float tensors and maps their names through a lookup table. It then
 * builds a model and hands each task in the owner list a FileCallback, either at once or through
 * X7.l_2 with the task's URL. Method h runs one of several SQLite operations on an event store,
 * chosen by kind, and the rest mostly forward their arguments.
 */
package app.dispatch

import Vc.F0
import Y9.G0_2
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.view.View
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController
import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController
import com.dalnolix.geonosis.MainActivity
import com.dalnolix.geonosis.features.moai.MoaiView
import com.dalnolix.geonosis.features.post_exercise.report.ZenreMexReportFragment
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import org.json.JSONArray
import org.json.JSONObject
import unnamed.Preconditions
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.rxjava3.core.ObservableEmitter

/**
 * Implements several single-method callback interfaces by forwarding to [owner].
 * Where one method serves more than one callback, [kind] selects the body.
 */
class MultiCallback(val kind: Int, val owner: Any) : D8.a_2, D2.m, y9.e_2, I2.g_2, Q5.d_2, C1.v_2, z1.c_2, ec.m, X7.k_2,
    Y9.u0_2, hc.a_2, ec.f_2, y9.c_2 {

    /**
     * Adds one entry per track, from 0 to group.a - 1, each built from the track's own element of
     * support. support must therefore hold at least group.a values or support[track] throws;
     * builder.g() gives the returned value.
     */
    override fun a(index: Int, group: n2.h0_2, support: IntArray): G0_2 {
        val selector = owner as D2.i_2
        val builder = Y9.P_2.u()
        for (track in 0 until group.a) {
            builder.c(D2.f_2(index, group, track, selector, support[track]))
        }
        return builder.g()
    }

    /**
     * owner must be an ArrayList of Y7.c_2 tasks; nothing is done for them unless parsing,
     * renaming and model construction all succeed.
     */
    override fun b(file: File) {
        val callbacks = owner as ArrayList<*>
        // Layout: 4-byte little-endian header length, JSON header of tensor shapes, then float data.
        val weights: HashMap<String, Y7.a_2>? = run parse@{
            // If i8.a_2.b is true for Y7.f_2, the file is not read and the result is null.
            if (i8.a_2.b(Y7.f_2::class.java)) {
                return@parse null
            }
            try {
                val stream: InputStream = FileInputStream(file)
                // available() is taken as the file length, and the whole file is read into bytes
                // in one readFully call before any checks.
                val available = stream.available()
                val dataStream = DataInputStream(stream)
                val bytes = ByteArray(available)
                dataStream.readFully(bytes)
                dataStream.close()
                // A file too short to hold the 4-byte length prefix gives null.
                if (available < 4) {
                    return@parse null
                }
                val header = ByteBuffer.wrap(bytes, 0, 4)
                header.order(ByteOrder.LITTLE_ENDIAN)
                val headerLength = header.int
                // Tensor data starts right after the header: a header length of 100 puts the first
                // tensor at byte 104.
                var offset = headerLength + 4
                if (available < offset) {
                    return@parse null
                }
                val json = JSONObject(String(bytes, 4, headerLength, Tc.a_2.a))
                val names: JSONArray = json.names()
                val count = names.length()
                val keys = arrayOfNulls<String>(count)
                for (position in 0 until count) {
                    keys[position] = names.getString(position)
                }
                // Names are sorted because tensors are read one after another from offset, so the
                // data section must hold them in ascending name order.
                if (count > 1) {
                    Arrays.sort(keys)
                }
                val result = HashMap<String, Y7.a_2>()
                for (key in keys) {
                    if (key == null) {
                        continue
                    }
                    val shapeArray = json.getJSONArray(key)
                    val rank = shapeArray.length()
                    val shape = IntArray(rank)
                    // size is the product of the dimensions: shape [3, 4] gives 12 floats, or 48
                    // bytes. An empty shape array leaves size at 1.
                    var size = 1
                    for (dimension in 0 until rank) {
                        shape[dimension] = shapeArray.getInt(dimension)
                        size *= shape[dimension]
                    }
                    val byteCount = size * 4
                    val end = offset + byteCount
                    // A tensor running past the end of the file discards everything read so far
                    // rather than returning a partial map.
                    if (end > available) {
                        return@parse null
                    }
                    val buffer = ByteBuffer.wrap(bytes, offset, byteCount)
                    buffer.order(ByteOrder.LITTLE_ENDIAN)
                    val tensor = Y7.a_2(shape)
                    // Copies size floats, decoded little-endian, into the tensor's c array from
                    // index 0.
                    buffer.asFloatBuffer().get(tensor.c, 0, size)
                    result[key] = tensor
                    // The next tensor begins where this one ends.
                    offset = end
                }
                result
            } catch (e: Exception) {
                null
            } catch (e: Throwable) {
                i8.a_2.a(e, Y7.f_2::class.java)
                null
            }
        }
        val renamed: HashMap<String, Y7.a_2>? = run remap@{
            if (weights == null) {
                return@remap null
            }
            val result = HashMap<String, Y7.a_2>()
            // nameMap is Y7.b.m unless i8.a_2.b is true for Y7.b or reading it throws, in which
            // case it is null.
            val nameMap: Map<*, *>? = if (!i8.a_2.b(Y7.b::class.java)) {
                try {
                    Y7.b.m
                } catch (e: Throwable) {
                    i8.a_2.a(e, Y7.b::class.java)
                    null
                }
            } else {
                null
            }
            for ((entryKey, value) in weights) {
                var key = entryKey
                // Names found in nameMap are replaced by their mapped value, and others keep their
                // original name.
                if (nameMap!!.containsKey(entryKey)) {
                    // A name that maps to null makes the whole renamed map null, so no model is
                    // built.
                    key = nameMap[entryKey] as String? ?: return@remap null
                }
                result[key] = value
            }
            result
        }
        // An Exception from the Y7.b constructor leaves model null, and then no task is processed.
        val model: Y7.b? = if (renamed != null) {
            try {
                Y7.b(renamed)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        if (model != null) {
            val size = callbacks.size
            for (index in 0 until size) {
                val task = callbacks[index] as Y7.c_2
                // The rule file name joins task.a, an underscore and task.d with "_rule" through
                // Q.x_2.j, inside the Y7.f_2.b() directory.
                val fileName = Q.x_2.j(StringBuilder().append(task.a).append('_'), task.d, "_rule")
                val ruleUrl = task.c
                // The same callback, holding the task and model, is used whether the file already
                // exists or not.
                val callback = FileCallback(task, 9, model)
                val ruleFile = File(Y7.f_2.b(), fileName)
                // Only a task with a URL and no local file goes to X7.l_2. Otherwise the callback
                // gets ruleFile directly, even when it does not exist because ruleUrl is null.
                if (ruleUrl != null && !ruleFile.exists()) {
                    X7.l_2(ruleUrl, ruleFile, callback).execute()
                    continue
                }
                callback.b(ruleFile)
            }
        }
    }

    /**
     * Multiplies before dividing so fractions of a second still count. timeUs 2,500,000 with
     * seeker.e 44,100 gives 110,250, passed to E_2.h with bounds 0 and seeker.j - 1.
     */
    override fun c(timeUs: Long): Long {
        val seeker = owner as I2.u_2
        return app.work.E_2.h(timeUs * seeker.e / 1000000L, 0L, seeker.j - 1L)
    }

    /**
     * AdvertisingIdClient.getAdvertisingIdInfo blocks while it contacts Play services, so this
     * must not run on the main thread.
     */
    override fun d(emitter: ObservableEmitter<Any?>) {
        val provider = owner as X5.c_2
        try {
            val info: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(provider.a)
            // With limit-ad-tracking set, the constant string goes to emitter.c and info.id is
            // never read.
            if (info.isLimitAdTrackingEnabled) {
                emitter.c("00000000-0000-0000-0000-000000000000")
                return
            }
            val id = info.id
            if (id != null) {
                emitter.c(id)
                return
            }
            // A null id is passed to emitter.a as an X5.b built from a message, the same route
            // thrown exceptions take below.
            emitter.a(X5.b("advertising id is null", 0))
        } catch (e: Exception) {
            emitter.a(e)
        }
    }

    override fun e(input: Any?, values: Any?): Any? {
        val holder = owner as Y9.z0_2
        val list = values as List<*>
        val mapper = holder.g
        return Y9.t_2.w(d4.r_2(mapper, 8, input), list)
    }

    /**
     * Reads keepOnScreen from startupState on every call, so a change to it is seen on the next
     * call.
     */
    override fun f(): Boolean {
        val activity = owner as MainActivity
        return activity.startupState.keepOnScreen
    }

    /**
     * Starts a job with Vc.E_2.x in ATOMIC mode on a context built from Vc.M_2.b and Bc.k_2.b,
     * running cd.d_2 over source and emitter. The job is then passed, wrapped in cd.b, to
     * emitter.f.
     */
    override fun g(emitter: nc.e_2) {
        val source = owner as Yc.g_2
        val dispatcher: F0 = Vc.M_2.b
        val context = xa.u0_2.x(dispatcher, Bc.k_2.b)
        val job = Vc.E_2.x(Vc.a0_2.b, context, Vc.C_2.ATOMIC, cd.d_2(source, emitter, null))
        emitter.f(cd.b(job))
    }

    /**
     * Kinds 1 to 3 each run in a transaction that commits only if setTransactionSuccessful is
     * reached. endTransaction in finally rolls back on any exception.
     */
    override fun h(): Any? = when (kind) {
        1 -> {
            val store = owner as C8.i_2
            val builder = RemoteMessage()
            builder.c = null
            builder.d = ArrayList<Any?>()
            builder.e = null
            builder.b_2 = ""
            val map = HashMap<Any?, Any?>()
            val database: SQLiteDatabase = store.a()
            database.beginTransaction()
            try {
                // Every log_event_dropped row is handed to C8.i_2.l with an A8.b built from store,
                // map and builder. The result is cast to y8.a_2 and returned after commit.
                val result = C8.i_2.l(
                    database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", emptyArray<String>()),
                    A8.b(store, map, builder, 3)
                ) as y8.a_2
                database.setTransactionSuccessful()
                result
            } finally {
                database.endTransaction()
            }
        }
        2 -> {
            val store = owner as C8.i_2
            // cutoffTimeMs is store.c.c() minus store.e.d. For 1,000,000 and 600,000 that is
            // 400,000, so rows with timestamp_ms below 400,000 are counted and deleted.
            val cutoffTimeMs = store.c.c() - store.e.d
            val database: SQLiteDatabase = store.a()
            database.beginTransaction()
            try {
                val args = arrayOf(cutoffTimeMs.toString())
                val cursor: Cursor = database.rawQuery(
                    "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                    args
                )
                try {
                    // Counts per transport are passed to store.g as MESSAGE_TOO_OLD before the
                    // delete. Both use the same cutoff in one transaction, so the counts match the
                    // rows removed.
                    while (cursor.moveToNext()) {
                        val count = cursor.getInt(0)
                        val transportName = cursor.getString(1)
                        store.g(count, y8.c_2.MESSAGE_TOO_OLD, transportName)
                    }
                } finally {
                    cursor.close()
                }
                // The number of deleted rows is the value of this branch.
                val deletedEvents = database.delete("events", "timestamp_ms < ?", args)
                database.setTransactionSuccessful()
                deletedEvents
            } finally {
                database.endTransaction()
            }
        }
        3 -> {
            // owner is a B8.k_2 whose field i must be a C8.i_2.
            val store = (owner as B8.k_2).i as C8.i_2
            val database: SQLiteDatabase = store.a()
            database.beginTransaction()
            try {
                // Clearing the dropped counts and setting last_metrics_upload_ms share one
                // transaction, so both apply or neither does.
                database.compileStatement("DELETE FROM log_event_dropped").execute()
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.c.c())
                    .execute()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            null
        }
        else -> {
            val uploader = owner as B8.n_2
            // Default kind: each v8.i_2 the store returns for TransactionFunction(9) is passed to
            // uploader.c.a with 1 and false, and null is returned.
            for (context in (uploader.b as C8.i_2).c(TransactionFunction(9)) as Iterable<v8.i_2>) {
                uploader.c.a(context, 1, false)
            }
            null
        }
    }

    override fun i() {
        val client = owner as N5.b
        val tag = N5.b.y_3
        try {
            // Runs only when both client.v and client.a are set. Any exception from opening is
            // logged through A5.o_2.g rather than thrown.
            if (client.v != null && client.a != null) {
                A5.o_2.e(tag, "Page has finished loading. Opening in-app message view wrapper.")
                client.v.f(client.a)
            }
        } catch (e: Exception) {
            A5.o_2.g(tag, "Failed to open view wrapper in page finished listener", e)
        }
    }

    override fun onSuccess(result: Any?) {
        // Kinds 7 and 17 to 24 each go to their own handler. Any other kind falls to the
        // digital-credential handler, and owner must match the type cast in that branch.
        when (kind) {
            7 -> CredentialProviderGetRestoreCredentialController.`$r8$lambda$H4BHkP6Kvw_SR8L5_8Ai4MwlfUs`(owner as M1.a_2, result)
            17 -> CredentialProviderPlayServicesImpl.`$r8$lambda$J32sPMz85cxGkBJwfxnJCAq067Q`(
                owner as androidx.credentials.playservices.a_2,
                result
            )
            18 -> CredentialProviderPlayServicesImpl.`$r8$lambda$ghKlOJ2C3_eb2a7qz75wiFvx2qs`(
                owner as androidx.credentials.playservices.b,
                result
            )
            19 -> CredentialProviderPlayServicesImpl.`$r8$lambda$7ZFGKvilATWIY5wUZ9wYqBrHTpU`(
                owner as androidx.credentials.playservices.d_2,
                result
            )
            20 -> CredentialProviderBeginSignInController.`$r8$lambda$OJPgnoQm8XZElsyKcngt3KMi2cw`(
                owner as androidx.credentials.playservices.controllers.identityauth.beginsignin.a_2,
                result
            )
            21 -> CredentialProviderCreatePasswordController.`$r8$lambda$1vYwTJAh_DaWqGbAGbH1PKCb8Iw`(
                owner as androidx.credentials.playservices.controllers.identityauth.createpassword.b,
                result
            )
            22 -> CredentialProviderGetSignInIntentController.`$r8$lambda$21NoDOAhFWcAHQsVBZ3r00la6Hc`(
                owner as androidx.credentials.playservices.controllers.identityauth.getsigninintent.c_2,
                result
            )
            23 -> CreatePasswordCredentialController.`$r8$lambda$IKz6zJeMlqGyEu7kBMPA5JdXVE4`(
                owner as androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.a_2,
                result
            )
            24 -> GetCredentialController.`$r8$lambda$lpJF6PIn2LL_Nif2d2D_uELSD0Y`(
                owner as androidx.credentials.playservices.controllers.identitycredentials.getcredential.a_2,
                result
            )
            else -> CredentialProviderGetDigitalCredentialController.`$r8$lambda$nSVfv0HxhuRGFIDYxCIM1v0SQMk`(
                owner as androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.a_2,
                result
            )
        }
    }

    /**
     * Kinds 10 and 11 return insets unchanged, while any other kind returns whatever V5.d_2.i
     * gives.
     */
    override fun q(insets: C1.v0_2, view: View): C1.v0_2 = when (kind) {
        10 -> {
            // owner must be both a View and an S5.c_2.
            val messageView = owner as View
            val tag = N5.g_2.p
            val insetsView = messageView as S5.c_2
            // Insets are applied to the message view at most once; later calls only log.
            if (!insetsView.hasAppliedWindowInsets()) {
                A5.o_2.n(tag, "Calling applyWindowInsets on in-app message view.")
                insetsView.applyWindowInsets(insets)
            } else {
                A5.o_2.e(tag, "Not reapplying window insets to in-app message view.")
            }
            insets
        }
        11 -> {
            val moaiView = owner as MoaiView
            // Only the value of insets.a.e() is kept on the MoaiView.
            moaiView.systemInsets = insets.a.e()
            insets
        }
        else -> (owner as V5.d_2).i(insets, view)
    }

    override fun run() {
        val fragment = owner as ZenreMexReportFragment
        // Passes Unit to closeRequests.i on the fragment's viewModel.
        fragment.viewModel.closeRequests.i(kotlin.Unit.INSTANCE)
    }

    override fun y(task: Task<*>) {
        // task is not read: kind 28 passes the Intent owner to I_2.b, and any other kind calls
        // d(null) on owner's field b.
        when (kind) {
            28 -> com.google.firebase.messaging.I_2.b(owner as Intent)
            else -> (owner as com.google.firebase.messaging.L_2).b.d(null)
        }
    }
}
