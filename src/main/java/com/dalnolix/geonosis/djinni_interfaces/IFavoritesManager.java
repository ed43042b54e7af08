package com.dalnolix.geonosis.djinni_interfaces;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ErrorLog;

/**
 * Manages user's favorite plans and single exercises
 */
public abstract class IFavoritesManager {
    /**
     * Returns all of the user's favorites
     */
    public abstract ArrayList<FavoriteExercise> getAllFavorites();

    /**
     * Whether or not the user has any favorites
     */
    public abstract boolean hasAnyFavorites();

    /**
     * Marks a Plan with the supplied id as a favorite, or unfavorites it, based on the supplied bool
     */
    public abstract void setPlanFavorited(String planId, boolean markAsFavorite);

    /**
     * Marks an Exercise with the supplied id as a favorite, or unfavorites it, based on the supplied bool
     */
    public abstract void setSingleFavorited(String singleId, boolean markAsFavorite);

    /**
     * Proxy over a native favorites store. Reads and writes both go through the same fixed
     * nativeRef.
     */
    private static final class CppProxy extends IFavoritesManager {
        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle never reaches the field. throw null raises a NullPointerException
            // before assignment.
            if (nativeRef == 0) {
                ErrorLog.fail("nativeRef is zero");
                throw null;
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy() {
            // getAndSet makes the release happen at most once across explicit destroy, finalize
            // and concurrent callers.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable {
            // Native cleanup runs first, then the superclass finalizer.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public ArrayList<FavoriteExercise> getAllFavorites() {
            return native_getAllFavorites(this.nativeRef);
        }
        private native ArrayList<FavoriteExercise> native_getAllFavorites(long _nativeRef);

        @Override
        public boolean hasAnyFavorites() {
            return native_hasAnyFavorites(this.nativeRef);
        }
        private native boolean native_hasAnyFavorites(long _nativeRef);

        @Override
        public void setPlanFavorited(String planId, boolean markAsFavorite) {
            // One call covers both directions. true marks the plan as a favorite and false removes
            // the mark.
            native_setPlanFavorited(this.nativeRef, planId, markAsFavorite);
        }
        private native void native_setPlanFavorited(long _nativeRef, String planId, boolean markAsFavorite);

        @Override
        public void setSingleFavorited(String singleId, boolean markAsFavorite) {
            native_setSingleFavorited(this.nativeRef, singleId, markAsFavorite);
        }
        private native void native_setSingleFavorited(long _nativeRef, String singleId, boolean markAsFavorite);
    }
}
