/*
 * Holds a mutable IBinder that asBinder returns as is, so asBinder returns null until the field is
 * set.
 */
package unnamed;

import android.os.IBinder;

public final class BinderWrapper2 implements NotificationSideChannel {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
