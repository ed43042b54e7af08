/*
 * Maps setting id strings to string resource ids and builds settings rows from them. Both static
 * builders look up the id and return null for an unknown id after logging it. The constructor only
 * stores the managers, resources and handlers that instances carry. The static builders use none
 * of them.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Handler;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.IUserManager;

import java.util.Map;
import logging.Logger;

public final class SettingsItemFactory {
    /**
     * Holds 14 entries. Lookups need the exact key, so "delete_account" matches only without a
     * "_setting" suffix.
     */
    public static final Map settingsIds = MapFactory.ofPairs(new IconEntry("first_name_setting", Integer.valueOf(R.string.first_name)), new IconEntry("subscription_setting", Integer.valueOf(R.string.subscription)), new IconEntry("restore_purchases_setting", Integer.valueOf(R.string.restore_purchases)), new IconEntry("your_goals_setting", Integer.valueOf(R.string.your_goals)), new IconEntry("invite_friends_setting", Integer.valueOf(R.string.invite_friends)), new IconEntry("widget_setting", Integer.valueOf(R.string.widget)), new IconEntry("downloads_setting", Integer.valueOf(R.string.downloads)), new IconEntry("push_notifications_setting", Integer.valueOf(R.string.push_notifications)), new IconEntry("dark_mode_setting", Integer.valueOf(R.string.dark_mode)), new IconEntry("help_setting", Integer.valueOf(R.string.help)), new IconEntry("feedback_setting", Integer.valueOf(R.string.feedback)), new IconEntry("delete_account", Integer.valueOf(R.string.delete_account)), new IconEntry("terms_setting", Integer.valueOf(R.string.terms)), new IconEntry("privacy_policy_setting", Integer.valueOf(R.string.privacy_policy)));
    public final Handler backgroundHandler;
    public final boolean isEnabled;
    public final Handler mainHandler;
    public final IUserManager userManager;
    public final Resources resources;
    public final PurchaseManager router;

    public SettingsItemFactory(IUserManager userManager, Resources resources, PurchaseManager purchaseManager, boolean z, Handler handler, Handler handler2) {
        // Calling getClass throws NullPointerException for a null purchase manager or main
        // handler; the other arguments are stored unchecked.
        purchaseManager.getClass();
        handler.getClass();
        this.userManager = userManager;
        this.resources = resources;
        this.router = purchaseManager;
        this.isEnabled = z;
        this.mainHandler = handler;
        this.backgroundHandler = handler2;
    }

    /**
     * A known id yields a SettingItem carrying its resource id; an unknown id returns null, so
     * callers must handle null.
     */
    public static SettingItem createSetting(String str) {
        Object objValueOf;
        Integer num = (Integer) settingsIds.get(str);
        if (num != null) {
            objValueOf = new SettingItem(str, num.intValue());
        } else {
            objValueOf = null;
            Logger.logError("Unrecognized id : ".concat(str));
        }
        return (SettingItem) objValueOf;
    }

    /**
     * Works like createSetting, but the built TextSpan also carries the given value string.
     */
    public static TextSpan createSettingWithValue(String str, String str2) {
        Object objValueOf;
        Integer num = (Integer) settingsIds.get(str);
        if (num != null) {
            objValueOf = new TextSpan(str, num.intValue(), str2);
        } else {
            objValueOf = null;
            Logger.logError("Unrecognized id : ".concat(str));
        }
        return (TextSpan) objValueOf;
    }
}
