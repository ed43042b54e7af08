package app.widget.dailymeditation;

/**
 * Marks the fragment component (app.core.AppComponent) as the one the recommendation widget's screen is injected from.
 */
public interface RecommendationWidgetComponent {
}
