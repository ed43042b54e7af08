/*
 * Continuation for PurchaseResubscriber.refreshCustomerInfo. On resume it stores the result, marks
 * label, and calls refreshCustomerInfo again with itself so the method can carry on from its saved
 * label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends ps1 {
    public Object result;
    public int label;
    public final PurchaseResubscriber stateMachine;

    public SuspendContinuation2(PurchaseResubscriber purchaseResubscriber, Continuation continuation) {
        super(continuation);
        this.stateMachine = purchaseResubscriber;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resumed, following the usual
        // Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.refreshCustomerInfo(this);
    }
}
