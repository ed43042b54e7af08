/*
 * Runs one of three error-handling routines on a begin-sign-in credential controller and passes it
 * the captured exception. The type byte fixed at construction picks the routine on every run()
 * call. Posting an instance to an executor or handler defers the call while keeping the controller
 * and exception together.
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController;

public final class BeginSignInErrorRunnable implements Runnable {
    public final CredentialProviderBeginSignInController controller;
    public final GetCredentialException exception;
    /**
     * Picks the routine: 0 and 1 each map to their own method, and every other value, not just 2,
     * goes to the default one.
     */
    public final byte type;

    public BeginSignInErrorRunnable(CredentialProviderBeginSignInController credentialProviderBeginSignInController, GetCredentialException getCredentialException, byte b) {
        this.type = b;
        this.controller = credentialProviderBeginSignInController;
        this.exception = getCredentialException;
    }

    @Override
    public final void run() {
        byte b = this.type;
        GetCredentialException getCredentialException = this.exception;
        CredentialProviderBeginSignInController credentialProviderBeginSignInController = this.controller;
        switch (b) {
            case 0:
                // The controller and exception are handed to the routine exactly as stored, with
                // no null check here.
                CredentialProviderBeginSignInController.$r8$lambda$hxvlTH6p_6Q13m2wUQfJXWRStzQ(credentialProviderBeginSignInController, getCredentialException);
                return;
            case 1:
                CredentialProviderBeginSignInController.$r8$lambda$_b_lnp2JJ6BeraMH13F3mUAieEk(credentialProviderBeginSignInController, getCredentialException);
                return;
            default:
                CredentialProviderBeginSignInController.$r8$lambda$FSqmH0toWBBnlIPbA1fgpx8SLdQ(credentialProviderBeginSignInController, getCredentialException);
                return;
        }
    }
}
