/*
 * This is the saved state of one suspended SplashViewModel.checkExistingUser call. It holds the
 * view model, a step label and the value the call resumes with. On resumption it enters
 * checkExistingUser again with itself, so the call can pick up its own state.
 */
package app.splash;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckExistingUserContinuation extends ContinuationImpl {
    public final SplashViewModel owner;
    public int label;
    public Object result;

    public CheckExistingUserContinuation(SplashViewModel splashViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // null is passed for the second argument. The continuation passed alongside is what
        // carries the resumed state.
        return SplashViewModel.checkExistingUser(this.owner, null, this);
    }
}
