package unnamed;

public interface TimedDispatcher {
   void scheduleResumeAfterDelay(long delayMillis, ResumeTarget target);

   /**
    * Delegates to DefaultDelay unless an implementation overrides it.
    */
   default TimeoutHandle invokeOnTimeout(long delayMillis, Runnable block, CoroutineElement context) {
      return DefaultDelay.INSTANCE.invokeOnTimeout(delayMillis, block, context);
   }
}
