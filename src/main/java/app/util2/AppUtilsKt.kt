package app.util2

import A6.C0_2
import A6.G0_2
import A6.I0_2
import E.A0_2
import E.o0_2
import J0.V_2
import R.L2_2
import R.M2_2
import R.N2_2
import R.h0_2
import R.u1_2
import U.L_2
import U.S0_2
import W.i0_2
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.NoCredentialException
import androidx.credentials.internal.FrameworkClassParsingException
import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.djinni_interfaces.Session
import java.io.FileNotFoundException
import java.io.IOException
import java.math.BigDecimal
import java.net.ProtocolException
import java.time.YearMonth
import java.util.concurrent.CancellationException
import org.json.JSONArray
import org.json.JSONObject
import kotlin.jvm.functions.Function0
import androidx.compose.runtime.ComposerImpl
import kotlin.jvm.functions.Function1

const val CONTENT_EVENT_STABILITY: Int = 0
const val SESSION_ROW_STABILITY: Int = 0
const val SESSION_LIST_STABILITY: Int = 0
const val HISTORY_STABILITY: Int = 0
const val SUBSCRIPTION_STABILITY: Int = 0
const val VALUE_PROPS_STABILITY: Int = 0

@JvmField
var cachedImageVector: w0.f_2? = null

/**
 * Picks the event card color. The COUNTER_OFFER state and a true e flag both produce the same
 * C7.b.a result from the theme read through k(C7.b.c) with B7.h_2.u and B7.h_2.B; every other case
 * uses that theme's d(). COUNTER_OFFER is tested first, so it wins even when e is false. Each
 * branch sits in its own T(key) and r(false) pair inside the outer pair, so a new branch needs its
 * own pair with a distinct key.
 */
fun getCardColor(state: d7.y_2, composer: Composer?): Long {
    val composerImpl = composer as ComposerImpl
    composerImpl.T(-807664409)
    val color: Long
    if (state.g == d7.b.COUNTER_OFFER) {
        composerImpl.T(-148431598)
        color = C7.b.a(composerImpl.k(C7.b.c) as C7.a_2, B7.h_2.u, B7.h_2.B)
        composerImpl.r(false)
    } else if (state.e) {
        composerImpl.T(-148427069)
        color = C7.b.a(composerImpl.k(C7.b.c) as C7.a_2, B7.h_2.u, B7.h_2.B)
        composerImpl.r(false)
    } else {
        composerImpl.T(-148424820)
        color = (composerImpl.k(C7.b.c) as C7.a_2).d()
        composerImpl.r(false)
    }
    composerImpl.r(false)
    return color
}

/**
 * Returns the theme's i() color when selected is true and h() otherwise. SessionRow passes
 * isCurrent here, not its isSelected flag, and passes a literal false once for the subtitle's
 * inline color.
 */
fun getAccentColor(selected: Boolean, composer: Composer?): Long {
    val composerImpl = composer as ComposerImpl
    composerImpl.T(-1916797230)
    val color: Long
    if (selected) {
        composerImpl.T(1191856138)
        color = (composerImpl.k(C7.b.c) as C7.a_2).i()
        composerImpl.r(false)
    } else {
        composerImpl.T(1191857579)
        color = (composerImpl.k(C7.b.c) as C7.a_2).h()
        composerImpl.r(false)
    }
    composerImpl.r(false)
    return color
}

/**
 * On API 34 and above the intent goes straight to C1.D_2.a. Below that, the exception travels in a
 * bundle extra. A missing bundle means there is no exception and returns null. A bundle without
 * the type string counts as malformed and throws IllegalArgumentException. The message is optional
 * and may reach J1.a_2.a as null.
 */
fun getCreateCredentialException(intent: Intent): CreateCredentialException? {
    if (Build.VERSION.SDK_INT >= 34) {
        return C1.D_2.a(intent)
    }
    val extras = intent.getBundleExtra("android.service.credentials.extra.CREATE_CREDENTIAL_EXCEPTION")
        ?: return null
    val type = extras.getString("androidx.credentials.provider.extra.CREATE_CREDENTIAL_EXCEPTION_TYPE")
        ?: throw IllegalArgumentException("Bundle was missing exception type.")
    return J1.a_2.a(
        extras.getCharSequence("androidx.credentials.provider.extra.CREATE_CREDENTIAL_EXCEPTION_MESSAGE"),
        type
    )
}

/**
 * Unlike the exception reader above, every missing piece on the pre-34 path ends in null rather
 * than an exception: no response bundle, no response type or no request-data bundle. The type
 * argument is only used on API 34 and above; the older path uses the type stored in the bundle
 * instead.
 */
fun getCreateCredentialResponse(intent: Intent, type: String): G1.c_2? {
    if (Build.VERSION.SDK_INT >= 34) {
        return C1.D_2.b(intent, type)
    }
    val extras = intent.getBundleExtra("android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE")
    if (extras != null) {
        val responseType = extras.getString("androidx.credentials.provider.extra.CREATE_CREDENTIAL_RESPONSE_TYPE")
        if (responseType != null) {
            val requestData = extras.getBundle("androidx.credentials.provider.extra.CREATE_CREDENTIAL_REQUEST_DATA")
            if (requestData != null) {
                return d4.f_2.f(requestData, responseType)
            }
        }
    }
    return null
}

/**
 * Converts Kotlin values to org.json form recursively. Maps go through mapToJson. Collections and
 * object arrays become a JSONArray, with each element converted in turn. Anything else is returned
 * unchanged, including null, strings, numbers and primitive arrays such as IntArray, which are not
 * Array<*>. Example: listOf(mapOf("a" to 1), arrayOf("x")) becomes [{"a":1},["x"]].
 */
fun toJson(value: Any?): Any? {
    if (value is Map<*, *>) {
        return mapToJson(value)
    }
    if (value is Collection<*>) {
        val array = JSONArray()
        for (item in value) {
            array.put(toJson(item))
        }
        return array
    }
    // Maps and collections have already returned, so only object arrays get past this test to the
    // second loop.
    if (value !is Array<*>) {
        return value
    }
    val array = JSONArray()
    for (item in value) {
        array.put(toJson(item))
    }
    return array
}

/**
 * A null map yields null rather than an empty object. Each value goes through toJson, so nested
 * maps and lists become nested JSONObject and JSONArray values. On Android's org.json, put with a
 * null value removes the name, so an entry "k" to null leaves no "k" key. A NaN or infinite Double
 * value makes put throw JSONException.
 */
fun mapToJson(map: Map<*, *>?): JSONObject? {
    if (map == null) {
        return null
    }
    val json = JSONObject()
    for ((key, entryValue) in map) {
        // Entries whose key is not a string are skipped
        val name = key as? String ?: continue
        json.put(name, toJson(entryValue))
    }
    return json
}

/**
 * Copies entries into a LinkedHashMap in the order keys() yields them, so that order survives.
 * Each value goes through fromJson, which calls back here for nested objects. Example:
 * {"a":{"b":[1]}} becomes a map with "a" mapped to a map with "b" mapped to an ArrayList holding
 * 1.
 */
fun JSONObject.toMap(): LinkedHashMap<String, Any?> {
    val map = LinkedHashMap<String, Any?>()
    val keys = this.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        map[key] = fromJson(this.get(key))
    }
    return map
}

/**
 * Renders one event card through Y7.e_2.a, with a content lambda built from the two foreground
 * colors, newState and onUIEvent. dirty takes 4 or 2 from f(newState) and 32 or 16 from
 * h(onUIEvent), ORed with changed. Masked with 0x13 (bits 0, 1 and 4) it equals 18 only when bit 0
 * is clear and bits 1 and 4 are set. Example: f and h both false with changed 0 give 2 | 16 = 18,
 * so N() runs if A() is also true.
 */
