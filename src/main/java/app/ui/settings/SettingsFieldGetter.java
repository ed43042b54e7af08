/*
 * Lets SettingsViewModel build its many Lazy fields from one Function0 class. The index fixed at
 * construction chooses which owner getter invoke calls, and the getter runs at the time of each
 * call. Indices 0 and 14 give the items and title live data, 1 to 13 give the event channels, and
 * 15 gives the first-name event.
 */
package app.ui.settings;

import kotlin.jvm.functions.Function0;

public final class SettingsFieldGetter implements Function0 {
    public final int index;
    public final SettingsViewModel owner;

    public SettingsFieldGetter(SettingsViewModel owner, int i2) {
        this.index = i2;
        this.owner = owner;
    }


    // The index selects which of the owner's fields this getter returns.
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.owner.getItemsLiveData();
            case 1:
                return this.owner.getSubscriptionEvent();
            case 2:
                return this.owner.getLogoutEvent();
            case 3:
                return this.owner.getInviteFriendsEvent();
            case 4:
                return this.owner.getHelpEvent();
            case 5:
                return this.owner.getTermsEvent();
            case 6:
                return this.owner.getDeleteAccountEvent();
            case 7:
                return this.owner.getFeedbackEvent();
            case 8:
                return this.owner.getDownloadsEvent();
            case 9:
                return this.owner.getWidgetEvent();
            case 10:
                return this.owner.getPushNotificationsEvent();
            case 11:
                return this.owner.getDismissEvent();
            case 12:
                return this.owner.getErrorEvent();
            case 13:
                return this.owner.getNavigationEvent();
            case 14:
                return this.owner.getTitleLiveData();
            // Index 15 and every out-of-range value, such as -1 or 20, end here and return the
            // first-name event.
            default:
                return this.owner.getFirstNameEvent();
        }
    }
}
