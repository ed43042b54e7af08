/*
 * Optional hooks whose defaults return no payload and no bytes and ignore events, so implementers
 * override only what they use.
 */
package unnamed;

public interface PayloadProvider {
    default ColorSpec getPayload() {
        return null;
    }

    default void handleEvent(PayloadEvent event) {
    }

    default byte[] getBytes() {
        return null;
    }
}
