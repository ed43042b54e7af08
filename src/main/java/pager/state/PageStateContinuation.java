/*
 * This is the saved state of one suspended PagerState.scrollToPage call. It has slots for an int
 * and a PagerState, to keep across suspension, besides the label and the resumed value. On
 * resumption it calls scrollToPage on the same pager with 0 and itself.
 */
package pager.state;

import androidx.compose.foundation.pager.PagerState;

public final class PageStateContinuation extends Dc.c_2 {
    public int label;
    public final PagerState owner;
    public Object result;
    public int savedLabel;
    public PagerState savedState;

    public PageStateContinuation(PagerState pagerState, Bc.d_2 continuation) {
        super(continuation);
        this.owner = pagerState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.scrollToPage(0, this);
    }
}
