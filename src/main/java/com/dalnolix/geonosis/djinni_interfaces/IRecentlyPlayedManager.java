/*
 * Lists recently played items through an abstract manager. Its CppProxy implementation forwards
 * each request, with its stored native handle, to native code, and releases that handle once
 * through destroy or finalization.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ErrorLog;

public abstract class IRecentlyPlayedManager {
    public abstract ArrayList<RecentlyPlayed> getRecentlyPlayed(int limit);

    private static final class CppProxy extends IRecentlyPlayedManager
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) {
                ErrorLog.log("nativeRef is zero");
                throw null;
            }
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        private native void nativeDestroy(long _nativeRef);

        @Override
        public void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }
        @Override
        public ArrayList<RecentlyPlayed> getRecentlyPlayed(int limit)
        {
            // The limit goes to native code unchanged; there is no range check or clamping of zero
            // or negative values on the Java side.
            return native_getRecentlyPlayed(this.nativeRef, limit);
        }
        private native ArrayList<RecentlyPlayed> native_getRecentlyPlayed(long _nativeRef, int limit);
    }
}
