/*
 * Saved state for a suspended run of ExerciseSetupViewModel's buildUiState. When the coroutine
 * resumes, invokeSuspend stores the incoming result, sets the top bit of continuation, and calls
 * buildUiState again through its access method with null arguments, so the run continues from the
 * values kept in these fields.
 */
package app.exercise.setup;

import app.cards2.CardFactory;
import app.home2.SessionStorage;
import app.parcel.ProStatus;
import app.session2.PlanWrapper;

import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BuildUiStateContinuation extends ContinuationImpl {
   public Object result;
   public int continuation;
   public int progress;
   public SetupUiModel exerciseSetup;
   public SessionStorage coachSetup;
   public PlanWrapper sessionInfo;
   public ProStatus sessionInfoSecond;
   public PlanWrapper repository;
   public CardFactory cardFactory;
   public ExerciseSetupViewModel viewModel;
   /**
    * stepIndex holds the view model whose buildUiState is resumed, not an index.
    */
   public final ExerciseSetupViewModel stepIndex;

   public BuildUiStateContinuation(ExerciseSetupViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.stepIndex = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is ORed in, leaving the lower bits of continuation unchanged.
      this.continuation |= Integer.MIN_VALUE;
      return ExerciseSetupViewModel.access$buildUiState(this.stepIndex, null, null, this);
   }
}
