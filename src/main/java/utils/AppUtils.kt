package utils

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri

/**
 * What the recommendation widgets compute for their views and taps, and the user settings the
 * session code reads and writes (as app.firebase.core.AppUtils, the merged object that stays out).
 */
object AppUtils {
    /** The widget's width held within [min, max]; e.g. 200 with 130..155 gives 155. */
    @JvmStatic
    fun scaleForWidth(width: Int, min: Int, max: Int): Float = width.coerceIn(min, max).toFloat()

    /**
     * Opens the main screen marked as opened from the widget, with the recommendation's deep link
     * as its data when there is one (the same intent as app.firebase.core.AppUtils builds).
     */
    @JvmStatic
    fun createWidgetIntent(context: Context, deepLinkUri: Uri?): Intent {
        val intent = Intent().setClassName(context, "com.dalnolix.geonosis.MainActivity")
        intent.putExtra("opened_from_widget_key", true)
        if (deepLinkUri != null) {
            intent.data = deepLinkUri
        }
        return intent
    }

    @JvmStatic
    fun getUserId(sp: SharedPreferences): Long? =
        if (sp.contains("user_id")) sp.getLong("user_id", -1L) else null

    @JvmStatic
    fun setUserId(sp: SharedPreferences, uid: Long?) {
        val editor = sp.edit()
        // A null id removes the key, so getUserId then returns null.
        if (uid == null) {
            editor.remove("user_id")
        } else {
            editor.putLong("user_id", uid)
        }
        editor.apply()
    }

    @JvmStatic
    fun setRecentSearches(sp: SharedPreferences, searches: List<String>) {
        sp.edit()
            .putString("recent_searches", searches.joinToString(","))
            .apply()
    }

    @JvmStatic
    fun setNextRepeatPaywallDate(sp: SharedPreferences, date: String?) {
        sp.edit()
            .putString("next_repeat_paywall_date", date)
            .apply()
    }

    @JvmStatic
    fun setAudioEndTimeStamp(sp: SharedPreferences, timestamp: Long?) {
        if (timestamp == null) {
            sp.edit().remove("audio_end_time_stamp").apply()
            return
        }
        // A timestamp is written with a synchronous commit, while clearing it uses an asynchronous
        // apply.
        sp.edit().putLong("audio_end_time_stamp", timestamp).commit()
    }
}
