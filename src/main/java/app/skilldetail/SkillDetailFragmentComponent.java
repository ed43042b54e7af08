package app.skilldetail;

/**
 * Marks the activity component (app.core.AppComponent) as the one the skill detail fragment is injected from.
 */
public interface SkillDetailFragmentComponent {
}
