/*
 * A coroutine base class that is its own job, continuation and scope. The constructor may link to
 * a parent job taken from the given context, then stores that context plus this object, and both
 * context getters return it. startCoroutine launches a two-argument block in one of several start
 * modes. Results and failures come back through resumeWith, which wraps failures in ig1 before
 * handing them to a0. e0 splits a final state: ig1 holders go to onCancelled and anything else
 * goes to onCompleted, both no-op hooks for subclasses.
 */
package unnamed;

import kotlinx.coroutines.CompletionHandlerException;
import kotlinx.coroutines.DispatchException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public abstract class CoroutineJob extends ny4 implements Continuation, CoroutineScope {
    public final wt1 context;

    public CoroutineJob(wt1 coroutineElement, boolean attachToParent, boolean active) {
        super(active);
        // Parent linking runs before the context field is set. The element under key gu4.i is
        // passed to T only when attachToParent is true.
        if (attachToParent) {
            T((fy4) coroutineElement.get(gu4.i));
        }
        // Adding this object means anything reading this coroutine context finds this job in it.
        this.context = coroutineElement.plus(this);
    }

    @Override
    public final String B() {
        // A subclass named LoadJob yields the message "LoadJob was cancelled".
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void S(CompletionHandlerException completionHandlerException) {
        y0b.N(this.context, completionHandlerException);
    }

    @Override
    public String b0() {
        return super.b0();
    }

    @Override
    public final void e0(Object state) {
        if (state instanceof ig1) {
            ig1 exceptionHolder = (ig1) state;
            // The handled flag is read as a volatile int at offset ig1.b and counts as true only
            // when it equals 1.
            onCancelled(exceptionHolder.a, mi1.a.getIntVolatile(exceptionHolder, ig1.b) == 1);
            return;
        }
        onCompleted(state);
    }

    @Override
    public final wt1 getContext() {
        return this.context;
    }

    @Override
    public final wt1 getCoroutineContext() {
        return this.context;
    }

    public void onCancelled(Throwable cause, boolean handled) {
    }

    public void onCompleted(Object value) {
    }

    public final void startCoroutine(ku1 startMode, CoroutineJob receiver, Function2 block) {
        try {
            // Ordinal 0 dispatches a new continuation through nq2.a, and 1 returns without
            // starting anything. 2 resumes a new continuation with Unit directly, 3 runs the block
            // at once on the calling thread, and any other value is unreachable.
            int ordinal = startMode.ordinal();
            Unit unit = Unit.INSTANCE;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        block.getClass();
                        fjb.B(fjb.s(receiver, this, block)).resumeWith(unit);
                        return;
                    } else if (ordinal != 3) {
                        Preconditions.unreachable();
                        return;
                    } else {
                        Object result;
                        try {
                            wt1 coroutineElement = this.context;
                            // The thread state from xz9.c is restored in the finally block, even
                            // when the block throws.
                            Object threadState = xz9.c(coroutineElement, null);
                            try {
                                // bi0 blocks are invoked directly after dca.R(2, block), and other
                                // blocks go through fjb.J.
                                if (block instanceof bi0) {
                                    dca.R(2, block);
                                    result = block.invoke(receiver, this);
                                } else {
                                    result = fjb.J(block, receiver, this);
                                }
                            } finally {
                                xz9.a(coroutineElement, threadState);
                            }
                        } catch (Throwable error) {
                            // In mode 3 a failure, unwrapped from DispatchException, becomes this
                            // coroutine's failed result instead of propagating.
                            resumeWith(ck1.r(error instanceof DispatchException ? ((DispatchException) error).a : error));
                            return;
                        }
                        // A suspended block resumes this continuation itself later, so only an
                        // immediate result is delivered here.
                        if (result != iu1.COROUTINE_SUSPENDED) {
                            resumeWith(result);
                        }
                        return;
                    }
                } else {
                    return;
                }
            }
            try {
                nq2.a(fjb.B(fjb.s(receiver, this, block)), unit);
            } catch (Throwable error) {
                Throwable cause = error;
                if (error instanceof DispatchException) {
                    cause = ((DispatchException) error).a;
                }
                // In mode 0 the failure is both recorded as the result and rethrown to the caller.
                resumeWith(ck1.r(cause));
                throw cause;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void resumeWith(Object result) {
        // q68.a returns the failure held in a result, or null when the result is a success value.
        Throwable error = q68.a(result);
        if (error != null) {
            result = new ig1(error, false);
        }
        Object state = a0(result);
        // v is skipped when a0 returns the oy4.b sentinel.
        if (state != oy4.b) {
            v(state);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
