package app.events

import android.content.Context
import com.facebook.FacebookSdk
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

/**
 * The user properties that AppUtils.storeUserProperties keeps, hashed, per key (comma-separated
 * values), loaded once from and written back to the SDK's shared preferences.
 */
object UserDataCache {
    const val PREFS_NAME = "com.facebook.appevents.UserDataStore"
    const val INTERNAL_USER_DATA_KEY = "com.facebook.appevents.UserDataStore.internalUserData"

    @JvmField
    val hashedUserData: MutableMap<String?, String?> = HashMap()

    @JvmField
    val initialized = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun initialize() {
        if (initialized.get()) return
        val prefs = FacebookSdk.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val stored = prefs.getString(INTERNAL_USER_DATA_KEY, "") ?: ""
        if (stored.isNotEmpty()) {
            try {
                val json = JSONObject(stored)
                val keys = json.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    hashedUserData[key] = json.getString(key)
                }
            } catch (_: Exception) {
            }
        }
        initialized.set(true)
    }

    /** Lower-cases the value; phone numbers keep only digits, gender keeps its first letter. */
    @JvmStatic
    fun normalize(key: String, value: String): String {
        val lower = value.trim().lowercase()
        return when (key) {
            "ph" -> lower.filter { it.isDigit() }
            "ge" -> if (lower.isNotEmpty() && (lower[0] == 'f' || lower[0] == 'm')) lower.substring(0, 1) else ""
            else -> lower
        }
    }
}

/** Writes the serialized user data (kind 0) to the SDK's shared preferences, off the caller's thread. */
class UserDataWriteTask(private val data: String, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            FacebookSdk.getApplicationContext()
                .getSharedPreferences(UserDataCache.PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(UserDataCache.INTERNAL_USER_DATA_KEY, data)
                .apply()
        }
    }
}
