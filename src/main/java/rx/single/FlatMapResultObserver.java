package rx.single;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Inner observer of a flat-map step: the inner source's Disposable replaces the one held by the
 * parent, so disposing the parent disposes the inner subscription, and its result goes to the
 * downstream observer.
 */
public final class FlatMapResultObserver implements SingleObserver {
    public final AtomicReference parent;
    public final SingleObserver downstream;

    public FlatMapResultObserver(AtomicReference parent, SingleObserver downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.replace(parent, disposable);
    }

    @Override
    public void onSuccess(Object value) {
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }
}
