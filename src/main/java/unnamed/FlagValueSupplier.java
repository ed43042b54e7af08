/*
 * One class that fills several callback roles, with the type byte choosing which flag a() reads.
 * Each case first triggers the matching flag supplier singleton, then reads a typed flag from its
 * store, narrowing long flags to int. accept only casts its two arguments, and apply resolves an
 * ActionPayload. toCharSequence returns CharSequence inputs unchanged and converts anything else
 * with toString.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class FlagValueSupplier implements BiCallback, Supplier2, Transformer, ValueObserver {

    public final byte type;
    public static final FlagValueSupplier TYPE_BOOLEAN_2 = new FlagValueSupplier((byte) 2);
    public static final FlagValueSupplier TYPE_INT_3 = new FlagValueSupplier((byte) 3);
    public static final FlagValueSupplier TYPE_INT_4 = new FlagValueSupplier((byte) 4);
    public static final FlagValueSupplier TYPE_INT_6 = new FlagValueSupplier((byte) 6);
    public static final FlagValueSupplier TYPE_INT_7 = new FlagValueSupplier((byte) 7);
    public static final FlagValueSupplier TYPE_BOOLEAN_8 = new FlagValueSupplier((byte) 8);
    public static final FlagValueSupplier TYPE_BOOLEAN_9 = new FlagValueSupplier((byte) 9);
    public static final FlagValueSupplier TYPE_INT_10 = new FlagValueSupplier((byte) 10);

    public FlagValueSupplier(byte type) {
        this.type = type;
    }

    public static final CharSequence toCharSequence(Object obj) {
        // A null input throws NullPointerException instead of producing a null sequence.
        Objects.requireNonNull(obj);
        if (obj instanceof CharSequence) {
            return (CharSequence) obj;
        }
        return obj.toString();
    }

    @Override
    public final Object a() {
        // Types 9 and 10, and any other value without a case, fall to default and read the
        // measurement safelist flag.
        switch (type) {
            case 2:
                ExperimentFlagsSupplier.INSTANCE.get();
                // The flag result is unboxed and reboxed into a new Boolean before it is returned.
                return new Boolean(((Boolean) ExperimentFlags.store.booleanFlag(13, true, "45770414").get()).booleanValue());
            case 3:
                List list = FlagLists.defaults;
                ConfigFlagsSupplier.INSTANCE.get();
                // The Long flag is narrowed to int by a cast, which keeps only its low 32 bits.
                return (int) ((Long) ConfigFlags.store.longFlag(1000L, 74, "measurement.upload.max_error_events_per_day").get()).longValue();
            case 4:
                List list2 = FlagLists.defaults;
                ConfigFlagsSupplier.INSTANCE.get();
                return (int) ((Long) ConfigFlags.store.longFlag(5L, 51, "measurement.sgtm.upload.batches_retrieval_limit").get()).longValue();
            case 6:
                List list3 = FlagLists.defaults;
                ConfigFlagsSupplier.INSTANCE.get();
                return (int) ((Long) ConfigFlags.store.longFlag(200L, 22, "measurement.audience.filter_result_max_count").get()).longValue();
            case 7:
                List list4 = FlagLists.defaults;
                ConfigFlagsSupplier.INSTANCE.get();
                return (int) ((Long) ConfigFlags.store.longFlag(7L, 25, "measurement.rb.attribution.client.min_ad_services_version").get()).longValue();
            case 8:
                List list5 = FlagLists.defaults;
                ConfigFlagsSupplier.INSTANCE.get();
                return (Boolean) ConfigFlags.store.booleanFlag(2, true, "measurement.config.bundle_for_all_apps_on_backgrounded").get();
            default:
                List list6 = FlagLists.defaults;
                // The measurement flags instance is read from the supplier's delegate, but the
                // returned value comes from the static safelist store.
                MeasurementFlags measurementFlags = (MeasurementFlags) MeasurementFlagsSupplier.INSTANCE.delegate.value;
                return (Boolean) MeasurementFlags.storeSafelist.get();
        }
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // A wrong argument type throws ClassCastException at these casts; nothing else is done
        // with the arguments.
        CompletionSource completionSource = (CompletionSource) obj2;
        ClientHandle clientHandle = (ClientHandle) obj;
        int flags = ClientDefaults.flags;
    }

    @Override
    public final Object apply(Object obj) {
        // Delegates to the payload's resolve; an argument that is not an ActionPayload throws
        // ClassCastException.
        return ((ActionPayload) obj).resolve();
    }
}
