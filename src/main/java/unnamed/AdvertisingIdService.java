/*
 * Client proxy for a remote binder service that supplies an advertising identifier and a
 * limit-ad-tracking flag. Each call takes a request and a reply Parcel from the pool, writes the
 * interface token, makes a blocking transact with a fixed transaction code, and rethrows any
 * remote failure through readException before it reads the answer. Both parcels are recycled in
 * finally, so they go back to the pool even when the call throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdService implements IInterface {
    public final IBinder binder;

    public AdvertisingIdService(IBinder delegate) {

        this.binder = delegate;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * Uses transaction code 1, with no arguments after the interface token; the reply holds a
     * status header followed by the identifier string.
     */
    public final String getAdvertisingId() throws RemoteException {

        Parcel source_parcel = Parcel.obtain();
        source_parcel.getClass();
        Parcel target_parcel = Parcel.obtain();
        target_parcel.getClass();

        try {

            source_parcel.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");

            binder.transact(1, source_parcel, target_parcel, 0);

            // The reply starts with the exception status, so this must be read before the payload
            // or readString would return the wrong data.
            target_parcel.readException();

            return target_parcel.readString();

        } finally {

            target_parcel.recycle();
            source_parcel.recycle();

        }
    }

    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel source_parcel = Parcel.obtain();
        source_parcel.getClass();
        Parcel target_parcel = Parcel.obtain();
        target_parcel.getClass();

        try {

            source_parcel.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            // Sends the int 1 as the remote method's argument; the service decides what it means.
            source_parcel.writeInt(0x1);

            binder.transact(0x2, source_parcel, target_parcel, 0x0);
            target_parcel.readException();

            int result = target_parcel.readInt();

            // Any nonzero reply int counts as true.
            return result != 0;

        } finally {

            target_parcel.recycle();
            source_parcel.recycle();
        }
    }

}
