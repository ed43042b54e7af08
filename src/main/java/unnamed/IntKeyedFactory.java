/*
 * A value factory keyed by a byte code. Each create call returns a new IntProducer with that code
 * and ignores the property, while equality and hash depend only on the code.
 */
package unnamed;

public final class IntKeyedFactory implements ValueFactory {
    public final byte code;

    public IntKeyedFactory(int code) {
        // The cast keeps only the low 8 bits, so codes 256 and 0 give equal factories.
        this.code = (byte) code;
    }

    @Override
    public final Producer create(Property2 property) {
        return new IntProducer(this.code);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IntKeyedFactory) && ((IntKeyedFactory) obj).code == this.code;
    }

    @Override
    public final int hashCode() {
        return this.code;
    }
}
