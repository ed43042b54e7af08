/*
 * A message with version, settings and bits fields, whose dispatchMethod hands the base class what
 * it asks for by id: an initialization flag, the schema, a new instance, a builder, or the shared
 * default instance registered at class load.
 */
package unnamed;

public final class ProtoMessage3 extends ProtoBaseMessage {
    private static final ProtoMessage3 defaultInstance;

    private int version;
    private NestedProtoMessage settings;
    private int bits;

    @Override
    public final Object dispatchMethod(int methodId, ProtoBaseMessage arg) {
        // methodId is shifted down by one, so id 1 reaches case 0; id 2 has no case and ends in a
        // NullPointerException from throw null.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                final Object[] values = {
                        "",
                        "",
                        EnumVerifiers.VERSION_VERIFIER,
                        ""
                };
                return new MessageSchema(defaultInstance, "", values);
            case 3:
                return new ProtoMessage3();
            case 4:
                return new ProtoMessage3Builder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }


    static {
        // Runs once at class initialization, so id 6 always returns this same registered instance.
        ProtoBaseMessage.registerDefaultInstance(ProtoMessage3.class, defaultInstance = new ProtoMessage3());
    }
}
