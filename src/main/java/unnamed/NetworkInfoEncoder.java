/*
 * Writes a network connection's type and mobile subtype into an EncoderContext under the field
 * keys networkType and mobileSubtype.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements DataMarker {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldKey networkTypeKey = FieldKey.of("networkType");
    public static final FieldKey mobileSubtypeKey = FieldKey.of("mobileSubtype");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        NetworkConnectionInfo info = (NetworkConnectionInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        // The value is cast to NetworkInfoImpl, so any other NetworkConnectionInfo implementation
        // fails with ClassCastException.
        context.add(networkTypeKey, ((NetworkInfoImpl) info).networkType);
        context.add(mobileSubtypeKey, ((NetworkInfoImpl) info).mobileSubtype);
    }
}
