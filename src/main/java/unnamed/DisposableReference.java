/*
 * A disposable handle whose AtomicReference value is the parent it must detach from; a null value
 * means it has been disposed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableReference extends AtomicReference implements Subscription2 {
    public final DisposableOwner parent;

    public DisposableReference(DisposableOwner disposableOwner, ParentDisposable parentDisposable) {
        this.parent = disposableOwner;
        lazySet(parentDisposable);
    }

    @Override // unnamed.Subscription2
    public final void dispose() {
        // getAndSet makes dispose idempotent. Only the first call receives the parent and removes
        // this handle from it; later calls see null and do nothing.
        ParentDisposable parentDisposable = (ParentDisposable) getAndSet(null);
        if (parentDisposable != null) {
            parentDisposable.removeDisposable(this);
        }
    }

    @Override // unnamed.Subscription2
    public final boolean isDisposed() {
        return get() == null;
    }
}
