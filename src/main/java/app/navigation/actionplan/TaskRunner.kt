/*
 * Runs one of several deferred jobs on the three untyped values it holds, choosing the job by an
 * integer kind when run() is called. Some kinds chain by posting a new TaskRunner to a handler:
 * kind 10 builds an event and passes it to kind 11 on the logger's secondary handler, and kind 15
 * computes the report's header and skill rows and passes them to kind 14 on the main handler. Kind
 * 14 assembles those rows and hands them to an observer. Kind 25 builds two groups of reminder
 * settings and posts them to the main handler. Kinds 8 and 9 send an analytics error event and
 * update user traits.
 */
package app.navigation.actionplan

import app.analytics4.AnalyticsEventLogger
import app.analytics4.AnalyticsIntegration as AnalyticsTracker
import app.analytics4.BrazeUserManager
import app.analytics4.EventLogTask as EventRunnable
import io.reactivex.rxjava3.core.SingleObserver as ResultCallback
import pushnotifications.settings.ListRunnable
import pushnotifications.settings.ReminderTypeCatalog
import pushnotifications.settings.SettingsScreenSource
import pushnotifications.settings.SleepEnableScreenSource
import app.support2.AppUtils
import app.ui.settings.SwitchSetting
import app.ui.settings.TealTextSetting
import app.ui.settings.TextId
import app.exercise.report.HeaderRow
import app.exercise.report.ReportRow
import app.exercise.report.SkillRow
import app.exercise.report.TextRow as EmptySkillsRow
import app.exercise.report.TextRow as SkillsHeaderRow
import com.dalnolix.geonosis.djinni_interfaces.UpdatedSkill
import android.os.Handler
import viewmodel.ViewModelArgs as ExerciseSummaryLoader
import com.dalnolix.geonosis.djinni_interfaces.Event
import com.dalnolix.geonosis.djinni_interfaces.ReminderType
import com.dalnolix.geonosis.features.settings.push_notifications.SettingsPushNotificationsSource
import kotlin.jvm.functions.Function0

// Runs one of several tasks, chosen by type, on the three values it was created with. (Kinds 0, 1
// and 3, another version's session-setup and reminder tasks, and kinds 4, 26 and 27, a task
// store's and the Facebook SDK's own internals, are left out: nothing creates them. Kinds 14 and
// 15 build the exercise report's rows; the report's text row stands for both its skills header
// and its no-skills row.)
class TaskRunner : Runnable {
    /**
     * Selects the branch in run(); a kind with no branch makes run() do nothing.
     */
    val type: Int
    /**
     * Each branch casts these values to the types it expects, so a value of the wrong type throws
     * ClassCastException only when run() executes.
     */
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
    constructor(second: Any?, third: Any?, callback: ResultCallback<*>, type: Int) {
        this.type = type
        this.second = second
        this.third = third
        this.first = callback
    }

