package app.widget.dailymeditation;

/**
 * Marks the fragment component (app.core.AppComponent) as the one the recommendation widget's prompt
 * screen is injected from; the fragment bases cast their component to it.
 */
public interface RecommendationWidgetPromptFragmentInjector {
}
