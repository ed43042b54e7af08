/*
 * Picks, by mode, one of many unrelated producers, each casting source to the type its branch
 * expects; a source of the wrong type throws ClassCastException. Many modes call source as a
 * function and cast the result to ViewModelStoreOwner. Others return a fragment or its arguments,
 * format a log message, swap an atomic reference, save a holder's value, build a serializer
 * descriptor, check a popup or run pending scope-map callbacks. The only fields are mode and
 * source, so each call computes its result afresh.
 */
package app.fenvivo

import R.b1_2
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.Y_2
import b5.B_2
import b5.y_2
import com.dalnolix.geonosis.features.authentication.forgotPassword.ForgotPasswordFragment
import com.dalnolix.geonosis.features.purchases.screens.purchase_completed.PurchaseCompletedFragment
import com.dalnolix.geonosis.features.recommended_plan.redesign.MivoViaFragment
import com.dalnolix.geonosis.features.settings.HelpFragment
import com.dalnolix.geonosis.features.settings.SettingsFragment
import h0.v_2
import h0.w_2
import java.util.concurrent.atomic.AtomicReference

// Several small producers share this class; mode selects which one runs.
class ProviderDelegate(
    private val mode: Int,
    private val source: Any
) : () -> Any? {

    override fun invoke(): Any? {
        return when (mode) {
            // The cast happens right after source is called, so a factory returning something else
            // fails here, not where the owner is used.
            0 -> {
                (source as () -> Any?).invoke() as ViewModelStoreOwner
            }
            1 -> {
                (source as () -> Any?).invoke() as ViewModelStoreOwner
            }
            2 -> {
                (source as () -> Any?).invoke() as ViewModelStoreOwner
            }
            3 -> {
                (source as () -> Any?).invoke() as ViewModelStoreOwner
            }
            4 -> {
                Y_2.h(source as ViewModelStoreOwner)
            }
            5 -> {
                val span = source as b1.b
                val sizeState = span.d
                // Returns null when the size value's a equals the constant or when p0.f_2.f
                // accepts it; only otherwise is span.b.A called.
                if ((sizeState.value as p0.f_2).a == 9205357640488583168L ||
                    p0.f_2.f((sizeState.value as p0.f_2).a)
                ) {
                    null
                } else {
                    span.b.A((sizeState.value as p0.f_2).a)
                }
            }
            // Modes 6 through 9 only build message text from a field of source.
            6 -> {
                "Segment bucket is null, returning default variant ${(source as B_2).c}."
            }
            7 -> {
                "Bucketing hit allocation and distribution, returning variant ${(source as b5.q_2).a}."
            }
            8 -> {
                "Flag ${(source as y_2).a_3} evaluation returned a null result."
            }
            9 -> {
                "Evaluation completed. ${source as LinkedHashMap<*, *>}"
            }
            10 -> {
                (source as () -> Any?).invoke() as ViewModelStoreOwner
            }
            11 -> {
                // getAndSet swaps the value atomically, so if two calls race only one receives the
                // previous value and calls b on it. A null previous value is skipped.
                val previous = (source as AtomicReference<Any?>).getAndSet(ic.c_2.INSTANCE) as fc.b?
                previous?.b()
                Unit
            }
            12 -> {
                (source as () -> Any?).invoke() as ViewModelStoreOwner
            }
            13 -> {
                (source as () -> Any?).invoke() as ViewModelStoreOwner
            }
            14 -> {
                (source as PurchaseCompletedFragment).arguments
                    ?: throw IllegalStateException(
                        "Fragment ${(source as PurchaseCompletedFragment)} has null arguments"
                    )
            }
            15 -> {
                val holder = source as g0.b
                val saver = holder.b
                // The check runs before saver.g, so nothing is saved when holder.e is unset.
                val value = holder.e ?: throw IllegalArgumentException("Value should be initialized")
                saver.g(holder, value)
            }
            16 -> {
                (source as () -> Any?).invoke() as ViewModelStoreOwner
            }
            17 -> {
                source as MivoViaFragment
            }
            18 -> {
                (source as () -> Any?).invoke() as ViewModelStoreOwner
            }
            19 -> {
                // Runs each scope map's callback for every element of its set, then clears the set;
                // repeats while w_2.a reports more work.
                do {
                    val observer = source as w_2
                    // Locking on observer.f keeps passes from running at the same time on
                    // different threads. Because the lock is reentrant, the c flag is what stops a
                    // nested pass on the same thread.
                    synchronized(observer.f) {
                        if (!observer.c) {
                            observer.c = true
                            try {
                                val scopeMaps = observer.f
                                val size = scopeMaps.d
                                if (size > 0) {
                                    val content = scopeMaps.b
                                    var index = 0
                                    do {
                                        val scopeMap = content[index] as v_2
                                        val invalidated = scopeMap.g
                                        val onChanged = scopeMap.a
                                        val elements = invalidated.b
                                        val metadata = invalidated.a
                                        // Metadata holds one long per group of eight slots. With
                                        // fewer than two longs, lastIndex is negative and nothing
                                        // is scanned.
                                        val lastIndex = metadata.size - 2
                                        if (lastIndex >= 0) {
                                            var group = 0
                                            while (true) {
                                                var word = metadata[group]
                                                // When the masked word equals the constant, the
                                                // whole group is skipped without visiting its bytes.
                                                if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                                    // Example: with lastIndex 2, group 0 gives
                                                    // (0-2).inv() = 1, ushr 31 = 0, so count is 8; group
                                                    // 2 gives (0).inv() = -1, ushr 31 = 1, so count is
                                                    // 7.
                                                    val count = 8 - ((group - lastIndex).inv() ushr 31)
                                                    for (slot in 0 until count) {
                                                        // Each byte of word stands for one slot. A low byte
                                                        // below 128 sends element group*8+slot to onChanged,
                                                        // and shifting by 8 brings the next slot's byte
                                                        // down.
                                                        if ((word and 0xffL) < 128L) {
                                                            onChanged.invoke(elements[(group shl 3) + slot])
                                                        }
                                                        word = word shr 8
                                                    }
                                                    // Only the last group gets a count below 8, so this
                                                    // ends the scan.
                                                    if (count != 8) {
                                                        break
                                                    }
                                                }
                                                if (group == lastIndex) {
                                                    break
                                                }
                                                group++
                                            }
                                        }
                                        // If onChanged throws, this call is skipped and the
                                        // exception leaves the loop; the finally still resets c.
                                        invalidated.b()
                                        index++
                                    } while (index < size)
                                }
                            } finally {
                                observer.c = false
                            }
                        }
                    }
                } while (w_2.a(source as w_2))
                Unit
            }
            20 -> {
                (source as () -> Any?).invoke() as ViewModelStoreOwner
            }
            21 -> {
                source as ForgotPasswordFragment
            }
            22 -> {
                (source as () -> Any?).invoke() as ViewModelStoreOwner
            }
            23 -> {
                (source as HelpFragment).arguments
                    ?: throw IllegalStateException(
                        "Fragment ${(source as HelpFragment)} has null arguments"
                    )
            }
            24 -> {
                source as SettingsFragment
            }
            25 -> {
                (source as () -> Any?).invoke() as ViewModelStoreOwner
            }
            26 -> {
                val serializer = source as hd.c_2
                // Builds a descriptor with the polymorphic serial name, kind jd.c_2.i and an empty
                // jd.g_2 array; jd.b then combines it with serializer.a.
                val descriptor = k8.a_2.u(
                    "kotlinx.serialization.Polymorphic",
                    jd.c_2.i,
                    arrayOf<jd.g_2>(),
                    b1_2(16, serializer)
                )
                val baseClass = serializer.a
                jd.b(descriptor, baseClass)
            }
            // Only the first element is used, and an empty list throws IndexOutOfBoundsException.
            27 -> {
                ((source as ArrayList<*>)[0] as Rc.k_2).g()
            }
            28 -> {
                val popup = source as i1.s_2
                // True only when the coordinates exist, l() accepts them and the popup's content
                // size is non-null.
                val coordinates = i1.s_2.h(popup)
                (if (coordinates == null || !coordinates.l()) null else coordinates) != null &&
                    popup.getPopupContentSize_bOM6tXw() != null
            }
            else -> {
                (source as () -> Any?).invoke() as ViewModelStoreOwner
            }
        }
    }
}
