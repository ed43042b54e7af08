/*
 * Supplies Compose lambdas for text-button labels plus one Modifier transform, and each instance
 * is fixed to a branch by its variant number. Variants 0 to 5 are RowScope content: they load a
 * string resource through LocalContext, upper-case it and emit a material3 Text through labelText.
 * They use either the legacy colours with MaterialTheme typography or the paywall colours with
 * AppTypography. Any other variant takes a Modifier, remembers its measured size, and returns it
 * with a moving gradient background and an onGloballyPositioned hook that writes the size back.
 * The companion holds one shared instance per variant and the aliases Java reads.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.IntSize

import app.purchase.ui.LocalPaywallColors
import app.purchase.ui.ColorTheme as PaywallColors
import theme.AppColors as LegacyColors
import theme.LocalAppColors as LocalLegacyColors
import theme.AppTypography
import theme.LocalAppTypography

import java.util.Locale

/**
 * The class holds no state beyond variant, so the shared companion instances can serve all
 * callers.
 */
class TextButtonStyleLambda(val variant: Int) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val composerImpl = composer
                // The label is skipped only when changed and 0x11 equals 16 and the composer is
                // skipping. Changed 16 may skip, while 0 or 17 always emits the Text.
                if ((changed and 0x11) == 16 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    // Locale.ROOT keeps the upper-casing the same under every device locale; a
                    // Turkish locale would otherwise turn i into a dotted capital.
                    val label = composerImpl.consume(LocalContext).getString(2131886738).uppercase(Locale.ROOT)
                    // Branches 0, 1 and 5 differ only in resource id, and all use the legacy
                    // primary colour and MaterialTheme bodyLarge.
                    labelText(
                        label, composerImpl.consume(LocalLegacyColors).primary,
                        { MaterialTheme.typography.bodyLarge }, composer
                    )
                }
                return Unit
            }
            1 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val composerImpl = composer
                if ((changed and 0x11) == 16 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    val label = composerImpl.consume(LocalContext).getString(2131886705).uppercase(Locale.ROOT)
                    labelText(
                        label, composerImpl.consume(LocalLegacyColors).primary,
                        { MaterialTheme.typography.bodyLarge }, composer
                    )
                }
                return Unit
            }
            2 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val composerImpl = composer
                if ((changed and 0x11) == 16 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    val label = composerImpl.consume(LocalContext).getString(2131886705).uppercase(Locale.ROOT)
                    // Branches 2 to 4 use the paywall accentPrimary colour; 2 and 3 take the
                    // AppTypography body style, and 4 takes its button style.
                    labelText(
                        label, composerImpl.consume(LocalPaywallColors).accentPrimary,
                        { (LocalAppTypography.current as AppTypography).body },
                        composer
                    )
                }
                return Unit
            }
            3 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val composerImpl = composer
                if ((changed and 0x11) == 16 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    val label = composerImpl.consume(LocalContext).getString(2131886738).uppercase(Locale.ROOT)
                    labelText(
                        label, composerImpl.consume(LocalPaywallColors).accentPrimary,
                        { (LocalAppTypography.current as AppTypography).body },
                        composer
                    )
                }
                return Unit
            }
            4 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val composerImpl = composer
                if ((changed and 0x11) == 16 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    val label = composerImpl.consume(LocalContext).getString(2131886625).uppercase(Locale.ROOT)
                    labelText(
                        label, composerImpl.consume(LocalPaywallColors).accentPrimary,
                        { (LocalAppTypography.current as AppTypography).button },
                        composer
                    )
                }
                return Unit
            }
            5 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val composerImpl = composer
                if ((changed and 0x11) == 16 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    val label = composerImpl.consume(LocalContext).getString(2131886625).uppercase(Locale.ROOT)
                    labelText(
                        label, composerImpl.consume(LocalLegacyColors).primary,
                        { MaterialTheme.typography.bodyLarge }, composer
                    )
                }
                return Unit
            }
            else -> {
                // Shimmer effect: a gradient sliding across the measured width
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer
                // This outer group closes only at the end of the branch, and each inner group
                // closes before the next opens. The keys and nesting must stay the same on every
                // call so that remembered slots line up.
                composerImpl.startReplaceableGroup(-1953043152)
                composerImpl.startReplaceableGroup(856991618)
                var rememberedSize = composerImpl.rememberedValue()
                val empty = Composer.Empty
                // Only the first pass creates the state, holding IntSize.Zero; later passes get
                // the same object back, so the size written by the callback survives
                // recomposition.
                if (rememberedSize == empty) {
                    rememberedSize = mutableStateOf(IntSize.Zero, structuralEqualityPolicy())
                    composerImpl.updateRememberedValue(rememberedSize)
                }
                val sizeState = rememberedSize as MutableState<Any?>
                composerImpl.endReplaceableGroup()
                // The offset sweeps from minus twice the width to twice the width in 1000 ms and
                // then restarts. Width 100 gives -200 to 200, and before the first measurement
                // both ends are 0, so nothing moves.
                val offsetAnimation = shimmerOffset(
                    -2f * (sizeState.value as IntSize).width,
                    2f * (sizeState.value as IntSize).width,
                    infiniteRepeatable(tween(1000)),
                    composerImpl
                )
                // Primary at both ends with secondary between places one secondary band in the
                // middle of the gradient.
                val gradientColors = listOf(
                    composerImpl.consume(LocalPaywallColors).primary,
                    composerImpl.consume(LocalPaywallColors).secondary,
                    composerImpl.consume(LocalPaywallColors).primary,
                )
                // The gradient spans one width: with width 100, height 40 and offset 50 it runs
                // from (50, 0) to (150, 40), and the default clamp fills the rest with primary.
                val start = Offset(offsetAnimation.value, 0.0f)
                val end = Offset(
                    offsetAnimation.value + (sizeState.value as IntSize).width,
                    (sizeState.value as IntSize).height.toFloat()
                )
                val withBackground = modifier.background(Brush.linearGradient(gradientColors, start, end))
                composerImpl.startReplaceableGroup(857025395)
                var rememberedCallback = composerImpl.rememberedValue()
                // Remembering the callback hands onGloballyPositioned the same instance on each
                // pass. Its variant 0 writes the measured IntSize into sizeState, which triggers a
                // recomposition with new sweep ends.
                if (rememberedCallback == empty) {
                    rememberedCallback = CoordinatesSizeCallback(sizeState, 0)
                    composerImpl.updateRememberedValue(rememberedCallback)
                }
                @Suppress("UNCHECKED_CAST")
                val sizeCallback = rememberedCallback as (LayoutCoordinates) -> Unit
                composerImpl.endReplaceableGroup()
                val result = withBackground.onGloballyPositioned(sizeCallback)
                composerImpl.endReplaceableGroup()
                return result
            }
        }
    }

    /** The label as a material3 Text in the given colour and style, run in the caller's composer. */
    private fun labelText(label: String, color: Color, style: @Composable () -> TextStyle, composer: Composer) {
        // style is a composable lambda because MaterialTheme.typography and
        // LocalAppTypography.current can only be read during composition. Invoking text with the
        // caller's composer and 0 emits Text into the caller's current group.
        val text: @Composable () -> Unit = { Text(label, color = color, style = style()) }
        (text as (Composer, Int) -> Unit)(composer, 0)
    }

    /** An endlessly repeating float between the two ends, run in the caller's composer. */
    private fun shimmerOffset(initial: Float, target: Float, spec: InfiniteRepeatableSpec<Float>, composer: Composer): State<Float> {
        // The transition is remembered at this call position, so each pass must reach
        // shimmerOffset once and at the same place, as the shimmer branch does.
        val offset: @Composable () -> State<Float> = { rememberInfiniteTransition().animateFloat(initial, target, spec) }
        @Suppress("UNCHECKED_CAST")
        return (offset as (Composer, Int) -> State<Float>)(composer, 0)
    }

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

        /**
         * Unlike the other instances, shimmer takes a Modifier as its first argument and returns a
         * Modifier.
         */
        @JvmField
        val shimmer = TextButtonStyleLambda(6)

        // The names the Java style holders (SurfaceStyles, ContentStyles) read, in their order.
        @JvmField
        val TextButtonNeutral = legacyLabel886738

        /**
         * Each alias is the very instance it copies, for example TextButtonPrimary ===
         * legacyLabel886705. Neutral and Primary share the legacy look and differ only in resource
         * id.
         */
        @JvmField
        val TextButtonPrimary = legacyLabel886705

        @JvmField
        val TextButtonSecondary = paywallLabel886705

        @JvmField
        val TextButtonError = paywallLabel886738

        /**
         * Warning is the only style that uses the AppTypography button style; Error and Secondary
         * use its body style with the same paywall colour.
         */
        @JvmField
        val TextButtonWarning = paywallLabel886625

        /**
         * Disabled draws with the legacy primary colour like Neutral and Primary, and differs from
         * them only in resource id.
         */
        @JvmField
        val TextButtonDisabled = legacyLabel886625
    }
}
