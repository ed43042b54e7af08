/*
 * Adds nothing to BaseWrapperNode; the constructor only forwards the message to it.
 */
package unnamed;

public final class WrapperNode extends BaseWrapperNode {

    public WrapperNode(ProtoBaseMessage protoBaseMessage) {
        super(protoBaseMessage);
    }
}
