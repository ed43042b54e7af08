/*
 * Two shared ExerciseSetupAction2 instances with no state, told apart only by identity.
 */
package app.exercise.setup;

public final class ExerciseSetupAction extends ExerciseSetupAction2 {
  public static final ExerciseSetupAction FIRST = new ExerciseSetupAction();
  public static final ExerciseSetupAction SECOND = new ExerciseSetupAction();
}
