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
}
