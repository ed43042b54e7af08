/*
 * Wraps a list of recommendation states as one MivoViaBase state.
 */
package app.mivovia

data class MultiRecommendationsState(
    val recommendations: List<PostOnboardingRecommendationState>
) : MivoViaBase
