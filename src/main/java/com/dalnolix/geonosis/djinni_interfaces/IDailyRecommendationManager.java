/*
 * Declares the daily recommendation API: week progress lists, time-based and daily single
 * recommendations, day and night picks, a plan for the daily session, and several yes/no status
 * checks. The private CppProxy answers every call by forwarding to a native method with its stored
 * handle. Java keeps no state besides that handle and the destroyed flag. Every getter crosses
 * into native code on each call, so repeated calls can return different results as native state
 * changes. Like the other proxies, it frees the native object exactly once, through
 * _djinni_private_destroy or the finalizer.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ErrorLog;

public abstract class IDailyRecommendationManager {

    public abstract ArrayList<DailySessionDay> getWeekProgress();

    public abstract SinglesRecommendation getTimeBasedRecommendations();

    public abstract Single getSingleForDailyPick();

    public abstract Plan getPlanForDailySession();

    public abstract Single getDaytimeDailyPickSingle();

    public abstract Single getNighttimeDailyPickSingle();

    public abstract boolean hasDailyRecommendations();

    public abstract boolean hasPlanRecommendation();

    public abstract ArrayList<SinglesRecommendation> getDailySinglesRecommendations();

    public abstract boolean isRecommendedExerciseCompleted();

    public abstract String getSessionIdToLockUntilNextDay();

    public abstract boolean wasAnySessionCompleted();

    public abstract boolean shouldShowCompletionScreen();

    public abstract ArrayList<DailySessionDay> getWeekProgressFor(int dayIndex);

    private static final class CppProxy extends IDailyRecommendationManager
    {
        /**
         * Native handle given at construction; it is never changed and is the first argument of
         * every native call.
         */
        private final long nativeRef;
        /**
         * Set once the native object has been freed, so the free is never repeated.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * A zero handle cannot become a proxy, because the error helper throws before nativeRef is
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

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // Only the caller that flips the flag from false to true reaches nativeDestroy, even
            // if the finalizer races an explicit destroy.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        /**
         * Runs the same idempotent destroy path during garbage collection, then lets Object's
         * finalize run.
         */
        public void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public ArrayList<DailySessionDay> getWeekProgress()
        {
            // Returns the list built by the native method; Java adds no copy or null check.
            return native_getWeekProgress(this.nativeRef);
        }
        private native ArrayList<DailySessionDay> native_getWeekProgress(long _nativeRef);

        @Override
        public SinglesRecommendation getTimeBasedRecommendations()
        {
            return native_getTimeBasedRecommendations(this.nativeRef);
        }
        private native SinglesRecommendation native_getTimeBasedRecommendations(long _nativeRef);

        @Override
        public Single getSingleForDailyPick()
        {
            return native_getSingleForDailyPick(this.nativeRef);
        }
        private native Single native_getSingleForDailyPick(long _nativeRef);

        @Override
        public Plan getPlanForDailySession()
        {
            return native_getPlanForDailySession(this.nativeRef);
        }
        private native Plan native_getPlanForDailySession(long _nativeRef);

        @Override
        public Single getDaytimeDailyPickSingle()
        {
            return native_getDaytimeDailyPickSingle(this.nativeRef);
        }
        private native Single native_getDaytimeDailyPickSingle(long _nativeRef);

        @Override
        public Single getNighttimeDailyPickSingle()
        {
            return native_getNighttimeDailyPickSingle(this.nativeRef);
        }
        private native Single native_getNighttimeDailyPickSingle(long _nativeRef);

        @Override
        public boolean hasDailyRecommendations()
        {
            // These boolean checks go straight to native code, so their answers reflect native
            // state at the moment of each call.
            return native_hasDailyRecommendations(this.nativeRef);
        }
        private native boolean native_hasDailyRecommendations(long _nativeRef);

        @Override
        public boolean hasPlanRecommendation()
        {
            return native_hasPlanRecommendation(this.nativeRef);
        }
        private native boolean native_hasPlanRecommendation(long _nativeRef);

        @Override
        public ArrayList<SinglesRecommendation> getDailySinglesRecommendations()
        {
            return native_getDailySinglesRecommendations(this.nativeRef);
        }
        private native ArrayList<SinglesRecommendation> native_getDailySinglesRecommendations(long _nativeRef);

        @Override
        public boolean isRecommendedExerciseCompleted()
        {
            return native_isRecommendedExerciseCompleted(this.nativeRef);
        }
        private native boolean native_isRecommendedExerciseCompleted(long _nativeRef);

        @Override
        public String getSessionIdToLockUntilNextDay()
        {
            // The returned id string comes straight from the native method; Java does not check it
            // for null or empty.
            return native_getSessionIdToLockUntilNextDay(this.nativeRef);
        }
        private native String native_getSessionIdToLockUntilNextDay(long _nativeRef);

        @Override
        public boolean wasAnySessionCompleted()
        {
            return native_wasAnySessionCompleted(this.nativeRef);
        }
        private native boolean native_wasAnySessionCompleted(long _nativeRef);

        @Override
        public boolean shouldShowCompletionScreen()
        {
            return native_shouldShowCompletionScreen(this.nativeRef);
        }
        private native boolean native_shouldShowCompletionScreen(long _nativeRef);

        @Override
        public ArrayList<DailySessionDay> getWeekProgressFor(int dayIndex)
        {
            // dayIndex is passed to native code unchanged; Java enforces no range on it.
            return native_getWeekProgressFor(this.nativeRef, dayIndex);
        }
        private native ArrayList<DailySessionDay> native_getWeekProgressFor(long _nativeRef, int dayIndex);
    }
}
