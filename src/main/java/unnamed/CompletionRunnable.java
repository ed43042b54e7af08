package unnamed;

public final class CompletionRunnable implements Runnable {
   public final c58 owner;
   public final kd5 future;

   public CompletionRunnable(c58 owner, kd5 future) {
      this.owner = owner;
      this.future = future;
   }

   @Override
   public final void run() {
      // Only completes the owner while this runnable is still its pending value.
      if (this.owner.a == this) {
         Object value = e3.g(this.future);
         if (e3.f.j(this.owner, this, value)) {
            e3.c(this.owner);
         }
      }
   }
}
