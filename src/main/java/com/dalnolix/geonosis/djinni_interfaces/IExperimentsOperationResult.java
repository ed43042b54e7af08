/*
 * Describes the outcome of an experiments operation, meaning whether it succeeded, whether it
 * created something, whether to retry, an identifier and an error message. The nested proxy
 * answers each query by passing its stored native handle to a matching JNI method. It frees the
 * native object once, either through an explicit destroy call or during finalization.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Result of an experiments operation.
 */
@SuppressWarnings("unused")
public abstract class IExperimentsOperationResult {
    public abstract boolean shouldRetry();

    public abstract String getExperimentsUuid();

    public abstract boolean wasCreated();

    public abstract boolean wasSuccessful();

    public abstract String getErrorMessage();

    /** Java proxy backed by a native object referenced through nativeRef. */
    public static final class CppProxy extends IExperimentsOperationResult
    {
        /**
         * The constructor rejects zero, so every native call receives a nonzero handle.
         */
        private final long nativeRef;
        /**
         * Guards the release so nativeDestroy runs at most once, even if an explicit destroy and
         * finalization both occur or race across threads.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet returns the prior flag atomically, so only the first caller sees false and
            // frees the native object.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        public void finalize() throws java.lang.Throwable
        {
            // Frees the native object if no explicit destroy ran earlier. Otherwise the call does
            // nothing.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public boolean shouldRetry()
        {
            // Each override forwards nativeRef to its native counterpart and returns that value
            // unchanged.
            return native_shouldRetry(this.nativeRef);
        }
        private native boolean native_shouldRetry(long _nativeRef);

        @Override
        public String getExperimentsUuid()
        {
            return native_getExperimentsUuid(this.nativeRef);
        }
        private native String native_getExperimentsUuid(long _nativeRef);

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
        public String getErrorMessage()
        {
            return native_getErrorMessage(this.nativeRef);
        }
        private native String native_getErrorMessage(long _nativeRef);
    }
}
