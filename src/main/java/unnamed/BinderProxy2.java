/*
 * Passes a binder, its descriptor and a flag byte straight to the base proxy.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy2 extends BinderProxyBase {
  public BinderProxy2(IBinder binder, String descriptor, byte flag) {
    super(binder, descriptor, flag);
  }
}
