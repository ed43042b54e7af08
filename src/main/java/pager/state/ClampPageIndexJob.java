/*
 * This coroutine body sets a pager's current page to nextPage minus one, clamped to the range from
 * 0 to the page count. It skips the write when the clamped value equals the count. create copies
 * the job with a new continuation. invoke runs that copy straight away and returns Unit.
 */
package pager.state;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.foundation.pager.PagerState;

public final class ClampPageIndexJob extends Dc.j_2 implements Function2 {
    public final PagerState pagerState;
    public final int nextPage;

    public ClampPageIndexJob(PagerState pagerState, int i, Bc.d_2 continuation) {
        super(2, continuation);
        this.pagerState = pagerState;
        this.nextPage = i;
    }

    @Override
    public final Bc.d_2 create(Object obj, Bc.d_2 continuation) {
        return new ClampPageIndexJob(this.pagerState, this.nextPage, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend is run directly on the fresh copy, and its return value is dropped.
        ClampPageIndexJob clampPageIndexJob = (ClampPageIndexJob) create((Vc.B_2) obj, (Bc.d_2) obj2);
        Unit unit = Unit.INSTANCE;
        clampPageIndexJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        Cc.a_2 coroutineSingletons = Cc.a_2.COROUTINE_SUSPENDED;
        A0.d_2.J(obj);
        PagerState pagerState = this.pagerState;
        // For example, nextPage 0 gives min(-1, count), then 0. nextPage 2 with 3 pages gives 1.
        // nextPage 5 with 3 pages gives 3.
        int min = Math.min(this.nextPage - 1, pagerState.getPageCount());
        int i2 = min >= 0 ? min : 0;
        // A clamped value equal to the page count, as in the 5-of-3 case, leaves currentPageState
        // unchanged.
        if (i2 != pagerState.getPageCount()) {
            pagerState.currentPageState.setValue(i2);
        }
        return unit;
    }
}
