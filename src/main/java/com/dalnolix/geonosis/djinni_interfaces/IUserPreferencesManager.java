/*
 * Defines the preference operations for reminders, the interface theme, the default exercise
 * duration index, exercise feedback, preemptive downloading and the preferred coach, and
 * implements them all through the nested CppProxy. Each proxy method passes its stored native
 * handle, plus its arguments, to a matching native method, so the Java side holds no preference
 * values of its own. The proxy's constructor is private, so Java code outside the class cannot
 * create one. The only Java-side state is the handle and a flag that makes sure the native object
 * is released at most once.
 */
package com.dalnolix.geonosis.djinni_interfaces;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Manages user preferences.
 *
 * This class is responsible for storing and managing user preferences
 * such as reminder settings, the interface theme and exercise defaults.
 */
public abstract class IUserPreferencesManager {

    /**
     * Toggle for preemptive downloading, read back through isPreemptiveDownloadingEnabled. The
     * abstract layer does no storage or validation.
     */
    public abstract void setPreemptiveDownloadingEnabled(boolean enabled);
    public abstract boolean isPreemptiveDownloadingEnabled();

    /** Returns true if the given reminder is enabled. */
    public abstract boolean isReminderEnabled(ReminderType reminderType);
    /** Sets whether the given reminder is enabled. */
    public abstract void setReminderEnabled(boolean isEnabled, ReminderType reminderType);

    /** Returns the reminder time as seconds from midnight. */
    public abstract int getReminderTimeInSecondsFromMidnight(ReminderType reminderType);
    /** Sets the reminder time in seconds from midnight. */
    public abstract void setReminderTimeInSecondsFromMidnight(int reminderTimeInSecondsFromMidnight, ReminderType reminderType);

    /** Returns the selected user interface theme. */
    public abstract UserInterfaceTheme getUserInterfaceTheme();
    /** Sets the selected user interface theme. */
    public abstract void setUserInterfaceTheme(UserInterfaceTheme userInterfaceTheme);

    /** Returns the selected exercise duration index. */
    public abstract int getDefaultExerciseDurationIndex();
    /** Sets the selected exercise duration index. */
    public abstract void setDefaultExerciseDurationIndex(int defaultExerciseDurationIndex);
    
    /**
     * Read with a "get" prefix rather than "is", unlike the other boolean preferences. It pairs
     * with the setter below.
     */
    public abstract boolean getExerciseFeedbackEnabled();
    public abstract void setExerciseFeedbackEnabled(boolean exerciseFeedbackEnabled);

    /** Disable all reminders. */
    public abstract void disableAllReminders();

    /** Gets the time of the given reminder type as a string. */
    public abstract String getReminderTimeAsString(ReminderType reminderType);
    /** Gets the time of the given reminder type as a military hour string. */
    public abstract String getReminderTimeMilitaryHourString(ReminderType reminderType);
    /**
     * Looks up a coach by a type string. The setter below takes only a CoachId and no type, so the
     * implementation decides which entry the id replaces.
     */
    public abstract CoachId getPreferredCoachId(String CoachType);
    public abstract void setPreferredCoachId(CoachId id);

    /**
     * Proxy that forwards every preference call to native code using a single handle fixed at
     * construction.
     */
    public static final class CppProxy extends IUserPreferencesManager
    {
        /**
         * Handle passed as the first argument to every native call. It is final, so one proxy
         * always targets the same native object.
         */
        private final long nativeRef;
        /**
         * Starts false and flips to true once, the first time the native object is released.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejects a zero handle up front, so every later native call receives the non-zero
            // value checked here.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // getAndSet returns the previous value atomically. If an explicit call and the
            // finalizer both run, only the first sees false and calls nativeDestroy; the second
            // sees true and skips it.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Releases the native object on garbage collection if it was not already released
         * explicitly. After an explicit destroy, this call does nothing native.
         */
        public void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            // The native release runs before the superclass finalizer.
            super.finalize();
        }

        @Override
        public void setPreemptiveDownloadingEnabled(boolean enabled)
        {
            // Like every override below, this passes nativeRef followed by the caller's arguments
            // unchanged and returns the native result as is.
            native_setPreemptiveDownloadingEnabled(this.nativeRef, enabled);
        }
        private native void native_setPreemptiveDownloadingEnabled(long nativeRef, boolean enabled);

