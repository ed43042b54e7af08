/*
 * Five stateless ScreenEvent singletons with no equals of their own, so each one compares equal
 * only to itself.
 */
package app.exercise.setup;

public final class ExerciseSetupEvent extends ScreenEvent {
  public static final ExerciseSetupEvent FIRST = new ExerciseSetupEvent();
  public static final ExerciseSetupEvent SECOND = new ExerciseSetupEvent();
  public static final ExerciseSetupEvent THIRD = new ExerciseSetupEvent();
  public static final ExerciseSetupEvent FOURTH = new ExerciseSetupEvent();
  public static final ExerciseSetupEvent FIFTH = new ExerciseSetupEvent();
}
