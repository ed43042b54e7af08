/*
 * Reports the outcome of a paginated single-progress query. Besides error message, retry, created
 * and success flags, it carries the current page, records per page, total record count and a
 * last-updated value held as a long. CppProxy implements every accessor by passing its native
 * handle to a matching native method, and on the Java side it stores only that handle and a
 * destroyed flag. Release goes through _djinni_private_destroy, called directly or from finalize,
 * and runs nativeDestroy at most once.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Represents success or failure for paginated single progresses metric queries
 */
public abstract class SingleProgressesOperationResult {
    public abstract int getCurrentPage();

    public abstract String getErrorMessage();

    public abstract long getLastUpdatedAt();

    /**
     * The page values are plain ints read from the native side, and no page arithmetic happens in
     * Java.
     */
    public abstract int getRecordsPerPage();

    public abstract int getTotalRecords();

    public abstract boolean shouldRetry();

    public abstract boolean wasCreated();

    public abstract boolean wasSuccessful();

    public static final class CppProxy extends SingleProgressesOperationResult {

        private final long nativeRef;

        /**
         * getAndSet flips false to true atomically, so an explicit destroy that races with
         * finalization still frees the handle only once.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);
        private CppProxy(long nativeRef)
        {
            // A zero handle is refused with a RuntimeException, so no proxy is ever built around
            // it.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable {
            // Releases the native side first and then runs the superclass finalizer.
            _djinni_private_destroy();
            super.finalize();
        }
        private native void nativeDestroy(long nativeRef);

        @Override
        public int getCurrentPage()
        {
            return native_getCurrentPage(this.nativeRef);
        }
        private native int native_getCurrentPage(long _nativeRef);

        @Override
        public String getErrorMessage()
        {
            return native_getErrorMessage(this.nativeRef);
        }
        private native String native_getErrorMessage(long _nativeRef);

        @Override
        public long getLastUpdatedAt()
        {
            return native_getLastUpdatedAt(this.nativeRef);
        }
        private native long native_getLastUpdatedAt(long _nativeRef);

        @Override
        public int getRecordsPerPage()
        {
            return native_getRecordsPerPage(this.nativeRef);
        }
        private native int native_getRecordsPerPage(long _nativeRef);

        @Override
        public int getTotalRecords()
        {
            return native_getTotalRecords(this.nativeRef);
        }
        private native int native_getTotalRecords(long _nativeRef);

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
    }
}
