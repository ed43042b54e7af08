/*
 * Receives incoming transactions for the ISignInCallbacks interface and routes them by code. The
 * mode byte fixed at construction decides which code is accepted: mode 0 takes 102 and mode 1
 * takes 103. Each of these reads a Status, passes it to callback.f and writes an empty success
 * reply. Code 101 reads an account and a Status and then calls ImmutableGuard.throwUnsupported,
 * and unknown codes return false.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class SignInCallbacksStub extends RpcStub implements IInterface {

    public final byte mode;
    public final SignInCallback callback;

    public SignInCallbacksStub(SignInCallback callback, byte b) {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks", (byte)1);
        mode = b;
        this.callback = callback;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // The callback is held as a BasePendingResult, so SignInCallback must extend it for this
        // to compile.
        BasePendingResult callbacks = callback;
        byte b = mode;
        switch (code) {
            case 101:
                // The account is read and discarded only to move past it in the parcel.
                ParcelUtils.readParcelable(data, GoogleSignInAccount.CREATOR);
                Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                ImmutableGuard.throwUnsupported();
                return false;
            case 102:
                status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                switch (b) {
                    case 0:
                        callbacks.f(status);
                        reply.writeNoException();
                        return true;
                    // Any other mode receiving this code throws UnsupportedOperationException
                    // instead of returning false.
                    default:
                        throw new UnsupportedOperationException();
                }
            case 103:
                status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                switch (b) {
                    case 1:
                        callbacks.f(status);
                        reply.writeNoException();
                        return true;
                    default:
                        throw new UnsupportedOperationException();
                }
            default:
                return false;
        }
    }
}
