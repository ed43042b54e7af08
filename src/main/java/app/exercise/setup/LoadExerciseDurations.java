/*
 * Coroutine body that builds the duration text for the setup screen from a ParcelableModel. A
 * PlanWrapper hands its plan, and a SingleWrapper its single, to a helper together with the
 * exercise durations manager. The helper's output is formatted with AppHelpers.formatDuration and
 * returned wrapped in a Duration.
 */
package app.exercise.setup;

import app.support.AppHelpers;
import app.session2.ParcelableModel;
import app.session2.PlanWrapper;
import app.session2.SingleWrapper;
import app.mivovia.subtitle.UITextComposite;

import com.dalnolix.geonosis.djinni_interfaces.IExerciseDurationsManager;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadExerciseDurations extends SuspendLambda implements Function2 {
   public final ParcelableModel $sessionInfo;
   public final ExerciseSetupViewModel this$0;

   public LoadExerciseDurations(Continuation completion, ExerciseSetupViewModel viewModel, ParcelableModel sessionInfo) {
      super(2, completion);
      this.$sessionInfo = sessionInfo;
      this.this$0 = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadExerciseDurations(completion, this.this$0, this.$sessionInfo);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LoadExerciseDurations)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The manager is read from the view model on every run, so the current instance is used.
      IExerciseDurationsManager durationsManager = this.this$0.exerciseDurationsManager;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ParcelableModel sessionInfo = this.$sessionInfo;
      UITextComposite durationText;
      if(sessionInfo instanceof PlanWrapper) {
         // For a plan, b.n receives the manager and the plan, and its return value is formatted.
         durationText = AppHelpers.formatDuration(android.support.v4.media.session.b.n(durationsManager, ((PlanWrapper)sessionInfo).plan));
      } else {
         // Any subtype other than PlanWrapper or SingleWrapper throws
         // NoWhenBranchMatchedException.
         if(!(sessionInfo instanceof SingleWrapper)) {
            throw new NoWhenBranchMatchedException();
         }

         // For a single, b.o receives the manager and the single.
         durationText = AppHelpers.formatDuration(android.support.v4.media.session.b.o(durationsManager, ((SingleWrapper)sessionInfo).single));
      }

      // Both branches produce a UITextComposite, so the result is a Duration in either case.
      return new Duration(durationText);
   }
}
