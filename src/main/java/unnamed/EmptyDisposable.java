/*
 * A stateless queue and disposable that is always empty. poll returns null, offer throws, and
 * dispose and clear do nothing.
 */
package unnamed;

public enum EmptyDisposable implements DisposableQueue {
    INSTANCE,
    NEVER;

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean isDisposed() {
        // Only INSTANCE reports disposed. NEVER reports not disposed, even though dispose does
        // nothing for either.
        return this == INSTANCE;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final int fusionMode() {
        return 2;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final Object poll() {
        return null;
    }
}
