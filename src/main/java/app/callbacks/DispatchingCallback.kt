package app.callbacks

import android.app.Notification
import android.app.TimePickerDialog
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcel
import com.android.billingclient.api.ProxyBillingActivityV2
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.features.daldaZo.DaldaZoFragment
import com.dalnolix.geonosis.features.settings.push_notifications.ChangeReminderTimeFragment
import com.dalnolix.geonosis.features.settings.sessionRatings.SessionRatingsFragment
import com.dalnolix.geonosis.features.skills.skillDetail.SkillDetailFragment
import com.dalnolix.geonosis.features.subscription.SubscriptionFragment
import com.dalnolix.geonosis.features.trialExtension.TrialExtensionFragment
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.internal.measurement.H1_2
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import q.l0_2
import app.callbacks.J_2
import app.ui.settings.SettingsViewModel
import pushnotifications.settings.SettingsPushNotificationsViewModel
import pushnotifications.settings.ReminderTimeSetListener
import app.daldazo.FragmentClickListener
import app.readiness.ReadinessTracker
import app.loading.LoadingViewModel
import app.loading.Loading
import app.navigation.NavigationHelper
import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import kotlinx.serialization.descriptors.SerialDescriptor

open class DispatchingCallback : R8.i_2<Any?, Any?>, j.b<Any?>, y9.a_2<Any?, Any?>, ga.g_2<Any?>,
    Consumer<Any?>, Function<Any?, Any?>, v4.a_2, l0_2, ec.a_2, f3.k_2, p.y_2, q.o_2, r4.g_2 {

    // Selects which of the behaviours below this instance performs
    @JvmField
    val kind: Int

    @JvmField
    var target: Any?

    constructor(kind: Int) {
        this.kind = kind
        // Kind 19 gets the buffer used by l; every other kind gets the map read by get.
        when (kind) {
            19 -> target = q2.r_2()
            else -> target = ConcurrentHashMap<Any, Any>(16)
        }
    }

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    constructor(notification: Notification) {
        this.kind = 26
        this.target = notification
    }

    constructor(outer: Any?, kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    // Builds the dialog URI for an action; gaming actions use the gaming host
    constructor(action: String, parameters: Bundle?) {
        this.kind = 0
        val params = parameters ?: Bundle()
        val gamingActions = y.i_2.f(2)
        val gamingActionNames = ArrayList<String>(gamingActions.size)
        for (gamingAction in gamingActions) {
            val name = when (gamingAction) {
                1 -> "context_choose"
                2 -> "join_tournament"
                else -> throw NullPointerException()
            }
            gamingActionNames.add(name)
        }
        // Gaming actions are built on the fb.gg host; all other actions use J_2.p() with the
        // L7.s_2.d() prefix.
        if (gamingActionNames.contains(action)) {
            this.target = J_2.a(String.format("%s", "fb.gg"), "/dialog/" + action, params)
        } else {
            this.target = J_2.a(J_2.p(), L7.s_2.d() + "/dialog/" + action, params)
        }
    }

    override fun a(disposable: Disposable) {
        (target as ec.a_2).a(disposable)
    }

    override fun accept(o1: Any?) {
        when (kind) {
            6 -> {
                val items = o1 as List<*>
                (target as SettingsViewModel).itemsLiveData.k(items)
            }
            10 -> {
                val is24HourView = o1 as Boolean
                val changeReminderTimeFragment = target as ChangeReminderTimeFragment
                val reminderTime = (changeReminderTimeFragment.viewModel.reminderTimeLiveData as androidx.lifecycle.D_2<*>).d() as Int?
                if (reminderTime != null) {
                    // Reminder time is stored in seconds since midnight
                    val hour = reminderTime / 3600
                    // For example, 27000 seconds gives hour 7 and minute 30; if no time is set, no
                    // dialog is shown.
                    val minute = reminderTime % 3600 / 60
                    TimePickerDialog(
                        changeReminderTimeFragment.themedContext,
                        ReminderTimeSetListener(changeReminderTimeFragment),
                        hour,
                        minute,
                        is24HourView
                    ).show()
                }
            }
            11 -> {
                val items = o1 as List<*>
                (target as SettingsPushNotificationsViewModel).itemsLiveData.j(items)
            }
            14 -> (target as SessionRatingsFragment).requireActivity().onBackPressed()
            16 -> c5.e_2.o(target as SkillDetailFragment).p()
            17 -> {
                val tracker = target as ReadinessTracker
                // onReady runs only once both values are present; earlier calls do nothing.
                if (tracker.first != null && tracker.second != null) {
                    tracker.onReady()
                }
            }
            23 -> NavigationHelper.navigate(2131361997, c5.e_2.o(target as SubscriptionFragment))
            27 -> NavigationHelper.navigate(2131362000, c5.e_2.o(target as TrialExtensionFragment))
            28 -> (target as LoadingViewModel).state.j(Loading)
            else -> {
                val coachId = o1 as CoachId
                val fragment = target as DaldaZoFragment
                val builder = l.f_2(fragment.requireContext(), 2131952213)
                builder.b(2131886697)
                builder.a(2131886184)
                builder.a.k = false
                builder.setPositiveButton(2131886738, FragmentClickListener(fragment, coachId, 0))
                    .setNegativeButton(2131886398, FragmentClickListener(fragment, coachId, 1)).c()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(o1: Any?, o2: Any?) {
        when (kind) {
            2 -> {
                val taskSource = o2 as y9.h_2<Any?>
                val request = target as d9.b
                val client = o1 as e9.e_2
                val callback = e9.f_2(taskSource, 0)
                val service = client.h() as e9.d_2
                val metadata = Q8.e_2(Q8.f_2(-1, -1, 0, true))
                val parcel = Parcel.obtain()
                // Writes the interface token, callback, request and metadata in that order, which
                // is the order the service reads them.
                parcel.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService")
                parcel.writeStrongBinder(callback)
                n9.a_2.b(parcel, request)
                n9.a_2.b(parcel, metadata)
                (service as e9.b).h(parcel, 9)
            }
            else -> {
                val client = o1 as h9.e_2
                val taskSource = o2 as y9.h_2<Any?>
                val callback = h9.b(taskSource, 1)
                val service: com.google.android.gms.internal.measurement.E_2 = client.h() as h9.m
                val request = target as J8.f_2
                val parcel = service.j()
                parcel.writeStrongBinder(callback)
                h9.h_2.c(parcel, request)
                service.R0(parcel, 1)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(o1: Any?): Any? {
        when (kind) {
            8 -> {
                // Adapts a two-argument function to an array of arguments
                val values = o1 as Array<Any?>
                // For example, a 3-element array throws, while [a, b] calls apply(a, b).
                if (values.size != 2) {
                    throw IllegalArgumentException("Array of size 2 expected but got " + values.size)
                }
                return (target as hc.b<Any?, Any?, Any?>).apply(values[0], values[1])
            }
            else -> {
                // The single value is wrapped in a one-element array; the target's d must itself
                // be a DispatchingCallback.
                val result = ((target as oc.b<*, *>).d as DispatchingCallback).apply(arrayOf<Any?>(o1))
                // A null result throws NullPointerException with this message.
                Objects.requireNonNull(result, "The zipper returned a null value")
                return result
            }
        }
    }

    override fun b(o1: Any?) {
        val activity = target as ProxyBillingActivityV2
        val result = o1 as j.a_2
        val data = result.c
        val responseCode = com.google.android.gms.internal.play_billing.o_2.c(data, "ProxyBillingActivityV2").a
        val receiver = activity.f
        // The receiver gets the response code before the activity finishes; extras are null when
        // there is no result data.
        if (receiver != null) {
            receiver.send(responseCode, if (data == null) null else data.extras)
        }
        val resultCode = result.b
        // Logs whenever the result code is not -1 or the billing response code is not 0; the
        // activity is finished in every case.
        if (resultCode != -1 || responseCode != 0) {
            com.google.android.gms.internal.play_billing.o_2.f(
                "ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode
            )
        }
        activity.finish()
    }

    override fun c() {
        (target as ec.a_2).c()
    }

    override fun d(menu: p.n_2?, allMenusAreClosing: Boolean) {
        if (menu is p.F_2) {
            menu.z.k().c(false)
        }
        val callback = (target as q.l_2).f
        if (callback != null) {
            callback.d(menu, allMenusAreClosing)
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun f(): Any? {
        val providerNames = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
        val providers = ArrayList<Provider>()
        for (i in 0 until 3) {
            val provider = Security.getProvider(providerNames[i])
            if (provider != null) {
                providers.add(provider)
            }
        }
        // The first failure is reported if no provider works
        var firstError: Exception? = null
        for (provider in providers) {
            try {
                // Providers are tried in the order listed, and the first one that succeeds wins;
                // missing providers are simply skipped.
                return (target as ga.i_2).j(provider)
            } catch (e: Exception) {
                if (firstError == null) {
                    firstError = e
                }
            }
        }
        // If none of the three providers is installed, firstError stays null and this exception
        // has no cause.
        throw GeneralSecurityException("No good Provider found.", firstError)
    }

    override fun g(key: r4.a_2): r4.b? {
        return null
    }

    override fun h(key: r4.a_2, bitmap: Bitmap, extras: Map<String, Any>) {
        (target as A7.h_2).k(key, bitmap, extras, com.google.android.gms.internal.play_billing.B_2.o(bitmap))
    }

    override fun i(drawable: Drawable?) {
        val painter = target as k4.m
        // A null drawable passes null to the wrapper instead of converting it.
        painter.k(k4.e_2(if (drawable != null) painter.j(drawable) else null))
    }

    override fun j(level: Int) {}

    override fun k(task: Task<Any?>): Any? {
        val appSetClient = target as H1_2
        var result: Task<*> = task
        // Only tasks for which both checks are false are inspected; every other task is returned
        // unchanged.
        if (!task.k() && !(task as y9.o_2<*>).d) {
            val e = task.g()
            if (e is ApiException) {
                val statusCode = e.b.b
                // Status codes 43001, 43002, 43003 and 17 switch to the fallback client; 43000 and
                // 15 become new failures with fixed messages; any other code returns the original
                // task.
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        return y9.j_2.d(Exception("Failed to get app set ID due to an internal error. Please try again later."))
                    }
                    if (statusCode == 15) {
                        return y9.j_2.d(Exception("The operation to get app set ID timed out. Please try again later."))
                    }
                } else {
                    // Falls back to the local client for these status codes
                    val fallbackClient = appSetClient.d as g9.e_2
                    val taskSource = y9.h_2<Any?>()
                    (fallbackClient.d as ExecutorService).execute(f6.i_2(fallbackClient, 9, taskSource))
                    // The returned task completes when the job run on the fallback client's
                    // executor sets the shared source.
                    result = taskSource.a
                }
            }
        }
        return result
    }

    override fun l(data: ByteArray, offset: Int, length: Int, options: f3.j_2, output: q2.h_2<f3.a_2>) {
        val buffer = target as q2.r_2
        // Limit is set to offset + length and position to offset, so every read below stays inside
        // the given slice of data.
        buffer.L(data, offset + length)
        buffer.N(offset)
        val cues = ArrayList<p2.b>()
        while (buffer.a() > 0) {
            xd.l_2.k("Incomplete Mp4Webvtt Top Level box header found.", buffer.a() >= 8)
            // Each box starts with an 8-byte header: a 4-byte size that includes the header, then
            // a 4-byte type.
            var boxSize = buffer.m()
            // Cue box
            if (buffer.m() == 1987343459) {
                // The header just read is removed so boxSize counts only the child boxes still to
                // be read.
                boxSize -= 8
                var text: CharSequence? = null
                var cueBuilder: p2.a_2? = null
                while (boxSize > 0) {
                    xd.l_2.k("Incomplete vtt cue box header found.", boxSize >= 8)
                    val childSize = buffer.m()
                    val childType = buffer.m()
                    boxSize -= 8
                    val payloadSize = childSize - 8
                    // Reads the payload straight from the backing array at the current position,
                    // then skips past it; childSize minus its 8-byte header gives the payload
                    // length, so a 20-byte child has 12 payload bytes.
                    val payload = String(buffer.a, buffer.b_2, payloadSize, StandardCharsets.UTF_8)
                    buffer.O(payloadSize)
                    boxSize -= payloadSize
                    // Cue settings
                    if (childType == 1937011815) {
                        val cueInfoBuilder = o3.g_2()
                        o3.h_2.e(payload, cueInfoBuilder)
                        cueBuilder = cueInfoBuilder.a()
                        // Settings give a builder whose text is set only after all children are
                        // read, so the order of settings and text children does not matter.
                        continue
                    }
                    // Cue payload text
                    if (childType == 1885436268) {
                        text = o3.h_2.f(null, payload.trim { it <= ' ' }, emptyList())
                    }
                }
                // A cue box with no text child still produces a cue with empty text.
                if (text == null) {
                    text = ""
                }
                val cue: p2.b
                if (cueBuilder != null) {
                    cueBuilder.a = text
                    cueBuilder.b = null
                    cue = cueBuilder.a()
                } else {
                    val cueInfoBuilder = o3.g_2()
                    cueInfoBuilder.c = text
                    cue = cueInfoBuilder.a().a()
                }
                cues.add(cue)
                continue
            }
            // Other box types are skipped whole; only the header has been consumed so far.
            boxSize -= 8
            buffer.O(boxSize)
        }
        output.accept(f3.a_2(-9223372036854775807L, -9223372036854775807L, cues))
    }

    override fun m(menu: p.n_2?): Boolean {
        val presenter: p.d_2 = target as q.l_2
        // The presenter's own menu returns false without reaching the callback.
        if (menu == presenter.d) {
            return false
        }
        // Any other menu must be a p.F_2 with a non-null A; otherwise the cast or the check
        // throws.
        Objects.requireNonNull((menu as p.F_2).A)
        val callback = presenter.f
        if (callback != null) {
            return callback.m(menu)
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    open fun get(descriptor: SerialDescriptor, key: nd.q_2<*>): Any? {
        // A missing descriptor or a missing key both return null.
        val map = (target as ConcurrentHashMap<Any, Any>)[descriptor] as Map<Any?, Any?>?
        val value: Any?
        if (map != null) {
            value = map[key]
        } else {
            value = null
        }
        if (value == null) {
            return null
        }
        return value
    }

    // Errors are swallowed and reported downstream as completion
    override fun onError(e: Throwable) {
        (target as ec.a_2).c()
    }
}
