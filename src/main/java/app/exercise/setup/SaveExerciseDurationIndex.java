/*
 * Coroutine body that writes a chosen exercise duration index to the view model's exercise
 * durations manager, stored under the captured exercise name, and finishes with Unit.
 */
package app.exercise.setup;

import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveExerciseDurationIndex extends SuspendLambda implements Function2 {
   public final String $exerciseName;
   public final int $index;
   public final ExerciseSetupViewModel this$0;

   /**
    * The name and index are captured when the lambda is built, and create copies them into each
    * run, so a later run writes the same pair again.
    */
   public SaveExerciseDurationIndex(ExerciseSetupViewModel viewModel, String exerciseName, int index, Continuation completion) {
      super(2, completion);
      this.this$0 = viewModel;
      this.$exerciseName = exerciseName;
      this.$index = index;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SaveExerciseDurationIndex(this.this$0, this.$exerciseName, this.$index, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SaveExerciseDurationIndex)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The key here is exerciseName, while LoadExerciseDurationIndex reads with a single's id.
      this.this$0.exerciseDurationsManager.setExerciseDurationIndex(this.$exerciseName, this.$index);
      return Unit.INSTANCE;
   }
}
