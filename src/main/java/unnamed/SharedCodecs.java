/*
 * Holds one shared STRING holder, built once at class load from a ValueSupplier.
 */
package unnamed;

public abstract class SharedCodecs {
    public static final MutableFlowHolder STRING;

    static {
        ValueSupplier supplier = new ValueSupplier((byte) 10);
        STRING = new MutableFlowHolder(supplier, (byte) 1);
    }
}
