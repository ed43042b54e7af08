/*
 * Enumerates six home screen sections, each carrying a fixed string label that differs from its
 * constant name.
 */
package unnamed;

public enum HomeSection {
    HERO("Hero"),
    DAILY_MEDITATION("DailyMeditation"),
    RECENTLY_PLAYED("RecentlyPlayed"),
    FAVORITES("Favorites"),
    PLANS_CAROUSEL("PlansCarousel"),
    RECOMMENDED_SINGLES("RecommendedSingles");

    public final String label;

    HomeSection(String label) {
        this.label = label;
    }
}
