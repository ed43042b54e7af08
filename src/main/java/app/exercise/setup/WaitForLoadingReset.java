/*
 * Coroutine body that sets the view model's isProcessingFlow to false and then sends
 * ExerciseSetupAction.INSTANCE to handleAction. The flag is cleared first, so when the handler
 * runs, the flow no longer reports processing.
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
import kotlinx.coroutines.flow.MutableStateFlow;

public final class WaitForLoadingReset extends SuspendLambda implements Function2 {
   public final ExerciseSetupViewModel this$0;

   public WaitForLoadingReset(ExerciseSetupViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new WaitForLoadingReset(this.this$0, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((WaitForLoadingReset)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // A MutableStateFlow that the view model shares with other code, which is why the write
      // below is a compare-and-set.
      MutableStateFlow processingFlow = this.this$0.isProcessingFlow;

      // Retry until the flag is atomically switched to false.
      Object current;
      // Example: if the value is true, compareAndSet(true, false) succeeds at once; if another
      // writer changes the value between the read and the set, the loop reads again.
      do {
         current = processingFlow.getValue();
      } while(!processingFlow.compareAndSet(current, Boolean.FALSE));

      // Called only once the flag has been switched to false.
      this.this$0.handleAction(ExerciseSetupAction.INSTANCE);
      return Unit.INSTANCE;
   }
}