fun ContentEventView(newState: d7.y_2, onUIEvent: Function1<Any?, Any?>, composer: Composer?, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.V(-539328038)
    if ((((if (composerImpl.f(newState)) 4 else 2) or changed or (if (composerImpl.h(onUIEvent)) 32 else 16)) and 0x13) == 18 && composerImpl.A()) {
        composerImpl.N()
    } else {
        val insetsHolders = A0_2.u
        val foregroundColorStart = E.c_2.e(E.W_2.e(composerImpl).f, composerImpl).c()
        val foregroundColorEnd = E.c_2.e(E.W_2.e(composerImpl).e, composerImpl).a()
        val state = newState.g
        val cardColor = getCardColor(newState, composerImpl)
        val background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c, cardColor, q0.r_2.a)
        composerImpl.T(-1122273550)
        // The state handler comes from J() and is reused. It is rebuilt as I0_2(21, state) and
        // stored with d0 only when f(state) is true or nothing has been stored yet
        // (Composer.Empty). Otherwise Y7.e_2.a would receive a new function object on every call.
        val stateChanged = composerImpl.f(state)
        var onStateEvent = composerImpl.J()
        if (stateChanged || onStateEvent === Composer.Empty) {
            onStateEvent = I0_2(21, state)
            composerImpl.d0(onStateEvent)
        }
        val stateEventHandler = onStateEvent as Function1<Any?, Any?>
        composerImpl.r(false)
        Y7.e_2.a(
            state,
            background,
            stateEventHandler,
            null,
            "",
            null,
            e0.c_2.c(1253753565, e7.d_2(foregroundColorStart, foregroundColorEnd, newState, onUIEvent), composerImpl),
            composerImpl,
            1597440,
            40
        )
    }
    // When t() returns a scope, its d field gets an object holding this call's arguments and the
    // caller's original changed value, not the computed dirty bits. Every composable below ends
    // the same way.
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = C0_2(newState, onUIEvent, changed, 13)
    }
}

/**
 * Draws one row of the plan's session list. It is a clickable, bordered column, optionally topped
 * by a badge strip. Inside is a row holding a title column with an optional subtitle, a weight
 * element and a duration column. Parameter slots in dirty are planBuilder 0xe, row 0x70,
 * isSelected 0x380, index 0x1c00 and onUIEvent 0xe000; each check sets the higher of its two flags
 * when it returns true.
 */
fun SessionRow(planBuilder: d7.y_2, row: d7.x_2, isSelected: Boolean, index: Int, onUIEvent: Function1<Any?, Any?>, composer: Composer?, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.V(-115087232)
    val dirty = changed or (if (composerImpl.f(planBuilder)) 4 else 2) or (if (composerImpl.f(row)) 32 else 16) or
        (if (composerImpl.g(isSelected)) 256 else 128) or (if (composerImpl.d(index)) 2048 else 1024) or
        (if (composerImpl.h(onUIEvent)) 16384 else 8192)
    // 0x2493 keeps bit 0 plus bits 1, 4, 7, 10 and 13. 9362 is 0x2492, which is reached when bit 0
    // is clear and every check returned false, giving 2, 16, 128, 1024 and 8192.
    if ((dirty and 0x2493) == 9362 && composerImpl.A()) {
        composerImpl.N()
    } else {
        val activity = Y7.e_2.C(composerImpl.k(V_2.b) as Context)
        // Example: with planBuilder.a = 2, only the row at index 2 is current. It gets a 2f border
        // instead of 1f, a bold duration weight and isCurrent-based accent colors.
        val isCurrent = planBuilder.a == index
        val baseModifier = j0.o_2.a
        val paddedModifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f), 24f, 0.0f, 2
        )
        val cornerRadius = 8f
        val clippedModifier = M7.o_2.g(paddedModifier, L.e_2.b(cornerRadius))
        composerImpl.T(-972512874)
        // The click handler is rebuilt when the row slot equals 32, planBuilder equals 4, index
        // equals 2048, onUIEvent equals 16384, or h(activity) is true. isSelected is left out
        // because X5.G_2 never receives it.
        val invalid = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4) or ((dirty and 0x1c00) == 2048) or
            ((0xe000 and dirty) == 16384) or composerImpl.h(activity)
        var onClick = composerImpl.J()
        if (invalid || onClick === Composer.Empty) {
            val clickHandler = X5.G_2(planBuilder, index, onUIEvent, row, activity)
            composerImpl.d0(clickHandler)
            onClick = clickHandler
        }
        @Suppress("UNCHECKED_CAST")
        val clickAction = onClick as Function0<Unit>
        composerImpl.r(false)
        val borderedModifier = V7.t_2.f(
            androidx.compose.foundation.a_2.e(7, clippedModifier, null, clickAction, false),
            if (isCurrent) 2f else 1f,
            getProgressColor(isCurrent, isSelected, composerImpl),
            L.e_2.b(cornerRadius)
        )
        val verticalArrangement = E.k_2.c
        val startAlignment = j0.b.n
        val columnPolicy = E.w_2.a(verticalArrangement, startAlignment, composerImpl, 0)
        val columnKey = composerImpl.P
        val columnLocals = composerImpl.m()
        val columnModifier = j0.a_2.c(composerImpl, borderedModifier)
        val nodeFactory = I0.j_2.b
        // Every layout block in this file follows this order. First read P and m() and build the
        // modifier. Then call X(), and call l(nodeFactory) if O is true or g0() otherwise. Then
        // apply the policy, the locals and the modifier through W.d_2.U, and write the key hash
        // through t4.b.r only when O is true or J() differs from the key saved before X(). Each
        // block is later matched by an r(true) or a closing call.
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.g0()
        }
        val setMeasurePolicy = I0.j_2.g
        W.d_2.U(composerImpl, columnPolicy, setMeasurePolicy)
        val setCompositionLocals = I0.j_2.f
        W.d_2.U(composerImpl, columnLocals, setCompositionLocals)
        val setCompositeKeyHash = I0.j_2.j
        if (composerImpl.O || composerImpl.J() != columnKey) {
            t4.b.r(columnKey, composerImpl, columnKey, setCompositeKeyHash)
        }
        val setModifier = I0.j_2.d
        W.d_2.U(composerImpl, columnModifier, setModifier)
        composerImpl.T(1385323810)
        // The badge strip is drawn only for rows with a non-null b. Its text color goes through
        // C7.b.a when the row is both selected and current, and is the plain o color otherwise.
        // Its background is the same getProgressColor result as the border, so badge and border
        // always match.
        if (row.b != null) {
            val badgeTextColor: Long
            if (isSelected && isCurrent) {
                composerImpl.T(1385328703)
                val colorsLocal = C7.b.c
                badgeTextColor = C7.b.a(
                    composerImpl.k(colorsLocal) as C7.a_2,
                    ((composerImpl.k(colorsLocal) as C7.a_2).o.value as q0.w_2).a,
                    C7.b.a.j()
                )
                composerImpl.r(false)
            } else {
                composerImpl.T(1385334808)
                badgeTextColor = ((composerImpl.k(C7.b.c) as C7.a_2).o.value as q0.w_2).a
                composerImpl.r(false)
            }
            val badgeText = r5.e_2.G(row.b, q0.w_2.i)
            val badgeStyle = (composerImpl.k(F7.b.a) as F7.a_2).l
            val badgeWeight = W0.t_2.i
            S0_2.c(
                badgeText,
                androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f),
                        getProgressColor(isCurrent, isSelected, composerImpl),
                        q0.r_2.a
                    ),
                    0.0f, 4f, 1
                ),
                badgeTextColor, 0L, badgeWeight, 0L, c1.g_2(3), 0L, 0, false, 0, 0,
                null, null, badgeStyle, composerImpl, 196608, 130520
            )
        }
        composerImpl.r(false)
        val centerVertically = j0.b.l
        val rowPolicy = o0_2.b(E.k_2.a, centerVertically, composerImpl, 48)
        val rowKey = composerImpl.P
        val rowLocals = composerImpl.m()
        val rowModifier = j0.a_2.c(composerImpl, baseModifier)
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.g0()
        }
        W.d_2.U(composerImpl, rowPolicy, setMeasurePolicy)
        W.d_2.U(composerImpl, rowLocals, setCompositionLocals)
        if (composerImpl.O || composerImpl.J() != rowKey) {
            t4.b.r(rowKey, composerImpl, rowKey, setCompositeKeyHash)
        }
        W.d_2.U(composerImpl, rowModifier, setModifier)
        val spacing = 16f
        val titleColumnModifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.layout.a_2.n(baseModifier, spacing, 0.0f, 0.0f, 0.0f, 14), 0.0f, spacing, 1
        )
        val titleColumnPolicy = E.w_2.a(verticalArrangement, startAlignment, composerImpl, 48)
        val titleColumnKey = composerImpl.P
        val titleColumnLocals = composerImpl.m()
        val titleColumnNodeModifier = j0.a_2.c(composerImpl, titleColumnModifier)
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.g0()
        }
        W.d_2.U(composerImpl, titleColumnPolicy, setMeasurePolicy)
        W.d_2.U(composerImpl, titleColumnLocals, setCompositionLocals)
        if (composerImpl.O || composerImpl.J() != titleColumnKey) {
            t4.b.r(titleColumnKey, composerImpl, titleColumnKey, setCompositeKeyHash)
        }
        W.d_2.U(composerImpl, titleColumnNodeModifier, setModifier)
        val title = row.c
        val typographyLocal = F7.b.a
        val titleStyle = (composerImpl.k(typographyLocal) as F7.a_2).g
        S0_2.b(title, null, getAccentColor(isCurrent, composerImpl), 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 65530)
        composerImpl.T(162399659)
        val subtitle = row.f
        if (subtitle != null) {
            // The subtitle string is styled through r5.e_2.G with the non-current accent color
            // (getAccentColor(false)). The Text call then receives the isCurrent accent color as
            // its own color argument.
            val subtitleText = r5.e_2.G(subtitle, getAccentColor(false, composerImpl))
            val subtitleColor = getAccentColor(isCurrent, composerImpl)
            val subtitleStyle = R0.G_2.a(
                (composerImpl.k(typographyLocal) as F7.a_2).i, 0L, 0L, W0.t_2.i, null, 0L, null, 0L, null, null, 16777211
            )
            S0_2.c(
                subtitleText, androidx.compose.foundation.layout.a_2.n(baseModifier, 0.0f, 0.0f, spacing, 0.0f, 11),
                subtitleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, subtitleStyle, composerImpl, 48, 131064
            )
        }
        composerImpl.r(false)
        // Ends the title column block, so the weight element and the duration column below are
        // added to the row rather than to the title column.
        composerImpl.r(true)
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
        }
        // LayoutWeightElement(1.0f, true) is the Compose row weight element with fill enabled. It
        // is emitted between the title column and the duration column, which uses j0.b.p as its
        // alignment.
        E.c_2.b(composerImpl, LayoutWeightElement(1.0f, true))
        val durationColumnModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, 0.0f, spacing, 1)
        val durationColumnPolicy = E.w_2.a(verticalArrangement, j0.b.p, composerImpl, 48)
        val durationColumnKey = composerImpl.P
        val durationColumnLocals = composerImpl.m()
        val durationColumnNodeModifier = j0.a_2.c(composerImpl, durationColumnModifier)
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.g0()
        }
        W.d_2.U(composerImpl, durationColumnPolicy, setMeasurePolicy)
        W.d_2.U(composerImpl, durationColumnLocals, setCompositionLocals)
        if (composerImpl.O || composerImpl.J() != durationColumnKey) {
            t4.b.r(durationColumnKey, composerImpl, durationColumnKey, setCompositeKeyHash)
        }
        W.d_2.U(composerImpl, durationColumnNodeModifier, setModifier)
        val durationText = r5.e_2.G(row.e, q0.w_2.i)
        val durationColor = getAccentColor(isCurrent, composerImpl)
        // The duration weight is W0.t_2.i for the current row and W0.t_2.h for the others; every
        // other style field keeps the value passed in from typography i.
        val durationStyle = R0.G_2.a(
            (composerImpl.k(typographyLocal) as F7.a_2).i, 0L, 0L, if (isCurrent) W0.t_2.i else W0.t_2.h,
            null, 0L, null, 0L, null, null, 16777211
        )
        S0_2.c(
            durationText, androidx.compose.foundation.layout.a_2.n(baseModifier, 0.0f, 0.0f, spacing, 0.0f, 11),
            durationColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, durationStyle, composerImpl, 48, 131064
        )
        // Three blocks are still open here: the outer column, the row and the duration column.
        // This call passes three true flags.
        Q.x_2.q(composerImpl, true, true, true)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = W5.l_2(planBuilder, row, isSelected, index, onUIEvent, changed)
    }
}

