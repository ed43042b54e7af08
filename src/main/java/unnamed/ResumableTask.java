/*
 * Coroutine task whose body is a Function2 action, wrapped into a continuation at construction
 * with the task itself passed as both receiver and completion. onStart begins the body by resuming
 * the intercepted continuation with Unit. If that throws, the task is first completed with the
 * failure, and then the throwable is rethrown to the caller.
 */
package unnamed;

import kotlinx.coroutines.DispatchException;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ResumableTask extends CoroutineTask {
    public final Continuation continuation;

    public ResumableTask(CoroutineContext parentContext, Function2 action) {
        // The two flags are passed to CoroutineTask unchanged; the continuation below is created
        // once and resumed only from onStart.
        super(parentContext, true, false);
        this.continuation = SnapshotEntry.createContinuation(this, this, action);
    }

    @Override
    public final void onStart() {
        try {
            Continuation continuation = this.continuation;
            try {
                ContinuationHolder.resumeCancellable(SnapshotEntry.intercepted(continuation), Unit.INSTANCE);
                return;
            } catch (Throwable th) {
                Throwable cause = th;
                if (cause instanceof DispatchException) {
                    // A DispatchException is replaced by the Throwable held in its a field, so
                    // both the recorded failure and the rethrown error are that inner throwable.
                    cause = ((DispatchException) cause).a;
                }
                // Completing with the failure before rethrowing leaves the task's own result set
                // to the error even though the caller also sees the exception.
                resumeWith(Result2.failure(cause));
                throw cause;
            }
        } catch (Throwable undeclared) {
            // The outer catch lets checked throwables leave onStart undeclared; sneakyThrow's
            // unchecked cast rethrows the same object, so its return value is never produced.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
