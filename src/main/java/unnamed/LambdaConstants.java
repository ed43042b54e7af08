/*
 * Builds three ComposableLambda constants once, in the static initializer. Each wraps a body
 * object selected by a byte code and carries a fixed integer key, and all three receive the same
 * false argument.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class LambdaConstants {
    public static final ComposableLambda lambdaFirst;
    public static final ComposableLambda lambdaSecond;
    public static final ComposableLambda lambdaThird;

    static {
        ComposableLambda2 firstBody = new ComposableLambda2((byte) 25);
        lambdaFirst = new ComposableLambda(-1901579678, false, firstBody);
        SwitchLambda4 secondBody = new SwitchLambda4((byte) 11);
        lambdaSecond = new ComposableLambda(-698723662, false, secondBody);
        SwitchLambda4 thirdBody = new SwitchLambda4((byte) 12);
        lambdaThird = new ComposableLambda(987176273, false, thirdBody);
    }
}
