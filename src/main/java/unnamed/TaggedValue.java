/*
 * Immutable pair of a byte tag and a value.
 */
package unnamed;

public final class TaggedValue {
    public final byte tag;
    public final Object value;

    public TaggedValue(byte tag, Object value) {
        this.tag = tag;
        this.value = value;
    }
}
