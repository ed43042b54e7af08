/*
 * One class serves as many small suppliers, told apart by a type byte. getValue reads one
 * measurement flag per type 2 to 9 through that flag's definitions factory with a built-in
 * default, and every other type falls back to a service registry's config value. toString renders
 * a creation-extras key label only for type 0. The static constants cover types 2 to 9 and 11; the
 * receiver constructor yields type 10, and the byte constructor any type.
 */
package unnamed;

import android.app.Application;

import com.google.android.gms.measurement.AppMeasurementReceiver;

import java.util.List;
import kotlin.jvm.internal.Reflection;

public final class FlagSupplier implements ExtrasKey, Supplier2, ValueProvider3 {
    public static final FlagSupplier FEATURE_FLAG = new FlagSupplier((byte) 2);
    public static final FlagSupplier ATTRIBUTION_FLAG = new FlagSupplier((byte) 3);
    public static final FlagSupplier SGTM_RETRY_WAIT = new FlagSupplier((byte) 4);
    public static final FlagSupplier FLAG_45849586 = new FlagSupplier((byte) 5);
    public static final FlagSupplier RETRY_TIME = new FlagSupplier((byte) 6);
    public static final FlagSupplier MAX_PARAMETER_VALUE_LENGTH = new FlagSupplier((byte) 7);
    public static final FlagSupplier MAX_BUNDLE_SIZE = new FlagSupplier((byte) 8);
    public static final FlagSupplier STRING_VALUE = new FlagSupplier((byte) 9);
    public static final FlagSupplier DEFAULT_VALUE = new FlagSupplier((byte) 11);
    public final byte type;

    /**
     * The receiver argument is not stored; it only selects type 10, which getValue serves from the
     * registry branch.
     */
    public FlagSupplier(AppMeasurementReceiver appMeasurementReceiver) {
        this.type = (byte) 10;
    }

    @Override // unnamed.ValueProvider3
    public final Object getValue() {
        switch (this.type) {
            case 2: {
                // The source supplier is fetched and its result discarded before the flag is read
                // from its definitions factory.
                FeatureFlagSource.SUPPLIER.get();
                // Boolean flag "45834224" with default false, unboxed and wrapped again in a new
                // Boolean.
                boolean booleanValue = (Boolean) FeatureFlagDefinitions.FACTORY.createBooleanFlag(0, false, "45834224").get();
                return new Boolean(booleanValue);
            }
            case 3: {
                List list = FlagRegistry.ENTRIES;
                AttributionFlagSource.SUPPLIER.get();
                return (Boolean) AttributionFlagDefinitions.FACTORY.createBooleanFlag(2, true, "measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once").get();
            }
            case 4: {
                List list = FlagRegistry.ENTRIES;
                UploadFlagSource.SUPPLIER.get();
                return (Long) UploadFlagDefinitions.FACTORY.createLongFlag(7200000L, 57, "measurement.sgtm.upload.retry_max_wait").get();
            }
            case 5: {
                List list = FlagRegistry.ENTRIES;
                ServiceFlagDefinitions definitions = (ServiceFlagDefinitions) ServiceFlagSource.SUPPLIER.delegate.value;
                return (Boolean) ServiceFlagDefinitions.FACTORY.createBooleanFlag(5, true, "45849586").get();
            }
            case 6: {
                List list = FlagRegistry.ENTRIES;
                UploadFlagSource.SUPPLIER.get();
                return (Long) UploadFlagDefinitions.FACTORY.createLongFlag(1800000L, 82, "measurement.upload.retry_time").get();
            }
            case 7: {
                List list = FlagRegistry.ENTRIES;
                UploadFlagSource.SUPPLIER.get();
                // The long flag, default 500, is narrowed to int, so a value beyond int range
                // wraps: 4294967796 becomes 500.
                return Integer.valueOf((int) ((Long) UploadFlagDefinitions.FACTORY.createLongFlag(500L, 19, "measurement.upload.max_event_parameter_value_length").get()).longValue());
            }
            case 8: {
                List list = FlagRegistry.ENTRIES;
                UploadFlagSource.SUPPLIER.get();
                // Same narrowing to int for the bundle size, default 65536.
                return Integer.valueOf((int) ((Long) UploadFlagDefinitions.FACTORY.createLongFlag(65536L, 71, "measurement.upload.max_bundle_size").get()).longValue());
            }
            case 9: {
                List list = FlagRegistry.ENTRIES;
                // The returned string comes from the static StringFlagDefinitions.FLAG, not from
                // the definitions object read here.
                StringFlagDefinitions definitions = (StringFlagDefinitions) StringFlagSource.SUPPLIER.delegate.value;
                return (String) StringFlagDefinitions.FLAG.get();
            }
            // Every type outside 2 to 9 lands here, including 10 from the receiver constructor and
            // DEFAULT_VALUE's 11, and returns the registry's config value.
            default: {
                ServiceKey mainKey = ServiceKeys.MAIN_KEY;
                ServiceKey registryKey = ServiceRegistry.REGISTRY_KEY;
                Guards.ensureInitialized();
                ServiceRegistry registry = ServiceRegistry.INSTANCE;
                Guards.checkNotNull(registry);
                Guards.ensureInitialized();
                return registry.config.value;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 0:
                // Type 0 builds a label from the hash code in base 16: a hash of 255 gives
                // CreationExtras.Key@ff<android.app.Application>.
                int hash = hashCode();
                Radix.checkRadix(16);
                String string = Integer.toString(hash, 16);
                return "CreationExtras.Key@" + string + "<" + Reflection.getOrCreateKotlinClass(Application.class).getQualifiedName() + ">";
            default:
                return super.toString();
        }
    }

    /**
     * Stores the byte as given with no range check, so an unknown type falls to the default branch
     * of both switches.
     */
    public FlagSupplier(byte b) {
        this.type = b;
    }
}
