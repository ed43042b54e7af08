/*
 * A BaseTask subtype that only forwards its constructor arguments and shares one static zzxt
 * instance across all instances.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzxt;

import java.util.UUID;

public final class PersistedEventRecord extends BaseTask {
    public static final zzxt SHARED_LOGGER = new zzxt();

    public PersistedEventRecord(String str, UUID uuid, String str2, TaskConfig taskConfig) {
        super(str, uuid, str2, taskConfig);
    }
}
