/*
 * Receives an Exception through d_2.i and forwards it, with the stored cancellation signal,
 * executor and callback, to one of two static handlers. The kind chosen at construction decides
 * which: CredentialProviderGetRestoreCredentialController's or
 * CredentialProviderPlayServicesImpl's.
 */
package credentials2;

import G1.m;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;

import java.util.concurrent.Executor;

import y9.d_2;

public final class CredentialResultCallback implements d_2 {
    /**
     * 0 selects the restore-credential controller's handler; every other value, negatives
     * included, selects CredentialProviderPlayServicesImpl's.
     */
    public final int kind;
    public final CancellationSignal cancellationSignal;
    public final Executor executor;
    public final m callback;

    public CredentialResultCallback(CancellationSignal cancellationSignal, Executor executor, m callback, int kind) {
        this.kind = kind;
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void i(Exception it) {
        // Both handlers take the same four arguments in the same order; only the target class
        // differs.
        switch (this.kind) {
            case 0:
                CredentialProviderGetRestoreCredentialController.$r8$lambda$TqbbeTb9fc__EvbSQeWDK5KUSzM(this.cancellationSignal, this.executor, this.callback, it);
                return;
            default:
                CredentialProviderPlayServicesImpl.$r8$lambda$tIQ_94nlPLWxMFpmDORzVOSqrss(this.cancellationSignal, this.executor, this.callback, it);
                return;
        }
    }
}
