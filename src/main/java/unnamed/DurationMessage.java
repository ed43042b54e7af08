/*
 * A protocol-buffer style message with a presence bit field, one int and four doubles. The class
 * registers a shared default instance when it loads, and dynamicMethod answers generated-code
 * requests by a numeric selector.
 */
package unnamed;

public final class DurationMessage extends ProtoBaseMessage {
    private static final DurationMessage DEFAULT_INSTANCE = new DurationMessage();
    private int bitField;
    private int intValue;
    private double firstValue;
    private double secondValue;
    private double thirdValue;
    private double fourthValue;

    static {
        // Registration runs in the static initializer, so the default instance exists before any
        // lookup.
        registerDefaultInstance(DurationMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, ProtoBaseMessage obj) {
        Object[] fields = new Object[]{"", "", "", "", "", ""};
        Object schema;

        // The selector is shifted down by one, so i=1 returns the byte 1, i=3 a schema, i=4 a new
        // message, i=5 a defaults object and i=6 the default instance. Any other i, including 2,
        // throws a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;

            case 2:
                schema = new MessageSchema(DEFAULT_INSTANCE, "", fields);
                return schema;

            case 3:
                return new DurationMessage();

            case 4:
                return new MessageDefaults(DurationMessage.DEFAULT_INSTANCE);

            case 5:
                return DurationMessage.DEFAULT_INSTANCE;

            default:
                throw null;
        }
    }
}
