package app.holder

import A6.G0_2
import C0.s_2
import C0.u_2
import C1.M_2
import E.o0_2
import E.w_2
import G0.k0_2
import R.D1_2
import R.H1_2
import R.L2_2
import V7.t_2
import W.O_2
import androidx.compose.runtime.MutableState
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composer
import androidx.credentials.internal.FrameworkClassParsingException
import app.mapping.ProductModelMapper
import com.dalnolix.geonosis.features.purchases.ProductModel
import com.google.android.gms.internal.play_billing.B_2
import com.google.firebase.messaging.v_2
import com.revenuecat.purchases.Offering
import java.io.File
import java.io.IOException
import java.util.Collections
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt
import org.json.JSONException
import org.json.JSONObject
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.ComposerImpl

@JvmField
var cachedVector: w0.f_2? = null

fun Context.getMessagingPreferences(): SharedPreferences =
    (applicationContext ?: this).getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)

fun ShowPastPurchasesContent(
    loading: ec.e_2?,
    initialValue: Boolean,
    goBack: () -> Unit,
    bypassHasPastPurchasesTapped: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.V(-1561146347)
    val dirty = changed or
        (if (composerImpl.h(loading)) 4 else 2) or
        (if (composerImpl.g(initialValue)) 32 else 16) or
        (if (composerImpl.h(goBack)) 256 else 128) or
        (if (composerImpl.h(bypassHasPastPurchasesTapped)) 2048 else 1024)
    // Each parameter sets one of a pair of bits, such as 4 or 2. When every pair reads unchanged
    // and the composer allows skipping, the body is skipped.
    if ((dirty and 0x493) == 1170 && composerImpl.A()) {
        composerImpl.N()
    } else {
        var remembered = composerImpl.J()
        // The state is created only when the slot holds W.k_2.a, so a later initialValue does not
        // replace the remembered value.
        if (remembered === Composer.Empty) {
            remembered = W.d_2.M(initialValue, O_2.g)
            composerImpl.d0(remembered)
        }
        val valueState = remembered as MutableState<Any?>
        W.d_2.c(loading, D1_2(loading, 11, valueState), composerImpl)
        H1_2.b(
            null, null, e0.c_2.c(-1865316752, G7.l_2(goBack, 1), composerImpl), null, null, null, 0, false, null,
            0.0f, 0L, 0L, 0L, 0L, 0L,
            e0.c_2.c(942160407, G0_2(bypassHasPastPurchasesTapped, 5, valueState), composerImpl),
            composerImpl, 384, 131067
        )
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = G7.b(loading, initialValue, goBack, bypassHasPastPurchasesTapped, changed, 4)
    }
}

