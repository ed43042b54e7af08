/*
 * Function0 that reads a ValueSource in a way chosen by kind: 0 returns isDirty(), 1 returns
 * current(), and any other kind returns whether the value has changed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConditionCheck implements Function0 {
   public final byte kind;
   public final ValueSource source;

   public ConditionCheck(final ValueSource source, final byte kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Object result;
      switch(kind) {
      case 0:
         result = this.source.isDirty();
         break;
      case 1:
         result = this.source.current();
         break;
      default:
         ValueSource source = this.source;
         boolean changed;
         // Changed when the state differs from its default or is flagged as dirty
         if(Intrinsics.areEqual(source.state.getValue(), source.defaults.defaultValue())) {
            // Changed is false only when state equals the default and neither isDirty() nor
            // dirtyState is true; a state at its default with dirtyState true still gives true.
            if(!source.isDirty() && !(Boolean)source.dirtyState.getValue()) {
               changed = false;
               return changed;
            }
         }

         changed = true;
         result = changed;
      }

      return result;
   }
}
