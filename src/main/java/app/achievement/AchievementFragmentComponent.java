package app.achievement;

/**
 * Marks the activity component (app.core.AppComponent) as the one the achievement detail fragment is injected from.
 */
public interface AchievementFragmentComponent {
}
