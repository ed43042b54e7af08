/*
 * Manages sleep singles: the unseen ones, whether any unseen ids exist, marking the current ones
 * as seen, and two kinds of sleep set lists. The CppProxy implementation keeps one native handle,
 * refuses zero at construction, and forwards each method to a native method of the same name along
 * with that handle. Its destroyed flag ensures the native object is freed only once, whether
 * destroy is called directly, at finalization, or both.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ErrorLog;

public abstract class ISleepSingleManager {
    public abstract ArrayList<Single> getUnseenSingles();

    public abstract boolean hasUnseenSleepSingleIds();

    public abstract void markCurrentSleepSinglesAsSeen();

    public abstract ArrayList<SleepSingleSet> getSleepSingleSets();

    public abstract ArrayList<HardcodedSleepSingleSet> getHardcodedSleepCategories();

    private static final class CppProxy extends ISleepSingleManager
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Logs the zero handle, then throw null raises a NullPointerException, so construction
            // fails.
            if (nativeRef == 0) {
                ErrorLog.log("nativeRef is zero");
                throw null;
            }
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            // Because the flag is atomic, a destroy call on one thread and the finalizer on
            // another cannot both free the object.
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
        public ArrayList<Single> getUnseenSingles()
        {
            // Returns a list of Single, the same element type that ISingleManager.getUnseenSingles
            // returns, but it is reached through this proxy's own handle and native method.
            return native_getUnseenSingles(this.nativeRef);
        }
        private native ArrayList<Single> native_getUnseenSingles(long _nativeRef);

        @Override
        public boolean hasUnseenSleepSingleIds()
        {
            return native_hasUnseenSleepSingleIds(this.nativeRef);
        }
        private native boolean native_hasUnseenSleepSingleIds(long _nativeRef);

        @Override
        public void markCurrentSleepSinglesAsSeen()
        {
            // Takes only the handle; the caller gets no result or status back.
            native_markCurrentSleepSinglesAsSeen(this.nativeRef);
        }
        private native void native_markCurrentSleepSinglesAsSeen(long _nativeRef);

        @Override
        public ArrayList<SleepSingleSet> getSleepSingleSets()
        {
            return native_getSleepSingleSets(this.nativeRef);
        }
        private native ArrayList<SleepSingleSet> native_getSleepSingleSets(long _nativeRef);

        @Override
        public ArrayList<HardcodedSleepSingleSet> getHardcodedSleepCategories()
        {
            // Returns HardcodedSleepSingleSet elements, a separate type from the SleepSingleSet
            // list above, each from its own native call.
            return native_getHardcodedSleepCategories(this.nativeRef);
        }
        private native ArrayList<HardcodedSleepSingleSet> native_getHardcodedSleepCategories(long _nativeRef);
    }
}
