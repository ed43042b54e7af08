/*
 * Gives an abstract read-only view of a progress operation's outcome. This covers status flags, an
 * error message, trained time as text and as seconds, a streak, and lists of updated achievements,
 * updated skills and leveled-up skills. The private CppProxy implements it by holding an opaque
 * native handle and forwarding each getter, with that handle, to a matching native method. The
 * native resource is released through _djinni_private_destroy, called explicitly or from finalize.
 * An AtomicBoolean ensures nativeDestroy runs at most once.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ErrorLog;

public abstract class ProgressOperationResult {
    public abstract boolean wasCreated();

    public abstract boolean wasSuccessful();

    public abstract boolean shouldRetry();

    public abstract String getErrorMessage();

    public abstract String getTimeTrained();

    public abstract int getTimeTrainedInSeconds();

    public abstract String getStreak();

    public abstract ArrayList<com.dalnolix.geonosis.djinni_interfaces.UpdatedAchievement> getUpdatedAchievements();

    public abstract ArrayList<UpdatedSkill> getUpdatedSkills();

    public abstract ArrayList<UpdatedSkill> getLeveledUpSkills();

    /**
     * Its private constructor means that within Java only code inside this class could create one.
     */
    private static final class CppProxy extends ProgressOperationResult {
        /**
         * This is an opaque handle passed unchanged to every native call. The constructor rejects
         * zero, so a built proxy never holds 0.
         */
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * A zero handle goes to ErrorLog.throwError, so construction fails before the field is
         * assigned.
         */
        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) {
                // the helper throws; the throw below is never reached
                ErrorLog.throwError("nativeRef is zero");
                throw null;
            }
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            // getAndSet atomically returns the old value. Only the first caller, whether an
            // explicit call, the finalizer or a concurrent thread, sees false and frees the
            // handle, and every later call skips nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable
        {
            // Runs the destroy before the superclass finalizer when the garbage collector reclaims
            // the proxy.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public boolean wasCreated()
        {
            // Each getter does no Java-side work. The native method reads the value from the
            // object behind nativeRef.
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
        public boolean shouldRetry()
        {
            return native_shouldRetry(this.nativeRef);
        }
        private native boolean native_shouldRetry(long _nativeRef);

        @Override
        public String getErrorMessage()
        {
            return native_getErrorMessage(this.nativeRef);
        }
        private native String native_getErrorMessage(long _nativeRef);

        @Override
        public String getTimeTrained()
        {
            return native_getTimeTrained(this.nativeRef);
        }
        private native String native_getTimeTrained(long _nativeRef);

        @Override
        public int getTimeTrainedInSeconds()
        {
            return native_getTimeTrainedInSeconds(this.nativeRef);
        }
        private native int native_getTimeTrainedInSeconds(long _nativeRef);

        @Override
        public String getStreak()
        {
            return native_getStreak(this.nativeRef);
        }
        private native String native_getStreak(long _nativeRef);

        @Override
        public ArrayList<com.dalnolix.geonosis.djinni_interfaces.UpdatedAchievement> getUpdatedAchievements()
        {
            // The list returned is built by the native method.
            return native_getUpdatedAchievements(this.nativeRef);
        }
        private native ArrayList<com.dalnolix.geonosis.djinni_interfaces.UpdatedAchievement> native_getUpdatedAchievements(long _nativeRef);

        @Override
        public ArrayList<UpdatedSkill> getUpdatedSkills()
        {
            return native_getUpdatedSkills(this.nativeRef);
        }
        private native ArrayList<UpdatedSkill> native_getUpdatedSkills(long _nativeRef);

        @Override
        public ArrayList<UpdatedSkill> getLeveledUpSkills()
        {
            return native_getLeveledUpSkills(this.nativeRef);
        }
        private native ArrayList<UpdatedSkill> native_getLeveledUpSkills(long _nativeRef);

        private native void nativeDestroy(long nativeRef);
    }
}
