package app.storage

import android.content.SharedPreferences
import app.session2.TimeHelper

/**
 * The app's preferences with the clock the Today screen stamps its purchase-banner dismissals with
 * (ServiceProvider2 case 58 builds one for TodayViewModel and one for PurchaseBannerResolver).
 */
class PreferencesProvider(val preferences: SharedPreferences, val clock: TimeHelper) {
    /** The same preferences, under the name the banner resolver reads. */
    val sharedPreferences: SharedPreferences get() = preferences
}
