package pushnotifications.settings

import android.os.Handler
import androidx.lifecycle.G_2
import androidx.lifecycle.ViewModel
import app.alarms.AlarmScheduler
import app.analytics4.BrazeUserManager
import app.providers.FramesPerSecond
import app.reminders.AnalyticsHelper
import app.signals.CompletionSignal
import app.sync.BrazeUserSync
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager
import com.dalnolix.geonosis.djinni_interfaces.ReminderType

class ChangeReminderTimeViewModel(
    val userPreferences: IUserPreferencesManager,
    val dateFormatter: AnalyticsHelper,
    val alarmManagerWrapper: AlarmScheduler,
    val brazeIntegration: BrazeUserManager,
    val userPreferencesUpdater: BrazeUserSync,
    val is24HourFormat: FramesPerSecond,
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
    val reminderTypeSelected = CompletionSignal()
    val saveState = lazy(ReminderStateGetter(this, 5))
    val dismissRequests = CompletionSignal()
    /**
     * Of these holders, only the switch gets an initial value, which is false.
     */
    val isSwitchChecked = G_2<Boolean>(false)
    val titleRes = G_2<Int>()
    val subtitleRes = G_2<Int>()
    val errorState = G_2<Unit>()
}
