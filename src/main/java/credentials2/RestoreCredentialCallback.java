/*
 * Kc.b callback that casts its single argument to e_2 and hands it, with the controller,
 * cancellation signal, executor and callback captured at construction, to a static method of
 * CredentialProviderGetRestoreCredentialController, returning what that method returns.
 */
package credentials2;

import G1.m;

import M8.e_2;

import android.os.CancellationSignal;

import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;

import java.util.concurrent.Executor;

public final class RestoreCredentialCallback implements Kc.b {
    public final m callback;
    public final CancellationSignal cancellationSignal;
    public final CredentialProviderGetRestoreCredentialController controller;
    public final Executor executor;

    public RestoreCredentialCallback(CredentialProviderGetRestoreCredentialController controller, CancellationSignal cancellationSignal, Executor executor, m callback) {
        this.controller = controller;
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not an e_2 throws ClassCastException here.
        e_2 result = (e_2) obj;
        return CredentialProviderGetRestoreCredentialController.$r8$lambda$_SPHn8dMOHFuaIZtnyUln6LjxrY(this.controller, this.cancellationSignal, this.executor, this.callback, result);
    }
}
