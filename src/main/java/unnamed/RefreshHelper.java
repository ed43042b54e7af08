/*
 * Holds a shared DataHolder and a check that calls Assertions.fail when an attached node's
 * modifier-local value is non-null.
 */
package unnamed;

public abstract class RefreshHelper {
    public static final DataHolder sharedConfig = new DataHolder((byte) 7, new DefaultValueSupplier((byte) 3));

    public static final void maybeRefresh(NodeHandle handle) {
        if (((UiNode) handle).node.attached && handle.getModifierLocalValue() != null) {
            Assertions.fail();
        }
    }
}
