/*
 * Defines a protobuf-lite message with a name string and a repeated item list. One shared default
 * instance is created and registered with the runtime when the class loads. The runtime calls
 * dynamicMethod with an operation code to obtain schema info, a new instance, a builder, the
 * default or a parser.
 */
package unnamed;

import java.util.List;

public final class ProtoMessage extends LiteMessage {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String name = "";
    private ProtoList items = ProtoArrayList.EMPTY;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        LiteMessage.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Codes are shifted down by one, so method 3 yields schema info and method 7 the parser.
        // Unknown codes return null.
        switch (method - 1) {
            case 2:
                Object[] fieldInfo = {"", "", "", ItemMessage.class};
                ProtoMessage protoMessage = DEFAULT_INSTANCE;
                return new MessageInfo(protoMessage, "", fieldInfo);
            case 3:
                return new ProtoMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return LiteMessage.parserFor(ProtoMessage.class);
            default:
                return null;
        }
    }

    public final String getName() {
        return this.name;
    }

    public final List getItemsList() {
        return this.items;
    }
}
