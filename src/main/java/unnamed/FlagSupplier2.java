/*
 * Shares one class across three interfaces: a() returns one configuration flag chosen by kind, c()
 * chooses between a local and a remote module version, and m() hands component creation to the
 * Firebase analytics connector registrar. Each static instance fixes a kind from 1 to 9, so
 * callers pick a flag by picking the constant. Kinds 3 to 8 read the cfb.a registry with a default
 * value, kind 2 reads sfb.a, and all other kinds share the default branch.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.util.List;

public final class FlagSupplier2 implements hh1, amb, jy2 {
    public static final FlagSupplier2 DEFAULT_INT_FLAG = new FlagSupplier2((byte) 1);
    public static final FlagSupplier2 EXPERIMENT_FLAG = new FlagSupplier2((byte) 2);
    public static final FlagSupplier2 CAMPAIGN_PARAMS_TRIGGERING_INFO_UPDATE = new FlagSupplier2((byte) 3);
    public static final FlagSupplier2 SGTM_BATCH_RETRY_MAX_COUNT = new FlagSupplier2((byte) 4);
    public static final FlagSupplier2 CONFIG_URL_SCHEME = new FlagSupplier2((byte) 5);
    public static final FlagSupplier2 GOOGLE_SIGNAL_MAX_QUEUE_TIME = new FlagSupplier2((byte) 6);
    public static final FlagSupplier2 APP_INSTANCE_ID_TTL = new FlagSupplier2((byte) 7);
    public static final FlagSupplier2 MIN_TIME_AFTER_BOOT_SECONDS = new FlagSupplier2((byte) 8);
    public static final FlagSupplier2 SECONDARY_INT_FLAG = new FlagSupplier2((byte) 9);
    // Selects which flag a() reads.
    public final byte kind;

    public FlagSupplier2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // Kinds 1, 9 and any unlisted value reach the default branch, so DEFAULT_INT_FLAG and
        // SECONDARY_INT_FLAG return the same flag.
        switch (this.kind) {
            case 2: {
                rfb.b.get();
                // Boolean flag whose default is true; the result is rewrapped in a new Boolean.
                boolean booleanValue = (Boolean) sfb.a.x(16, true, "45770413").get();
                return new Boolean(booleanValue);
            }
            case 3: {
                List sMeasurementFlags = kub.a;
                // Each registry branch calls get on a b holder before reading its flag and
                // discards the result.
                bfb.b.get();
                return (String) cfb.a.z(4, "measurement.gbraid_campaign.campaign_params_triggering_info_update",
                        "gclid,gbraid,gad_campaignid").get();
            }
            case 4: {
                List sMeasurementFlags = kub.a;
                bfb.b.get();
                // The Long flag, default -1, is narrowed to int by truncation, so a value outside
                // int range would wrap.
                return (int) ((Long) cfb.a.y(-1L, 41, "measurement.sgtm.batch.retry_max_count").get()).longValue();
            }
            case 5: {
                List sMeasurementFlags = kub.a;
                bfb.b.get();
                return (String) cfb.a.z(8, "measurement.config.url_scheme", "https").get();
            }
            case 6: {
                List sMeasurementFlags = kub.a;
                bfb.b.get();
                // Returned as a Long without narrowing, unlike kinds 4 and 8.
                return (Long) cfb.a.y(605000L, 15, "measurement.upload.google_signal_max_queue_time").get();
            }
            case 7: {
                List sMeasurementFlags = kub.a;
                bfb.b.get();
                return (Long) cfb.a.y(7200000L, 67, "measurement.redaction.app_instance_id.ttl").get();
            }
            case 8: {
                List sMeasurementFlags = kub.a;
                bfb.b.get();
                return (int) ((Long) cfb.a.y(90L, 60,
                        "measurement.rb.attribution.client.min_time_after_boot_seconds").get()).longValue();
            }
            default: {
                List sMeasurementFlags = kub.a;
                efb flagHolder = (efb) dfb.b.a.a;
                // Reads the static efb.a and narrows it to int, as kinds 4 and 8 do.
                return (int) ((Long) efb.a.get()).longValue();
            }
        }
    }

    @Override
    public final ve0 c(Context context, String moduleId, iy2 versions) {
        // Field a holds the local version, b the remote one, and c the choice: 0 when both are 0,
        // -1 when local is at least remote, otherwise 1. The remote lookup is passed true only
        // when no local version exists. For example, local 3 and remote 5 give 1, local 5 and
        // remote 5 give -1, and local 0 and remote 2 give 1, because effectiveLocal stays 0.
        ve0 result = new ve0();
        int localVersion = result.a = versions.c(context, moduleId);
        int selection = 1;
        int effectiveLocal = 0;
        int remoteVersion;
        if (localVersion != 0) {
            remoteVersion = versions.b(context, moduleId, false);
            result.b = remoteVersion;
        } else {
            remoteVersion = versions.b(context, moduleId, true);
            result.b = remoteVersion;
        }
        int local = result.a;
        if (local == 0) {
            if (remoteVersion == 0) {
                selection = 0;
                result.c = selection;
                return result;
            }
        } else {
            effectiveLocal = local;
        }
        // Prefer the local module unless the remote one is newer.
        if (effectiveLocal >= remoteVersion) {
            selection = -1;
        }
        result.c = selection;
        return result;
    }

    @Override
    public final Object m(ho4 container) {
        // Returns whatever the registrar builds from the component container.
        return AnalyticsConnectorRegistrar.zza(container);
    }
}
