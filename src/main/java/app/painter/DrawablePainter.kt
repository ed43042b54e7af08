/*
 * Draws an Android Drawable in Compose and keeps animated drawables running. While the painter is
 * remembered, the drawable's callback is a DrawableCallback that bumps invalidateCount and
 * refreshes intrinsicSizeState. onDraw reads that counter, so each invalidation triggers a redraw.
 * Alpha, color filter and layout direction are pushed into the drawable itself, and forgetting the
 * painter stops animation, hides the drawable and detaches the callback.
 */
package app.painter

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.withSave
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

/**
 * A [Painter] which draws an Android [Drawable], providing things like Animations, etc.
 */
class DrawablePainter internal constructor(
    val drawable: Drawable,
) : Painter(), RememberObserver {
    val invalidateCount = mutableStateOf(0)
    val intrinsicSizeState = mutableStateOf(drawable.intrinsicSize)

    /**
     * Kept as a field because a Drawable holds its callback only weakly; it is created lazily on
     * the first onRemembered.
     */
    private val callbackHolder = lazy { DrawableCallback(this) }

    override fun applyAlpha(alpha: Float): Boolean {
        // Maps 0..1 to 0..255: 0.5 gives 127.5, which rounds to 128. Returning true tells Compose
        // not to apply alpha itself.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection) = when (layoutDirection) {
        LayoutDirection.Ltr -> drawable.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
        LayoutDirection.Rtl -> drawable.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
    }

    /**
     * Abandoned means the remember never completed, and the same teardown applies.
     */
    override fun onAbandoned() = onForgotten()

    override fun onForgotten() {
        if (drawable is Animatable) drawable.stop()
        drawable.setVisible(false, false)
        drawable.callback = null
    }

    override val intrinsicSize: Size
        get() = intrinsicSizeState.value

    override fun DrawScope.onDraw() {
        val canvas = drawContext.canvas
        // Reading the counter makes this draw re-run whenever the drawable invalidates itself
        invalidateCount.value
        // Bounds follow the draw size after rounding, so a size of 100.4 by 50.6 becomes 100 by
        // 51.
        val width = size.width.roundToInt()
        val height = size.height.roundToInt()
        drawable.setBounds(0, 0, width, height)
        canvas.withSave {
            drawable.draw(canvas.nativeCanvas)
        }
    }

    override fun onRemembered() {
        val callback by callbackHolder
        drawable.callback = callback
        drawable.setVisible(true, true)
        if (drawable is Animatable) drawable.start()
    }

    internal companion object {
        /**
         * Provides the intrinsic size of this [Drawable].
         * In the case of no intrinsic size, [Size.Unspecified] is returned.
         */
        val Drawable.intrinsicSize: Size
            get() = if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
                Size(intrinsicWidth.toFloat(), intrinsicHeight.toFloat())
            } else {
                // Any negative dimension, as reported by drawables with no fixed size, gives
                // Unspecified.
                Size.Unspecified
            }
    }

    init {
        // Gives the drawable its intrinsic bounds before the first draw; a drawable without an
        // intrinsic size keeps its existing bounds.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }
}