        @Override
        public boolean isPreemptiveDownloadingEnabled()
        {
            return native_isPreemptiveDownloadingEnabled(this.nativeRef);
        }
        private native boolean native_isPreemptiveDownloadingEnabled(long nativeRef);

        @Override
        public boolean isReminderEnabled(ReminderType reminderType)
        {
            return native_isReminderEnabled(this.nativeRef, reminderType);
        }
        private native boolean native_isReminderEnabled(long nativeRef, ReminderType reminderType);

        @Override
        public void setReminderEnabled(boolean isEnabled, ReminderType reminderType)
        {
            native_setReminderEnabled(this.nativeRef, isEnabled, reminderType);
        }
        private native void native_setReminderEnabled(long nativeRef, boolean isEnabled, ReminderType reminderType);

        @Override
        public int getReminderTimeInSecondsFromMidnight(ReminderType reminderType)
        {
            return native_getReminderTimeInSecondsFromMidnight(this.nativeRef, reminderType);
        }
        private native int native_getReminderTimeInSecondsFromMidnight(long nativeRef, ReminderType reminderType);

        @Override
        public void setReminderTimeInSecondsFromMidnight(int seconds, ReminderType reminderType)
        {
            // The parameter is passed through as plain seconds from midnight. For example, 7:30 is
            // 7*3600 + 30*60 = 27000. No range check happens on the Java side.
            native_setReminderTimeInSecondsFromMidnight(this.nativeRef, seconds, reminderType);
        }
        private native void native_setReminderTimeInSecondsFromMidnight(long nativeRef, int seconds, ReminderType reminderType);

        @Override
        public UserInterfaceTheme getUserInterfaceTheme()
        {
            return native_getUserInterfaceTheme(this.nativeRef);
        }
        private native UserInterfaceTheme native_getUserInterfaceTheme(long nativeRef);

        @Override
        public void setUserInterfaceTheme(UserInterfaceTheme theme)
        {
            native_setUserInterfaceTheme(this.nativeRef, theme);
        }
        private native void native_setUserInterfaceTheme(long nativeRef, UserInterfaceTheme theme);

        @Override
        public int getDefaultExerciseDurationIndex()
        {
            return native_getDefaultExerciseDurationIndex(this.nativeRef);
        }
        private native int native_getDefaultExerciseDurationIndex(long nativeRef);

        @Override
        public void setDefaultExerciseDurationIndex(int durationIndex)
        {
            native_setDefaultExerciseDurationIndex(this.nativeRef, durationIndex);
        }
        private native void native_setDefaultExerciseDurationIndex(long nativeRef, int durationIndex);

        @Override
        public boolean getExerciseFeedbackEnabled()
        {
            return native_getExerciseFeedbackEnabled(this.nativeRef);
        }
        private native boolean native_getExerciseFeedbackEnabled(long nativeRef);

        @Override
        public void setExerciseFeedbackEnabled(boolean isEnabled)
        {
            native_setExerciseFeedbackEnabled(this.nativeRef, isEnabled);
        }
        private native void native_setExerciseFeedbackEnabled(long nativeRef, boolean isEnabled);

        @Override
        public void disableAllReminders()
        {
            // One native call covers every reminder type, instead of calling
            // setReminderEnabled(false, ...) once for each type.
            native_disableAllReminders(this.nativeRef);
        }
        private native void native_disableAllReminders(long nativeRef);

        @Override
        public String getReminderTimeAsString(ReminderType reminderType)
        {
            // The text is produced natively. The Java side does no time formatting for either this
            // method or the military-hour variant.
            return native_getReminderTimeAsString(this.nativeRef, reminderType);
        }
        private native String native_getReminderTimeAsString(long nativeRef, ReminderType reminderType);

        @Override
        public String getReminderTimeMilitaryHourString(ReminderType reminderType)
        {
            return native_getReminderTimeMilitaryHourString(this.nativeRef, reminderType);
        }
        private native String native_getReminderTimeMilitaryHourString(long nativeRef, ReminderType reminderType);

        @Override
        public CoachId getPreferredCoachId(String CoachType)
        {
            // The coach type string goes to native code unchanged, including null.
            return native_getPreferredCoachId(this.nativeRef, CoachType);
        }
        private native CoachId native_getPreferredCoachId(long nativeRef, String CoachType);

        @Override
        public void setPreferredCoachId(CoachId id)
        {
            native_setPreferredCoachId(this.nativeRef, id);
        }
        private native void native_setPreferredCoachId(long nativeRef, CoachId id);
    }
}
