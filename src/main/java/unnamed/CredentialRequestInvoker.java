/*
 * Turns a credential callback into a one-argument Kotlin function. The cancellation signal,
 * executor and callback are captured at construction. When the function is invoked with a
 * credential outcome, all four values are forwarded to a static helper on the Play Services
 * credential provider.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function1;

public final class CredentialRequestInvoker implements Function1 {
    public final CancellationSignal cancellationSignal;

    public final Executor executor;

    public final CredentialCallback callback;

    public CredentialRequestInvoker(
                    CancellationSignal cancellationSignal,
                    Executor executor,
                    CredentialCallback callback) {
            this.cancellationSignal = cancellationSignal;
            this.executor = executor;
            this.callback = callback;

    }

    @Override
    public final Object invoke(Object obj) {
        CredentialCallback callback = this.callback;
        // The argument must be a CredentialOutcome; any other type throws ClassCastException
        // before the helper runs.
        CredentialOutcome credentialResponse = (CredentialOutcome) obj;
        return CredentialProviderPlayServicesImpl.$r8$lambda$nLqf08e3fIgSrrhjRatjutfw5fE(cancellationSignal, executor, callback, credentialResponse);
    }
}
