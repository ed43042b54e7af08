/*
 * Describes the result of an operation over several manual progress records: success, retry
 * advice, error text, paging counts (total records, current page, records per page), a created
 * flag and a last-updated value. CppProxy supplies every value by calling native code with its
 * stored handle. It releases that handle once, either through _djinni_private_destroy or through
 * the finalizer.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ManualProgressesOperationResult {
    public abstract boolean wasSuccessful();
    public abstract boolean shouldRetry();
    public abstract String getErrorMessage();
    /**
     * The three paging values are separate ints read independently from native code. The Java side
     * does not relate them to each other.
     */
    public abstract int getTotalRecords();
    public abstract int getCurrentPage();
    public abstract int getRecordsPerPage();
    public abstract boolean wasCreated();
    /**
     * Returned as a long straight from native code. No unit conversion happens here.
     */
    public abstract long getLastUpdatedAt();

    /**
     * Proxy whose overrides each pass the stored handle to the matching native getter and return
     * its value unchanged.
     */
    public static final class CppProxy extends ManualProgressesOperationResult
    {
        private final long nativeRef;
        /**
         * Set once to true on the first release, so nativeDestroy is never called twice.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected before it is stored.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // Only the caller that flips the flag from false to true calls nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Releases the native object during garbage collection if no explicit destroy came first,
         * then defers to the superclass finalizer.
         */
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
        public int getTotalRecords()
        {
            return native_getTotalRecords(this.nativeRef);
        }
        private native int native_getTotalRecords(long nativeRef);

        @Override
        public int getCurrentPage()
        {
            return native_getCurrentPage(this.nativeRef);
        }
        private native int native_getCurrentPage(long nativeRef);

        @Override
        public int getRecordsPerPage()
        {
            return native_getRecordsPerPage(this.nativeRef);
        }
        private native int native_getRecordsPerPage(long nativeRef);

        @Override
        public boolean wasCreated()
        {
            return native_wasCreated(this.nativeRef);
        }
        private native boolean native_wasCreated(long nativeRef);

        @Override
        public long getLastUpdatedAt()
        {
            return native_getLastUpdatedAt(this.nativeRef);
        }
        private native long native_getLastUpdatedAt(long nativeRef);
    }
}
