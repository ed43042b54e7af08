/*
 * Message type with five int fields and a presence bit field: setters record a value and mark its
 * bit, and newBuilder makes builders from the shared default instance.
 */
package unnamed;

public final class SessionInfoMessage extends ProtoBaseMessage {
    private static final SessionInfoMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int depth_;
    private int height_;
    private int rank_;
    private int status_;
    private int width_;

    static {
        SessionInfoMessage sessionInfoMessage = new SessionInfoMessage();
        DEFAULT_INSTANCE = sessionInfoMessage;
        ProtoBaseMessage.registerDefaultInstance(SessionInfoMessage.class, sessionInfoMessage);
    }

    public static SessionInfoBuilder newBuilder() {
        return (SessionInfoBuilder) DEFAULT_INSTANCE.createBuilderInstance();
    }

    @Override
    public final Object dynamicMethod(int i, ProtoBaseMessage protoBaseMessage) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoEnumType.ENUM_VERIFIER, "", "", "", ""});
            case 3:
                return new SessionInfoMessage();
            case 4:
                return new SessionInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Selector 2 and any value outside 1 to 6 reach throw null, which raises
                // NullPointerException.
                throw null;
        }
    }

    public final void setWidth(int i) {
        // Each setter ORs in its own bit: status 1, width 2, height 4, depth 8 and rank 16; for
        // example, setWidth then setRank leaves bitField0_ at 18.
        this.bitField0_ |= 2;
        this.width_ = i;
    }

    public final void setHeight(int i) {
        this.bitField0_ |= 4;
        this.height_ = i;
    }

    public final void setDepth(int i) {
        this.bitField0_ |= 8;
        this.depth_ = i;
    }

    public final void setRank(int i) {
        this.bitField0_ |= 16;
        this.rank_ = i;
    }

    public final void setStatus(int status) {
        // The stored status is one less than the argument, so setStatus(3) stores 2.
        this.status_ = status - 1;
        this.bitField0_ |= 1;
    }
}
