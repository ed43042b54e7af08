/*
 * This is the saved state of one suspended resolveDestination call on a SplashViewModel. On
 * resumption it records the resumed value, flags the label and calls resolveDestination again on
 * the same view model with itself.
 */
package app.splash;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveDestinationContinuation extends ContinuationImpl {
    public final SplashViewModel owner;
    public int label;
    public Object result;

    public ResolveDestinationContinuation(SplashViewModel splashViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveDestination(this);
    }
}
