/*
 * A continuation wrapper that lets a suspend call either finish straight away or suspend and be
 * resumed once. The result field moves between UNDECIDED, a value, COROUTINE_SUSPENDED and RESUMED
 * through atomic compare-and-swap. If resumeWith comes first, it stores the value for
 * getOrThrowResult to return. If getOrThrowResult comes first, it marks the frame suspended, and
 * the later resumeWith marks it RESUMED and forwards to the delegate. A second resume throws
 * "Already resumed".
 */
package unnamed;

import sun.misc.Unsafe;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;

public final class SafeContinuation implements Continuation, CoroutineFrame {
    /**
     * Memory offset of the result field, used by every compare-and-swap here. A failed lookup
     * aborts class loading.
     */
    public static final long RESULT_OFFSET;
    /**
     * Volatile so that plain reads see values written by compare-and-swap from other threads.
     */
    private volatile Object result;
    public final Continuation delegate;

    static {
        try {
            RESULT_OFFSET = UnsafeHolder.unsafe.objectFieldOffset(SafeContinuation.class.getDeclaredField("result"));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The initial value is normally UNDECIDED. Any other value is returned at once by
     * getOrThrowResult.
     */
    public SafeContinuation(Continuation continuation, Object obj) {
        this.delegate = continuation;
        this.result = obj;
    }

    public final Object getOrThrowResult() {
        try {
            Object currentResult = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            // No resume has happened yet, so the frame claims suspension and returns
            // COROUTINE_SUSPENDED. The resume will then go to the delegate.
            if (currentResult == undecided) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                do {
                    if (UnsafeHolder.unsafe.compareAndSwapObject(this, RESULT_OFFSET, undecided, suspended)) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                } while (UnsafeHolder.unsafe.getObjectVolatile(this, RESULT_OFFSET) == undecided);
                // A resume won the race, so its value is read and returned directly.
                currentResult = this.result;
            }
            // Already resumed through the delegate, so the caller must still treat this call as
            // suspended.
            if (currentResult == CoroutineSingletons.RESUMED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            // A failed result is thrown to the caller instead of being returned.
            if (currentResult instanceof FailureResult) {
                throw ((FailureResult) currentResult).exception;
            }
            return currentResult;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final CoroutineFrame getCallerFrame() {
        // Exposes the delegate as the caller frame only when it is one itself. This keeps
        // coroutine stack walking going through the wrapper.
        Continuation continuation = this.delegate;
        if (continuation instanceof CoroutineFrame) {
            return (CoroutineFrame) continuation;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object obj) {
        while (true) {
            Object currentResult = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            // Before anyone has waited, the value is simply stored. A lost race re-reads the state
            // through the outer loop.
            if (currentResult == undecided) {
                Unsafe unsafe;
                long offset;
                do {
                    unsafe = UnsafeHolder.unsafe;
                    offset = RESULT_OFFSET;
                    if (unsafe.compareAndSwapObject(this, offset, undecided, obj)) {
                        return;
                    }
                } while (unsafe.getObjectVolatile(this, offset) == undecided);
                continue;
            }
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any state other than suspended means a value or RESUMED is already present, so this
            // resume is rejected.
            if (currentResult != suspended) {
                Preconditions.throwIllegalState("Already resumed");
                return;
            }
            CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
            Unsafe unsafe;
            long offset;
            do {
                unsafe = UnsafeHolder.unsafe;
                offset = RESULT_OFFSET;
                // Only the thread that moves suspended to RESUMED forwards the result, so the
                // delegate is resumed exactly once.
                if (unsafe.compareAndSwapObject(this, offset, suspended, resumed)) {
                    this.delegate.resumeWith(obj);
                    return;
                }
            } while (unsafe.getObjectVolatile(this, offset) == suspended);
        }
    }

    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
