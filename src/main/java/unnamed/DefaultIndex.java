/*
 * Exposes INDEX_NONE as 0; initialization also reads IndexKind.$VALUES.
 */
package unnamed;

public abstract class DefaultIndex {
    public static final int INDEX_NONE;

    static {
        INDEX_NONE = 0;
        IndexKind[] kinds = IndexKind.$VALUES;
    }
}