/**
 * Wrapper around t_2.c. Its own slots are state 0xe, color 0x70 and onUIEvent 0x380, and it calls
 * N() under the same 0x93 == 146 rule as SessionList.
 */
fun SessionCard(changed: Int, color: Long, onUIEvent: Function1<Any?, Any?>, composer: Composer?, state: d7.z_2) {
    val composerImpl = composer as ComposerImpl
    composerImpl.V(-1184117615)
    val dirty = (if (composerImpl.f(state)) 4 else 2) or changed or (if (composerImpl.e(color)) 32 else 16) or
        (if (composerImpl.h(onUIEvent)) 256 else 128)
    if ((dirty and 0x93) == 146 && composerImpl.A()) {
        composerImpl.N()
    } else {
        // Swaps the first two slots to match t_2.c's order, which has color first. Example:
        // f(state) true, e(color) false and h(onUIEvent) false give dirty 4 | 16 | 128 = 148. Then
        // 148 shr 3 and 0xe = 2, 148 shl 3 and 0x70 = 32, and 148 and 0x380 = 128, so 162 is
        // passed. State's 4 becomes 32 and color's 16 becomes 2.
        t_2.c((dirty shr 3 and 0xe) or (dirty shl 3 and 0x70) or (dirty and 0x380), color, onUIEvent, composerImpl, state)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = e7.b(state, color, onUIEvent, changed)
    }
}

/**
 * Lays out a padded column with 16f spacing and one SessionItem per list entry. Slots are data
 * 0xe, onUiEvent 0x70 and onClick 0x380, and the body is skipped under the same 0x93 == 146 rule.
 */
fun SessionList(data: List<*>, onUiEvent: Function1<Any?, Any?>, onClick: Function1<Any?, Any?>, composer: Composer?, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.V(-2025824912)
    val dirty = (if (composerImpl.h(data)) 4 else 2) or changed or (if (composerImpl.h(onUiEvent)) 32 else 16) or
        (if (composerImpl.h(onClick)) 256 else 128)
    if ((dirty and 0x93) == 146 && composerImpl.A()) {
        composerImpl.N()
    } else {
        val padding = 24f
        val listModifier = androidx.compose.foundation.layout.d_2.d(
            androidx.compose.foundation.layout.a_2.j(j0.o_2.a, padding), 1.0f
        )
        val columnPolicy = E.w_2.a(E.k_2.g(16f), j0.b.n, composerImpl, 6)
        val columnKey = composerImpl.P
        val columnLocals = composerImpl.m()
        val columnModifier = j0.a_2.c(composerImpl, listModifier)
        val nodeFactory = I0.j_2.b
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.g0()
        }
        W.d_2.U(composerImpl, columnPolicy, I0.j_2.g)
        W.d_2.U(composerImpl, columnLocals, I0.j_2.f)
        val setCompositeKeyHash = I0.j_2.j
        if (composerImpl.O || composerImpl.J() != columnKey) {
            t4.b.r(columnKey, composerImpl, columnKey, setCompositeKeyHash)
        }
        W.d_2.U(composerImpl, columnModifier, I0.j_2.d)
        composerImpl.T(-1839288943)
        // Every entry is cast to F6.c_2, so a list holding anything else throws ClassCastException
        // here.
        val size = data.size
        for (position in 0 until size) {
            // dirty shl 3 moves onUiEvent to 0x380 and onClick to 0x1c00, matching SessionItem's
            // slots. The 0x1f80 mask drops the shifted data bits, so SessionItem's data slot
            // arrives as 0 and it checks its item with f(data) itself.
            SessionItem(data[position] as F6.c_2, onUiEvent, onClick, composerImpl, dirty shl 3 and 0x1f80)
        }
        composerImpl.r(false)
        composerImpl.r(true)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = G6.i_2(changed, 3, data, onUiEvent, onClick)
    }
}

// Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
fun packFloats(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    // The low half is masked because toLong() sign-extends. -1f has raw bits 0xbf800000 and would
    // otherwise set all 32 high bits, wiping out first. Example: packFloats(1f, 2f) gives
    // 0x3f80000040000000.
    return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
}

/**
 * Passes three content lambdas to Bc.g_2.f. Each is built by e0.c_2.c with a fixed key, and
 * together they capture onUiEvent, planBuilder, the activity and topContentHeightDp. Slots are
 * screenHeightDp 0xe, topContentHeightDp 0x70, sectionBackgroundColor 0x380, planBuilder 0x1c00
 * and onUiEvent 0xe000. The body is skipped when dirty and 0x2493 equals 9362.
 */
