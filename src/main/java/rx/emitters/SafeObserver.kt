package rx.emitters

import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Cancellable
import io.reactivex.rxjava3.internal.disposables.CancellableDisposable
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.concurrent.atomic.AtomicReference

/**
 * The emitter a hand-made Single source gives its observer: it delivers at most one success or
 * error and nothing after the observer disposed it. Errors after that go to RxJavaPlugins. Tasks
 * that report through a SingleObserver (TaskRunner kind 25, ListRunnable) are handed it as one.
 */
class SafeObserver<T : Any>(private val downstream: SingleObserver<in T>) :
    AtomicReference<Disposable>(), SingleEmitter<T>, SingleObserver<T>, Disposable {

    /** As an observer (the callback a posted task reports to), it takes the upstream's disposable. */
    override fun onSubscribe(d: Disposable) = setDisposable(d)

    override fun onSuccess(t: T) {
        if (get() === DisposableHelper.DISPOSED) return
        val d = getAndSet(DisposableHelper.DISPOSED)
        if (d === DisposableHelper.DISPOSED) return
        try {
            downstream.onSuccess(t)
        } finally {
            d?.dispose()
        }
    }

    override fun onError(t: Throwable) {
        if (!tryOnError(t)) RxJavaPlugins.onError(t)
    }

    override fun tryOnError(t: Throwable): Boolean {
        if (get() === DisposableHelper.DISPOSED) return false
        val d = getAndSet(DisposableHelper.DISPOSED)
        if (d === DisposableHelper.DISPOSED) return false
        try {
            downstream.onError(t)
        } finally {
            d?.dispose()
        }
        return true
    }

    override fun setDisposable(d: Disposable?) {
        DisposableHelper.set(this, d)
    }

    override fun setCancellable(c: Cancellable?) {
        setDisposable(CancellableDisposable(c))
    }

    override fun dispose() {
        DisposableHelper.dispose(this)
    }

    override fun isDisposed(): Boolean = DisposableHelper.isDisposed(get())
}
