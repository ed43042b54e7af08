/*
 * A protobuf-style message with a fixed default instance. It is registered at class load so the
 * base class can find it, and dynamicMethod supplies the schema, new instances and builders.
 */
package unnamed;

public final class SettingsProto2 extends ProtoBaseMessage {
    /**
     * The shared empty message. It is returned for operation code 6 and used as the schema and
     * builder prototype.
     */
    private static final SettingsProto2 DEFAULT_INSTANCE;
    // Field names below are resolved reflectively by the message schema.
    private int zzb;
    private boolean zze;
    private boolean zzf;
    private long zzg;
    private long zzh;
    private long zzi;
    private boolean zzj;
    /**
     * The list field starts as the shared empty holder rather than null.
     */
    private BaseMarker zzd = EmptyListHolder.EMPTY;

    static {
        SettingsProto2 settingsProto2 = new SettingsProto2();
        DEFAULT_INSTANCE = settingsProto2;
        ProtoBaseMessage.registerDefaultInstance(SettingsProto2.class, settingsProto2);
    }

    @Override
    public final Object dynamicMethod(int i, ProtoBaseMessage protoBaseMessage) {
        // Codes are shifted down by one, so code 1 returns the byte 1, 3 returns the schema, 4 a
        // new message, 5 a builder and 6 the default instance.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            // The schema is tied to the default instance and references SettingsItemProto for one
            // of its fields.
            return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", "", SettingsItemProto.class, "", "", "", "", "", ""});
        } else if (i2 == 3) {
            return new SettingsProto2();
        } else {
            if (i2 == 4) {
                return new SettingsProto2Builder(DEFAULT_INSTANCE);
            }
            if (i2 != 5) {
                // Any other code, including 2, throws NullPointerException.
                throw null;
            }
            return DEFAULT_INSTANCE;
        }
    }
}
