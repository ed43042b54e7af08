/*
 * Lite message with an optional metadata field and a one-of payload. Each static case setter
 * stores its value and records its case number in valueCase, so setting one case replaces any
 * earlier payload. dynamicMethod serves the generic message machinery by opcode, handing out the
 * schema, new instances, builders and the shared default instance.
 */
package unnamed;

public final class ActionPayload extends LiteMessage {
    private static final ActionPayload DEFAULT_INSTANCE = new ActionPayload();
    private PayloadMetadata metadata;
    /**
     * Bit 1 marks that metadata has been set.
     */
    private int bitField0;
    /**
     * 0 means no payload is set; the setters use 2, 3, 4, 5, 7 and 8.
     */
    private int valueCase = 0;
    private Object value;
    private SettingsProto extras;
    static {
        LiteMessage.registerDefaultInstance(ActionPayload.class, DEFAULT_INSTANCE);
    }

    public static void setPayloadEight(ActionPayload s2c1, CaseEightValue value) {
        s2c1.value = value;
        s2c1.valueCase = 8;
    }

    public static void setPayloadFour(ActionPayload s2c1, CaseFourValue value) {
        s2c1.value = value;
        s2c1.valueCase = 4;
    }

    public static ActionPayloadBuilder newBuilder() {
        return (ActionPayloadBuilder) ActionPayload.DEFAULT_INSTANCE.createBuilder();
    }

    public static void setPayloadTwo(ActionPayload s2c1, CaseTwoValue value) {
        s2c1.value = value;
        s2c1.valueCase = 2;
    }

    public static void setPayloadThree(ActionPayload s2c1, CaseThreeValue value) {
        s2c1.value = value;
        s2c1.valueCase = 3;
    }

    public static void setPayloadSeven(ActionPayload s2c1, CaseSevenValue value) {
        value.getClass();
        s2c1.value = value;
        s2c1.valueCase = 7;
    }

    public static void setPayloadFive(ActionPayload s2c1, CaseFiveValue value) {
        s2c1.value = value;
        s2c1.valueCase = 5;
    }

    public static void setMetadata(ActionPayload s2c1, PayloadMetadata metadata) {
        metadata.getClass();
        s2c1.metadata = metadata;
        s2c1.bitField0 |= 1;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Switches on the opcode minus one. Opcode 1 gives the byte 1, 3 the schema, 4 a new empty
        // message, 5 a builder on the default instance and 6 the default instance itself. Opcode 2
        // and every other value throw NullPointerException through throw null.
        switch (i - 1) {
            default:

                throw null;
            case 5:

                return ActionPayload.DEFAULT_INSTANCE;
            case 4:

                return new ActionPayloadBuilder(ActionPayload.DEFAULT_INSTANCE);
            case 3:

                return new ActionPayload();
            case 2:

                // The schema's object array lists the payload classes that the case setters store.
                return new RawSchemaInfo(ActionPayload.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", CaseTwoValue.class, CaseThreeValue.class, CaseFourValue.class, CaseFiveValue.class, "", CaseSevenValue.class, CaseEightValue.class});
            case 0:

                return Byte.valueOf((byte)1);
        }
    }

}
