/*
 * Final proxy that hands its binder, descriptor and variant byte unchanged to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends BinderProxyBase implements RemoteInterface {
    public BinderProxy(IBinder binder, String descriptor, byte variant) {
        super(binder, descriptor, variant);
    }
}
