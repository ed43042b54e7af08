/*
 * Renders one of four composable bodies picked by selector, all through the same invoke. The four
 * constructor values are untyped and cast per branch, so callers must pass them in that branch's
 * order. For 0 that is items, selectedRoute, viewModel and navController; for 1 the setup state,
 * coroutine scope, favorite callback and host state; for 2 the size spec, lookahead scope, offset
 * spec and a trailing Modifier; otherwise a list state, a CarouselSection, another list state and
 * onItemClick. Each branch keeps its callbacks in composer slots and rebuilds one only when an
 * input check returns true or the slot reads Composer.Empty.
 */
package app.navigation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import bottomnav.BottomNavItemView
import boundsanimation.ApproachInProgressLambda
import app.layout.lambdas.ApproachMeasureLambda
import boundsanimation.ApproachPlacementLambda
import boundsanimation.ContentDrawLambda
import carousel.CarouselItemsLambda
import com.dalnolix.geonosis.features.home.BottomNavItem
import app.exercise.setup.ExerciseSetupState
import homescreen.CarouselSection
import theme.AppColors
import theme.AppTheme
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import androidx.compose.runtime.ComposerImpl
import androidx.navigation.NavController
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.CoroutineScope

/**
 * Several composable lambdas sharing one class; [selector] picks the body:
 * 0 the bottom navigation items, 1 the favorite button of the top bar,
 * 2 the animated bounds modifier, any other value a carousel row item.
 */
class TabContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val selector: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Every branch casts p2 to Composer and p3 to Number, so a wrong type or null throws at the
     * cast; branch 2 returns a Modifier and the others return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (selector) {
            0 -> {
                val rowScope = p1 as E.r0_2
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                // When p3's bits under mask 6 are zero, f(rowScope) decides whether 4 or 2 is ORed
                // in; for example p3 = 0 with f returning false gives changed = 2, while p3 = 4
                // keeps 4 as it is.
                val changed = if ((intValue and 6) == 0) {
                    intValue or (if ((composer as ComposerImpl).f(rowScope)) 4 else 2)
                } else {
                    intValue
                }
                // The items are skipped through N() only when (changed and 0x13) equals 18 and A()
                // returns true; for example changed = 18 passes the mask since 18 and 0x13 = 18,
                // but changed = 2 gives 2, so the items are composed.
                if ((changed and 0x13) == 18 && (composer as ComposerImpl).A()) {
                    (composer as ComposerImpl).N()
                } else {
                    val items = first as List<*>
                    val selectedRoute = second as String
                    val viewModel = third as MainViewModel
                    val navController = fourth as NavController
                    // An item is selected when its tabInfo.route equals selectedRoute exactly, so
                    // with distinct routes at most one item is highlighted, and none is when
                    // selectedRoute matches no tab.
                    items.forEachIndexed { _, element ->
                        val item = element as BottomNavItem
                        val isSelected = selectedRoute == item.tabInfo.route
                        val modifier: Modifier =
                            androidx.compose.foundation.layout.a_2.n(j0.o_2.a, 0f, 16f, 0f, 0f, 13)
                        val composerImpl = composer as ComposerImpl
                        composerImpl.T(1366448798)
                        // The click lambda is rebuilt when any check on item, selectedRoute,
                        // viewModel or navController returns true; the checks are joined with or,
                        // not ||, so all four run on every pass even after one returns true.
                        val invalid = composerImpl.f(item) or composerImpl.f(selectedRoute) or
                            composerImpl.h(viewModel) or composerImpl.h(navController)
                        var onClickSlot = composerImpl.J()
                        if (invalid || onClickSlot == Composer.Empty) {
                            val lambda = ClickLambda(item, selectedRoute, viewModel, navController, 0)
                            composerImpl.d0(lambda)
                            onClickSlot = lambda
                        }
                        val onClick = onClickSlot as Function0<*>
                        composerImpl.r(false)
                        // The flag passed is (changed and 0xe) or 0xc00; for example changed = 4
                        // gives 0xc04, and changed = 18 gives 2 or 0xc00 = 0xc02.
                        BottomNavItemView.content(
                            rowScope,
                            item,
                            isSelected,
                            modifier,
                            onClick,
                            composerImpl,
                            (changed and 0xe) or 0xc00
                        )
                    }
                }
                Unit
            }
            1 -> {
                val rowScope = p1 as E.r0_2
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                // The values are cast in the order third, second, first: third is the favorite
                // callback, second the CoroutineScope and first the ExerciseSetupState, while
                // fourth becomes the host state further down.
                val onFavoriteToggled = third as Function1<Any?, Any?>
                val coroutineScope = second as CoroutineScope
                val state = first as ExerciseSetupState
                // The icon is skipped only when (intValue and 0x11) equals 16 and A() returns
                // true; for example p3 = 16 can skip, while p3 = 17 gives 17 and 0x11 = 17, so the
                // icon is drawn.
                if ((intValue and 0x11) == 16 && (composer as ComposerImpl).A()) {
                    (composer as ComposerImpl).N()
                } else {
                    // Icon resource differs for favorite and not favorite
                    val painter = O7.b.z(if (state.isFavorite) 2131231324 else 2131231326, composer, 0)
                    val colorsLocal = AppTheme.LocalColors
                    val composerImpl = composer as ComposerImpl
                    val tint = (composerImpl.k(colorsLocal) as AppColors).iconTint()
                    val modifier: Modifier = M7.o_2.g(
                        androidx.compose.foundation.layout.d_2.k(
                            androidx.compose.foundation.layout.a_2.j(j0.o_2.a, 6f),
                            44f
                        ),
                        L.e_2.b(8f)
                    )
                    composerImpl.T(805532245)
                    // The click lambda is rebuilt when h(coroutineScope), f(state) or
                    // f(onFavoriteToggled) returns true; hostState is not among the checks, so a
                    // new host state on its own leaves the stored lambda holding the old one.
                    val invalid = composerImpl.h(coroutineScope) or composerImpl.f(state) or
                        composerImpl.f(onFavoriteToggled)
                    val hostState = fourth as R.U1_2
                    var onClickSlot = composerImpl.J()
                    if (invalid || onClickSlot == Composer.Empty) {
                        onClickSlot = ClickLambda(coroutineScope, onFavoriteToggled, hostState, state, 1)
                        composerImpl.d0(onClickSlot)
                    }
                    val onClick = onClickSlot as Function0<*>
                    composerImpl.r(false)
                    // The content description stays "Make Favorite" in both favorite states; only
                    // the painter changes, and the tint comes from AppColors.iconTint().
                    R.E0_2.a(
                        painter,
                        "Make Favorite",
                        androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.a_2.e(7, modifier, null, onClick, false),
                            10f
                        ),
                        tint,
                        composerImpl,
                        48,
                        0
                    )
                }
                Unit
            }
            2 -> {
                // p3 is converted but never used in this branch; first is the size spec, second
                // the lookahead scope, third the offset spec, and fourth a Modifier chained after
                // the first bounds layer.
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val offsetAnimationSpec = third as y.D_2
                val lookaheadScope = second as G0.O_2
                val sizeAnimationSpec = first as y.D_2
                val composerImpl = composer as ComposerImpl
                // The T and r(false) calls in this branch number thirteen each, so the final
                // r(false) after result pairs with this T(-1100994972), and a new keyed block
                // needs its own r(false) to keep that balance.
                composerImpl.T(-1100994972)
                composerImpl.T(-1091306923)
                // Four animators are created once each, when their slot reads Composer.Empty: the
                // two offset ones from y.F0.g and the two size ones from y.F0.h. The first pair
                // feeds the first bounds layer and the second pair feeds the second layer.
                var offsetSlot = composerImpl.J()
                val empty = Composer.Empty
                if (offsetSlot == empty) {
                    offsetSlot = y.z_2(y.F0.g)
                    composerImpl.d0(offsetSlot)
                }
                val offsetAnimator = offsetSlot as y.z_2
                composerImpl.r(false)
                composerImpl.T(-1091303949)
                var sizeSlot = composerImpl.J()
                if (sizeSlot == empty) {
                    sizeSlot = y.z_2(y.F0.h)
                    composerImpl.d0(sizeSlot)
                }
                val sizeAnimator = sizeSlot as y.z_2
                composerImpl.r(false)
                composerImpl.T(-1091301099)
                var secondOffsetSlot = composerImpl.J()
                if (secondOffsetSlot == empty) {
                    secondOffsetSlot = y.z_2(y.F0.g)
                    composerImpl.d0(secondOffsetSlot)
                }
                val secondOffsetAnimator = secondOffsetSlot as y.z_2
                composerImpl.r(false)
                composerImpl.T(-1091298285)
                var secondSizeSlot = composerImpl.J()
                if (secondSizeSlot == empty) {
                    secondSizeSlot = y.z_2(y.F0.h)
                    composerImpl.d0(secondSizeSlot)
                }
                val secondSizeAnimator = secondSizeSlot as y.z_2
                composerImpl.r(false)
                // This slot is read outside any T block. On Composer.Empty a holder is built by
                // Z4.p_2.i from W.d_2.A(composerImpl); otherwise the stored value is used. Either
                // way its field b is the scope shared by all six approach lambdas.
                val scopeSlot = composerImpl.J()
                val coroutineScope = ((if (scopeSlot == empty) {
                    Z4.p_2.i(W.d_2.A(composerImpl), composerImpl)
                } else {
                    scopeSlot
                }) as W.v_2).b
                composerImpl.T(-1091282723)
                val drawChanged = composerImpl.g(false)
                var drawSlot = composerImpl.J()
                if (drawChanged || drawSlot == empty) {
                    drawSlot = SelectorLambda(29)
                    composerImpl.d0(drawSlot)
                }
                val drawBlock = drawSlot as Function1<Any?, Any?>
                composerImpl.r(false)
                // Layer one applies, in order, the SelectorLambda(29) draw block, then the
                // approach layout built from isMeasuring, isPlacing and measure, and then the
                // fourth Modifier chained on with g.
                val drawnModifier: Modifier = androidx.compose.ui.draw.a_2.c(modifier, drawBlock)
                composerImpl.T(-1091268441)
                // Each check lists exactly what its lambda captures: sizeAnimator, the scope and
                // sizeAnimationSpec here; lookaheadScope, offsetAnimator, the scope and
                // offsetAnimationSpec for placement; all six for measure. A value left out of a
                // check would let a non-empty slot keep a lambda that holds the old value.
                val measuringChanged = composerImpl.h(sizeAnimator) or composerImpl.h(coroutineScope) or
                    composerImpl.h(sizeAnimationSpec)
                var measuringSlot = composerImpl.J()
                if (measuringChanged || measuringSlot == empty) {
                    // For each approach lambda, layer two passes the second animators and a
                    // trailing 1 where layer one passes the first animators and 0, while the scope
                    // and both specs are shared.
                    measuringSlot = ApproachInProgressLambda(sizeAnimator, coroutineScope, sizeAnimationSpec, 0)
                    composerImpl.d0(measuringSlot)
                }
                val isMeasuring = measuringSlot as Function1<Any?, Any?>
                composerImpl.r(false)
                composerImpl.T(-1091262146)
                val placementChanged = composerImpl.h(lookaheadScope) or composerImpl.h(offsetAnimator) or
                    composerImpl.h(coroutineScope) or composerImpl.h(offsetAnimationSpec)
                var placementSlot = composerImpl.J()
                if (placementChanged || placementSlot == empty) {
                    val lambda = ApproachPlacementLambda(
                        lookaheadScope,
                        offsetAnimator,
                        coroutineScope,
                        offsetAnimationSpec,
                        0
                    )
                    composerImpl.d0(lambda)
                    placementSlot = lambda
                }
                val isPlacing = placementSlot as Function2<*, *, *>
                composerImpl.r(false)
                composerImpl.T(-1091250863)
                val measureChanged = composerImpl.h(sizeAnimator) or composerImpl.h(coroutineScope) or
                    composerImpl.h(sizeAnimationSpec) or composerImpl.h(offsetAnimator) or
                    composerImpl.h(lookaheadScope) or composerImpl.h(offsetAnimationSpec)
                var measureSlot = composerImpl.J()
                if (measureChanged || measureSlot == empty) {
                    measureSlot = ApproachMeasureLambda(
                        sizeAnimator,
                        coroutineScope,
                        sizeAnimationSpec,
                        offsetAnimator,
                        lookaheadScope,
                        offsetAnimationSpec,
                        0
                    )
                    composerImpl.d0(measureSlot)
                }
                val measure = measureSlot as Function3<*, *, *, *>
                composerImpl.r(false)
                val boundsModifier: Modifier =
                    androidx.compose.ui.layout.a_2.b(drawnModifier, isMeasuring, isPlacing, measure)
                        .g(fourth as Modifier)
                composerImpl.T(-1091226509)
                val secondDrawChanged = composerImpl.g(false)
                var secondDrawSlot = composerImpl.J()
                if (secondDrawChanged || secondDrawSlot == empty) {
                    secondDrawSlot = ContentDrawLambda(0)
                    composerImpl.d0(secondDrawSlot)
                }
                val secondDrawBlock = secondDrawSlot as Function1<Any?, Any?>
                composerImpl.r(false)
                // Layer two wraps boundsModifier again, starting with ContentDrawLambda(0) in
                // place of the SelectorLambda(29) block, so the fourth Modifier sits between the
                // two layers.
                val redrawnModifier: Modifier = androidx.compose.ui.draw.a_2.c(boundsModifier, secondDrawBlock)
                composerImpl.T(-1091212547)
                val secondMeasuringChanged = composerImpl.h(secondSizeAnimator) or
                    composerImpl.h(coroutineScope) or composerImpl.h(sizeAnimationSpec)
                var secondMeasuringSlot = composerImpl.J()
                if (secondMeasuringChanged || secondMeasuringSlot == empty) {
                    secondMeasuringSlot =
                        ApproachInProgressLambda(secondSizeAnimator, coroutineScope, sizeAnimationSpec, 1)
                    composerImpl.d0(secondMeasuringSlot)
                }
                val secondIsMeasuring = secondMeasuringSlot as Function1<Any?, Any?>
                composerImpl.r(false)
                composerImpl.T(-1091206572)
                val secondPlacementChanged = composerImpl.h(lookaheadScope) or
                    composerImpl.h(secondOffsetAnimator) or composerImpl.h(coroutineScope) or
                    composerImpl.h(offsetAnimationSpec)
                var secondPlacementSlot = composerImpl.J()
                if (secondPlacementChanged || secondPlacementSlot == empty) {
                    secondPlacementSlot = ApproachPlacementLambda(
                        lookaheadScope,
                        secondOffsetAnimator,
                        coroutineScope,
                        offsetAnimationSpec,
                        1
                    )
                    composerImpl.d0(secondPlacementSlot)
                }
                val secondIsPlacing = secondPlacementSlot as Function2<*, *, *>
                composerImpl.r(false)
                composerImpl.T(-1091195152)
                val secondMeasureChanged = composerImpl.h(secondSizeAnimator) or
                    composerImpl.h(coroutineScope) or composerImpl.h(sizeAnimationSpec) or
                    composerImpl.h(secondOffsetAnimator) or composerImpl.h(lookaheadScope) or
                    composerImpl.h(offsetAnimationSpec)
                var secondMeasureSlot = composerImpl.J()
                if (secondMeasureChanged || secondMeasureSlot == empty) {
                    val lambda = ApproachMeasureLambda(
                        secondSizeAnimator,
                        coroutineScope,
                        sizeAnimationSpec,
                        secondOffsetAnimator,
                        lookaheadScope,
                        offsetAnimationSpec,
                        1
                    )
                    composerImpl.d0(lambda)
                    secondMeasureSlot = lambda
                }
                val secondMeasure = secondMeasureSlot as Function3<*, *, *, *>
                composerImpl.r(false)
                // This Modifier is the branch result instead of Unit, so a selector 2 caller must
                // use the returned value; the modifier passed in p1 is only its starting point.
                val result: Modifier = androidx.compose.ui.layout.a_2.b(
                    redrawnModifier,
                    secondIsMeasuring,
                    secondIsPlacing,
                    secondMeasure
                )
                composerImpl.r(false)
                result
            }
            else -> {
                // Every selector other than 0, 1 and 2 lands here, so p1 must then be a lazy item
                // scope.
                val itemScope = p1 as androidx.compose.foundation.lazy.b
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x11) == 16 && (composer as ComposerImpl).A()) {
                    (composer as ComposerImpl).N()
                } else {
                    // first and third are both list states: first supplies the row's state and its
                    // fling behavior, while third is only captured by CarouselItemsLambda.
                    val listState = first as F.B_2
                    val section = second as CarouselSection
                    val otherListState = third as F.B_2
                    val onItemClick = fourth as Function1<Any?, Any?>
                    val measurePolicy = E.w_2.a(E.k_2.c, j0.b.n, composer, 0)
                    val composerImpl = composer as ComposerImpl
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val companion = j0.o_2.a
                    val materialized: Modifier = j0.a_2.c(composer, companion)
                    val constructor = I0.j_2.b
                    // The row's parent node is emitted in the same step order as in
                    // AnimatedTabContent: O selects l(constructor) or g0(), then the measure
                    // policy, locals, key hash and modifier are passed through U and t4.b.r.
                    composerImpl.X()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.g0()
                    }
                    W.d_2.U(composer, measurePolicy, I0.j_2.g)
                    W.d_2.U(composer, localMap, I0.j_2.f)
                    val setCompositeKeyHash = I0.j_2.j
                    if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
                        t4.b.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    W.d_2.U(composer, materialized, I0.j_2.d)
                    // The row is given d_2.d(companion, 1.0f), spacing E.k_2.g(16f), padding
                    // a_2.a(24f, 0f, 2) and a fling behavior made from listState.
                    val rowModifier: Modifier = androidx.compose.foundation.layout.d_2.d(companion, 1.0f)
                    val arrangement = E.k_2.g(16f)
                    val contentPadding = androidx.compose.foundation.layout.a_2.a(24f, 0f, 2)
                    val flingBehavior = A0.d_2.H(listState, composer)
                    composerImpl.T(-177019967)
                    // Only section, otherListState and onItemClick are checked; listState goes
                    // straight to M7.h_2.j and is not captured by CarouselItemsLambda, whose
                    // trailing argument here is 1.
                    val invalid = composerImpl.f(section) or composerImpl.f(otherListState) or
                        composerImpl.f(onItemClick)
                    var contentSlot = composerImpl.J()
                    if (invalid || contentSlot == Composer.Empty) {
                        contentSlot = CarouselItemsLambda(section, otherListState, onItemClick, 1)
                        composerImpl.d0(contentSlot)
                    }
                    val content = contentSlot as Function1<Any?, Any?>
                    composerImpl.r(false)
                    M7.h_2.j(
                        rowModifier,
                        listState,
                        contentPadding,
                        false,
                        arrangement,
                        null,
                        flingBehavior,
                        false,
                        content,
                        composer,
                        24966,
                        168
                    )
                    // r(true) sits inside the else after the row, so the skip path that calls N()
                    // runs neither the node steps nor this call.
                    composerImpl.r(true)
                }
                Unit
            }
        }
    }
}
