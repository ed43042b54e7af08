/*
 * A function reference that decides whether a broadcast receiver component is enabled. An explicit
 * enabled setting counts as enabled, and any other explicit setting counts as disabled. In the
 * default state the manifest value is used, cached per component in a shared map so later calls
 * skip the package manager. The map is locked for each read and each write, but not across the
 * manifest lookup.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReceiverEnabledChecker extends FunctionReferenceImpl implements Function2 {
    /**
     * The single shared instance; its arguments describe the referenced two-argument
     * ReceiverStatus.isReceiverEnabled function.
     */
    public static final ReceiverEnabledChecker INSTANCE = new ReceiverEnabledChecker(2, ReceiverStatus.class, "isReceiverEnabled", "isReceiverEnabled(Landroid/content/pm/PackageManager;Landroid/content/ComponentName;)Z", 1);


    @Override
    public final Object invoke(Object obj, Object obj2) {
        PackageManager packageManager = (PackageManager) obj;
        ComponentName componentName = (ComponentName) obj2;
        packageManager.getClass();
        componentName.getClass();
        String str = ReceiverStatus.TAG;
        int componentEnabledSetting = packageManager.getComponentEnabledSetting(componentName);
        boolean enabled = false;
        lookup: {
            // Example: a setting of 2 leaves enabled false without touching the cache.
            if (componentEnabledSetting != 0) {
                if (componentEnabledSetting == 1) {
                    enabled = true;
                }
            } else {
                // default state: use the cached manifest value, or read it from the manifest
                HashMap cache = ReceiverStatus.cache;
                // Only the cache read is locked, so two threads may both miss and query the
                // manifest, and each then stores its own result.
                synchronized (cache) {
                    Boolean bool = (Boolean) cache.get(componentName);
                    if (bool != null) {
                        enabled = bool;
                        break lookup;
                    }
                }
                try {
                    ComponentInfo componentInfo = packageManager.getReceiverInfo(componentName, 512);
                    if (componentInfo != null) {
                        enabled = componentInfo.enabled;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    IntProducer.get().error(ReceiverStatus.TAG, componentName.getClassName() + " could not be found in manifest", e);
                }
                HashMap cacheToUpdate = ReceiverStatus.cache;
                synchronized (cacheToUpdate) {
                    cacheToUpdate.put(componentName, enabled);
                }
            }
        }
        return enabled;
    }

    public ReceiverEnabledChecker(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
