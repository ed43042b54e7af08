/*
 * Bridges one object to many unrelated callback interfaces: each method casts delegate to the type
 * it needs, so a call works only on an instance built with the matching delegate. The constructors
 * fill delegate: a p0_2-to-h_2 EnumMap for kind 3, a list of F_2 for kind 16, and a y_2 wrapper
 * for kind 17. The session methods drive an X0_2 tracker. startSessionIfForeground and
 * handleSessionResume decide whether to call startSession, which records the session id and logs
 * the start events. For breadcrumbs, i registers a handler, then l serializes each event to JSON
 * and hands it to that handler's writer. toString and fromSerialized round-trip the kind-3 map as
 * a leading '1' plus one character per type.
 */
package updatefirstname

import android.app.ActivityManager
import android.media.MediaCodec
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.navigation.fragment.findNavController
import app.parcel.BundleHelper
import com.dalnolix.geonosis.features.exploreApp.ExploreAppFragment
import com.dalnolix.geonosis.features.favorites.FavoritesFragment
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger
import com.dalnolix.geonosis.features.updateFirstName.UpdateFirstNameFragment
import com.google.firebase.messaging.y_2
import exploreapp.ExploreAppActionDirections
import favorites.FavoritesPurchaseDirections
import org.json.JSONException
import org.json.JSONObject
import outcome.Outcome
import outcome.RecomputeOutcome
import app.holder2.T_2
import app.holder2.X0_2
import app.holder2.f0
import app.holder2.h_2
import app.holder2.j1_2
import app.holder2.p0_2
import y.E_2
import y.F_2
import y.I0_2
import y.q_2
import y.r_2
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Date
import java.util.EnumMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Callable

/**
 * A call on an instance whose delegate is of another type fails with ClassCastException at the
 * cast.
 */
