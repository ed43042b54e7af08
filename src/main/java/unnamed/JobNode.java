/*
 * Base for a completion handler that a job keeps in its state, either as the job's only state or
 * as an entry in a linked node list. notifyCompletion detaches the node with lock-free
 * compare-and-swap loops. getJob throws until job is assigned, so job must be set before
 * notifyCompletion or toString runs.
 */
package unnamed;

import sun.misc.Unsafe;
import kotlin.jvm.internal.Intrinsics;

public abstract class JobNode extends LinkedNode implements Runnable2, IncompleteState {
    public Cancellable job;

    @Override
    public final void notifyCompletion() {
        Cancellable job = getJob();
        while (true) {
            Object state = job.getState();
            if (!(state instanceof JobNode)) {
                // Still linked in a node list: unlink this node from it
                if (state instanceof IncompleteState && ((IncompleteState) state).getParentHandle() != null) {
                    while (true) {
                        // A RemovedMarker as next means this node was already removed, and next
                        // pointing back to this node leaves nothing to unlink; both cases return.
                        Object next = getNext();
                        if (next instanceof RemovedMarker) {
                            return;
                        }
                        if (next == this) {
                            LinkedNode node = (LinkedNode) next;
                            return;
                        }
                        LinkedNode node = (LinkedNode) next;
                        Unsafe unsafe = UnsafeAccess.UNSAFE;
                        long removedOffset = LinkedNode.REMOVED_OFFSET;
                        // The marker wrapping the following node is read from that node, and is
                        // created and stored there only when absent.
                        RemovedMarker removed = (RemovedMarker) unsafe.getObjectVolatile(node, removedOffset);
                        if (removed == null) {
                            removed = new RemovedMarker(node);
                            unsafe.putObjectVolatile(node, removedOffset, removed);
                        }
                        Unsafe casUnsafe;
                        long nextOffset;
                        do {
                            casUnsafe = UnsafeAccess.UNSAFE;
                            nextOffset = LinkedNode.NEXT_OFFSET;
                            // Swapping next for the marker logically deletes this node, and
                            // helpRemove then finishes the unlink. A failed swap is retried while
                            // next is unchanged; otherwise the loop re-reads next.
                            if (casUnsafe.compareAndSwapObject(this, nextOffset, next, removed)) {
                                node.helpRemove();
                                return;
                            }
                        } while (casUnsafe.getObjectVolatile(this, nextOffset) == next);
                    }
                }
                return;
            }
            // A different JobNode as the state means this node is not the job's state, so nothing
            // is done.
            if (state != this) {
                break;
            }
            // This node is the job's single state: reset it to the empty active state
            Unsafe unsafe;
            long stateOffset;
            do {
                unsafe = UnsafeAccess.UNSAFE;
                stateOffset = Cancellable.STATE_OFFSET;
                // If the state changes before the swap succeeds, the outer loop reads it again and
                // decides afresh.
                if (unsafe.compareAndSwapObject(job, stateOffset, state, JobStates.EMPTY_ACTIVE)) {
                    return;
                }
            } while (unsafe.getObjectVolatile(job, stateOffset) == state);
        }
    }

    /**
     * A node used directly as the job state reports no parent list and always counts as active.
     */
    @Override
    public final NodeList getParentHandle() {
        return null;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    public final Cancellable getJob() {
        Cancellable cancellable = this.job;
        if (cancellable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("job");
            throw null;
        }
        return cancellable;
    }

    public boolean onCancelling() {
        return false;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + TypeLookup.hexAddress(this) + "[job@" + TypeLookup.hexAddress(getJob()) + ']';
    }

    public abstract void onCompletion(Throwable cause);
}
