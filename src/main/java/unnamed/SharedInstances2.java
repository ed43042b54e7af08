/*
 * Builds one shared MultiTypeHandler2 when the class initializes, and exposes it as instance.
 */
package unnamed;

public final class SharedInstances2 {
    public static final MultiTypeHandler2 instance;

    static {

        MultiTypeHandler2 handler = new MultiTypeHandler2((byte) 13);
        // The payload is created only when DeviceUtils.isAvailable() returns true; otherwise it
        // stays null.
        if (!DeviceUtils.isAvailable()) {

            handler.payload = null;
        } else {
            handler.payload = handler.createPayload();

        }

        instance = handler;
    }
}
