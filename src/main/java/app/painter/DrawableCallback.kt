package app.painter

import android.graphics.drawable.Drawable
import android.os.Handler
import app.painter.DrawablePainter.Companion.intrinsicSize

/**
 * A simple helper class which invalidates the painter when invoked.
 *
 * This is used to pass callbacks to the drawable and have it invalidate the drawable.
 */
internal class DrawableCallback(private val painter: DrawablePainter) : Drawable.Callback {
    override fun invalidateDrawable(d: Drawable) {
        // Update the current invalidations and the size of the drawable
        painter.invalidateCount.value += 1
        // The intrinsic size can change between frames, so it is re-read on every invalidation and
        // reported by the painter.
        painter.intrinsicSizeState.value = painter.drawable.intrinsicSize
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, time: Long) {
        // The drawable passes time on the uptime clock, which is what postAtTime expects.
        handler.postAtTime(what, time)
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        handler.removeCallbacks(what)
    }

    companion object {
        /**
         * One main-thread handler is shared by all callbacks, created on first use.
         */
        private val handler: Handler by lazy(MainHandlerProvider)
    }
}
