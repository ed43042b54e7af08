/*
 * Fills a lazy grid with one NotificationItemContent per entry in the tab state's list, followed
 * by a keyed trailing spacer.
 */
package app.navigation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class LazyGridContent(
    private val items: GridTabState,
    private val gridState: y.c_2,
    private val itemContent: (Float) -> Unit,
    private val reverseLayout: Boolean,
    private val horizontalPadding: Float,
) {

    operator fun invoke(gridScope: LazyGridScope) {
        val showPurchaseButton = items.items
        // Every item gets the same gridState, itemContent and reverseLayout values, passed through
        // unchanged.
        gridScope.items(
            items = showPurchaseButton,
            key = GridItemKey(0),
            span = GridItemSpanSelector(0),
        ) { item ->
            NotificationItemContent(
                item,
                gridState,
                itemContent,
                reverseLayout
            )
        }
        // Trailing spacer after the grid items
        gridScope.item(
            key = "final_spacer",
            span = FullLineSpan(0),
        ) {
            // The height is horizontalPadding read as dp, so 16f gives 16.dp below the items; the
            // "final_spacer" key must not match any item key, because the lazy grid throws on
            // duplicate keys.
            Spacer(Modifier.height(horizontalPadding.dp))
        }
    }
}
