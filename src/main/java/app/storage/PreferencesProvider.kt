package app.storage

import android.content.SharedPreferences
import app.session2.TimeHelper

/**
 * Where the Today tab keeps the lifetime-sale banner's dismissals: the app's preferences and the
 * clock their time stamps come from.
 */
class PreferencesProvider(val preferences: SharedPreferences, val clock: TimeHelper) {
    /** The same preferences, under the name the banner resolver reads them by. */
    val sharedPreferences: SharedPreferences get() = preferences
}
