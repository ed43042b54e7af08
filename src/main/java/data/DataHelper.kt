package data

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Hands the app's crash reporter to the code that tags reports with the signed-in user. */
class DataHelper(val crashlytics: FirebaseCrashlytics)
