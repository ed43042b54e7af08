package com.dalnolix.geonosis.djinni_interfaces;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ErrorLog;

/**
 * Manages creating and reading user's progress data and stats
 */
public abstract class IProgressManager {
    /**
     * Returns the user's current streak in days
     */
    public abstract int getCurrentStreakInDays();

    /**
     * Returns a string description of current streak
     */
    public abstract String getCurrentStreakString();

    /**
     * Creates a manual progress entry with the supplied durationInSeconds at the supplied ms epoch time
     */
    public abstract void createManualProgress(long timestampEpochMillis, int durationInSeconds);

    /**
     * Manually added activity the user has logged
     */
    public abstract ArrayList<ProgressEntry> getManualProgressEntries(int offset, int limit);

    /**
     * Single exercise activity the user has done
     */
    public abstract ArrayList<ProgressEntry> getSingleProgressEntries(int offset, int limit);

    /**
     * Session activity the user has done
     */
    public abstract ArrayList<ProgressEntry> getSessionProgressEntries(int offset, int limit);

    /**
     * Returns the number of played exercises
     */
    public abstract int getPlayedExercises();

    /**
     * Returns the total time trained as a string
     */
    public abstract String getTimeTrained();

    /**
     * Return total amount of time trained (in seconds)
     */
    public abstract int getTimeTrainedInSeconds();

    /**
     * Returns user's trained timestamps
     */
    public abstract ArrayList<ArrayList<Long>> getTrainedTimestamps();

    /**
     * Returns user's trained timestamps for HealthKit
     */
    public abstract ArrayList<ArrayList<Long>> getTrainedTimestampsForHealthKit();

    /**
     * Returns user's offset trained timestamps
     */
    public abstract ArrayList<Long> getOffsetTrainedTimestamps();

    /**
     * Returns previously given choices for an exercise
     * @param sourceId : exercise ID to get previous choices for.
     * @param limit    : The limit of results to return
     */
    public abstract ArrayList<UserChoices> getPastChoices(String sourceId, int limit);

    /**
     * Whether or not the user has saved the supplied exercise id
     */
    public abstract boolean hasSavedExercise(String singleId);

    /**
     * Proxy over native progress data. Counts, strings and entry pages are all fetched from native
     * code on each call.
     */
    private static final class CppProxy extends IProgressManager {
        private final long nativeRef;

        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // A zero handle is refused. throw null raises a NullPointerException before the field
            // is set.
            if (nativeRef == 0) {
                ErrorLog.fail("nativeRef is zero");
                throw null;
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy() {
            // getAndSet gives false to one caller only, so nativeDestroy runs at most once across
            // destroy, finalize and threads.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable {
            // Native cleanup happens before the superclass finalizer.
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public int getCurrentStreakInDays() {
            return native_getCurrentStreakInDays(this.nativeRef);
        }
        private native int native_getCurrentStreakInDays(long _nativeRef);

        @Override
        public String getCurrentStreakString() {
            return native_getCurrentStreakString(this.nativeRef);
        }
        private native String native_getCurrentStreakString(long _nativeRef);

        @Override
        public void createManualProgress(long timestampEpochMillis, int durationInSeconds) {
            // The time is epoch milliseconds in a long, and the duration is whole seconds in an
            // int. For example, ten minutes logged at 1,000,000,000,000 ms is sent as
            // (1000000000000, 600).
            native_createManualProgress(this.nativeRef, timestampEpochMillis, durationInSeconds);
        }
        private native void native_createManualProgress(long _nativeRef, long timestampEpochMillis, int durationInSeconds);

        @Override
        public ArrayList<ProgressEntry> getManualProgressEntries(int offset, int limit) {
            // offset and limit page through the entries. With pages of 10, the third page is
            // offset 20, limit 10.
            return native_getManualProgressEntries(this.nativeRef, offset, limit);
        }
        private native ArrayList<ProgressEntry> native_getManualProgressEntries(long _nativeRef, int offset, int limit);

        @Override
        public ArrayList<ProgressEntry> getSingleProgressEntries(int offset, int limit) {
            // Paged the same way as manual entries, with offset first and then limit.
            return native_getSingleProgressEntries(this.nativeRef, offset, limit);
        }
        private native ArrayList<ProgressEntry> native_getSingleProgressEntries(long _nativeRef, int offset, int limit);

        @Override
        public ArrayList<ProgressEntry> getSessionProgressEntries(int offset, int limit) {
            return native_getSessionProgressEntries(this.nativeRef, offset, limit);
        }
        private native ArrayList<ProgressEntry> native_getSessionProgressEntries(long _nativeRef, int offset, int limit);

        @Override
        public int getPlayedExercises() {
            return native_getPlayedExercises(this.nativeRef);
        }
        private native int native_getPlayedExercises(long _nativeRef);

        @Override
        public String getTimeTrained() {
            return native_getTimeTrained(this.nativeRef);
        }
        private native String native_getTimeTrained(long _nativeRef);

        @Override
        public int getTimeTrainedInSeconds() {
            // The total is an int in seconds, so it tops out at 2,147,483,647 seconds, about 68
            // years.
            return native_getTimeTrainedInSeconds(this.nativeRef);
        }
        private native int native_getTimeTrainedInSeconds(long _nativeRef);

        @Override
        public ArrayList<ArrayList<Long>> getTrainedTimestamps() {
            // Each inner list is a group of boxed Long timestamps, passed back exactly as native
            // code builds them.
            return native_getTrainedTimestamps(this.nativeRef);
        }
        private native ArrayList<ArrayList<Long>> native_getTrainedTimestamps(long _nativeRef);

        @Override
        public ArrayList<ArrayList<Long>> getTrainedTimestampsForHealthKit() {
            return native_getTrainedTimestampsForHealthKit(this.nativeRef);
        }
        private native ArrayList<ArrayList<Long>> native_getTrainedTimestampsForHealthKit(long _nativeRef);

        @Override
        public ArrayList<Long> getOffsetTrainedTimestamps() {
            return native_getOffsetTrainedTimestamps(this.nativeRef);
        }
        private native ArrayList<Long> native_getOffsetTrainedTimestamps(long _nativeRef);

        @Override
        public ArrayList<UserChoices> getPastChoices(String sourceId, int limit) {
            // sourceId selects the exercise, and limit caps how many choices are requested from
            // native code.
            return native_getPastChoices(this.nativeRef, sourceId, limit);
        }
        private native ArrayList<UserChoices> native_getPastChoices(long _nativeRef, String sourceId, int limit);

        @Override
        public boolean hasSavedExercise(String singleId) {
            return native_hasSavedExercise(this.nativeRef, singleId);
        }
        private native boolean native_hasSavedExercise(long _nativeRef, String singleId);
    }
}
