package datastore.preferences

import java.util.Collections

/**
 * Runs [transform] on an unfrozen copy of these preferences and returns the copy.
 */
public suspend fun MutablePreferences.transformPreferencesCoroutine(
    transform: suspend (MutablePreferences) -> Unit
): MutablePreferences {
    // The entries are copied into a new map, so transform never changes this instance, even when
    // it is frozen.
    val mutablePreferences = LinkedHashMap(Collections.unmodifiableMap(this.preferences)).let {
        MutablePreferences(preferences = it, frozen = false)
    }
    transform(mutablePreferences)
    return mutablePreferences
}
