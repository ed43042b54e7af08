/*
 * Reads and writes an integer duration index keyed by a string id, and reports whether preferred
 * durations should be synced, all through native code behind the private CppProxy. The getter and
 * setter take the same key. Any rule on the index's range is left to native code. The proxy frees
 * its native object once, on explicit destroy or finalization.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ErrorLog;

public abstract class IExerciseDurationsManager {

    public abstract int getExerciseDurationIndex(String singleId);

    public abstract void setExerciseDurationIndex(String singleId, int durationIndex);

    public abstract boolean shouldSyncUserPreferredDurations();

    private static final class CppProxy extends IExerciseDurationsManager
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Only a nonzero native handle is accepted; zero makes the error helper throw.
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
            // The compare-and-set on destroyed keeps nativeDestroy from running twice for the same
            // handle.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        public void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public int getExerciseDurationIndex(String singleId)
        {
            // The index comes back as a plain int from native code; Java does not interpret or
            // bound it.
            return native_getExerciseDurationIndex(this.nativeRef, singleId);
        }
        private native int native_getExerciseDurationIndex(long _nativeRef, String singleId);

        @Override
        public void setExerciseDurationIndex(String singleId, int durationIndex)
        {
            // singleId and durationIndex are passed unchanged; nothing on the Java side rejects a
            // negative or out-of-range index.
            native_setExerciseDurationIndex(this.nativeRef, singleId, durationIndex);
        }
        private native void native_setExerciseDurationIndex(long _nativeRef, String singleId, int durationIndex);

        @Override
        public boolean shouldSyncUserPreferredDurations()
        {
            return native_shouldSyncUserPreferredDurations(this.nativeRef);
        }
        private native boolean native_shouldSyncUserPreferredDurations(long _nativeRef);
    }
}