fun ShowTrainingStats(timeTrained: String, streak: String, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.V(1898398541)
    var dirty = changed
    if ((changed and 6) == 0) {
        dirty = changed or (if (composerImpl.f(timeTrained)) 4 else 2)
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(streak)) 32 else 16)
    }
    // This is the same skip test for the two string parameters, using the pairs 4/2 and 32/16.
    if ((dirty and 0x13) == 18 && composerImpl.A()) {
        composerImpl.N()
    } else {
        val horizontalPadding = 24f
        val baseModifier = j0.o_2.a
        val rowModifier = androidx.compose.foundation.layout.d_2.d(
            androidx.compose.foundation.layout.a_2.l(baseModifier, horizontalPadding, 0.0f, 2), 1.0f
        )
        val localColors = C7.b.c
        val borderedModifier = androidx.compose.foundation.layout.a_2.l(
            t_2.f(rowModifier, 1, (composerImpl.k(localColors) as C7.a_2).f(), L.e_2.b(8)),
            0.0f, horizontalPadding, 1
        )
        val rowAlignment = j0.b.l
        val rowPolicy = o0_2.b(E.k_2.h, rowAlignment, composerImpl, 54)
        val rowHash = composerImpl.P
        val rowLocals = composerImpl.m()
        val rowContentModifier = j0.a_2.c(composerImpl, borderedModifier)
        val nodeFactory = I0.j_2.b
        // A node is created only while inserting; otherwise the existing one is reused. Every X()
        // here must be matched by an r(true) below.
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.g0()
        }
        val setMeasurePolicy = I0.j_2.g
        W.d_2.U(composerImpl, rowPolicy, setMeasurePolicy)
        val setLocals = I0.j_2.f
        W.d_2.U(composerImpl, rowLocals, setLocals)
        val setHash = I0.j_2.j
        // The hash is written only on insert or when the stored value differs.
        if (composerImpl.O || composerImpl.J() != rowHash) {
            t4.b.r(rowHash, composerImpl, rowHash, setHash)
        }
        val setModifier = I0.j_2.d
        W.d_2.U(composerImpl, rowContentModifier, setModifier)

        val columnAlignment = j0.b.o
        val columnArrangement = E.k_2.c
        val timeColumnPolicy = w_2.a(columnArrangement, columnAlignment, composerImpl, 48)
        val timeColumnHash = composerImpl.P
        val timeColumnLocals = composerImpl.m()
        val timeColumnModifier = j0.a_2.c(composerImpl, baseModifier)
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.g0()
        }
        W.d_2.U(composerImpl, timeColumnPolicy, setMeasurePolicy)
        W.d_2.U(composerImpl, timeColumnLocals, setLocals)
        if (composerImpl.O || composerImpl.J() != timeColumnHash) {
            t4.b.r(timeColumnHash, composerImpl, timeColumnHash, setHash)
        }
        W.d_2.U(composerImpl, timeColumnModifier, setModifier)
        val timeTrainedLabel = P3.a_2.c0(composerImpl, 2131886725)
        val localTypography = F7.b.a
        val timeLabelStyle = (composerImpl.k(localTypography) as F7.a_2).i
        L2_2.b(
            timeTrainedLabel, null, (composerImpl.k(localColors) as C7.a_2).j(), 0L, null, null, 0L, null, 0L, 0,
            false, 0, 0, null, timeLabelStyle, composerImpl, 0, 0, 65530
        )
        val spacing = 4f
        E.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.f(baseModifier, spacing))
        val valueStyle = (composerImpl.k(localTypography) as F7.a_2).g
        val valueFontWeight = W0.t_2.i
        // The low three bits carry the change state of timeTrained to the text call.
        L2_2.b(
            timeTrained, null, 0L, 0L, null, valueFontWeight, 0L, null, 0L, 0, false, 0, 0, null, valueStyle,
            composerImpl, (dirty and 0xe) or 0x30000, 0, 65502
        )
        composerImpl.r(true)

        val streakColumnPolicy = w_2.a(columnArrangement, columnAlignment, composerImpl, 48)
        val streakColumnHash = composerImpl.P
        val streakColumnLocals = composerImpl.m()
        val streakColumnModifier = j0.a_2.c(composerImpl, baseModifier)
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.g0()
        }
        W.d_2.U(composerImpl, streakColumnPolicy, setMeasurePolicy)
        W.d_2.U(composerImpl, streakColumnLocals, setLocals)
        if (composerImpl.O || composerImpl.J() != streakColumnHash) {
            t4.b.r(streakColumnHash, composerImpl, streakColumnHash, setHash)
        }
        W.d_2.U(composerImpl, streakColumnModifier, setModifier)
        val streakLabel = P3.a_2.c0(composerImpl, 2131886268)
        val streakLabelStyle = (composerImpl.k(localTypography) as F7.a_2).i
        L2_2.b(
            streakLabel, null, (composerImpl.k(localColors) as C7.a_2).j(), 0L, null, null, 0L, null, 0L, 0,
            false, 0, 0, null, streakLabelStyle, composerImpl, 0, 0, 65530
        )
        E.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.f(baseModifier, spacing))
        // The shift by 3 moves the change bits of streak into the first parameter slot of the text
        // call.
        L2_2.b(
            streak, null, 0L, 0L, null, valueFontWeight, 0L, null, 0L, 0, false, 0, 0, null,
            (composerImpl.k(localTypography) as F7.a_2).g, composerImpl,
            ((dirty shr 3) and 0xe) or 0x30000, 0, 65502
        )
        // Two closes are needed here: the first ends the streak column and the second ends the
        // row.
        composerImpl.r(true)
        composerImpl.r(true)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = G7.c_2(timeTrained, streak, changed, 4)
    }
}

