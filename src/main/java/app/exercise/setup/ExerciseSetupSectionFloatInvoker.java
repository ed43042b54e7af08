/*
 * Function object that calls the DownloadOverlay composable again with the captured state, three
 * flags, float value, items and action callback. The caller's integer argument is ignored; the
 * stored changed mask with its low bit set is used instead.
 */
package app.exercise.setup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExerciseSetupSectionFloatInvoker implements Function2 {
   public final ExerciseSetupState2 state;
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final boolean thirdFlag;
   public final float value;
   public final Kc.b items;
   /**
    * Passed through to DownloadOverlay untouched and never invoked here.
    */
   public final Function0 onAction;
   public final int changed;

   public ExerciseSetupSectionFloatInvoker(ExerciseSetupState2 state, boolean firstFlag, boolean secondFlag, boolean thirdFlag, float value, Kc.b items, Function0 onAction, int changed) {
      this.state = state;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.thirdFlag = thirdFlag;
      this.value = value;
      this.items = items;
      this.onAction = onAction;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();

      // Example: a stored changed of 6 becomes 7 and is then passed through updateChangedFlags.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      ExerciseSetupScreenKt.DownloadOverlay(this.state, this.firstFlag, this.secondFlag, this.thirdFlag, this.value, this.items, this.onAction, composer, flags);
      return Unit.INSTANCE;
   }
}
