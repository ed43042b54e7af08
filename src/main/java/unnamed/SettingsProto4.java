/*
 * Protobuf-lite style message with numeric, boolean, string and repeated fields. Through dispatch
 * it supplies its schema, new instances, a defaults object and the shared default instance.
 */
package unnamed;

public final class SettingsProto4 extends ProtoBaseMessage {
    private static final SettingsProto4 DEFAULT_INSTANCE = new SettingsProto4();
    // Field names are resolved reflectively through the message schema, so they are kept as compiled.
    private int zzb;
    private long zze;
    private long zzf;
    private int zzh;
    private boolean zzi;
    private long zzk;
    private long zzl;
    /**
     * Strings start empty and the repeated field starts as the shared empty list, so a new message
     * holds no nulls in them.
     */
    private String zzd = "";
    private BaseMarker zzg = ProtoArrayList.EMPTY;
    private String zzj = "";

    @Override
    public final Object dispatch(int methodToInvoke, ProtoBaseMessage arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Besides the entries, the schema array carries SettingsProtoTag.class.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", SettingsProtoTag.class, "", "", "", "", ""});
            case 3:
                return new SettingsProto4();
            case 4:
                return new MessageDefaults(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE is built, since static initialisers run in textual order.
        ProtoBaseMessage.registerDefaultInstance(SettingsProto4.class, DEFAULT_INSTANCE);
    }
}
