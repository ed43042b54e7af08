/*
 * Observer that hands each item and the error to two Consumers. It holds the upstream Disposable
 * in its own AtomicReference. Swapping in DisposableHelper.DISPOSED marks termination, so no
 * consumer runs after an error, a completion or a dispose.
 */
package rx.operators;


import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;


public final class CallbackObserver extends AtomicReference implements Observer, Disposable {
    public final Action onComplete;
    public final Consumer onDispose;
    public final Consumer onError;
    public final Consumer onNext;

    public CallbackObserver(Consumer consumer, Consumer consumer2) {
        this.onNext = consumer;
        this.onError = consumer2;
        // Completion and dispose have no callbacks of their own; both get no-op defaults.
        this.onComplete = Functions.EMPTY_ACTION;
        this.onDispose = Functions.emptyConsumer();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // setOnce accepts only the first Disposable, so a second subscription is refused.
        if (DisposableHelper.setOnce(this, disposable)) {
            try {
                this.onDispose.getClass();
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                disposable.dispose();
                onError(th);
            }
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (get() != DisposableHelper.DISPOSED) {
            try {
                this.onNext.accept(obj);
            } catch (Throwable th) {
                // Fatal errors are rethrown. Otherwise a failing item consumer cancels the
                // upstream and becomes this observer's own error, so the error consumer sees it.
                Exceptions.throwIfFatal(th);
                ((Disposable) get()).dispose();
                onError(th);
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (get() != DisposableHelper.DISPOSED) {
            // Marking itself terminated before the callback means a re-entrant or later signal is
            // dropped.
            lazySet(DisposableHelper.DISPOSED);
            try {
                this.onError.accept(th);
            } catch (Throwable th2) {
                Exceptions.throwIfFatal(th2);
                // If the error consumer itself fails, both throwables go to RxJavaPlugins
                // together.
                RxJavaPlugins.onError(new CompositeException(th, th2));
            }
        } else {
            // Errors that arrive after termination cannot reach the consumer, so they go to the
            // global handler.
            RxJavaPlugins.onError(th);
        }
    }

    @Override
    public final void onComplete() {
        if (get() != DisposableHelper.DISPOSED) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                this.onComplete.getClass();
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                RxJavaPlugins.onError(th);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }
}
