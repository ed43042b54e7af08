/*
 * Client-side Binder proxy for the media session interface. Each call obtains request and reply
 * parcels and writes the interface token. It then transacts with a fixed code, rethrows any remote
 * exception, decodes the reply, and recycles both parcels in finally. remote must be set before
 * any call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MediaSessionProxy implements MediaSessionInterface {
	public IBinder remote;

	@Override
	public final void registerCallback(final MediaControllerCallback mediaControllerCallback) throws RemoteException {
		final Parcel obtain = Parcel.obtain();
		final Parcel obtain2 = Parcel.obtain();
		try {
			obtain.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
			// The cast requires a MediaControllerCallbackStub; any other implementation throws
			// ClassCastException before the transaction.
			obtain.writeStrongBinder((MediaControllerCallbackStub) mediaControllerCallback);
			remote.transact(3, obtain, obtain2, 0);
			// Rethrows an exception that the remote side wrote into the reply, before any result
			// is read.
			obtain2.readException();
		} finally {
			obtain2.recycle();
			obtain.recycle();
		}
	}

	@Override
	public final IBinder asBinder() {
		return remote;
	}

	@Override
	public final PlaybackInfo getPlaybackInfo() throws RemoteException {
		final Parcel obtain = Parcel.obtain();
		final Parcel obtain2 = Parcel.obtain();
		try {
			obtain.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
			remote.transact(28, obtain, obtain2, 0);
			obtain2.readException();
			PlaybackInfo playbackInfo;
			// A leading int acts as a presence flag: nonzero means a PlaybackInfo follows, and
			// zero yields null.
			if (obtain2.readInt() != 0) {
				playbackInfo = PlaybackInfo.CREATOR.createFromParcel(obtain2);
			} else {
				playbackInfo = null;
			}
			return playbackInfo;
		} finally {
			obtain2.recycle();
			obtain.recycle();
		}
	}

	@Override
	public final void unregisterCallback(final MediaControllerCallback mediaControllerCallback) throws RemoteException {
		final Parcel obtain = Parcel.obtain();
		final Parcel obtain2 = Parcel.obtain();
		try {
			obtain.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
			obtain.writeStrongBinder((MediaControllerCallbackStub) mediaControllerCallback);
			remote.transact(4, obtain, obtain2, 0);
			obtain2.readException();
		} finally {
			obtain2.recycle();
			obtain.recycle();
		}
	}

	@Override
	public final int getRatingType() throws RemoteException {
		final Parcel obtain = Parcel.obtain();
		final Parcel obtain2 = Parcel.obtain();
		try {
			obtain.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
			remote.transact(37, obtain, obtain2, 0);
			obtain2.readException();
			final int int1 = obtain2.readInt();
			return int1;
		} finally {
			obtain2.recycle();
			obtain.recycle();
		}
	}

	@Override
	public final int getRepeatMode() throws RemoteException {
		final Parcel obtain = Parcel.obtain();
		final Parcel obtain2 = Parcel.obtain();
		try {
			obtain.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
			remote.transact(47, obtain, obtain2, 0);
			obtain2.readException();
			final int int1 = obtain2.readInt();
			return int1;
		} finally {
			obtain2.recycle();
			obtain.recycle();
		}
	}

	@Override
	public final boolean isShuffleEnabled() throws RemoteException {
		final Parcel obtain = Parcel.obtain();
		final Parcel obtain2 = Parcel.obtain();
		try {
			obtain.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
			remote.transact(45, obtain, obtain2, 0);
			obtain2.readException();
			final boolean b;
			final int int1 = obtain2.readInt();
			// The boolean travels as an int, where any nonzero value means enabled.
			b = int1 != 0;
			return b;
		} finally {
			obtain2.recycle();
			obtain.recycle();
		}
	}
}
