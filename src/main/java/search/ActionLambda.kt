/*
 * One Function1 that does one of two jobs, chosen by kind. Kind 0 ignores its argument, runs calls
 * on target and state, then sends SearchEvent.KEYBOARD_ACTION to onAction. Any other kind treats
 * the argument as a LazyListScope and adds one lazy item for each entry of the SectionData's
 * items.
 */
package search

import J0.X0_2
import J0.s0_2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

import app.navigation.ItemActionLambda

import sections.SectionData
import app.home2.SectionListItemContent

import kotlin.jvm.functions.Function1

class ActionLambda(
    val target: Any?,
    val state: Any?,
    val onAction: Function1<Any, Unit>,
    val kind: Int
) : Function1<Any, Unit> {

    override fun invoke(p: Any) {
        when (kind) {
            // Keyboard action: hide the keyboard, clear focus and report the action
            0 -> {
                val owner = target as X0_2?
                val state = state as o0.g_2
                // A null owner only skips this call; the state call and the event below still run.
                owner?.let { (it as s0_2).a() }
                o0.g_2.a(state)
                onAction(SearchEvent.KEYBOARD_ACTION)
            }
            else -> {
                val m = target as SectionData
                val holder = state as F.B_2
                val data = m.items
                val size = data.size
                // In this branch the argument must be a LazyListScope, or the cast throws
                // ClassCastException.
                val intRef = p as LazyListScope
                // The count is read once, here; each item renders SectionListItemContent for its
                // index with the same data, section, holder and onAction.
                intRef.items(size, null, ItemActionLambda(6, data)) { index ->
                    SectionListItemContent(data, m, holder, onAction).invoke(this, index, currentComposer, 0)
                }
            }
        }
    }
}
