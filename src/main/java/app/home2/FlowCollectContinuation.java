/*
 * Continuation that re-enters SuspendingBlock.a each time it is resumed. invokeSuspend keeps the
 * incoming result on the object, sets the top bit of label and calls block.a with a null first
 * argument and this continuation.
 */
package app.home2;

import app.navigation.SuspendingBlock;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SuspendingBlock savedBlock;
    public Yc.h_2 collector;
    public Collection items;
    public Iterator iterator;
    public CollectedItem currentItem;
    public final SuspendingBlock block;

    public FlowCollectContinuation(SuspendingBlock block, Continuation continuation) {
        super(continuation);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so a label of 1 becomes -2147483647 while its lower 31 bits
        // stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.block.a(null, this);
    }
}
