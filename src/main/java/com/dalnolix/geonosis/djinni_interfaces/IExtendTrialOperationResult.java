/*
 * Reports the outcome of a trial-extension attempt through read-only accessors: an error message,
 * an expiry time as a long, and retry, created and success flags. A private CppProxy answers each
 * accessor by forwarding the call with its nonzero native handle. An atomic flag makes sure the
 * handle is freed at most once, by _djinni_private_destroy or by finalization.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ErrorLog;

// Result of an attempt to extend the trial
public abstract class IExtendTrialOperationResult {
    public abstract String getErrorMessage();

    public abstract long getTrialExpiresAt();

    public abstract boolean shouldRetry();

    public abstract boolean wasCreated();

    public abstract boolean wasSuccessful();

    private static final class CppProxy extends IExtendTrialOperationResult {
        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * As in the other proxies, construction stops here for a zero reference, so every accessor
         * below forwards a nonzero handle.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                ErrorLog.fail("nativeRef is zero");
                throw null;
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy() {
            // Only the caller that flips the flag from false reaches nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public String getErrorMessage() {
            return native_getErrorMessage(this.nativeRef);
        }
        private native String native_getErrorMessage(long _nativeRef);

        @Override
        public long getTrialExpiresAt() {
            // The long is returned exactly as the native side produces it; nothing here converts
            // its units.
            return native_getTrialExpiresAt(this.nativeRef);
        }
        private native long native_getTrialExpiresAt(long _nativeRef);

        @Override
        public boolean shouldRetry() {
            return native_shouldRetry(this.nativeRef);
        }
        private native boolean native_shouldRetry(long _nativeRef);

        @Override
        public boolean wasCreated() {
            return native_wasCreated(this.nativeRef);
        }
        private native boolean native_wasCreated(long _nativeRef);

        @Override
        public boolean wasSuccessful() {
            return native_wasSuccessful(this.nativeRef);
        }
        private native boolean native_wasSuccessful(long _nativeRef);
    }
}
