/*
 * Dispatcher contract that schedules resumption after a delay. By default, timeouts are delegated
 * to the shared default delay implementation.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface TimedDispatcher {
   void scheduleResumeAfterDelay(long delayMillis, ResumeTarget target);

   /**
    * Implementers may override this; by default the call is passed on unchanged.
    */
   default TimeoutHandle invokeOnTimeout(long delayMillis, Runnable block, CoroutineContext context) {
      return DefaultDelay.INSTANCE.invokeOnTimeout(delayMillis, block, context);
   }
}
