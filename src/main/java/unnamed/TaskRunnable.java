/*
 * Runs a deferred updateSelection call on callback with the source, target and items captured at
 * construction. Both branches of the tag switch make the identical call, so the tag does not
 * change what run does.
 */
package unnamed;

import java.util.ArrayList;

public final class TaskRunnable implements Runnable {
   public final byte tag;
   public final d26 source;
   public final e7b callback;
   public final j16 target;
   public final ArrayList items;

   public TaskRunnable(d26 source, e7b callback, j16 target, ArrayList items, byte tag) {
      this.tag = tag;
      this.source = source;
      this.callback = callback;
      this.target = target;
      this.items = items;
   }

   @Override
   public final void run() {
      switch (this.tag) {
         case 0:
            e7b first = this.callback;
            first.updateSelection(this.source, this.target, this.items);
            break;
         default:
            e7b other = this.callback;
            other.updateSelection(this.source, this.target, this.items);
      }
   }
}
