/*
 * Exposes the outcome of a manual progress update: whether to retry, whether it succeeded or
 * created something, the resulting streak and time trained, and an error message. CppProxy answers
 * the abstract methods by wrapping a native handle and forwarding each call to a native method, so
 * every result is read from the native object on demand. The handle is released once, either by an
 * explicit destroy call or when the proxy is finalized.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ErrorLog;

public abstract class UpdateManualProgressOperationResult {
    
    public abstract boolean shouldRetry();

    public abstract boolean wasSuccessful();

    public abstract boolean wasCreated();

    public abstract String getStreak();

    public abstract String getTimeTrained();

    public abstract int getTimeTrainedInSeconds();

    public abstract String getErrorMessage();

    private static final class CppProxy extends UpdateManualProgressOperationResult
    {
        /**
         * Opaque address of the native object; the constructor rejects zero.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) {
                ErrorLog.fail("nativeRef is zero");
                // fail always throws
                throw null;
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet makes the release happen at most once, even if explicit destroy and
            // finalize both run or two threads race.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable
        {
            // Frees the native side, unless it was already destroyed, before the superclass
            // finalizer runs.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public boolean shouldRetry()
        {
            return native_shouldRetry(this.nativeRef);
        }
        private native boolean native_shouldRetry(long _nativeRef);

        @Override
        public boolean wasSuccessful()
        {
            return native_wasSuccessful(this.nativeRef);
        }
        private native boolean native_wasSuccessful(long _nativeRef);

        @Override
        public boolean wasCreated()
        {
            return native_wasCreated(this.nativeRef);
        }
        private native boolean native_wasCreated(long _nativeRef);

        @Override
        public String getStreak()
        {
            return native_getStreak(this.nativeRef);
        }
        private native String native_getStreak(long _nativeRef);

        @Override
        public String getTimeTrained()
        {
            return native_getTimeTrained(this.nativeRef);
        }
        private native String native_getTimeTrained(long _nativeRef);

        @Override
        public int getTimeTrainedInSeconds()
        {
            // A numeric counterpart to getTimeTrained, read by a separate native call on the same
            // object.
            return native_getTimeTrainedInSeconds(this.nativeRef);
        }
        private native int native_getTimeTrainedInSeconds(long _nativeRef);

        @Override
        public String getErrorMessage()
        {
            return native_getErrorMessage(this.nativeRef);
        }
        private native String native_getErrorMessage(long _nativeRef);
    }
}
