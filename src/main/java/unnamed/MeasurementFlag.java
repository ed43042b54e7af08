/*
 * A single class stands for nine flag suppliers: the kind byte given to each constant selects a
 * branch in get. Each branch first calls a provider's supplier, then reads a boolean, long or
 * string flag by name from a shared store, together with a default. The default branch serves kind
 * 9 and any other kind.
 */
package unnamed;

import java.util.List;

public final class MeasurementFlag
  implements Supplier2
{
  public static final MeasurementFlag FLAG_45770616 = new MeasurementFlag((byte)1);
  public static final MeasurementFlag FLAG_45770417 = new MeasurementFlag((byte)2);
  public static final MeasurementFlag MAX_STORED_EVENTS_PER_APP = new MeasurementFlag((byte)3);
  public static final MeasurementFlag CONFIG_CACHE_TIME = new MeasurementFlag((byte)4);
  public static final MeasurementFlag DEBUG_UPLOAD_INTERVAL = new MeasurementFlag((byte)5);
  public static final MeasurementFlag TEST_STRING_FLAG = new MeasurementFlag((byte)6);
  public static final MeasurementFlag ATTRIBUTION_URI_SCHEME = new MeasurementFlag((byte)7);
  public static final MeasurementFlag FLAG_45769094 = new MeasurementFlag((byte)8);
  public static final MeasurementFlag AD_ID_CACHE_TIME = new MeasurementFlag((byte)9);
  /**
   * Kind 1 to 9 matches the constants above; any other value falls to the default branch.
   */
  public final byte kind;
  
  public MeasurementFlag(byte kind)
  {
    this.kind = kind;
  }
  
  @Override
  public final Object get()
  {
    switch (kind)
    {
    case 1: 
      {
        SharedStoreProvider.supplier.get();
        boolean booleanValue = (Boolean)SharedFlagStore.store.booleanFlag(9, true, "45770616").get();
        // The flag value is returned boxed as a Boolean.
        return new Boolean(booleanValue);
      }
    case 2: 
      {
        SharedStoreProvider.supplier.get();
        boolean booleanValue = (Boolean)SharedFlagStore.store.booleanFlag(14, true, "45770417").get();
        return new Boolean(booleanValue);
      }
    case 3: 
      {
        List flags = FlagRegistry.flags;
        MeasurementProvider.supplier.get();
        // The stored long is narrowed to int, so a value outside int range wraps.
        return (int)((Long)MeasurementFlagStore.store.longFlag(100000L, 20, "measurement.store.max_stored_events_per_app").get()).longValue();
      }
    case 4: 
      {
        List flags = FlagRegistry.flags;
        MeasurementProvider.supplier.get();
        // The default is the first argument to longFlag but the last argument to stringFlag.
        return (Long)MeasurementFlagStore.store.longFlag(86400000L, 5, "measurement.config.cache_time").get();
      }
    case 5: 
      {
        List flags = FlagRegistry.flags;
        MeasurementProvider.supplier.get();
        return (Long)MeasurementFlagStore.store.longFlag(1000L, 9, "measurement.upload.debug_upload_interval").get();
      }
    case 6: 
      {
        List flags = FlagRegistry.flags;
        TestProvider.supplier.get();
        return (String)TestFlagStore.store.stringFlag(5, "measurement.test.string_flag", "---").get();
      }
    case 7: 
      {
        List flags = FlagRegistry.flags;
        MeasurementProvider.supplier.get();
        return (String)MeasurementFlagStore.store.stringFlag(65, "measurement.rb.attribution.uri_scheme", "https").get();
      }
    case 8: 
      {
        List flags = FlagRegistry.flags;
        MeasurementProvider.supplier.get();
        return (Long)MeasurementFlagStore.store.longFlag(3600000L, 11, "45769094").get();
      }
    default: 
      {
        List flags = FlagRegistry.flags;
        MeasurementProvider.supplier.get();
        return (Long)MeasurementFlagStore.store.longFlag(10000L, 0, "measurement.ad_id_cache_time").get();
      }
    }
  }
}