    override fun run() {
        when (type) {
            // Builds the error event on the calling thread, then posts an EventRunnable of kind 1
            // so the event is handled on the tracker's UI handler.
            8 -> {
                val analyticsTracker = first as AnalyticsTracker
                val detail = second as String
                val reason = third as String
                val event = analyticsTracker.eventManager.settingsSubscriptionExtensionErrored(detail, reason)
                analyticsTracker.uiHandler.post(EventRunnable(analyticsTracker, event, 1))
            }

            9 -> {
                val brazeUserManager = first as BrazeUserManager
                val hashMap = second as HashMap<String, Any?>
                val hashMap2 = third as HashMap<String, Any?>
                // Applies the second value's map before the third value's map, in that fixed
                // order.
                brazeUserManager.updateTraits(hashMap)
                brazeUserManager.updateTraits(hashMap2)
            }

            // The supplier runs on the current thread and must return an Event, or the cast fails;
            // logging is then moved to the secondary handler as kind 11.
            10 -> {
                val kotlinFunction3 = first as Function0<*>
                val analyticsEventLogger = second as AnalyticsEventLogger
                val runnable = third as Runnable?
                val event = kotlinFunction3.invoke() as Event
                // The follow-up Runnable is nullable, so the general constructor is used; the
                // logger becomes first, the event second and the follow-up third, matching what
                // kind 11 reads.
                analyticsEventLogger.secondaryHandler.post(TaskRunner(analyticsEventLogger, event, runnable, 11))
            }

            11 -> {
                val analyticsEventLogger2 = first as AnalyticsEventLogger
                val event = second as Event
                val runnable2 = third as Runnable?
                analyticsEventLogger2.logEvent(event)
                // The follow-up runs only after logEvent returns; a null follow-up is skipped.
                if (runnable2 != null) {
                    runnable2.run()
                }
            }

            14 -> {
                val headerRow = second as HeaderRow
                val list = third as List<*>?
                val callback = first as ResultCallback<Any?>
                // The list always starts with the header. A null list adds only the empty-skills
                // row, giving two rows. A list of two skill rows adds the skills header plus both
                // rows, giving four. An empty but non-null list yields the header and the skills
                // header.
                val array = arrayListOf<ReportRow>(headerRow)
                if (list == null) {
                    array.add(EmptySkillsRow)
                }
                else {
                    array.add(SkillsHeaderRow)
                    array.addAll(list as Collection<ReportRow>)
                }
                // Delivered on whatever thread runs this task; kind 15 posts it to the main
                // handler.
                callback.onSuccess(array)
            }

            15 -> {
                val receiver = second as ExerciseSummaryLoader
                val list2 = third as List<*>?
                val callback2 = first as ResultCallback<*>
                val timeTrained = receiver.progressManager.getTimeTrained()
                val currentStreakString = receiver.progressManager.getCurrentStreakString()
                val exerciseStartModel = receiver.exerciseStartModel
                val title = exerciseStartModel.exerciseModel.title
                val subtitle = exerciseStartModel.exerciseModel.subtitle
                val headerRow2 = HeaderRow(title, subtitle, timeTrained, currentStreakString)
                // Stays null when no updated skills are given, which kind 14 turns into the
                // empty-skills row.
                var skillRows: ArrayList<SkillRow>? = null
                if (list2 != null) {
                    val arrayList2 = ArrayList<SkillRow>(list2.size)
                    skillRows = arrayList2
                    for (updatedSkill in list2 as List<UpdatedSkill>) {
                        val skill = receiver.skillManager.getSkill(updatedSkill.current.skillId)
                        val level = updatedSkill.current.level
                        // Each fraction is count divided by nextCount as floats, for example 3 of
                        // 4 gives 0.75; a zero nextCount yields Infinity or NaN rather than an
                        // exception.
                        val n = updatedSkill.previous.count.toFloat()
                        val n2 = updatedSkill.previous.nextCount.toFloat()
                        val n3 = updatedSkill.current.count.toFloat()
                        arrayList2.add(SkillRow(skill, level, n / n2, n3 / updatedSkill.current.nextCount.toFloat()))
                    }
                }
                (receiver.mainHandler as Handler).post(TaskRunner(headerRow2, skillRows, callback2, 14))
            }

            25 -> {
                val receiver3 = second as ReminderTypeCatalog
                val source = third as SettingsPushNotificationsSource
                val callback3 = first as ResultCallback<*>
                // Maps each reminder type to a string resource id used as its title.
                val reminderTitles = ReminderTypeCatalog.reminderTitles as Map<Any?, Any?>
                val userPrefs = receiver3.userPreferences
                val iterable3 = ReminderTypeCatalog.primaryReminderTypes as Iterable<*>
                val reminderSettings = ArrayList<ReminderType>()
                for (next2 in iterable3) {
                    val reminderType = next2 as ReminderType
                    // The settings screen keeps every primary type; the sleep-enable screen keeps
                    // only night reminder types; any other source throws.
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
                    // A disabled reminder shows a fixed resource string, while an enabled one
                    // shows its time, formatted by the 24-hour flag.
                    val subTitle = if (!userPrefs.isReminderEnabled(reminderType2)) receiver3.resources.getString(2131886282) else AppUtils.getReminderTimeString(userPrefs, reminderType2, receiver3.is24HourFormat.get() as Boolean)
                    val name = reminderType2.name
                    // A type missing from the title map throws IllegalStateException naming that
                    // type.
                    reminderSection.add(TealTextSetting(name, reminderTitles[reminderType2] as Int? ?: throw IllegalStateException("Unrecognized reminder type $reminderType2".toString()), subTitle))
                }
                val iterable4 = ReminderTypeCatalog.secondaryReminderTypes as Iterable<*>
                val reminderSettings3 = ArrayList<ReminderType>()
                for (next4 in iterable4) {
                    val reminderType3 = next4 as ReminderType
                    // Same filter as the primary group, except the sleep-enable screen keeps only
                    // default reminder types.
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
                    // Each switch starts in the reminder's current enabled state.
                    reminderSettings5.add(SwitchSetting(reminderType4.name, TextId(secondTitle), receiver3.userPreferences.isReminderEnabled(reminderType4)))
                }
                // The primary rows come before the switch rows in one list, delivered through a
                // kind-0 ListRunnable on the main handler.
                receiver3.mainHandler.post(ListRunnable(callback3, reminderSection + reminderSettings5, 0))
            }

        }
    }
}
