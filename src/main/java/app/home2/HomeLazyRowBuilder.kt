/*
 * Fills a horizontal lazy row with one cell per episode, and variant chooses the cell composable.
 * Variants 0, 1 and 2 map to three separate displays, and any other value maps to
 * SmallSectionItem. Each cell receives the whole list plus its index rather than a single episode,
 * along with the shared list state and the click callback.
 */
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
    override fun invoke(lazyScope: LazyListScope): Unit = when (variant) {
        0 -> {
            // Items are not keyed: an id can repeat within a row (a plan played twice among the
            // recently played), and a repeated key makes the lazy list throw.
            lazyScope.items(items.size) { index ->
                HorizontalListDisplay(
                    scope,
                    items,
                    index,
                    onItemClick
                )
            }
        }

        1 -> {
            lazyScope.items(items.size) { index ->
                HorizontalGroupDisplay(
                    scope,
                    items,
                    index,
                    onItemClick
                )
            }
        }

        2 -> {
            lazyScope.items(items.size) { index ->
                MultiSectionDisplay(
                    scope,
                    items,
                    index,
                    onItemClick
                )
            }
        }

        else -> {
            // Any variant other than 0, 1 or 2, such as 3 or a negative value, lands here.
            // SmallSectionItem takes its arguments in a different order from the other displays,
            // with the index last.
            lazyScope.items(items.size) { index ->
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
