/*
 * This is the saved state of one suspended SplashViewModel.fetchAmplitudeWithTimeout call. Besides
 * the step label and the resumed value, it has a slot for a Firebase Performance Trace that lives
 * as long as this frame. On resumption it calls the same method with itself.
 */
package app.splash;

import com.google.firebase.perf.metrics.Trace;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchAmplitudeContinuation extends ContinuationImpl {
    /**
     * The slot is not set here. It stays null until the owning method stores a trace.
     */
    public Trace trace;
    public int label;
    public final SplashViewModel owner;
    public Object result;

    public FetchAmplitudeContinuation(SplashViewModel splashViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return SplashViewModel.fetchAmplitudeWithTimeout(this.owner, this);
    }
}
