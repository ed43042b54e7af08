package app.navigation.actionplan

import android.app.AlarmManager
import android.os.Bundle
import android.os.Handler
import app.alarms.AlarmScheduler
import app.analytics4.AnalyticsEventLogger
import unnamed.AnalyticsTracker
import app.analytics4.BrazeUserManager
import app.analytics4.EventRunnable
import app.callback.ResultCallback
import app.holder.ComponentHolder
import app.exercise.ExerciseStartModel2
import app.exercise.report.EmptySkillsRow
import app.exercise.report.HeaderRow
import app.exercise.report.ReportRow
import app.exercise.report.SkillRow
import app.exercise.report.SkillsHeaderRow
import app.exercise.summary.ExerciseSummaryLoader
import app.firebase.core.AppUtils as FirebaseAppUtils
import app.home.compose.AdminMenuState
import app.inject.FramesPerSecond
import logging.Logger
import app.login.DialogState
import app.login.LoginHandler
import app.signupoptions.LoginResultHandler
import pushnotifications.settings.ListRunnable
import pushnotifications.settings.ReminderTypeCatalog
import pushnotifications.settings.SettingsScreenSource
import pushnotifications.settings.SleepEnableScreenSource
import app.reminders.AnalyticsHelper
import app.storage.TaskListener
import app.storage.TaskRecord
import app.storage.TaskStore
import app.support2.AppUtils
import updatefirstname.AnalyticsBridge
import app.tuples.Pair2
import app.ui.settings.SwitchSetting
import app.ui.settings.TealTextSetting
import app.ui.settings.TextId
import app.util2.TaskFuture
import com.dalnolix.geonosis.djinni_interfaces.Event
import com.dalnolix.geonosis.djinni_interfaces.IProgressManager
import com.dalnolix.geonosis.djinni_interfaces.ISkillManager
import com.dalnolix.geonosis.djinni_interfaces.ReminderType
import com.dalnolix.geonosis.djinni_interfaces.Session
import com.dalnolix.geonosis.djinni_interfaces.UpdatedSkill
import com.dalnolix.geonosis.features.settings.push_notifications.SettingsPushNotificationsSource
import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import java.util.Calendar
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.Function0

