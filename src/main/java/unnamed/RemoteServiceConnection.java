/*
 * Binder proxy created from a binder, descriptor and type; its remote notification sends a freshly
 * obtained request through sendOneway.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class RemoteServiceConnection extends BinderProxyBase implements RemoteCallback {
   @Override
   public final void notifyRemote() throws RemoteException {
      this.sendOneway(this.obtainRequest());
   }

   public RemoteServiceConnection(IBinder binder, String descriptor, byte type) {
      super(binder, descriptor, type);
   }
}
