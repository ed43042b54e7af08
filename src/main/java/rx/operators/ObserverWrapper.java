/*
 * One wrapper class with four behaviors picked by $key. Key 0 calls a Consumer with the upstream
 * Disposable before passing signals on. Key 1 wraps a MaybeObserver and runs a ConsumerSpec
 * success callback before forwarding the value. Key 2 delays Observer signals on a
 * Scheduler.Worker. Keys above 2 replace an error with a value from a Function. In keys 0 and 1,
 * setting upstream to DisposableHelper.DISPOSED marks termination, so each terminal signal reaches
 * the downstream at most once.
 */
package rx.operators;

import app.audio.DispatchTask;
import app.holder.UiHelpersKt;
import app.profile.ui.ComposeHelpers;
import app.tasks.ScheduledDispose;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;

import rx.maybe.ConsumerSpec;

public final class ObserverWrapper implements Observer, Disposable, MaybeObserver {
    public final int $key;
    public final Object downstream;
    public final Object extra;
    public Disposable upstream;

    /**
     * In the delay form the Worker schedules every signal and is disposed together with the
     * upstream.
     */
    public ObserverWrapper(Observer observer, Scheduler.Worker worker) {
        this.$key = 2;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        this.downstream = observer;
        this.extra = worker;
    }

