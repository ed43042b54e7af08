package app.home2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import app.cards2.Episode

internal class HomeLazyRowBuilder(
    private val variant: Int,
    private val scope: LazyListState,
    private val onItemClick: Function1<Any?, Unit>,
    private val items: List<Episode>
) : Function1<LazyListScope, Unit> {
    /**
     * Variants 0 to 2 choose a display style; any other value falls back to SmallSectionItem.
     */
    override fun invoke(lazyScope: LazyListScope): Unit = when (variant) {
        0 -> {
            // Items are keyed by id, so ids must be unique within the row or the lazy list throws.
            lazyScope.items(items.size, null, { index -> (items.get(index)).id }) { index ->
                HorizontalListDisplay(
                    scope,
                    items,
                    index,
                    onItemClick
                )
            }
        }

        1 -> {
            lazyScope.items(items.size, null, { index -> (items.get(index)).id }) { index ->
                HorizontalGroupDisplay(
                    scope,
                    items,
                    index,
                    onItemClick
                )
            }
        }

        2 -> {
            lazyScope.items(items.size, null, { index -> (items.get(index)).id }) { index ->
                MultiSectionDisplay(
                    scope,
                    items,
                    index,
                    onItemClick
                )
            }
        }

        else -> {
            lazyScope.items(items.size, null, { index -> (items.get(index)).id }) { index ->
                SmallSectionItem(
                    items,
                    items,
                    onItemClick,
                    scope,
                    index
                )
            }
        }
    }
}
