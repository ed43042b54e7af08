/*
 * Declares feedback preferences for plans and single exercises, keyed by string ids, and a private
 * CppProxy that implements each one by passing its stored native handle and the arguments to a
 * matching native method. The handle is set once in the constructor and must be nonzero. It is
 * released through nativeDestroy at most once, either by an explicit _djinni_private_destroy call
 * or when the finalizer runs. The proxy keeps no Java state besides the handle and the flag, so
 * values written by the two setters can only be read back through the native is...Enabled queries.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ErrorLog;

/**
 * Manages feedback feature state/preferences.
 */
public abstract class IExerciseFeedbackManager {
    public abstract ArrayList<FeedbackPreference> getAllPlanFeedbackPreferences();

    public abstract ArrayList<FeedbackPreference> getAllSingleFeedbackPreferences();

    public abstract ArrayList<ExerciseFeedbackOption> getFeedbackOptions(String singleId);

    public abstract boolean isPlanFeedbackEnabled(String planId);

    public abstract boolean isSingleFeedbackEnabled(String singleId);

    public abstract void setPlanFeedbackEnabled(String planId, boolean enabled);

    public abstract void setSingleFeedbackEnabled(String singleId, boolean enabled);

    /**
     * Every override is a one-line forward, so the result for a null or unknown id is whatever the
     * native method returns.
     */
    private static final class CppProxy extends IExerciseFeedbackManager {
        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is rejected before it is stored, so every later native call receives a
            // nonzero nativeRef.
            if (nativeRef == 0) {
                ErrorLog.fail("nativeRef is zero");
                // Whatever ErrorLog.fail does, throw null then raises a NullPointerException, so
                // no proxy is ever built around a zero handle.
                throw null;
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy() {
            // getAndSet sets the flag and returns its previous value in one atomic step. Of two
            // racing callers, or an explicit call followed by finalize, only the first sees false
            // and frees the native object.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable {
            // Finalization goes through the same guarded method, so an object already destroyed
            // explicitly is not freed twice.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public ArrayList<FeedbackPreference> getAllPlanFeedbackPreferences() {
            return native_getAllPlanFeedbackPreferences(this.nativeRef);
        }
        private native ArrayList<FeedbackPreference> native_getAllPlanFeedbackPreferences(long _nativeRef);

        @Override
        public ArrayList<FeedbackPreference> getAllSingleFeedbackPreferences() {
            return native_getAllSingleFeedbackPreferences(this.nativeRef);
        }
        private native ArrayList<FeedbackPreference> native_getAllSingleFeedbackPreferences(long _nativeRef);

        @Override
        public ArrayList<ExerciseFeedbackOption> getFeedbackOptions(String singleId) {
            return native_getFeedbackOptions(this.nativeRef, singleId);
        }
        private native ArrayList<ExerciseFeedbackOption> native_getFeedbackOptions(long _nativeRef, String singleId);

        @Override
        public boolean isPlanFeedbackEnabled(String planId) {
            return native_isPlanFeedbackEnabled(this.nativeRef, planId);
        }
        private native boolean native_isPlanFeedbackEnabled(long _nativeRef, String planId);

        @Override
        public boolean isSingleFeedbackEnabled(String singleId) {
            return native_isSingleFeedbackEnabled(this.nativeRef, singleId);
        }
        private native boolean native_isSingleFeedbackEnabled(long _nativeRef, String singleId);

        @Override
        public void setPlanFeedbackEnabled(String planId, boolean enabled) {
            // The new flag is not stored in Java; isPlanFeedbackEnabled sees it only by asking the
            // native side again.
            native_setPlanFeedbackEnabled(this.nativeRef, planId, enabled);
        }
        private native void native_setPlanFeedbackEnabled(long _nativeRef, String planId, boolean enabled);

        @Override
        public void setSingleFeedbackEnabled(String singleId, boolean enabled) {
            native_setSingleFeedbackEnabled(this.nativeRef, singleId, enabled);
        }
        private native void native_setSingleFeedbackEnabled(long _nativeRef, String singleId, boolean enabled);
    }
}
