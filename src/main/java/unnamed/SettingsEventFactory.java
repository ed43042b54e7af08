/*
 * Supplies one analytics Event, chosen by kind, each time it is invoked, asking
 * analytics.eventFactory for it at that moment. Kinds 0 to 28 map to fixed factory methods, and
 * every other byte value falls through to the cancellation survey event. Each result is
 * null-checked through getClass(), so a factory that returns null makes invoke throw
 * NullPointerException instead of handing back null.
 */
package unnamed;

import com.dalnolix.geonosis.djinni_interfaces.Event;
import kotlin.jvm.functions.Function0;

public final class SettingsEventFactory implements Function0 {
    /**
     * Read on every invoke, so a change to its eventFactory is seen by the next call.
     */
    public final AnalyticsTracker analytics;
    /**
     * Fixed at construction, so one instance always asks for the same event. The number is the
     * only link between whoever builds the factory and the event, so renumbering a case changes
     * what existing callers get.
     */
    public final byte kind;

    public SettingsEventFactory(AnalyticsTracker analyticsTracker, byte kind) {
        this.kind = kind;
        this.analytics = analyticsTracker;
    }

    @Override
    public final Object invoke() {
        // kind is a byte, so only -128 to 127 reach this switch; (byte) 200, for example, arrives
        // as -56 and takes the default branch.
        switch (this.kind) {
            case 0:
                // Kinds 0, 1 and 23 request the settingsHelp events: the screen at 23, and the
                // help center screen and manage-subscription tap here and at 1.
                Event settingsHelpCenterScreen = this.analytics.eventFactory.settingsHelpCenterScreen();
                // getClass() serves only as a null check on the returned Event.
                settingsHelpCenterScreen.getClass();
                return settingsHelpCenterScreen;
            case 1:
                Event settingsHelpManageSubscriptionTapped = this.analytics.eventFactory.settingsHelpManageSubscriptionTapped();
                settingsHelpManageSubscriptionTapped.getClass();
                return settingsHelpManageSubscriptionTapped;
            case 2:
                // Kinds 2 and 3 request the opted-in and opted-out events for marketing
                // notification system preferences, in that order.
                Event marketingNotificationsSystemPreferencesOptedIn = this.analytics.eventFactory.marketingNotificationsSystemPreferencesOptedIn();
                marketingNotificationsSystemPreferencesOptedIn.getClass();
                return marketingNotificationsSystemPreferencesOptedIn;
            case 3:
                Event marketingNotificationsSystemPreferencesOptedOut = this.analytics.eventFactory.marketingNotificationsSystemPreferencesOptedOut();
                marketingNotificationsSystemPreferencesOptedOut.getClass();
                return marketingNotificationsSystemPreferencesOptedOut;
            case 4:
                // Kind 4 requests appBackgrounded.
                Event appBackgrounded = this.analytics.eventFactory.appBackgrounded();
                appBackgrounded.getClass();
                return appBackgrounded;
            case 5:
                // Profile events are split across kinds 5, 22 and 27: the profile, progress and
                // badges screens.
                Event profileScreen = this.analytics.eventFactory.profileScreen();
                profileScreen.getClass();
                return profileScreen;
            case 6:
                // Onboarding screens use kinds 6, 9, 15 and 25: log in, sign up with email, sign
                // up or sign in, and log in with email.
                Event onboardingLogInScreen = this.analytics.eventFactory.onboardingLogInScreen();
                onboardingLogInScreen.getClass();
                return onboardingLogInScreen;
            case 7:
                // Delete-account events use kinds 7, 16, 24 and 26: the active-subscription
                // screen, error, confirmation and dismissal.
                Event settingsDeleteAccountActiveSubscriptionScreen = this.analytics.eventFactory.settingsDeleteAccountActiveSubscriptionScreen();
                settingsDeleteAccountActiveSubscriptionScreen.getClass();
                return settingsDeleteAccountActiveSubscriptionScreen;
            case 8:
                // The subscription cancellation flow uses kinds 8, 18, 19, 20 and 28, plus the
                // default branch.
                Event manageSubscriptionCancellationCompletedScreen = this.analytics.eventFactory.manageSubscriptionCancellationCompletedScreen();
                manageSubscriptionCancellationCompletedScreen.getClass();
                return manageSubscriptionCancellationCompletedScreen;
            case 9:
                Event onboardingSignUpWithEmailScreen = this.analytics.eventFactory.onboardingSignUpWithEmailScreen();
                onboardingSignUpWithEmailScreen.getClass();
                return onboardingSignUpWithEmailScreen;
            case 10:
                // Settings-level events use kinds 10, 11, 17 and 21; the subscription status
                // screen and its cancel tap are 12 and 13, and the plans screen is 14.
                Event settingsNotificationsScreen = this.analytics.eventFactory.settingsNotificationsScreen();
                settingsNotificationsScreen.getClass();
                return settingsNotificationsScreen;
            case 11:
                Event settingsDismissed = this.analytics.eventFactory.settingsDismissed();
                settingsDismissed.getClass();
                return settingsDismissed;
            case 12:
                Event settingsSubscriptionStatusScreen = this.analytics.eventFactory.settingsSubscriptionStatusScreen();
                settingsSubscriptionStatusScreen.getClass();
                return settingsSubscriptionStatusScreen;
            case 13:
                Event settingsSubscriptionStatusCancelTapped = this.analytics.eventFactory.settingsSubscriptionStatusCancelTapped();
                settingsSubscriptionStatusCancelTapped.getClass();
                return settingsSubscriptionStatusCancelTapped;
            case 14:
                Event plansScreen = this.analytics.eventFactory.plansScreen();
                plansScreen.getClass();
                return plansScreen;
            case 15:
                Event onboardingSignUpOrSignInScreen = this.analytics.eventFactory.onboardingSignUpOrSignInScreen();
                onboardingSignUpOrSignInScreen.getClass();
                return onboardingSignUpOrSignInScreen;
            case 16:
                Event settingsDeleteAccountError = this.analytics.eventFactory.settingsDeleteAccountError();
                settingsDeleteAccountError.getClass();
                return settingsDeleteAccountError;
            case 17:
                Event settingsScreen = this.analytics.eventFactory.settingsScreen();
                settingsScreen.getClass();
                return settingsScreen;
            case 18:
                Event manageSubscriptionCancellationAbortedScreen = this.analytics.eventFactory.manageSubscriptionCancellationAbortedScreen();
                manageSubscriptionCancellationAbortedScreen.getClass();
                return manageSubscriptionCancellationAbortedScreen;
            case 19:
                Event manageSubscriptionCancellationConfirmationBenefitsScreen = this.analytics.eventFactory.manageSubscriptionCancellationConfirmationBenefitsScreen();
                manageSubscriptionCancellationConfirmationBenefitsScreen.getClass();
                return manageSubscriptionCancellationConfirmationBenefitsScreen;
            case 20:
                Event manageSubscriptionCancellationRaffleScreen = this.analytics.eventFactory.manageSubscriptionCancellationRaffleScreen();
                manageSubscriptionCancellationRaffleScreen.getClass();
                return manageSubscriptionCancellationRaffleScreen;
            case 21:
                Event settingsNameChange = this.analytics.eventFactory.settingsNameChange();
                settingsNameChange.getClass();
                return settingsNameChange;
            case 22:
                Event profileProgressScreen = this.analytics.eventFactory.profileProgressScreen();
                profileProgressScreen.getClass();
                return profileProgressScreen;
            case 23:
                Event settingsHelpScreen = this.analytics.eventFactory.settingsHelpScreen();
                settingsHelpScreen.getClass();
                return settingsHelpScreen;
            case 24:
                Event settingsDeleteAccountConfirmation = this.analytics.eventFactory.settingsDeleteAccountConfirmation();
                settingsDeleteAccountConfirmation.getClass();
                return settingsDeleteAccountConfirmation;
            case 25:
                Event onboardingLogInWithEmailScreen = this.analytics.eventFactory.onboardingLogInWithEmailScreen();
                onboardingLogInWithEmailScreen.getClass();
                return onboardingLogInWithEmailScreen;
            case 26:
                Event settingsDeleteAccountDismissed = this.analytics.eventFactory.settingsDeleteAccountDismissed();
                settingsDeleteAccountDismissed.getClass();
                return settingsDeleteAccountDismissed;
            case 27:
                Event profileBadgesScreen = this.analytics.eventFactory.profileBadgesScreen();
                profileBadgesScreen.getClass();
                return profileBadgesScreen;
            case 28:
                Event manageSubscriptionCancellationConfirmationReminderScreen = this.analytics.eventFactory.manageSubscriptionCancellationConfirmationReminderScreen();
                manageSubscriptionCancellationConfirmationReminderScreen.getClass();
                return manageSubscriptionCancellationConfirmationReminderScreen;
            // Reached by 29 and by every value without its own case, including negatives, so an
            // out-of-range kind yields the survey event rather than an error.
            default:
                Event manageSubscriptionCancellationSurveyScreen = this.analytics.eventFactory.manageSubscriptionCancellationSurveyScreen();
                manageSubscriptionCancellationSurveyScreen.getClass();
                return manageSubscriptionCancellationSurveyScreen;
        }
    }
}
