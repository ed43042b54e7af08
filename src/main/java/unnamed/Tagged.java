/*
 * Pairs a value with a kind tag. The int kind is narrowed to a byte, so 300 becomes 44.
 */
package unnamed;

public final class Tagged {

    public final byte kind;
    public final Object value;

    public Tagged(int kind, Object value) {
        this.value = value;
        this.kind = (byte)kind;
    }
}
