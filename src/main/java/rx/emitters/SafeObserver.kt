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
 * error and nothing after the observer disposed it. Errors after that go to RxJavaPlugins.
 */
class SafeObserver<T : Any>(private val downstream: SingleObserver<in T>) :
    AtomicReference<Disposable>(), SingleEmitter<T>, Disposable {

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
