/*
 * Message type whose single shared default instance is built and registered through ofc.h when the
 * class loads; j answers numbered requests from that instance.
 */
package unnamed;

public final class UserPreferencesMessage extends ofc {
    private static final UserPreferencesMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private uac settings_;
    private int tier_;
    private qdc audioConfig_;
    private pdc videoConfig_;
    private int bitField1_;
    private odc extras_;
    private String label_ = "";
    private String identifier_ = "";

    static {
        UserPreferencesMessage userPreferencesMessage = new UserPreferencesMessage();
        DEFAULT_INSTANCE = userPreferencesMessage;
        ofc.h(UserPreferencesMessage.class, userPreferencesMessage);
    }

    // Answers the generated-message method requests by their index.
    @Override
    public final Object j(int i, ofc message) {
        // j(1) returns byte 1, j(3) an xgc over the default and objArr, j(4) a new message, j(5) a
        // u8b over the default and j(6) the default itself; any other number, such as 2, throws
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", gz2.p, "", "", "", "", "", q38.r, ""};
                UserPreferencesMessage userPreferencesMessage = DEFAULT_INSTANCE;
                return new xgc(userPreferencesMessage, "", objArr);
            case 3:
                return new UserPreferencesMessage();
            case 4:
                return new u8b(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
