/*
 * Coroutine body that refreshes the duration shown for the current exercise setup segment. It
 * reads state.exerciseSetupData and asks the view model's durations manager for the plan or single
 * duration by id. It formats that duration and returns a copy of the view state carrying the new
 * Duration. After building the copy it adds one to the matching wrapper's version counter. A null
 * segment yields null, and any other state type throws NoWhenBranchMatchedException.
 */
package app.exercise.setup;

import android.support.v4.media.session.ExerciseDurations;

import com.dalnolix.geonosis.djinni_interfaces.IExerciseDurationsManager;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.support.AppHelpers;
import kotlin.Unit;
import kotlinresult.ResultChecks;
import kotlinx.coroutines.CoroutineScope;
import app.mivovia.subtitle.UITextComposite;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

public final class DurationUpdateLambda extends coroutinesinternal.SuspendLambda implements Function2 {
  public final ExerciseSetupState2 state;
  public final ExerciseSetupViewModel viewModel;

  public DurationUpdateLambda(ExerciseSetupState2 exerciseSetupState2, ExerciseSetupViewModel exerciseSetupViewModel, Continuation continuation) {
    // Arity 2 matches the (CoroutineScope, Continuation) pair that invoke receives.
    super(2, continuation);
    this.state = exerciseSetupState2;
    this.viewModel = exerciseSetupViewModel;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // Each start gets a fresh instance that shares the same state and view model references.
    return new DurationUpdateLambda(this.state, this.viewModel, continuation);
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    return ((DurationUpdateLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    Object o;
    ExerciseSetupViewModel exerciseSetupViewModel = this.viewModel;
    IExerciseDurationsManager iExerciseDurationsManager = exerciseSetupViewModel.exerciseDurationsManager;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the coroutine was resumed with a failure result, before any lookup is done.
    ResultChecks.throwOnFailure(obj);
    ExerciseSetupState segmentState = this.state.exerciseSetupData;
    if (segmentState instanceof PlanViewState) {
      PlanViewState viewState = (PlanViewState) segmentState;
      // The lookup uses the plan's id. The copy is not written back here; the caller receives it
      // as the result.
      UITextComposite duration = AppHelpers.formatDuration(ExerciseDurations.planDuration(iExerciseDurationsManager, viewState.plan.id));
      o = PlanViewState.copy$default(viewState, null, new Duration(duration), null, 111);
      MutableStateFlow stateFlow = exerciseSetupViewModel.plansManagerWrapper.version;
      // retry until the version increment wins the compare-and-set
      Object value;
      // Example: version holds 4, the loop reads 4 and sets 5. If another writer stores 5 first,
      // the set fails, the loop rereads 5 and stores 6, so no increment is lost.
      while (!stateFlow.compareAndSet(value = stateFlow.getValue(), ((Number) value).longValue() + 1L)) {
      }
    } else if (segmentState instanceof OfSingle) {
      OfSingle viewState2 = (OfSingle) segmentState;
      UITextComposite duration2 = AppHelpers.formatDuration(ExerciseDurations.singleDuration(iExerciseDurationsManager, viewState2.single.id));
      o = OfSingle.copy$default(viewState2, null, new Duration(duration2), null, 111);
      MutableStateFlow stateFlow2 = exerciseSetupViewModel.singlesManagerWrapper.version;
      Object value2;
      // Same lock-free increment, applied to the singles wrapper's version.
      while (!stateFlow2.compareAndSet(value2 = stateFlow2.getValue(), ((Number) value2).longValue() + 1L)) {
      }
    } else if (segmentState == null) {
      return null;
    } else {
      throw new NoWhenBranchMatchedException();
    }
    return o;
  }
}
