/*
 * Function object that calls the ExerciseSetupScreen composable again with the state, three flags,
 * items and callback it captured. It takes no float, which is the difference from the
 * DownloadOverlay invoker.
 */
package app.exercise.setup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExerciseSetupSectionInvoker implements Function2 {
   public final ExerciseSetupState2 state;
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final boolean thirdFlag;
   public final Kc.b items;
   public final Function0 onAction;
   public final int changed;

   public ExerciseSetupSectionInvoker(ExerciseSetupState2 state, boolean firstFlag, boolean secondFlag, boolean thirdFlag, Kc.b items, Function0 onAction, int changed) {
      this.state = state;
      this.firstFlag = firstFlag;
      this.secondFlag = secondFlag;
      this.thirdFlag = thirdFlag;
      this.items = items;
      this.onAction = onAction;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();

      // The stored mask with bit 0 forced on goes through updateChangedFlags; the integer from the
      // caller is only unboxed.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      ExerciseSetupScreenKt.ExerciseSetupScreen(this.state, this.firstFlag, this.secondFlag, this.thirdFlag, this.items, this.onAction, composer, flags);
      return Unit.INSTANCE;
   }
}
