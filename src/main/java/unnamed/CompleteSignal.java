/*
 * Single-constant enum whose string form is the fixed text NotificationLite.Complete rather than
 * the constant's name.
 */
package unnamed;

public enum CompleteSignal {
    COMPLETE;

    @Override // java.lang.Enum
    public final String toString() {
        return "NotificationLite.Complete";
    }
}
