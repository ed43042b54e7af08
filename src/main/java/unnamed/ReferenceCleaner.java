package unnamed;

import java.lang.ref.ReferenceQueue;

/**
 * A concrete {@link MapSegment} subclass that owns a reference queue and
 * implements {@link MapSegment#drainQueue()} (poll to empty),
 * {@link MapSegment#cleanQueue()} (hands the queue to the parent)
 * and {@link MapSegment#toSelf()} (identity).
 */
public final class ReferenceCleaner extends MapSegment {

    /** The reference queue owned by this segment. */
    public final ReferenceQueue queue;

    /** Creates a new cleaner, delegating construction to the parent. */
    public ReferenceCleaner(SegmentedConcurrentMap map,
                             int segmentIndex) {
        super(map, segmentIndex);
        // Each segment owns its own queue, created after the parent constructor has run.
        this.queue = new ReferenceQueue<>();
    }

    /**
     * Drains the reference queue by polling until empty.
     */
    @Override
    public final void drainQueue() {
        // Polled references are discarded. Nothing is handed to processQueue, unlike in
        // cleanQueue.
        while (this.queue.poll() != null) {
            // discard
        }
    }

    /**
     * Passes the reference queue to the parent for processing.
     */
    @Override
    public final void cleanQueue() {
        processQueue(this.queue);
    }

    /**
     * Returns {@code this}.
     */
    @Override
    public final MapSegment toSelf() {
        return this;
    }
}
