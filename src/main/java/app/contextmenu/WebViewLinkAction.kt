/*
 * Zero-argument function object whose kind selects one of five actions on the captured callback
 * and flag: run the callback only when flag is set, call it with the negated flag, build a hidden
 * SheetState that gets the given density, enable or disable a back callback and notify its
 * listener, or build a text message.
 */
package app.contextmenu

import androidx.compose.ui.unit.Density
import app.back.BackHandlerCallback
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import kotlin.jvm.internal.Lambda

class WebViewLinkAction(
    @JvmField val callback: Any?,
    @JvmField val flag: Boolean,
    @JvmField val kind: Int,
) : Lambda<Any>(0), () -> Any {

    constructor(density: Density, flag: Boolean) : this(density, flag, 2)

    constructor(function: () -> Unit, flag: Boolean) : this(function, flag, 0)

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                if (flag) (callback as () -> Unit).invoke()
                return Unit
            }

            1 -> {
                (callback as (Boolean) -> Unit).invoke(!flag)
                return Unit
            }

            2 -> {
                val density = callback as Density
                val sheetState = SheetState(SheetValue.Hidden, flag)
                sheetState.density = density
                return sheetState
            }

            3 -> {
                val backCallback = callback as BackHandlerCallback
                // The flag is stored before the listener runs, so the listener sees the new value.
                backCallback.enabled = flag
                backCallback.enabledChangedListener?.invoke()
                return Unit
            }

            else -> {
                return "Found a deep link: " + (callback as String) + ". Use webview set to: " + flag
            }
        }
    }
}
