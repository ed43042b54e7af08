/*
 * Continuation that resumes TodayRecommendationsHelper.calculateAndUpdateWidgetRecommendation. It
 * stores the result, flags label and calls that method again on helper, passing itself.
 */
package app.home2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public TodayRecommendationsHelper savedHelper;
    public Object result;
    public int label;
    public final TodayRecommendationsHelper helper;

    public StoreContinuation(TodayRecommendationsHelper helper, ContinuationImpl continuation) {
        super(continuation);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit only: 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.helper.calculateAndUpdateWidgetRecommendation(this);
    }
}
