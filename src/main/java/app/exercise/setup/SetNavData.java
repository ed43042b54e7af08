/*
 * Coroutine body that passes the captured ExerciseSetupNavData to the view model's setNavData and
 * finishes with Unit.
 */
package app.exercise.setup;

import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetNavData extends SuspendLambda implements Function2 {
   public final ExerciseSetupNavData $data;
   public final ExerciseSetupViewModel this$0;

   /**
    * The completion comes first here, before the data and the view model, and create keeps that
    * order.
    */
   public SetNavData(Continuation completion, ExerciseSetupNavData data, ExerciseSetupViewModel viewModel) {
      super(2, completion);
      this.$data = data;
      this.this$0 = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SetNavData(completion, this.$data, this.this$0);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SetNavData)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ExerciseSetupViewModel viewModel = this.this$0;
      // The nav data is handed over as captured when the lambda was built, not as it was when the
      // body runs.
      viewModel.setNavData(this.$data);
      return Unit.INSTANCE;
   }
}
