/*
 * Continuation for the static NativeWelcomeCardFragment.fetchCredential. When resumed, it stores
 * the result, sets the top bit of label and calls that method again with the same fragment and
 * itself, so the method receives this object back with the value in result. savedFragment is not
 * set here.
 */
package onboarding2;

import com.dalnolix.geonosis.features.authentication.onboarding.NativeWelcomeCardFragment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WelcomeCardContinuation extends ContinuationImpl {
    public final NativeWelcomeCardFragment fragment;
    public Object result;
    public NativeWelcomeCardFragment savedFragment;
    public int label;

    public WelcomeCardContinuation(NativeWelcomeCardFragment nativeWelcomeCardFragment, ContinuationImpl continuation) {
        super(continuation);
        this.fragment = nativeWelcomeCardFragment;
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NativeWelcomeCardFragment.fetchCredential(this.fragment, this);
    }
}
