/*
 * Takes one item from each of several inner sources to build a row, hands a copy of each full row
 * to the combiner and emits Unit downstream. The inherited integer counts pending drain requests:
 * only the caller that raises it from zero runs the loop, and later callers only add to it so the
 * loop runs again. An inner error, or an inner that has finished with its slot still empty,
 * cancels everything and ends the downstream.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;

public final class ZipSubscriber extends AtomicInteger implements Subscription2 {
    public final GeneralHelper combiner;
    public volatile boolean cancelled;
    public final Emitter downstream;
    public final ZipInner[] subscribers;
    /**
     * One slot per inner; null means no item has been taken yet for the current row.
     */
    public final Object[] queues;

    public ZipSubscriber(Emitter emitter, GeneralHelper combiner, int i5) {
        this.downstream = emitter;
        this.combiner = combiner;
        // Both arrays have length i5; every inner slot must be filled before cancel or drain runs,
        // since both dereference each entry.
        this.subscribers = new ZipInner[i5];
        this.queues = new Object[i5];
    }

    @Override
    public final void cancel() {
        if (this.cancelled) {
            return;
        }
        this.cancelled = true;
        ZipInner[] zipInnerArr = this.subscribers;
        for (ZipInner zipInner : zipInnerArr) {
            Disposable.dispose(zipInner.upstream);
        }
        // Queues are cleared here only when no drain is running; a running drain sees cancelled
        // and clears them itself.
        if (getAndIncrement() == 0) {
            for (ZipInner zipInner2 : this.subscribers) {
                zipInner2.queue.clear();
            }
        }
    }

    public final void clearQueues() {
        ZipInner[] zipInnerArr = this.subscribers;
        int length = zipInnerArr.length;
        for (int i5 = 0; i5 < length; i5++) {
            zipInnerArr[i5].queue.clear();
        }
        for (ZipInner zipInner : zipInnerArr) {
            Disposable.dispose(zipInner.upstream);
        }
    }

    @Override
    public final boolean isCancelled() {
        return this.cancelled;
    }

    public final void drain() {
        if (getAndIncrement() == 0) {
            ZipInner[] zipInnerArr = this.subscribers;
            Emitter emitter = this.downstream;
            Object[] objArr = this.queues;
            // Starts at 1 for this call's own increment, and the loop subtracts what it has
            // handled.
            int iAddAndGet = 1;
            while (true) {
                int length = zipInnerArr.length;
                int i5 = 0;
                int i6 = 0;
                while (i6 < length) {
                    ZipInner zipInner = zipInnerArr[i6];
                    if (objArr[i6] == null) {
                        // done is read before polling, so seeing done and then an empty poll means
                        // nothing more will arrive.
                        boolean z10 = zipInner.done;
                        Object objPoll = zipInner.queue.poll();
                        int i11 = objPoll == null ? 1 : 0;
                        if (this.cancelled) {
                            clearQueues();
                            return;
                        }
                        if (z10) {
                            Throwable th = zipInner.error;
                            if (th != null) {
                                this.cancelled = true;
                                clearQueues();
                                emitter.onError(th);
                                return;
                            } else if (i11 != 0) {
                                this.cancelled = true;
                                clearQueues();
                                emitter.onComplete();
                                return;
                            }
                        }
                        if (i11 == 0) {
                            objArr[i6] = objPoll;
                        } else {
                            // i5 counts slots that are still empty after this pass.
                            i5++;
                        }
                    } else if (zipInner.done && zipInner.error != null) {
                        this.cancelled = true;
                        clearQueues();
                        emitter.onError(zipInner.error);
                        return;
                    }
                    i6++;
                }
                // If any slot is still empty, this pass gives up its count, and a zero result
                // means no new request arrived: with two inners where A holds an item and B none,
                // i5 is 1 and the loop exits.
                if (i5 != 0) {
                    iAddAndGet = addAndGet(-iAddAndGet);
                    if (iAddAndGet == 0) {
                        return;
                    }
                } else {
                    Unit unitApply;
                    try {
                        // The row is cloned because it is cleared right after emitting, which
                        // would otherwise empty the array the combiner was given.
                        this.combiner.apply(objArr.clone());
                        unitApply = Unit.INSTANCE;
                    } catch (Throwable th2) {
                        // After throwIfFatal, a combiner failure clears the queues and goes
                        // downstream as an error.
                        CoroutineLauncher.throwIfFatal(th2);
                        clearQueues();
                        emitter.onError(th2);
                        return;
                    }
                    // Unit is emitted whatever the combiner produced.
                    emitter.onNext(unitApply);
                    Arrays.fill(objArr, (Object) null);
                }
            }
        }
    }
}
