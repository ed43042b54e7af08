/*
 * Passes a remote binder, its interface descriptor and a transaction code unchanged to the E_2
 * base constructor.
 */
package app.dispatch4;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.E_2;

public final class MeasurementServiceProxy extends E_2 {
  public MeasurementServiceProxy(IBinder remote, String descriptor, int transactCode) {
    super(remote, descriptor, transactCode);
  }
}
