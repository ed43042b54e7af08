package com.google.firebase.crashlytics;

/**
 * Stand-in for Firebase Crashlytics (not served by Maven Central): one instance, no reporting.
 * Only what the app calls (AppModule.provideCrashReporter).
 */
public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** Nothing is reported, so the user id is not kept. */
    public void setUserId(String identifier) {
    }

    /** Nothing is reported, so custom keys are not kept. */
    public void setCustomKey(String key, String value) {
    }
}
