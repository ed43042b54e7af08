package app.widget.dailymeditation

/**
 * What a recommendation widget shows: nothing to recommend, a sign-in prompt, or the signed-in
 * user's recommendation ([LoggedInUser]).
 */
sealed class RecommendationWidgetState {
    /** Nothing to recommend; the large widget always reads this. */
    object Unavailable : RecommendationWidgetState()

    /** No user is signed in. */
    object LoggedOut : RecommendationWidgetState()
}
