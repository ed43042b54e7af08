/*
 * Protobuf-lite style message with four int fields; dispatch answers the runtime's requests for
 * the schema, a new instance, a defaults object and the shared default instance.
 */
package unnamed;

public final class CounterProto extends ProtoBaseMessage {
    private static final CounterProto DEFAULT_INSTANCE = new CounterProto();
    // Field names are resolved reflectively through the message schema, so they are kept as compiled.
    private int zzb;
    private int zzd;
    private int zze;
    private int zzf;

    @Override
    public final Object dispatch(int methodToInvoke, ProtoBaseMessage arg) {
        // After subtracting one, 1 returns the byte 1, 3 the schema, 4 a fresh instance, 5 a
        // MessageDefaults and 6 the default instance; 2 and any other value reach throw null,
        // which raises a NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", TaggedConstant.VERIFIER, "", ""});
            case 3:
                return new CounterProto();
            case 4:
                return new MessageDefaults(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        ProtoBaseMessage.registerDefaultInstance(CounterProto.class, DEFAULT_INSTANCE);
    }
}
