package app.levelup;

// The component type the LevelUp fragment casts its generated component to; app.core.AppComponent implements it.
public interface LevelUpFragmentComponent {
}
