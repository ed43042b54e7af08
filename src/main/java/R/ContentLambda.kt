/*
 * Holds a fixed set of rendering arguments as a two-argument function of Composer and Int, and
 * when invoked passes them with the Composer to one of two renderers picked by variant.
 */
package R

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composeutil.ChangedFlagsUtils
import fallback.FallbackRenderer
import kotlin.jvm.internal.Lambda
import painter.ImagePainter
import kotlin.jvm.functions.Function2

public class ContentLambda(
    val viewState: ImagePainter?,
    val tag: String,
    val modifier: Modifier,
    val value: Long,
    val changedFlags: Int,
    val changedFlags2: Int,
    val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The Int argument p2 is not used; only values captured at construction reach the renderer.
     */
    override fun invoke(composer: Composer, p2: Int) {
        // variant 0 draws through ContentRenderer, any other value through FallbackRenderer
        when(variant) {
            // The low bit of changedFlags is set before updateChangedFlags, while changedFlags2 is
            // passed on unchanged.
            0 -> ContentRenderer.render(viewState, tag, modifier, value, composer, ChangedFlagsUtils.updateChangedFlags(changedFlags or 1), changedFlags2)
            else -> FallbackRenderer.render(viewState, tag, modifier, value, composer, ChangedFlagsUtils.updateChangedFlags(changedFlags or 1), changedFlags2)
        }
    }

}
