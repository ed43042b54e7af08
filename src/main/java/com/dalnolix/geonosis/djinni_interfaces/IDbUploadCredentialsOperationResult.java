/*
 * Exposes the outcome of an upload-credentials operation as read-only queries: success flag, URL,
 * a string field map, created flag, error text and retry flag. Each query is answered by native
 * code through the private CppProxy, which forwards its stored handle. Java caches nothing, so
 * every getter crosses into native code on each call. The native object is freed once, on an
 * explicit destroy or on finalization.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ErrorLog;

public abstract class IDbUploadCredentialsOperationResult {

    public abstract boolean wasSuccessful();

    public abstract String getUrl();

    public abstract HashMap<String, String> getUploadFields();

    public abstract boolean wasCreated();

    public abstract String getErrorMessage();

    public abstract boolean shouldRetry();

    private static final class CppProxy extends IDbUploadCredentialsOperationResult
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * The handle must be nonzero; zero makes the error helper throw before the field is set.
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
            // The atomic flag ensures nativeDestroy runs once for this handle however many times
            // destroy or finalize is invoked.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        public void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public boolean wasSuccessful()
        {
            return native_wasSuccessful(this.nativeRef);
        }
        private native boolean native_wasSuccessful(long _nativeRef);

        @Override
        public String getUrl()
        {
            return native_getUrl(this.nativeRef);
        }
        private native String native_getUrl(long _nativeRef);

        @Override
        public HashMap<String, String> getUploadFields()
        {
            // The HashMap is produced on the native side and handed back without a Java-side copy.
            return native_getUploadFields(this.nativeRef);
        }
        private native HashMap<String, String> native_getUploadFields(long _nativeRef);

        @Override
        public boolean wasCreated()
        {
            return native_wasCreated(this.nativeRef);
        }
        private native boolean native_wasCreated(long _nativeRef);

        @Override
        public String getErrorMessage()
        {
            // The error text comes from native code as is; Java adds no default when it is
            // missing.
            return native_getErrorMessage(this.nativeRef);
        }
        private native String native_getErrorMessage(long _nativeRef);

        @Override
        public boolean shouldRetry()
        {
            return native_shouldRetry(this.nativeRef);
        }
        private native boolean native_shouldRetry(long _nativeRef);
    }
}
