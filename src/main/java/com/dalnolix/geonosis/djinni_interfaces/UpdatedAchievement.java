/*
 * Pairs an Achievement's state before and after an update, read from a native object through
 * CppProxy. Each getter calls a native method with the stored handle, and the handle is released
 * at most once, through explicit destroy or finalize.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ErrorLog;

public abstract class UpdatedAchievement {
    
    
    public abstract Achievement getPrevious();

    public abstract Achievement getCurrent();


    private static final class CppProxy extends UpdatedAchievement
    {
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
            boolean destroyed = this.destroyed.getAndSet(true);
            // The flag is set before freeing, so a second destroy call or the later finalizer
            // skips nativeDestroy.
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public Achievement getPrevious()
        {
            // Fetched from the native side on every call rather than cached in Java.
            return native_getPrevious(this.nativeRef);
        }
        private native Achievement native_getPrevious(long _nativeRef);

        @Override
        public Achievement getCurrent()
        {
            return native_getCurrent(this.nativeRef);
        }
        private native Achievement native_getCurrent(long _nativeRef);
    }
}
