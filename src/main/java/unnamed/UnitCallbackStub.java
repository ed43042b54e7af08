/*
 * Shared ds6 instance whose a method throws whatever HashFunctions.unsupported builds from the
 * node.
 */
package unnamed;

public final class UnitCallbackStub implements ds6 {
    public static final UnitCallbackStub INSTANCE = new UnitCallbackStub();

    static {
        ql3.a("clsId");
    }

    @Override
    public final void a(Object node, Object event) {
        throw HashFunctions.unsupported(node);
    }
}
