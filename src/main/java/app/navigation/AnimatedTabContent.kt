/*
 * Composes the tabs screen's bottom area as one layout node with two children: an
 * animated-visibility banner and a navigation bar surface. The node is emitted first through
 * composerImpl. Next the banner's visibility is derived from isBannerEnabled and selectedRoute.
 * Last the bar is drawn with a TabContentLambda of selector 0, which receives items,
 * selectedRoute, viewModel and navController. The enter and exit offset functions are stored in
 * the composer on the first pass and reused after that.
 */
package app.navigation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import homescreen.BannerState
import theme.AppColors
import theme.AppTheme
import java.util.WeakHashMap
import kotlin.jvm.functions.Function3
import androidx.compose.runtime.ComposerImpl
import androidx.navigation.NavController
import kotlin.jvm.functions.Function1

/**
 * Bottom area of the tabs screen: a banner, shown on the today tab when enabled,
 * above the bottom navigation bar.
 */
class AnimatedTabContent(
    val isBannerEnabled: Boolean,
    val selectedRoute: String,
    val bannerState: BannerState,
    val onBannerClick: Function1<Any?, Any?>,
    val items: List<*>,
    val viewModel: MainViewModel,
    val navController: NavController,
) : Function3<x.q_2, Composer, Int, Unit> {

    /**
     * p2 is cast to ComposerImpl without a check, and p1 and p3 are never read, so the output
     * depends only on the constructor values and the composer.
     */
    override fun invoke(
        p1: x.q_2,
        p2: Composer,
        p3: Int
    ) {
        val companion = j0.o_2.a
        val modifier: Modifier = androidx.compose.foundation.layout.d_2.d(companion, 1.0f)
        val measurePolicy = E.w_2.a(E.k_2.c, j0.b.n, p2, 0)
        val composerImpl = p2 as ComposerImpl
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materialized: Modifier = j0.a_2.c(p2, modifier)
        val constructor = I0.j_2.b
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.g0()
        }
        W.d_2.U(p2, measurePolicy, I0.j_2.g)
        W.d_2.U(p2, localMap, I0.j_2.f)
        val setCompositeKeyHash = I0.j_2.j
        if (composerImpl.O || composerImpl.J() != compositeKeyHash) {
            t4.b.r(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        W.d_2.U(p2, materialized, I0.j_2.d)
        val visible: Boolean
        // The route must equal "tabs/today" exactly; for example "tabs/today/detail", or any route
        // while isBannerEnabled is false, gives visible = false and the banner hides.
        if (isBannerEnabled) {
            MainTab.TODAY
            visible = selectedRoute == "tabs/today"
        } else {
            visible = false
        }
        composerImpl.T(177529809)
        // A new SelectorLambda(1) is built only when the value read back is Composer.Empty, and it
        // is then passed to d0, so later recompositions reuse the first instance for the enter
        // transition.
        var enterSlot = composerImpl.J()
        val empty = Composer.Empty
        if (enterSlot == empty) {
            enterSlot = SelectorLambda(1)
            composerImpl.d0(enterSlot)
        }
        val enterOffset = enterSlot as Function1<Any?, Any?>
        composerImpl.r(false)
        val enter = x.A_2.h(enterOffset)
        composerImpl.T(177531537)
        // Same reuse as the enter slot but under its own key, so enter and exit each keep a
        // separate instance.
        var exitSlot = composerImpl.J()
        if (exitSlot == empty) {
            exitSlot = SelectorLambda(1)
            composerImpl.d0(exitSlot)
        }
        val exitOffset = exitSlot as Function1<Any?, Any?>
        composerImpl.r(false)
        // The banner content lambda is rebuilt on every call from the current bannerState and
        // onBannerClick, and it is wrapped by e0.c_2.c under a fixed key.
        androidx.compose.animation.a_2.d(
            visible,
            null,
            enter,
            x.A_2.i(exitOffset),
            null,
            e0.c_2.c(-2137972903, BannerContentLambda(bannerState, 0, onBannerClick), p2),
            p2,
            1600518,
            18
        )
        // The divider color and the bar color both come from the AppColors read under this local.
        val colorsLocal = AppTheme.LocalColors
        // 1dp line in the divider color above the navigation bar
        val barModifier: Modifier = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.a_2.b(
                companion,
                (composerImpl.k(colorsLocal) as AppColors).dividerColor(),
                q0.r_2.a
            ),
            0f,
            1f,
            0f,
            0f,
            13
        )
        val insetsCache: WeakHashMap<*, *> = E.A0_2.u
        // The bar insets join the safe insets read from the composer with extra insets made from
        // 0f, 60f and 7, and they are applied after the divider modifier.
        val safeInsets = E.W_2.e(p2).e
        val extraInsets = E.c_2.c(0f, 60f, 7)
        val insets = E.a_2(safeInsets, extraInsets)
        R.N_2.a(
            barModifier.g(E.E_2(insets)),
            (composerImpl.k(colorsLocal) as AppColors).navigationBarColor(),
            0L,
            16f,
            e0.c_2.c(1902330201, TabContentLambda(items, selectedRoute, viewModel, navController, 0), p2),
            p2,
            27648
        )
        // r(true) comes after both children, so any new child of this node has to be added above
        // it.
        composerImpl.r(true)
    }
}
