/*
 * Reports item counts, the selected index, columns and the scroll position by reading the latest
 * layout snapshot from the wrapped state on each call.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class PagerInfoAdapter implements PageInfoProvider {
    public final Cursor2 state;

    public PagerInfoAdapter(Cursor2 state) {
        this.state = state;
    }

    @Override
    public final boolean hasItems() {
        return !state.current().visibleItems.isEmpty();
    }

    @Override
    public final int getItemCount() {
        return state.current().totalItemsCount;
    }

    @Override
    public final int getSelectedIndex() {
        // The selected index is the last visible item's index, capped at itemCount − 1. last
        // throws on an empty list, so callers should check hasItems first.
        return Math.min(getItemCount() - 1, ((VisibleItem) CollectionsKt.last(state.current().visibleItems)).index);
    }

    @Override
    public final int getColumnCount() {
        Cursor2 state = this.state;
        if (state.current().visibleItems.isEmpty()) {
            return 0;
        }
        // Columns are the total size divided by the size of one item, rounded down and kept at
        // least 1. For example, 1000 / 300 gives 3, and an item size of 0 gives 1 so that no
        // division by zero occurs.
        int totalSize = Pages.totalSize(state.current());
        int itemSize = Layouts.itemSize(state.current());
        if (itemSize == 0) {
            return 1;
        }
        int columns = totalSize / itemSize;
        return columns < 1 ? 1 : columns;
    }

    @Override
    public final int getCurrentPosition() {
        // A negative position from the state is reported as 0.
        return Math.max(0, state.index());
    }
}
