/*
 * Binder proxy typed as FusedLocationProviderInterface that adds no behavior; it passes the
 * binder, descriptor and int straight to E_2.
 */
package location.geofence;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.E_2;

public final class FusedLocationProviderProxy extends E_2 implements FusedLocationProviderInterface {
    public FusedLocationProviderProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
