package com.dalnolix.geonosis.djinni_interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reports one page of session progress records. The counts come straight from native code through
 * CppProxy, and nothing here checks them against each other.
 */
public abstract class SessionProgressesOperationResult {
    /**
     * Whether the operation was successful
     *
     * @return whether the operation was successful
     */
    public abstract boolean wasSuccessful();

    /**
     * Whether the operation should be retried
     *
     * @return whether the operation should be retried
     */
    public abstract boolean shouldRetry();

    /**
     * Whether the operation created user progress
     *
     * @return whether the operation created user progress
     */
    public abstract boolean wasCreated();

    /**
     * Error message
     *
     * @return error message
     */
    public abstract String getErrorMessage();

    /**
     * The last time the data set was updated
     *
     * @return the last time the data set was updated
     */
    public abstract long getLastUpdatedAt();

    /**
     * How many records are per page
     *
     * @return how many records are per page
     */
    public abstract int getRecordsPerPage();

    /**
     * The total number of records
     *
     * @return the total number of records
     */
    public abstract int getTotalRecords();

    /**
     * The current page
     *
     * @return the current page
     */
    public abstract int getCurrentPage();

    /**
     * Java handle to a native result object; nativeRef is passed to every native call.
     */
    public static final class CppProxy extends SessionProgressesOperationResult {

        /**
         * Ensures nativeDestroy runs once even when an explicit release and the finalizer both
         * happen.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private final long nativeRef;

        private CppProxy(long nativeRef) {
            // A zero handle is refused, so no native call ever receives 0.
            if (nativeRef == 0)
                throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * Fallback release when the proxy is collected; the base finalize still runs afterwards.
         */
        @Override
        public void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * Frees the native side early. Because of getAndSet, only the first call releases, and
         * later calls do nothing.
         */
        public void _djinni_private_destroy() {
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef);
        }

        private native void nativeDestroy(long nativeRef);

        @Override
        public boolean wasSuccessful() {
            return native_wasSuccessful(nativeRef);
        }

        private native boolean native_wasSuccessful(long __nativeRef);

        @Override
        public boolean shouldRetry() {
            return native_shouldRetry(nativeRef);
        }

        private native boolean native_shouldRetry(long __nativeRef);

        @Override
        public boolean wasCreated() {
            return native_wasCreated(nativeRef);
        }

        private native boolean native_wasCreated(long __nativeRef);

        @Override
        public String getErrorMessage() {
            return native_getErrorMessage(nativeRef);
        }

        private native String native_getErrorMessage(long __nativeRef);

        @Override
        public long getLastUpdatedAt() {
            return native_getLastUpdatedAt(nativeRef);
        }

        private native long native_getLastUpdatedAt(long __nativeRef);

        @Override
        public int getRecordsPerPage() {
            return native_getRecordsPerPage(nativeRef);
        }

        private native int native_getRecordsPerPage(long __nativeRef);

        @Override
        public int getTotalRecords() {
            return native_getTotalRecords(nativeRef);
        }

        private native int native_getTotalRecords(long __nativeRef);

        @Override
        public int getCurrentPage() {
            return native_getCurrentPage(nativeRef);
        }

        private native int native_getCurrentPage(long __nativeRef);
    }
}
