/*
 * Renders a horizontal LazyRow as one item of an outer lazy list and fills the row through
 * HomeLazyRowBuilder, using the outer listState and the click callback. Variants 0–2 pass their
 * own number to the builder, while any other variant uses builder mode 3 and adds snap flinging.
 * PlanCarouselItem invokes the built lambda on its own item scope.
 */
package app.home2

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cards2.Episode

// Horizontal carousel shown as a single list item; the last variant snaps to items.
internal fun planCarouselItem(
    variant: Int,
    listState: LazyListState,
    onItemClick: (Any?) -> Unit,
    items: List<*>,
): @Composable LazyItemScope.() -> Unit = {
    when (variant) {
        0, 1, 2 -> {
            // Each carousel keeps its own scroll position, separate from the outer listState that
            // is forwarded to the builder.
            val rowState = rememberLazyListState()
            // The content is rebuilt only when variant, items, onItemClick or listState change.
            val content: LazyListScope.() -> Unit = remember(variant, items, onItemClick, listState) {
                HomeLazyRowBuilder(variant, listState, onItemClick, items as List<Episode>)
            }
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = rowState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                content = content,
            )
        }
        else -> {
            val rowState = rememberLazyListState()
            // Snapping is tied to rowState, so flings settle on item boundaries of this row.
            val flingBehavior = rememberSnapFlingBehavior(rowState)
            // variant is left out of the keys because this branch always builds with mode 3; for
            // example, variants 3 and 7 yield the same content.
            val content: LazyListScope.() -> Unit = remember(items, onItemClick, listState) {
                HomeLazyRowBuilder(3, listState, onItemClick, items as List<Episode>)
            }
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = rowState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                flingBehavior = flingBehavior,
                content = content,
            )
        }
    }
}

// The section callers use it as a composable of the item scope.
@Composable
internal fun LazyItemScope.PlanCarouselItem(variant: Int, listState: LazyListState, onItemClick: (Any?) -> Unit, items: List<*>) =
    planCarouselItem(variant, listState, onItemClick, items)(this)
