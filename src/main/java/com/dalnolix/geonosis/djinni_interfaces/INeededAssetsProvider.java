package com.dalnolix.geonosis.djinni_interfaces;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ErrorLog;

/**
 * Provides the exercises and coach ids whose assets are needed
 */
public abstract class INeededAssetsProvider {
    /**
     * Maps from exercise id to the set of required coach ids
     */
    public abstract HashMap<String, HashSet<CoachId>> getRequiredCoachIdExerciseIdPairs();

    /**
     * Returns the list of ids for all exercises that are needed
     */
    public abstract ArrayList<String> getExercisesNeeded();

    /**
     * Returns the id in the supplied list of ids that is the least likely to be used next
     */
    public abstract String getLeastLikelyUsedExercise(ArrayList<String> contentIds);

    /**
     * Proxy over a native asset provider. Every answer is computed on the native side per call.
     */
    private static final class CppProxy extends INeededAssetsProvider {
        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is refused. throw null raises a NullPointerException, so construction
            // never completes.
            if (nativeRef == 0) {
                ErrorLog.fail("nativeRef is zero");
                throw null;
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy() {
            // The first caller to flip the flag frees the native object. Later calls from destroy
            // or finalize do nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            // The superclass finalizer runs only after the native side has been released.
            super.finalize();
        }

        @Override
        public HashMap<String, HashSet<CoachId>> getRequiredCoachIdExerciseIdPairs() {
            return native_getRequiredCoachIdExerciseIdPairs(this.nativeRef);
        }
        private native HashMap<String, HashSet<CoachId>> native_getRequiredCoachIdExerciseIdPairs(long _nativeRef);

        @Override
        public ArrayList<String> getExercisesNeeded() {
            return native_getExercisesNeeded(this.nativeRef);
        }
        private native ArrayList<String> native_getExercisesNeeded(long _nativeRef);

        @Override
        public String getLeastLikelyUsedExercise(ArrayList<String> contentIds) {
            // The list is handed to native code together with the handle, and the chosen id comes
            // back as a String.
            return native_getLeastLikelyUsedExercise(this.nativeRef, contentIds);
        }
        private native String native_getLeastLikelyUsedExercise(long _nativeRef, ArrayList<String> contentIds);
    }
}
