package app.exercise.setup;

/**
 * The setup screen's navigation effects: begin the exercise, show the coach or duration picker,
 * and the two fieldless ones in ExerciseSetupAction (back, locked content).
 */
public abstract class ExerciseSetupAction2 {
}
