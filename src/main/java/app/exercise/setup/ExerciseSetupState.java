package app.exercise.setup;

/**
 * DurationUpdateLambda handles the PlanViewState and OfSingle variants and throws on any other.
 */
public interface ExerciseSetupState {
  int getSelectedIndex();

  DurationSelection getDurationSelection();

  DurationSelection getDuration();
}
