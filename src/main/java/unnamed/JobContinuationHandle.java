/*
 * Adapts a cancellable task into a continuation tied to a MutexLock, so resuming the waiter also
 * clears the lock's state field through MutexLock.stateUpdater. Context, cancellation, resumeWith
 * and completeResume go straight to the delegate; only tryResume and resume add the state-clearing
 * step.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class JobContinuationHandle implements ContinuationHandle, IndexedCallback {
    public final MutexLock job;
    public final CancellableTask delegate;

    public JobContinuationHandle(MutexLock mutexLock, CancellableTask task) {
        this.job = mutexLock;
        this.delegate = task;
    }

    @Override
    public final void invokeOnCancellation(UpdateEntry entry, int index) {
        this.delegate.invokeOnCancellation(entry, index);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.context;
    }

    @Override
    public final ResumeToken tryResume(Object obj, ComposeSlotFunction onCancellation) {
        // The resumed value must be Unit; any other object throws ClassCastException here.
        Unit unit = (Unit) obj;
        MutexLock mutexLock = this.job;
        ComposeLambdaWrapper wrapper = new ComposeLambdaWrapper(mutexLock, this);
        ResumeToken token = this.delegate.tryResumeWith(unit, wrapper);
        // A null token means the delegate could not be resumed, so the lock's state is left
        // untouched.
        if (token != null) {
            MutexLock.stateUpdater.set(mutexLock, null);
        }
        return token;
    }

    @Override
    public final boolean isActive() {
        return this.delegate.getState() instanceof ActiveState;
    }

    @Override
    public final void resume(Object obj, ComposeSlotFunction onCancellation) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = MutexLock.stateUpdater;
        MutexLock mutexLock = this.job;
        // Unlike tryResume, this clears the state before resuming. It then reuses the task's own
        // resumeMode, with a wrapped DispatchingFunction as the cancellation handler.
        atomicReferenceFieldUpdater.set(mutexLock, null);
        DispatchingFunction dispatching = new DispatchingFunction(mutexLock, this);
        CancellableTask task = this.delegate;
        int mode = task.resumeMode;
        ComposeLambdaWrapper wrapper = new ComposeLambdaWrapper((byte) 4, dispatching);
        task.resumeImpl(Unit.INSTANCE, mode, wrapper);
    }

    @Override
    public final boolean cancel(Throwable th) {
        return this.delegate.cancel(th);
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }

    @Override
    public final void completeResume(Object obj) {
        this.delegate.completeResume(obj);
    }
}
