package app.exercise.report;

// A fragment component type of the post-exercise screens; app.core.AppComponent implements it.
public interface ExerciseReportFragmentComponent {
}
