/*
 * Packs one of several preference-changing actions into a single Runnable whose constructors fill
 * four generic fields. run() switches on taskType and casts those fields back to the types each
 * branch expects. Branch 0 checks that the calling uid matches the app's own uid, records in the
 * messaging preferences that proxy notification setup ran, and turns a notification delegate on or
 * off. Branch 1 stores a reminder toggle and posts analytics events, branch 2 stores an
 * exercise-feedback toggle keyed by an identifier string, and any other type hands a list or an
 * empty result to the updater.
 */
package com.google.firebase.messaging

import app.analytics4.AnalyticsEventLogger
import app.analytics4.PlanEventFactoryTask
import app.analytics4.SimpleEventFactoryTask
import android.app.NotificationManager
import android.content.Context
import android.os.Binder
import android.util.Log
import callbacks.LocationCallbackHolder
import com.dalnolix.geonosis.djinni_interfaces.ReminderType
import com.revenuecat.purchases.google.c_2
import compat.NotificationDelegateCompat
import app.exercise.setup.ActionDispatcher
import kotlin.jvm.internal.Ref
import app.navigation.ActionThunk
import prefs.PreferenceStore
import pushnotifications.settings.SettingsPushNotificationsViewModel
import results.EmptyResult
import results.ListResult
import ui.settings.SessionRatingsViewModel
import strings.StringUtils
import app.sync.BrazeUserSync as UserPreferencesUpdater

class PreferenceUpdateRunnable : Runnable {
    /**
     * Holds the Context for type 0, the reminder name string for type 1, the
     * SessionRatingsViewModel for type 2 and the updater for every other type.
     */
    @JvmField
    val preferenceType: Any?
    @JvmField
    val setEnabled: Boolean
    // Selects which action run() performs.
    @JvmField
    val taskType: Int
    /**
     * Holds the LocationCallbackHolder for type 0, the SettingsPushNotificationsViewModel for type
     * 1, the identifier string for type 2 and the list for every other type.
     */
    @JvmField
    val userPreferences: Any?

    constructor(taskType: Int, preferenceType: Any?, userPreferences: Any?, setEnabled: Boolean) {
        // Callers must pair taskType with field types matching the casts in run(). For example,
        // type 1 needs a ReminderType constant name and a SettingsPushNotificationsViewModel, or
        // run() throws ClassCastException.
        this.taskType = taskType
        this.preferenceType = preferenceType
        this.userPreferences = userPreferences
        this.setEnabled = setEnabled
    }

    /**
     * Builds the delegate-configuration task, type 0. run() completes the holder on every path out
     * of that branch.
     */
    constructor(context: Context, isEnabled: Boolean, localCallbackHolder: LocationCallbackHolder) {
        this.taskType = 0
        this.preferenceType = context
        this.setEnabled = isEnabled
        this.userPreferences = localCallbackHolder
    }

    /**
     * Builds a type 3 task, which run() reaches through its else branch.
     */
    constructor(isEnabled: Boolean, userPreferencesUpdater: UserPreferencesUpdater, list: ArrayList<*>) {
        this.taskType = 3
        this.setEnabled = isEnabled
        this.preferenceType = userPreferencesUpdater
        this.userPreferences = list
    }

