/*
 * Exposes a PendingIntent flag value chosen by API level.
 */
package unnamed;

import android.os.Build;

public abstract class PendingIntentFlags {
    /**
     * Evaluated once at class load: 33554432 on API 31 and above, 0 below.
     */
    public static final int pendingIntentMutabilityFlag = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
