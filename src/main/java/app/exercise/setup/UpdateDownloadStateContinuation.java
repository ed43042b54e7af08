/*
 * Saved state for a suspended run of ExerciseSetupViewModel's updateDownloadState. On resume it
 * records the result, sets the top bit of stateIndex, and calls updateDownloadState again through
 * its access method with null arguments, so the run continues from the fields kept here.
 */
package app.exercise.setup;

import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateDownloadStateContinuation extends ContinuationImpl {
   public Object result;
   public int stateIndex;
   public Object sessionInfo;
   public ExerciseSetupEntry coachSetup;
   public Object viewModel;
   public final ExerciseSetupViewModel stateId;

   public UpdateDownloadStateContinuation(ExerciseSetupViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.stateId = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit is set; the lower bits of stateIndex keep their stored value.
      this.stateIndex |= Integer.MIN_VALUE;
      return ExerciseSetupViewModel.access$updateDownloadState(this.stateId, null, null, this);
   }
}
