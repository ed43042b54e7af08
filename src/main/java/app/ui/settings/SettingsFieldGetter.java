package app.ui.settings;

import kotlin.jvm.functions.Function0;

/**
 * Lets lazy holders reach a view model field on demand. The field is read at each invoke, so it
 * must be assigned before the first call.
 */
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
                return this.owner.itemsLiveData;
            case 1:
                return this.owner.subscriptionEvent;
            case 2:
                return this.owner.logoutEvent;
            case 3:
                return this.owner.inviteFriendsEvent;
            case 4:
                return this.owner.helpEvent;
            case 5:
                return this.owner.termsEvent;
            case 6:
                return this.owner.deleteAccountEvent;
            case 7:
                return this.owner.feedbackEvent;
            case 8:
                return this.owner.downloadsEvent;
            case 9:
                return this.owner.widgetEvent;
            case 10:
                return this.owner.pushNotificationsEvent;
            case 11:
                return this.owner.dismissEvent;
            case 12:
                return this.owner.errorEvent;
            case 13:
                return this.owner.navigationEvent;
            case 14:
                return this.owner.titleLiveData;
            // Every index outside 0 to 14 returns the first-name event, so any new field needs its
            // own case before this default.
            default:
                return this.owner.firstNameEvent;
        }
    }
}
