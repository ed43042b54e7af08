/*
 * Describes the outcome of a promotional-offers operation: an error message, retry, created and
 * success flags, and a list of discount names. CppProxy backs it, passing its stored native handle
 * to a matching native method for each getter and returning whatever comes back. The native object
 * is released at most once, through an explicit destroy call or at finalization, whichever comes
 * first.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ErrorLog;

public abstract class IPromotionalOffersOperationResult {
    public abstract String getErrorMessage();

    public abstract boolean shouldRetry();

    public abstract boolean wasCreated();

    public abstract boolean wasSuccessful();

    public abstract ArrayList<String> getDiscountNames();

    private static final class CppProxy extends IPromotionalOffersOperationResult
    {
        private final long nativeRef;
        /**
         * Set to true by the first destroy call, so later calls, including the one from finalize,
         * do not release the native object again.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is refused: the message is logged and throw null then raises a
            // NullPointerException, so no proxy ever holds zero.
            if (nativeRef == 0) {
                ErrorLog.log("nativeRef is zero");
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
            // Runs destroy before the superclass finalizer; if destroy was already called
            // explicitly, the flag makes this a no-op.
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
        public ArrayList<String> getDiscountNames()
        {
            // The list comes straight from native code on every call; nothing is cached in the
            // proxy.
            return native_getDiscountNames(this.nativeRef);
        }
        private native ArrayList<String> native_getDiscountNames(long _nativeRef);
    }
}
