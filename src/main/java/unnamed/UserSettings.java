/*
 * Lite message for user settings that keeps one shared default instance and a presence bitmask
 * alongside its field values. `dispatch` is the single entry point the message runtime calls to
 * obtain instances, builders, the schema and the default. `mergeFrom` uses the schema registry to
 * copy fields into a builder. Each setter marks its field's bit in `zzb` before or after storing
 * the value, and no setter clears a bit. Two reset methods mark fields present while writing fixed
 * values.
 */
package unnamed;

public final class UserSettings extends LiteMessage {
    /**
     * Created before the static block registers it, so every `dispatch` and builder call can rely
     * on it.
     */
    private static final UserSettings DEFAULT_INSTANCE = new UserSettings();
    // Field names are resolved reflectively by the message schema.
    private int zzb;
    private SettingsConfig zzd;
    private boolean zze;
    private long zzf;
    private int zzg;
    private int zzh;
    private int zzi;
    private int zzj;
    private int zzk;
    private SettingsMetadata zzl;
    private int zzm;
    private int zzn;
    private boolean zzo;
    private int zzp;
    private int zzq;
    private boolean zzr;

    static {
        LiteMessage.registerDefaultInstance(UserSettings.class, DEFAULT_INSTANCE);
    }

    public static UserSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserSettingsBuilder newBuilder() {
        return (UserSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Returns an empty builder when the argument equals the default instance. Otherwise, when the
     * builder's instance is not mutable, it first swaps in a fresh copy holding the previous
     * fields, then merges the argument's fields into it.
     */
    public static UserSettingsBuilder mergeFrom(UserSettings userSettings) {
        LiteBuilder builder = DEFAULT_INSTANCE.createBuilder();
        LiteMessage message = builder.defaultInstance;
        if (!message.equals(userSettings)) {
            if (!builder.instance.isMutable()) {
                LiteMessage copy = (LiteMessage) message.dispatch(4, null);
                LiteMessage previous = builder.instance;
                SchemaRegistry.INSTANCE.schemaFor(copy.getClass()).mergeFrom(copy, previous);
                builder.instance = copy;
            }
            message = builder.instance;
            SchemaRegistry.INSTANCE.schemaFor(message.getClass()).mergeFrom(message, userSettings);
        }
        return (UserSettingsBuilder) builder;
    }

    @Override
    public final Object dispatch(int i, LiteMessage liteMessage) {
        // Shifts the operation code down by one. Code 1 returns 1, 3 the schema, 4 a new message,
        // 5 a new builder and 6 the default. Any other code throws a NullPointerException via
        // `throw null`.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 == 3) {
                    return new UserSettings();
                }
                if (i2 == 4) {
                    return new UserSettingsBuilder(DEFAULT_INSTANCE);
                }
                if (i2 != 5) {
                    throw null;
                }
                return DEFAULT_INSTANCE;
            }
            return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", TaggedConstant.VERIFIER, "", TaggedDispatcher5.TAG_11, "", "", "", "", Ignored.VERIFIER, "", "", "", "", ""});
        }
        return (byte) 1;
    }

    public final void setConfig(SettingsConfig config) {
        this.zzd = config;
        this.zzb |= 0x1;
    }

    public final void setEnabled(boolean z) {
        this.zzb |= 0x2;
        this.zze = z;
    }

    public final void setTimestampMillis(long j) {
        this.zzb |= 0x4;
        this.zzf = j;
    }

    public final void setTimeoutMillis(int i) {
        this.zzb |= 0x40;
        this.zzj = i;
    }

    public final void setPollIntervalMillis(int i) {
        this.zzb |= 0x80;
        this.zzk = i;
    }

    public final void setLimit(int i) {
        this.zzb |= 0x400;
        this.zzn = i;
    }

    public final void setVerbose(boolean z) {
        this.zzb |= 0x800;
        this.zzo = z;
    }

    /**
     * Marks the field present even though the stored value is 0, so it counts as explicitly set.
     */
    public final void resetOffset() {
        this.zzb |= 0x1000;
        this.zzp = 0;
    }

    /**
     * Likewise marks the status present while storing the fixed value 101.
     */
    public final void resetStatus() {
        this.zzb |= 0x2000;
        this.zzq = 101;
    }

    public final void setActive(boolean z) {
        this.zzb |= 0x4000;
        this.zzr = z;
    }
}
