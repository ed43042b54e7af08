/*
 * Message class holding four repeated fields. A default instance is built and registered with
 * ProtoBaseMessage at class load, and dispatchMethod answers requests by numeric code.
 */
package unnamed;

public final class MetricsBundleMessage extends ProtoBaseMessage {

   private static final MetricsBundleMessage DEFAULT_INSTANCE;

   private RepeatedField zzb = ArrayRepeatedField.EMPTY;

   private RepeatedField zzd;

   private RepeatedField zze;

   private RepeatedField zzf;

   public MetricsBundleMessage() {
      // zzb's initializer runs before this body, so all four fields start out sharing the one
      // EMPTY list.
      RepeatedField empty = this.zzb;
      this.zzd = empty;
      this.zze = empty;
      this.zzf = empty;
   }

   @Override
   public final Object dispatchMethod(int method, ProtoBaseMessage instance) {
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            throw null;
         case 2:
            // The schema object pairs the default instance with the message classes of the
            // repeated fields, alternating MetricsMessage and MetricEntryMessage.
            return new xgc(
               DEFAULT_INSTANCE,
               "",
               new Object[]{
                  "", MetricsMessage.class, "", MetricEntryMessage.class, "", MetricsMessage.class, "", MetricEntryMessage.class
               }
            );
         case 3:
            return new MetricsBundleMessage();
         case 4:
            return new MessageDefaults(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      MetricsBundleMessage metricsBundleMessage = new MetricsBundleMessage();
      DEFAULT_INSTANCE = metricsBundleMessage;
      ProtoBaseMessage.registerDefault(MetricsBundleMessage.class, metricsBundleMessage);
   }
}