fun PlanBackground(
    screenHeightDp: Float,
    topContentHeightDp: Float,
    sectionBackgroundColor: Long,
    planBuilder: d7.y_2,
    onUiEvent: Function1<Any?, Any?>,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.V(1633559599)
    val dirty = changed or (if (composerImpl.c(screenHeightDp)) 4 else 2) or (if (composerImpl.c(topContentHeightDp)) 32 else 16) or
        (if (composerImpl.e(sectionBackgroundColor)) 256 else 128) or (if (composerImpl.f(planBuilder)) 2048 else 1024) or
        (if (composerImpl.h(onUiEvent)) 16384 else 8192)
    if ((dirty and 0x2493) == 9362 && composerImpl.A()) {
        composerImpl.N()
    } else {
        // The activity comes from the Context found under V_2.b and is handed to the second
        // lambda.
        val activity = Y7.e_2.C(composerImpl.k(V_2.b) as Context)
        Bc.g_2.f(
            androidx.compose.foundation.layout.a_2.n(j0.o_2.a, 0.0f, screenHeightDp, 0.0f, 0.0f, 13)
                .g(androidx.compose.foundation.layout.d_2.c),
            sectionBackgroundColor,
            0.0f,
            null,
            e0.c_2.c(-1390796668, G7.n_2(4, onUiEvent), composerImpl),
            e0.c_2.c(-797307997, e7.e_2(planBuilder, onUiEvent, activity, topContentHeightDp), composerImpl),
            e0.c_2.c(229250379, G0_2(planBuilder, 6, onUiEvent), composerImpl),
            composerImpl,
            (dirty shr 3 and 0x70) or 0x1b6000,
            12
        )
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = e7.a_2(screenHeightDp, topContentHeightDp, sectionBackgroundColor, planBuilder, onUiEvent, changed)
    }
}

/**
 * Draws one list card: an image from data.d, the title b, the subtitle c and a progress track.
 * Slot checks run only when the caller left a slot empty. The data check runs when changed and 6
 * is 0, and the onClick check runs when changed and 0xc00 is 0. From SessionList, onClick already
 * arrives as 1024 or 2048, so h(onClick) is not called, while data arrives as 0 and is checked.
 */
fun SessionItem(data: F6.c_2, onUiEvent: Function1<Any?, Any?>, onClick: Function1<Any?, Any?>, composer: Composer?, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.V(-2023669248)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.f(data)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(onClick)) 2048 else 1024)
    }
    // 0x403 keeps bits 0, 1 and 10, and 1026 means bit 0 is clear, data has flag 2 and onClick has
    // flag 1024. The onUiEvent slot (0x380) plays no part in this test.
    if ((dirty and 0x403) == 1026 && composerImpl.A()) {
        composerImpl.N()
    } else {
        val baseModifier = j0.o_2.a
        val fullWidth = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f)
        val colorsLocal = C7.b.c
        val borderColor = (composerImpl.k(colorsLocal) as C7.a_2).f()
        val cornerRadius = 8f
        val cardModifier = M7.o_2.g(V7.t_2.f(fullWidth, 1f, borderColor, L.e_2.b(cornerRadius)), L.e_2.b(cornerRadius))
        composerImpl.T(1924839521)
        val dataChanged = dirty and 0xe
        // The click handler B6.A_2(1, onClick, data) is rebuilt when the onClick slot is 2048 or
        // the data slot is 4.
        val invalid = (if ((dirty and 0x1c00) == 2048) 1 else 0) or (if (dataChanged == 4) 1 else 0)
        var onCardClick = composerImpl.J()
        val empty = Composer.Empty
        if (invalid != 0 || onCardClick === empty) {
            onCardClick = B6.A_2(1, onClick, data)
            composerImpl.d0(onCardClick)
        }
        @Suppress("UNCHECKED_CAST")
        val clickAction = onCardClick as Function0<Unit>
        composerImpl.r(false)
        val clickableModifier = androidx.compose.foundation.a_2.e(7, cardModifier, null, clickAction, false)
        val spacing = 16f
        val rowModifier = androidx.compose.foundation.layout.a_2.l(clickableModifier, 0.0f, spacing, 1)
        val centerVertically = j0.b.l
        val rowPolicy = o0_2.b(E.k_2.a, centerVertically, composerImpl, 48)
        val rowKey = composerImpl.P
        val rowLocals = composerImpl.m()
        val rowNodeModifier = j0.a_2.c(composerImpl, rowModifier)
        val nodeFactory = I0.j_2.b
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.g0()
        }
        val setMeasurePolicy = I0.j_2.g
        W.d_2.U(composerImpl, rowPolicy, setMeasurePolicy)
        val setCompositionLocals = I0.j_2.f
        W.d_2.U(composerImpl, rowLocals, setCompositionLocals)
        val setCompositeKeyHash = I0.j_2.j
        if (composerImpl.O || composerImpl.J() != rowKey) {
            t4.b.r(rowKey, composerImpl, rowKey, setCompositeKeyHash)
        }
        val setModifier = I0.j_2.d
        W.d_2.U(composerImpl, rowNodeModifier, setModifier)
        E.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.n(baseModifier, spacing))
        android.support.v4.media.session.b.a(
            O7.b.z(data.d, composerImpl, 0), "",
            androidx.compose.foundation.layout.d_2.k(baseModifier, 80f), null, null, 0.0f, null, composerImpl, 432, 120
        )
        E.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.n(baseModifier, spacing))
        val columnPolicy = E.w_2.a(E.k_2.c, j0.b.n, composerImpl, 0)
        val columnKey = composerImpl.P
        val columnLocals = composerImpl.m()
        val columnModifier = j0.a_2.c(composerImpl, baseModifier)
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.g0()
        }
        W.d_2.U(composerImpl, columnPolicy, setMeasurePolicy)
        W.d_2.U(composerImpl, columnLocals, setCompositionLocals)
        if (composerImpl.O || composerImpl.J() != columnKey) {
            t4.b.r(columnKey, composerImpl, columnKey, setCompositeKeyHash)
        }
        W.d_2.U(composerImpl, columnModifier, setModifier)
        val title = data.b
        val typographyLocal = F7.b.a
        S0_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composerImpl.k(typographyLocal) as F7.a_2).g, composerImpl, 0, 65534)
        E.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.f(baseModifier, 4f))
        val subtitle = data.c
        val subtitleStyle = (composerImpl.k(typographyLocal) as F7.a_2).i
        S0_2.b(subtitle, null, (composerImpl.k(colorsLocal) as C7.a_2).k(), 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 0, 65530)
        val progressColor = (composerImpl.k(colorsLocal) as C7.a_2).b()
        val trackModifier = androidx.compose.foundation.a_2.b(
            M7.o_2.g(
                androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.d_2.f(
                        androidx.compose.foundation.layout.a_2.n(baseModifier, 0.0f, cornerRadius, spacing, 0.0f, 9), 12f
                    ),
                    1.0f
                ),
                L.e_2.a()
            ),
            (composerImpl.k(colorsLocal) as C7.a_2).f(),
            q0.r_2.a
        )
        composerImpl.T(502829956)
        // The draw handler H6.r_2 is rebuilt when e(progressColor) is true or the data slot is 4,
        // so a theme change or a new item both replace it.
        val progressInvalid = composerImpl.e(progressColor) or (dataChanged == 4)
        var drawProgress = composerImpl.J()
        if (progressInvalid || drawProgress === empty) {
            drawProgress = H6.r_2(0, progressColor, data)
            composerImpl.d0(drawProgress)
        }
        val drawAction = drawProgress as Function1<Any?, Any?>
        composerImpl.r(false)
        // The track passes its 12f value and the L.e_2.a() shape through nested modifiers, takes
        // the theme's f() color as background, and has the cached draw handler attached on top.
        // The box below has no children.
        val progressModifier = androidx.compose.ui.draw.a_2.c(trackModifier, drawAction)
        val boxPolicy = E.r_2.e(j0.b.b, false)
        val boxKey = composerImpl.P
        val boxLocals = composerImpl.m()
        val boxModifier = j0.a_2.c(composerImpl, progressModifier)
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.g0()
        }
        W.d_2.U(composerImpl, boxPolicy, setMeasurePolicy)
        W.d_2.U(composerImpl, boxLocals, setCompositionLocals)
        if (composerImpl.O || composerImpl.J() != boxKey) {
            t4.b.r(boxKey, composerImpl, boxKey, setCompositeKeyHash)
        }
        W.d_2.U(composerImpl, boxModifier, setModifier)
        // These three closes match the box, the text column and the row, in that order.
        composerImpl.r(true)
        composerImpl.r(true)
        composerImpl.r(true)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = B7.i_2(changed, 1, data, onUiEvent, onClick)
    }
}

