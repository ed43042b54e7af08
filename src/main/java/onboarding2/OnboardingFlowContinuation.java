/*
 * Continuation for OnboardingFragment.handleCredentialResult. When resumed, it keeps the result,
 * sets the top bit of label and calls that method again with null and itself. savedFragment and
 * savedState are left for that method, since nothing here sets them.
 */
package onboarding2;

import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingFragment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import credentials.CredentialRequest;
import kotlin.reflect.KProperty;

public final class OnboardingFlowContinuation extends ContinuationImpl {
    public OnboardingFragment savedFragment;
    public final OnboardingFragment fragment;
    public Object result;
    public CredentialRequest savedState;
    public int label;

    public OnboardingFlowContinuation(OnboardingFragment onboardingFragment, ContinuationImpl continuation) {
        super(continuation);
        this.fragment = onboardingFragment;
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        KProperty[] properties = OnboardingFragment.delegatedProperties;
        return this.fragment.handleCredentialResult(null, this);
    }
}
