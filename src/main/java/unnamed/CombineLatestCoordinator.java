/*
 * Combines values from a fixed number of inner observers: value arrays are taken from a shared
 * queue, passed to a combiner, and each result is sent downstream. Only drain emits. The
 * AtomicInteger this class extends counts drain requests, so one thread runs the loop while other
 * callers only record missed work. The stream ends through the ErrorCollector's terminate in three
 * cases: an error is recorded, the combiner fails, or the done flag is seen with an empty queue.
 * Cancelling stops every inner observer and clears the queue.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class CombineLatestCoordinator extends AtomicInteger implements Subscription2 {
    /**
     * Holds one inner observer per source, each created with its own index in the constructor, so
     * no entry is null.
     */
    public final CombineInnerObserver[] subscribers;
    public final ValueObserver downstream;
    /**
     * Holds the first pending error, or the terminated marker once the stream has ended.
     */
    public final ErrorCollector errors = new ErrorCollector();
    public volatile boolean cancelled;
    public volatile boolean done;
    public final MultiTypeHandler2 combiner;
    public final ItemQueue queue;
    /**
     * Has one slot per source and is set to null by clearQueue.
     */
    public Object[] latest;
    public int activeCount;
    public int completedCount;

    @Override
    public final void dispose() {
        // The cancelled check makes dispose idempotent. The first call cancels the inner
        // observers, then drains, so that a free drain loop clears the queue and reports any
        // pending error globally.
        if (!this.cancelled) {
            this.cancelled = true;
            cancelSubscribers();
            drain();
        }
    }

    public final void cancelSubscribers() {
        for (CombineInnerObserver observer : this.subscribers) {
            // getClass throws NullPointerException for a null entry before dispose is reached.
            observer.getClass();
            DisposeUtil.dispose(observer);
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.cancelled;
    }

    public final void clearQueue(ItemQueue itemQueue) {
        // latest is cleared under the coordinator's monitor, while the queue is cleared outside
        // it.
        synchronized (this) {
            this.latest = null;
        }
        itemQueue.clear();
    }

    public final void drain() {
        // Only the caller that moves the counter up from 0 runs the loop. Concurrent callers only
        // increment it, and the loop picks up their work before it exits.
        if (getAndIncrement() == 0) {
            ItemQueue itemQueue = this.queue;
            ValueObserver observer = this.downstream;
            int missed = 1;
            while (!this.cancelled) {
                // A recorded error wins over queued values: the sources are cancelled and values
                // still in the queue are dropped before the error is delivered.
                if (this.errors.get() != null) {
                    cancelSubscribers();
                    clearQueue(itemQueue);
                    this.errors.terminate(observer);
                    return;
                }
                // done is read before polling, so seeing done together with an empty queue means
                // nothing queued before done was set is left.
                boolean isDone = this.done;
                Object[] values = (Object[]) itemQueue.poll();
                boolean empty = values == null;
                if (isDone && empty) {
                    clearQueue(itemQueue);
                    this.errors.terminate(observer);
                    return;
                }
                if (empty) {
                    // Subtracts the requests this pass has handled. If the counter is 3 when the
                    // queue empties and missed is 1, it becomes 2 and the loop repeats; the next
                    // empty poll subtracts 2, reaches 0, and the loop exits.
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                } else {
                    Object result;
                    try {
                        result = this.combiner.apply(values);
                        // A null result becomes a NullPointerException and is handled like any
                        // other combiner failure.
                        Objects.requireNonNull(result, "The combiner returned a null value");
                    } catch (Throwable th) {
                        // The throwable goes through throwIfFatal before it is recorded. The
                        // sources are then cancelled, the queue cleared and the downstream
                        // terminated.
                        CoroutineLauncher.throwIfFatal(th);
                        this.errors.add(th);
                        cancelSubscribers();
                        clearQueue(itemQueue);
                        this.errors.terminate(observer);
                        return;
                    }
                    observer.onNext(result);
                }
            }
            clearQueue(itemQueue);
            // After cancellation a pending error is taken once and reported globally
            AtomicReference atomicReference = this.errors;
            atomicReference.getClass();
            SentinelThrowable terminatedMarker = ErrorTerminal.TERMINATED;
            Throwable pending = (Throwable) atomicReference.get();
            SentinelThrowable terminated = ErrorTerminal.TERMINATED;
            // Skips getAndSet when the marker is already present, so a stream that has already
            // terminated reports nothing again.
            if (pending != terminated) {
                pending = (Throwable) atomicReference.getAndSet(terminated);
            }
            // Reports only a real pending error, not an empty slot or the marker itself.
            if (pending != null && pending != terminated) {
                ReminderRepository.onError(pending);
                return;
            }
            return;
        }
    }

    /**
     * count sizes both latest and subscribers, so a count of 0 gives empty arrays; bufferSize is
     * handed to the ItemQueue.
     */
    public CombineLatestCoordinator(ValueObserver downstream, MultiTypeHandler2 combiner, int count, int bufferSize) {
        this.downstream = downstream;
        this.combiner = combiner;
        this.latest = new Object[count];
        CombineInnerObserver[] observers = new CombineInnerObserver[count];
        for (int index = 0; index < count; index++) {
            observers[index] = new CombineInnerObserver(this, index, (byte) 0);
        }
        this.subscribers = observers;
        this.queue = new ItemQueue(bufferSize);
    }
}
