/*
 * Wraps a Modifier with drawWithContent using a ScrollFadeDrawer whose fade size is first
 * converted through the composition's Density, reusing one drawer while its inputs stay the same.
 */
package app.navigation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlin.jvm.functions.Function3
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.unit.Density

class ScrollFadeModifierFactory(
    private val color: Long,
    private val fadeSize: Float
) : Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        val composerImpl = composer as ComposerImpl
        composerImpl.T(-1731272377)
        // density holds what a0 returns for fadeSize, not the Density itself; that result, not the
        // raw fadeSize, is what the drawer receives.
        val density = (composerImpl.k(J0.r0_2.f) as Density).a0(fadeSize)

        // Remembered drawer, recreated when the alignment, color or size in pixels changes
        composerImpl.T(657397098)
        // Unlike ||, or evaluates all three calls every time, so none is skipped when an earlier
        // one is true.
        val invalid = composerImpl.f(j0.b.k) or composerImpl.e(color) or composerImpl.c(density)
        var remembered = composerImpl.J()
        if (invalid || remembered === Composer.Empty) {
            remembered = ScrollFadeDrawer(color, density)
            composerImpl.d0(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val drawScope = remembered as (ContentDrawScope) -> Unit
        composerImpl.r(false)

        val result = modifier.drawWithContent(drawScope)
        composerImpl.r(false)
        return result
    }
}
