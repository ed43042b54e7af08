/*
 * Parameterless event builder: each invoke maps variant to one of twenty-seven argument-free
 * eventManager calls for onboarding, settings and subscription-cancellation screens and taps. As a
 * () -> Event it can be handed to code that builds the event only when needed, and the factory's
 * eventManager is read at that moment.
 */
package app.analytics4

import com.dalnolix.geonosis.djinni_interfaces.Event

/**
 * Holds only the factory and the code, so one instance can be invoked repeatedly, calling
 * eventManager again each time.
 */
class SimpleEventFactoryTask(
    val factory: AnalyticsEventLogger,
    val variant: Int,
) : () -> Event {
    override fun invoke(): Event {
        // The numbers are fixed codes with no range check, so callers must pass the one matching
        // the event.
        return when (variant) {
            0 -> factory.eventManager.onboardingSignUpWithEmailScreen()
            1 -> factory.eventManager.settingsSubscriptionStatusScreen()
            2 -> factory.eventManager.settingsSubscriptionStatusCancelTapped()
            3 -> factory.eventManager.onboardingSignUpOrSignInScreen()
            4 -> factory.eventManager.manageSubscriptionCancellationAbortedScreen()
            5 -> factory.eventManager.manageSubscriptionCancellationConfirmationBenefitsScreen()
            6 -> factory.eventManager.manageSubscriptionCancellationRaffleScreen()
            7 -> factory.eventManager.settingsNameChange()
            8 -> factory.eventManager.settingsHelpScreen()
            9 -> factory.eventManager.onboardingLogInWithEmailScreen()
            10 -> factory.eventManager.settingsHelpCenterScreen()
            11 -> factory.eventManager.manageSubscriptionCancellationConfirmationReminderScreen()
            12 -> factory.eventManager.manageSubscriptionCancellationSurveyScreen()
            13 -> factory.eventManager.sharingScreenDismissed()
            14 -> factory.eventManager.settingsNameChangeDone()
            15 -> factory.eventManager.sleepNotificationsScreen()
            16 -> factory.eventManager.settingsSessionRatingsDismissed()
            17 -> factory.eventManager.settingsHelpManageSubscriptionTapped()
            18 -> factory.eventManager.settingsSubscriptionStatusContactTapped()
            19 -> factory.eventManager.settingsTermsScreen()
            20 -> factory.eventManager.appBackgrounded()
            21 -> factory.eventManager.settingsSessionRatingsScreen()
            22 -> factory.eventManager.settingsLoggedOut()
            23 -> factory.eventManager.settingsSessionRatingsEnableAllRatingsTapped()
            24 -> factory.eventManager.settingsSessionRatingsDisableAllRatingsTapped()
            // Variant 26, any larger value or any negative one all fall to
            // manageSubscriptionCancellationCompletedScreen, so a mistyped code yields that event
            // silently.
            25 -> factory.eventManager.onboardingLogInScreen()
            else -> factory.eventManager.manageSubscriptionCancellationCompletedScreen()
        }
    }
}
