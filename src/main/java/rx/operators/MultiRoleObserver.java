/*
 * One observer class with four roles, where $key fixes what state and arg hold. Key 0 runs an
 * Action on completion with the default error consumer. Key 1 splits success and error between two
 * Consumers. Key 2 forwards Maybe signals to a wrapped MaybeObserver. Keys above 2 map a Single's
 * value through a Function to another Single. The object is itself an AtomicReference holding the
 * upstream Disposable, with DisposableHelper.DISPOSED as the terminal marker.
 */
package rx.operators;


import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import rx.single.FlatMapResultObserver;

public final class MultiRoleObserver extends AtomicReference implements CompletableObserver, Disposable, SingleObserver, MaybeObserver {
    public final int $key;
    public final Object arg;
    public final Object state;

    public MultiRoleObserver(MaybeObserver maybeObserver) {
        this.$key = 2;
        this.arg = maybeObserver;
        this.state = new SequentialDisposable();
    }

    public MultiRoleObserver(Action action) {
        this.$key = 0;
        this.state = Functions.ERROR_CONSUMER;
        this.arg = action;
    }

    /**
     * In the general form, key 1 takes the success Consumer as state and the error Consumer as
     * arg; keys above 2 take the downstream SingleObserver as state and the mapper as arg.
     */
    public MultiRoleObserver(Object state, int i, Object arg) {
        this.$key = i;
        this.state = state;
        this.arg = arg;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (this.$key) {
            case 0:
                DisposableHelper.setOnce(this, disposable);
                return;
            case 1:
                DisposableHelper.setOnce(this, disposable);
                return;
            case 2:
                DisposableHelper.setOnce(this, disposable);
                return;
            default:
                // In mapping mode the downstream is told of this observer only when this first
                // subscription is accepted.
                if (DisposableHelper.setOnce(this, disposable)) {
                    ((SingleObserver) this.state).onSubscribe(this);
                    return;
                }
                return;
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        switch (this.$key) {
            case 0:
                DisposableHelper.dispose(this);
                return;
            case 1:
                DisposableHelper.dispose(this);
                return;
            case 2:
                DisposableHelper.dispose(this);
                // The Maybe role also disposes its SequentialDisposable, so anything set on it is
                // cancelled along with the upstream.
                DisposableHelper.dispose((SequentialDisposable) this.state);
                return;
            default:
                DisposableHelper.dispose(this);
                return;
        }
    }

    public void onComplete() {
        switch (this.$key) {
            case 0:
                try {
                    ((Action) this.arg).run();
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    RxJavaPlugins.onError(th);
                }
                // Key 0 runs the action first and marks itself terminated afterwards; an action
                // failure goes to RxJavaPlugins because there is no downstream.
                lazySet(DisposableHelper.DISPOSED);
                return;
            default:
                ((MaybeObserver) this.arg).onComplete();
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.$key) {
            case 0:
                try {
                    ((Consumer) this.state).accept(th);
                } catch (Throwable th2) {
                    Exceptions.throwIfFatal(th2);
                    RxJavaPlugins.onError(th2);
                }
                lazySet(DisposableHelper.DISPOSED);
                return;
            case 1:
                // Key 1 marks itself terminated before calling the consumer, so isDisposed is
                // already true inside the callback.
                lazySet(DisposableHelper.DISPOSED);
                try {
                    ((Consumer) this.arg).accept(th);
                    return;
                } catch (Throwable th3) {
                    Exceptions.throwIfFatal(th3);
                    // A failing error consumer is reported together with the original error.
                    RxJavaPlugins.onError(new CompositeException(th, th3));
                    return;
                }
            case 2:
                ((MaybeObserver) this.arg).onError(th);
                return;
            default:
                ((SingleObserver) this.state).onError(th);
                return;
        }
    }

    public void onSuccess(Object obj) {
        switch (this.$key) {
            case 1:
                lazySet(DisposableHelper.DISPOSED);
                try {
                    ((Consumer) this.state).accept(obj);
                    return;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    // A failing success consumer is reported to RxJavaPlugins, and the error
                    // consumer is not called.
                    RxJavaPlugins.onError(th);
                    return;
                }
            case 2:
                ((MaybeObserver) this.arg).onSuccess(obj);
                return;
            default: {
                SingleObserver singleObserver = (SingleObserver) this.state;
                SingleSource singleSource;
                try {
                    Object apply = ((Function) this.arg).apply(obj);
                    // A null mapper result becomes a NullPointerException; like a thrown mapper
                    // error, it goes to the downstream's onError.
                    Objects.requireNonNull(apply, "The single returned by the mapper is null");
                    singleSource = (SingleSource) apply;
                } catch (Throwable th2) {
                    Exceptions.throwIfFatal(th2);
                    singleObserver.onError(th2);
                    return;
                }
                // If disposal happened while the mapper ran, the inner Single is not subscribed.
                // Otherwise FlatMapResultObserver receives both this observer and the downstream.
                if (((Disposable) get()) != DisposableHelper.DISPOSED) {
                    singleSource.subscribe(new FlatMapResultObserver(this, singleObserver));
                }
                return;
            }
        }
    }
}
