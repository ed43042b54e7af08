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
}
