package settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** The session settings kept in DataStore preferences; SwitchingStep's step 14 reads them. */
class SettingsStore

/** The keys of the session settings. */
object PreferenceKeys {
    @JvmField
    val ID: Preferences.Key<String> = stringPreferencesKey("session_id")
}

/** The stored session id, null when none is stored yet. */
data class PreferenceKey(val sessionId: String?)
