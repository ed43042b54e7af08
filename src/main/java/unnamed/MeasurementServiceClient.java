/*
 * Binder client for the measurement service. It overrides the base class hooks for the interface
 * descriptor, the start action and the minimum version, and it turns a raw binder into a service
 * interface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends ServiceClientBase {
    @Override // unnamed.ServiceClientBase
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null. A same-process binder returns its local IBackendService
        // object, and any other binder is wrapped in a ServiceProxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
        if (queryLocalInterface instanceof IBackendService) {
            return (IBackendService) queryLocalInterface;
        }
        return new ServiceProxy(iBinder);
    }

    @Override // unnamed.ServiceClientBase
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override // unnamed.ServiceClientBase
    public final String getServiceDescriptor() {
        // Same descriptor string that is passed to queryLocalInterface above.
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override // unnamed.ServiceClientBase
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }

    public MeasurementServiceClient(Context context, Looper looper, ClientSettings clientSettings, com.google.android.gms.common.a availability, int i, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener, String str) {
        super(context, looper, clientSettings, availability, i, connectionCallbacks, connectionFailedListener, str);
    }
}
