/*
 * Holds two shared composable lambdas, each wrapping a ComposeContentLambda instance.
 */
package app.compose.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    /**
     * The integer is the lambda's fixed key for the runtime, and false sets tracked to off.
     */
    public static final ComposableLambda plainContent = ComposableLambdaKt.composableLambdaInstance(1978135089, false, ComposeContentLambda.plainInstance);
    public static final ComposableLambda surfaceContent = ComposableLambdaKt.composableLambdaInstance(207418114, false, ComposeContentLambda.surfaceInstance);
}
