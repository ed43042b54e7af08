/*
 * Gathers unrelated helpers around a kotlinx.serialization encoder base. AbstractEncoder routes
 * every primitive and element write into encodeValue, with element writes calling
 * encodeElementMarker first, so a subclass only overrides those two hooks; by default all values
 * and null are rejected with SerializationException. Its companion holds Compose screens for the
 * banner, tab bar, main screen and rules sheet, and each of them folds its arguments into dirty
 * bit sets and caches actions and effects in composer slots. It also packs and checks layout
 * constraints in one Long, pads ellipsized text lines, reads SQLite index and foreign-key rows,
 * prepares a model file on disk, and validates list indexes.
 */
package app.home.compose

import A6.A0_2
import A6.B0_2
import A6.C0_2
import A6.D0_2
import A6.D1_2
import A6.F0
import A6.F1_2
import A6.L0_2
import A6.M0_2
import A6.P_2
import A6.R0_2
import A6.T0_2
import A6.s1
import A6.z0_2
import B2.e0_2
import E.W_2
import E.r0_2
import M6.t1_2
import R.E0_2
import R.U1_2
import R.f1_2
import R.g1
import R.h1_2
import R.u1_2
import R0.G_2
import W.c0_2
import android.content.Context
import android.content.ContextWrapper
import android.database.Cursor
import android.graphics.Paint
import android.os.Build
import android.text.Layout
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.l0_2
import com.dalnolix.geonosis.features.home.BottomNavItem
import com.dalnolix.geonosis.features.home.HomeState
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.TreeMap
import kotlinx.serialization.SerializationException
import org.json.JSONException
import org.json.JSONObject
import v3.Q_2
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.ComposerImpl
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import kotlin.jvm.functions.Function1
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Subclasses supply encodeValue and, if they need element positions, encodeElementMarker. The
 * begin methods a and f return this same instance, so nested structures and inline values all go
 * through one encoder, and c ends a structure without doing anything.
 */
abstract class AbstractEncoder : kd.d_2, kd.b {
    /**
     * Null has no default encoding. A subclass that accepts nulls must override e, or any null
     * that reaches it fails with this SerializationException.
     */
    override fun e() {
        throw SerializationException("'null' is not supported by default")
    }

    /**
     * Every primitive overload below forwards here, so overriding this one method accepts all
     * primitive kinds. The message names both the value's runtime class and the encoder's class,
     * for example a String passed to a subclass that does not override this method.
     */
    open fun encodeValue(value: Any) {
        throw SerializationException("Non-serializable ${value::class} is not supported by ${this::class} encoder")
    }

    /**
     * Runs before each element write and before z returns an inline encoder. The default does
     * nothing, so element writes and top-level writes look the same unless a subclass records
     * descriptor and index here.
     */
    open fun encodeElementMarker(descriptor: SerialDescriptor, index: Int) {
    }

    override fun D(value: String) = encodeValue(value)

    override fun g(value: Double) = encodeValue(value)

    override fun p(value: Char) = encodeValue(value)

    override fun A(value: Long) = encodeValue(value)

    /**
     * Enums are written as their index within enumDescriptor, so encodeValue receives an Int, not
     * the enum constant.
     */
    override fun w(enumDescriptor: SerialDescriptor, index: Int) = encodeValue(index)

    override fun n(value: Float) = encodeValue(value)

    override fun x(value: Int) = encodeValue(value)

    override fun k(value: Boolean) = encodeValue(value)

    override fun j(value: Byte) = encodeValue(value)

    override fun h(value: Short) = encodeValue(value)

    /**
     * Hands control back to the serializer, which then calls the element and primitive methods of
     * this same encoder.
     */
    override fun <T> B(serializer: hd.a_2<T>, value: T) = serializer.serialize(this, value)

    override fun m(descriptor: SerialDescriptor): Boolean = true

    /**
     * index is not used; the result is whatever a returns for the descriptor, which by default is
     * this encoder.
     */
    override fun q(descriptor: SerialDescriptor, index: Int): kd.b = a(descriptor)

    /**
     * Every element write takes the same two steps: mark the position, then write the value
     * through the matching top-level method. A subclass that overrides encodeElementMarker
     * therefore sees each element before its value.
     */
    override fun <T> i(descriptor: SerialDescriptor, index: Int, serializer: hd.a_2<T>, value: T) {
        encodeElementMarker(descriptor, index)
        B(serializer, value)
    }

    override fun u(descriptor: SerialDescriptor, index: Int, value: Long) {
        encodeElementMarker(descriptor, index)
        A(value)
    }

    override fun r(descriptor: ld.g0_2, index: Int, value: Char) {
        encodeElementMarker(descriptor, index)
        p(value)
    }

    override fun v(descriptor: ld.g0_2, index: Int, value: Byte) {
        encodeElementMarker(descriptor, index)
        j(value)
    }

    /**
     * Nullable elements are marked first, then passed to V7.t_2.k together with the serializer and
     * the possibly null value.
     */
    override fun <T : Any> d(descriptor: SerialDescriptor, index: Int, serializer: hd.a_2<T>, value: T?) {
        encodeElementMarker(descriptor, index)
        V7.t_2.k(this, serializer, value)
    }

    override fun y(descriptor: SerialDescriptor, index: Int, value: Float) {
        encodeElementMarker(descriptor, index)
        n(value)
    }

    override fun C(descriptor: ld.g0_2, index: Int, value: Short) {
        encodeElementMarker(descriptor, index)
        h(value)
    }

    override fun t(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        encodeElementMarker(descriptor, index)
        k(value)
    }

    override fun o(descriptor: SerialDescriptor, index: Int, value: String) {
        encodeElementMarker(descriptor, index)
        D(value)
    }

    override fun l(descriptor: ld.g0_2, index: Int, value: Double) {
        encodeElementMarker(descriptor, index)
        g(value)
    }

    /**
     * Marks the element, then asks f for an encoder for the element's own descriptor, taken from
     * descriptor.i(index). f ignores that descriptor and returns this, so inline values use the
     * same primitive methods.
     */
    override fun z(descriptor: ld.g0_2, index: Int): kd.d_2 {
        encodeElementMarker(descriptor, index)
        return f(descriptor.i(index))
    }

    /**
     * The parameter order differs from the other element methods here: index and value come before
     * the descriptor.
     */
    override fun s(index: Int, value: Int, descriptor: SerialDescriptor) {
        encodeElementMarker(descriptor, index)
        x(value)
    }

    override fun f(descriptor: SerialDescriptor): kd.d_2 = this

    override fun a(descriptor: SerialDescriptor): kd.b = this

    override fun c(descriptor: SerialDescriptor) {
    }

