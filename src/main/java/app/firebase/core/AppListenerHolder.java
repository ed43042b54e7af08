/*
 * Wraps a FirebaseApp so that listener lists can reach it.
 */
package app.firebase.core;

public final class AppListenerHolder {

    public final FirebaseApp app;

    public AppListenerHolder(FirebaseApp app) {
        this.app = app;
    }
}
