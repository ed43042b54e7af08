/*
 * Exposes a property as a type and a string value, both read from a native object through
 * CppProxy. The proxy stores the native handle, rejects a zero handle by logging it and raising a
 * NullPointerException, and frees the native object once, on explicit destroy or at finalization.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ErrorLog;

public abstract class IProperty {
    public abstract PropertyType getType();

    public abstract String getValue();

    private static final class CppProxy extends IProperty
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) {
                ErrorLog.log("nativeRef is zero");
                throw null;
            }
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            // getAndSet returns the previous flag, so only the first caller sees false and calls
            // nativeDestroy.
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
        public PropertyType getType()
        {
            return native_getType(this.nativeRef);
        }
        private native PropertyType native_getType(long _nativeRef);

        @Override
        public String getValue()
        {
            return native_getValue(this.nativeRef);
        }
        private native String native_getValue(long _nativeRef);
    }
}
