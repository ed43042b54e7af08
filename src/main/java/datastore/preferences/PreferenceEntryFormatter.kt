package datastore.preferences

/**
 * Formats a preference entry as an indented `key = value` line.
 */
public object PreferenceEntryFormatter : (Map.Entry<PreferencesKey, Any>) -> String {
    /**
     * The two leading spaces indent each entry inside the braces that MutablePreferences.toString
     * adds.
     */
    override fun invoke(entry: Map.Entry<PreferencesKey, Any>): String =
        "  ${entry.key.name} = ${entry.value}"
}