fun updateTouchHistory(touchHistory: D0.d_2, event: u_2) {
    val historyEvent = touchHistory.b
    val primaryEvent = touchHistory.a
    val uptime = event.b
    // When s_2.a(event) holds, both histories and the stored time are cleared before this event's
    // samples are added.
    if (s_2.a(event)) {
        (primaryEvent.c as Array<D0.a_2?>).fill(null)
        primaryEvent.b = 0
        (historyEvent.c as Array<D0.a_2?>).fill(null)
        historyEvent.b = 0
        touchHistory.c = 0L
    }
    if (!s_2.c(event)) {
        // Historical samples are added in order before the current position, so stored uptimes
        // only ever increase.
        val historical = event.k ?: emptyList<C0.d_2>()
        for (index in 0 until historical.size) {
            val historicalChange = historical[index] as C0.d_2
            val historicalUptime = historicalChange.a
            val historicalPosition = historicalChange.c
            primaryEvent.b(historicalUptime, p0.c_2.d(historicalPosition))
            historyEvent.b(historicalUptime, p0.c_2.e(historicalPosition))
        }
        val position = event.l
        primaryEvent.b(uptime, p0.c_2.d(position))
        historyEvent.b(uptime, p0.c_2.e(position))
    }

    val timeExelpsed = uptime - touchHistory.c
    // If s_2.c(event) holds and more than 40 ms have passed since the last stored uptime, both
    // histories are cleared.
    if (s_2.c(event) && timeExelpsed > 40L) {
        (primaryEvent.c as Array<D0.a_2?>).fill(null)
        primaryEvent.b = 0
        (historyEvent.c as Array<D0.a_2?>).fill(null)
        historyEvent.b = 0
        touchHistory.c = 0L
    }

    // This always ends with the stored time equal to this event's uptime, whichever branch ran.
    touchHistory.c = uptime
}

@Throws(JSONException::class)
fun parseHttpResponse(code: Int, responseJson: JSONObject?): X4.o_2 {
    // 200 and 408 ignore the body. 400, 413 and 429 throw NullPointerException on a null body, and
    // other codes throw IllegalStateException.
    return when (code) {
        200 -> X4.p_2()
        400 -> X4.b(responseJson!!)
        413 -> X4.n_2(responseJson!!)
        429 -> X4.r_2(responseJson!!)
        408 -> X4.q_2()
        else -> {
            checkNotNull(responseJson)
            val response = X4.h_2()
            ia.b.F("error", responseJson)
            response
        }
    }
}

internal fun findProductModel(offering: Offering, identifier: String): ProductModel? {
    // Returns the first package whose identifier matches, or null if none does.
    return offering.availablePackages
        .find { packageModel -> packageModel.identifier == identifier }
        ?.let(ProductModelMapper::toProductModel)
}

internal fun migrateWorkDatabase(context: Context) {
    val newDbFilePath = context.getDatabasePath("androidx.work.workdb")
    if (!newDbFilePath.exists()) return

    U3.r_2.d().a(V3.p_2.a, "Migrating WorkDatabase to the no-backup directory")
    val oldDbFilePath = context.getDatabasePath("androidx.work.workdb")
    val targetNoBackupDir = File(V3.a_2.a.a(context), "androidx.work.workdb")
    // The main file and every file with a suffix from V3.p_2.b are moved. Missing sources are
    // skipped, and failed renames are only logged, never thrown.
    val dbMigrations = V3.p_2.b.associate { ext ->
        File(oldDbFilePath.path + ext) to File(targetNoBackupDir.path + ext)
    } + (oldDbFilePath to targetNoBackupDir)
    dbMigrations.forEach { (from, to) ->
        if (!from.exists()) return@forEach

        if (to.exists()) {
            U3.r_2.d().g(V3.p_2.a, "Over-writing contents of $to")
        }

        val message = if (from.renameTo(to)) "Migrated ${from}to $to" else "Renaming $from to $to failed"
        U3.r_2.d().a(V3.p_2.a, message)
    }
}

fun throwIfFatal(t: Throwable) {
    // Only these error kinds are rethrown; everything else returns so the caller can handle it.
    when (t) {
        is VirtualMachineError -> throw t
        is ThreadDeath -> throw t
        is LinkageError -> throw t
    }
}

fun Float.format(): String {
    return when {
        isNaN() -> "NaN"
        isInfinite() -> if (this < 0) "-Infinity" else "Infinity"
        else -> {
            // places is always 1. For example, 2.345 becomes 23.45, then 23, then "2.3", and 2.36
            // becomes "2.4". Negative values go toward zero, so -2.36 gives "-2.3".
            val places = 0.coerceAtLeast(minimumValue = 1)
            val delta = 10f.pow(places)
            (this * delta)
                .let { if (it - it.toInt() >= 0.5f) it.toInt() + 1 else it.toInt() }
                .let { roundedVal -> (roundedVal / delta).let { if (places > 0) it.toString() else it.toInt().toString() } }
        }
    }
}
