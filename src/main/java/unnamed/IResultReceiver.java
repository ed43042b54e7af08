/*
 * Binder interface that delivers a result code with a Bundle of data.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {
    /**
     * Descriptor string, built when the interface is initialized by turning each '$' into '.'.
     */
    String f = "android$support$v4$os$IResultReceiver".replace('$', '.');

    void j1(int resultCode, Bundle data) throws RemoteException;

}
