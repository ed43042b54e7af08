/*
 * Forwards each MediaRouter2 routing controller update to the wrapped t06 by calling its l method
 * with the updated controller.
 */
package unnamed;

import android.media.MediaRouter2;
import android.media.MediaRouter2.ControllerCallback;

public final class RoutingControllerCallback extends ControllerCallback {
    public final t06 delegate;

    public RoutingControllerCallback(t06 delegate) {
        this.delegate = delegate;
    }

    public final void onControllerUpdated(MediaRouter2.RoutingController routingController) {
        delegate.l(routingController);
    }
}
