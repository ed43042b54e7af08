/*
 * Connects an ha5 owner to a DefaultLifecycleObserver. start hands this adapter to owner.a, c
 * hands the same object to owner.c, and onDestroy calls the stored fy4 with null.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

public final class LifecycleObserverAdapter implements v48, DefaultLifecycleObserver {
    public final ha5 owner;
    public final fy4 onDestroyCallback;

    @Override
    public final Object a(uv7 continuation) {
        // Delegates to zt7.f with the owner and the given continuation.
        return zt7.f(this.owner, continuation);
    }

    @Override
    public final void c() {
        this.owner.c(this);
    }

    @Override
    public final void onDestroy(qa5 lifecycleOwner) {
        this.onDestroyCallback.a(null);
    }

    @Override
    public final void start() {
        this.owner.a(this);
    }

    public LifecycleObserverAdapter(ha5 owner, fy4 onDestroyCallback) {
        this.owner = owner;
        this.onDestroyCallback = onDestroyCallback;
    }
}
