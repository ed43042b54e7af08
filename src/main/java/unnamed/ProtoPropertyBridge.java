/*
 * Connects a ProtoReader to one property accessor. Kind 0 treats the delegate as an
 * IntPropertyAccessor, and any other kind treats it as a LongPropertyAccessor. readInt reads a raw
 * value and passes it through the accessor's read and then convert. readVoid reads the same way
 * and stores the result back.
 */
package unnamed;

public final class ProtoPropertyBridge extends AnimationTarget {
    public final Object delegate;
    public final byte kind;

    public ProtoPropertyBridge(byte kind, Object delegate) {
        // The base always gets tag 3, whatever kind is; a delegate of the wrong type for its kind
        // fails with ClassCastException on first use.
        super((byte) 3);
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final int readInt(ProtoReader reader) {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                IntPropertyAccessor intPropertyAccessor = (IntPropertyAccessor) delegate;
                return intPropertyAccessor.convert(intPropertyAccessor.backing.read(ValueReaders.readValue(reader)));
            default:
                LongPropertyAccessor longPropertyAccessor = (LongPropertyAccessor) delegate;
                return longPropertyAccessor.convert(longPropertyAccessor.read(ValueReaders.readValue(reader)));
        }
    }

    @Override
    public final ReadOutcome readVoid(ProtoReader reader) {
        byte kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                IntPropertyAccessor intPropertyAccessor = (IntPropertyAccessor) delegate;
                intPropertyAccessor.backing.write(intPropertyAccessor.backing.read(ValueReaders.readValue(reader)));
                // Returns null in both branches, so callers never receive an outcome object.
                return null;
            default:
                LongPropertyAccessor longPropertyAccessor = (LongPropertyAccessor) delegate;
                longPropertyAccessor.write(longPropertyAccessor.read(ValueReaders.readValue(reader)));
                return null;
        }
    }
}
