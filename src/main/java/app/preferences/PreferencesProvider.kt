package app.preferences

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import java.lang.ref.WeakReference

/**
 * The rating prompt's settings: whether the pre-rating screen may show (switched on after an
 * exercise report, switched off for good once the user has rated or left) and the store review.
 */
class PreferencesProvider(val sharedPreferences: SharedPreferences) {

    fun getPreferences(): SharedPreferences = sharedPreferences

    /** On once an exercise report enabled it, and until the user answered it ("never"). */
    fun shouldShowPreratingScreen(): Boolean =
        sharedPreferences.getBoolean("show_prerating_screen_enabled", false) &&
            sharedPreferences.getString("next_prerating_screen_display", null) != "never"

    /** Opens the app's store page for a review; nothing happens when the activity is gone. */
    fun launchReviewFlow(activity: WeakReference<Activity>) {
        val host = activity.get() ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + host.packageName))
        try {
            host.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            host.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + host.packageName))
            )
        }
    }
}
