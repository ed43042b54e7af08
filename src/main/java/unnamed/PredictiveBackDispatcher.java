/*
 * Passes the platform back dispatcher and an int straight to BackCallbackRegistrar, adding
 * nothing.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class PredictiveBackDispatcher extends BackCallbackRegistrar {
    public PredictiveBackDispatcher(OnBackInvokedDispatcher onBackInvokedDispatcher, int i) {
        super(onBackInvokedDispatcher, i);
    }
}
