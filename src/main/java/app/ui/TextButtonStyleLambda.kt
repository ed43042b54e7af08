package app.ui

import R.L2_2
import R.M2_2
import R.N2_2

import W.O_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ComposerImpl

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import app.purchase.ui.LocalPaywallColors
import app.purchase.ui.PaywallColors
import app.ui.legacy.theme.LegacyColors
import app.ui.legacy.theme.LocalLegacyColors
import theme.AppTypography
import theme.LocalAppTypography

import java.util.Locale

/**
 * Variants 0 to 5 differ only in string resource, colour source (legacy primary or paywall accent)
 * and text style. Any other variant returns a shimmer Modifier, not Unit, so callers must use its
 * result.
 */
class TextButtonStyleLambda(val variant: Int) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                p1 as E.r0_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                if ((changed and 0x11) == 16 && composerImpl.A()) {
                    composerImpl.N()
                } else {
                    // Locale.ROOT makes the uppercasing independent of the device language, so a
                    // locale such as Turkish cannot change letters like "i".
                    val label = P3.a_2.c0(composer, 2131886738).uppercase(Locale.ROOT)
                    // 65530 is 0xFFFA: bits 0 and 2 are clear, matching the text and colour
                    // arguments.
                    L2_2.b(
                        label, null, (composerImpl.k(LocalLegacyColors) as LegacyColors).primary, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, (composerImpl.k(N2_2.b) as M2_2).j, composer, 0, 0, 65530
                    )
                }
                return Unit
            }
            1 -> {
                p1 as E.r0_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                if ((changed and 0x11) == 16 && composerImpl.A()) {
                    composerImpl.N()
                } else {
                    val label = P3.a_2.c0(composer, 2131886705).uppercase(Locale.ROOT)
                    L2_2.b(
                        label, null, (composerImpl.k(LocalLegacyColors) as LegacyColors).primary, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, (composerImpl.k(N2_2.b) as M2_2).j, composer, 0, 0, 65530
                    )
                }
                return Unit
            }
            2 -> {
                p1 as E.r0_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                if ((changed and 0x11) == 16 && composerImpl.A()) {
                    composerImpl.N()
                } else {
                    val label = P3.a_2.c0(composer, 2131886705).uppercase(Locale.ROOT)
                    L2_2.b(
                        label, null, (composerImpl.k(LocalPaywallColors) as PaywallColors).accent, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, (composerImpl.k(LocalAppTypography) as AppTypography).body,
                        composer, 0, 0, 65530
                    )
                }
                return Unit
            }
            3 -> {
                p1 as E.r0_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                if ((changed and 0x11) == 16 && composerImpl.A()) {
                    composerImpl.N()
                } else {
                    val label = P3.a_2.c0(composer, 2131886738).uppercase(Locale.ROOT)
                    L2_2.b(
                        label, null, (composerImpl.k(LocalPaywallColors) as PaywallColors).accent, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, (composerImpl.k(LocalAppTypography) as AppTypography).body,
                        composer, 0, 0, 65530
                    )
                }
                return Unit
            }
            4 -> {
                p1 as E.r0_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                if ((changed and 0x11) == 16 && composerImpl.A()) {
                    composerImpl.N()
                } else {
                    val label = P3.a_2.c0(composer, 2131886625).uppercase(Locale.ROOT)
                    L2_2.b(
                        label, null, (composerImpl.k(LocalPaywallColors) as PaywallColors).accent, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, (composerImpl.k(LocalAppTypography) as AppTypography).button,
                        composer, 0, 0, 65530
                    )
                }
                return Unit
            }
            5 -> {
                p1 as E.r0_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                if ((changed and 0x11) == 16 && composerImpl.A()) {
                    composerImpl.N()
                } else {
                    val label = P3.a_2.c0(composer, 2131886625).uppercase(Locale.ROOT)
                    L2_2.b(
                        label, null, (composerImpl.k(LocalLegacyColors) as LegacyColors).primary, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, (composerImpl.k(N2_2.b) as M2_2).j, composer, 0, 0, 65530
                    )
                }
                return Unit
            }
            else -> {
                // Shimmer effect: a gradient sliding across the measured width
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                composerImpl.T(-1953043152)
                composerImpl.T(856991618)
                // The size state is created only when the stored value equals the empty marker;
                // afterwards the same instance is reused.
                var rememberedSize = composerImpl.J()
                val empty = Composer.Empty
                if (rememberedSize == empty) {
                    // Starts at packed 0, so width and height read 0 until the size callback runs,
                    // and both animation ends are 0.
                    rememberedSize = W.d_2.M(e1.j_2(0L), O_2.g)
                    composerImpl.d0(rememberedSize)
                }
                val sizeState = rememberedSize as MutableState<Any?>
                composerImpl.r(false)
                // The packed size keeps width in the high 32 bits and height in the low 32. Width
                // 300 animates the offset between -600 and 600, driven by the 1000 spec.
                val offsetAnimation = y.d_2.g(
                    y.d_2.q(composerImpl, 0),
                    -2f * ((sizeState.value as e1.j_2).a shr 32).toInt(),
                    2f * ((sizeState.value as e1.j_2).a shr 32).toInt(),
                    y.d_2.p(y.d_2.s(1000, 0, null, 6)),
                    composerImpl, 28680, 0
                )
                // Primary, highlight, primary puts the highlight band in the middle of the
                // gradient.
                val gradientColors = listOf(
                    (composerImpl.k(LocalPaywallColors) as PaywallColors).primary,
                    (composerImpl.k(LocalPaywallColors) as PaywallColors).highlight,
                    (composerImpl.k(LocalPaywallColors) as PaywallColors).primary,
                )
                // Example: width 300, height 40, offset 100 runs the gradient from (100, 0) to
                // (400, 40).
                val start = da.s_2.e((offsetAnimation.e.value as Number).toFloat(), 0.0f)
                val end = da.s_2.e(
                    (offsetAnimation.e.value as Number).toFloat() + ((sizeState.value as e1.j_2).a shr 32).toInt(),
                    ((sizeState.value as e1.j_2).a and 0xffffffffL).toInt().toFloat()
                )
                val withBackground = androidx.compose.foundation.a_2.a(modifier, app.colorspace.E_2(start, end, gradientColors))
                composerImpl.T(857025395)
                // Remembered like the size state, so the same callback instance is reused across
                // recompositions.
                var rememberedCallback = composerImpl.J()
                if (rememberedCallback == empty) {
                    rememberedCallback = CoordinatesSizeCallback(sizeState, 0)
                    composerImpl.d0(rememberedCallback)
                }
                @Suppress("UNCHECKED_CAST")
                val sizeCallback = rememberedCallback as (G0.x_2) -> Unit
                composerImpl.r(false)
                // The callback writes the measured size into sizeState, which feeds the offsets
                // and gradient end above.
                val result = androidx.compose.ui.layout.a_2.f(withBackground, sizeCallback)
                composerImpl.r(false)
                return result
            }
        }
    }

    /**
     * The class holds nothing but variant, so these shared instances can be reused everywhere.
     */
    companion object {
        @JvmField
        val legacyLabel886738 = TextButtonStyleLambda(0)

        @JvmField
        val legacyLabel886705 = TextButtonStyleLambda(1)

        @JvmField
        val paywallLabel886705 = TextButtonStyleLambda(2)

        @JvmField
        val paywallLabel886738 = TextButtonStyleLambda(3)

        @JvmField
        val paywallLabel886625 = TextButtonStyleLambda(4)

        @JvmField
        val legacyLabel886625 = TextButtonStyleLambda(5)

        @JvmField
        val shimmer = TextButtonStyleLambda(6)
    }
}
