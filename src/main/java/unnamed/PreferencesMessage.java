/*
 * A message type served entirely through dispatch, which returns, by method id, a constant, the
 * message layout info, a new instance, a defaults wrapper or the shared default instance. The
 * static block creates and registers the default instance when the class loads, before dispatch
 * can hand it out.
 */
package unnamed;

public final class PreferencesMessage extends ProtoBaseMessage {
    // Fields are read and written by the protobuf runtime, not by this class
    private int bitField;

    private boolean active_;
    private int fifthValue;
    private int firstValue;
    private int fourthValue;

    private boolean enabled;

    private static final PreferencesMessage DEFAULT_INSTANCE;
    private int secondValue;
    private int thirdValue;

    @Override
    public final Object dispatch(int methodId, ProtoBaseMessage extension) {
        // The switch is shifted by one. methodId 1 returns byte 1, 3 the layout info, 4 a new
        // empty message, 5 a MessageDefaults over the default instance and 6 the default instance.
        // Id 2 and any other id reach default and throw a NullPointerException.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // These entries are passed to ProtoMessageInfo by position, together with the
                // default instance, so their order matters.
                Object[] values = {
                        "",
                        "",
                        TaggedDispatcher5.TAG_13,
                        "",
                        Ignored.VERIFIER,
                        "",
                        Dispatcher.VERIFIER,
                        "",
                        "",
                        "",
                        ""
                };
                PreferencesMessage defaultInstance = DEFAULT_INSTANCE;
                return new ProtoMessageInfo(defaultInstance, "", values);
            case 3:
                return new PreferencesMessage();
            case 4:
                return new MessageDefaults(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    static {
        PreferencesMessage message = new PreferencesMessage();
        DEFAULT_INSTANCE = message;
        ProtoBaseMessage.registerDefaultInstance(PreferencesMessage.class, message);
    }
}
