/*
 * Lifecycle observer that owns a CompositeDisposable: register hands the observer to the
 * dispatcher and then creates the container, and onStop disposes whatever the container holds.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeDisposableHolder implements DefaultLifecycleObserver {
    public CompositeDisposable disposables;

    public final void register(AbstractDispatcher abstractDispatcher) {
        abstractDispatcher.getClass();
        abstractDispatcher.dispatch(this);
        this.disposables = new CompositeDisposable((byte) 0);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner lifecycleOwner) {
        CompositeDisposable compositeDisposable = this.disposables;
        // If onStop runs before register, there is no container, so it raises the
        // uninitialized-property exception instead of disposing.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
            throw null;
        }
    }
}
