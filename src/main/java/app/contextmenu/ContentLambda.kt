/*
 * Bundles four composable pieces into one three-argument function object chosen by kind: a context
 * menu row with a composed label, a scrollable modifier over a PagedScrollState, a color that
 * depends on state, and a clickable modifier. What state and onClick hold depends on kind, because
 * the secondary constructors put different values in them; kinds 1 and 2 read onClick as an
 * interaction source. The modifier and color branches open groups around their remembered slots,
 * so each slot keeps a fixed position within its group.
 */
@file:OptIn(InternalComposeApi::class)

package app.contextmenu

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import app.interaction.collectActiveState
import app.material.ColorScope
import app.material.StateColors
import unnamed.DelegatingScrollableState
import app.widget.PagedScrollState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function3

class ContentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val state: Any?,
    @JvmField val enabled: Boolean,
    @JvmField val onClick: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Menu-row variant (kind 0): state is a composable function that returns the label.
     */
    constructor(label: (Composer, Int) -> String, enabled: Boolean, onClick: () -> Unit) :
        this(0, label, enabled, onClick)

    /**
     * The caller chooses kind, and onClick holds the interaction source. The scrollable branch
     * accepts null here, but the color branch casts it as non-null.
     */
    constructor(state: Any?, enabled: Boolean, interactionSource: MutableInteractionSource?, kind: Int) :
        this(kind, state, enabled, interactionSource)

    /**
     * Clickable variant, handled by the else branch; state holds the label string.
     */
    constructor(enabled: Boolean, label: String, onClick: () -> Unit) :
        this(3, label, enabled, onClick)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val item = p1 as ContextMenuItem
            val composer = p2 as Composer
            var flags = (p3 as Number).toInt()
            // If the caller did not say whether item changed, it is compared now, and bits 1 and 2
            // record 4 for changed or 2 for unchanged.
            if ((flags and 6) == 0) {
                flags = flags or (if (composer.changed(item)) 4 else 2)
            }
            // The row is skipped only when nothing relevant changed and the composer allows
            // skipping.
            if ((flags and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val getLabel = state as (Composer, Int) -> String
                val label = getLabel(composer, 0)
                // A blank label, including an empty one, throws IllegalStateException here instead
                // of rendering an empty row.
                check(label.isNotBlank()) { "Label must not be blank" }
                // The item's change bits move from bits 1 to 3 up to bits 7 to 9 of the row's
                // flags (for example, 4 becomes 0x100), and all other incoming bits are dropped.
                ContextMenuRow(
                    label,
                    enabled,
                    item,
                    onClick as () -> Unit,
                    composer,
                    (flags shl 6) and 0x380
                )
            }
            Unit
        }

        1 -> {
            // Scrollable modifier whose direction follows the orientation and the layout direction
            p1 as Modifier
            val composer = p2 as Composer
            (p3 as Number).toInt()
            val pagedState = state as PagedScrollState
            composer.startReplaceGroup(805428266)
            val rtl = composer.consume(LocalLayoutDirection) == LayoutDirection.Rtl
            // Scrolling is reversed for every vertical case and for horizontal left-to-right; only
            // horizontal right-to-left scrolls without reversal.
            val reverseDirection = pagedState.orientation.value == Orientation.Vertical || !rtl
            val stateChanged = composer.changed(pagedState)
            var onDelta = composer.rememberedValue()
            if (stateChanged || onDelta === Composer.Empty) {
                onDelta = StateFunction(22, pagedState)
                composer.updateRememberedValue(onDelta)
            }
            // The ScrollableState below is created only once, so it reaches the current delta
            // function through this updated state instead of keeping the first one it saw.
            val latestOnDelta = rememberUpdatedState(onDelta as (Float) -> Float, composer, 0)
            var cachedScrollable = composer.rememberedValue()
            if (cachedScrollable === Composer.Empty) {
                cachedScrollable = ScrollableState { delta -> latestOnDelta.value(delta) }
                composer.updateRememberedValue(cachedScrollable)
            }
            val scrollableState = cachedScrollable as ScrollableState
            val delegateChanged = composer.changed(scrollableState) or composer.changed(pagedState)
            var cachedDelegate = composer.rememberedValue()
            if (delegateChanged || cachedDelegate === Composer.Empty) {
                cachedDelegate = DelegatingScrollableState(scrollableState, pagedState)
                composer.updateRememberedValue(cachedDelegate)
            }
            val delegate = cachedDelegate as DelegatingScrollableState
            val orientation = pagedState.orientation.value
            // A scroll extent of zero disables scrolling even when enabled is true.
            val scrollEnabled = enabled && pagedState.scrollExtent.floatValue != 0f
            val interactionSource = onClick as MutableInteractionSource?
            val modifier = Modifier.scrollable(
                delegate,
                orientation,
                null,
                scrollEnabled,
                reverseDirection,
                null,
                interactionSource,
                null
            )
            composer.endReplaceGroup()
            modifier
        }

        2 -> {
            p1 as ColorScope
            val composer = p2 as Composer
            (p3 as Number).toInt()
            composer.startReplaceableGroup(697243846)
            val colors = state as StateColors
            val interactionSource = onClick as MutableInteractionSource
            composer.startReplaceableGroup(727091888)
            val active = collectActiveState(interactionSource, composer, 0)
            // Disabled takes priority over active, so a control that is both active and disabled
            // gets disabledColor.
            val target = if (!enabled) {
                colors.disabledColor
            } else if (active.value) {
                colors.activeColor
            } else {
                colors.inactiveColor
            }
            val color = rememberUpdatedState(target, composer, 0)
            composer.endReplaceableGroup()
            // The color is read after the inner group closes and is returned once the outer group
            // has also closed.
            val result = color.value
            composer.endReplaceableGroup()
            result
        }

        else -> {
            p1 as Modifier
            val composer = p2 as Composer
            (p3 as Number).toInt()
            composer.startReplaceGroup(-756081143)
            val indication = composer.consume(LocalIndication)
            // Node-based indications need no remembered interaction source
            val interactionSource: MutableInteractionSource? = if (indication is IndicationNodeFactory) {
                null
            } else {
                val cached = composer.rememberedValue()
                (if (cached === Composer.Empty) {
                    MutableInteractionSource().also { composer.updateRememberedValue(it) }
                } else {
                    cached
                }) as MutableInteractionSource
            }
            val label = state as String
            // state is passed as the clickable label, and onClick as the action.
            val modifier = Modifier.clickable(
                interactionSource,
                indication,
                enabled,
                label,
                null,
                onClick as () -> Unit
            )
            composer.endReplaceGroup()
            modifier
        }
    }
}
