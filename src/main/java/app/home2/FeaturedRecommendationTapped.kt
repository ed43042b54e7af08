/*
 * TodayEvent for a featured recommendation tap, carrying hero-transition data and both positions.
 */
package app.home2

import app.exercise.setup.HeroTransition

data class FeaturedRecommendationTapped(
    val transitionData: HeroTransition,
    val verticalPosition: Int,
    val recommendation: TodayRecommendation,
    val position: Int
) : TodayEvent()
