/*
 * A completable whose subscribe behaviour is picked by the type byte: 0 hands a SafeEmitter to a
 * Bridge source, 1 runs an Event3 action and then completes, and other values subscribe to an
 * array of completable sources through one shared observer. Each branch hands the subscriber its
 * disposable through onSubscribe before any source or action runs. In the first two branches a
 * throwable is passed to CoroutineLauncher.reportError before it is delivered.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class MultiCompletable extends qk {
    public final byte type;
    public final Object payload;

    public MultiCompletable(byte type, Object payload) {
        super((byte)10);
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void subscribeActual(CompletableSubscriber completableSub) {
        switch (type) {
            case 0:
                // A throw from the bridge's subscribe is reported and sent through the emitter's
                // onError instead of leaving this method.
                SafeEmitter safeEmitter = new SafeEmitter(completableSub);
                completableSub.onSubscribe(safeEmitter);
                try {
                    ((Bridge)this.payload).subscribe(safeEmitter);
                } catch (Throwable err) {
                    CoroutineLauncher.reportError(err);
                    safeEmitter.onError(err);
                }
                break;
            case 1:
                j03 trampoline = Dispatchers2.scheduler;
                CancellableObserver cancellable = new CancellableObserver((byte)1, trampoline);
                completableSub.onSubscribe(cancellable);
                // If the subscriber disposed during onSubscribe, the action is never run.
                if (!cancellable.isDisposed()) {
                    try {
                        ((Event3)this.payload).run();
                    } catch (Throwable throwable) {
                        CoroutineLauncher.reportError(throwable);
                        // An error raised after disposal goes to ReminderRepository.onError
                        // instead of the subscriber.
                        if (!cancellable.isDisposed()) {
                            completableSub.onError(throwable);
                        } else {
                            ReminderRepository.onError(throwable);
                        }
                        // Returning here keeps onComplete from following onError.
                        return;
                    }
                    if (!cancellable.isDisposed()) {
                        completableSub.onComplete();
                    }
                }
                break;
            default:
                CompositeDisposable cds = new CompositeDisposable((byte)0);
                AtomicBoolean once = new AtomicBoolean();

                // The count given is one more than the number of sources; after the loop this
                // method itself calls onComplete on the observer once.
                CombiningObserver combiningObserver = new CombiningObserver(completableSub, once, cds, ((qk[]) this.payload).length + 1);
                completableSub.onSubscribe(combiningObserver);

                for (qk source : ((qk[]) this.payload)) {
                    // Once the composite is disposed, the remaining sources are not subscribed and
                    // the final onComplete is skipped.
                    if (cds.disposed) {
                        return;
                    }
                    // A null entry disposes what was already subscribed and ends the stream with a
                    // NullPointerException.
                    if (source == null) {
                        cds.dispose();
                        Throwable err = new NullPointerException("A completable source is null");
                        combiningObserver.onError(err);
                        return;
                    }
                    source.subscribe(combiningObserver);
                }
                combiningObserver.onComplete();
        }
    }
}
