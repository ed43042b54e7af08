/*
 * Reports the package name, pid and uid of the media controller currently returned by this.a,
 * wrapped in a y46.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSessionManager;
import android.text.TextUtils;

public class MediaControllerInfoProvider extends h36 {
    /**
     * Empty override that ignores its argument.
     */
    @Override
    public final void d(y46 userInfo) {
    }

    public MediaControllerInfoProvider(Context context) {
        super(context);
    }

    @Override
    public final y46 b() {
        MediaSessionManager.RemoteUserInfo currentControllerInfo = this.a.getCurrentControllerInfo();
        y46 userInfo = new y46();
        String packageName = currentControllerInfo.getPackageName();
        // A null or empty package name returns null after the matching Preconditions call, so
        // callers of b() must handle a null result.
        if (packageName == null) {
            Preconditions.nullPointer("package shouldn't be null");
            return null;
        }
        if (!TextUtils.isEmpty(packageName)) {
            userInfo.a = new c56(currentControllerInfo.getPackageName(), currentControllerInfo.getPid(), currentControllerInfo.getUid());
            return userInfo;
        }
        Preconditions.illegalArgument("packageName should be nonempty");
        return null;
    }
}
