package app.exercise.setup;

// The component type the ExerciseSetup fragment casts its generated component to; app.core.AppComponent implements it.
public interface ExerciseSetupFragmentComponent {
}