/**
 * Builds the history screen. It shows a calendar block, a time-and-streak block, a header row with
 * a title and a button, then either one composable per history item or a hint, and finally a
 * trailing 56f spacer. Slots are calendarState 0xe, timeTrained 0x70, dailyStreak 0x380,
 * accountCreationMonth 0x1c00, sessionHistoryItems 0xe000 and onUiEvent 0x70000.
 */
fun HistoryContent(
    calendarState: d4.c_2,
    timeTrained: String,
    dailyStreak: String,
    accountCreationMonth: YearMonth,
    sessionHistoryItems: List<*>,
    onUiEvent: Function1<Any?, Any?>,
    composer: Composer?,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.V(-198451278)
    val dirty = changed or (if (composerImpl.f(calendarState)) 4 else 2) or (if (composerImpl.f(timeTrained)) 32 else 16) or
        (if (composerImpl.f(dailyStreak)) 256 else 128) or (if (composerImpl.h(accountCreationMonth)) 2048 else 1024) or
        (if (composerImpl.h(sessionHistoryItems)) 16384 else 8192) or (if (composerImpl.h(onUiEvent)) 131072 else 65536)
    // 0x12493 keeps bit 0 and the low bit of each of the six slots. 74898 (0x12492) means bit 0 is
    // clear and every check returned false.
    if ((dirty and 0x12493) == 74898 && composerImpl.A()) {
        composerImpl.N()
    } else {
        val baseModifier = j0.o_2.a
        val contentModifier = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f)
        val columnPolicy = E.w_2.a(E.k_2.c, j0.b.n, composerImpl, 0)
        val columnKey = composerImpl.P
        val columnLocals = composerImpl.m()
        val columnModifier = j0.a_2.c(composerImpl, contentModifier)
        val nodeFactory = I0.j_2.b
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.g0()
        }
        val setMeasurePolicy = I0.j_2.g
        W.d_2.U(composerImpl, columnPolicy, setMeasurePolicy)
        val setCompositionLocals = I0.j_2.f
        W.d_2.U(composerImpl, columnLocals, setCompositionLocals)
        val setCompositeKeyHash = I0.j_2.j
        if (composerImpl.O || composerImpl.J() != columnKey) {
            t4.b.r(columnKey, composerImpl, columnKey, setCompositeKeyHash)
        }
        val setModifier = I0.j_2.d
        W.d_2.U(composerImpl, columnModifier, setModifier)
        E.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.f(baseModifier, 32f))
        val shiftedDirty = dirty shr 3
        com.google.android.gms.internal.play_billing.B_2.e(
            null, calendarState, accountCreationMonth, onUiEvent, composerImpl,
            (dirty shl 3 and 0x70) or (shiftedDirty and 0x380) or (dirty shr 6 and 0x1c00)
        )
        val horizontalPadding = 24f
        E.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.f(baseModifier, horizontalPadding))
        // shiftedDirty and 0x7e moves timeTrained from 0x70 to 0xe and dailyStreak from 0x380 to
        // 0x70, their first and second positions in d4.f_2.b.
        d4.f_2.b(timeTrained, dailyStreak, composerImpl, shiftedDirty and 0x7e)
        val sectionSpacing = 16f
        E.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.f(baseModifier, sectionSpacing))
        val headerModifier = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f)
        val centerVertically = j0.b.l
        val rowPolicy = o0_2.b(E.k_2.a, centerVertically, composerImpl, 48)
        val rowKey = composerImpl.P
        val rowLocals = composerImpl.m()
        val rowModifier = j0.a_2.c(composerImpl, headerModifier)
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.g0()
        }
        W.d_2.U(composerImpl, rowPolicy, setMeasurePolicy)
        W.d_2.U(composerImpl, rowLocals, setCompositionLocals)
        if (composerImpl.O || composerImpl.J() != rowKey) {
            t4.b.r(rowKey, composerImpl, rowKey, setCompositeKeyHash)
        }
        W.d_2.U(composerImpl, rowModifier, setModifier)
        val historyTitle = P3.a_2.c0(composerImpl, 2131886674)
        val historyTitleStyle = F7.b.a((composerImpl.k(F7.b.a) as F7.a_2).h)
        S0_2.b(
            historyTitle, androidx.compose.foundation.layout.a_2.l(baseModifier, horizontalPadding, 0.0f, 2),
            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, historyTitleStyle, composerImpl, 48, 65532
        )
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
        }
        E.c_2.b(composerImpl, LayoutWeightElement(1.0f, true))
        val buttonLabel = P3.a_2.c0(composerImpl, 2131886118)
        val itemSpacing = 12f
        val buttonModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, itemSpacing, 4f)
        val colorsLocal = C7.b.c
        val buttonColor = (composerImpl.k(colorsLocal) as C7.a_2).b()
        composerImpl.T(-340974292)
        // The button handler A6.g_2(11, onUiEvent) depends only on onUiEvent, so only that slot's
        // 131072 flag forces a rebuild.
        val invalid = (dirty and 0x70000) == 131072
        var onButtonClick = composerImpl.J()
        if (invalid || onButtonClick === Composer.Empty) {
            onButtonClick = A6.g_2(11, onUiEvent)
            composerImpl.d0(onButtonClick)
        }
        @Suppress("UNCHECKED_CAST")
        val buttonAction = onButtonClick as Function0<Unit>
        composerImpl.r(false)
        M7.k_2.h(buttonLabel, buttonModifier, false, buttonColor, null, buttonAction, composerImpl, 390, 20)
        composerImpl.r(true)
        E.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.f(baseModifier, sectionSpacing))
        if (sessionHistoryItems.isNotEmpty()) {
            composerImpl.T(-303277809)
            // H6.u_2 items are followed by a 12f spacer and H6.s_2 items by a 16f spacer. The
            // H6.t_2.a entry gets no spacer, and its dirty shr 12 and 0x70 moves onUiEvent from
            // 0x70000 to 0x70, the second argument of H6.w_2.c.
            for (item in sessionHistoryItems) {
                if (item is H6.u_2) {
                    composerImpl.T(-1979935394)
                    H6.w_2.a(item, composerImpl, 0)
                    E.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.f(baseModifier, itemSpacing))
                    composerImpl.r(false)
                    continue
                }
                if (item is H6.s_2) {
                    composerImpl.T(-1979732902)
                    H6.w_2.b(item, null, composerImpl, 0)
                    E.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.f(baseModifier, sectionSpacing))
                    composerImpl.r(false)
                    continue
                }
                // An item that is neither of the two types and not equal to H6.t_2.a ends the call
                // with the exception from Q.x_2.n.
                if (item != H6.t_2.a) {
                    throw Q.x_2.n(composerImpl, -340965514, false)
                }
                composerImpl.T(-340950435)
                H6.w_2.c(null, onUiEvent, composerImpl, dirty shr 12 and 0x70)
                composerImpl.r(false)
            }
            composerImpl.r(false)
        } else {
            // An empty history list shows a single bordered hint text instead; its colors come
            // from the theme's h() and f().
            composerImpl.T(-302642681)
            val hintColor = (composerImpl.k(colorsLocal) as C7.a_2).h()
            S0_2.b(
                "Your history will appear here after your first session.",
                androidx.compose.foundation.layout.a_2.j(
                    V7.t_2.f(
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f), horizontalPadding, 0.0f, 2
                        ),
                        1f,
                        (composerImpl.k(colorsLocal) as C7.a_2).f(),
                        L.e_2.b(8f)
                    ),
                    sectionSpacing
                ),
                hintColor, 0L, null, 0L, c1.g_2(3), 0L, 0, false, 0, 0, null, composerImpl, 6, 130552
            )
            composerImpl.r(false)
        }
        E.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.f(baseModifier, 56f))
        composerImpl.r(true)
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = H6.q_2(calendarState, timeTrained, dailyStreak, accountCreationMonth, sessionHistoryItems, onUiEvent, changed)
    }
}

