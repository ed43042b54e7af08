/*
 * Supplies composable content for five screen pieces through one three-argument function, and
 * switchId picks the branch. Branch 0 draws a clickable row holding the "arrow down" content and
 * the label "New Single". Branch 1 shows AdminMenuHost, branch 2 an ActionCard for a TodayItem,
 * branch 3 a ForcePurchaseNavRow, and any other value builds editor content from EditorState. Each
 * branch casts the three captures to the types it needs, treats p2 as the Composer and returns
 * Unit. Click and change handlers are created only when their inputs change or the slot read from
 * J() is empty, and otherwise the stored instance is kept.
 */
package app.navigation

import androidx.compose.runtime.Composer
import app.admin.AdminMenuHost
import app.components.ActionCard
import app.debug.AdminMenuState
import app.editor.EditorSlots
import app.editor.EditorState
import app.editor.FocusRequestEffect
import app.editor.ValueSyncEffect
import app.events.EventCallback
import app.home2.TodayItem
import app.home2.TodayItemContent
import app.menu.MenuSheetContent
import app.palette.Palette
import app.paywall.ForcePurchaseNavRow
import app.theme.ColorLocals
import app.ui.style.ContentColorTheme
import theme.AppTypography
import app.typography.TypographyLocals
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.CoroutineScope

