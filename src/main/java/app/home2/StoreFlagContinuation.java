/*
 * Continuation that resumes TodayRecommendationsHelper.buildTodayRecommendations, storing the
 * result, flagging label and calling the method again on helper with itself.
 */
package app.home2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreFlagContinuation extends ContinuationImpl {
    public TodayRecommendationsHelper savedHelper;
    public boolean flag;
    public Object result;
    public int label;
    public final TodayRecommendationsHelper helper;

    public StoreFlagContinuation(TodayRecommendationsHelper helper, ContinuationImpl continuation) {
        super(continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit; the lower 31 bits are unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.helper.buildTodayRecommendations(this);
    }
}
