/*
 * Client-side Binder proxy that turns each call into a positional Parcel request for a remote
 * service and decodes the reply. Every method gets a fresh Parcel from obtainParcel and writes a
 * leading int, either a literal or the caller's version, then strings, then each Bundle behind the
 * marker 1, and sometimes a callback binder. Bundle-returning methods and queryStatus send through
 * transactForReply with a fixed transaction code, read the result and recycle the reply. The three
 * send methods use transactVoid or transactOneWay and read nothing back. The order of the writes
 * is the wire format, so it must match what the remote side reads field by field.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class BundleServiceProxy extends BinderProxyBase implements BundleService {
    /**
     * Writes the literal 3, the three strings and a null string, sends transaction code 3, and
     * decodes the reply as a Bundle through BundleCodec.
     */
    public final Bundle fetchBundle(String packageName, String key, String locale) throws RemoteException {
        Parcel request = obtainParcel();
        request.writeInt(3);
        request.writeString(packageName);
        request.writeString(key);
        request.writeString(locale);
        // This null string takes a slot of its own; requestBundle sends the same three strings
        // without it, and that is the only layout difference besides the code.
        request.writeString(null);
        Parcel response = transactForReply(request, 3);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) BundleCodec.read(response);
        // The Bundle is decoded before this call, because a reply Parcel must not be read once
        // recycle has returned it to the pool.
        response.recycle();
        return result;
    }

    /**
     * Sends the caller's version, three strings, a null string slot and the extras Bundle with
     * code 8. extras must be non-null, since writeToParcel is called on it directly.
     */
    public final Bundle fetchBundleWithData(int version, String packageName, String locale, String deviceId, Bundle extras) throws RemoteException {
        Parcel request = obtainParcel();
        request.writeInt(version);
        request.writeString(packageName);
        request.writeString(locale);
        request.writeString(deviceId);
        request.writeString(null);
        int flag = BundleCodec.VERSION;
        // The int 1 marks a present Bundle ahead of its contents, which is what a Parcel reader
        // checks before unparceling. Every Bundle argument in this class gets the same marker.
        request.writeInt(1);
        extras.writeToParcel(request, 0);
        Parcel response = transactForReply(request, 8);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) BundleCodec.read(response);
        response.recycle();
        return result;
    }

    /**
     * Takes the same arguments and leading 3 as fetchBundle but writes no trailing null string,
     * and is sent with code 4.
     */
    public final Bundle requestBundle(String packageName, String key, String locale) throws RemoteException {
        Parcel request = obtainParcel();
        request.writeInt(3);
        request.writeString(packageName);
        request.writeString(key);
        request.writeString(locale);
        Parcel response = transactForReply(request, 4);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) BundleCodec.read(response);
        response.recycle();
        return result;
    }

    /**
     * Same layout as fetchBundleWithData minus the null string slot after deviceId, sent with code
     * 11.
     */
    public final Bundle requestBundleWithData(int version, String packageName, String locale, String deviceId, Bundle extras) throws RemoteException {
        Parcel request = obtainParcel();
        request.writeInt(version);
        request.writeString(packageName);
        request.writeString(locale);
        request.writeString(deviceId);
        int flag = BundleCodec.VERSION;
        request.writeInt(1);
        extras.writeToParcel(request, 0);
        Parcel response = transactForReply(request, 11);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) BundleCodec.read(response);
        response.recycle();
        return result;
    }

    public final Bundle submitBundles(int version, String packageName, String locale, Bundle primary, Bundle secondary) throws RemoteException {
        Parcel request = obtainParcel();
        request.writeInt(version);
        request.writeString(packageName);
        request.writeString(locale);
        int flag = BundleCodec.VERSION;
        // Each Bundle gets its own marker, so the request reads version, two strings, 1, primary,
        // 1, secondary. Both Bundles must be non-null and their order matters to the receiver;
        // code 901.
        request.writeInt(1);
        primary.writeToParcel(request, 0);
        request.writeInt(1);
        secondary.writeToParcel(request, 0);
        Parcel response = transactForReply(request, 901);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) BundleCodec.read(response);
        response.recycle();
        return result;
    }

    /**
     * Writes 18, the package, the marked extras and the callback as a strong binder reference the
     * remote side can call back on. It is sent through transactVoid with code 1301 and no reply is
     * read.
     */
    public final void sendBundleWithCallback(String packageName, Bundle extras, BundleCallback callback) throws RemoteException {
        Parcel request = obtainParcel();
        request.writeInt(18);
        request.writeString(packageName);
        int flag = BundleCodec.VERSION;
        request.writeInt(1);
        extras.writeToParcel(request, 0);
        request.writeStrongBinder(callback);
        transactVoid(request, 1301);
    }

    /**
     * Same shape as sendBundleWithCallback with leading 25 and code 2101, but handed to
     * transactOneWay; unlike its neighbours it declares no RemoteException.
     */
    public final void sendBundleWithListener(String packageName, Bundle extras, kmb listener) {
        Parcel request = obtainParcel();
        request.writeInt(25);
        request.writeString(packageName);
        int flag = BundleCodec.VERSION;
        request.writeInt(1);
        extras.writeToParcel(request, 0);
        request.writeStrongBinder(listener);
        transactOneWay(request, 2101);
    }

    /**
     * Same shape again, with leading 12 and a BundleReceiver binder, sent through transactVoid
     * with code 1201.
     */
    public final void sendBundleWithReceiver(String packageName, Bundle extras, BundleReceiver receiver) throws RemoteException {
        Parcel request = obtainParcel();
        request.writeInt(12);
        request.writeString(packageName);
        int flag = BundleCodec.VERSION;
        request.writeInt(1);
        extras.writeToParcel(request, 0);
        request.writeStrongBinder(receiver);
        transactVoid(request, 1201);
    }

    /**
     * The only method whose reply is a bare int, read straight from the reply Parcel instead of
     * through BundleCodec; code 1.
     */
    public final int queryStatus(int version, String packageName, String locale) throws RemoteException {
        Parcel request = obtainParcel();
        request.writeInt(version);
        request.writeString(packageName);
        request.writeString(locale);
        Parcel response = transactForReply(request, 1);
        int result = response.readInt();
        response.recycle();
        return result;
    }

    /**
     * Writes exactly the same request as getBundleWithRequest (9, package, locale, marked extras);
     * the two differ only in transaction code, 902 here and 12 there.
     */
    public final Bundle updateBundle(String packageName, String locale, Bundle extras) throws RemoteException {
        Parcel request = obtainParcel();
        request.writeInt(9);
        request.writeString(packageName);
        request.writeString(locale);
        int flag = BundleCodec.VERSION;
        request.writeInt(1);
        extras.writeToParcel(request, 0);
        Parcel response = transactForReply(request, 902);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) BundleCodec.read(response);
        response.recycle();
        return result;
    }

    public final Bundle getBundleWithRequest(String packageName, String locale, Bundle extras) throws RemoteException {
        Parcel request = obtainParcel();
        request.writeInt(9);
        request.writeString(packageName);
        request.writeString(locale);
        int flag = BundleCodec.VERSION;
        request.writeInt(1);
        extras.writeToParcel(request, 0);
        Parcel response = transactForReply(request, 12);
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle result = (Bundle) BundleCodec.read(response);
        response.recycle();
        return result;
    }

    /**
     * Passes the remote binder, the token and the extra byte unchanged to BinderProxyBase.
     */
    public BundleServiceProxy(IBinder remote, String token, byte unused) {
        super(remote, token, unused);
    }
}
