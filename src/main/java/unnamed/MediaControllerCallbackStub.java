/*
 * Binder stub that receives media controller callbacks over IPC and forwards a subset of them to a
 * CallbackTarget. onTransact checks the interface token for each code it handles, unpacks the
 * parcel and calls dispatch with a message code. The target is held weakly, so once it has been
 * collected, incoming callbacks are dropped. Codes it does not handle go to Binder's default
 * handling.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.lang.ref.WeakReference;

public final class MediaControllerCallbackStub extends Binder implements ControllerCallback {
    /**
     * Weak so the stub does not keep the target alive; every forwarding path checks for null
     * first.
     */
    public final WeakReference callbackRef;

    public MediaControllerCallbackStub(CallbackTarget callbackTarget) {
        // Registers this object as the local implementation for the descriptor, so a
        // queryLocalInterface call in the same process returns it directly.
        attachInterface(this, "android.support.v4.media.session.IMediaControllerCallback");
        this.callbackRef = new WeakReference<>(callbackTarget);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            case 3:
                // enforceInterface checks that the caller wrote the same descriptor token before
                // any payload is read.
                parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                // A leading int tells whether metadata follows; 0 means null is forwarded.
                onMetadataChanged(parcel.readInt() != 0 ? MediaMetadata.CREATOR.createFromParcel(parcel) : null);
                return true;
            case 9:
                parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                onRepeatModeChanged(parcel.readInt());
                return true;
            case 11:
                parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                // Any nonzero int counts as true; the value is dispatched under code 11.
                boolean z = parcel.readInt() != 0;
                CallbackTarget callbackTarget = (CallbackTarget) this.callbackRef.get();
                if (callbackTarget != null) {
                    callbackTarget.dispatch(11, Boolean.valueOf(z));
                }
                return true;
            case 12:
                parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                onShuffleModeChanged(parcel.readInt());
                return true;
            case 13:
                parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                CallbackTarget callbackTarget2 = (CallbackTarget) this.callbackRef.get();
                if (callbackTarget2 != null) {
                    callbackTarget2.dispatch(13, null);
                }
                return true;
            // Matches IBinder's interface transaction code; the reply carries the descriptor.
            case 1598968902:
                parcel2.writeString("android.support.v4.media.session.IMediaControllerCallback");
                return true;
            default:
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }

    @Override
    public final void onMetadataChanged(MediaMetadata mediaMetadata) {
        CallbackTarget callbackTarget = (CallbackTarget) this.callbackRef.get();
        if (callbackTarget != null) {
            callbackTarget.dispatch(2, mediaMetadata);
        }
    }

    @Override
    public final void onRepeatModeChanged(int i) {
        CallbackTarget callbackTarget = (CallbackTarget) this.callbackRef.get();
        if (callbackTarget != null) {
            callbackTarget.dispatch(9, Integer.valueOf(i));
        }
    }

    @Override
    public final void onShuffleModeChanged(int i) {
        CallbackTarget callbackTarget = (CallbackTarget) this.callbackRef.get();
        if (callbackTarget != null) {
            callbackTarget.dispatch(12, Integer.valueOf(i));
        }
    }
}