    companion object {
        /**
         * One flag is shared by all suppressLayout calls. It starts true and is set to false once
         * the call fails with NoSuchMethodError, so later calls on that platform skip the attempt.
         */
        @JvmField
        var tryHiddenSuppressLayout = true

        @JvmStatic
        fun Banner(banner: M6.a_2?, onUIEvent: Function1<Any?, Any?>, composer: Composer?, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.V(-475297474)
            val dirty = (if (composerImpl.f(banner)) 4 else 2) or changed or (if (composerImpl.h(onUIEvent)) 32 else 16)
            // banner adds 4 or 2 depending on composerImpl.f(banner), and onUIEvent adds 32 or 16.
            // Example with changed 0: 2 or 16 gives 18, and 18 and 0x13 is 18, so composerImpl.N()
            // runs when composerImpl.A() is also true. If banner adds 4, dirty is 20, 20 and 0x13
            // is 16, and the body runs instead.
            if ((dirty and 0x13) == 18 && composerImpl.A()) {
                composerImpl.N()
            } else {
                composerImpl.T(-2062188643)
                val onUIEventBits = dirty and 0x70
                val bannerBits = dirty and 0xe
                // The click action is rebuilt when either argument's slot holds its higher value
                // (banner 4, onUIEvent 32), or when the slot read by composerImpl.J() is still
                // Composer.Empty. Otherwise the action stored on an earlier pass is reused.
                val invalidClick = (onUIEventBits == 32) or (bannerBits == 4)
                var clickAction = composerImpl.J()
                val empty = Composer.Empty
                if (invalidClick || clickAction === empty) {
                    // Built here with 0, and with 1 for the close button below, from the same
                    // onUIEvent and banner.
                    clickAction = B0_2(onUIEvent, banner, 0)
                    composerImpl.d0(clickAction)
                }
                val onClick = clickAction as () -> Unit
                composerImpl.r(false)
                val companion = j0.o_2.a
                // The box is created whether or not banner is null. Only its children depend on
                // banner, so a null banner still leaves this modifier chain, including onClick, in
                // place.
                val modifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.a_2.e(7, companion, null, onClick, false), 1.0f
                    ),
                    (composerImpl.k(C7.b.c) as C7.a_2).b(), q0.r_2.a
                )
                val measurePolicy = E.r_2.e(j0.b.b, false)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = j0.a_2.c(composerImpl, modifier)
                val constructor = I0.j_2.b
                // When composerImpl.O is true, a node is created from constructor; otherwise
                // composerImpl.g0() runs. After that, the measure policy, local map, composite key
                // hash and modifier are applied through the I0.j_2 setters in that order. The same
                // sequence repeats for every box and column in this file, and the key hash is
                // applied only on creation or when the slot read by composerImpl.J() differs from
                // it.
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.g0()
                }
                W.d_2.U(composerImpl, measurePolicy, I0.j_2.g)
                W.d_2.U(composerImpl, localMap, I0.j_2.f)
                val setCompositeKeyHash = I0.j_2.j
                if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
                    t4.b.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                W.d_2.U(composerImpl, materialized, I0.j_2.d)
                composerImpl.T(1139022017)
                // Text and close icon appear only for a non-null banner. The text style copies the
                // base style with contentColor, and the icon is given the same color.
                if (banner != null) {
                    val text = banner.a
                    val baseStyle = (composerImpl.k(F7.b.a) as F7.a_2).i
                    val contentColor = q0.w_2.d
                    val textStyle = G_2.a(baseStyle, contentColor, 0L, null, null, 0L, null, 0L, null, null, 16744446)
                    val center = j0.b.f
                    val boxScope = androidx.compose.foundation.layout.b.a
                    da.t_2.d(
                        androidx.compose.foundation.layout.a_2.k(boxScope.a(companion, center), 24f, 8f),
                        text, textStyle, composerImpl, 0
                    )
                    val closeIcon = O7.b.z(2131230872, composerImpl, 6)
                    val closeDescription = P3.a_2.c0(composerImpl, 2131886166)
                    composerImpl.T(1139043943)
                    // Uses the same rebuild rule as the click action, with the operands in reverse
                    // order. The close action is kept in its own group, so the two cached actions
                    // do not overwrite each other.
                    val invalidClose = (bannerBits == 4) or (onUIEventBits == 32)
                    var closeAction = composerImpl.J()
                    if (invalidClose || closeAction === empty) {
                        closeAction = B0_2(onUIEvent, banner, 1)
                        composerImpl.d0(closeAction)
                    }
                    val onClose = closeAction as () -> Unit
                    composerImpl.r(false)
                    E0_2.a(
                        closeIcon, closeDescription,
                        boxScope.a(
                            androidx.compose.foundation.layout.a_2.j(
                                androidx.compose.foundation.layout.d_2.k(
                                    androidx.compose.foundation.a_2.e(7, companion, null, onClose, false), 28f
                                ), 6f
                            ), j0.b.d
                        ),
                        contentColor, composerImpl, 3072, 0
                    )
                }
                composerImpl.r(false)
                composerImpl.r(true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = C0_2(banner, onUIEvent, changed, 0)
            }
        }

        @JvmStatic
        fun BottomNavigationItem(
            rowScope: r0_2,
            item: BottomNavItem?,
            selected: Boolean,
            modifier: Modifier?,
            onClick: () -> Unit,
            composer: Composer?,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.V(-646227846)
            // Unlike Banner, a slot is filled only when the caller's changed bits for it are zero;
            // otherwise the caller's value passes through. The skip test masks with 0x2493 and
            // compares against 9362, which is every argument's lower value added together:
            // rowScope 2, item 16, selected 128, modifier 1024, onClick 8192.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.f(rowScope)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(item)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.g(selected)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerImpl.f(modifier)) 2048 else 1024)
            }
            if (((if ((changed and 0x6000) == 0) dirty or (if (composerImpl.h(onClick)) 16384 else 8192) else dirty) and 0x2493) == 9362 &&
                composerImpl.A()
            ) {
                composerImpl.N()
            } else {
                // The item content is a composable lambda built by e0.c_2.c from an F0 that holds
                // all five arguments. It is passed along with a value derived from D1_2.a.
                W.d_2.a(
                    T.v_2.a.a(D1_2.a),
                    e0.c_2.c(1959664570, F0(rowScope, modifier, selected, onClick, item), composerImpl),
                    composerImpl, 56
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = D0_2(rowScope, item, selected, modifier, onClick, changed)
            }
        }

        @JvmStatic
        fun TabsTopBar(
            tabsNavController: NavController,
            topLevelViewModel: s1,
            onUIEvent: Function1<Any?, Any?>,
            banner: M6.a_2?,
            isActive: Boolean,
            composer: Composer?,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.V(772455691)
            // All five arguments are folded in without the per-slot check on changed. The body is
            // skipped only when the combined value masked with 0x2493 equals 9362 and
            // composerImpl.A() is true.
            if (((changed or (if (composerImpl.h(tabsNavController)) 4 else 2) or (if (composerImpl.h(topLevelViewModel)) 32 else 16) or
                    (if (composerImpl.h(onUIEvent)) 256 else 128) or (if (composerImpl.f(banner)) 2048 else 1024) or
                    (if (composerImpl.g(isActive)) 16384 else 8192)) and 0x2493) == 9362 && composerImpl.A()
            ) {
                composerImpl.N()
            } else {
                // tabs comes from HomeState.a in the current value of topLevelViewModel.k. The
                // route falls back to an empty string while the back stack has no entry, so the
                // content always receives a non-null route.
                val tabs = (W.d_2.x(topLevelViewModel.k, composerImpl, 0).value as HomeState).a
                val currentEntry = W.d_2.w(tabsNavController.E, null, null, composerImpl, 48, 2).value as NavBackStackEntry?
                val route = currentEntry?.c?.j_3 ?: ""
                val bottomBarVisible = W.d_2.x(topLevelViewModel.i, composerImpl, 0)
                // A banner counts only when it is non-null, its text fails the Tc.j_2.g0 test, and
                // its d flag is false.
                val hasBanner = banner != null && !Tc.j_2.g0(banner.a) && !banner.d
                composerImpl.T(-699127368)
                // activeState is created once with false and kept across passes. Its e value is
                // then overwritten with isActive on every pass, rather than being used as a
                // remember key.
                var remembered = composerImpl.J()
                if (remembered === Composer.Empty) {
                    remembered = y.O_2(false)
                    composerImpl.d0(remembered)
                }
                val activeState = remembered as y.O_2
                composerImpl.r(false)
                activeState.e.value = isActive
                composerImpl.T(-699123752)
                // The bar is visible when topLevelViewModel.i holds true or when a.a_2.r returns
                // true.
                val visible = (bottomBarVisible.value as Boolean) || a.a_2.r(composerImpl)
                composerImpl.r(false)
                // Visibility and the content lambda go to k8.a_2.i. The content captures every
                // value read above, including the tab controller and the view model.
                k8.a_2.i(
                    visible,
                    e0.c_2.c(
                        929027903,
                        L0_2(activeState, hasBanner, route, banner, onUIEvent, tabs, topLevelViewModel, tabsNavController),
                        composerImpl
                    ),
                    composerImpl, 48, 0
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = A0_2(tabsNavController, topLevelViewModel, onUIEvent, banner, isActive, changed)
            }
        }

        @JvmStatic
        fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // Both maximums must be at least their minimums, and both minimums must be
            // non-negative, before anything is packed. For example, minWidth 10 with maxWidth 5 is
            // rejected before createConstraintsUnchecked sees it.
            if (maxWidth < minWidth) {
                Z8.a_2.G("maxWidth($maxWidth) must be >= than minWidth($minWidth)")
                throw NullPointerException()
            }
            if (maxHeight < minHeight) {
                Z8.a_2.G("maxHeight($maxHeight) must be >= than minHeight($minHeight)")
                throw NullPointerException()
            }
            if (!(minWidth >= 0 && minHeight >= 0)) {
                Z8.a_2.G("minWidth($minWidth) and minHeight($minHeight) must be >= 0")
                throw NullPointerException()
            }
            return createConstraintsUnchecked(minWidth, maxWidth, minHeight, maxHeight)
        }

        @JvmStatic
        fun constraintsWithDefaults(maxWidth: Int, maxHeight: Int, mask: Int): Long {
            // Minimums are always 0. Mask bit 2 replaces maxWidth, and bit 8 replaces maxHeight,
            // with Int.MAX_VALUE; for example, mask 10 makes both directions unbounded.
            return createConstraints(
                0, if ((mask and 2) != 0) Int.MAX_VALUE else maxWidth,
                0, if ((mask and 8) != 0) Int.MAX_VALUE else maxHeight
            )
        }

        @JvmStatic
        fun MainScreen(
            padding: Float,
            mainScreenSheetState: P_2,
            onBottomSheetUIEvent: Function1<Any?, Any?>,
            state: HomeState,
            onUIEvent: Function1<Any?, Any?>,
            topLevelViewModel: s1,
            tabsViewModel: t1_2,
            firstTabViewModel: E6.i_2,
            secondTabViewModel: L6.C_2,
            thirdTabViewModel: K6.h_2,
            fourthTabViewModel: F6.D_2,
            fragmentNavController: NavController,
            isLoading: Boolean,
            callbacks: F1_2,
            composer: Composer?,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.V(2122807573)
            // Arguments fill 3-bit slots from bit 4 upward. Each adds its higher value when
            // composerImpl.f, h or g returns true and its lower value otherwise; padding gets no
            // slot. The arguments after thirdTabViewModel continue in dirtyExtra, starting again
            // at 4 or 2.
            val sheetDirty = changed or (if (composerImpl.f(mainScreenSheetState)) 32 else 16)
            val sheetEventDirty = sheetDirty or (if (composerImpl.h(onBottomSheetUIEvent)) 256 else 128)
            val dirty = sheetEventDirty or (if (composerImpl.h(state)) 2048 else 1024) or
                (if (composerImpl.h(onUIEvent)) 16384 else 8192) or (if (composerImpl.h(topLevelViewModel)) 131072 else 65536) or
                (if (composerImpl.h(tabsViewModel)) 1048576 else 524288) or (if (composerImpl.h(firstTabViewModel)) 8388608 else 4194304) or
                (if (composerImpl.h(secondTabViewModel)) 67108864 else 33554432) or
                (if (composerImpl.h(thirdTabViewModel)) 536870912 else 268435456)
            // The negated test with swapped results gives the same values as the other slots: 32
            // when composerImpl.h returns true, 16 otherwise.
            val dirtyExtra = (if (composerImpl.h(fourthTabViewModel)) 4 else 2) or
                (if (!composerImpl.h(fragmentNavController)) 16 else 32) or
                (if (composerImpl.g(isLoading)) 256 else 128) or (if (composerImpl.f(callbacks)) 2048 else 1024)
            // 306783378 is 0x12492492 and 1170 is 0x492, which are the masks with their lowest bit
            // cleared. So the body is skipped only when every slot in both words holds its lower
            // value and composerImpl.A() is true.
            if ((dirty and 0x12492493) == 306783378 && (dirtyExtra and 0x493) == 1170 && composerImpl.A()) {
                composerImpl.N()
            } else {
                composerImpl.T(143603595)
                var rememberedHost = composerImpl.J()
                val empty = Composer.Empty
                // The snackbar host state is created on the first pass only and is kept in its
                // slot afterwards.
                if (rememberedHost === empty) {
                    rememberedHost = U1_2()
                    composerImpl.d0(rememberedHost)
                }
                val snackbarHostState = rememberedHost as U1_2
                composerImpl.r(false)
                // Two separate controllers come from O7.b.D. innerNavController supplies the route
                // below and is given the graph; overlayNavController is only passed into the graph
                // builder.
                val innerNavController = O7.b.D(arrayOf<Q_2>(), composerImpl)
                val overlayNavController = O7.b.D(arrayOf<Q_2>(), composerImpl)
                val tabsState = W.d_2.x(tabsViewModel.s, composerImpl, 0)
                val lifecycleState = W.d_2.x(
                    (composerImpl.k(g2.e_2.a) as androidx.lifecycle.v_2).lifecycle.c(), composerImpl, 0
                )
                // The slot is read only to decide whether Z4.p_2.i must run. Its result is not
                // kept in a local here.
                val scopeSlot = composerImpl.J()
                if (scopeSlot === empty) {
                    Z4.p_2.i(W.d_2.A(composerImpl), composerImpl)
                }
                val lifecycleValue = lifecycleState.value
                composerImpl.T(143618292)
                // The effect is keyed on lifecycleValue through W.d_2.f. Its M0_2 block is rebuilt
                // when the lifecycle state object, topLevelViewModel or innerNavController
                // changes.
                val invalidLifecycleEffect = composerImpl.f(lifecycleState) or composerImpl.h(topLevelViewModel) or
                    composerImpl.h(innerNavController)
                var lifecycleEffect = composerImpl.J()
                if (invalidLifecycleEffect || lifecycleEffect === empty) {
                    lifecycleEffect = M0_2(topLevelViewModel, innerNavController, lifecycleState, null)
                    composerImpl.d0(lifecycleEffect)
                }
                val onLifecycleChanged = lifecycleEffect as Function2<Any?, Any?, Any?>
                composerImpl.r(false)
                W.d_2.f(composerImpl, lifecycleValue, onLifecycleChanged)
                val currentEntry = W.d_2.w(innerNavController.E, null, null, composerImpl, 48, 2).value as NavBackStackEntry?
                val route = currentEntry?.c?.j_3
                // Example: route "tabs" with isLoading false gives true. The same route while
                // loading gives false, and so does a null route before the controller has an
                // entry.
                val showTabs = route == "tabs" && !isLoading
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                val topStart = j0.b.b
                val boxPolicy = E.r_2.e(topStart, false)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = j0.a_2.c(composerImpl, fillMaxSize)
                val constructor = I0.j_2.b
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.g0()
                }
                val setMeasurePolicy = I0.j_2.g
                W.d_2.U(composerImpl, boxPolicy, setMeasurePolicy)
                val setResolvedLocals = I0.j_2.f
                W.d_2.U(composerImpl, localMap, setResolvedLocals)
                val setCompositeKeyHash = I0.j_2.j
                if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
                    t4.b.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                val setModifier = I0.j_2.d
                W.d_2.U(composerImpl, materialized, setModifier)
                composerImpl.T(345406084)
                // The graph builder is rebuilt when any captured input changes. The callbacks test
                // reads its slot in dirtyExtra directly, where 2048 is the value added when
                // composerImpl.f(callbacks) returned true.
                val invalidGraph = composerImpl.h(overlayNavController) or composerImpl.h(topLevelViewModel) or
                    composerImpl.h(tabsViewModel) or composerImpl.f(tabsState) or composerImpl.g(showTabs) or
                    composerImpl.h(firstTabViewModel) or composerImpl.h(secondTabViewModel) or
                    composerImpl.h(thirdTabViewModel) or composerImpl.h(fourthTabViewModel) or
                    ((dirtyExtra and 0x1c00) == 2048) or composerImpl.h(innerNavController) or
                    composerImpl.h(fragmentNavController)
                var graph = composerImpl.J()
                if (invalidGraph || graph === empty) {
                    graph = z0_2(
                        overlayNavController, topLevelViewModel, tabsViewModel, showTabs, tabsState, padding,
                        firstTabViewModel, secondTabViewModel, thirdTabViewModel, fourthTabViewModel, callbacks,
                        innerNavController, fragmentNavController
                    )
                    composerImpl.d0(graph)
                }
                val graphBuilder = graph as Function1<Any?, Any?>
                composerImpl.r(false)
                // Hands graphBuilder to P3.a_2.r together with innerNavController, the same
                // controller whose back stack supplied the route earlier.
                P3.a_2.r(innerNavController, null, null, null, null, null, null, graphBuilder, composerImpl, 48)
                composerImpl.T(345537518)
                val companion = j0.o_2.a
                val boxScope = androidx.compose.foundation.layout.b.a
                // While loading, a second box is emitted inside the outer box after the nav host.
                // It has the background from the C7 theme's d(), and an indicator is aligned to
                // j0.b.f inside it.
                if (isLoading) {
                    val colors = C7.b.c
                    val overlayModifier = androidx.compose.foundation.a_2.b(
                        companion, (composerImpl.k(colors) as C7.a_2).d(), q0.r_2.a
                    ).g(fillMaxSize)
                    val overlayPolicy = E.r_2.e(topStart, false)
                    val overlayKeyHash = composerImpl.P
                    val overlayLocalMap = composerImpl.m()
                    val overlayMaterialized = j0.a_2.c(composerImpl, overlayModifier)
                    composerImpl.X()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.g0()
                    }
                    W.d_2.U(composerImpl, overlayPolicy, setMeasurePolicy)
                    W.d_2.U(composerImpl, overlayLocalMap, setResolvedLocals)
                    if (composerImpl.O || composerImpl.J() != overlayKeyHash) {
                        t4.b.r(overlayKeyHash, composerImpl, overlayKeyHash, setCompositeKeyHash)
                    }
                    W.d_2.U(composerImpl, overlayMaterialized, setModifier)
                    val indicatorColor = (composerImpl.k(colors) as C7.a_2).b()
                    u1_2.a(boxScope.a(companion, j0.b.f), indicatorColor, 0.0f, 0L, 0, composerImpl, 0)
                    composerImpl.r(true)
                }
                composerImpl.r(false)
                // dirty shr 3 and 0x7e moves the sheet state and sheet event slots from bits 4 to
                // 9 down to bits 1 to 6 for Y7.e_2.i.
                Y7.e_2.i(mainScreenSheetState, onBottomSheetUIEvent, composerImpl, (dirty shr 3) and 0x7e)
                val snackbarModifier = boxScope.a(companion, j0.b.i)
                val insetsHolders = E.A0_2.u
                // Keeps the snackbar above the navigation bar plus the bottom bar
                val bottomPadding = E.c_2.e(W_2.e(composerImpl).e, composerImpl).a() + 72
                val horizontalPadding = 24f
                Mc.a_2.h(
                    snackbarHostState,
                    androidx.compose.foundation.layout.a_2.n(
                        snackbarModifier, horizontalPadding, 0.0f, horizontalPadding, bottomPadding, 2
                    ),
                    A6.f_2.a, composerImpl, 390, 0
                )
                composerImpl.r(true)
                // The message effect is keyed on message.a, so it restarts only when that key
                // changes. Its R0_2 block is rebuilt when message differs or when onUIEvent's
                // slot, bits 13 to 15, holds 16384.
                val message = state.b
                val messageKey = message.a
                composerImpl.T(143824098)
                val invalidMessage = composerImpl.f(message) or ((dirty and 0xe000) == 16384)
                var messageEffect = composerImpl.J()
                if (invalidMessage || messageEffect === empty) {
                    messageEffect = R0_2(message, snackbarHostState, onUIEvent, null)
                    composerImpl.d0(messageEffect)
                }
                val showMessage = messageEffect as Function2<Any?, Any?, Any?>
                composerImpl.r(false)
                W.d_2.f(composerImpl, messageKey, showMessage)
                // The packed value places one slot per argument of a.a_2.a, in parameter order.
                // fragmentNavController moves from bits 4 to 6 down to 1 to 3, and
                // innerNavController's slot is left 0. topLevelViewModel, tabsViewModel,
                // thirdTabViewModel, firstTabViewModel and secondTabViewModel follow at bits 7,
                // 10, 13, 16 and 19. dirtyExtra shl 21 puts fourthTabViewModel at bits 22 to 24.
                val dirtyShr9 = dirty shr 9
                val dirtyShr6 = dirty shr 6
                a.a_2.a(
                    fragmentNavController, innerNavController, topLevelViewModel, tabsViewModel, thirdTabViewModel,
                    firstTabViewModel, secondTabViewModel, fourthTabViewModel, composerImpl,
                    ((dirtyExtra shr 3) and 0xe) or (dirtyShr9 and 0x380) or (dirtyShr9 and 0x1c00) or
                        ((dirty shr 15) and 0xe000) or (0x70000 and dirtyShr6) or (dirtyShr6 and 0x380000) or
                        ((dirtyExtra shl 21) and 0x1c00000)
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = A6.E0_2(
                    padding, mainScreenSheetState, onBottomSheetUIEvent, state, onUIEvent, topLevelViewModel,
                    tabsViewModel, firstTabViewModel, secondTabViewModel, thirdTabViewModel, fourthTabViewModel,
                    fragmentNavController, isLoading, callbacks, changed
                )
            }
        }

        @JvmStatic
        fun RulesBottomSheet(onUIEvent: Function1<Any?, Any?>, backButtonTapped: () -> Unit, composer: Composer?, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.V(2058207629)
            // Uses the same two-slot skip test as Banner: onUIEvent adds 4 or 2, backButtonTapped
            // adds 32 or 16, and the result is masked with 0x13 and compared against 18.
            if ((((if (composerImpl.h(onUIEvent)) 4 else 2) or changed or (if (composerImpl.h(backButtonTapped)) 32 else 16)) and 0x13) == 18 &&
                composerImpl.A()
            ) {
                composerImpl.N()
            } else {
                val scopeSlot = composerImpl.J()
                // The coroutine scope object comes from the slot, or from Z4.p_2.i on the first
                // pass. Its b value is captured by the content lambda together with sheetState.
                val coroutineScope = ((if (scopeSlot === Composer.Empty) Z4.p_2.i(W.d_2.A(composerImpl), composerImpl) else scopeSlot) as W.v_2).b
                val sheetState = f1_2.c(composerImpl, 6)
                val background = (composerImpl.k(B7.g_2.c) as B7.a_2).f()
                val scrimColor = q0.w_2.b(B7.h_2.a, 0.3f)
                // The content lambda captures backButtonTapped, onUIEvent, the scope and
                // sheetState. The other lambda is built from sheetState with 12.
                f1_2.a(
                    e0.c_2.c(1373206175, B6.f0(12, sheetState), composerImpl), null, sheetState, false, null, 0.0f,
                    background, 0L, scrimColor,
                    e0.c_2.c(-1008672122, B7.l_2(backButtonTapped, onUIEvent, coroutineScope, sheetState, 2), composerImpl),
                    composerImpl, 905970182, 186
                )
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = q6.i_2(onUIEvent, backButtonTapped, changed, 0)
            }
        }

        @JvmStatic
        fun RulesSheetContent(sheetState: g1, composer: Composer?, changed: Int) {
            val anchoredState = sheetState.b
            val composerImpl = composer as ComposerImpl
            composerImpl.V(532615785)
            // Only sheetState has a slot, holding 4 or 2. Masking with 3 and comparing with 2
            // skips when the lower value was added and bit 0 of changed is clear.
            val dirty = changed or (if (composerImpl.h(sheetState)) 4 else 2)
            if ((dirty and 3) == 2 && composerImpl.A()) {
                composerImpl.N()
            } else {
                val scopeSlot = composerImpl.J()
                val empty = Composer.Empty
                val coroutineScope = ((if (scopeSlot === empty) Z4.p_2.i(W.d_2.A(composerImpl), composerImpl) else scopeSlot) as W.v_2).b
                composerImpl.U(1238013775)
                composerImpl.U(511388516)
                // The web state is keyed only on the fixed rules address and noHeaders, so it is
                // built once and kept. Its loading status in webViewState.b therefore survives
                // changes to the sheet value.
                val urlChanged = composerImpl.f("https://support.example/articles/sweepstakes-official-rules")
                val noHeaders = yc.v_2.b
                val invalidWebState = urlChanged or composerImpl.f(noHeaders)
                var rememberedWebState = composerImpl.J()
                if (invalidWebState || rememberedWebState === empty) {
                    rememberedWebState = q8.p_2(q8.g_2("https://support.example/articles/sweepstakes-official-rules", noHeaders))
                    composerImpl.d0(rememberedWebState)
                }
                composerImpl.r(false)
                val webViewState = rememberedWebState as q8.p_2
                composerImpl.r(false)
                // isExpanded is read once here for da.t_2.a. The box below reads the sheet value
                // again from anchoredState.g.
                val sheetValue = (anchoredState.g as c0_2).value as h1_2
                val expanded = h1_2.Expanded
                val isExpanded = sheetValue == expanded
                composerImpl.T(1193510977)
                val scopeChanged = composerImpl.h(coroutineScope)
                val sheetBits = dirty and 0xe
                // The back and close actions are both G6.h_2 over sheetState and the scope, with 1
                // and 2 as the first argument. Each is rebuilt when the scope changes, when
                // sheetBits equals 4, or when composerImpl.h(sheetState) returns true.
                val invalidBack = scopeChanged or (sheetBits == 4 || composerImpl.h(sheetState))
                var backAction = composerImpl.J()
                if (invalidBack || backAction === empty) {
                    backAction = G6.h_2(1, sheetState, coroutineScope)
                    composerImpl.d0(backAction)
                }
                val onBack = backAction as () -> Unit
                composerImpl.r(false)
                da.t_2.a(isExpanded, onBack, composerImpl, 0, 0)
                val companion = j0.o_2.a
                val columnModifier = androidx.compose.foundation.layout.d_2.c(
                    androidx.compose.foundation.layout.d_2.d(companion, 1.0f), 1.0f
                )
                val columnPolicy = E.w_2.a(E.k_2.c, j0.b.n, composerImpl, 0)
                val columnKeyHash = composerImpl.P
                val columnLocalMap = composerImpl.m()
                val columnMaterialized = j0.a_2.c(composerImpl, columnModifier)
                val constructor = I0.j_2.b
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.g0()
                }
                val setMeasurePolicy = I0.j_2.g
                W.d_2.U(composerImpl, columnPolicy, setMeasurePolicy)
                val setResolvedLocals = I0.j_2.f
                W.d_2.U(composerImpl, columnLocalMap, setResolvedLocals)
                val setCompositeKeyHash = I0.j_2.j
                if (composerImpl.O || composerImpl.J() != columnKeyHash) {
                    t4.b.r(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                val setModifier = I0.j_2.d
                W.d_2.U(composerImpl, columnMaterialized, setModifier)
                val closeButtonModifier = androidx.compose.foundation.layout.d_2.k(companion, 56f)
                composerImpl.T(-350436928)
                val scopeChangedForClose = composerImpl.h(coroutineScope)
                val invalidClose = (sheetBits == 4 || composerImpl.h(sheetState)) or scopeChangedForClose
                var closeAction = composerImpl.J()
                if (invalidClose || closeAction === empty) {
                    closeAction = G6.h_2(2, sheetState, coroutineScope)
                    composerImpl.d0(closeAction)
                }
                val onClose = closeAction as () -> Unit
                composerImpl.r(false)
                val iconModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.a_2.e(7, closeButtonModifier, null, onClose, false), 16f
                )
                val backIcon = O7.b.z(2131230873, composerImpl, 6)
                val colors = B7.g_2.c
                E0_2.a(backIcon, "back", iconModifier, (composerImpl.k(colors) as B7.a_2).c(), composerImpl, 48, 0)
                val contentModifier = E.z_2.a(
                    androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.a_2.b(companion, q0.w_2.d, q0.r_2.a), 1.0f
                    ), 1.0f
                )
                val boxPolicy = E.r_2.e(j0.b.b, false)
                val boxKeyHash = composerImpl.P
                val boxLocalMap = composerImpl.m()
                val boxMaterialized = j0.a_2.c(composerImpl, contentModifier)
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.g0()
                }
                W.d_2.U(composerImpl, boxPolicy, setMeasurePolicy)
                W.d_2.U(composerImpl, boxLocalMap, setResolvedLocals)
                if (composerImpl.O || composerImpl.J() != boxKeyHash) {
                    t4.b.r(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
                }
                W.d_2.U(composerImpl, boxMaterialized, setModifier)
                composerImpl.T(1846659847)
                val currentSheetValue = (anchoredState.g as c0_2).value as h1_2
                val finished = q8.c_2.a
                // The page is only attached once the sheet is expanded or has finished loading
                if (currentSheetValue == expanded || webViewState.b.value == finished) {
                    c.a_2.b(
                        webViewState,
                        b9.e_2.w(androidx.compose.foundation.layout.d_2.c, b9.e_2.s(composerImpl)),
                        false, null, null, null, null, null, composerImpl, 0
                    )
                }
                composerImpl.r(false)
                composerImpl.T(1846672222)
                // The indicator is drawn in the same box until the status reaches q8.c_2.a.
                // Because the earlier test accepts either condition, once loading has finished the
                // page stays attached even if the sheet later leaves Expanded.
                if (webViewState.b.value != finished) {
                    val center = j0.b.f
                    u1_2.a(
                        androidx.compose.foundation.layout.b.a.a(companion, center),
                        (composerImpl.k(colors) as B7.a_2).a(), 0.0f, 0L, 0, composerImpl, 0
                    )
                }
                Q.x_2.q(composerImpl, false, true, true)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = B6.w_2(changed, 8, sheetState)
            }
        }

        @JvmStatic
        fun SaveableItem(itemProvider: H.A_2?, stateHolder: Any?, index: Int, key: Any?, composer: Composer?, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.V(1439843069)
            // There are four argument slots, each filled only where changed is zero for it.
            // Skipping requires itemProvider 2, stateHolder 16, index 128 and key 1024, which add
            // up to the 1170 compared below.
            var dirty = if ((changed and 6) == 0) (if (composerImpl.f(itemProvider)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.f(stateHolder)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.d(index)) 256 else 128)
            }
            if (((if ((changed and 0xc00) == 0) dirty or (if (composerImpl.f(key)) 2048 else 1024) else dirty) and 0x493) == 1170 &&
                composerImpl.A()
            ) {
                composerImpl.N()
            } else {
                (stateHolder as g0.c_2).d(key, e0.c_2.c(980966366, F.j_2(index, itemProvider, key), composerImpl), composerImpl, 48)
            }
            val scope = composerImpl.t()
            if (scope != null) {
                scope.d = H.z_2(itemProvider, stateHolder, index, key, changed)
            }
        }

        @JvmStatic
        fun maxAllowedForSize(size: Int): Int {
            // Mirrors the bit split in createConstraintsUnchecked: the fewer bits one dimension
            // needs, the larger the other may be. Example: size 5000 allows up to 262142, and size
            // 40000 allows up to 32766. Sizes from 65535 up to 262142 leave 8190, and 262143 or
            // more throws.
            if (size < 8191) {
                return 262142
            }
            if (size < 32767) {
                return 65534
            }
            if (size < 65535) {
                return 32766
            }
            if (size >= 262143) {
                throw IllegalArgumentException(Q.x_2.i(size, "Can't represent a size of ", " in Constraints"))
            }
            return 8190
        }

        @JvmStatic
        fun bitsNeededForSize(size: Int): Int {
            // Each threshold is one below a power of two because a stored maximum is the value
            // plus one. For example, 8190 becomes 8191 and fits 13 bits, while 8191 needs 15. 255
            // marks sizes of 262143 or more and pushes any sum in createConstraintsUnchecked past
            // 31.
            if (size < 8191) {
                return 13
            }
            if (size < 32767) {
                return 15
            }
            if (size < 65535) {
                return 16
            }
            if (size < 262143) {
                return 18
            }
            return 255
        }

        @JvmStatic
        fun parseModel(json: JSONObject?): Y7.c_2? {
            var model: Y7.c_2? = null
            // Null input returns null immediately. An exception from the required keys use_case,
            // asset_uri, version_id or thresholds is caught below, and the method again returns
            // null. rules_uri may be absent and then stays null.
            if (json == null) {
                return null
            }
            try {
                val useCase = json.getString("use_case")
                val assetUri = json.getString("asset_uri")
                val rulesUri = json.optString("rules_uri", null)
                val versionId = json.getInt("version_id")
                val modelManager = Y7.d_2.a
                val thresholdsJson = json.getJSONArray("thresholds")
                var thresholds: FloatArray? = null
                // Thresholds stay null when i8.a_2.b reports true for the Y7.d_2 class or for
                // Y7.d_2.a. Any Throwable inside is passed to i8.a_2.a and also leaves them null,
                // so the model is still built without thresholds.
                if (!i8.a_2.b(Y7.d_2::class.java)) {
                    try {
                        if (!i8.a_2.b(modelManager) && thresholdsJson != null) {
                            try {
                                val values = FloatArray(thresholdsJson.length())
                                thresholds = values
                                val length = thresholdsJson.length()
                                for (i in 0 until length) {
                                    // A JSONException for one entry leaves that position at 0.0f
                                    // and keeps the rest. A NumberFormatException from toFloat is
                                    // not caught here; it reaches the Throwable handler, which
                                    // drops the whole array.
                                    try {
                                        values[i] = thresholdsJson.getString(i).toFloat()
                                    } catch (e: JSONException) {
                                    }
                                }
                            } catch (e: Throwable) {
                                i8.a_2.a(e, modelManager)
                                thresholds = null
                            }
                        } else {
                            thresholds = null
                        }
                    } catch (e: Throwable) {
                        i8.a_2.a(e, Y7.d_2::class.java)
                        thresholds = null
                    }
                } else {
                    thresholds = null
                }
                model = Y7.c_2(useCase, assetUri, rulesUri, versionId, thresholds)
            } catch (e: Exception) {
            }
            return model
        }

        @JvmStatic
        fun build(set: zc.i_2): zc.i_2 {
            // backing.b() runs before the count check. When backing.j is zero or less, the shared
            // zc.i_2.c is returned instead of set.
            val backing = set.b
            backing.b()
            if (backing.j > 0) {
                return set
            }
            return zc.i_2.c
        }

        @JvmStatic
        fun constrainSize(constraints: Long, size: Long): Long {
            // size holds width in its high 32 bits and height in its low 32 bits. Each half goes
            // to ia.b.i with the matching pair read from constraints, and the two results are
            // passed to b9.e_2.a.
            return b9.e_2.a(
                ia.b.i((size shr 32).toInt(), e1.a_2.j(constraints), e1.a_2.h(constraints)),
                ia.b.i((size and 0xffffffffL).toInt(), e1.a_2.i(constraints), e1.a_2.g(constraints))
            )
        }

        @JvmStatic
        fun constrainConstraints(constraints: Long, other: Long): Long {
            // All four values of other go through ia.b.i against the width or height pair of
            // constraints. createConstraints then checks and packs them, so its exceptions can
            // surface here.
            return createConstraints(
                ia.b.i(e1.a_2.j(other), e1.a_2.j(constraints), e1.a_2.h(constraints)),
                ia.b.i(e1.a_2.h(other), e1.a_2.j(constraints), e1.a_2.h(constraints)),
                ia.b.i(e1.a_2.i(other), e1.a_2.i(constraints), e1.a_2.g(constraints)),
                ia.b.i(e1.a_2.g(other), e1.a_2.i(constraints), e1.a_2.g(constraints))
            )
        }

        @JvmStatic
        fun constrainHeight(height: Int, constraints: Long): Int {
            // Passes height to ia.b.i with the two height values from constraints, the same
            // pairing constrainSize uses for the low half.
            return ia.b.i(height, e1.a_2.i(constraints), e1.a_2.g(constraints))
        }

        @JvmStatic
        fun constrainWidth(width: Int, constraints: Long): Int {
            // Passes width to ia.b.i with the two width values from constraints, the same pairing
            // constrainSize uses for the high half.
            return ia.b.i(width, e1.a_2.j(constraints), e1.a_2.h(constraints))
        }

        @JvmStatic
        fun createConstraintsUnchecked(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // An unbounded maximum is stored as 0, so the minimum decides the bit count instead.
            // For example, maxWidth Int.MAX_VALUE with minWidth 100 is counted as 100.
            val heightValue = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
            val heightBits = bitsNeededForSize(heightValue)
            val widthValue = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
            val widthBits = bitsNeededForSize(widthValue)
            // Width and height share 31 bits. Width 100 and height 200 need 13 bits each and pass.
            // Width 70000 needs 18 bits and height 9000 needs 15, so the total of 33 throws.
            if (heightBits + widthBits > 31) {
                throw IllegalArgumentException(
                    A0.a_2.f(widthValue, heightValue, "Can't represent a width of ", " and height of ", " in Constraints")
                )
            }
            // Max values are stored plus one so that 0 means infinity
            val maxWidthPlusOne = maxWidth + 1
            // Example: maxWidth 100 gives 101. Int.MAX_VALUE overflows to Int.MIN_VALUE, shr 31
            // gives -1 and its inverse is 0, so the stored value is 0.
            val maxWidthValue = maxWidthPlusOne and (maxWidthPlusOne shr 31).inv()
            val maxHeightPlusOne = maxHeight + 1
            val maxHeightValue = maxHeightPlusOne and (maxHeightPlusOne shr 31).inv()
            // widthMode maps width bits 13, 15, 16 and 18 to 0, 1, 2 and 3.
            var widthMode = 0
            if (widthBits != 13) {
                if (widthBits != 18) {
                    if (widthBits != 15) {
                        if (widthBits == 16) {
                            widthMode = 2
                        }
                    } else {
                        widthMode = 1
                    }
                } else {
                    widthMode = 3
                }
            }
            // heightOffset comes to 0, 2, 3 and 5 for modes 0 to 3, which is the width bits minus
            // 13. The mode sits in bits 0 to 1, minWidth from bit 2, minHeight from bit 15 plus
            // offset, maxWidth from bit 33 and maxHeight from bit 46 plus offset. Each width field
            // therefore has 13 plus offset bits, and each height field has 18 minus offset.
            val heightOffset = ((widthMode and 2) shr 1) * 3 + ((widthMode and 1) shl 1)
            // Packs the mode in the low 2 bits, followed by the width and height ranges
            return (maxWidthValue.toLong() shl 33) or (widthMode.toLong() or (minWidth.toLong() shl 2)) or
                (minHeight.toLong() shl (heightOffset + 15)) or (maxHeightValue.toLong() shl (heightOffset + 46))
        }

        @JvmStatic
        fun createHiltViewModelFactory(owner: l0_2?, composer: Composer?): Rb.g_2? {
            val composerImpl = composer as ComposerImpl
            composerImpl.U(1770922558)
            var factory: Rb.g_2? = null
            // The context from J0.V_2.b is unwrapped through baseContext until a ComponentActivity
            // is found. If a context that is not a ContextWrapper comes first,
            // IllegalStateException is thrown. Owners that are not androidx.lifecycle.i_2 get null
            // without the context being read.
            if (owner is androidx.lifecycle.i_2) {
                var context = composerImpl.k(J0.V_2.b) as Context
                val delegateFactory = owner.defaultViewModelProviderFactory
                while (true) {
                    if (context !is ContextWrapper) {
                        throw IllegalStateException(
                            "Expected an activity context for creating a HiltViewModelFactory but instead found: $context"
                        )
                    }
                    if (context is ComponentActivity) {
                        factory = Rb.g_2.a(context, delegateFactory)
                        break
                    }
                    context = context.baseContext
                }
            } else {
                factory = null
            }
            composerImpl.r(false)
            return factory
        }

        @JvmStatic
        fun edgeClip(size: Float, color: Long, composer: Composer?, modifier: Modifier): Modifier {
            val composerImpl = composer as ComposerImpl
            composerImpl.T(-1821081217)
            // The modifier is extended through j0.a_2.a with a T0_2 holding color and size. This
            // happens inside a group opened by composerImpl.T and closed by composerImpl.r(false).
            val clipped = j0.a_2.a(modifier, T0_2(color, size))
            composerImpl.r(false)
            return clipped
        }

        @JvmStatic
        fun downloadModel(model: Y7.c_2, callbacks: ArrayList<*>) {
            val useCase = model.a
            val versionId = model.d
            val directory = Y7.f_2.b()
            if (directory != null) {
                val files = directory.listFiles()
                if (files != null && files.size != 0) {
                    // Files for a model are named useCase_versionId; for example, use case "x" at
                    // version 3 gives "x_3". Names are compared against useCase and against this
                    // full prefix.
                    val currentPrefix = useCase + "_" + versionId
                    // Removes files left over from older versions of this use case
                    for (existing in files) {
                        val name = existing.name
                        if (Tc.q_2.S(name, useCase, false) && !Tc.q_2.S(name, currentPrefix, false)) {
                            existing.delete()
                        }
                    }
                }
            }
            val fileName = useCase + "_" + versionId
            val assetUri = model.b
            val onDownloaded = e0_2(15, callbacks)
            val file = File(Y7.f_2.b(), fileName)
            // If the file already exists, it is handed to onDownloaded right away and no X7.l_2
            // task is started. Otherwise the task receives assetUri, the target file and the same
            // callback.
            if (file.exists()) {
                onDownloaded.b(file)
                return
            }
            X7.l_2(assetUri, file, onDownloaded).execute()
        }

        @JvmStatic
        fun joinToString(list: List<*>, separator: String, transform: C0.n_2?, mask: Int): String {
            var actualSeparator = separator
            var actualTransform = transform
            // Mask bit 1 forces the separator to ", ", and bit 0x20 drops transform, whatever the
            // arguments are. Example: ["a", 1, 'c'] with mask 0x21 gives "a, 1, c". An empty list
            // gives an empty string, and a null element is appended as the text null.
            if ((mask and 1) != 0) {
                actualSeparator = ", "
            }
            if ((mask and 0x20) != 0) {
                actualTransform = null
            }
            val builder = StringBuilder()
            builder.append("")
            val size = list.size
            var count = 0
            for (i in 0 until size) {
                val element = list[i]
                var isText = true
                // The separator goes before every element except the first, so none trails the
                // last element.
                if (++count > 1) {
                    builder.append(actualSeparator)
                }
                if (actualTransform != null) {
                    A0.a_2.n(element)
                    throw NullPointerException()
                }
                if (element != null) {
                    isText = element is CharSequence
                }
                if (isText) {
                    builder.append(element as CharSequence?)
                } else if (element is Char) {
                    builder.append(element)
                } else {
                    builder.append(element.toString())
                }
            }
            builder.append("")
            return builder.toString()
        }

        @JvmStatic
        fun ellipsizedLeftPadding(layout: Layout, line: Int, paint: Paint): Float {
            val lineLeft = layout.getLineLeft(line)
            val layoutCompat = S0.y_2.a
            // Applies only to an ellipsized left-to-right line (direction 1) that starts left of
            // 0. Example: layout width 100, lineLeft -20, ellipsis start at x 60 and ellipsis
            // width 10 give ellipsizedWidth 90. The non-centered gap is then 10 and the result 30;
            // centered, the gap is 5 and the result 25.
            if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
                val lineStart = layout.getLineStart(line)
                val ellipsisOffset = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
                val ellipsizedWidth = paint.measureText("\u2026") + ellipsisOffset
                val alignment = layout.getParagraphAlignment(line)
                val shift: Float
                val gap: Float
                if (alignment == Layout.Alignment.ALIGN_CENTER) {
                    shift = Math.abs(lineLeft)
                    gap = (layout.width - ellipsizedWidth) / 2.0f
                } else {
                    shift = Math.abs(lineLeft)
                    gap = layout.width - ellipsizedWidth
                }
                return gap + shift
            }
            return 0.0f
        }

        @JvmStatic
        fun ellipsizedRightPadding(layout: Layout, line: Int, paint: Paint): Float {
            val layoutCompat = S0.y_2.a
            if (layout.getEllipsisCount(line) > 0) {
                val paragraphDirection = layout.getParagraphDirection(line)
                // Only ellipsized right-to-left lines (direction -1) whose right edge goes past
                // the layout width are adjusted. Example: width 100, line right 120, ellipsis
                // start at x 40 and ellipsis width 10 give ellipsizedWidth 90, overflow -20 and
                // gap 10, so the result is -30; centered, the gap is 5 and the result -25.
                if (paragraphDirection == -1 && layout.width < layout.getLineRight(line)) {
                    val lineStart = layout.getLineStart(line)
                    val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
                    val ellipsisOffset = layout.getLineRight(line) - primaryHorizontal
                    val ellipsizedWidth = paint.measureText("\u2026") + ellipsisOffset
                    val alignment = layout.getParagraphAlignment(line)
                    val overflow: Float
                    val gap: Float
                    if (alignment == Layout.Alignment.ALIGN_CENTER) {
                        overflow = layout.width - layout.getLineRight(line)
                        gap = (layout.width - ellipsizedWidth) / 2.0f
                    } else {
                        overflow = layout.width - layout.getLineRight(line)
                        gap = layout.width - ellipsizedWidth
                    }
                    return overflow - gap
                }
            }
            return 0.0f
        }

        @JvmStatic
        fun boundingBoxOrCursorRect(layoutResult: R0.D_2, offset: Int): c1.f_2 {
            val layoutInput = layoutResult.a
            // For non-empty text, layoutResult.a is used when the offset shares a line with its
            // previous or next character. Empty text, or an offset alone on its line, falls
            // through to layoutResult.i. At offset 0 only the next character is compared, and at
            // the end only the previous one.
            if (layoutInput.a.b.length != 0) {
                val line = layoutResult.e(offset)
                if (offset != 0 && line == layoutResult.e(offset - 1) ||
                    offset != layoutInput.a.b.length && line == layoutResult.e(offset + 1)
                ) {
                    return layoutResult.a(offset)
                }
            }
            return layoutResult.i(offset)
        }

        @JvmStatic
        fun isSatisfiedBy(constraints: Long, size: Long): Boolean {
            // Both bounds are inclusive: with a width range of 0 to 100, width 100 passes and 101
            // fails. Height is checked only after width passes.
            val minWidth = e1.a_2.j(constraints)
            val maxWidth = e1.a_2.h(constraints)
            val width = (size shr 32).toInt()
            if (minWidth <= width && width <= maxWidth) {
                val minHeight = e1.a_2.i(constraints)
                val maxHeight = e1.a_2.g(constraints)
                val height = (size and 0xffffffffL).toInt()
                if (minHeight <= height && height <= maxHeight) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun interleave(first: String, second: String): String {
            // first must be as long as second or one character longer. For example, "ace" and "bd"
            // give "abcde", while "ab" and "abc" are rejected.
            val difference = first.length - second.length
            if (difference < 0 || difference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val length = first.length
            val capacity = second.length + length
            val builder = StringBuilder(capacity)
            for (i in 0 until first.length) {
                builder.append(first[i])
                if (second.length > i) {
                    builder.append(second[i])
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun offsetConstraints(constraints: Long, horizontal: Int, vertical: Int): Long {
            // Example: min width 10 and max width 50 with horizontal -20 give 0 and 30. An
            // unbounded maximum equal to Int.MAX_VALUE is kept as it is. A finite max height that
            // falls below 0 keeps the starting value 0.
            var minWidth = e1.a_2.j(constraints) + horizontal
            var maxHeight = 0
            if (minWidth < 0) {
                minWidth = 0
            }
            var maxWidth = e1.a_2.h(constraints)
            if (maxWidth != Int.MAX_VALUE) {
                maxWidth += horizontal
                if (maxWidth < 0) {
                    maxWidth = 0
                }
            }
            var minHeight = e1.a_2.i(constraints) + vertical
            if (minHeight < 0) {
                minHeight = 0
            }
            var currentMaxHeight = e1.a_2.g(constraints)
            if (currentMaxHeight != Int.MAX_VALUE) {
                currentMaxHeight += vertical
                if (currentMaxHeight >= 0) {
                    maxHeight = currentMaxHeight
                }
            } else {
                maxHeight = currentMaxHeight
            }
            return createConstraints(minWidth, maxWidth, minHeight, maxHeight)
        }

        @JvmStatic
        fun readForeignKeyFieldMappings(cursor: Cursor): List<*> {
            // Column indexes are looked up by name once, before the loop. Each row becomes an
            // F3.c_2 built from from, id, seq and to, in that argument order. The cursor is moved
            // to its end but not closed here.
            val idColumnIndex = cursor.getColumnIndex("id")
            val seqColumnIndex = cursor.getColumnIndex("seq")
            val fromColumnIndex = cursor.getColumnIndex("from")
            val toColumnIndex = cursor.getColumnIndex("to")
            val mappings = zc.b<F3.c_2>(10)
            while (cursor.moveToNext()) {
                val id = cursor.getInt(idColumnIndex)
                val sequence = cursor.getInt(seqColumnIndex)
                val from = cursor.getString(fromColumnIndex)
                val to = cursor.getString(toColumnIndex)
                mappings.add(F3.c_2(from, id, sequence, to))
            }
            return yc.m.U0(P3.a_2.I(mappings))
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readIndex(database: I3.b, name: String, unique: Boolean): F3.d_2? {
            val cursor = database.o("PRAGMA index_xinfo(`$name`)")
            cursor.use {
                val seqnoColumnIndex = cursor.getColumnIndex("seqno")
                val cidColumnIndex = cursor.getColumnIndex("cid")
                val nameColumnIndex = cursor.getColumnIndex("name")
                val descColumnIndex = cursor.getColumnIndex("desc")
                if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
                    return null
                }
                // Both maps are keyed and sorted by seqno, so columns and orders come out in index
                // order and match position by position, whatever order the rows arrive in.
                val columnsMap = TreeMap<Int, String>()
                val ordersMap = TreeMap<Int, String>()
                while (cursor.moveToNext()) {
                    // Negative column ids belong to the rowid or to expressions
                    if (cursor.getInt(cidColumnIndex) < 0) {
                        continue
                    }
                    val seqno = cursor.getInt(seqnoColumnIndex)
                    val columnName = cursor.getString(nameColumnIndex)
                    // A desc value above 0 marks a descending column; 0 gives ASC.
                    val order = if (cursor.getInt(descColumnIndex) > 0) "DESC" else "ASC"
                    columnsMap[seqno] = columnName
                    ordersMap[seqno] = order
                }
                val columns = yc.m.a1(columnsMap.values)
                val orders = yc.m.a1(ordersMap.values)
                return F3.d_2(name, unique, columns, orders)
            }
        }

        @JvmStatic
        fun singletonSet(element: Any?): Set<Any?> {
            // Returns an immutable set with one element. A null element is allowed and kept as it
            // is.
            return Collections.singleton(element)
        }

        @JvmStatic
        fun suppressLayout(group: ViewGroup, suppress: Boolean) {
            // From API 29 on, the call is public. Below that, it is tried while
            // tryHiddenSuppressLayout holds; after the first NoSuchMethodError, calls return
            // without doing anything.
            if (Build.VERSION.SDK_INT >= 29) {
                group.suppressLayout(suppress)
                return
            }
            if (tryHiddenSuppressLayout) {
                try {
                    group.suppressLayout(suppress)
                    return
                } catch (e: NoSuchMethodError) {
                    tryHiddenSuppressLayout = false
                    return
                }
            }
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Valid indexes run from 0 to size minus 1. Index 5 with size 5 reports that it must
            // be less than size, and index -1 reports that it must not be negative. Index 2 with
            // size -1 throws IllegalArgumentException instead of IndexOutOfBoundsException.
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            if (index >= 0) {
                if (size < 0) {
                    val error = j.e_2.h(size, "negative size: ")
                    throw IllegalArgumentException(error)
                }
                message = V7.t_2.z("%s (%s) must be less than size (%s)", "index", index, size)
            } else {
                message = V7.t_2.z("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // A position may equal size; for example, index 5 is accepted for size 5, unlike in
            // checkElementIndex.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
            }
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // start is reported first if it is out of range, then end, and only then their order.
            // Example: start 3, end 2, size 5 gives the end-less-than-start message, while start
            // 3, end 6 reports end index against size.
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            V7.t_2.z("end index (%s) must not be less than start index (%s)", end, start)
                        } else {
                            badPositionIndex(end, size, "end index")
                        }
                    } else {
                        badPositionIndex(start, size, "start index")
                    }
                )
            }
        }

        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, description: String): String {
            // A negative index is reported before size is checked, so index -1 with size -3 still
            // gives the negative message. A non-negative index with a negative size throws
            // IllegalArgumentException.
            if (index < 0) {
                return V7.t_2.z("%s (%s) must not be negative", description, index)
            }
            if (size < 0) {
                throw IllegalArgumentException(j.e_2.h(size, "negative size: "))
            }
            return V7.t_2.z("%s (%s) must not be greater than size (%s)", description, index, size)
        }
    }
}