/**
 * Shows a loading indicator centered in a filled box while status is LOADING. Otherwise it shows a
 * column with a back control, a title, provided-value content from r6.b.a, and Manage and Explore
 * buttons. An ERROR status adds Jd.a_2.c after that column. The state slot is always computed,
 * while onUIEvent (0x30) and backButtonTapped (0x180) are checked only when changed leaves them
 * empty.
 */
fun SubscriptionScreen(state: r6.l_2, onUIEvent: Function1<Any?, Any?>, backButtonTapped: Function0<Unit>, composer: Composer?, changed: Int) {
    val rectangleShape = q0.r_2.a
    val status = state.a
    val composerImpl = composer as ComposerImpl
    composerImpl.V(593717392)
    var dirty = (if (composerImpl.f(state)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onUIEvent)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(backButtonTapped)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composerImpl.A()) {
        composerImpl.N()
    } else {
        val loading = r6.r_2.LOADING
        val baseModifier = j0.o_2.a
        if (status == loading) {
            composerImpl.T(-1412840362)
            val fillMaxSize = androidx.compose.foundation.layout.d_2.c
            val colorsLocal = B7.g_2.c
            val backgroundModifier = androidx.compose.foundation.a_2.b(fillMaxSize, (composerImpl.k(colorsLocal) as B7.a_2).f(), rectangleShape)
            val boxPolicy = E.r_2.e(j0.b.b, false)
            val boxKey = composerImpl.P
            val boxLocals = composerImpl.m()
            val boxModifier = j0.a_2.c(composerImpl, backgroundModifier)
            val nodeFactory = I0.j_2.b
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.g0()
            }
            W.d_2.U(composerImpl, boxPolicy, I0.j_2.g)
            W.d_2.U(composerImpl, boxLocals, I0.j_2.f)
            val setCompositeKeyHash = I0.j_2.j
            if (composerImpl.O || composerImpl.J() != boxKey) {
                t4.b.r(boxKey, composerImpl, boxKey, setCompositeKeyHash)
            }
            W.d_2.U(composerImpl, boxModifier, I0.j_2.d)
            u1_2.a(
                androidx.compose.foundation.layout.b.a.a(baseModifier, j0.b.f),
                (composerImpl.k(colorsLocal) as B7.a_2).a(), 0.0f, 0L, 0, composerImpl, 0
            )
            composerImpl.r(true)
            composerImpl.r(false)
        } else {
            composerImpl.T(-1412417801)
            val fillMaxSize = androidx.compose.foundation.layout.d_2.c
            val colorsLocal = B7.g_2.c
            val backgroundModifier = androidx.compose.foundation.a_2.b(fillMaxSize, (composerImpl.k(colorsLocal) as B7.a_2).f(), rectangleShape)
            val columnPolicy = E.w_2.a(E.k_2.c, j0.b.n, composerImpl, 0)
            val columnKey = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnModifier = j0.a_2.c(composerImpl, backgroundModifier)
            val nodeFactory = I0.j_2.b
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.g0()
            }
            W.d_2.U(composerImpl, columnPolicy, I0.j_2.g)
            W.d_2.U(composerImpl, columnLocals, I0.j_2.f)
            val setCompositeKeyHash = I0.j_2.j
            if (composerImpl.O || composerImpl.J() != columnKey) {
                t4.b.r(columnKey, composerImpl, columnKey, setCompositeKeyHash)
            }
            W.d_2.U(composerImpl, columnModifier, I0.j_2.d)
            composerImpl.T(481526856)
            // The back handler q6.j_2(backButtonTapped, 1) is rebuilt only when the
            // backButtonTapped slot holds 256.
            val backInvalid = (dirty and 0x380) == 256
            var onBack = composerImpl.J()
            val empty = Composer.Empty
            if (backInvalid || onBack === empty) {
                onBack = q6.j_2(backButtonTapped, 1)
                composerImpl.d0(onBack)
            }
            @Suppress("UNCHECKED_CAST")
            val backAction = onBack as Function0<Unit>
            composerImpl.r(false)
            // Two values are provided to the content block: the theme's t color wrapped in q0.w_2
            // under h0_2.a, and typography i under L2_2.a. The 56 passed to W.d_2.b goes with
            // these two entries.
            val providedValues = arrayOfNulls<i0_2>(2)
            M7.o_2.c(null, null, null, null, backAction, composerImpl, 6, 15)
            E.c_2.b(composerImpl, E.z_2.a(baseModifier, 0.8f))
            val title = P3.a_2.c0(composerImpl, 2131886148)
            val titleModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, 32f, 0.0f, 2)
            val typographyLocal = N2_2.b
            val titleStyle = (composerImpl.k(typographyLocal) as M2_2).b
            L2_2.b(title, titleModifier, 0L, c.a_2.s(20), null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 3120, 0, 65524)
            E.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.f(baseModifier, 16f))
            val contentColorLocal = h0_2.a
            val textColor = ((composerImpl.k(colorsLocal) as B7.a_2).t.value as q0.w_2).a
            providedValues[0] = contentColorLocal.a(q0.w_2(textColor))
            providedValues[1] = L2_2.a.a((composerImpl.k(typographyLocal) as M2_2).i)
            W.d_2.b(providedValues, r6.b.a, composerImpl, 56)
            E.c_2.b(composerImpl, E.z_2.a(baseModifier, 1.0f))
            val buttonPadding = 24f
            val buttonModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, buttonPadding, 0.0f, 2)
            composerImpl.T(481614716)
            // The Manage, Explore and error handlers all depend only on onUIEvent. They share this
            // slot test, and each keeps its own cached handler with a distinct selector (11, 12,
            // 7).
            val eventChanged = dirty and 0x70
            val manageInvalid = eventChanged == 32
            var onManage = composerImpl.J()
            if (manageInvalid || onManage === empty) {
                onManage = e7.l_2(11, onUIEvent)
                composerImpl.d0(onManage)
            }
            @Suppress("UNCHECKED_CAST")
            val manageAction = onManage as Function0<Unit>
            composerImpl.r(false)
            xd.d_2.d("Manage Subscription", buttonModifier, false, manageAction, composerImpl, 438, 4)
            composerImpl.T(481620465)
            val exploreInvalid = eventChanged == 32
            var onExplore = composerImpl.J()
            if (exploreInvalid || onExplore === empty) {
                onExplore = e7.l_2(12, onUIEvent)
                composerImpl.d0(onExplore)
            }
            @Suppress("UNCHECKED_CAST")
            val exploreAction = onExplore as Function0<Unit>
            composerImpl.r(false)
            xd.l_2.b("Explore Tranquil", null, false, exploreAction, composerImpl, 54, 6)
            E.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.f(baseModifier, buttonPadding))
            composerImpl.r(true)
            // The error block comes after the r(true) that ends the column. It is therefore
            // emitted beside the column rather than inside it, and the normal content stays
            // visible under an ERROR status.
            if (status == r6.r_2.ERROR) {
                composerImpl.T(-461097672)
                val errorInvalid = eventChanged == 32
                var onErrorEvent = composerImpl.J()
                if (errorInvalid || onErrorEvent === empty) {
                    onErrorEvent = F6.j_2(7, onUIEvent)
                    composerImpl.d0(onErrorEvent)
                }
                val errorAction = onErrorEvent as Function1<Any?, Any?>
                composerImpl.r(false)
                Jd.a_2.c(null, errorAction, composerImpl, 6)
            }
            composerImpl.r(false)
        }
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = B7.i_2(changed, 3, state, onUIEvent, backButtonTapped)
    }
}

/**
 * Shows an optional heading and then four icon-and-text rows. style uses the 0x70 slot (32 or 16)
 * even though it is the first parameter, and the 0x11 == 16 test needs bit 0 clear and bit 4 set.
 */