    override fun run() {
        when (this.taskType) {
            0 -> {
                val context = this.preferenceType as Context
                val locationCallbackHolder = this.userPreferences as LocationCallbackHolder
                try {
                    // Proceeds only when the Binder caller's uid equals this app's uid. Otherwise
                    // it logs and changes nothing, though the holder is still completed.
                    if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName())
                    } else {
                        // The initialized flag is written before the delegate is changed. apply()
                        // writes it asynchronously, so a later read in this process sees it but
                        // disk persistence may lag.
                        val edit = PreferenceStore.getMessagingPreferences(context).edit()
                        edit.putBoolean("proxy_notification_initialized", true)
                        edit.apply()
                        val notificationManager = context.getSystemService(NotificationManager::class.java)
                        if (this.setEnabled) {
                            NotificationDelegateCompat.enableDelegate(notificationManager)
                        } else {
                            val delegate = notificationManager!!.getNotificationDelegate()
                            // Clears the delegate only when it currently equals the fixed package
                            // name, so a delegate set to any other package is left in place.
                            if ("com.google.android.gms" == delegate) {
                                NotificationDelegateCompat.clearDelegate(notificationManager)
                            }
                        }
                    }
                    return
                } finally {
                    // Runs after both the uid mismatch and the success path, and also if a
                    // delegate call throws, so anyone waiting on the holder is released with null.
                    locationCallbackHolder.complete(null)
                }
            }
            1 -> {
                val s = this.preferenceType as String
                val settingsPushNotificationsViewModel = this.userPreferences as SettingsPushNotificationsViewModel
                // valueOf throws IllegalArgumentException for a string that is not a ReminderType
                // constant name, before any preference is written.
                val reminderType = ReminderType.valueOf(s)
                val userPreferencesManager = settingsPushNotificationsViewModel.userPreferencesManager
                val plan = settingsPushNotificationsViewModel.eventTracker
                // The preference is stored before any analytics is posted. The events that follow
                // depend only on setEnabled and reminderType.
                userPreferencesManager.setReminderEnabled(this.setEnabled, reminderType)
                // SLEEP_TIPS posts two events, one with the opted-in or opted-out sources and one
                // with the localized sleep tips title. Every other reminder posts a single event
                // carrying its reminder type.
                if (reminderType == ReminderType.SLEEP_TIPS) {
                    val resources = settingsPushNotificationsViewModel.resources
                    if (this.setEnabled) {
                        val analyticsEventLogger = settingsPushNotificationsViewModel.optedInSources()
                        AnalyticsEventLogger.post(plan, ActionDispatcher(plan, 12, analyticsEventLogger))
                        val sessionRatingsManager = resources.getString(R.string.sleep_tips_title)
                        AnalyticsEventLogger.post(plan, PlanEventFactoryTask(plan, sessionRatingsManager, 5))
                    } else {
                        val analyticsEventLogger = settingsPushNotificationsViewModel.optedOutSources()
                        AnalyticsEventLogger.post(plan, ActionDispatcher(plan, 11, analyticsEventLogger))
                        val sessionRatingsManager = resources.getString(R.string.sleep_tips_title)
                        AnalyticsEventLogger.post(plan, PlanEventFactoryTask(plan, sessionRatingsManager, 4))
                    }
                } else if (this.setEnabled) {
                    val analyticsEventLogger = settingsPushNotificationsViewModel.optedInSources()
                    AnalyticsEventLogger.post(plan, ActionThunk(plan, reminderType, analyticsEventLogger, 9))
                } else {
                    val analyticsEventLogger = settingsPushNotificationsViewModel.optedOutSources()
                    AnalyticsEventLogger.post(plan, ActionThunk(plan, reminderType, analyticsEventLogger, 10))
                }
                // Reached for every reminder type and both toggle directions, after all analytics
                // posts.
                settingsPushNotificationsViewModel.userPreferencesUpdater.start()
                return
            }
            2 -> {
                val sessionRatingsViewModel = this.preferenceType as SessionRatingsViewModel
                val str = this.userPreferences as String
                // Only the exercise_feedback_enabled branch can set this flag. It is handed to the
                // runnable posted on the view model's handler at the end.
                val changed = Ref.BooleanRef()
                val userPreferencesManager = sessionRatingsViewModel.userPreferences
                val plan2 = sessionRatingsViewModel.eventTracker
                val exerciseFeedbackManager = sessionRatingsViewModel.exerciseFeedbackManager
                // The identifier is the global toggle or carries a plan or single id after its prefix.
                if (str == "exercise_feedback_enabled") {
                    val exerciseFeedbackEnabled2 = userPreferencesManager.getExerciseFeedbackEnabled()
                    val exerciseFeedbackEnabled = this.setEnabled
                    // Writes and logs only when the stored value differs, so repeating a toggle
                    // does nothing. For example, stored true with setEnabled true leaves changed
                    // false and posts no event.
                    if (exerciseFeedbackEnabled2 != exerciseFeedbackEnabled) {
                        userPreferencesManager.setExerciseFeedbackEnabled(exerciseFeedbackEnabled)
                        if (exerciseFeedbackEnabled) {
                            AnalyticsEventLogger.post(plan2, SimpleEventFactoryTask(plan2, 23))
                        } else {
                            AnalyticsEventLogger.post(plan2, SimpleEventFactoryTask(plan2, 24))
                        }
                        changed.element = true
                    }
                } else if (StringUtils.startsWith(str, "plan_enabled_", false)) {
                    val planId = StringUtils.removePrefix(str, "plan_enabled_")
                    // As with the global toggle, the plan flag is written and logged only when it
                    // differs from setEnabled.
                    if (exerciseFeedbackManager.isPlanFeedbackEnabled(planId) != this.setEnabled) {
                        exerciseFeedbackManager.setPlanFeedbackEnabled(planId, this.setEnabled)
                        if (this.setEnabled) {
                            // Plan toggles pass the plan id with a null single id, the reverse of
                            // the single-session branch below.
                            AnalyticsEventLogger.setSessionRatingsEnabled(plan2, planId, null, 2)
                        } else {
                            AnalyticsEventLogger.setSessionRatingsDisabled(plan2, planId, null, 2)
                        }
                    }
                } else {
                    if (!StringUtils.startsWith(str, "single_enabled_", false)) {
                        // An identifier matching none of the three forms ends run() with this
                        // exception, so nothing is posted to the handler.
                        throw IllegalStateException("unknown identifier ".plus(str).toString())
                    }
                    val singleId = StringUtils.removePrefix(str, "single_enabled_")
                    if (exerciseFeedbackManager.isSingleFeedbackEnabled(singleId) != this.setEnabled) {
                        exerciseFeedbackManager.setSingleFeedbackEnabled(singleId, this.setEnabled)
                        if (this.setEnabled) {
                            AnalyticsEventLogger.setSessionRatingsEnabled(plan2, null, singleId, 1)
                        } else {
                            AnalyticsEventLogger.setSessionRatingsDisabled(plan2, null, singleId, 1)
                        }
                    }
                }
                // Posted for every recognised identifier, whether or not anything changed. The
                // changed flag is read by the posted runnable later on the handler's thread.
                sessionRatingsViewModel.handler.post(c_2(changed, 17, sessionRatingsViewModel))
                return
            }
            else -> {
                // Reached for taskType 3 and any other value not 0, 1 or 2. The list is delivered
                // only when setEnabled is true; otherwise the updater gets the empty result and
                // the list is ignored.
                val updater = this.preferenceType as UserPreferencesUpdater
                val arrayList = this.userPreferences as ArrayList<*>
                if (this.setEnabled) {
                    updater.update(ListResult(arrayList))
                } else {
                    updater.update(EmptyResult.INSTANCE)
                }
            }
        }
    }
}
