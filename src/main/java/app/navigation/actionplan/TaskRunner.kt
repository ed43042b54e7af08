package app.navigation.actionplan

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.fragment.app.G_2
import androidx.fragment.app.c_2
import androidx.fragment.app.g_2
import app.alarms.AlarmScheduler
import app.analytics.connector.AnalyticsSink
import app.analytics.connector.AnalyticsSinkImpl
import app.analytics4.AnalyticsEventLogger
import unnamed.AnalyticsTracker
import app.analytics4.BrazeUserManager
import app.analytics4.EventRunnable
import app.billing2.PurchaseResult
import app.braze.AppboyCallback
import app.callback.ResultCallback
import app.holder.ComponentHolder
import app.emoji.FontRequestCallback
import app.emoji.FontRequestLoader
import app.emoji.FontRequestWorker
import app.events.AppUtils as EventsAppUtils
import app.events.FontProviderHelper
import app.exercise.ExerciseStartModel2
import app.exercise.report.EmptySkillsRow
import app.exercise.report.HeaderRow
import app.exercise.report.ReportRow
import app.exercise.report.SkillRow
import app.exercise.report.SkillsHeaderRow
import app.exercise.summary.ExerciseSummaryLoader
import app.firebase.core.AppUtils as FirebaseAppUtils
import app.functions.IdentifiersCallback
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
import app.perf.EventSender
import app.perf.metrics.DeviceInfo
import app.perf.metrics.NetworkInfo
import app.perf.metrics.Options
import unnamed.ProtoMessage
import app.perf.metrics.SessionInfo
import app.perf.session.SessionCallback
import app.profile.ui.CallArgs
import app.profile.ui.ChainedInvocationHandler
import app.profile.ui.ComposeHelpers
import app.profile.ui.InvocationHandlerImpl
import app.profile.ui.ReflectiveCaller
import app.profile.ui.ReflectiveSetup
import app.providers.SinkProvider
import app.reminders.AnalyticsHelper
import app.reminders.MediaAdapterFactory
import app.remoteconfig.ExperimentTrigger
import app.remoteconfig.model.ExperimentConfig
import app.safety.CrashGuard
import app.screens.getUninterruptibly
import app.storage.TaskListener
import app.storage.TaskRecord
import app.storage.TaskStore
import app.support2.AppUtils
import app.tasks.LocationCallbackHolder
import updatefirstname.AnalyticsBridge
import app.transitions.FavoritesHelper
import app.tuples.Pair2
import app.ui.settings.SwitchSetting
import app.ui.settings.TealTextSetting
import app.ui.settings.TextId
import app.util.BundleHelper
import app.async.ResultFuture
import app.util2.TaskFuture
import app.util2.Transformer
import bo.app.l1_2
import com.appboy.Appboy
import com.braze.events.FeedUpdatedEvent
import com.appboy.ui.AppboyFeedFragment
import com.dalnolix.geonosis.djinni_interfaces.Event
import com.dalnolix.geonosis.djinni_interfaces.IProgressManager
import com.dalnolix.geonosis.djinni_interfaces.ISkillManager
import com.dalnolix.geonosis.djinni_interfaces.ReminderType
import com.dalnolix.geonosis.djinni_interfaces.Session
import com.dalnolix.geonosis.djinni_interfaces.UpdatedSkill
import com.dalnolix.geonosis.features.settings.push_notifications.SettingsPushNotificationsSource
import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import com.google.firebase.perf.session.SessionManager
import com.revenuecat.purchases.`PurchasesOrchestrator$Companion$canMakePayments$2$1` as CanMakePayments
import com.revenuecat.purchases.google.attribution.GoogleDeviceIdentifiersFetcher
import com.revenuecat.purchases.interfaces.Callback
import java.lang.reflect.Proxy
import java.util.Calendar
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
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

            2 -> {
                GoogleDeviceIdentifiersFetcher.a(first as GoogleDeviceIdentifiersFetcher, second as Application, third as IdentifiersCallback)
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

            5 -> {
                val reflectiveCaller = first as ReflectiveCaller
                val callArgs = second as CallArgs
                val kotlinFunction = third as Runnable
                // When the guard disables this class, nothing runs and the callback is never
                // invoked.
                if (!CrashGuard.isDisabled(ReflectiveCaller::class.java)) {
                    try {
                        val array = arrayOf<Class<*>>(reflectiveCaller.proxyInterface)
                        val classLoader = reflectiveCaller.proxyInterface.getClassLoader()
                        val proxyInstance = Proxy.newProxyInstance(classLoader, array, InvocationHandlerImpl(reflectiveCaller, callArgs, kotlinFunction))
                        val targetClass = reflectiveCaller.targetClass
                        val method = reflectiveCaller.targetMethod
                        var targetInstance: Any? = null
                        // If reading the target instance fails or the guard disables it, the call
                        // goes ahead with a null instance.
                        if (!CrashGuard.isDisabled(reflectiveCaller)) {
                            try {
                                targetInstance = reflectiveCaller.targetInstance
                            } catch (th: Throwable) {
                                CrashGuard.handleThrowable(th, reflectiveCaller)
                            }
                        }
                        ComposeHelpers.invokeSafe(targetClass, method, targetInstance, callArgs.argument, proxyInstance)
                    } catch (th2: Throwable) {
                        // Any failure while building the proxy or invoking the method goes to the
                        // guard instead of the caller's thread.
                        CrashGuard.handleThrowable(th2, ReflectiveCaller::class.java)
                    }
                }
            }

            6 -> {
                val reflectiveSetup = first as ReflectiveSetup
                val callArgs2 = second as CallArgs
                val kotlinFunction2 = third as Runnable
                if (!CrashGuard.isDisabled(ReflectiveSetup::class.java)) {
                    try {
                        val array2 = arrayOf<Class<*>>(reflectiveSetup.proxyInterface)
                        val classLoader2 = reflectiveSetup.proxyInterface.getClassLoader()
                        val args = arrayOf<Any?>(callArgs2, kotlinFunction2)
                        // The handler gets the call arguments and the function together, in that
                        // order, as one array.
                        val proxyInstance2 = Proxy.newProxyInstance(classLoader2, array2, ChainedInvocationHandler(reflectiveSetup, args, 1))
                        val registrarClass = reflectiveSetup.targetClass
                        val registerMethod = reflectiveSetup.targetMethod
                        val framework = if (!CrashGuard.isDisabled(reflectiveSetup)) {
                            try {
                                reflectiveSetup.targetInstance
                            } catch (th3: Throwable) {
                                CrashGuard.handleThrowable(th3, reflectiveSetup)
                                null
                            }
                        } else {
                            null
                        }
                        val appClass = reflectiveSetup.nestedClass
                        var lifecycleCallbacksInterface: Any? = null
                        // If any step of the outer-instance, inner-method, final-method chain
                        // throws, the register call still runs with a null callbacks value.
                        if (!CrashGuard.isDisabled(reflectiveSetup)) {
                            try {
                                val unsafeHelper = reflectiveSetup.outerClass
                                val unsafeGetter = reflectiveSetup.outerMethod
                                val unwrap = null
                                val outerInstance = ComposeHelpers.invokeSafe(unsafeHelper, unsafeGetter, unwrap)
                                val regClass = ComposeHelpers.invokeSafe(appClass, reflectiveSetup.innerMethod, outerInstance, callArgs2.argument)
                                lifecycleCallbacksInterface = ComposeHelpers.invokeSafe(appClass, reflectiveSetup.finalMethod, regClass)
                            } catch (th4: Throwable) {
                                CrashGuard.handleThrowable(th4, reflectiveSetup)
                            }
                        }
                        ComposeHelpers.invokeSafe(registrarClass, registerMethod, framework, lifecycleCallbacksInterface, proxyInstance2)
                    } catch (th5: Throwable) {
                        CrashGuard.handleThrowable(th5, ReflectiveSetup::class.java)
                    }
                }
            }

            7 -> {
                val mediaAdapterFactory = first as MediaAdapterFactory
                val appUtils = second as EventsAppUtils
                val executorService = third as ThreadPoolExecutor
                try {
                    // A device without a provider throws here, so it is reported through the same
                    // error path as a failed load.
                    val fontProviderHelper = FontProviderHelper.findProvider(mediaAdapterFactory.appContext)
                            ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val worker = fontProviderHelper.loader as FontRequestWorker
                    // The executor is set under the worker's lock before loading starts, so the
                    // load runs on the given executor.
                    synchronized(worker.lock) {
                        worker.executor = executorService
                    }
                    (fontProviderHelper.loader as FontRequestLoader).load(FontRequestCallback(appUtils, executorService))
                } catch (th6: Throwable) {
                    appUtils.onError(th6)
                    // On failure the executor is shut down, since no load will use it.
                    executorService.shutdown()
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

            12 -> {
                val viewGroup = first as ViewGroup
                val view = second as View
                val fragmentOperation = third as c_2
                // The view transition is ended before the operation is reported as done.
                viewGroup.endViewTransition(view)
                fragmentOperation.c.a.c(fragmentOperation)
            }

            13 -> {
                val fragmentTransitionInfo = first as G_2
                val fragmentTransitionInfo2 = second as G_2
                val fragmentTransitionState = third as g_2
                val fragment = fragmentTransitionInfo.c
                val fragment2 = fragmentTransitionInfo2.c
                val isPop = fragmentTransitionState.o
                val footerBinding = FavoritesHelper.impl
                // A pop takes the second fragment's enter callback, otherwise the first one's.
                if (isPop) {
                    fragment2.getEnterTransitionCallback()
                }
                else {
                    fragment.getEnterTransitionCallback()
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

            16 -> {
                val dispatcher = first as com.google.firebase.messaging.g_2
                val intent = second as Intent
                val locationCallbackHolder = third as LocationCallbackHolder
                try {
                    dispatcher.b(intent)
                } finally {
                    locationCallbackHolder.release(null)
                }
            }

            17 -> {
                CanMakePayments.b(first as PurchaseResult, second as AtomicBoolean, third as Callback)
            }

            18 -> {
                SessionManager.b(first as SessionManager, second as Context, third as SessionCallback)
            }

            19 -> {
                val eventSender = first as EventSender
                val sessionInfo = second as SessionInfo
                val options = third as Options
                eventSender.send(ProtoMessage.newBuilder().setSessionInfo(sessionInfo), options)
            }

            20 -> {
                val eventSender2 = first as EventSender
                val deviceInfo = second as DeviceInfo
                val options2 = third as Options
                eventSender2.send(ProtoMessage.newBuilder().setDeviceInfo(deviceInfo), options2)
            }

            21 -> {
                val eventSender3 = first as EventSender
                val networkInfo = second as NetworkInfo
                val options3 = third as Options
                eventSender3.send(ProtoMessage.newBuilder().setNetworkInfo(networkInfo), options3)
            }

            22 -> {
                Appboy.c(first as Appboy, second as String, third as l1_2)
            }

            23 -> {
                Appboy.f(first as Appboy, second as String, third as AppboyCallback)
            }

            24 -> {
                val appboyFeedFragment = first as AppboyFeedFragment
                val feedUpdatedEvent = second as FeedUpdatedEvent
                AppboyFeedFragment.k(third as ListView, feedUpdatedEvent, appboyFeedFragment)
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

            28 -> {
                val experimentTrigger = first as ExperimentTrigger
                val experimentName = second as String
                val experimentConfig = third as ExperimentConfig
                val factory = experimentTrigger.holder
                // No event is logged when there is no sink, when either JSON object is empty, when
                // the experiment is absent, or when the choice id is empty.
                val sink = (factory.first as SinkProvider).get() as AnalyticsSink?
                if (sink != null) {
                    val experiments = experimentConfig.personalizationMetadata
                    if (experiments.length() >= 1) {
                        val payloads = experimentConfig.configValues
                        if (payloads.length() >= 1) {
                            val experiment = experiments.optJSONObject(experimentName)
                            if (experiment != null) {
                                val choiceId = experiment.optString("choiceId")
                                if (choiceId.isEmpty()) {
                                    return
                                }
                                val linkedHashMap = factory.second as MutableMap<Any?, Any?>
                                // The check and update happen under one lock, so concurrent
                                // triggers for the same experiment and choice log only once.
                                synchronized(linkedHashMap) {
                                    // A choice already recorded for this experiment is not logged
                                    // again, and a changed choice replaces it.
                                    if (choiceId == linkedHashMap[experimentName]) {
                                        return
                                    }
                                    linkedHashMap[experimentName] = choiceId
                                }
                                val bundle = BundleHelper.createBundle("arm_key", experimentName)
                                bundle.putString("arm_value", payloads.optString(experimentName))
                                bundle.putString("personalization_id", experiment.optString("personalizationId"))
                                // A missing arm index is logged as -1.
                                bundle.putInt("arm_index", experiment.optInt("armIndex", -1))
                                bundle.putString("group", experiment.optString("group"))
                                val sinkImpl = sink as AnalyticsSinkImpl
                                sinkImpl.logEvent("fp", "personalization_assignment", bundle)
                                val bundle2 = Bundle()
                                bundle2.putString("_fpid", choiceId)
                                // A second event carries the choice id after the assignment event.
                                sinkImpl.logEvent("fp", "_fpc", bundle2)
                                return
                            }
                        }
                    }
                }
            }

            else -> {
                val taskFuture = first as TaskFuture
                val future = second as ResultFuture
                val transformer = third as Transformer
                val value: Any?
                try {
                    // Each failure of the input is copied to the output: cancellation cancels it
                    // without interrupting, and an execution failure passes on its cause when
                    // there is one.
                    value = getUninterruptibly(taskFuture)
                } catch (cancellationException: CancellationException) {
                    future.cancel(false)
                    return
                } catch (executionException2: ExecutionException) {
                    future.setException(executionException2.cause ?: executionException2)
                    return
                } catch (runtime: RuntimeException) {
                    future.setException(runtime)
                    return
                } catch (error2: Error) {
                    future.setException(error2)
                    return
                }
                try {
                    // A transformer that throws fails the output future and does not escape run.
                    future.set(transformer.apply(value))
                } catch (e2: Throwable) {
                    future.setException(e2)
                }
            }
        }
    }
}
