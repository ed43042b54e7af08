package app.compose.screens;

import lambdas.ComposableLambdaHolder;

public abstract class ComposableLambdas {
    /**
     * Each holder wraps one of the two shared ComposeContentLambda instances.
     */
    public static final ComposableLambdaHolder plainContent = new ComposableLambdaHolder(ComposeContentLambda.plainInstance, false, 1978135089);
    public static final ComposableLambdaHolder surfaceContent = new ComposableLambdaHolder(ComposeContentLambda.surfaceInstance, false, 207418114);
}
