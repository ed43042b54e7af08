/*
 * Declares an achievement API with a list query and a mark-as-seen call, implemented in native
 * code reached through the private CppProxy. Each proxy method passes the stored native handle and
 * its arguments to a matching native method and returns the result unchanged. The native object is
 * released at most once, by an explicit _djinni_private_destroy call or by the finalizer.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ErrorLog;

public abstract class IAchievementManager {

    public abstract ArrayList<Achievement> getAchievements();

    public abstract void markAchievementAsSeen(String achievementId);

    private static final class CppProxy extends IAchievementManager
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Rejects a zero handle, so every constructed proxy holds a nonzero nativeRef.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) {
                // the helper throws; the throw below is never reached
                ErrorLog.throwError("nativeRef is zero");
                throw null;
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet checks and marks in one atomic step, so repeated or concurrent calls,
            // including the one from finalize, release the native object only once.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        /**
         * Releases the native object when the proxy is garbage-collected, unless it was already
         * destroyed explicitly.
         */
        public void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public ArrayList<Achievement> getAchievements()
        {
            return native_getAchievements(this.nativeRef);
        }
        private native ArrayList<Achievement> native_getAchievements(long _nativeRef);

        @Override
        public void markAchievementAsSeen(String achievementId)
        {
            native_markAchievementAsSeen(this.nativeRef, achievementId);
        }
        private native void native_markAchievementAsSeen(long _nativeRef, String achievementId);
    }
}
