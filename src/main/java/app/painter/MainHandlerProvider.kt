package app.painter

import android.os.Handler
import android.os.Looper

/**
 * A provider which returns a [Handler] associated with the main looper.
 */
internal object MainHandlerProvider : () -> Handler {
    /**
     * Passed to lazy, so the shared handler is built once.
     */
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
