/*
 * Read-only snapshot frame that counts references. It starts with one holder, activate adds one,
 * and deactivate releases the snapshot when the count reaches zero. dispose drops the creator's
 * reference and then runs disposal bookkeeping under the global snapshot lock, and any attempt to
 * record a write throws. Nested snapshots share its id and invalid set and combine the caller's
 * observer with this frame's read observer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReadOnlySnapshot extends Frame {
    public final Function1 readObserver;
    public int refCount;

    public ReadOnlySnapshot(long id, SnapshotIdSet invalid, Function1 readObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.refCount = 1;
    }

    @Override
    public final void dispose() {
        // The disposed flag turns a second dispose into a no-op, so the initial reference is
        // dropped only once.
        if (!this.disposed) {
            deactivate();
            this.disposed = true;
            synchronized (SnapshotKt.lock) {
                onDisposedLocked();
            }
        }
    }

    @Override
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override
    public final void activate() {
        this.refCount++;
    }

    @Override
    public final void deactivate() {
        int remaining = this.refCount - 1;
        this.refCount = remaining;
        // Released once the last holder lets go
        if (remaining == 0) {
            releaseSnapshot();
        }
    }

    @Override
    public final void onInitialized() {
    }

    @Override
    public final void recordModification(SnapshotMutation snapshotState) {
        SnapshotKey snapshotKey = SnapshotKt.key;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final Frame takeNestedSnapshot(Function1 observer) {
        SnapshotKt.validateOpen(this);
        return new TransparentSnapshot(this.id, this.invalid, SnapshotKt.combineObservers(true, observer, this.readObserver), this);
    }
}
