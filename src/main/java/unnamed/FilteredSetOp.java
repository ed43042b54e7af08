/*
 * A slot operation with one shared instance, built with the arguments (0, 1, 1). accumulate takes
 * its first object argument as a recompose target and wraps the holder's pending set in a
 * ScopedSet. It records that set under the target in a cache kept on the holder, then queues it on
 * the holder's request queue.
 */
package unnamed;

import java.util.Set;

public final class FilteredSetOp extends SlotOperation {
    public static final FilteredSetOp FilteredSetOp;
    
    static {
        final int n = 0;
        FilteredSetOp = new FilteredSetOp(n, 1, 1);
    }
    
    public FilteredSetOp(final int n, final int n2, final int n3) {
        super(n, n2, n3);
    }
    
    @Override
    public final void accumulate(final OperationArgs operationArgs, final NodeApplier nodeApplier, final SlotWriterState slotWriterState, final RetryTaskHolder retryTaskHolder, final OperationContext operationContext) {
        final RecomposeTarget recomposeTarget = (RecomposeTarget)operationArgs.getObject(0);
        final Set set = (Set)retryTaskHolder.pendingSet;
        // With no pending set nothing is cached or queued, and the target is read but not used.
        if (set != null) {
            final ScopedSet scopedSet = new ScopedSet(set);
            Cache3 cache3;
            // The cache is created on first use and stored on the holder, so later calls add to
            // the same Cache3.
            if ((cache3 = (Cache3)retryTaskHolder.cache) == null) {
                final long[] emptyGroup = EmptyGroups.EMPTY_GROUP;
                cache3 = new Cache3();
                retryTaskHolder.cache = (Object)cache3;
            }
            cache3.set((Object)recomposeTarget, (Object)scopedSet);
            ((RequestQueue)retryTaskHolder.queue).add(new IndexedEntry((Object)scopedSet, -1));
        }
    }
}
