/*
 * Coroutine body that reads the preferred CoachId for one Single from the user preferences
 * manager, keyed by the single's id, and returns it as the coroutine result.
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

public final class LoadPreferredCoachId extends SuspendLambda implements Function2 {
   public final Single $moduleOptional;
   public final ExerciseSetupViewModel this$0;

   public LoadPreferredCoachId(ExerciseSetupViewModel viewModel, Single single, Continuation completion) {
      super(2, completion);
      this.this$0 = viewModel;
      this.$moduleOptional = single;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadPreferredCoachId(this.this$0, this.$moduleOptional, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LoadPreferredCoachId)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Unlike LoadCoachPreference, it returns the raw CoachId with no mapping to a coach type;
      // whatever the manager returns, null included, is passed on unchanged.
      return this.this$0.userPreferencesManager.getPreferredCoachId(this.$moduleOptional.getSingleId());
   }
}
