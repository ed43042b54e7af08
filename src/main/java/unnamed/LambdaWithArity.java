package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base class for suspend lambdas with a fixed arity.
 */
public abstract class LambdaWithArity extends ContinuationImpl implements FunctionBase {

    /** The number of parameters the function takes. */
    private final int arity;

    /** Create a lambda with a given arity, and optionally, a continuation to complete. */
    public LambdaWithArity(int arity, Continuation completion) {
        super(completion);
        // The arity is fixed for the lambda's lifetime and reported by getArity.
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public String toString() {
        // Without a completion, the lambda is rendered by ContinuationRenderer. Otherwise the base
        // coroutine text is used.
        if (getCompletion() == null) {
            Reflection.INSTANCE.getClass();
            return ContinuationRenderer.render(this);
        } else {
            return super.toString();
        }
    }
}