/** Compiled composable content for several screens; [switchId] selects which one runs. */
class ComposeLambda(
    val capture1: Any?,
    val capture2: Any?,
    val capture3: Any?,
    val switchId: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Every branch casts p2 to Composer and ComposerImpl, so any other value throws. Branches 1 to
     * 3 also read p3 as a Number. A capture of the wrong type for the chosen switchId fails at its
     * cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Only branch 3 changes this flag. It starts true and is cleared on every failed step, so
        // it stays true only when a matching entry with the expected destination id is found.
        var matchesDestination = true
        val modifierCompanion = j0.o_2.a
        // A slot value identical to Composer.Empty means nothing has been stored yet, which forces
        // the first creation of each handler below.
        val emptySlot = Composer.Empty
        var firstEntry: Any? = null
        val unit = kotlin.Unit.INSTANCE

        return when (switchId) {
            0 -> {
                val composer = p2 as Composer
                val composerImpl = composer as ComposerImpl
                composerImpl.T(174761269)
                val state = capture1 as SinglesFeedState
                val stateChanged = composerImpl.f(state)
                val coroutineScope = capture2 as CoroutineScope
                // Kotlin's Boolean or does not short-circuit, so f and h run for every capture
                // even after an earlier result is already true.
                val scopeChanged = stateChanged or composerImpl.h(coroutineScope)
                val listState = capture3 as G.B_2
                val invalid = scopeChanged or composerImpl.f(listState)
                var onClick = composerImpl.J()
                // A true change result for any of the three captures, or an empty slot, builds a
                // fresh ActionThunk with selector 0 and passes it to d0. Otherwise the earlier
                // instance is reused, so recompositions with unchanged inputs keep the same click
                // handler.
                if (invalid || onClick === emptySlot) {
                    onClick = ActionThunk(state, coroutineScope, listState, 0)
                    composerImpl.d0(onClick)
                }
                val function = onClick as Function0<*>
                composerImpl.r(false)
                val clickable = M7.o_2.g(
                    androidx.compose.foundation.a_2.e(7, modifierCompanion, null, function, false),
                    L.e_2.a()
                )
                val colorsLocal = ColorLocals.LocalColors
                val background = androidx.compose.foundation.a_2.b(
                    clickable,
                    (composerImpl.k(colorsLocal) as ContentColorTheme).surfaceColor(),
                    q0.r_2.a
                )
                // The same 8f goes to the padding call on the next line and to the spacer call
                // between the arrow content and the label, so editing it changes both.
                val spacing = 8f
                val padded = androidx.compose.foundation.layout.a_2.k(background, 20f, spacing)
                val centerVertically = j0.b.l
                val rowPolicy = E.o0_2.b(E.k_2.a, centerVertically, composerImpl, 48)
                val compoundKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val rowModifier = j0.a_2.c(composerImpl, padded)
                val constructor = I0.j_2.b
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.g0()
                }
                W.d_2.U(composerImpl, rowPolicy, I0.j_2.g)
                W.d_2.U(composerImpl, localMap, I0.j_2.f)
                val setCompositeKeyHash = I0.j_2.j
                if (composerImpl.O || composerImpl.J() != compoundKeyHash) {
                    t4.b.r(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                }
                W.d_2.U(composerImpl, rowModifier, I0.j_2.d)
                R.E0_2.a(
                    O7.b.z(2131230846, composerImpl, 6),
                    "arrow down",
                    null,
                    (composerImpl.k(colorsLocal) as ContentColorTheme).onSurfaceColor(),
                    composerImpl,
                    48,
                    4
                )
                E.c_2.b(composerImpl, androidx.compose.foundation.layout.d_2.n(modifierCompanion, spacing))
                R.L2_2.b(
                    "New Single",
                    null,
                    (composerImpl.k(colorsLocal) as ContentColorTheme).onSurfaceColor(),
                    0L, null, null, 0L, null, 0L,
                    0,
                    false, 0, 0, null,
                    (composerImpl.k(TypographyLocals.LocalTypography) as AppTypography).label,
                    composerImpl,
                    6, 0, 65530
                )
                composerImpl.r(true)
                unit
            }

            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // With changed = 0x12, changed and 0x11 is 16, so if A() also returns true the
                // branch calls N() and returns without calling AdminMenuHost. With 0x13 the result
                // is 17, and the content is always emitted.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.A()) {
                        composerImpl.N()
                        return unit
                    }
                }
                // The sheet content is read from capture3's value on each run, so a new value in
                // the MutableState reaches AdminMenuHost. A null or non-MenuSheetContent value
                // throws at the cast.
                AdminMenuHost(
                    capture1 as R.g1,
                    (capture3 as MutableState<Any?>).value as MenuSheetContent,
                    capture2 as Function1<Any?, Any?>,
                    composer,
                    8
                )
                unit
            }

            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val lazyState = capture2 as F.B_2
                val onEvent = capture1 as Function1<Any?, Any?>
                val item = capture3 as TodayItem
                // This is the same skip test as in branch 1, but here the captures are cast first,
                // so a wrong capture type fails even when the body is then skipped.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.A()) {
                        composerImpl.N()
                        return unit
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 24f, 0.0f, 2)
                val composerImpl = composer as ComposerImpl
                composerImpl.T(1554495291)
                // Rebuilds the ActionThunk with selector 5 when onEvent, lazyState or item
                // changed, or when the slot is empty. All three checks run because or does not
                // short-circuit.
                val invalid = composerImpl.f(onEvent) or composerImpl.f(lazyState) or composerImpl.h(item)
                var onClick = composerImpl.J()
                if (invalid || onClick === emptySlot) {
                    onClick = ActionThunk(onEvent, lazyState, item, 5)
                    composerImpl.d0(onClick)
                }
                val function = onClick as Function0<*>
                composerImpl.r(false)
                // The card body is TodayItemContent(item, 1) wrapped by e0.c_2.c. The slot-backed
                // handler is passed third as the onClick function.
                ActionCard(
                    modifier, null, function, false,
                    e0.c_2.c(1294492943, TodayItemContent(item, 1), composerImpl),
                    composerImpl,
                    196662, 10
                )
                unit
            }

            3 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.A()) {
                        composerImpl.N()
                        return unit
                    }
                }
                // Whether the first non-graph back stack entry after the root is destination 2131362608.
                val navController = capture1 as NavController?
                if (navController != null) {
                    // The first element of yc.m.T0(navController.g) is skipped, and the loop stops
                    // at the first later entry whose c is not a v3.A_2. For a sequence [first, X,
                    // Y] where X's c is a v3.A_2 and Y's is not, Y is chosen.
                    val iterator = yc.m.T0(navController.g).iterator()
                    if (iterator.hasNext()) {
                        iterator.next()
                    }
                    val entries = (Sc.l_2.O(iterator) as Sc.a_2).iterator()
                    while (entries.hasNext()) {
                        val entry = entries.next()
                        if ((entry as NavBackStackEntry).c !is v3.A_2) {
                            firstEntry = entry
                            break
                        }
                    }
                    val backStackEntry = firstEntry as NavBackStackEntry?
                    if (backStackEntry != null) {
                        val destination = backStackEntry.c
                        // The flag is cleared by a null destination or any id other than
                        // 2131362608. An empty remainder leaves firstEntry null, which clears it
                        // too, and so does a null controller.
                        if (destination == null || destination.i != 2131362608) {
                            matchesDestination = false
                        }
                    } else {
                        matchesDestination = false
                    }
                } else {
                    matchesDestination = false
                }
                ForcePurchaseNavRow(
                    capture2 as AdminMenuState,
                    matchesDestination,
                    capture3 as Function1<Any?, Any?>,
                    composer,
                    0
                )
                unit
            }

            else -> {
                val composer = p2 as Composer
                val onEvent = capture2 as Function1<Any?, Any?>
                val positionState = capture3 as z.z0_2
                val composerImpl = composer as ComposerImpl
                composerImpl.T(555655687)
                // This slot is not tied to any input, so one o0.n_2 instance is created on the
                // first run and reused afterwards. FocusRequestEffect below receives that same
                // instance.
                var focus = composerImpl.J()
                if (focus === emptySlot) {
                    focus = o0.n_2()
                    composerImpl.d0(focus)
                }
                val focusRequester = focus as o0.n_2
                composerImpl.r(false)
                composerImpl.T(-1785701894)
                val textColor = if (a.a_2.r(composerImpl)) {
                    Palette.darkText
                } else {
                    q0.w_2.d
                }
                composerImpl.r(false)
                val colorsLocal = ColorLocals.LocalColors
                val accent = (composerImpl.k(colorsLocal) as ContentColorTheme).accentColor()
                val cursorAccent = (composerImpl.k(colorsLocal) as ContentColorTheme).accentColor()
                val transparent = q0.w_2.h
                // accentColor() fills both the third and fourth arguments, and transparent fills
                // three slots. Each argument is passed separately, so changing one leaves the
                // others as they are.
                val colors = R.w2_2.c(
                    0L, textColor, accent, cursorAccent, transparent, transparent, transparent,
                    0L, 0L, 0L, 0L, composerImpl, 2096659
                )
                val text = (capture1 as EditorState).text
                // A null EditorState text is passed on as the empty string, so R.o1_2.a never
                // receives null here.
                val value = text ?: ""
                val shape = L.e_2.b(8)
                val modifier = androidx.compose.ui.focus.a_2.a(
                    androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0f),
                        0.0f, 0.0f, 0.0f, 0f, 7
                    ),
                    focusRequester
                )
                composerImpl.T(555677244)
                val onEventChanged = composerImpl.f(onEvent)
                var onValueChange = composerImpl.J()
                // EventCallback(10, onEvent) is rebuilt only when onEvent changes or the slot is
                // empty, so value changes always go through the current onEvent.
                if (onEventChanged || onValueChange === emptySlot) {
                    onValueChange = EventCallback(10, onEvent)
                    composerImpl.d0(onValueChange)
                }
                val valueCallback = onValueChange as Function1<Any?, Any?>
                composerImpl.r(false)
                R.o1_2.a(
                    value, valueCallback, modifier, false, null, EditorSlots.placeholder,
                    null, null, null, null, null, false, 0, 2,
                    null, shape, colors, composerImpl, 12582912, 1572864, 196472
                )
                // position is read from positionState.d on every run and handed to W.d_2.f
                // together with the sync effect. The effect object itself is recreated only when
                // positionState changes.
                val position = positionState.d.f()
                composerImpl.T(555700828)
                val stateChanged = composerImpl.f(positionState)
                var syncEffect = composerImpl.J()
                if (stateChanged || syncEffect === emptySlot) {
                    syncEffect = ValueSyncEffect(positionState, null)
                    composerImpl.d0(syncEffect)
                }
                val function = syncEffect as Function2<*, *, *>
                composerImpl.r(false)
                W.d_2.f(composerImpl, position, function)
                composerImpl.T(555704655)
                // Created once with no input check and handed to W.d_2.f with Unit, a value that
                // is the same on every run.
                var focusEffect = composerImpl.J()
                if (focusEffect === emptySlot) {
                    focusEffect = FocusRequestEffect(focusRequester, null)
                    composerImpl.d0(focusEffect)
                }
                val function1 = focusEffect as Function2<*, *, *>
                composerImpl.r(false)
                W.d_2.f(composerImpl, unit, function1)
                unit
            }
        }
    }
}
