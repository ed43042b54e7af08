/*
 * Resume state for MivoViaViewModel.loadPlan. invokeSuspend records the result and sets the top
 * bit of label, so a label of 1 becomes 0x80000001. It then re-enters loadPlan with null and
 * itself as the continuation.
 */
package app.mivovia;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dalnolix.geonosis.features.recommended_plan.redesign.MivoViaViewModel;

public final class MivoViaContinuation extends ContinuationImpl {

    public final MivoViaViewModel owner;

    public Object result;

    public int label;

    public MivoViaViewModel savedViewModel;

    public RecommendationItem savedItem;

    public MivoViaContinuation(MivoViaViewModel mivoViaViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = mivoViaViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MivoViaViewModel.loadPlan(this.owner, null, this);
    }
}
