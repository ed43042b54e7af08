/*
 * Coroutine body that reads the stored exercise duration index for one Single from the view
 * model's exercise durations manager and returns it boxed as the coroutine result.
 */
package app.exercise.setup;

import com.dalnolix.geonosis.djinni_interfaces.Single;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadExerciseDurationIndex extends SuspendLambda implements Function2 {
   public final Single $moduleOptional;
   public final ExerciseSetupViewModel this$0;

   /**
    * The Single is captured when the lambda is built, and create copies it into each new run.
    */
   public LoadExerciseDurationIndex(ExerciseSetupViewModel viewModel, Single single, Continuation completion) {
      super(2, completion);
      this.this$0 = viewModel;
      this.$moduleOptional = single;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadExerciseDurationIndex(this.this$0, this.$moduleOptional, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LoadExerciseDurationIndex)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The lookup key is the single's id; no bounds check is made on the returned index here.
      int exerciseDurationIndex = this.this$0.exerciseDurationsManager.getExerciseDurationIndex(this.$moduleOptional.getSingleId());
      // Boxed because a coroutine result is an Object; callers must unbox it as Integer.
      return new Integer(exerciseDurationIndex);
   }
}
