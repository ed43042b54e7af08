/*
 * Holds two measurement-service flags built once at class load from the default FlagFactory, each
 * by name with true as its second argument.
 */
package unnamed;

public final class MeasurementFlags {
    public static final Flag storeNullSafelist;
    public static final Flag storeSafelist;

    static {
        FlagFactory factory = FlagSources.defaultFactory;
        storeNullSafelist = factory.createFlag("measurement.service.store_null_safelist", true);
        storeSafelist = factory.createFlag("measurement.service.store_safelist", true);
    }
}
