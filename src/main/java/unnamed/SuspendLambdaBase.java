/*
 * A base for suspending lambdas that reports a fixed arity. When it has no completion, toString
 * renders it as a lambda.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambdaBase extends ContinuationBase implements FunctionBase {
    public final byte arity;

    public SuspendLambdaBase(int arity, Continuation completion) {
        super(completion);
        // Stored as a byte, so the arity must fit in -128 to 127.
        this.arity = (byte) arity;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final String toString() {
        if (getCompletion() == null) {
            ReflectionHolder.factory.getClass();
            return ContinuationRenderer.renderLambda(this);
        } else {
            return super.toString();
        }
    }
}
