/*
 * Marker interface that adds no members to the Binder IInterface contract.
 */
package unnamed;

import android.os.IInterface;

public interface BinderServiceInterface extends IInterface {
}
