/*
 * Passes an OnBackInvokedDispatcher and a priority to BackCallbackRegistrar and adds no behaviour
 * of its own.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class PredictiveBackCallback extends BackCallbackRegistrar {
   public PredictiveBackCallback(OnBackInvokedDispatcher dispatcher, int priority) {
      super(dispatcher, priority);
   }
}
