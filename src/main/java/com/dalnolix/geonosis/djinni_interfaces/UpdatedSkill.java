/*
 * Holds the previous and current Skill values for one skill update, backed by a native object.
 * CppProxy forwards both getters to native methods using its handle. A zero handle is refused at
 * construction, and release runs once, through destroy or finalize.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ErrorLog;

public abstract class UpdatedSkill {
    
    
    public abstract Skill getPrevious();

    public abstract Skill getCurrent();


    private static final class CppProxy extends UpdatedSkill
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is refused before nativeRef is assigned, and throw null ensures the
            // constructor can never complete with the final field unset.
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
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public Skill getPrevious()
        {
            return native_getPrevious(this.nativeRef);
        }
        private native Skill native_getPrevious(long _nativeRef);

        @Override
        public Skill getCurrent()
        {
            return native_getCurrent(this.nativeRef);
        }
        private native Skill native_getCurrent(long _nativeRef);
    }
}
