/*
 * Draw callback that ScrollFadeModifierFactory remembers and passes to drawWithContent; each
 * invoke calls the scope's b() and then s0.d_2.x with the stored color.
 */
package app.navigation

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.util2.AppUtilsKt
import kotlin.jvm.functions.Function1

class ScrollFadeDrawer(
    private val color: Long,
    private val fadeSize: Float
) : Function1<ContentDrawScope, Unit> {
    override fun invoke(contentDrawScope: ContentDrawScope) {
        val drawScope = contentDrawScope as I0.H_2
        if (j0.b.k.equals(j0.b.k)) {
            drawScope.b()

            s0.d_2.x(
                drawScope,
                color,
                0L,
                p0.f_2.a(drawScope.b.c(), 0.0f, fadeSize, 1),
                0.0f,
                null,
                122
            )
        } else {
            // For example, if p0.f_2.c returns 800 and fadeSize is 48, top is 752, and (0, 752)
            // goes through packFloats as the third argument.
            val top = p0.f_2.c(drawScope.b.c()) - fadeSize

            drawScope.b()

            s0.d_2.x(
                drawScope,
                color,
                AppUtilsKt.packFloats(0.0f, top),
                0L,
                0.0f,
                null,
                124
            )
        }
    }
}
