/*
 * Binder stub that unmarshals incoming transactions and forwards them to one event callback. Code
 * 1 reads two strings, a typed Bundle and a long, checks the parcel was fully read, then calls
 * logEvent; code 2 replies with the listener's identity hash; any other code returns false as not
 * handled.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public final class EventHandlerStub extends BinderStub implements EventHandlerProxy {
    public final EventCallback listener;

    public EventHandlerStub(EventCallback listener) {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
        this.listener = listener;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            Bundle bundle = (Bundle) ParcelCodec.readTyped(parcel, Bundle.CREATOR);
            long readLong = parcel.readLong();
            ParcelCodec.checkFullyRead(parcel);
            logEvent(readString, readString2, bundle, readLong);
            // Written only after the listener returns, so an exception from the callback escapes
            // before any reply is written.
            parcel2.writeNoException();
            return true;
        }
        if (i != 2) {
            return false;
        }
        // The reply uses the listener's identity hash, matching getIdentityHash, so both ends can
        // compare listeners.
        int identityHashCode = System.identityHashCode(this.listener);
        parcel2.writeNoException();
        parcel2.writeInt(identityHashCode);
        return true;
    }

    @Override
    public final int getIdentityHash() {
        return System.identityHashCode(this.listener);
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle, long j) {
        this.listener.onEvent(str, str2, bundle, j);
    }
}
