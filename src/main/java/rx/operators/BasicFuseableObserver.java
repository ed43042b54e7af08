/*
 * Base for operators that sit between an upstream and a downstream Observer. It records the
 * upstream Disposable, keeps the upstream's queue when it can fuse, and passes itself downstream.
 * The done flag makes terminal signals fire at most once.
 */
package rx.operators;

import app.profile.ui.ComposeHelpers;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import rx.queue.FuseableQueue;

public abstract class BasicFuseableObserver implements Observer, FuseableQueue {
    public final Observer downstream;
    public boolean done;
    public FuseableQueue queue;
    public Disposable upstream;

    public BasicFuseableObserver(Observer observer) {
        this.downstream = observer;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // validate rejects a second subscription, so upstream and queue are set only once.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            if (disposable instanceof FuseableQueue) {
                this.queue = (FuseableQueue) disposable;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final void onError(Throwable th) {
        // An error after termination goes to the uncaught-error handler instead of the downstream;
        // a repeated onComplete is simply ignored.
        if (this.done) {
            ComposeHelpers.handleUncaught(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public int requestFusion() {
        // Zero grants no fusion mode; subclasses override this to allow it.
        return 0;
    }

    @Override
    public final void clear() {
        // clear and isEmpty delegate to queue, which is null unless the upstream was a
        // FuseableQueue.
        this.queue.clear();
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }
}
