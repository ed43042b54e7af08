package app.navigation

/**
 * The stage the home screen's feedback prompt ended in, as MainScreenViewModel.toAnalyticsName
 * logs it.
 */
enum class FeedbackReason {
    None,
    SatisfiedWithBalance,
    HelpUsImprove,
    FeedbackForm,
}
