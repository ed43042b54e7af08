/*
 * Reports a user operation's outcome: an error message, retry, created and success flags, and
 * whether the database needs uploading. The CppProxy implementation holds a native handle and
 * rejects zero by logging it and raising a NullPointerException. It forwards each query to a
 * native method and frees the native object at most once, through destroy or finalization.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ErrorLog;

/**
 * An interface for a user operation result
 */
public abstract class IUserOperationResult {
    public abstract String getErrorMessage();

    public abstract boolean shouldRetry();

    public abstract boolean wasCreated();

    public abstract boolean wasSuccessful();

    public abstract boolean needsToUploadDb();

    private static final class CppProxy extends IUserOperationResult
    {
        private final long nativeRef;
        /**
         * Shared by destroy and finalize so that the native object is released only once.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) {
                ErrorLog.log("nativeRef is zero");
                // throw null raises a NullPointerException after the log line, so construction
                // fails.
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
        public String getErrorMessage()
        {
            return native_getErrorMessage(this.nativeRef);
        }
        private native String native_getErrorMessage(long _nativeRef);

        @Override
        public boolean shouldRetry()
        {
            return native_shouldRetry(this.nativeRef);
        }
        private native boolean native_shouldRetry(long _nativeRef);

        @Override
        public boolean wasCreated()
        {
            return native_wasCreated(this.nativeRef);
        }
        private native boolean native_wasCreated(long _nativeRef);

        @Override
        public boolean wasSuccessful()
        {
            return native_wasSuccessful(this.nativeRef);
        }
        private native boolean native_wasSuccessful(long _nativeRef);

        @Override
        public boolean needsToUploadDb()
        {
            // Like the other flags, this one is read from native code on every call rather than
            // stored in the proxy.
            return native_needsToUploadDb(this.nativeRef);
        }
        private native boolean native_needsToUploadDb(long _nativeRef);
    }
}
