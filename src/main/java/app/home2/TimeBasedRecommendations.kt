/*
 * Groups single cards under one recommendation id and title.
 */
package app.home2

import app.cards2.SingleCard

public data class TimeBasedRecommendations(
    val recommendationId: String,
    val title: String,
    val recommendations: List<SingleCard>
)
