/*
 * Supplies payoff entries, a single goals string and an ordered goals list for the user's chosen
 * personalization options, all read-only. A private CppProxy answers each getter by forwarding its
 * nonzero native handle to a native method. It frees that handle at most once, guarded by an
 * atomic destroyed flag.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ErrorLog;

/**
 * Manages data used by clients when delivering 'payoffs' of user selected personalization options
 */
public abstract class IPersonalizationPayoffManager {
    /**
     * User's list of payoff entries
     */
    public abstract ArrayList<PersonalizationPayoffEntry> getPersonalizationPayoffEntries();

    /**
     * The user's selected goals as a string
     */
    public abstract String getGoalsString();

    /**
     * User's ordered list of training goals
     */
    public abstract ArrayList<String> getOrderedGoalsList();

    /**
     * Each getter crosses into native code on every call; the proxy caches nothing.
     */
    private static final class CppProxy extends IPersonalizationPayoffManager {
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
            // Example: if _djinni_private_destroy runs and the finalizer later calls it again, the
            // second getAndSet returns true and nativeDestroy is skipped.
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public ArrayList<PersonalizationPayoffEntry> getPersonalizationPayoffEntries() {
            return native_getPersonalizationPayoffEntries(this.nativeRef);
        }
        private native ArrayList<PersonalizationPayoffEntry> native_getPersonalizationPayoffEntries(long _nativeRef);

        @Override
        public String getGoalsString() {
            return native_getGoalsString(this.nativeRef);
        }
        private native String native_getGoalsString(long _nativeRef);

        @Override
        public ArrayList<String> getOrderedGoalsList() {
            // getGoalsString and getOrderedGoalsList are separate native calls, so Java never
            // derives one result from the other.
            return native_getOrderedGoalsList(this.nativeRef);
        }
        private native ArrayList<String> native_getOrderedGoalsList(long _nativeRef);
    }
}
