package ui.settings

import android.os.Handler
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics4.AnalyticsEventLogger
import app.analytics4.SimpleEventFactoryTask
import io.reactivex.rxjava3.exceptions.Exceptions
import unnamed.DispatchWrapper
import app.ui.settings.SettingsCallbacks
import app.ui.settings.TealTextSetting
import com.dalnolix.geonosis.djinni_interfaces.IExerciseFeedbackManager
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager
import com.google.firebase.messaging.u_2
import com.google.firebase.messaging.y_2
import unnamed.Preconditions

/**
 * Only toggles are handled here. The other settings callbacks throw IllegalStateException, so this
 * screen must never offer them.
 */
class SessionRatingsViewModel(
    val notificationSource: y_2,
    val userPreferences: IUserPreferencesManager,
    val exerciseFeedbackManager: IExerciseFeedbackManager,
    val eventTracker: AnalyticsEventLogger,
    val tatooineHandler: Handler,
    val handler: Handler
) : ViewModel(), SettingsCallbacks {
    val lazyFirstState = lazy(CloseableAdapter(this, 0))
    val liveState = MutableLiveData(emptyList<Any>())
    val lazySecondState = lazy(CloseableAdapter(this, 1))
    val eventsSubject = vc.f_2()
    val disposables = fc.a_2(0)

    init {
        // Subscribes during construction, so feedback is observed for the whole life of the view
        // model.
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
        val update = u_2(2, this, id, enabled)
        // Queued on tatooineHandler rather than run inline, so the callback returns at once.
        tatooineHandler.post(update)
    }

    override fun onTextChanged(text: String) {
        throw IllegalStateException("Link tapped should not be called from session ratings view model")
    }

    /**
     * Failures while posting go to the emitter. A failure while wiring the emitter is rethrown as
     * NullPointerException with the cause attached. An NPE passes through unchanged.
     */
    fun subscribeToFeedback() {
        val settingsSource = notificationSource
        val consumer = DispatchWrapper(7, this)
        val observer = kc.d_2(consumer, 1, jc.b.e)
        try {
            val emitter = oc.a_2(observer)
            observer.a(emitter)
            try {
                // The work runs on the source's handler and reports back through the emitter.
                val postHandler = settingsSource.d as Handler
                postHandler.post(com.revenuecat.purchases.google.c_2(settingsSource, 16, emitter))
            } catch (e: Throwable) {
                Exceptions.throwIfFatal(e)
                emitter.a(e)
            }
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            Exceptions.throwIfFatal(e)
            val npe = NullPointerException("subscribeActual failed")
            npe.initCause(e)
            throw npe
        }
        // Reached only when subscribing did not throw, so a failed subscription is never tracked.
        disposables.a(observer)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the feedback subscription so it cannot reach a cleared view model.
        disposables.c()
    }
}
