/*
 * This is the saved state of one suspended SuspendingBlock.dispatch call. On resumption it records
 * the resumed value, flags the label and calls dispatch again with null and itself.
 */
package pager.state;

import app.navigation.SuspendingBlock;

public final class SuspendingBlockContinuation extends Dc.c_2 {
    public final SuspendingBlock owner;
    public int label;
    public Object result;

    public SuspendingBlockContinuation(SuspendingBlock suspendingBlock, Bc.d_2 continuation) {
        super(continuation);
        this.owner = suspendingBlock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, this);
    }
}
