package app.exercise;

// The component type the Exercise fragment casts its generated component to; app.core.AppComponent implements it.
public interface ExerciseFragmentComponent {
}
