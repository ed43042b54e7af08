/*
 * A single class that serves several callback roles; the kind byte, fixed per shared instance,
 * affects only what supply returns. supply reads a configuration flag that has a built-in default.
 * accept makes a remote call, now reads the wall clock, and createAdapter compares local and
 * remote versions; these three ignore kind. The nine static instances carry kinds 1 to 9.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;

import java.util.List;

public final class MeasurementFlagProvider implements Clock, Observer, Supplier2, ViewFactory {
    public static final MeasurementFlagProvider defaultFlag = new MeasurementFlagProvider((byte) 1);
    public static final MeasurementFlagProvider booleanFlag = new MeasurementFlagProvider((byte) 2);
    public static final MeasurementFlagProvider attributionTriggerFlag = new MeasurementFlagProvider((byte) 3);
    public static final MeasurementFlagProvider sgtmRetryWaitFlag = new MeasurementFlagProvider((byte) 4);
    public static final MeasurementFlagProvider sgtmQueueThresholdFlag = new MeasurementFlagProvider((byte) 5);
    public static final MeasurementFlagProvider uploadQueueTimeFlag = new MeasurementFlagProvider((byte) 6);
    public static final MeasurementFlagProvider attributionCacheTtlFlag = new MeasurementFlagProvider((byte) 7);
    public static final MeasurementFlagProvider attributionRetryDelayFlag = new MeasurementFlagProvider((byte) 8);
    public static final MeasurementFlagProvider fallbackFlag = new MeasurementFlagProvider((byte) 9);
    /**
     * Kinds 2 to 8 each map to one flag in supply. Kind 1, kind 9 and any other value take the
     * default branch.
     */
    public final byte kind;

    public MeasurementFlagProvider(byte b) {
        this.kind = b;
    }

    @Override
    public final Object supply() {
        switch (this.kind) {
            // Each flag branch first reads its holder's SUPPLIER and discards the value. It then
            // builds the flag from a default, a numeric argument and a name, and returns the
            // flag's current value boxed.
            case 2: {
                ExperimentFlagsHolder.SUPPLIER.get();
                boolean booleanValue = (Boolean) ExperimentFlags.FACTORY.createBooleanFlag(11, true, "45770412").get();
                return new Boolean(booleanValue);
            }
            case 3: {
                List flags = FlagRegistry.FLAGS;
                AttributionFlagsHolder.SUPPLIER.get();
                return (Boolean) AttributionFlags.FACTORY.createBooleanFlag(1, true, "measurement.rb.attribution.service.trigger_uris_high_priority").get();
            }
            case 4: {
                List flags = FlagRegistry.FLAGS;
                UploadFlagsHolder.SUPPLIER.get();
                return (Long) UploadFlags.FACTORY.createLongFlag(7200000L, 42, "measurement.sgtm.batch.retry_max_wait").get();
            }
            case 5: {
                List flags = FlagRegistry.FLAGS;
                UploadFlagsHolder.SUPPLIER.get();
                return (Long) UploadFlags.FACTORY.createLongFlag(14400000L, 39, "measurement.sgtm.batch.long_queuing_threshold").get();
            }
            case 6: {
                List flags = FlagRegistry.FLAGS;
                UploadFlagsHolder.SUPPLIER.get();
                return (Long) UploadFlags.FACTORY.createLongFlag(518400000L, 78, "measurement.upload.max_queue_time").get();
            }
            case 7: {
                List flags = FlagRegistry.FLAGS;
                UploadFlagsHolder.SUPPLIER.get();
                return (Long) UploadFlags.FACTORY.createLongFlag(604800000L, 66, "measurement.sdk.attribution.cache.ttl").get();
            }
            case 8: {
                List flags = FlagRegistry.FLAGS;
                UploadFlagsHolder.SUPPLIER.get();
                // The long flag is narrowed to int and returned boxed as an Integer, so the
                // default 16 is returned as 16. A stored value outside the int range would wrap
                // under the cast.
                return (int) ((Long) UploadFlags.FACTORY.createLongFlag(16L, 59, "measurement.rb.attribution.max_retry_delay_seconds").get()).longValue();
            }
            default: {
                List flags = FlagRegistry.FLAGS;
                ServiceFlags serviceFlags = (ServiceFlags) ServiceFlagsHolder.INSTANCE.delegate.value;
                return (Boolean) ServiceFlags.FLAG.get();
            }
        }
    }

    /**
     * Sends one request to the service and completes at once. The payload is written into a parcel
     * obtained from the service and sent through transactOneway with code 1. The completer then
     * gets a null result without waiting for any reply.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        Completer completer = (Completer) obj2;
        RemoteClient remoteClient = (MeasurementClient) obj;
        ApiDescriptor descriptor = MeasurementApi.DESCRIPTOR;
        BinderProxy service = (MeasurementService) remoteClient.getService();
        RequestPayload payload = PayloadFactory.create();
        Parcel parcel = service.obtainData();
        ParcelWriter.writeParcelable(parcel, payload);
        service.transactOneway(parcel, 1);
        completer.setResult(null);
    }

    @Override
    public final long now() {
        return System.currentTimeMillis();
    }

    @Override
    public final VersionSelection createAdapter(Context context, String str, VersionSource versionSource) {
        VersionSelection versionSelection = new VersionSelection();
        versionSelection.localVersion = versionSource.localVersion(context, str);
        int remoteVersion = versionSource.remoteVersion(context, str, true);
        versionSelection.remoteVersion = remoteVersion;
        int localVersion = versionSelection.localVersion;
        // 0 when both versions are 0, -1 when the local version is not older, otherwise 1.
        versionSelection.selection = (localVersion == 0 && remoteVersion == 0) ? 0 : localVersion >= remoteVersion ? -1 : 1;
        return versionSelection;
    }
}
