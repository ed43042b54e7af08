/*
 * A CountDownLatch that records the first value or the error of an upstream. A waiting thread
 * awaits the latch and then reads value or error.
 */
package rx.operators;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.CountDownLatch;

public final class BlockingSingleObserver extends CountDownLatch implements Observer, Disposable {
    public Throwable error;
    public volatile boolean disposed;
    public Disposable upstream;
    public Object value;

    public BlockingSingleObserver(int count) {
        super(count);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.upstream = disposable;
        // A dispose that ran before subscription takes effect here: the new upstream is disposed
        // at once.
        if (this.disposed) {
            disposable.dispose();
        }
    }

    @Override
    public final void onNext(Object t) {
        // Only the first value is kept; it stops the upstream and releases the latch, and later
        // values neither replace it nor count down.
        if (this.value == null) {
            this.value = t;
            this.upstream.dispose();
            countDown();
        }
    }

    @Override
    public final void onError(Throwable th) {
        // An error after a value is not recorded, but it still counts down.
        if (this.value == null) {
            this.error = th;
        }
        countDown();
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        Disposable disposable = this.upstream;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
