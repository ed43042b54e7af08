/*
 * Coroutine body that handles one ScreenAction for the exercise setup view model. Each action gets
 * its own instance through create, which stores the action in the action field before
 * invokeSuspend dispatches on its type. A coach update is applied at once through onCoachSelected.
 * A preferred time index change starts a LoadSessionJob in the view model scope and returns
 * without waiting for it.
 */
package app.exercise.setup;

import androidx.lifecycle.ViewModelKt;

import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinresult.ResultChecks;
import kotlinxcoroutines.CoroutineBuildersKt;
import app.navigation.ScreenAction;
import app.navigation.UpdatePreferredTimeIndex;
import app.navigation.UpdateSelectedCoachEvent;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

public final class ExerciseEventCollector extends coroutinesinternal.SuspendLambda implements Function2 {
  /**
   * Set by create to the action being handled, then read once in invokeSuspend.
   */
  public Object action;
  public final ExerciseSetupViewModel viewModel;

  public ExerciseEventCollector(ExerciseSetupViewModel exerciseSetupViewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = exerciseSetupViewModel;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    ExerciseEventCollector exerciseEventCollector = new ExerciseEventCollector(this.viewModel, continuation);
    exerciseEventCollector.action = obj;
    return exerciseEventCollector;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    return ((ExerciseEventCollector) create((ScreenAction) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultChecks.throwOnFailure(obj);
    ScreenAction screenAction = (ScreenAction) this.action;
    if (screenAction instanceof UpdateSelectedCoachEvent) {
      this.viewModel.onCoachSelected(((UpdateSelectedCoachEvent) screenAction).coachId);
    } else if (screenAction instanceof UpdatePreferredTimeIndex) {
      UpdatePreferredTimeIndex updatePreferredTimeIndex = (UpdatePreferredTimeIndex) screenAction;
      ExerciseSetupViewModel exerciseSetupViewModel = this.viewModel;
      // The job runs on its own in viewModelScope, so this handler returns Unit before loading
      // finishes, and the job is cancelled along with that scope.
      CoroutineBuildersKt.launchDefault(ViewModelKt.getViewModelScope(exerciseSetupViewModel), null, new LoadSessionJob(exerciseSetupViewModel, updatePreferredTimeIndex.newIndex, null), 3);
    } else {
      // Any ScreenAction type other than the two handled ones fails here instead of being ignored.
      throw new NoWhenBranchMatchedException();
    }
    return Unit.INSTANCE;
  }
}
