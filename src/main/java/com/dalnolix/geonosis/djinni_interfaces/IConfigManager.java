/*
 * Declares a configuration API returning a float setting and a per-content-pack list of CoachId
 * values, with the work done in native code behind the private CppProxy. The proxy holds one
 * native handle, forwards each call with that handle first, and frees the native object once, on
 * an explicit destroy or on finalization.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ErrorLog;

public abstract class IConfigManager {

    public abstract float getAudioStartedTargetTimeSeconds();

    public abstract ArrayList<CoachId> getNeverAvailableCoaches(String contentPack);

    private static final class CppProxy extends IConfigManager
    {
        /**
         * Handle of the native object; Java only checks it against zero and passes it back to
         * native methods.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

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
        /**
         * The AtomicBoolean makes this idempotent: the first call flips destroyed to true and
         * frees the native object, and later calls do nothing.
         */
        public void _djinni_private_destroy()
        {
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        public void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public float getAudioStartedTargetTimeSeconds()
        {
            return native_getAudioStartedTargetTimeSeconds(this.nativeRef);
        }
        private native float native_getAudioStartedTargetTimeSeconds(long _nativeRef);

        @Override
        public ArrayList<CoachId> getNeverAvailableCoaches(String contentPack)
        {
            // contentPack is forwarded unchanged; Java does no validation of it.
            return native_getNeverAvailableCoaches(this.nativeRef, contentPack);
        }
        private native ArrayList<CoachId> native_getNeverAvailableCoaches(long _nativeRef, String contentPack);
    }
}
