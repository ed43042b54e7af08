/*
 * Names a preference; two keys are equal exactly when their names are equal.
 */
package datastore.preferences

public class PreferencesKey(
    public val name: String
) {
    public override fun equals(other: Any?): Boolean =
        other is PreferencesKey && name == other.name

    public override fun hashCode(): Int = name.hashCode()

    public override fun toString(): String = name
}
