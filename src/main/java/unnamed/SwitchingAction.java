/*
 * Kotlin Function0 adapter that calls target.call() once on each invoke and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchingAction implements Function0 {
   public final byte kind;
   public final Callback target;

   public SwitchingAction(Callback target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Unit result = Unit.INSTANCE;
      Callback target = this.target;
      // Every kind, including values outside 0 to 5, reaches the same single target.call(), so
      // kind does not change what runs.
      switch (kind) {
         case 0:
            target.call();
            break;
         case 1:
            target.call();
            break;
         case 2:
            target.call();
            break;
         case 3:
            target.call();
            break;
         case 4:
            target.call();
            break;
         case 5:
            target.call();
            break;
         default:
            target.call();
      }

      return result;
   }
}
