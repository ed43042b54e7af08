package app.home2

/**
 * A titled group of recommendations identified by recommendationId.
 */
public data class TimeBasedRecommendations(
    val recommendationId: String,
    val title: String,
    val recommendations: List<Recommendation>
)
