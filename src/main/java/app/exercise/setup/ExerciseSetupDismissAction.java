/*
 * No-argument callback bound to an ExerciseSetupViewModel that asks it to refresh when invoked,
 * returning Unit.
 */
package app.exercise.setup;

import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExerciseSetupDismissAction implements Function0 {
   public final int $switch_field;
   public final ExerciseSetupViewModel $viewModel;

   public ExerciseSetupDismissAction(ExerciseSetupViewModel viewModel, int switchField) {
      this.$switch_field = switchField;
      this.$viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // Every switch_field value, 0, 1 or any other, runs the same refresh call.
      switch(this.$switch_field) {
      case 0:
      default:
         this.$viewModel.refresh();
         return Unit.INSTANCE;
      case 1:
         this.$viewModel.refresh();
         return Unit.INSTANCE;
      }
   }
}
