package app.holder

import C1.u_2

import C3.E0_2
import C3.P0_2

import I0.F_2
import I0.t0_2

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.PowerManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.core.app.NotificationManagerCompat
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl

import com.dalnolix.geonosis.MainActivity
import com.dalnolix.geonosis.R
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BasePendingResult
import com.google.android.gms.internal.measurement.B_2
import com.google.firebase.messaging.RemoteMessage

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Collections
import java.util.WeakHashMap

import kotlin.jvm.functions.Function2
import androidx.navigation.fragment.findNavController

import ld.M_2
import ld.V_2
import ld.a0_2
import ld.b0_2

import app.network2.ApiClient
import app.network4.ApiRequestRunnable
import timber.log.Timber

import t3.K_2

import v.G_2

import y4.z_2

import app.network4.RequestSender
import io.reactivex.rxjava3.functions.Consumer

/**
 * The meaning of primary and secondary depends on kind. Each method casts them to the types its
 * kind stores, so calling a method meant for another kind throws ClassCastException.
 */
class DispatchHolder(
    @JvmField var primary: Any?,
    @JvmField val kind: Int,
    @JvmField var secondary: Any?,
) : Consumer<Any?>, X9.k_2, B_2, b0_2, s2.e_2, okhttp3.Callback {

    constructor(kind: Int) : this(
        when (kind) {
            2 -> ComponentHolder(2)
            4 -> ComponentHolder(4, false)
            // With weak keys, entries disappear once a key is no longer strongly reachable. Every
            // access goes through the synchronized wrapper.
            5 -> Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            else -> G_2<Any?, Any?>(0)
        },
        kind,
        when (kind) {
            2 -> ComponentHolder(2)
            4 -> null
            5 -> Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            else -> v.m<Any?>(null)
        },
    )

    constructor(kind: Int, ignored: Boolean) : this(null, kind, null)

    constructor(context: Context, kind: Int) : this(
        if (kind == 15) context.applicationContext else context,
        kind,
        if (kind == 15) B9.c_2(6) else null,
    )

    constructor(resources: Resources?, notificationManager: NotificationManagerCompat) : this(
        resources,
        6,
        notificationManager,
    )

    constructor(editText: EditText?, inputMethodManager: InputMethodManager) : this(
        editText,
        18,
        inputMethodManager,
    )

    constructor(database: WorkDatabase_Impl) : this(database, 0, DatabaseAdapter(database, 6)) {
        StatementHolder(database, 20)
    }

    /**
     * Each holder gets its own ld.r_2, so memoized results are not shared between holders.
     */
    constructor(function: (Any?, Any?) -> Any?) : this(function, 12, ld.r_2())

    constructor(user: z_2) : this(ComponentHolder(4, false), 4, user)

    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
        val request = secondary as RequestSender
        val url = primary as String?

        response.use {
            // The body is read while the response is still open. `use` closes it even if a later
            // call throws, and a missing body fails here with a null pointer exception.
            val bodyText = response.body!!.string()
            val code = response.code
            val successful = response.isSuccessful
            request.requestMapper
            ApiClient.logResponse(code, url!!, bodyText, successful)
            request.dispatch(code, bodyText)
        }
    }

    override fun accept(value: Any?) {
        when (kind) {
            7 -> {
                val analyticsLink = value as Uri
                Timber.e("Navigating to analytics deep link: $analyticsLink")

                val holder = primary as MainActivity
                val extras = secondary as Intent
                val link = analyticsLink.toString()

                holder.handleDeepLinkIntent(extras, link)
                val navigator = holder.deepLinkNavigator

                // This throws if the activity has no navigation host (activity_fragment_container).
                val navHost = holder.supportFragmentManager.findFragmentById(R.id.activity_fragment_container)!!
                navigator.handleDeepLink(analyticsLink, navHost.findNavController())
            }

            else -> {
                val store = primary as h6.k_2

                store.k.i(Unit)
                store.h.i(secondary as String)
            }
        }
    }

    override fun apply(value: Any?): Any? = ((primary as N8.d_2).c as X9.k_2).apply(value)

    // With inBoth the node goes into both sets; otherwise only into the second one, unless the first already has it.
    fun add(node: F_2, inBoth: Boolean) {
        val second = secondary as ComponentHolder
        val first = primary as ComponentHolder
        if (inBoth) {
            first.add(node)
            second.add(node)
            return
        }
        if (!(first.second as t0_2).contains(node)) {
            second.add(node)
        }
    }

    override fun d(): s2.f_2 {
        val identifier = primary as Context
        val participant = (secondary as B9.c_2).d()

        return s2.j_2(identifier, participant)
    }

    // Flag 8 marks the post-layout info as present.
    fun putPostInfo(holder: E0_2, info: u_2?) {
        val records = primary as G_2<Any?, Any?>
        var record = records.get(holder) as P0_2?
        if (record == null) {
            record = P0_2.a()
            records.put(holder, record)
        }
        record!!.c = info
        record.a = record.a or 8
    }

    override fun f(key: Rc.c_2, values: ArrayList<*>): Any? {
        val holder = secondary as ld.r_2
        val envelope = holder.get(com.google.android.gms.internal.play_billing.B_2.r(key)) as V_2
        val payload = envelope.a.get()
        // When the envelope has no value yet, a new store is made from ld.q_2(0).
        val store = (payload ?: envelope.a(ld.q_2(0))) as a0_2

        val snapshot = values.map { item ->
            val entry = item as Rc.k_2
            M_2(entry)
        }
        var outcome = store.a[snapshot]
        if (outcome == null) {
            val compute = primary as Function2<Any?, Any?, hd.a_2?>
            val computed = try {
                compute.invoke(key, values)
            } catch (e: Throwable) {
                A0.d_2.n(e)
            }
            val fresh = xc.n_2(computed)
            // If another caller stored a result for the same snapshot first, that one wins, so
            // every caller gets the same value.
            outcome = store.a.putIfAbsent(snapshot, fresh) ?: fresh
        }
        return (outcome as xc.n_2).b
    }

    override fun onFailure(call: okhttp3.Call, ex: IOException) {
        val request = secondary as RequestSender

        // Unknown-host errors and timeouts are logged at level 4, while every other I/O error is
        // logged at level 6.
        val level = if (ex !is UnknownHostException && ex !is SocketTimeoutException) 6 else 4

        Timber.log(level, ex, "Error executing request with url: ${primary as String?}")

        request.callbackHandler.post(ApiRequestRunnable(request, 10))
    }

    // With primaryOnly only the first set is checked.
    fun dequeueItem(node: F_2, primaryOnly: Boolean): Boolean {
        val inFirst = ((primary as ComponentHolder).second as t0_2).contains(node)
        if (primaryOnly) {
            return inFirst
        }
        return inFirst || ((secondary as ComponentHolder).second as t0_2).contains(node)
    }

    /**
     * A null id binds SQL NULL, and `work_spec_id = NULL` never matches, so null always yields an
     * empty list.
     */
    fun getSubscriptTag(workSpecId: String?): ArrayList<String?> {
        val database: WorkDatabase = primary as WorkDatabase_Impl
        val statement = D3.l_2.c(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        if (workSpecId == null) {
            statement.I(1)
        } else {
            statement.j(1, workSpecId)
        }
        database.b()
        val cursor = database.m(statement)
        return try {
            val list = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            list
        } finally {
            // The cursor and statement are released even when reading a row throws.
            cursor.close()
            statement.d()
        }
    }

    /**
     * The argument is ignored; secondary is always returned.
     */
    fun getResult(result: ComponentHolder): Any? = secondary as z_2

    fun setAndGet(value: Any?, flag: Any?): Any? {
        val store = primary as ComponentHolder
        store.first = value
        store.second = flag
        return getResult(result = store)
    }

    fun hasActiveRestrictions(): Boolean {
        // This is true when either set is non-empty.
        return !(((secondary as ComponentHolder).second as t0_2).isEmpty() &&
            ((primary as ComponentHolder).second as t0_2).isEmpty())
    }

    // A negative pid is checked by package name, otherwise by pid and uid.
    fun hasPermission(userInfo: K_2, permission: String): Boolean {
        val context = primary as Context
        val pid = userInfo.b
        return if (pid < 0) {
            // A result of 0 is PackageManager.PERMISSION_GRANTED.
            context.packageManager.checkPermission(permission, userInfo.a) == 0
        } else {
            context.checkPermission(permission, pid, userInfo.c) == 0
        }
    }

    override fun n(value: com.google.android.gms.internal.measurement.n_2): RemoteMessage {
        val builder = (primary as RemoteMessage).z()
        builder.A(secondary as String, value)
        return builder
    }

    // Takes the info for flag 4 (pre) or 8 (post); the record is recycled once neither is left.
    fun consume(holder: E0_2, flag: Int): u_2? {
        val store = primary as G_2<Any?, Any?>
        val index = store.d(holder)
        if (index >= 0) {
            val slot = store.j(index) as P0_2?
            if (slot != null) {
                val flags = slot.a
                // If the requested flag is not set, the record is left alone and null is returned.
                if ((flags and flag) != 0) {
                    val remaining = flags and flag.inv()
                    slot.a = remaining
                    val outcome: u_2? = if (flag == 4) {
                        slot.b
                    } else if (flag == 8) {
                        slot.c
                    } else {
                        throw IllegalArgumentException("Must provide flag PRE or POST")
                    }
                    // 0xc is flags 4 and 8 together, and other bits don't count here. Flags 13
                    // after taking 4 leaves 9, so the record stays; taking 8 then leaves 1, so the
                    // record is removed and recycled.
                    if ((remaining and 0xc) == 0) {
                        store.h(index)
                        slot.a = 0
                        slot.b = null
                        slot.c = null
                        // The fields are cleared before the record goes back to P0_2.d, so a
                        // reused record starts with no flags or info.
                        P0_2.d.c(slot)
                    }
                    return outcome
                }
            }
        }
        return null
    }

    fun discard(holder: E0_2) {
        val record = (primary as G_2<Any?, Any?>).get(holder) as P0_2? ?: return
        // Only bit 1 is cleared; the record stays in the map.
        record.a = record.a and 1.inv()
    }

    fun removeTab(holder: E0_2) {
        val index = secondary as v.m<Any?>

        var slot = index.g() - 1
        while (slot >= 0) {
            // The search runs from the end and uses identity, so only the last slot holding this
            // exact holder is cleared.
            if (holder !== index.h(slot)) {
                slot--
                continue
            }
            val slotRef = index.d
            val node = slotRef[slot]
            val sentinel = v.n_2.a
            // A slot already holding the sentinel is left as is, and b is not set again.
            if (node !== sentinel) {
                slotRef[slot] = sentinel
                index.b = true
            }
            break
        }

        // The removed record is cleared and recycled like one released by consume.
        val owner = (primary as G_2<Any?, Any?>).remove(holder) as P0_2?
        if (owner != null) {
            owner.a = 0
            owner.b = null
            owner.c = null
            P0_2.d.c(owner)
        }
    }

    // Fails the pending results and tasks; unless all is set, only those whose value is true.
    fun empty(all: Boolean, status: Status) {
        val pendingLock = primary as Map<Any?, Any?>
        // Each map is copied under its own lock and the loops run on the copies, so callbacks that
        // change the maps can't break the iteration.
        val pending = synchronized(pendingLock) { HashMap(pendingLock) }
        val stateLock = secondary as Map<Any?, Any?>
        val state = synchronized(stateLock) { HashMap(stateLock) }

        for ((key, value) in pending) {
            if (!all && !(value as Boolean)) {
                continue
            }
            (key as BasePendingResult<*>).F(status)
        }

        for ((key, value) in state) {
            if (!all && !(value as Boolean)) {
                continue
            }
            (key as y9.h_2<*>).c(ApiException(status))
        }
    }

    companion object {
        @JvmStatic
        fun updateWakeLock(manager: DispatchHolder, enabled: Boolean, stayAwake: Boolean) {
            // Holding the manager's monitor makes creation, acquire and release happen one call at
            // a time.
            synchronized(manager) {
                // The wake lock is created once, and only when enabling. The permission and
                // PowerManager checks return before anything is stored, so a later call retries.
                if (enabled && manager.secondary == null) {
                    if ((manager.primary as Context).checkSelfPermission(
                            "android.permission.WAKE_LOCK") != 0) {
                        q2.a_2.j("WakeLockManager",
                            "WAKE_LOCK permission not granted, can't acquire wake lock for playback")
                        return
                    }
                    val powerManager = (manager.primary as Context).getSystemService("power") as PowerManager?
                    if (powerManager == null) {
                        q2.a_2.j("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.")
                        return
                    }
                    val wakeLock =
                        powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager")
                    manager.secondary = wakeLock
                    // Without reference counting, repeated acquire calls don't stack and one
                    // release always drops the lock.
                    wakeLock.setReferenceCounted(false)
                }
                // If no lock was ever created, there is nothing to acquire or release.
                val lock = manager.secondary as PowerManager.WakeLock? ?: return

                // The lock is released unless both enabled and stayAwake are set.
                if (enabled && stayAwake) {
                    lock.acquire()
                } else {
                    lock.release()
                }
            }
        }
    }
}
