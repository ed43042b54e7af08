/*
 * Binder interface whose DESCRIPTOR is built at class load by replacing each '$' in a literal with
 * '.'.
 */
package unnamed;

import android.os.IInterface;

public interface NotificationSideChannel extends IInterface {
    String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
