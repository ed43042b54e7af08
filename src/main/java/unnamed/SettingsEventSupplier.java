/*
 * Supplies one analytics event on demand: the type byte fixed at construction selects which
 * factory method on the tracker's events object invoke calls, and the resulting Event is returned.
 * A single Function0 class can thus stand in for thirteen different settings and profile events,
 * so callers can pass it around without knowing which event it builds. The factory method is
 * called again on each invoke; nothing is stored between calls.
 */
package unnamed;

import com.dalnolix.geonosis.djinni_interfaces.Event;
import kotlin.jvm.functions.Function0;

public final class SettingsEventSupplier implements Function0 {
    public final byte type;
    /**
     * Only its events field is read, and only at invoke time, so that field must be non-null by
     * the time invoke runs.
     */
    public final AnalyticsTracker eventSource;

    public SettingsEventSupplier(AnalyticsTracker analyticsTracker, byte type) {
        this.type = type;
        this.eventSource = analyticsTracker;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        AnalyticsTracker analyticsTracker = this.eventSource;
        // Codes 0 to 11 map to named events: 0 is a sharing dismissal, 3 a sleep notifications
        // screen, 8 a profile screen, and the rest are settings screens and taps.
        switch (type) {
            case 0:
                Event sharingScreenDismissed = analyticsTracker.events.sharingScreenDismissed();
                return sharingScreenDismissed;
            case 1:
                Event settingsDeleteAccountScreen = analyticsTracker.events.settingsDeleteAccountScreen();
                return settingsDeleteAccountScreen;
            case 2:
                Event settingsNameChangeDone = analyticsTracker.events.settingsNameChangeDone();
                return settingsNameChangeDone;
            case 3:
                Event sleepNotificationsScreen = analyticsTracker.events.sleepNotificationsScreen();
                return sleepNotificationsScreen;
            case 4:
                Event settingsSessionRatingsDismissed = analyticsTracker.events.settingsSessionRatingsDismissed();
                return settingsSessionRatingsDismissed;
            case 5:
                Event settingsSubscriptionStatusContactTapped = analyticsTracker.events.settingsSubscriptionStatusContactTapped();
                return settingsSubscriptionStatusContactTapped;
            case 6:
                Event settingsLoggedOut = analyticsTracker.events.settingsLoggedOut();
                return settingsLoggedOut;
            case 7:
                Event settingsTermsScreen = analyticsTracker.events.settingsTermsScreen();
                return settingsTermsScreen;
            case 8:
                Event profileSkillsScreen = analyticsTracker.events.profileSkillsScreen();
                return profileSkillsScreen;
            case 9:
                Event settingsSessionRatingsScreen = analyticsTracker.events.settingsSessionRatingsScreen();
                return settingsSessionRatingsScreen;
            case 10:
                Event settingsManageSubscriptionsTapped = analyticsTracker.events.settingsManageSubscriptionsTapped();
                return settingsManageSubscriptionsTapped;
            case 11:
                Event settingsSessionRatingsEnableAllRatingsTapped = analyticsTracker.events.settingsSessionRatingsEnableAllRatingsTapped();
                return settingsSessionRatingsEnableAllRatingsTapped;
            // Any other code, whether 12, above 12 or negative, yields the disable-all-ratings
            // event.
            default:
                Event settingsSessionRatingsDisableAllRatingsTapped = analyticsTracker.events.settingsSessionRatingsDisableAllRatingsTapped();
                return settingsSessionRatingsDisableAllRatingsTapped;
        }
    }
}
