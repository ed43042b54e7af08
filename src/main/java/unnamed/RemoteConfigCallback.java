/*
 * Task listener that forwards a failure's exception to RemoteConfigManager.a and a success result
 * to RemoteConfigManager.b for the held manager.
 */
package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigCallback implements fw6, wv6 {
    public final RemoteConfigManager remoteConfigManager;

    public RemoteConfigCallback(RemoteConfigManager remoteConfigManager) {
        this.remoteConfigManager = remoteConfigManager;
    }

    @Override
    public final void onFailure(Exception exc) {
        RemoteConfigManager.a(this.remoteConfigManager, exc);
    }

    @Override
    public final void onSuccess(Object obj) {
        RemoteConfigManager.b(this.remoteConfigManager, (Boolean) obj);
    }
}