    public ObserverWrapper(Object obj, int i, Object obj2) {
        this.$key = i;
        this.downstream = obj;
        this.extra = obj2;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (this.$key) {
            case 0:
                Observer observer = (Observer) this.downstream;
                // The Consumer sees the Disposable before the downstream is subscribed. If it
                // throws, the upstream is cancelled and the downstream still gets a Disposable
                // first and then the error, keeping the Observer rule that onSubscribe comes
                // before any other signal.
                try {
                    ((Consumer) this.extra).accept(disposable);
                } catch (Throwable th) {
                    UiHelpersKt.rethrowIfFatal(th);
                    disposable.dispose();
                    this.upstream = DisposableHelper.DISPOSED;
                    observer.onSubscribe(EmptyDisposable.INSTANCE);
                    observer.onError(th);
                    return;
                }
                // validate refuses a second subscription.
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    observer.onSubscribe(this);
                }
                return;
            case 1:
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    ((MaybeObserver) this.downstream).onSubscribe(this);
                    return;
                }
                return;
            case 2:
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    ((Observer) this.downstream).onSubscribe(this);
                    return;
                }
                return;
            default:
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    ((Observer) this.downstream).onSubscribe(this);
                    return;
                }
                return;
        }
    }

    @Override
    public final void dispose() {
        switch (this.$key) {
            case 0:
                Disposable disposable = this.upstream;
                Disposable disposable2 = DisposableHelper.DISPOSED;
                // Swapping in DISPOSED before disposing means repeated dispose calls cancel the
                // upstream only once.
                if (disposable != disposable2) {
                    this.upstream = disposable2;
                    disposable.dispose();
                    return;
                }
                return;
            case 1:
                try {
                    ((ConsumerSpec) this.extra).getClass();
                } catch (Throwable th) {
                    UiHelpersKt.rethrowIfFatal(th);
                    ComposeHelpers.handleUncaught(th);
                }
                // Key 1 cancels the upstream and then marks itself terminated, so later terminal
                // signals are dropped or reported as uncaught.
                this.upstream.dispose();
                this.upstream = DisposableHelper.DISPOSED;
                return;
            case 2:
                // Disposing the worker also cancels delayed signals still pending on it.
                this.upstream.dispose();
                ((Scheduler.Worker) this.extra).dispose();
                return;
            default:
                this.upstream.dispose();
                return;
        }
    }

    @Override
    public final boolean isDisposed() {
        switch (this.$key) {
            case 2:
                // Delay mode reports the worker's disposal state. Other modes report the
                // upstream's, which for keys 0 and 1 is DISPOSED after termination.
                return ((Scheduler.Worker) this.extra).isDisposed();
            default:
                return this.upstream.isDisposed();
        }
    }

    @Override
    public final void onComplete() {
        switch (this.$key) {
            case 0:
                Disposable disposable = this.upstream;
                Disposable disposable2 = DisposableHelper.DISPOSED;
                // Completion is forwarded only if not already terminated, so a second onComplete
                // is ignored.
                if (disposable != disposable2) {
                    this.upstream = disposable2;
                    ((Observer) this.downstream).onComplete();
                    return;
                }
                return;
            case 1:
                Disposable disposable3 = this.upstream;
                Disposable disposable4 = DisposableHelper.DISPOSED;
                if (disposable3 != disposable4) {
                    this.upstream = disposable4;
                    ((MaybeObserver) this.downstream).onComplete();
                    unsubscribe();
                    return;
                }
                return;
            // Completion is scheduled with the same one-second delay as items.
            case 2:
                ((Scheduler.Worker) this.extra).schedule(new ScheduledDispose(20, this), 1, TimeUnit.SECONDS);
                return;
            default:
                ((Observer) this.downstream).onComplete();
                return;
        }
    }

    /**
     * Called only after the downstream has received its terminal signal: in onComplete, fail and
     * onSuccess.
     */
    public void unsubscribe() {
        try {
            ((ConsumerSpec) this.extra).getClass();
        } catch (Throwable th) {
            UiHelpersKt.rethrowIfFatal(th);
            ComposeHelpers.handleUncaught(th);
        }
    }

    public void fail(Throwable th) {
        // Marks the wrapper terminated before delivering the error, so later signals are not
        // forwarded.
        this.upstream = DisposableHelper.DISPOSED;
        ((MaybeObserver) this.downstream).onError(th);
        unsubscribe();
    }

    public void onNext(Object obj) {
        switch (this.$key) {
            case 0:
                ((Observer) this.downstream).onNext(obj);
                return;
            // Each item is delivered one second later through a task that carries this wrapper and
            // the item.
            case 2:
                ((Scheduler.Worker) this.extra).schedule(new DispatchTask(13, this, obj, false), 1, TimeUnit.SECONDS);
                return;
            default:
                ((Observer) this.downstream).onNext(obj);
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.$key) {
            case 0:
                Disposable disposable = this.upstream;
                Disposable disposable2 = DisposableHelper.DISPOSED;
                if (disposable != disposable2) {
                    this.upstream = disposable2;
                    ((Observer) this.downstream).onError(th);
                    return;
                }
                // An error after termination goes to the uncaught handler rather than the
                // downstream.
                ComposeHelpers.handleUncaught(th);
                return;
            case 1:
                if (this.upstream == DisposableHelper.DISPOSED) {
                    ComposeHelpers.handleUncaught(th);
                    return;
                } else {
                    fail(th);
                    return;
                }
            // Errors are scheduled with zero delay, so they can overtake items still waiting out
            // their one-second delay.
            case 2:
                ((Scheduler.Worker) this.extra).schedule(new DispatchTask(12, this, th, false), 0, TimeUnit.SECONDS);
                return;
            default: {
                Observer observer = (Observer) this.downstream;
                Object apply;
                try {
                    apply = ((Function) this.extra).apply(th);
                } catch (Throwable th2) {
                    UiHelpersKt.rethrowIfFatal(th2);
                    // If the mapper throws, the downstream gets both errors together.
                    observer.onError(new CompositeException(th, th2));
                    return;
                }
                if (apply == null) {
                    // A null replacement becomes a NullPointerException whose cause is the
                    // original error.
                    NullPointerException nullPointerException = new NullPointerException("The supplied value is null");
                    nullPointerException.initCause(th);
                    observer.onError(nullPointerException);
                    return;
                }
                // The error becomes a normal end: an error mapped to 0 makes the downstream see
                // onNext(0) and then onComplete, never onError.
                observer.onNext(apply);
                observer.onComplete();
                return;
            }
        }
    }

    public void onSuccess(Object obj) {
        // Ignored once terminated. The success callback runs before the value is forwarded; if it
        // throws, fail delivers that error instead and the value never goes downstream.
        if (this.upstream != DisposableHelper.DISPOSED) {
            try {
                ((ConsumerSpec) this.extra).onSuccess.accept(obj);
            } catch (Throwable th) {
                UiHelpersKt.rethrowIfFatal(th);
                fail(th);
                return;
            }
            // Marked terminated before forwarding, so a later onError goes to the uncaught handler
            // and a later onComplete is dropped.
            this.upstream = DisposableHelper.DISPOSED;
            ((MaybeObserver) this.downstream).onSuccess(obj);
            unsubscribe();
        }
    }
}