fun ValuePropsSection(style: String?, composer: Composer?, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.V(1188063948)
    val dirty = changed or (if (composerImpl.f(style)) 32 else 16)
    if ((dirty and 0x11) == 16 && composerImpl.A()) {
        composerImpl.N()
    } else {
        val horizontalPadding = 48f
        val baseModifier = j0.o_2.a
        E.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.f(baseModifier, horizontalPadding))
        composerImpl.T(1845214807)
        if (style != null) {
            val titleStyle = (composerImpl.k(F7.b.a) as F7.a_2).c
            val titlePadding = 24f
            S0_2.b(
                style, androidx.compose.foundation.layout.a_2.l(baseModifier, titlePadding, 0.0f, 2),
                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, (dirty shr 3 and 0xe) or 0x30, 65532
            )
            E.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.f(baseModifier, titlePadding))
        }
        composerImpl.r(false)
        // Each entry pairs an icon key with its description
        val valueProps = yc.n_2.i0(
            *arrayOf(
                Pair<*, *>("stone_pile", "400+ personalized meditations"),
                Pair<*, *>("moon", "Science-backed sleep help"),
                Pair<*, *>("target", "Music proven to boost focus"),
                Pair<*, *>("not", "Ad-free membership")
            )
        )
        composerImpl.T(1845231072)
        val size = valueProps.size
        var position = 0
        while (position < size) {
            val valueProp = valueProps[position] as Pair<*, *>
            val centerVertically = j0.b.l
            val rowModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0f), horizontalPadding, 12f
            )
            val rowPolicy = o0_2.b(E.k_2.a, centerVertically, composerImpl, 48)
            val rowKey = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowNodeModifier = j0.a_2.c(composerImpl, rowModifier)
            val nodeFactory = I0.j_2.b
            composerImpl.X()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.g0()
            }
            W.d_2.U(composerImpl, rowPolicy, I0.j_2.g)
            W.d_2.U(composerImpl, rowLocals, I0.j_2.f)
            val setCompositeKeyHash = I0.j_2.j
            if (composerImpl.O || composerImpl.J() != rowKey) {
                t4.b.r(rowKey, composerImpl, rowKey, setCompositeKeyHash)
            }
            W.d_2.U(composerImpl, rowNodeModifier, I0.j_2.d)
            // b holds the icon key and c the label. Keys other than the four listed fall through
            // to the else drawable, so adding a row with a new key shows that default icon until a
            // branch is added.
            val iconName = valueProp.b as String
            composerImpl.T(7806028)
            val icon = when (iconName) {
                "target" -> {
                    composerImpl.T(-1188372080)
                    val painter = O7.b.z(2131231366, composerImpl, 6)
                    composerImpl.r(false)
                    painter
                }
                "not" -> {
                    composerImpl.T(-1188368595)
                    val painter = O7.b.z(2131231359, composerImpl, 6)
                    composerImpl.r(false)
                    painter
                }
                "moon" -> {
                    composerImpl.T(-1188370290)
                    val painter = O7.b.z(2131231352, composerImpl, 6)
                    composerImpl.r(false)
                    painter
                }
                "stone_pile" -> {
                    composerImpl.T(-1188374060)
                    val painter = O7.b.z(2131231365, composerImpl, 6)
                    composerImpl.r(false)
                    painter
                }
                else -> {
                    composerImpl.T(-1188366960)
                    val painter = O7.b.z(2131230869, composerImpl, 6)
                    composerImpl.r(false)
                    painter
                }
            }
            composerImpl.r(false)
            // position is incremented before the description is built, so the first row passes 1
            // and the fourth passes 4.
            position++
            val iconDescription = j.e_2.h(position, "value prop ")
            val colorsLocal = C7.b.c
            L_2.a(
                icon, iconDescription, null,
                C7.b.a(composerImpl.k(colorsLocal) as C7.a_2, (composerImpl.k(colorsLocal) as C7.a_2).c(), B7.h_2.v),
                composerImpl, 0, 4
            )
            E.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.n(baseModifier, 16f))
            S0_2.b(
                valueProp.c as String, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (composerImpl.k(F7.b.a) as F7.a_2).h, composerImpl, 0, 65534
            )
            composerImpl.r(true)
        }
        composerImpl.r(false)
        E.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.f(baseModifier, 24f))
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = e7.c_2(style, changed)
    }
}

// Returns the task's result right away when it is complete, otherwise suspends until it completes.
fun awaitTask(task: y9.o_2, continuation: qb.p_2): Any? {
    // When j() is true the result is returned at once. A non-null g() is thrown first, so a task
    // with both an error and a true d flag throws its error rather than CancellationException.
    if (task.j()) {
        val exception = task.g()
        if (exception != null) {
            throw exception
        }
        if (task.d) {
            throw CancellationException("Task $task was cancelled normally.")
        }
        return task.h()
    }
    // On the suspending path, a Vc.k_2 is built around the continuation, p() is called, and G1.l_2
    // wrapping it is registered on the task with gd.a_2.b; o() then produces the return value.
    val cancellable = Vc.k_2(1, Z8.a_2.t(continuation))
    cancellable.p()
    task.n(gd.a_2.b, G1.l_2(cancellable))
    return cancellable.o()
}

/**
 * The order of tests sets priority. First comes current with the theme's a flag true, giving b().
 * Then current alone gives c(), and selected alone gives C7.b.b.g(), read without going through k.
 * Anything else gives the theme's g(). Example: isCurrent false and isSelected true yield
 * C7.b.b.g() whatever a holds.
 */
fun getProgressColor(isCurrent: Boolean, isSelected: Boolean, composer: Composer?): Long {
    val composerImpl = composer as ComposerImpl
    composerImpl.T(1043859642)
    composerImpl.T(-1323378515)
    val useAlternate = if (isCurrent && ((composerImpl.k(C7.b.c) as C7.a_2).a.value as Boolean)) 1 else 0
    composerImpl.r(false)
    val color: Long
    if (useAlternate != 0) {
        composerImpl.T(-1323376779)
        color = (composerImpl.k(C7.b.c) as C7.a_2).b()
        composerImpl.r(false)
    } else if (isCurrent) {
        composerImpl.T(-1323375369)
        color = (composerImpl.k(C7.b.c) as C7.a_2).c()
        composerImpl.r(false)
    } else if (isSelected) {
        composerImpl.T(-1323373769)
        composerImpl.r(false)
        color = C7.b.b.g()
    } else {
        composerImpl.T(-1323372425)
        color = (composerImpl.k(C7.b.c) as C7.a_2).g()
        composerImpl.r(false)
    }
    composerImpl.r(false)
    return color
}

/**
 * Valid indexes are 0 through size - 1. With size 3, index 3 throws IndexOutOfBoundsException, and
 * with size 0 every index throws.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException(A0.a_2.h("index: ", index, size, ", size: "))
    }
}

/**
 * Unlike checkElementIndex, index may equal size, since it names a position between elements. With
 * size 3, index 3 passes and 4 throws.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(A0.a_2.h("index: ", index, size, ", size: "))
    }
}

/**
 * Bounds are checked before order. (-1, 2, 5) and (0, 6, 5) throw IndexOutOfBoundsException, while
 * (6, 2, 5) passes the first test and throws IllegalArgumentException because 6 > 2. Equal indexes
 * such as (2, 2, 5) describe an empty range and pass.
 */
fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException(
            A0.a_2.l(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: ").append(size).toString()
        )
    }
    if (fromIndex > toIndex) {
        throw IllegalArgumentException(A0.a_2.h("fromIndex: ", fromIndex, toIndex, " > toIndex: "))
    }
}

