/*
 * Lets clients read the user's personalization data, traits and training goals. It also applies
 * string-to-string updates to either the stored or the temporary personalization data. A private
 * CppProxy implements all five methods by passing its native handle, plus any update map, to
 * matching native methods, so reads and writes meet only on the native side. The handle must be
 * nonzero when the proxy is built and is freed at most once, via _djinni_private_destroy or the
 * finalizer.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ErrorLog;

/**
 * Manages client needs for reading and updating user's personalization data
 */
public abstract class IPersonalizationManager {
    /**
     * User's current personalization data
     */
    public abstract HashMap<String, String> getPersonalizationData();

    /**
     * User's selected personalization traits
     */
    public abstract HashMap<String, String> getPersonalizationTraits();

    /**
     * User's training goals
     */
    public abstract ArrayList<String> getTrainingGoals();

    /**
     * Updates the user's personalization data with the supplied entries
     */
    public abstract void updatePersonalizationData(HashMap<String, String> updates);

    /**
     * Updates the user's temporary personalization data with the supplied entries
     */
    public abstract void updateTemporaryPersonalizationData(HashMap<String, String> updates);

    /**
     * The proxy keeps no copy of the data, so a getPersonalizationData call made after an update
     * reads the native state afresh.
     */
    private static final class CppProxy extends IPersonalizationManager {
        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                ErrorLog.fail("nativeRef is zero");
                throw null;
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable {
            // The guarded destroy runs before the superclass finalizer, so the native object is
            // released even if that later step throws.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public HashMap<String, String> getPersonalizationData() {
            return native_getPersonalizationData(this.nativeRef);
        }
        private native HashMap<String, String> native_getPersonalizationData(long _nativeRef);

        @Override
        public HashMap<String, String> getPersonalizationTraits() {
            return native_getPersonalizationTraits(this.nativeRef);
        }
        private native HashMap<String, String> native_getPersonalizationTraits(long _nativeRef);

        @Override
        public ArrayList<String> getTrainingGoals() {
            return native_getTrainingGoals(this.nativeRef);
        }
        private native ArrayList<String> native_getTrainingGoals(long _nativeRef);

        /**
         * The map is passed straight through. The native method decides which entries are merged
         * or replaced and how an empty map is handled.
         */
        @Override
        public void updatePersonalizationData(HashMap<String, String> updates) {
            native_updatePersonalizationData(this.nativeRef, updates);
        }
        private native void native_updatePersonalizationData(long _nativeRef, HashMap<String, String> updates);

        @Override
        public void updateTemporaryPersonalizationData(HashMap<String, String> updates) {
            // This uses the same handle as the permanent update but a separate native entry point,
            // so the two kinds of data are written by different native methods.
            native_updateTemporaryPersonalizationData(this.nativeRef, updates);
        }
        private native void native_updateTemporaryPersonalizationData(long _nativeRef, HashMap<String, String> updates);
    }
}
