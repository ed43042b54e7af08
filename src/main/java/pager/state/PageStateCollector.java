/*
 * This collector writes the pager's current page index into currentPageState, in one of two modes
 * chosen by classId. Both modes read the index from getCurrentPageInfo and use 0 when there is no
 * info. Both skip the write when the index equals the page count. Mode 0 also clears
 * pendingLayoutState on every emission.
 */
package pager.state;

import kotlin.Unit;
import androidx.compose.foundation.pager.PagerState;

public final class PageStateCollector implements Yc.h_2 {
    public final int classId;
    public final PagerState pagerState;

    public PageStateCollector(PagerState pagerState, int i) {
        this.classId = i;
        this.pagerState = pagerState;
    }

    @Override
    public final Object a(Object obj, Bc.d_2 continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                ((Boolean) obj).booleanValue();
                PagerState pagerState = this.pagerState;
                F.t_2 currentPageInfo = pagerState.getCurrentPageInfo();
                // With no current page info the index falls back to 0, so a page count of 0 means
                // no write.
                int i = currentPageInfo != null ? currentPageInfo.a_3 : 0;
                if (i != pagerState.getPageCount()) {
                    pagerState.currentPageState.setValue(i);
                }
                // This is cleared after each emission whether or not the page index was written.
                pagerState.pendingLayoutState.setValue(null);
                return unit;
            default:
                // The index written comes from the pager's own current page info, not from this
                // emitted item.
                F.t_2 pageInfo = (F.t_2) obj;
                PagerState pagerState2 = this.pagerState;
                F.t_2 currentPageInfo2 = pagerState2.getCurrentPageInfo();
                int i2 = currentPageInfo2 != null ? currentPageInfo2.a_3 : 0;
                if (i2 != pagerState2.getPageCount()) {
                    pagerState2.currentPageState.setValue(i2);
                }
                return unit;
        }
    }
}