// Builds a typed credential from the bundle; falls back to a generic credential when parsing fails.
fun credentialFromBundle(data: Bundle, type: String): C3.F_2 {
    // Only FrameworkClassParsingException reaches this outer catch, which turns it into the
    // generic G1.v_2(type, data). Any other exception propagates to the caller.
    try {
        when (type) {
            "androidx.credentials.TYPE_DIGITAL_CREDENTIAL" -> {
                // A missing request JSON fails the !! check, and empty or unparsable JSON throws
                // IllegalArgumentException. The inner catch converts both into
                // FrameworkClassParsingException, so these cases end in the generic credential,
                // not an error.
                try {
                    val requestJson = data.getString("androidx.credentials.BUNDLE_KEY_REQUEST_JSON")!!
                    val credential = G1.w_2("androidx.credentials.TYPE_DIGITAL_CREDENTIAL", data, 0)
                    if (requestJson.length != 0) {
                        try {
                            JSONObject(requestJson)
                            return credential
                        } catch (e: Exception) {
                        }
                    }
                    throw IllegalArgumentException("credentialJson must not be empty, and must be a valid JSON")
                } catch (e: Exception) {
                    throw FrameworkClassParsingException()
                }
            }
            "androidx.credentials.TYPE_RESTORE_CREDENTIAL" -> {
                // This branch has no inner catch. A missing response throws NoCredentialException
                // to the caller, and empty or invalid JSON throws IllegalArgumentException out of
                // this function.
                val responseJson = data.getString("androidx.credentials.BUNDLE_KEY_GET_RESTORE_CREDENTIAL_RESPONSE")
                    ?: throw NoCredentialException("The device does not contain a restore credential.")
                val credential = G1.w_2("androidx.credentials.TYPE_RESTORE_CREDENTIAL", data, 0)
                if (responseJson.length != 0) {
                    try {
                        JSONObject(responseJson)
                        return credential
                    } catch (e: Exception) {
                    }
                }
                throw IllegalArgumentException("authenticationResponseJson must not be empty, and must be a valid JSON")
            }
            "android.credentials.TYPE_PASSWORD_CREDENTIAL" -> {
                // A missing id or password fails the !! checks and is converted, so the result
                // falls back to the generic credential.
                try {
                    val id = data.getString("androidx.credentials.BUNDLE_KEY_ID")
                    val password = data.getString("androidx.credentials.BUNDLE_KEY_PASSWORD")
                    return G1.C_2(id!!, password!!, data)
                } catch (e: Exception) {
                    throw FrameworkClassParsingException()
                }
            }
            "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL" -> {
                // A missing response JSON falls back to the generic credential. A present string
                // is not parsed here.
                try {
                    val responseJson = data.getString("androidx.credentials.BUNDLE_KEY_AUTHENTICATION_RESPONSE_JSON")
                    return G1.w_2(responseJson!!, data)
                } catch (e: Exception) {
                    throw FrameworkClassParsingException()
                }
            }
            else -> throw FrameworkClassParsingException()
        }
    } catch (e: FrameworkClassParsingException) {
        return G1.v_2(type, data)
    }
}

// Deletes everything below the directory; the first failure is rethrown after all children were tried.
fun deleteContents(fileSystem: Cd.m, directory: Cd.x_2) {
    // A directory that cannot be listed with FileNotFoundException counts as already empty, and
    // the call returns quietly.
    val children = try {
        fileSystem.g(directory)
    } catch (e: FileNotFoundException) {
        return
    }
    var firstError: IOException? = null
    for (child in children) {
        val path = child as Cd.x_2
        try {
            // Children for which h(path).c is true are emptied recursively before d(path) is
            // called on them. A failure inside that recursion is caught here as well, so the
            // remaining siblings are still processed.
            if (fileSystem.h(path).c) {
                deleteContents(fileSystem, path)
            }
            fileSystem.d(path)
        } catch (e: IOException) {
            if (firstError == null) {
                firstError = e
            }
        }
    }
    // Only the first IOException is rethrown; later ones are dropped. The directory passed in is
    // never passed to d itself.
    if (firstError != null) {
        throw firstError
    }
}

// First session not yet completed, or the plan's current session when all are done.
fun Plan.nextSession(): Session {
    // Example: completion flags [true, false, false] return the second session. An empty list, or
    // one where every session is done, returns currentSession.
    val sessions = this.sessions
    val size = sessions.size
    var position = 0
    var found: Session?
    do {
        if (position >= size) {
            found = null
            break
        }
        found = sessions[position]
        position++
    } while (found!!.hasBeenCompleted)
    return found ?: this.currentSession
}

// Index of the first session not yet completed, or the plan's current index when all are done.
fun Plan.nextSessionIndex(): Int {
    val sessions = this.sessions
    val size = sessions.size
    // index counts the completed sessions passed over, so it equals the position of the first
    // incomplete one. Example: [true, true, false] gives 2. It is set to -1 only when the list
    // runs out, which sends the call to currentSessionIndex.
    var index = 0
    var position = 0
    while (true) {
        if (position >= size) {
            index = -1
            break
        }
        val session = sessions[position]
        position++
        if (!session.hasBeenCompleted) {
            break
        }
        index++
    }
    if (index >= 0) {
        return index
    }
    return this.currentSessionIndex
}

/**
 * Reverses toJson. JSONObject becomes a LinkedHashMap through toMap, JSONArray becomes an
 * ArrayList with each element converted, BigDecimal becomes Double, and JSONObject.NULL becomes
 * null. Anything else is returned as is. Example: [1, null] in JSON becomes a list holding 1 and a
 * Kotlin null.
 */
fun fromJson(value: Any?): Any? {
    if (value is JSONObject) {
        return value.toMap()
    }
    if (value is JSONArray) {
        val list = ArrayList<Any?>()
        val length = value.length()
        for (index in 0 until length) {
            list.add(fromJson(value.get(index)))
        }
        return list
    }
    if (value is BigDecimal) {
        return value.toDouble()
    }
    return if (value == JSONObject.NULL) null else value
}

/**
 * Walks down the baseContext chain of ContextWrapper layers until it finds an Application. A chain
 * that ends at a non-wrapper or at a null baseContext without meeting one throws
 * IllegalStateException.
 */
fun getApplication(context: Context): Application {
    if (context is Application) {
        return context
    }
    var current: Context? = context
    while (current is ContextWrapper) {
        current = current.baseContext
        if (current is Application) {
            return current
        }
    }
    throw IllegalStateException("Could not find an Application in the given context: $context")
}

/**
 * Only STAGING gets the staging client id; every other env value, including any added later, gets
 * the production one.
 */
fun googleClientId(env: V5.p_2): String {
    if (env == V5.p_2.STAGING) {
        return "STAGING_GOOGLE_CLIENT_ID.apps.googleusercontent.com"
    }
    return "PRODUCTION_GOOGLE_CLIENT_ID.apps.googleusercontent.com"
}

// True when neither of the two packed floats is infinite or NaN.
fun isFinite(packed: Long): Boolean {
    // The mask keeps the 8 exponent bits of each float. XOR with the same mask turns a half to
    // zero exactly when its exponent is all ones, which is the case for infinity and NaN.
    val exponents = (packed and 0x7f8000007f800000L) xor 0x7f8000007f800000L
    // This is the zero-lane test on two 32-bit lanes, with 4294967297 being 0x100000001. Each
    // lane's top bit is already clear, so lane - 1 sets that bit only when the lane was zero.
    // Example: packFloats(1f, infinity) leaves the low lane at 0, the test is nonzero, and the
    // result is false.
    return (exponents.inv() and (exponents - 4294967297L) and (0x8000000080000000uL).toLong()) == 0L
}

// The unspecified value is stored as a pair of NaNs.
fun isSpecified(packed: Long): Boolean {
    // The 0x7fffffff7fffffff mask clears both sign bits, so both sign variants of each half
    // compare equal to the constant.
    return (packed and 0x7fffffff7fffffffL) != 9205357640488583168L
}

/**
 * The exact negation of isSpecified, using the same mask and constant.
 */
fun isUnspecified(packed: Long): Boolean {
    return (packed and 0x7fffffff7fffffffL) == 9205357640488583168L
}

/**
 * Example "HTTP/1.1 200 OK": character 8 is a space and minor digit '1' selects HTTP_1_1. The code
 * comes from substring(9, 12), giving "200", and the message from index 13, giving "OK". For "ICY
 * 200 OK" the code starts at 4 and the protocol stays HTTP_1_0.
 */
fun parseStatusLine(statusLine: String): B2.o_2 {
    val isHttp1 = Tc.q_2.S(statusLine, "HTTP/1.", false)
    var protocol = pd.v_2.HTTP_1_0
    val codeStart: Int
    if (isHttp1) {
        codeStart = 9
        if (statusLine.length < 9 || statusLine[8] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        // Any minor digit other than 0 or 1 throws. For example "HTTP/1.2 200 OK" is rejected.
        val minorVersion = statusLine[7] - '0'
        if (minorVersion != 0) {
            if (minorVersion != 1) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            protocol = pd.v_2.HTTP_1_1
        }
    } else {
        if (!Tc.q_2.S(statusLine, "ICY ", false)) {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        codeStart = 4
    }
    val codeEnd = codeStart + 3
    if (statusLine.length < codeEnd) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    val code = try {
        Integer.parseInt(statusLine.substring(codeStart, codeEnd))
    } catch (e: NumberFormatException) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    val message: String
    // A line that ends right after the code, such as "HTTP/1.0 404", gets an empty message.
    // Otherwise the code must be followed by a space, and the message starts one character after
    // it.
    if (statusLine.length > codeEnd) {
        if (statusLine[codeEnd] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        message = statusLine.substring(codeStart + 4)
    } else {
        message = ""
    }
    return B2.o_2(protocol, code, message)
}
