/*
 * Binder interface that delivers one ListParcelable result; calls can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IResultListener extends IInterface {
    void onResult(ListParcelable listParcelable) throws RemoteException;
}
