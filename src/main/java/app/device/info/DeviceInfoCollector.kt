/*
 * Hosts several unrelated roles in one class, chosen by the `kind` value that each constructor
 * sets, with `holder`, `value` and `flag` holding different objects for each role. Kind 1 turns a
 * plan's sessions into session items in `apply`. Kind 3 gathers device and locale details once and
 * caches them in `collectDeviceInfo`, using `findBestLocation` and `createGeocoder` for the
 * country. Kind 9 creates media codec adapters in `a`. Kind 2 reports selection-handle state, and
 * kinds 6 and 7 handle bitmap-load and playback-resumption results through `onSuccess` and `h`. A
 * listener queue guarded by `holder` is filled by `enqueue` and emptied by `drainQueue`, and each
 * member casts the fields to the types its own constructor stores.
 */
package app.device.info

import I0.W_2
import Vc.y0_2
import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Build
import android.os.HandlerThread
import android.os.Trace
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.view.Surface
import buttons.ButtonStatus
import cards.SessionCardVariant
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.djinni_interfaces.Skill
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.ArrayDeque
import java.util.Locale
import java.util.concurrent.CancellationException
import n2.T_2
import unnamed.PlanViewModel
import plans.SessionItem
import s3.e1_2
import s3.j0_2
import s3.n0_2
import s3.o0_2
import s3.p0_2
import s3.w0_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope

/**
 * An instance serves only the role its constructor picked: `apply`, `a`, `onSuccess` and `h` each
 * cast the shared fields to that role's types, so calling a member meant for another kind fails
 * with ClassCastException.
 */
class DeviceInfoCollector : hc.b<Map<*, *>, Pair<*, *>, kotlin.Unit>, da.w_2<Any?>, z2.k_2 {
    /**
     * Fixed at construction. `h`, `onSuccess` and `toString` branch on it, while the other members
     * assume it without checking.
     */
    @JvmField
    val kind: Int

    /**
     * The main object for each role, such as a Context, view model, controller or thread supplier;
     * `enqueue` and `drainQueue` also lock on it.
     */
    @JvmField
    val holder: Any?

    @JvmField
    var value: Any? = null

    /**
     * Meaning depends on the role: location lookups for kind 3, start handle for kind 2,
     * notify-or-suppress for the callback kinds, and an active-drain marker for the listener
     * queue.
     */
    @JvmField
    var flag: Boolean = false

    /**
     * Kind 8 gets a plain Object to lock on and leaves value null, so `enqueue` creates the deque
     * lazily. Any other kind gets a v.y_2 and a Y.d_2 built from 16 empty Function0 slots, which
     * is the layout `clearAndInvokeCallbacks` and `commitTransaction` cast to.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> holder = Any()
            else -> {
                holder = v.y_2()
                value = Y.d_2(arrayOfNulls<Function0<*>>(16))
            }
        }
    }

    /**
     * The flag given here is copied into every SessionItem that `apply` builds.
     */
    constructor(viewModel: PlanViewModel, plan: Plan, flag: Boolean) {
        kind = 1
        holder = viewModel
        value = plan
        this.flag = flag
    }

    /**
     * `cancelOnBack` later casts holder to Xc.j_2 and value to y0_2. The wrapped function receives
     * this instance.
     */
    constructor(scope: CoroutineScope, flag: Boolean, function: Function2<*, *, *>) {
        kind = 4
        this.flag = flag
        holder = M7.h_2.d(-2, 4, Xc.a_2.SUSPEND)
        value = Vc.E_2.y(scope, null, h.e_2(function, this, null), 3)
    }

    /**
     * Kind 3 backs `collectDeviceInfo`; value stays null until the first collection, and flag
     * enables location lookups.
     */
    constructor(context: Context, flag: Boolean) {
        kind = 3
        holder = context
        this.flag = flag
    }

    /**
     * General form used where no dedicated constructor exists, for example kind 6 with a
     * notification builder as holder and a B8.g_2 as value.
     */
    constructor(holder: Any?, kind: Int, value: Any?) {
        this.kind = kind
        this.holder = holder
        this.value = value
    }

    /**
     * Kind 7; extra is accepted but not kept in any field.
     */
    constructor(session: w0_2, controller: n0_2, flag: Boolean, extra: T_2) {
        kind = 7
        value = session
        holder = controller
        this.flag = flag
    }

