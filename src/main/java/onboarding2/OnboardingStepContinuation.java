/*
 * Continuation for the static OnboardingFragment.requestCredential. On resume it stores the
 * result, sets the top bit of label and calls that method again with the same fragment and itself.
 * savedFragment is not set here.
 */
package onboarding2;

import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingFragment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OnboardingStepContinuation extends ContinuationImpl {
    public final OnboardingFragment fragment;
    public Object result;
    public OnboardingFragment savedFragment;
    public int label;

    public OnboardingStepContinuation(OnboardingFragment onboardingFragment, ContinuationImpl continuation) {
        super(continuation);
        this.fragment = onboardingFragment;
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return OnboardingFragment.requestCredential(this.fragment, this);
    }
}
