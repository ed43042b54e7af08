/*
 * Carries the suspended state of EligibilityChecker.check. The sale, state, label and result
 * fields persist across a suspension. invokeSuspend records the resumed value, sets the sign bit
 * of label and re-enters check with this continuation and a null first argument.
 */
package unnamed;

import com.dalnolix.geonosis.experiments.model.AnnualSale;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnnualSaleContinuation extends ContinuationImpl {
    public AnnualSale annualSale;
    public int label;
    public final EligibilityChecker owner;
    public Object result;
    public AnnualSaleState state;

    public AnnualSaleContinuation(EligibilityChecker eligibilityChecker, ContinuationImpl coroutineBase) {
        super(coroutineBase);
        this.owner = eligibilityChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.check(null, this);
    }
}
