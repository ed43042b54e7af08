/*
 * Keeps an integer progress value together with two offsets, a running flag and an upper limit.
 * Animation, active status and value transformation go to an AnimatableDelegate. isEnabled and
 * isVisible each read one of two values derived through ValueLazy. clampProgress stores a new
 * limit and lowers progress to it when needed, doing so inside a non-observable snapshot scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ScrollPositionState implements zh8 {
    public static final ValueConfig DEFAULT_CONFIG = new ValueConfig(new he8((byte) 27), new SnapshotKey((byte) 11), (byte) 1);
    public final i37 progress;
    public final i37 offset;
    public final i37 pendingOffset;
    public final ParcelableMutableState isRunning;
    public final SharedFlowEmitter listeners;
    public final i37 maxLimit;
    public final AnimatableDelegate delegate;
    public final AnimatedFloat enabledState;
    public final AnimatedFloat visibleState;
    public float scale;

    public ScrollPositionState(int startValue) {
        this.progress = new i37(startValue);
        this.offset = new i37(0);
        this.pendingOffset = new i37(0);
        this.isRunning = StateFactory.newState(false);
        this.listeners = new SharedFlowEmitter();
        // maxLimit starts at Integer.MAX_VALUE until clampProgress stores a smaller limit.
        this.maxLimit = new i37(Integer.MAX_VALUE);
        this.delegate = new AnimatableDelegate(new CustomerInfoCallback((byte) 2, this));
        // enabledState is derived from ValueLazy kind 0 and visibleState from kind 1. isVisible
        // reads the first and isEnabled the second.
        this.enabledState = LazyFactory.derive(new ValueLazy(this, (byte) 0));
        this.visibleState = LazyFactory.derive(new ValueLazy(this, (byte) 1));
    }

    @Override
    public boolean isEnabled() {
        return (Boolean)this.visibleState.getValue();
    }

    @Override
    public Object animate(ScrollPriority priority, Function2 block, Continuation completion) {
        Object result = this.delegate.animate(priority, block, completion);
        // The suspension marker is returned unchanged so the caller suspends; any other result is
        // replaced by Unit.
        return result == iu1.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public boolean isVisible() {
        return (Boolean)this.enabledState.getValue();
    }

    @Override
    public float transform(float progressValue) {
        return this.delegate.transform(progressValue);
    }

    public final void clampProgress(int limit) {
        i37 mutableInt = this.progress;
        // The limit is stored before the check, so maxLimit changes even when progress is already
        // within it.
        this.maxLimit.h(limit);
        Frame frame = SnapshotTracker.current();
        ReadObserver observer = null;
        if (frame != null) {
            observer = frame.readObserver();
        }
        // The comparison runs between enterNonObservable and exitNonObservable. The saved observer
        // is passed back in finally, so the frame is restored even when the body throws.
        Frame snap = SnapshotTracker.enterNonObservable(frame);
        try {
            // h is called only when g exceeds limit. For example, g of 12 with limit 10 calls
            // h(10), while g of 7 calls nothing.
            if (mutableInt.g() > limit) {
                mutableInt.h(limit);
            }
        } finally {
            SnapshotTracker.exitNonObservable(frame, snap, observer);
        }
    }
}
