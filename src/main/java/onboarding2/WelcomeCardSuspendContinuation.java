/*
 * Continuation for NativeWelcomeCardFragment.handleCredential. On resume it keeps the incoming
 * result, sets the top bit of label and re-enters handleCredential on the same fragment with null
 * and itself. savedFragment and savedState are left for that method, since nothing here sets them.
 */
package onboarding2;

import com.dalnolix.geonosis.features.authentication.onboarding.NativeWelcomeCardFragment;

import credentials.CredentialRequest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.reflect.KProperty;

public final class WelcomeCardSuspendContinuation extends ContinuationImpl {
    public NativeWelcomeCardFragment savedFragment;
    public final NativeWelcomeCardFragment fragment;
    public Object result;
    public CredentialRequest savedState;
    public int label;

    public WelcomeCardSuspendContinuation(NativeWelcomeCardFragment nativeWelcomeCardFragment, ContinuationImpl continuation) {
        super(continuation);
        this.fragment = nativeWelcomeCardFragment;
    }

    @Override // continuations.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        KProperty[] properties = NativeWelcomeCardFragment.delegatedProperties;
        return this.fragment.handleCredential(null, this);
    }
}