    /**
     * Kind 9 for `a`. Because flag starts true, `a` takes the t7.c_2 callback path whenever the
     * device runs API 36 or later.
     */
    constructor(callbackThreadSupplier: z2.d_2, queueingThreadSupplier: z2.d_2) {
        kind = 9
        holder = callbackThreadSupplier
        value = queueingThreadSupplier
        flag = true
    }

    /**
     * Kind 2, read by `getSelectionState` and `toString`.
     */
    constructor(isStartHandle: Boolean, selection: Q.n_2, info: Eb.a_2) {
        kind = 2
        flag = isStartHandle
        holder = selection
        value = info
    }

    companion object {
        @JvmStatic
        fun clearAndInvokeCallbacks(collector: DeviceInfoCollector) {
            (collector.holder as v.y_2).a()
            // Clears the v.y_2 set and resets flag first, then runs each stored callback in
            // insertion order from index 0 to d-1, and finally empties the list so each callback
            // runs once. The do-while runs safely because size was checked to be positive.
            var index = 0
            collector.flag = false
            val callbacks = collector.value as Y.d_2
            val size = callbacks.d
            if (size > 0) {
                val content = callbacks.b
                do {
                    (content[index] as Function0<*>).invoke()
                } while (++index < size)
            }
            callbacks.j()
        }

        @JvmStatic
        fun commitTransaction(collector: DeviceInfoCollector) {
            // Scans the pending set group by group. Each Long in metadata packs eight one-byte
            // slot markers, and elements holds the matching entries at group*8+offset.
            val pending = collector.holder as v.y_2
            val elements = pending.b
            val metadata = pending.a
            // The last metadata word is not scanned. If metadata has fewer than two words,
            // lastIndex is negative and the whole loop is skipped.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var index = 0
                while (true) {
                    var slot = metadata[index]
                    // -0x7f7f7f7f7f7f7f80L is 0x8080808080808080L: a group with no occupied slots
                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // count is 8 for every group before lastIndex and 7 for the last group.
                        // Example with lastIndex 2: at index 0, (0-2).inv() is 1, which shifts to
                        // 0, giving 8; at index 2, 0.inv() is -1, which shifts to 1, giving 7.
                        val count = 8 - ((index - lastIndex).inv() ushr 31)
                        for (offset in 0 until count) {
                            // A marker byte below 128 means the slot holds a record.
                            if ((slot and 0xffL) < 128L) {
                                val record = elements[(index shl 3) + offset] as o0.r_2
                                // Fetches the record's pending change from its owner's map. A
                                // record with no entry aborts the commit with an exception,
                                // leaving any records already processed updated.
                                val change = (o0.d_2.E(record).d as v.y_2).e(record) as o0.q_2?
                                if (change == null) {
                                    M7.o_2.z("committing a node that was not updated in the current transaction")
                                    throw NullPointerException()
                                }
                                record.q = change
                            }
                            // Moves the next slot's marker into the low byte.
                            slot = slot shr 8
                        }
                        // Only the last group has fewer than eight slots, so this ends the scan
                        // after it.
                        if (count != 8) {
                            break
                        }
                    }
                    if (index == lastIndex) {
                        break
                    }
                    index++
                }
            }
            // Once every record has its change installed, the pending set and callback list are
            // emptied without running the callbacks, unlike `clearAndInvokeCallbacks`.
            pending.a()
            collector.flag = false
            (collector.value as Y.d_2).j()
        }
    }

    /**
     * Joins three maps keyed by session id with the plan's sessions to build SessionItems,
     * publishes them, then emits and possibly selects a session index. A session id missing from
     * any map throws IllegalStateException before anything is published.
     */
    override fun apply(buttonStatusesBySessionId: Map<*, *>, durationAndCoachesIndexes: Pair<*, *>): kotlin.Unit {
        val viewModel = holder as PlanViewModel
        val plan = value as Plan
        val durationIndexes = durationAndCoachesIndexes.b as Map<*, *>
        val coachIndexes = durationAndCoachesIndexes.c as Map<*, *>
        val sessionItems = viewModel.sessionItems
        val sessions = plan.sessions
        val items = ArrayList<SessionItem>(yc.o_2.n0(sessions, 10))
        for (session in sessions) {
            val status = buttonStatusesBySessionId[session.sessionId] as ButtonStatus?
                ?: throw IllegalStateException("Button statuses map should contain session id " + session.sessionId)
            val durationIndex = durationIndexes[session.sessionId] as Int?
                ?: throw IllegalStateException("\"Duration indexes map should contain session id " + session.sessionId + "\"")
            val coachId = coachIndexes[session.sessionId] as CoachId?
                ?: throw IllegalStateException("\"Coach indexes map should contain session id " + session.sessionId + "\"")
            val contributedSkills = session.contributedSkills
            val skills = ArrayList<Pair<Skill, Int?>>(yc.o_2.n0(contributedSkills, 10))
            for (skill in contributedSkills) {
                val imageName = skill.imageName
                // The drawable id from the image resolver may be null, so the pair's second part
                // is Int?.
                skills.add(Pair<Skill, Int?>(skill, viewModel.imageResolver.getDrawableId(imageName)))
            }
            items.add(SessionItem(session, skills, status, durationIndex, coachId, SessionCardVariant.REGULAR, flag))
        }
        // The item list is published before the index is emitted below.
        sessionItems.j(items)
        // Index of the selected session, or -1 when the plan does not contain it
        val sessionIndex = if (viewModel.selectedSessionId != null) {
            // Example: with sessions [a, b, c] and selected id b, this gives 1.
            plan.sessions.indexOfFirst { it.sessionId == viewModel.selectedSessionId }
        } else {
            plan.currentSessionIndex
        }
        viewModel.sessionIndexSubject.onSuccess(sessionIndex)
        // When no selection is requested, only a screen view is tracked, with an empty second
        // argument.
        if (viewModel.shouldSelectSession) {
            viewModel.selectSession(sessionIndex)
        } else {
            viewModel.planTracker.track(viewModel.screenName(), "")
        }
        return kotlin.Unit.INSTANCE
    }

    /**
     * Returns the h flag of the first C0.w_2 whose id matches by C0.t_2.a. Returns false when the
     * list is empty or nothing matches.
     */
    fun isItemChecked(id: Long): Boolean {
        val changes = (value as O.t_2).b_2 as List<*>
        var match: Any? = null
        for (change in changes) {
            if (C0.t_2.a((change as C0.w_2).a, id)) {
                match = change
                break
            }
        }
        val pointer = match as C0.w_2?
        if (pointer != null) {
            return pointer.h
        }
        return false
    }

    /**
     * Cancels the kind 4 holder with a CancellationException and then passes null to value's b.
     */
    fun cancelOnBack() {
        (holder as Xc.j_2).k(CancellationException("onBack cancelled"), true)
        (value as y0_2).b(null)
    }

    /**
     * Creates a codec by name, wraps it with the callback and queueing threads from the two
     * suppliers, and configures it. On failure, a bare codec is released if no adapter exists yet;
     * otherwise the adapter's a() runs. Either way the exception is rethrown.
     */
    @Throws(IOException::class)
    override fun a(configuration: L0.b): W_2 {
        val codecName = (configuration.b_2 as z2.n_2).a
        var adapter: W_2? = null
        var codec: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:$codecName")
            codec = MediaCodec.createByCodecName(codecName)
            val callback: z2.m
            val flags: Int
            // The newer callback and configure flag 4 need both flag and API 36. Otherwise the
            // z2.f_2 callback is bound to the queueing thread, with flag 0.
            if (flag && Build.VERSION.SDK_INT >= 36) {
                callback = t7.c_2(19, codec)
                flags = 4
            } else {
                callback = z2.f_2(codec, (value as z2.d_2).get() as HandlerThread)
                flags = 0
            }
            adapter = W_2(codec, (holder as z2.d_2).get() as HandlerThread, callback, configuration.g as u9.j_2)
            Trace.endSection()
            // Bit 8 is added only when there is no output surface, the codec info's h is set, and
            // the device runs API 35 or later. For example, 4 becomes 12.
            val surface = configuration.e as Surface?
            val configureFlags =
                if (surface == null && (configuration.b_2 as z2.n_2).h && Build.VERSION.SDK_INT >= 35) flags or 8 else flags
            W_2.d(adapter, configuration.c as MediaFormat, surface, configuration.f as MediaCrypto?, configureFlags)
            return adapter
        } catch (e: Exception) {
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.a()
            }
            throw e
        }
    }

    /**
     * Runs once: the result is cached in value, and later calls return that same object. Each
     * lookup is best effort, so a failure leaves its field null and at most logs.
     */
    fun collectDeviceInfo(): Q9.j_2 {
        if (value == null) {
            val info = Q9.j_2(0)
            val context = holder as Context
            info.l = this
            val manufacturer = Build.MANUFACTURER
            val advertisingId: String?
            if ("Amazon" == manufacturer) {
                val contentResolver = context.contentResolver
                Settings.Secure.getInt(contentResolver, "limit_ad_tracking", 0)
                advertisingId = Settings.Secure.getString(contentResolver, "advertising_id")
                info.a = advertisingId
            } else {
                try {
                    val advertisingInfo = AdvertisingIdClient::class.java
                        .getMethod("getAdvertisingIdInfo", Context::class.java).invoke(null, context)
                    val isLimitAdTrackingEnabled = advertisingInfo.javaClass
                        .getMethod("isLimitAdTrackingEnabled").invoke(advertisingInfo) as Boolean
                    info.a = advertisingInfo.javaClass.getMethod("getId").invoke(advertisingInfo) as String
                } catch (e: ClassNotFoundException) {
                    // Warnings are gated by y.i_2.a(2, 3) <= 0 and errors by y.i_2.a(2, 4) <= 0,
                    // consistently throughout the file.
                    if (y.i_2.a(2, 3) <= 0) {
                        Log.w("Amplitude", "Google Play Services SDK not found for advertising id!")
                    }
                } catch (e: InvocationTargetException) {
                    if (y.i_2.a(2, 3) <= 0) {
                        Log.w("Amplitude", "Google Play Services not available for advertising id")
                    }
                } catch (e: Exception) {
                    if (y.i_2.a(2, 4) <= 0) {
                        Log.e("Amplitude", "Encountered an error connecting to Google Play Services for advertising id")
                    }
                }
                // Holds whatever the reflective path stored, or null after any caught failure.
                advertisingId = info.a as String?
            }
            info.a = advertisingId

            // info.l was set to this collector, so this is the same Context as holder.
            val appContext = (info.l as DeviceInfoCollector).holder as Context
            var versionName: String? = null
            try {
                val packageInfo: PackageInfo = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
                versionName = packageInfo.versionName
            } catch (e: Exception) {
                // The version stays unknown
            }
            info.c = versionName
            info.d = "android"
            info.e = Build.VERSION.RELEASE
            info.f = Build.BRAND
            info.g = Build.MANUFACTURER
            info.h = Build.MODEL

            var carrier: String? = null
            try {
                val manager = ((info.l as DeviceInfoCollector).holder as Context)
                    .getSystemService("phone") as TelephonyManager
                carrier = manager.networkOperatorName
            } catch (e: Exception) {
                // The carrier stays unknown
            }
            info.i = carrier

            val provider = info.l as DeviceInfoCollector
            var countryCode: String? = null
            // The location is only used when the collector was created with location tracking enabled
            if (provider.flag) {
                val location = provider.findBestLocation()
                if (location != null) {
                    try {
                        // Requests at most one address for the newest fix and takes the country
                        // code of the first non-null entry. Any of the caught exceptions leaves
                        // countryCode null so the fallbacks apply.
                        if (Geocoder.isPresent()) {
                            val addresses = provider.createGeocoder()
                                .getFromLocation(location.latitude, location.longitude, 1)
                            if (addresses != null) {
                                countryCode = addresses.firstOrNull { it != null }?.countryCode
                            }
                        }
                    } catch (e: IOException) {
                    } catch (e: NullPointerException) {
                    } catch (e: NoSuchMethodError) {
                    } catch (e: IllegalArgumentException) {
                    } catch (e: IllegalStateException) {
                    } catch (e: SecurityException) {
                    }
                }
            }
            // Fallback order: the geocoded country, then the network country ISO upper-cased with
            // Locale.US, then the country from Q9.j_2.b().
            if (countryCode == null || countryCode.isEmpty()) {
                countryCode = try {
                    val manager = (provider.holder as Context).getSystemService("phone") as TelephonyManager
                    // Type 2 is TelephonyManager.PHONE_TYPE_CDMA; on those phones the network
                    // country is not used.
                    if (manager.phoneType != 2) {
                        manager.networkCountryIso?.uppercase(Locale.US)
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }
                if (countryCode == null || countryCode.isEmpty()) {
                    countryCode = Q9.j_2.b().country
                }
            }
            info.b = countryCode
            info.j = Q9.j_2.b().language

            // Each failure type here maps to its own warning, and any other exception is logged
            // with its text.
            try {
                // Loads the Play Services availability class before the reflective lookup
                P8.e_2.e
                val availability = P8.e_2::class.java
                    .getMethod("isGooglePlayServicesAvailable", Context::class.java)
                    .invoke(null, (info.l as DeviceInfoCollector).holder as Context) as Int
            } catch (e: NoClassDefFoundError) {
                if (y.i_2.a(2, 3) <= 0) {
                    Log.w("Amplitude", "Google Play Services Util not found!")
                }
            } catch (e: ClassNotFoundException) {
                if (y.i_2.a(2, 3) <= 0) {
                    Log.w("Amplitude", "Google Play Services Util not found!")
                }
            } catch (e: NoSuchMethodException) {
                if (y.i_2.a(2, 3) <= 0) {
                    Log.w("Amplitude", "Google Play Services not available")
                }
            } catch (e: InvocationTargetException) {
                if (y.i_2.a(2, 3) <= 0) {
                    Log.w("Amplitude", "Google Play Services not available")
                }
            } catch (e: IllegalAccessException) {
                if (y.i_2.a(2, 3) <= 0) {
                    Log.w("Amplitude", "Google Play Services not available")
                }
            } catch (e: Exception) {
                val message = "Error when checking for Google Play Services: $e"
                if (y.i_2.a(2, 3) <= 0) {
                    Log.w("Amplitude", message)
                }
            }

            // Gets the client reflectively, calls getAppSetIdInfo, passes the resulting task
            // through y9.j_2.await, and stores getId's result in k.
            try {
                val client = H8.a_2::class.java.getMethod("getClient", Context::class.java)
                    .invoke(null, (info.l as DeviceInfoCollector).holder as Context)
                val appSetIdTask = client.javaClass.getMethod("getAppSetIdInfo").invoke(client)
                val appSetIdInfo = y9.j_2::class.java.getMethod("await", Task<*>::class.java)
                    .invoke(null, appSetIdTask)
                info.k = appSetIdInfo.javaClass.getMethod("getId").invoke(appSetIdInfo) as String
            } catch (e: ClassNotFoundException) {
                if (y.i_2.a(2, 3) <= 0) {
                    Log.w("Amplitude", "Google Play Services SDK not found for app set id!")
                }
            } catch (e: InvocationTargetException) {
                if (y.i_2.a(2, 3) <= 0) {
                    Log.w("Amplitude", "Google Play Services not available for app set id")
                }
            } catch (e: Exception) {
                if (y.i_2.a(2, 4) <= 0) {
                    Log.e("Amplitude", "Encountered an error connecting to Google Play Services for app set id")
                }
            }
            info.k = info.k as String?
            value = info
        }
        // Caching relies on value being null only until the first collection finishes.
        return value as Q9.j_2
    }

    /**
     * Kind 6 logs a bitmap failure unless flag is set. Every other kind is treated as the kind 7
     * layout: it logs the resumption failure with the throwable, runs app.work.E_2.x on the
     * session's t, and calls session.q with the controller when flag is set, the same ending as
     * `onSuccess`.
     */
    override fun h(throwable: Throwable) {
        when (kind) {
            6 -> {
                if (!flag) {
                    q2.a_2.j("NotificationProvider", "Failed to load bitmap: " + throwable.message)
                }
            }
            else -> {
                val session = value as w0_2
                if (throwable is UnsupportedOperationException) {
                    q2.a_2.k(
                        "MediaSessionImpl",
                        "UnsupportedOperationException: Make sure to implement MediaSession.Callback.onPlaybackResumption() if you add a media button receiver to your manifest or if you implement the recent media item contract with your MediaLibraryService.",
                        throwable
                    )
                } else {
                    q2.a_2.e(
                        "MediaSessionImpl",
                        "Failure calling MediaSession.Callback.onPlaybackResumption(): " + throwable.message,
                        throwable
                    )
                }
                app.work.E_2.x(session.t)
                if (flag) {
                    session.q(holder as n0_2)
                }
            }
        }
    }

    /**
     * Compares the info's start and end offsets. Start below end gives 2, start above end gives 1,
     * and equal gives 3. Example: offsets 5 and 2 give 1, which `toString` prints as CROSSED.
     */
    fun getSelectionState(): Int {
        val info = value as Eb.a_2
        val startOffset = info.b
        val endOffset = info.c
        if (startOffset < endOffset) {
            return 2
        }
        if (startOffset > endOffset) {
            return 1
        }
        return 3
    }

    /**
     * Locale.ENGLISH fixes the language of returned addresses regardless of device settings.
     */
    fun createGeocoder(): Geocoder {
        return Geocoder(holder as Context, Locale.ENGLISH)
    }

    /**
     * Returns null unless flag is set and r1.a_2.a returns 0 for the coarse or fine location
     * permission. It then collects each enabled provider's last known fix, skipping providers that
     * throw.
     */
    fun findBestLocation(): Location? {
        val context = holder as Context
        var best: Location? = null
        if (flag && (r1.a_2.a(context, "android.permission.ACCESS_COARSE_LOCATION") == 0
                    || r1.a_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0)
        ) {
            val manager = context.getSystemService("location") as LocationManager
            var providers: List<String>? = null
            try {
                providers = manager.getProviders(true)
            } catch (e: Exception) {
                // No providers are available
            }
            if (providers != null) {
                val locations = ArrayList<Location>()
                for (provider in providers) {
                    val lastKnownLocation: Location? = try {
                        manager.getLastKnownLocation(provider)
                    } catch (e: SecurityException) {
                        if (y.i_2.a(2, 3) <= 0) {
                            Log.w("Amplitude", "Failed to get most recent location")
                        }
                        null
                    } catch (e: Exception) {
                        if (y.i_2.a(2, 3) <= 0) {
                            Log.w("Amplitude", "Failed to get most recent location")
                        }
                        null
                    }
                    if (lastKnownLocation != null) {
                        locations.add(lastKnownLocation)
                    }
                }
                // Keeps the fix with the greatest time, so ties go to the first one seen. Example:
                // fixes at times 100 and 250 select the 250 one.
                var latestTime = -1L
                for (location in locations) {
                    if (location.time > latestTime) {
                        latestTime = location.time
                        best = location
                    }
                }
                return best
            }
        }
        return null
    }

    /**
     * Appends under holder's lock and creates the deque on first use. Until then value is null, so
     * `drainQueue` does nothing.
     */
    @Suppress("UNCHECKED_CAST")
    fun enqueue(listener: y9.n_2<Any?>) {
        synchronized(holder!!) {
            if (value == null) {
                value = ArrayDeque<y9.n_2<Any?>>()
            }
            (value as ArrayDeque<y9.n_2<Any?>>).add(listener)
        }
    }

    /**
     * flag marks an active drain, so any call made while one is running returns at once, and the
     * running loop picks up listeners added in the meantime. Each listener is polled under the
     * lock but invoked outside it. flag is cleared in the same locked step that finds the deque
     * empty, so a listener added after that waits for the next `drainQueue` call.
     */
    @Suppress("UNCHECKED_CAST")
    fun drainQueue(task: Task<Any?>) {
        synchronized(holder!!) {
            if (value == null || flag) {
                return
            }
            flag = true
        }
        while (true) {
            val listener = synchronized(holder!!) {
                val next = (value as ArrayDeque<y9.n_2<Any?>>).poll()
                if (next == null) {
                    flag = false
                    return
                }
                next
            }
            listener.b(task)
        }
    }

    /**
     * Kind 6 sets the bitmap on the builder, builds the notification, and posts a B8.f_2 task with
     * sequence, 1, the manager and the callback to the manager's executor f; all of this is
     * skipped when flag is set. Other kinds apply the resumption info through e1_2.l and then
     * share `h`'s ending.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            6 -> {
                val bitmap = result as Bitmap
                val builder = holder as androidx.core.app.s_2
                if (!flag) {
                    builder.d(bitmap)
                    val pending = value as B8.g_2
                    val notification = d8.i_2(builder.a())
                    val notificationManager = pending.c as j0_2
                    val sequence = pending.b
                    val callback = pending.d as p0_2
                    notificationManager.f.execute(B8.f_2(sequence, 1, notificationManager, callback, notification))
                }
            }
            else -> {
                val resumptionInfo = result as o0_2
                val session = value as w0_2
                val controller = holder as n0_2
                val shouldNotify = flag
                e1_2.l(session.t, resumptionInfo)
                app.work.E_2.x(session.t)
                if (shouldNotify) {
                    session.q(controller)
                }
            }
        }
    }

    /**
     * Kind 2 prints, for example, SingleSelectionLayout(isStartHandle=true, crossed=COLLAPSED,
     * info= followed by the info on a new tab-indented line. Other kinds fall back to Object's
     * default text.
     */
    override fun toString(): String {
        return when (kind) {
            2 -> {
                val builder = StringBuilder("SingleSelectionLayout(isStartHandle=").append(flag)
                    .append(", crossed=")
                val state = getSelectionState()
                builder.append(
                    when (state) {
                        1 -> "CROSSED"
                        2 -> "NOT_CROSSED"
                        3 -> "COLLAPSED"
                        else -> "null"
                    }
                ).append(", info=\n\t").append(value as Eb.a_2).append(')').toString()
            }
            else -> super.toString()
        }
    }
}
