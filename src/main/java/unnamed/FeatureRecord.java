/*
 * Protobuf-style message type whose single default instance is registered with ProtoBaseMessage
 * when the class loads; j answers the base class's per-method requests.
 */
package unnamed;

public final class FeatureRecord extends ProtoBaseMessage {
    private static final FeatureRecord DEFAULT_INSTANCE;
    private int flags;
    private MixedFieldsHolder state;

    static {
        FeatureRecord instance = new FeatureRecord();
        DEFAULT_INSTANCE = instance;
        ProtoBaseMessage.h(FeatureRecord.class, instance);
    }

    // Dispatches on the message method index.
    @Override
    public final Object j(int i, ProtoBaseMessage message) {
        // i is shifted down by one. Method 0 returns byte 1, 2 returns schema info, 3 a new
        // instance, 4 a builder and 5 the default. Any other value, 1 included, throws
        // NullPointerException. Example: j(5, m) gives method 4, a builder.
        int method = i - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 2) {
            Object[] objArr = {"", ""};
            FeatureRecord defaultInstance = DEFAULT_INSTANCE;
            return new RawSchemaInfo(defaultInstance, "", objArr);
        }
        if (method != 3) {
            if (method == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (method != 5) {
                throw null;
            }
            return DEFAULT_INSTANCE;
        }
        return new FeatureRecord();
    }
}