class AnalyticsBridge(
        val kind: Int,
        var delegate: Any?,
) : hc.c_2<Any?>, ta.b, ua.a_2, u9.p1_2, y9.a_2<Any?, Any?>, hc.e_2<Any?, Any?>, y9.c_2<Any?>, r_2, I0_2, z2.m {
    // kind picks the role of the delegate: 3 holds a consent map, 16 and 17 hold animation specs,
    // 0, 18 and the rest handle fragment events.

    constructor() : this(3, EnumMap<p0_2, h_2>(p0_2::class.java))

    /**
     * When vector is present, the y_2 wraps a kind-16 bridge with one F_2 per component; otherwise
     * it wraps a single T_2 built from the same ratio and factor.
     */
    constructor(ratio: Float, factor: Float, vector: q_2?) : this(
            17,
            y_2(if (vector != null) AnalyticsBridge(vector, ratio, factor) else T_2(ratio, factor))
    )

    /**
     * Starts with a null delegate; i later assigns one, and l tolerates null by dropping events.
     */
    constructor(kind: Int) : this(kind, null)

    /**
     * Copies the entries into a fresh map, so later changes to the caller's map do not reach this
     * instance.
     */
    constructor(map: EnumMap<p0_2, h_2>) : this(
            3,
            EnumMap<p0_2, h_2>(p0_2::class.java).apply { putAll(map) }
    )

    /**
     * Builds one F_2 for each index from 0 up to, but not including, vector.b(), all sharing ratio
     * and factor; if b() returns 3, the list holds three entries.
     */
    constructor(vector: q_2, ratio: Float, factor: Float) : this(
            16,
            (0 until vector.b()).map { index -> F_2(ratio, factor, vector.a(index)) }
    )

    /**
     * Does nothing unless service.i() is true; the logged time is elapsedRealtime, while stored
     * values and event times use timestamp.
     */
    fun startSession(timestamp: Long) {
        val tracker = delegate as X0_2
        tracker.y()
        val service = tracker.c as f0
        
        if (service.i()) {
            tracker.w().s.h(timestamp)
            val timeMillis = SystemClock.elapsedRealtime()
            
            tracker.a().p.d("Session started, time", timeMillis)
            // Integer division truncates to whole seconds: 12,999 ms gives session id 12.
            val sessionId = timestamp/1000
            val boxedSessionId: Long? = sessionId
            tracker.z().G(timestamp, boxedSessionId, "auto", "_sid")
            tracker.w().t.h(sessionId)
            // Both startSessionIfForeground and handleSessionResume set this flag to true when E
            // reports a reset.
            tracker.w().o.a(false)
            val bundle = Bundle()
            bundle.putLong("_sid", sessionId)

            tracker.z().F(timestamp, bundle, "auto", "_s")
            val storedValue = tracker.w().y.m()
            // isEmpty is true for null as well as "", so "_ssr" is logged only when a non-empty
            // value is stored.
            if (!TextUtils.isEmpty(storedValue)) {
                val extraBundle = BundleHelper.stringBundle("_ffr", storedValue)
                tracker.z().F(timestamp, extraBundle, "auto", "_ssr")
            }
        }
    }

    /**
     * Kind 0 reacts to a failed name update: it clears isUpdating, reports the error, hides both
     * loading views and shows a one-button dialog. Kind 18 navigates from the explore screen. Any
     * other kind navigates from favorites to the purchase screen, tagged with the upgrade-button
     * trigger.
     */
    override fun accept(o: Any?) {
        when (kind) {
            0 -> {
                val error = o as Throwable
                val fragment = delegate as UpdateFirstNameFragment
                fragment.isUpdating = false
                Kd.c_2.a.c(error)
                fragment.binding.loadingIndicator.visibility = View.GONE
                fragment.binding.loadingOverlay.visibility = View.GONE
                val builder = l.f_2(fragment.requireContext(), 2131952213)
                builder.b(2131886313)
                builder.a(2131886184)
                val dialogBuilder = builder.setPositiveButton(2131886625, null)
                dialogBuilder.a.k = false
                dialogBuilder.c()
            }
            18 -> {
                val fragment = delegate as ExploreAppFragment
                fragment.findNavController().navigate(ExploreAppActionDirections())
            }
            else -> {
                val fragment = delegate as FavoritesFragment
                Kd.c_2.a.e("Navigating to carousel purchase from favorites")
                val navController = fragment.findNavController()
                val button = PurchaseTrigger.FavoritesUpgradeButton
                navController.navigate(FavoritesPurchaseDirections(button))
            }
        }
    }

    /**
     * RecomputeOutcome becomes code 1 wrapping a task built from the delegate; every other Outcome
     * is wrapped unchanged under code 2, without reading delegate.
     */
    override fun apply(o: Any?): Any? {
        val result = o as Outcome
        if (result is RecomputeOutcome) {
            val source = delegate as Aa.d_2
            val task = v2.b(5, source)
            return nc.y_2(1, task)
        }
        return nc.y_2(2, result)
    }

    override fun a(): Boolean {
        return false
    }

    override fun b(bundle: Bundle) {
        (delegate as MediaCodec).setParameters(bundle)
    }

    /**
     * The offset is fixed at 0, and the codec's crypto info is taken from cryptoInfo.i.
     */
    override fun c(index: Int, cryptoInfo: t2.b, presentationTimeUs: Long, flags: Int) {
        (delegate as MediaCodec).queueSecureInputBuffer(index, 0, cryptoInfo.i, presentationTimeUs, flags)
    }

    /**
     * An empty or null appId drops the event, with a warning logged only when measurement exists;
     * otherwise the event is scheduled as a task rather than logged inline.
     */
    override fun d(appId: String?, name: String?, bundle: Bundle?) {
        val service = delegate as j1_2
        if (TextUtils.isEmpty(appId)) {
            val measurement = service.m
            if (measurement != null) {
                val log = measurement.j
                f0.g(log)
                log.h.d("AppId not known when logging event", name)
            }
            return
        }
        val scheduler = service.h()
        scheduler.H(p.f_2(this, appId, name, bundle, 7))
    }

    /**
     * This and the other q_2 methods forward unchanged to the y_2 held by kind 17.
     */
    override fun e(start: q_2, end: q_2, velocity: q_2): Long {
        return (delegate as y_2).e(start, end, velocity)
    }

    /**
     * Queues size bytes starting at offset 0 of the input buffer.
     */
    override fun f(index: Int, size: Int, presentationTimeUs: Long, flags: Int) {
        (delegate as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    override fun flush() {}

    override fun g(playTime: Long, start: q_2, end: q_2, velocity: q_2): q_2 {
        return (delegate as y_2).g(playTime, start, end, velocity)
    }

    /**
     * Kind 16 only; an index outside the list throws IndexOutOfBoundsException.
     */
    override fun get(index: Int): E_2 {
        return (delegate as List<*>)[index] as F_2
    }

    override fun h(playTime: Long, start: q_2, end: q_2, velocity: q_2): q_2 {
        return (delegate as y_2).h(playTime, start, end, velocity)
    }

    /**
     * Replaces whatever delegate held before; level 3 is Log.DEBUG, so the message appears only
     * when that tag is debug-loggable.
     */
    override fun i(handler: va.o_2) {
        delegate = handler
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
        }
    }

    override fun j() {}

    /**
     * Runs the Callable synchronously on the calling thread and ignores task; any exception the
     * Callable throws propagates.
     */
    override fun k(task: y9.g_2<Any?>): Any? {
        return (delegate as Callable<*>).call()
    }

    /**
     * Without a registered handler the event is dropped. A bundle {item="x"} named "buy" yields a
     * breadcrumb like $A$:{"name":"buy","parameters":{"item":"x"}}, stamped with milliseconds
     * since owner.d. On a JSONException only a warning is logged.
     */
    override fun l(bundle: Bundle, name: String) {
        val handler = delegate as va.o_2?
        if (handler != null) {
            try {
                val breadcrumb = "\$A\$:" + serializeEvent(bundle, name)
                val owner = handler.a
                val elapsed = System.currentTimeMillis() - owner.d
                val writer = owner.h
                writer.e.t(va.l_2(writer, elapsed, breadcrumb))
            } catch (e: JSONException) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
            }
        }
    }

    override fun n(start: q_2, end: q_2, velocity: q_2): q_2 {
        return (delegate as y_2).n(start, end, velocity)
    }

    /**
     * MMMM spells the month in full and MMM abbreviates it, both in the delegate Locale; dd pads
     * the day, so the fifth prints as "05".
     */
    fun formatDate(millis: Long, fullMonthName: Boolean): String {
        val pattern = if (fullMonthName) "MMMM dd, yyyy" else "MMM dd, yyyy"
        DateFormat.getDateInstance()
        return SimpleDateFormat(pattern, delegate as Locale).format(Date(millis))
    }
    
    /**
     * The wall-clock time is placed in the default zone, so this equals the current epoch
     * milliseconds.
     */
    fun localEpochMillis(): Long {
        return LocalDateTime.now().atZone(ZoneId.of(TimeZone.getDefault().id)).toInstant().toEpochMilli()
    }

    /**
     * The local wall-clock reading is read as if it were UTC, so at UTC+2 the result is 7,200,000
     * ms above localEpochMillis.
     */
    fun localTimeAsUtcMillis(): Long {
        return LocalDateTime.now().toInstant(ZoneOffset.UTC).toEpochMilli()
    }

    override fun shutdown() {}

    override fun start() {}

    /**
     * Walks p0_2 in declaration order, writing the b character of each source and UNSET's
     * character for absent types; three types give a 4-character string.
     */
    override fun toString(): String {
        when (kind) {
            3 -> {
                val builder = StringBuilder("1")
                for (type in p0_2.values()) {
                    val source = (delegate as EnumMap<*, *>)[type] as h_2? ?: h_2.UNSET
                    builder.append(source.b)
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * The foreground check runs only after E reports a reset, and the session starts with the
     * current time.
     */
    fun startSessionIfForeground() {
        val tracker = delegate as X0_2
        tracker.y()
        val storage = tracker.w()
        val shouldReset: Boolean = storage.E(System.currentTimeMillis())
        if (shouldReset) {
            tracker.w().o.a(true)
            val runningAppProcessInfo =
                    android.app.ActivityManager.RunningAppProcessInfo()
            android.app.ActivityManager.getMyMemoryState(runningAppProcessInfo)
            if (runningAppProcessInfo.importance ==
                    android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                
                tracker.a().p.c("Detected application was in foreground")
                val timeMillis = System.currentTimeMillis()
                startSession(timeMillis)
            }
        }
    }

    /**
     * E is evaluated before s is overwritten with timestamp; the session starts only if o.b() is
     * true afterwards.
     */
    fun handleSessionResume(timestamp: Long) {
        val tracker = delegate as X0_2
        tracker.y()
        tracker.F()
        val shouldReset: Boolean = tracker.w().E(timestamp)
        if (shouldReset) {
            tracker.w().o.a(true)
            val service = tracker.c as f0
            val recorder = service.o()
            recorder.H()
        }
        tracker.w().s.h(timestamp)
        val pending: Boolean = tracker.w().o.b()
        if (pending) {
            startSession(timestamp)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun setConsentFromCode(type: p0_2, code: Int) {
        val source = when (code) {
            -30 -> h_2.TCF
            -20 -> h_2.API
            -10 -> h_2.MANIFEST
            0 -> h_2.API
            30 -> h_2.INITIALIZATION
            else -> h_2.UNSET
        }
        (delegate as EnumMap<p0_2, h_2>).put(type, source)
    }

    @Suppress("UNCHECKED_CAST")
    fun setConsent(type: p0_2, source: h_2) {
        (delegate as EnumMap<p0_2, h_2>).put(type, source)
    }

    /**
     * Resumes the continuation with true whatever task holds.
     */
    @Suppress("UNCHECKED_CAST")
    override fun y(task: y9.g_2<Any?>) {
        (delegate as Bc.l_2<Boolean>).resumeWith(Result.success(true))
    }

    /**
     * True only when service.c is null or empty and log.G(3) holds.
     */
    fun shouldLogVerbose(): Boolean {
        val service = delegate as f0
        if (TextUtils.isEmpty(service.c)) {
            val log = service.j
            f0.g(log)
            if (log.G(3)) {
                return true
            }
        }
        return false
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun serializeEvent(bundle: Bundle, name: String): String {
            val event = JSONObject()
            val parameters = JSONObject()
            val keys = bundle.keySet().iterator()
            while (keys.hasNext()) {
                val key = keys.next()
                parameters.put(key, bundle.get(key))
            }
            event.put("name", name)
            event.put("parameters", parameters)
            return event.toString()
        }

        // Reads a map written by toString(): a leading '1' followed by one source character per type.
        @JvmStatic
        fun fromSerialized(serialized: String): AnalyticsBridge {
            val map = EnumMap<p0_2, h_2>(p0_2::class.java)
            // The string needs at least one character per type after the '1'; extra trailing
            // characters are ignored, and a symbol matching no source becomes UNSET.
            if (serialized.length > p0_2.values().size && serialized[0] == '1') {
                var index = 1
                for (type in p0_2.values()) {
                    val symbol = serialized[index]
                    index++
                    var source = h_2.UNSET
                    for (candidate in h_2.values()) {
                        if (candidate.b == symbol) {
                            source = candidate
                            break
                        }
                    }
                    map[type] = source
                }
                return AnalyticsBridge(map)
            }
            // A short string or one without the leading '1' yields an empty kind-3 map.
            return AnalyticsBridge()
        }
    }
}
