package app.ui.skillinfo;

/**
 * Marks the activity component (app.core.AppComponent) as the one the skill info fragment is injected from.
 */
public interface SkillInfoFragmentComponent {
}
