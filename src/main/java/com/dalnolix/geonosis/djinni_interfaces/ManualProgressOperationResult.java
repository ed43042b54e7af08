/*
 * Describes the result of a single manual progress operation: success, whether to retry, an error
 * message, streak text, time trained as text and as seconds, and whether something was created.
 * All values come from native code through CppProxy, which holds a non-zero handle and releases it
 * once, either explicitly or in its finalizer.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ManualProgressOperationResult {
    public abstract String getStreak();
    public abstract String getTimeTrained();
    public abstract boolean wasSuccessful();
    /**
     * Kept separate from wasSuccessful, so a failed result can also report whether retrying makes
     * sense.
     */
    public abstract boolean shouldRetry();
    public abstract String getErrorMessage();
    /**
     * Numeric form of the trained time, next to the string form from getTimeTrained. Both are read
     * natively on each call.
     */
    public abstract int getTimeTrainedInSeconds();
    public abstract boolean wasCreated();

    /**
     * Every getter forwards to a native method with the stored handle, so each call reads the
     * current native value rather than a cached copy.
     */
    public static final class CppProxy extends ManualProgressOperationResult
    {
        private final long nativeRef;
        /**
         * Guards against releasing the native object twice when both the explicit destroy and
         * finalize run.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Fails construction on a zero handle, so native calls never receive zero from this
            // proxy.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // The atomic getAndSet lets exactly one caller see false and call nativeDestroy; every
            // later call sees true.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Fallback release when the proxy is garbage collected without an explicit destroy.
         */
        public void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public String getStreak()
        {
            return native_getStreak(this.nativeRef);
        }
        private native String native_getStreak(long nativeRef);

        @Override
        public String getTimeTrained()
        {
            return native_getTimeTrained(this.nativeRef);
        }
        private native String native_getTimeTrained(long nativeRef);

        @Override
        public boolean wasSuccessful()
        {
            return native_wasSuccessful(this.nativeRef);
        }
        private native boolean native_wasSuccessful(long nativeRef);

        @Override
        public boolean shouldRetry()
        {
            return native_shouldRetry(this.nativeRef);
        }
        private native boolean native_shouldRetry(long nativeRef);

        @Override
        public String getErrorMessage()
        {
            return native_getErrorMessage(this.nativeRef);
        }
        private native String native_getErrorMessage(long nativeRef);

        @Override
        public int getTimeTrainedInSeconds()
        {
            return native_getTimeTrainedInSeconds(this.nativeRef);
        }
        private native int native_getTimeTrainedInSeconds(long nativeRef);

        @Override
        public boolean wasCreated()
        {
            return native_wasCreated(this.nativeRef);
        }
        private native boolean native_wasCreated(long nativeRef);
    }
}
