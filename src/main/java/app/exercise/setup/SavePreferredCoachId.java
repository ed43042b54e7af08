/*
 * Coroutine body that stores the captured CoachId as the preferred coach through the view model's
 * user preferences manager and finishes with Unit.
 */
package app.exercise.setup;

import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SavePreferredCoachId extends SuspendLambda implements Function2 {
   public final CoachId $coachId;
   public final ExerciseSetupViewModel this$0;

   /**
    * The CoachId is captured at construction, and create copies it into each new run of the body.
    */
   public SavePreferredCoachId(ExerciseSetupViewModel viewModel, CoachId coachId, Continuation completion) {
      super(2, completion);
      this.this$0 = viewModel;
      this.$coachId = coachId;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SavePreferredCoachId(this.this$0, this.$coachId, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SavePreferredCoachId)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The setter takes only the CoachId, while the readers look the preference up with a session
      // or single id.
      this.this$0.userPreferencesManager.setPreferredCoachId(this.$coachId);
      return Unit.INSTANCE;
   }
}
