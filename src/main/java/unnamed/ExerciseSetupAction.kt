package unnamed

/** What the exercise setup screen asks of ExerciseSetupViewModel.handleAction. */
sealed interface ExerciseSetupAction {
    /** Start the exercise (the auto start uses the same action). */
    data object StartClicked : ExerciseSetupAction

    /** Show the duration picker. */
    data object OptionsClicked : ExerciseSetupAction

    /** Show the coach picker. */
    data object InfoClicked : ExerciseSetupAction

    /** A session of the plan's session list was tapped; index is its place in plan.sessions. */
    data class SessionSelected(val index: Int) : ExerciseSetupAction

    data object RetryClicked : ExerciseSetupAction

    data object LoadingDismissed : ExerciseSetupAction
}
