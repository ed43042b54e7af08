/*
 * Weak reference to any object, adding nothing to WeakReference itself.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakObjectRef extends WeakReference {
    public WeakObjectRef(Object obj) {
        super(obj);
    }
}
