/*
 * Base for AtomicInteger-backed fuseable queues in which offer always throws
 * UnsupportedOperationException.
 */
package rx.operators;

import java.util.concurrent.atomic.AtomicInteger;

import rx.queue.FuseableQueue;

public abstract class BaseQueueDisposable extends AtomicInteger implements FuseableQueue {
    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
