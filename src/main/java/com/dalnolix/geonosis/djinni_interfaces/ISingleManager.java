/*
 * Gives access to singles, single sets, favorites and unseen singles, along with per-single
 * support checks and background-audio lookups. Every call on the CppProxy implementation passes
 * its stored native handle and any arguments straight to a native method, and returns that
 * method's result with no Java-side processing. The proxy keeps only the handle and a destroyed
 * flag, and its native object is released once, by explicit destroy or at finalization.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ErrorLog;

public abstract class ISingleManager {
    public abstract ArrayList<Single> getSingles();

    public abstract ArrayList<SingleSet> getSingleSets();

    public abstract ArrayList<Single> getSinglesByCategory(SingleCategory category);

    public abstract ArrayList<Single> getFavoriteSingles();

    public abstract Single getSingle(String singleId);

    public abstract ArrayList<Single> getUnseenSingles();

    public abstract boolean hasUnseenSingleIds();

    public abstract void markCurrentSinglesAsSeen();

    public abstract boolean isSingleSupported(String singleId);

    public abstract ArrayList<String> getSingleSupportedBackgroundAudio(String singleId,CoachId coachId);


    private static final class CppProxy extends ISingleManager
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Guards the handle that every forwarding method relies on: zero is logged and then
            // rejected with the NullPointerException raised by throw null.
            if (nativeRef == 0) {
                ErrorLog.log("nativeRef is zero");
                throw null;
            }
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            // Whichever of destroy or finalize runs first wins the getAndSet and frees the native
            // object; the other finds the flag already set.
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
        public ArrayList<Single> getSingles()
        {
            return native_getSingles(this.nativeRef);
        }
        private native ArrayList<Single> native_getSingles(long _nativeRef);

        @Override
        public ArrayList<SingleSet> getSingleSets()
        {
            return native_getSingleSets(this.nativeRef);
        }
        private native ArrayList<SingleSet> native_getSingleSets(long _nativeRef);

        @Override
        public ArrayList<Single> getSinglesByCategory(SingleCategory category)
        {
            // The category enum is passed as a Java object to native code; the Java side does not
            // check it for null.
            return native_getSinglesByCategory(this.nativeRef, category);
        }
        private native ArrayList<Single> native_getSinglesByCategory(long _nativeRef, SingleCategory category);

        @Override
        public ArrayList<Single> getFavoriteSingles()
        {
            return native_getFavoriteSingles(this.nativeRef);
        }
        private native ArrayList<Single> native_getFavoriteSingles(long _nativeRef);

        @Override
        public Single getSingle(String singleId)
        {
            // The id string is forwarded as is, with no null or blank check; what comes back for
            // an unknown id is decided in native code.
            return native_getSingle(this.nativeRef, singleId);
        }
        private native Single native_getSingle(long _nativeRef, String singleId);

        @Override
        public ArrayList<Single> getUnseenSingles()
        {
            return native_getUnseenSingles(this.nativeRef);
        }
        private native ArrayList<Single> native_getUnseenSingles(long _nativeRef);

        @Override
        public boolean hasUnseenSingleIds()
        {
            return native_hasUnseenSingleIds(this.nativeRef);
        }
        private native boolean native_hasUnseenSingleIds(long _nativeRef);

        @Override
        public void markCurrentSinglesAsSeen()
        {
            native_markCurrentSinglesAsSeen(this.nativeRef);
        }
        private native void native_markCurrentSinglesAsSeen(long _nativeRef);

        @Override
        public boolean isSingleSupported(String singleId)
        {
            // Like getSingle, this takes only the id; the answer comes from native code on each
            // call.
            return native_isSingleSupported(this.nativeRef, singleId);
        }
        private native boolean native_isSingleSupported(long _nativeRef, String singleId);

        @Override
        public ArrayList<String> getSingleSupportedBackgroundAudio(String singleId,CoachId coachId)
        {
            // The single id and the coach id go to native code together in one call, and the
            // result is a list of strings.
            return native_getSingleSupportedBackgroundAudio(this.nativeRef, singleId, coachId);
        }
        private native ArrayList<String> native_getSingleSupportedBackgroundAudio(long _nativeRef, String singleId,CoachId coachId);
    }
}
