/*
 * Presents three kinds of scroll state behind one set of operations, with kind choosing how source
 * is cast: 0 is a grid read through Reader, 1 is a list read through Cursor2, and anything else is
 * a pager read through ScrollState2. source must match its kind, or each cast fails. getItemOffset
 * uses getFirstItemIndex to decide whether a target item is already laid out. Otherwise it
 * estimates a distance from average sizes. The other methods read or set the current position.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ScrollAdapter implements FloatTransform {
    public final FloatTransform delegate;

    public ScrollAdapter(FloatTransform floatTransform, ScrollState scrollState, byte kind) {
        this.kind = kind;
        this.source = scrollState;
        this.delegate = floatTransform;
    }

    @Override
    public final float transform(float f) {
        // Every kind forwards to delegate unchanged.
        switch (this.kind) {
            case 2:
            case 1: {
                return this.delegate.transform(f);
            }
        }
        return this.delegate.transform(f);
    }

    // Distance to scroll so that item n becomes the first visible one.
    public final int getItemOffset(int n) {
        ScrollState scrollState = this.source;
        switch (this.kind) {
            case 0: {
                Reader reader = (Reader) scrollState;
                LayoutInfo layoutInfo = reader.layoutInfo();
                // With no laid-out items there is nothing to measure from, so the distance is 0.
                if (layoutInfo.items.isEmpty()) {
                    return 0;
                }
                int first = reader.start();
                // getFirstItemIndex returns the last visible item's index, so this checks that n
                // lies in the visible range. The item's own offset is then used, or 0 if it is not
                // among the items.
                if (n <= this.getFirstItemIndex() && first <= n) {
                    List items = layoutInfo.items;
                    int size = items.size();
                    int index = 0;
                    Object found;
                    while (true) {
                        if (index >= size) {
                            found = null;
                            break;
                        }
                        found = items.get(index);
                        if (((GridItem) found).index == n) {
                            break;
                        }
                        index++;
                    }
                    GridItem item = (GridItem) found;
                    Integer offset = null;
                    // Grid offsets pack x in the high 32 bits and y in the low, so vertical grids
                    // read the low half.
                    if (layoutInfo.orientation == Orientation.Vertical) {
                        if (item != null) {
                            offset = (int) (item.offset & 0xffffffffL);
                        }
                    } else if (item != null) {
                        offset = (int) (item.offset >> 32);
                    }
                    return offset != null ? offset : 0;
                }
                int lines = ((LayoutInfo) reader.lazyLayout.getValue()).lines;
                int itemSize = AnimationParams.averageLineSize(layoutInfo);
                int direction = n < reader.start() ? -1 : 1;
                return ((lines - 1) * direction + (n - reader.start())) / lines * itemSize - reader.end();
            }
            case 1: {
                Cursor2 cursor = (Cursor2) scrollState;
                ListLayoutInfo layoutInfo = cursor.layoutInfo();
                if (layoutInfo.items.isEmpty()) {
                    return 0;
                }
                int first = cursor.start();
                if (n <= this.getFirstItemIndex() && first <= n) {
                    List items = layoutInfo.items;
                    int size = items.size();
                    Object found = null;
                    for (int i = 0; i < size; i++) {
                        Object candidate = items.get(i);
                        if (((ListItem) candidate).index == n) {
                            found = candidate;
                            break;
                        }
                    }
                    ListItem item = (ListItem) found;
                    return item != null ? item.offset : 0;
                }
                int itemSize = EntryPoints.averageItemSize(layoutInfo);
                // Example: n 20, start 5, average size 50 and end 30 give 15 * 50 - 30 = 720.
                return (n - cursor.start()) * itemSize - cursor.end();
            }
            default: {
                ScrollState2 scrollState2 = (ScrollState2) scrollState;
                // Pager case; for example, page size 500, current page 2, offset fraction 0.2 and
                // n 4 give 1000 - 100 = 900.
                int pageDelta = n - scrollState2.currentPage();
                int distance = FlowConversions.roundToInt(scrollState2.pageSizeWithSpacing() * pageDelta
                        - scrollState2.currentPageOffsetFraction() * scrollState2.pageSizeWithSpacing() + 0.0F);
                // The absolute target is clamped into the scroll range and the current absolute
                // offset is subtracted; with a current offset of 1100 and a maximum of 1500, the
                // 900 above becomes 400.
                return (int) (MathUtils.coerceIn(PagerOffsets.absoluteScrollOffset(scrollState2) + distance,
                        scrollState2.minScrollOffset, scrollState2.maxScrollOffset)
                        - PagerOffsets.absoluteScrollOffset(scrollState2));
            }
        }
    }

    public final int getCurrentStart() {
        ScrollState scrollState = this.source;
        switch (this.kind) {
            case 0: {
                return ((Reader) scrollState).start();
            }
            case 1: {
                return ((Cursor2) scrollState).start();
            }
            default: {
                // For the pager the start is the first visible page, and getCurrentEnd gives that
                // page's offset.
                return ((ScrollState2) scrollState).firstVisiblePage;
            }
        }
    }

    public final int getCurrentEnd() {
        ScrollState scrollState = this.source;
        switch (this.kind) {
            case 0: {
                return ((Reader) scrollState).end();
            }
            case 1: {
                return ((Cursor2) scrollState).end();
            }
            default: {
                return ((ScrollState2) scrollState).firstVisiblePageOffset;
            }
        }
    }

    /**
     * Returns the index of the last visible item, or 0 for an empty grid or list; the pager uses
     * CollectionsKt.last, which throws NoSuchElementException when no page is visible.
     */
    public final int getFirstItemIndex() {
        ScrollState scrollState = this.source;
        switch (this.kind) {
            case 0: {
                GridItem last = (GridItem) CollectionsKt.lastOrNull(((Reader) scrollState).layoutInfo().items);
                return last != null ? last.index : 0;
            }
            case 1: {
                ListItem last = (ListItem) CollectionsKt.lastOrNull(((Cursor2) scrollState).layoutInfo().items);
                return last != null ? last.index : 0;
            }
            default: {
                return ((PageInfo) CollectionsKt.last(((ScrollState2) scrollState).layoutInfo().visiblePages)).index;
            }
        }
    }

    public final void setScrollPosition(int n) {
        ScrollState scrollState = this.source;
        switch (this.kind) {
            case 0: {
                ((Reader) scrollState).scrollTo(n, 0);
                return;
            }
            case 1: {
                ((Cursor2) scrollState).scrollTo(n, 0);
                return;
            }
            default: {
                ScrollState2 scrollState2 = (ScrollState2) scrollState;
                float f = scrollState2.pageSizeWithSpacing();
                // The fraction is 0 either way; the guard only avoids 0/0, which would be NaN.
                float f2 = f != 0.0f ? 0.0f / f : 0.0f;
                scrollState2.scrollToPage(f2, n, true);
                return;
            }
        }
    }

    public final byte kind;
    public final ScrollState source;
}
