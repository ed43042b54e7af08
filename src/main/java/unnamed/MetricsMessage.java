/*
 * Message type with three number fields and a presence bit field, where dynamicMethod answers the
 * base class's requests by selector.
 */
package unnamed;

public final class MetricsMessage extends ProtoBaseMessage {
    private static final MetricsMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int count_;
    private int limit_;
    private double ratio_;

    static {
        // One default instance is built when the class loads and is registered with the base class
        // under this class.
        MetricsMessage metricsMessage = new MetricsMessage();
        DEFAULT_INSTANCE = metricsMessage;
        ProtoBaseMessage.registerDefaultInstance(MetricsMessage.class, metricsMessage);
    }

    @Override
    public final Object dynamicMethod(int i, ProtoBaseMessage protoBaseMessage) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", "", "", CountKindVerifier.INSTANCE, "", LimitKindVerifier.INSTANCE});
            case 3:
                return new MetricsMessage();
            case 4:
                return new MessageDefaults(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Selector 2 and any value outside 1 to 6 reach throw null, which raises
                // NullPointerException.
                throw null;
        }
    }
}
