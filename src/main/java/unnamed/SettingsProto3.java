/*
 * Message class with one registered default instance. dynamicMethod answers numbered requests from
 * the LiteMessage runtime for schema, instances, builders and a parser, and newBuilder starts from
 * the default. Getters return stored fields, with the timer falling back to its type's default
 * when unset. bitField0_ records presence bits that the has-methods test and setSettings sets;
 * setFlags writes into items_, copying it first when the current list is not mutable.
 */
package unnamed;

public final class SettingsProto3 extends LiteMessage {
    private static final SettingsProto3 DEFAULT_INSTANCE = new SettingsProto3();
    private int bitField0_;
    private int count_;
    private boolean enabled_;
    private boolean locked_;
    private boolean active_;
    private boolean finished_;
    private TimerSettings settings_;
    private ProtoList items_ = ProtoArrayList.EMPTY;
    private String limiden_ = "";

    static {
        // Runs during class initialisation, so the default is registered before newBuilder or any
        // other static use.
        LiteMessage.registerDefault(SettingsProto3.class, DEFAULT_INSTANCE);
    }

    public static SettingsProto3Builder newBuilder() {
        return (SettingsProto3Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Requests are numbered from 1. After the subtraction, 2 gives schema info, 3 a new empty
        // message, 4 a builder over the default, 5 the default and 6 a parser, and any other value
        // gives null. For example, i = 5 gives i2 = 4, so a new builder is returned.
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    if (i2 != 6) {
                        return null;
                    }
                    return LiteMessage.newParser(SettingsProto3.class);
                }
                return new SettingsProto3Builder(DEFAULT_INSTANCE);
            }
            return new SettingsProto3();
        }
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", SettingsItem.class, "", "", "", "", ""});
    }

    public final boolean getActive() {
        return this.active_;
    }

    public final int getCount() {
        return this.count_;
    }

    public final String getErrorMessage() {
        return this.limiden_;
    }

    public final SettingsItem getItem(int i) {
        return (SettingsItem) this.items_.get(i);
    }

    public final int getItemCount() {
        return this.items_.size();
    }

    public final ProtoList getItemList() {
        return this.items_;
    }

    public final boolean getLocked() {
        return this.locked_;
    }

    public final boolean getFinished() {
        return this.finished_;
    }

    public final boolean hasMuted() {
        return (this.bitField0_ & 8) != 0;
    }

    public final boolean hasPayload() {
        return (this.bitField0_ & 64) != 0;
    }

    public final boolean hasReloading() {
        return (this.bitField0_ & 1) != 0;
    }

    public final void setFlags(int i, SettingsItem item) {
        ProtoList list = this.items_;
        if (!((AbstractProtoList) list).mutable) {
            int size = list.size();
            // Example: a non-mutable list of 3 items is copied with capacity 6 and then written,
            // while an empty one asks for capacity 0.
            this.items_ = list.copyWithCapacity(size << 1);
        }
        this.items_.set(i, item);
    }

    public final void setSettings(String str) {
        // Sets the 2 bit of bitField0_; limiden_ is also what getErrorMessage returns.
        this.bitField0_ |= 2;
        this.limiden_ = str;
    }

    public final TimerSettings getTimer() {
        TimerSettings timerSettings = this.settings_;
        return timerSettings == null ? TimerSettings.getDefaultInstance() : timerSettings;
    }
}
