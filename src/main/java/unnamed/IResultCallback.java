/*
 * Binder interface that hands a result Bundle for a named action, together with an
 * IResponseCallback, across processes.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IResultCallback extends IInterface {
    void onResult(String action, Bundle result, IResponseCallback callback)
            throws RemoteException;
}
