/*
 * Function object that calls the AnimatedThumbnail composable again with the bounds, two flags and
 * float it captured, passing the captured changed mask with the low bit set.
 */
package app.exercise.setup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExerciseSetupFloatInvoker implements Function2 {
   public final BoundsProvider bounds;
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final float value;
   public final int changed;

   public ExerciseSetupFloatInvoker(BoundsProvider bounds, boolean firstFlag, boolean secondFlag, float value, int changed) {
      this.bounds = bounds;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.value = value;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();

      // Example: a stored changed of 4 becomes 5 before updateChangedFlags; the integer from the
      // caller is read but ignored.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      ExerciseSetupScreenKt.AnimatedThumbnail(this.bounds, this.firstFlag, this.secondFlag, this.value, composer, flags);
      return Unit.INSTANCE;
   }
}
