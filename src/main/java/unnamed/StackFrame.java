/*
 * Holds one stack frame's program counter, symbol, optional file, offset and importance as
 * immutable values. equals, hashCode and toString cover all five.
 */
package unnamed;

public final class StackFrame extends gw1 {
    public final long pc;
    public final String symbol;
    public final String file;
    public final long offset;
    public final int importance;

    public StackFrame(long pc, String symbol, String file, long offset, int importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof gw1) {
            StackFrame frame = (StackFrame) other;
            // symbol is dereferenced directly, so it must be non-null. file may be null and then
            // matches only another null file.
            return this.pc == frame.pc && this.symbol.equals(frame.symbol) && ((this.file == null ? frame.file == null : this.file.equals(frame.file)) && this.offset == frame.offset && this.importance == frame.importance);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.pc;
        // Each long is folded as its high word XOR its low word, and fields are mixed by
        // alternating XOR and multiply by 1000003. Example: pc 1 folds to 1, and 1 XOR 1000003
        // gives 1000002 before the first multiply.
        int hashCode = (((((int) ((j >>> 32) ^ j)) ^ 1000003) * 1000003) ^ this.symbol.hashCode()) * 1000003;
        String str = this.file;
        int hashCode2 = hashCode ^ (str == null ? 0 : str.hashCode());
        long j2 = this.offset;
        return (((hashCode2 * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003) ^ this.importance;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Frame{pc=");
        sb.append(this.pc);
        sb.append(", symbol=");
        sb.append(this.symbol);
        sb.append(", file=");
        sb.append(this.file);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", importance=");
        // The text so far ends in importance=; HashCodeUtils.k receives the importance and the
        // closing brace to finish it.
        return HashCodeUtils.k(this.importance, "}", sb);
    }
}
