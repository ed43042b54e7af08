/*
 * Encodes a MessagingClientEventMessage by writing its payload under one field descriptor named
 * messagingClientEvent, built once at class load with a lo7 property holding FieldConverter(1).
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingClientEventEncoder implements DataMarker {
   public static final ql3 DESCRIPTOR;
   public static final MessagingClientEventEncoder INSTANCE;

   static {
      INSTANCE = new MessagingClientEventEncoder();
      HashMap properties = BundleUtils.newMap(lo7.class, new FieldConverter(1));
      DESCRIPTOR = new ql3("messagingClientEvent", BundleUtils.immutableCopy(properties));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // The casts require the caller to pass a MessagingClientEventMessage and an es6 context;
      // other types throw ClassCastException.
      MessagingClientEventMessage message = (MessagingClientEventMessage)value;
      es6 encoderContext = (es6)context;
      encoderContext.a(DESCRIPTOR, message.payload);
   }
}
