package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        // Setting the sign bit of labelBits marks this as a resumption for runChain.
        // Reports whatever runChain returned: suspension or the completion value.
        return AppScope.runChain(null, null, null, null, null, null, null, null, null, this);
    }

    public ChainContinuation(ContinuationRef c) {
        super(c);
    }
}
