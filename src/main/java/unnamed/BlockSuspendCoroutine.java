/*
 * Runs a two-argument suspend block once as a continuation, using a state byte so the first resume
 * starts the block and the second returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BlockSuspendCoroutine extends ContinuationImpl {
    // 0: not started, 1: block invoked, 2: completed
    public byte state;
    public final Function2 block;
    public final ResumeHandle continuation;

    @Override
    public final Object invokeSuspend(Object result) {
        byte currentState = this.state;
        if (currentState == 0) {
            this.state = 1;
            Result2.throwOnFailure(result);
            Function2 function = this.block;
            function.getClass();
            Sequences.checkArity(2, function);
            // The block receives this object as its continuation, so it may suspend and later
            // resume into state 1.
            return function.invoke(this.continuation, this);
        } else if (currentState == 1) {
            this.state = 2;
            Result2.throwOnFailure(result);
            // The second resume passes the block's result straight through after rethrowing any
            // failure.
            return result;
        } else {
            // Any resume after the second is an error.
            CoroutineErrors.fail("This coroutine had already completed");
            return null;
        }
    }

    public BlockSuspendCoroutine(ResumeHandle completion, CoroutineContext context, Function2 block, ResumeHandle receiver) {
        super(completion, context);
        this.block = block;
        this.continuation = receiver;
    }
}
