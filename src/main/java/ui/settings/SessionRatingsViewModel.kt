/*
 * Backs a settings screen of session-rating toggles. It loads the setting items from the
 * interactor into liveState at creation and again after every toggle change, and it logs an
 * analytics event when created. The button, text and link callbacks throw IllegalStateException.
 */
package ui.settings

import android.os.Handler
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics4.AnalyticsEventLogger
import app.analytics4.SimpleEventFactoryTask
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.subjects.PublishSubject
import androidx.navigation.NavDirections
import app.ui.settings.SettingItem
import ratings.SessionRatingsInteractor
import rx.emitters.SafeObserver
import rx.operators.MultiRoleObserver
import app.ui.settings.SettingsCallbacks
import app.ui.settings.TealTextSetting
import com.dalnolix.geonosis.djinni_interfaces.IExerciseFeedbackManager
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager
import unnamed.Preconditions

class SessionRatingsViewModel(
    val notificationSource: SessionRatingsInteractor,
    val userPreferences: IUserPreferencesManager,
    val exerciseFeedbackManager: IExerciseFeedbackManager,
    val eventTracker: AnalyticsEventLogger,
    val tatooineHandler: Handler,
    val handler: Handler
) : ViewModel(), SettingsCallbacks {
    /**
     * Lazy so that liveState, declared later, is read only after construction.
     */
    val lazyFirstState by lazy { liveState }
    val liveState = MutableLiveData(emptyList<Any>())
    val lazySecondState by lazy { eventsSubject }
    val eventsSubject = PublishSubject.create<NavDirections>()
    val disposables = CompositeDisposable()

    init {
        subscribeToFeedback()
        AnalyticsEventLogger.post(eventTracker, SimpleEventFactoryTask(eventTracker, 21))
    }

    override fun navigateTo(s: String, fragment: FragmentActivity) {
        throw IllegalStateException("Button tapped should not be called from session ratings view model")
    }

    override fun onItemSelected(item: TealTextSetting) {
        throw IllegalStateException("Text tapped should not be called from session ratings view model")
    }

    override fun onToggleChanged(id: String, enabled: Boolean) {
        // The reload is started only after setEnabled returns, so it reads the changed setting.
        val update = Runnable {
            notificationSource.setEnabled(id, enabled)
            subscribeToFeedback()
        }
        tatooineHandler.post(update)
    }

    override fun onTextChanged(text: String) {
        throw IllegalStateException("Link tapped should not be called from session ratings view model")
    }

    /**
     * Subscribes by hand to the interactor's load. The observer writes each loaded list into
     * liveState, SafeObserver wraps it as the emitter, and the runnable from load is posted to the
     * interactor's handler.
     */
    fun subscribeToFeedback() {
        val settingsSource = notificationSource
        val consumer = Consumer<List<SettingItem>> { liveState.value = it }
        // ON_ERROR_MISSING passes unhandled errors to RxJava's global handler.
        val observer = MultiRoleObserver(consumer, 1, Functions.ON_ERROR_MISSING)
        try {
            @Suppress("UNCHECKED_CAST")
            val emitter = SafeObserver(observer as SingleObserver<List<SettingItem>>)
            // onSubscribe comes before the load is posted, so the observer can be disposed before
            // any result arrives.
            observer.onSubscribe(emitter)
            try {
                // The work runs on the source's handler and reports back through the emitter.
                val postHandler = settingsSource.tatooineHandler
                postHandler.post(settingsSource.load(emitter))
            } catch (e: Throwable) {
                // Fatal errors such as VirtualMachineError are rethrown, and any other error fails
                // the emitter.
                Exceptions.throwIfFatal(e)
                emitter.onError(e)
            }
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            Exceptions.throwIfFatal(e)
            val npe = NullPointerException("subscribeActual failed")
            npe.initCause(e)
            throw npe
        }
        // Each call adds one more observer, so repeated toggles grow the composite until onCleared
        // disposes all of them.
        disposables.add(observer)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
