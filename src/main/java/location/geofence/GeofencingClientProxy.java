/*
 * Binder proxy typed as GeofencingClientInterface that adds no behavior; it passes the binder,
 * descriptor and int straight to E_2.
 */
package location.geofence;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.E_2;

public final class GeofencingClientProxy extends E_2 implements GeofencingClientInterface {
    public GeofencingClientProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
