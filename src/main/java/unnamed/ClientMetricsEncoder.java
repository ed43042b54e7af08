/*
 * Singleton encoder: loading the class builds a field key named clientMetrics, and encode throws
 * instead of writing anything.
 */
package unnamed;

public final class ClientMetricsEncoder implements DataMarker {

   public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

   static {
      FieldKeys.named("clientMetrics");
   }

   @Override
   public final void encode(Object clientMetrics, Object pbEncoder) {
      throw HashFunctions.newException(clientMetrics);
   }
}
