/*
 * This is the saved state of one suspended SwitchingStep.transform call. On resumption it records
 * the value, flags the label and calls transform again with null and itself.
 */
package pager.state;

import search.SwitchingStep;

public final class SwitchingStepContinuation extends Dc.c_2 {
    public final SwitchingStep owner;
    public int label;
    public Object result;

    public SwitchingStepContinuation(SwitchingStep switchingStep, Bc.d_2 continuation) {
        super(continuation);
        this.owner = switchingStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.transform(null, this);
    }
}
