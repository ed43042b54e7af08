package datastore.preferences

/**
 * Editing preferences coroutine with [MutablePreferences]; the preferences returned by [block] are frozen.
 */
public suspend fun MutablePreferences.editPreferencesCoroutine(
    block: suspend (MutablePreferences) -> MutablePreferences
): MutablePreferences {
    // Whatever block returns is frozen, even when it is a different instance from this one.
    val result = block(this)
    result.frozen.set(true)
    return result
}
