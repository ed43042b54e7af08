/*
 * Coroutine body that checks a captured state holding a Lifecycle.State. If the state is RESUMED,
 * it starts OnScreenResumed in the view model's scope and returns at once. Otherwise it does
 * nothing and finishes with Unit.
 */
package app.exercise.setup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelKt;

import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchWhenResumed extends SuspendLambda implements Function2 {
   public final W.V_2 $lifecycleState;
   public final ExerciseSetupViewModel this$0;

   public LaunchWhenResumed(ExerciseSetupViewModel viewModel, W.V_2 lifecycleState, Continuation completion) {
      super(2, completion);
      this.this$0 = viewModel;
      this.$lifecycleState = lifecycleState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each run gets a new instance holding the same view model and state reference, so the state
      // is read again every time the body runs.
      return new LaunchWhenResumed(this.this$0, this.$lifecycleState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LaunchWhenResumed)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      y.v_2 spacing = ExerciseSetupScreenKt.progressSpacing;
      // The value is read once with no waiting: a state of STARTED, for example, skips the launch
      // entirely.
      if((Lifecycle.State)this.$lifecycleState.getValue() == Lifecycle.State.RESUMED) {
         ExerciseSetupViewModel viewModel = this.this$0;
         // The new job belongs to the view model's scope, not to this coroutine, so it keeps
         // running after this body returns; mask 3 leaves context and start at their defaults.
         BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new OnScreenResumed(viewModel, null), 3, null);
      }

      return Unit.INSTANCE;
   }
}
