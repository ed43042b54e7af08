package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        // Setting the sign bit of labelBits marks this as a resumption for runChain.
        AppScope.runChain(null, null, null, null, null, null, null, null, null, this);
        // Always reports suspension, whatever runChain returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public ChainContinuation(ContinuationRef c) {
        super(c);
    }
}
