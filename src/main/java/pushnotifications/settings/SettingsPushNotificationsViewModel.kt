/*
 * Sets the title and header icon from the source and the enabled flag, and loads the list rows
 * from the catalog on the tatooine handler. It turns row taps into reminderTypeSelected events and
 * toggle flips into stored, synced preference changes. Observers made by refreshState are kept in
 * compositeDisposable and disposed when the view model is cleared.
 */
package pushnotifications.settings

import android.content.res.Resources
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics4.AnalyticsEventLogger
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rx.emitters.SafeObserver
import io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal as rethrowIfFatal
import app.navigation.actionplan.TaskRunner
import rx.operators.MultiRoleObserver
import app.sync.BrazeUserSync
import app.ui.settings.SettingsCallbacks
import app.ui.settings.TealTextSetting
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager
import com.dalnolix.geonosis.djinni_interfaces.MarketingNotificationsOptedInSources
import com.dalnolix.geonosis.djinni_interfaces.MarketingNotificationsOptedOutSources
import com.dalnolix.geonosis.djinni_interfaces.ReminderType
import com.dalnolix.geonosis.features.settings.push_notifications.SettingsPushNotificationsSource

class SettingsPushNotificationsViewModel(
    val catalog: ReminderTypeCatalog,
    val userPreferencesManager: IUserPreferencesManager,
    val eventTracker: AnalyticsEventLogger,
    val resources: Resources,
    val userPreferencesUpdater: BrazeUserSync,
    val tatooineHandler: Handler,
) : ViewModel(),
    SettingsCallbacks {

    /**
     * Read by refreshState to choose the header icon, so set it before calling that.
     */
    var isEnabled = false
    /**
     * Must be assigned before refreshState, optedInSources or optedOutSources run. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var source: SettingsPushNotificationsSource
    /**
     * Each of these four lazy values is computed once, on first read, by a ReminderFieldGetter
     * given this view model and its own index.
     */
    val titleTextState = lazy(ReminderFieldGetter(this, 0))
    val iconTextState = lazy(ReminderFieldGetter(this, 1))
    val subtitleState = lazy(ReminderFieldGetter(this, 2))
    val buttonState = lazy(ReminderFieldGetter(this, 3))
    /**
     * Starts as an empty list, so no rows appear until refreshState's loaded list is written here.
     */
    val viewState = MutableLiveData<List<Any>>(emptyList())
    val titleResId = MutableLiveData<Int>()
    val iconResId = MutableLiveData<Int>()
    /**
     * Emits the ReminderType of each tapped row. Being a PublishSubject, it does not replay
     * earlier taps to new subscribers.
     */
    val reminderTypeSelected = PublishSubject.create<ReminderType>()
    val compositeDisposable = CompositeDisposable()

    /**
     * navigateTo and onTextChanged throw on any call; only onItemSelected and onToggleChanged do
     * work here.
     */
    override fun navigateTo(buttonId: String, activity: androidx.fragment.app.FragmentActivity) {
        throw IllegalStateException("Button tapped should not be called from push notifications view model")
    }

    override fun onItemSelected(setting: TealTextSetting) {
        // The setting's id must be the exact name of a ReminderType; any other id makes valueOf
        // throw.
        val reminderType = ReminderType.valueOf(setting.id)
        reminderTypeSelected.onNext(reminderType)
    }

    override fun onToggleChanged(
        key: String,
        enabled: Boolean
    ) {
        // The toggle work is posted to tatooineHandler, so this callback returns without waiting
        // for it. The switch id is the reminder type's name; the stored preference is then synced.
        tatooineHandler.post {
            // valueOf runs inside the posted block, so a key naming no ReminderType throws on the
            // handler's thread, not in this callback.
            userPreferencesManager.setReminderEnabled(enabled, ReminderType.valueOf(key))
            userPreferencesUpdater.start()
        }
    }

    override fun onTextChanged(link: String) {
        throw IllegalStateException("Link tapped should not be called from push notifications view model")
    }

    /**
     * Maps SettingsScreenSource to SETTINGS_SCREEN and SleepEnableScreenSource to
     * SLEEP_NOTIFICATIONS_ENABLE_SCREEN. Any other source throws NoWhenBranchMatchedException.
     */
    fun optedInSources(): MarketingNotificationsOptedInSources {
        val source = this.source
        if (source == SettingsScreenSource) {
            return MarketingNotificationsOptedInSources.SETTINGS_SCREEN
        } else {
            if (source != SleepEnableScreenSource) {
                throw NoWhenBranchMatchedException()
            }
            return MarketingNotificationsOptedInSources.SLEEP_NOTIFICATIONS_ENABLE_SCREEN
        }
    }

    /**
     * Applies the same mapping as optedInSources, into the opted-out type.
     */
    fun optedOutSources(): MarketingNotificationsOptedOutSources {
        val source = this.source
        if (source == SettingsScreenSource) {
            return MarketingNotificationsOptedOutSources.SETTINGS_SCREEN
        } else {
            if (source != SleepEnableScreenSource) {
                throw NoWhenBranchMatchedException()
            }
            return MarketingNotificationsOptedOutSources.SLEEP_NOTIFICATIONS_ENABLE_SCREEN
        }
    }

    /**
     * Sets the title and icon at once, then posts the row loading to another handler. Each call
     * adds one more observer to compositeDisposable.
     */
    fun refreshState() {
        val source = this.source
        val isSettingsScreen = source is SettingsScreenSource
        val title = titleResId
        // A source of neither type throws here, before the icon or rows are touched.
        if (isSettingsScreen) {
            title.value = 2131886651
        } else {
            if (source !is SleepEnableScreenSource) {
                throw NoWhenBranchMatchedException()
            }
            title.value = 2131886694
        }
        val offIconRes = 2131230850
        // The icon reflects isEnabled as it stands at this call; changing the flag later needs
        // another refreshState.
        val resId = if (isEnabled) {
            2131230874
        } else offIconRes
        iconResId.value = resId
        val currentSource = this.source
        // Given to MultiRoleObserver as its success consumer; with Functions.ON_ERROR_MISSING,
        // errors get RxJava's missing-handler path and no screen update here.
        val onSuccess = Consumer<List<Any>> { viewState.value = it }
        val observer = MultiRoleObserver(onSuccess, 1, Functions.ON_ERROR_MISSING)
        // The catalog work runs on the tatooine handler and reports back through the emitter.
        try {
            @Suppress("UNCHECKED_CAST")
            val emitter = SafeObserver(observer as SingleObserver<List<Any>>)
            // onSubscribe gets the emitter before the task is posted, as RxJava requires
            // onSubscribe to come before any result.
            observer.onSubscribe(emitter)
            try {
                val tatooineHandler = catalog.tatooineHandler
                val runnable = TaskRunner(catalog, currentSource, emitter, 25)
                tatooineHandler.post(runnable)
            } catch (e: Throwable) {
                rethrowIfFatal(e)
                emitter.onError(e)
            }
        } catch (npe: NullPointerException) {
            throw npe
        } catch (e: Throwable) {
            rethrowIfFatal(e)
            val wrapped = NullPointerException("subscribeActual failed")
            wrapped.initCause(e)
            throw wrapped
        }
        // Added after posting, so clearing the composite also covers a load that is still running.
        compositeDisposable.add(observer)
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every observer refreshState added while leaving the composite usable.
        compositeDisposable.clear()
    }
}
