/*
 * Runnable posted to an Android Handler that runs a wrapped task, sends any thrown error to
 * ReminderRepository.handleError, and can be disposed to take itself off the handler's queue.
 */
package unnamed;

import android.os.Handler;

public final class HandlerDisposable implements Runnable, Subscription2 {
   public volatile boolean disposed;
   public final Handler handler;
   public final Runnable task;

   public HandlerDisposable(Handler handler, Runnable task) {
      this.handler = handler;
      this.task = task;
   }

   @Override
   public final void dispose() {
      // Removes pending posts of this wrapper, not of the inner task; the volatile flag lets other
      // threads see the disposal.
      this.handler.removeCallbacks(this);
      this.disposed = true;
   }

   @Override
   public final boolean isDisposed() {
      return this.disposed;
   }

   @Override
   public final void run() {
      try {
         this.task.run();
      } catch (Throwable error) {
         // Catching Throwable keeps a failing task from propagating out of the handler's loop.
         ReminderRepository.handleError(error);
      }

   }
}
