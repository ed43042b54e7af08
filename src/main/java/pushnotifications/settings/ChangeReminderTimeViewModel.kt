package pushnotifications.settings

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import alarms.AlarmScheduler
import app.analytics4.BrazeUserManager
import javax.inject.Provider
import reminders.ReminderScheduler
import io.reactivex.rxjava3.subjects.PublishSubject
import app.sync.BrazeUserSync
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager
import com.dalnolix.geonosis.djinni_interfaces.ReminderType
import app.support2.AppUtils

class ChangeReminderTimeViewModel(
    val userPreferences: IUserPreferencesManager,
    val dateFormatter: ReminderScheduler,
    val alarmManagerWrapper: AlarmScheduler,
    val brazeIntegration: BrazeUserManager,
    val userPreferencesUpdater: BrazeUserSync,
    val is24HourFormat: Provider<Boolean>,
    val tatooineHandler: Handler,
    val mainHandler: Handler,
) : ViewModel() {

    /**
     * reminderType is lateinit, so reading it before it is assigned throws. reminderTypeLoaded
     * starts as false.
     */
    var reminderTypeLoaded = false
    lateinit var reminderType: ReminderType
    /**
     * Each state is lazy, so its getter runs on first access instead of at construction. The
     * integer picks which state ReminderStateGetter builds.
     */
    val timeTextState = lazy(ReminderStateGetter(this, 0))
    val titleTextState = lazy(ReminderStateGetter(this, 1))
    val iconState = lazy(ReminderStateGetter(this, 2))
    val switchState = lazy(ReminderStateGetter(this, 3))
    val toolbarState = lazy(ReminderStateGetter(this, 4))
    val reminderTypeSelected = PublishSubject.create<Boolean>()
    val saveState = lazy(ReminderStateGetter(this, 5))
    val dismissRequests = PublishSubject.create<Unit>()
    /**
     * Of these holders, only the switch gets an initial value, which is false.
     */
    val isSwitchChecked = MutableLiveData<Boolean>(false)
    val titleRes = MutableLiveData<Int>()
    val subtitleRes = MutableLiveData<Int>()
    val errorState = MutableLiveData<Unit>()

    /** Set from the screen's arguments; picks the dark variant of the toolbar's close icon. */
    var shouldForceDarkMode = false

    /** The toolbar's navigation icon, which ChangeReminderTimeHandler kind 0 puts on the toolbar. */
    val cancelButtonResource = MutableLiveData<Int>()

    /** The reminder's time as text, shown in the header (ChangeReminderTimeHandler's last kind). */
    val reminderTimeText = MutableLiveData<String?>()

    /** Asks the screen for the notification permission. */
    val requestPushNotificationPermission = PublishSubject.create<Unit>()

    /**
     * Reads the reminder's enabled flag and time (24-hour or not, as the device shows time) and
     * publishes them on the main handler.
     */
    fun refreshState() {
        val enabled = userPreferences.isReminderEnabled(reminderType)
        val time = AppUtils.getReminderTimeString(userPreferences, reminderType, is24HourFormat.get())
        mainHandler.post {
            isSwitchChecked.value = enabled
            reminderTimeText.value = time
        }
    }

    /**
     * Stores the picked time (seconds from midnight), syncs the user's preferences, reschedules the
     * reminders and shows the new time. Runs on the tatooine handler.
     */
    fun setReminderTime(secondsFromMidnight: Int) {
        userPreferences.setReminderTimeInSecondsFromMidnight(secondsFromMidnight, reminderType)
        userPreferencesUpdater.start()
        dateFormatter.scheduleReminders()
        refreshState()
    }
}
