/*
 * Factory whose C() builds a fresh object on each call, with the class chosen by the kind byte
 * fixed at construction.
 */
package unnamed;

public final class CommandFactory extends rcb {
    public final byte kind;

    @Override
    public final Object C() {
        // Kinds 0, 1 and 2 each map to their own class; any other byte, negative ones included,
        // yields an rgc.
        switch (this.kind) {
            case 0:
                return new s8b();
            case 1:
                return new v8b();
            case 2:
                return new ngc();
            default:
                return new rgc();
        }
    }

    public CommandFactory(byte b) {
        super((byte) 9);
        this.kind = b;
    }
}
