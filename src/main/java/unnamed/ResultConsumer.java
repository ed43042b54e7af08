/*
 * Single-argument function that forwards a value to a sync target according to the variant byte,
 * and always returns Unit. Variant 0 applies the value's begin field with a default option. Every
 * other variant collects the pending events, submits them to the target and then emits them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultConsumer implements Function1 {
   public final byte variant;
   public final SyncTarget target;

   public ResultConsumer(SyncTarget target, byte variant) {
      this.target = target;
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object value) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      SyncTarget target = this.target;
      switch(variant) {
      case 0:
         target.apply(((VectorMath)value).begin, Ignored.DEFAULT);
         break;
      case 1:
         PendingEvents events = (PendingEvents)value;
         // Submission happens before emit, so the target gets the collected events before they are
         // emitted.
         target.submit(Sequences.collect(events, false));
         events.emit();
         break;
      // Takes the same steps as variant 1.
      default:
         PendingEvents pending = (PendingEvents)value;
         target.submit(Sequences.collect(pending, false));
         pending.emit();
      }

      return unit;
   }
}
