/*
 * Ten shared instances, each fixed to one mode byte, fill two roles. i turns a Bundle into an
 * already completed Task, and a returns one configuration value chosen by mode. Each mode passes
 * its own key string and default to y or z. The result is whatever the matching get() yields,
 * boxed where the branch boxes it.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public final class FlagSupplier4 implements bj9, amb {
    /**
     * defaultFlag (mode 0) and fallbackFlag (mode 9) both run the default branch of a, since there
     * is no case 0.
     */
    public static final FlagSupplier4 defaultFlag = new FlagSupplier4((byte) 0);
    public static final FlagSupplier4 cachedFlag = new FlagSupplier4((byte) 1);
    public static final FlagSupplier4 sessionFlag = new FlagSupplier4((byte) 2);
    public static final FlagSupplier4 uploadFlag = new FlagSupplier4((byte) 3);
    public static final FlagSupplier4 intervalFlag = new FlagSupplier4((byte) 4);
    public static final FlagSupplier4 staleDataFlag = new FlagSupplier4((byte) 5);
    public static final FlagSupplier4 testFlag = new FlagSupplier4((byte) 6);
    public static final FlagSupplier4 engagementFlag = new FlagSupplier4((byte) 7);
    public static final FlagSupplier4 boolFlag = new FlagSupplier4((byte) 8);
    public static final FlagSupplier4 fallbackFlag = new FlagSupplier4((byte) 9);
    public final byte mode;

    public FlagSupplier4(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Task i(Object obj) {
        BaseBundle bundle = (Bundle) obj;
        int marker = gb8.h;
        // Messenger bundles are not passed on.
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return Tasks.forResult(null);
        }
        // Also reached for a null bundle, so the Task then completes with null; any other bundle
        // without the key is returned unchanged.
        return Tasks.forResult(bundle);
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 1: {
                // The get() on rfb.b runs before the flag read and its result is dropped; the
                // cases that read cfb.a do the same with bfb.b.
                rfb.b.get();
                // Casting to Boolean and unboxing throws NullPointerException if get() yields
                // null.
                boolean booleanValue = (Boolean) sfb.a.x(4, false, "").get();
                return new Boolean(booleanValue);
            }
            case 2: {
                yfb provider = (yfb) xfb.b.a.a;
                boolean booleanValue = (Boolean) yfb.b.get();
                return new Boolean(booleanValue);
            }
            case 3: {
                List list = kub.a;
                bfb.b.get();
                // The third argument is the string default for the key given second.
                return (String) cfb.a.z(48, "measurement.sgtm.service_upload_apps_list", "de.aboutyou.mobile.app").get();
            }
            case 4: {
                List list = kub.a;
                bfb.b.get();
                // 3600000 is 60 * 60 * 1000; case 5 passes 86400000, which is 24 times that, and
                // case 6 passes -1.
                return (Long) cfb.a.y(3600000L, 45, "").get();
            }
            case 5: {
                List list = kub.a;
                bfb.b.get();
                return (Long) cfb.a.y(86400000L, 58, "measurement.upload.stale_data_deletion_interval").get();
            }
            case 6: {
                List list = kub.a;
                kgb.b.get();
                return (Long) lgb.a.y(-1L, 1, "measurement.test.cached_long_flag").get();
            }
            case 7: {
                List list = kub.a;
                bfb.b.get();
                return (Long) cfb.a.y(3600000L, 13, "measurement.session.engagement_interval").get();
            }
            case 8: {
                List list = kub.a;
                wfb provider = (wfb) vfb.b.a.a;
                return (Boolean) wfb.a.get();
            }
            default: {
                rgb provider = (rgb) qgb.b.a.a;
                boolean booleanValue = (Boolean) rgb.b.get();
                return new Boolean(booleanValue);
            }
        }
    }
}