// Runs one of several tasks, chosen by type, on the three values it was created with.
class TaskRunner : Runnable {
    val type: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, type: Int) {
        this.type = type
        this.first = first
        this.second = second
        this.third = third
    }

    // Keeps the callback as the first value, the two given values after it.
    constructor(second: Any?, third: Any?, callback: ResultCallback, type: Int) {
        // The callback is stored as first, so tasks built with either constructor read it from the
        // same position.
        this.type = type
        this.second = second
        this.third = third
        this.first = callback
    }

    override fun run() {
        // Each type expects specific classes at each position, and a value of the wrong class
        // throws ClassCastException when the task runs.
        when (type) {
            0 -> {
                val callback = first as ResultCallback
                val durationIndexes = second as LinkedHashMap<*, *>
                val coachIds = third as LinkedHashMap<*, *>
                callback.deliver(Pair2(durationIndexes, coachIds))
            }

            1 -> {
                val sessions = second as ArrayList<*>
                val viewModel = third as SessionSetupViewModel
                val callback = first as ResultCallback
                // With duplicate session ids, associate keeps the last one, so both maps hold one
                // entry per id.
                val durationIndexes = sessions.associate {
                    val session = it as Session
                    session.sessionId to viewModel.exerciseDurationsManager.getExerciseDurationIndex(session.sessionId)
                }
                val coachIds = sessions.associate {
                    val session = it as Session
                    session.sessionId to viewModel.userPreferencesManager.getPreferredCoachId(session.sessionId)
                }
                // The maps are built here and handed to the worker handler, which runs type 0 to
                // deliver them as one pair.
                viewModel.workerHandler.post(TaskRunner(callback, durationIndexes, coachIds, 0))
            }

            3 -> {
                val set = first as Set<*>
                val arrayList = second as ArrayList<*>
                val reminderAlarmHelper = (third as AnalyticsHelper).reminderAlarmHelper
                // The set and the list are paired by position, so the set's iteration order must
                // match the list order, and the list needs at least as many entries as the set, or
                // indexing it throws.
                set.forEachIndexed { i, value ->
                    val reminderType = value as ReminderType
                    val cast = arrayList[i] as Pair2<*, *>
                    // Each pair holds an enabled flag and a time of day in seconds. A disabled
                    // reminder only has its alarm cancelled.
                    if (cast.first as Boolean) {
                        val intValue = ((arrayList[i] as Pair2<*, *>).second as Number).toInt()
                        val alarmScheduler = reminderAlarmHelper.alarmScheduler as AlarmScheduler
                        val pendingIntent = reminderAlarmHelper.buildPendingIntent(reminderType)
                        val holder = reminderAlarmHelper.timeHelper as ComponentHolder
                        // Example: 27000 seconds gives 7 hours, and 27000 % 3600 = 1800 seconds
                        // gives 30 minutes, so the alarm is set for 07:30.
                        val hours = TimeUnit.SECONDS.toHours(intValue.toLong()).toInt()
                        val minutes = TimeUnit.MILLISECONDS.toMinutes(TimeUnit.SECONDS.toMillis(intValue.toLong() % 3600)).toInt()
                        val cast2 = (holder.first as FramesPerSecond).get() as Calendar
                        val localEpochMillis = (holder.second as AnalyticsBridge).localEpochMillis()
                        // Starts from the current local time, then replaces the hour, minute,
                        // second and millisecond fields (Calendar fields 11 to 14) so only the
                        // date is kept.
                        cast2.setTimeInMillis(localEpochMillis)
                        cast2.set(11, hours)
                        cast2.set(12, minutes)
                        cast2.set(13, 0)
                        cast2.set(14, 0)
                        // A time already past today moves to the same time tomorrow (field 5 is
                        // the day of the month). A time equal to now stays today.
                        if (localEpochMillis > cast2.getTimeInMillis()) {
                            cast2.add(5, 1)
                        }
                        // The pending intent is rebuilt from the reminder type, so cancelling it
                        // first clears any earlier alarm for that type before the new one is set.
                        val timeInMillis = cast2.getTimeInMillis()
                        (alarmScheduler.alarmManager as AlarmManager).cancel(pendingIntent)
                        Logger.tree.log("[ALARM_DEBUG] setAlarm 0 " + timeInMillis + " " + pendingIntent)
                        (alarmScheduler.alarmManager as AlarmManager).setAndAllowWhileIdle(0, timeInMillis, pendingIntent)
                    } else {
                        val pendingIntent2 = reminderAlarmHelper.buildPendingIntent(reminderType)
                        ((reminderAlarmHelper.alarmScheduler as AlarmScheduler).alarmManager as AlarmManager).cancel(pendingIntent2)
                    }
                }
            }

            4 -> {
                val taskStore = first as TaskStore
                val future = second as TaskFuture
                val taskRecord = third as TaskRecord
                var shouldReschedule: Boolean
                try {
                    // A future that fails or is interrupted counts as needing a reschedule, so a
                    // lost result never drops the task.
                    shouldReschedule = future.get() as Boolean
                } catch (unused: InterruptedException) {
                    shouldReschedule = true
                } catch (unused2: ExecutionException) {
                    shouldReschedule = true
                }
                // Removal and listener calls share the store lock, so listeners see the store
                // after this record is gone.
                synchronized(taskStore.lock) {
                    val sessionModel = FirebaseAppUtils.toSessionModel(taskRecord.payload)
                    val sessionId = sessionModel.sessionId
                    // Identity check: the entry is removed only if the store still holds this
                    // exact record, so a newer record stored under the same session id survives.
                    if (taskStore.getTask(sessionId) === taskRecord) {
                        taskStore.remove(sessionId)
                    }
                    AdminMenuState.logger().log(TaskStore.TAG, TaskStore::class.java.simpleName + " " + sessionId + " executed; reschedule = " + shouldReschedule)
                    val it4 = taskStore.listeners.iterator()
                    while (it4.hasNext()) {
                        (it4.next() as TaskListener).onExecuted(sessionModel, shouldReschedule)
                    }
                }
            }

            8 -> {
                val analyticsTracker = first as AnalyticsTracker
                val detail = second as String
                val reason = third as String
                val event = analyticsTracker.eventManager.settingsSubscriptionExtensionErrored(detail, reason)
                analyticsTracker.eventHandler.post(EventRunnable(analyticsTracker, event, 1))
            }

            9 -> {
                val brazeUserManager = first as BrazeUserManager
                val hashMap = second as HashMap<*, *>
                val hashMap2 = third as HashMap<*, *>
                brazeUserManager.updateTraits(hashMap)
                brazeUserManager.updateTraits(hashMap2)
            }

            10 -> {
                val kotlinFunction3 = first as Function0<*>
                val analyticsEventLogger = second as AnalyticsEventLogger
                val runnable = third as Runnable?
                val event = kotlinFunction3.invoke() as Event
                // The event is built on the current thread, while logging and the optional
                // follow-up run on the secondary handler, in that order.
                analyticsEventLogger.secondaryHandler.post(TaskRunner(analyticsEventLogger, event, runnable, 11))
            }

            11 -> {
                val analyticsEventLogger2 = first as AnalyticsEventLogger
                val event = second as Event
                val runnable2 = third as Runnable?
                analyticsEventLogger2.logEvent(event)
                // The follow-up is optional and runs only after the event is logged.
                if (runnable2 != null) {
                    runnable2.run()
                }
            }

            14 -> {
                val headerRow = second as HeaderRow
                val list = third as List<*>?
                val callback = first as ResultCallback
                // The header row always comes first.
                val array = arrayListOf<ReportRow>(headerRow)
                // A null list shows the empty-skills row. An empty but non-null list shows the
                // skills header with no rows under it.
                if (list == null) {
                    array.add(EmptySkillsRow)
                }
                else {
                    array.add(SkillsHeaderRow)
                    array.addAll(list as Collection<ReportRow>)
                }
                callback.deliver(array)
            }

            15 -> {
                val receiver = second as ExerciseSummaryLoader
                val list2 = third as List<*>?
                val callback2 = first as ResultCallback
                val timeTrained = (receiver.progressManager as IProgressManager).getTimeTrained()
                val currentStreakString = (receiver.progressManager as IProgressManager).getCurrentStreakString()
                val exerciseStartModel = receiver.exerciseStartModel as ExerciseStartModel2
                val title = exerciseStartModel.state.exerciseModel.title
                val subtitle = exerciseStartModel.state.exerciseModel.subtitle
                val headerRow2 = HeaderRow(title, subtitle, timeTrained, currentStreakString)
                var skillRows: ArrayList<SkillRow>? = null
                // A null skill list stays null, so type 14 shows the empty row.
                if (list2 != null) {
                    val arrayList2 = ArrayList<SkillRow>(list2.size)
                    skillRows = arrayList2
                    for (updatedSkill in list2 as List<UpdatedSkill>) {
                        val skill = (receiver.skillManager as ISkillManager).getSkill(updatedSkill.current.skillId)
                        val level = updatedSkill.current.level
                        val n = updatedSkill.previous.count.toFloat()
                        val n2 = updatedSkill.previous.nextCount.toFloat()
                        val n3 = updatedSkill.current.count.toFloat()
                        // Progress is count divided by next count, e.g. 3 / 4 = 0.75. A next count
                        // of zero gives Infinity or NaN from float division, not an exception.
                        arrayList2.add(SkillRow(skill, level, n / n2, n3 / updatedSkill.current.nextCount.toFloat()))
                    }
                }
                (receiver.handler as Handler).post(TaskRunner(headerRow2, skillRows, callback2, 14))
            }

            25 -> {
                val receiver3 = second as ReminderTypeCatalog
                val source = third as SettingsPushNotificationsSource
                val callback3 = first as ResultCallback
                val reminderTitles = ReminderTypeCatalog.reminderTitles as Map<Any?, Any?>
                val userPrefs = receiver3.userPreferences
                val iterable3 = ReminderTypeCatalog.primaryReminderTypes as Iterable<*>
                val reminderSettings = ArrayList<ReminderType>()
                for (next2 in iterable3) {
                    val reminderType = next2 as ReminderType
                    // Settings lists every primary type, the sleep screen only night types, and
                    // any other source throws.
                    val reminderSettings2 = when (source) {
                        is SettingsScreenSource -> true
                        is SleepEnableScreenSource -> ReminderTypeCatalog.nightReminderTypes.contains(reminderType)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (reminderSettings2) {
                        reminderSettings.add(reminderType)
                    }
                }
                val reminderSection = ArrayList<Any?>(reminderSettings.size)
                for (reminderType2 in reminderSettings) {
                    // A disabled reminder shows a fixed string resource in place of its time.
                    val subTitle = if (!userPrefs.isReminderEnabled(reminderType2)) receiver3.resources.getString(2131886282) else AppUtils.getReminderTimeString(userPrefs, reminderType2, receiver3.timeFormat.get() as Boolean)
                    val name = reminderType2.name
                    // Every listed type must have a title entry, or building the screen throws.
                    reminderSection.add(TealTextSetting(name, reminderTitles[reminderType2] as Int? ?: throw IllegalStateException("Unrecognized reminder type $reminderType2".toString()), subTitle))
                }
                val iterable4 = ReminderTypeCatalog.secondaryReminderTypes as Iterable<*>
                val reminderSettings3 = ArrayList<ReminderType>()
                for (next4 in iterable4) {
                    val reminderType3 = next4 as ReminderType
                    // For secondary types the sleep screen keeps only the default types.
                    val reminderSettings4 = when (source) {
                        is SettingsScreenSource -> true
                        is SleepEnableScreenSource -> ReminderTypeCatalog.defaultReminderTypes.contains(reminderType3)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (reminderSettings4) {
                        reminderSettings3.add(reminderType3)
                    }
                }
                val reminderSettings5 = ArrayList<Any?>(reminderSettings3.size)
                for (reminderType4 in reminderSettings3) {
                    val secondTitle = reminderTitles[reminderType4] as Int? ?: throw IllegalStateException("Unrecognized reminder type $reminderType4".toString())
                    reminderSettings5.add(SwitchSetting(reminderType4.name, TextId(secondTitle), receiver3.userPreferences.isReminderEnabled(reminderType4)))
                }
                // Primary rows come before switch rows, and the combined list is delivered on the
                // main handler.
                receiver3.mainHandler.post(ListRunnable(callback3, reminderSection + reminderSettings5, 0))
            }

            26 -> {
                val loginHandler = first as LoginHandler
                val dialogState = second as DialogState
                val something = third as Bundle
                var exception: FacebookException? = null
                try {
                    // On success, complete gets the bundle and a null exception. On failure, it
                    // gets a null bundle and the exception.
                    loginHandler.prepare(dialogState, something)
                    loginHandler.complete(dialogState, something, exception)
                } catch (e: FacebookException) {
                    exception = e
                    loginHandler.complete(dialogState, null, exception)
                }
            }

            27 -> {
                val loginResultHandler = first as LoginResultHandler
                val requestState = second as DialogState
                val extras = third as Bundle
                try {
                    // The service exception is caught first so its error type, message and code
                    // reach the failure call. Other Facebook errors pass only their message.
                    loginResultHandler.prepare(requestState, extras)
                    loginResultHandler.finish(requestState, extras)
                } catch (serviceException: FacebookServiceException) {
                    val requestError = serviceException.requestError
                    loginResultHandler.fail(requestState, requestError.errorType, requestError.errorMessage, requestError.errorCode.toString())
                } catch (exception: FacebookException) {
                    loginResultHandler.fail(requestState, null, exception.message, null)
                }
            }

        }
    }
}
