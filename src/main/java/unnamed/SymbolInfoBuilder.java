/*
 * A mutable builder for StackFrame that fails with a list of missing properties unless all
 * required values are marked set.
 */
package unnamed;

public final class SymbolInfoBuilder {
    public long address;
    /**
     * Bits 2 and 4 mark offset and importance as set, and bit 1 marks another required value. All
     * three give 7.
     */
    public byte initBits;
    public int importance;
    public String symbol;
    public long offset;
    public String sourceFile;

    public final StackFrame build() {
        // sourceFile is optional and may be null when the frame is built.
        if (this.initBits == 7 && this.symbol != null) {
            return new StackFrame(address, symbol, sourceFile, offset, importance);
        }
        StringBuilder sb = new StringBuilder();
        // A missing bit-1 value adds only an empty string, so it never appears in the message. For
        // example, with bit 2 unset and symbol present, the message lists just offset.
        if ((initBits & 1) == 0) {
            sb.append("");
        }
        if (this.symbol == null) {
            sb.append(" symbol");
        }
        if ((initBits & 2) == 0) {
            sb.append(" offset");
        }
        if ((initBits & 4) == 0) {
            sb.append(" importance");
        }
        Preconditions.throwIllegalState(ProviderFactory2.concat("Missing required properties:", sb));
        return null;
    }
}
