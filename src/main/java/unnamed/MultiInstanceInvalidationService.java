/*
 * A Binder interface with one call, broadcastInvalidation, that takes an int and a string array.
 */
package unnamed;

import android.os.IInterface;

public interface MultiInstanceInvalidationService extends IInterface {
    /**
     * Replacing each '$' with '.' yields the dotted interface name used as the descriptor.
     */
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    void broadcastInvalidation(int i, String[] strArr);
}
