/*
 * Wraps an insertion-ordered key map and an atomic frozen flag; set refuses changes once the flag
 * is set, while get, equality, hashing and printing depend only on the map.
 */
package datastore.preferences

import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Used in edit and transform co-routines.
 */
public class MutablePreferences(
    preferences: LinkedHashMap<PreferencesKey, Any>,
    frozen: Boolean
) {
    /**
     * The map passed in is stored as is, not copied, so the caller and this object share the same
     * entries.
     */
    public val preferences: LinkedHashMap<PreferencesKey, Any> = preferences
    public val frozen: AtomicBoolean = AtomicBoolean(frozen)

    public constructor(frozen: Boolean) : this(LinkedHashMap(), frozen)

    public operator fun get(key: PreferencesKey): Any? = preferences[key]

    public operator fun set(key: PreferencesKey, value: Any?) {
        // check throws IllegalStateException once frozen; otherwise a null value removes the key
        // instead of storing null.
        check(!frozen.get()) { "Do mutate preferences once returned to DataStore." }
        when {
            value == null -> {
                if (!frozen.get()) preferences.remove(key)
                else error("Do mutate preferences once returned to DataStore.")
            }
            // Sets are copied and wrapped as unmodifiable, so later changes to the caller's set do
            // not show up here.
            value is Set<*> -> preferences[key] = Collections.unmodifiableSet(
                value.toSet()
            )
            else -> preferences[key] = value
        }
    }

    /**
     * The frozen flag is ignored: a frozen copy and an unfrozen copy with equal maps are equal and
     * hash alike.
     */
    public override fun equals(other: Any?): Boolean =
        other is MutablePreferences && preferences == other.preferences

    public override fun hashCode(): Int = preferences.hashCode()

    public override fun toString(): String =
        preferences.entries.joinToString(
            separator = ",\n",
            prefix = "{\n",
            postfix = "\n}",
            transform = PreferenceEntryFormatter
        )
}
