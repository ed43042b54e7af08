package app.mivovia.subtitle

/**
 * The animation resources of one plan, as [PlanLottieFiles] keeps them by plan id: the
 * recommended-plan card, the workout progress, the plan detail (free and paid) and the completion
 * dialog.
 */
data class PlanTypeMulti(
    val recommendedLottieFileRes: Int,
    val workoutProgressLottieFileRes: Int,
    val detailLottieFileRes: Int,
    val completionDialogLottieFileRes: Int,
    val detailLottieResPaid: Int,
)
