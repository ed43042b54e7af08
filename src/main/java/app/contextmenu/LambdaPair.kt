/*
 * Two-argument composable function object: kind 0 calls ContextMenuRow and kind 1 calls ToggleBox,
 * each with arguments captured at construction. The fields content, style and handler hold
 * different types per kind: label, item and onClick for kind 0, and value, modifier and colors for
 * kind 1.
 */
package app.contextmenu

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.material.ToggleBox
import app.material.ToggleBoxColors
import app.state.ToggleValue
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2

class LambdaPair private constructor(
    @JvmField val kind: Int,
    @JvmField val enabled: Boolean,
    @JvmField val content: Any?,
    @JvmField val style: Any?,
    @JvmField val handler: Any?,
    @JvmField val changed: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    constructor(label: String, enabled: Boolean, item: ContextMenuItem, onClick: () -> Unit, changed: Int) :
        this(0, enabled, label, item, onClick, changed)

    constructor(enabled: Boolean, value: ToggleValue, modifier: Modifier, colors: ToggleBoxColors, changed: Int) :
        this(1, enabled, value, modifier, colors, changed)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val composer = p1 as Composer
            (p2 as Number).toInt()
            val label = content as String
            val item = style as ContextMenuItem
            val onClick = handler as () -> Unit
            // The incoming flag argument is not used. Instead, the captured changed flags, with
            // the lowest bit set, are passed through updateChangedFlags.
            ContextMenuRow(label, enabled, item, onClick, composer, updateChangedFlags(changed or 1))
            Unit
        }

        else -> {
            val composer = p1 as Composer
            (p2 as Number).toInt()
            val value = content as ToggleValue
            val modifier = style as Modifier
            val colors = handler as ToggleBoxColors
            ToggleBox(enabled, value, modifier, colors, composer, updateChangedFlags(changed or 1))
            Unit
        }
    }
}
