/*
 * A generated lite message whose one shared default instance is registered with LiteMessage when
 * the class loads. dispatch answers the runtime's requests for schema info, new instances,
 * builders, the default instance and the per-type value.
 */
package unnamed;

public final class ProtoMessage5 extends LiteMessage {
    private static final ProtoMessage5 DEFAULT_INSTANCE;
    // Field names are read reflectively through the message info.
    private int zzb;
    private long zze;
    private String zzd = "";

    static {
        ProtoMessage5 protoMessage5 = new ProtoMessage5();
        DEFAULT_INSTANCE = protoMessage5;
        LiteMessage.registerDefault(ProtoMessage5.class, protoMessage5);
    }

    @Override
    public final Object dispatch(int i2) {
        // Codes are shifted down by one, so dispatch(3) returns the message info and dispatch(7)
        // returns the forType result. Unknown codes give null.
        switch (i2 - 1) {
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage5();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.forType(ProtoMessage5.class);
            default:
                return null;
        }
    }
}
