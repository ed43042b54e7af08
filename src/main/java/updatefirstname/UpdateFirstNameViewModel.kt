package updatefirstname

import androidx.lifecycle.ViewModel
import app.analytics4.AnalyticsIntegration
import app.analytics4.AnalyticsEventLogger as EventTracker
import app.network3.ResultDispatchRunnable
import com.dalnolix.geonosis.networking.updaters.UserUpdater
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.json.JSONObject

class UpdateFirstNameViewModel(
    val userUpdater: UserUpdater,
    val eventTracker: EventTracker,
    val analyticsIntegration: AnalyticsIntegration,
    val scope: io.reactivex.rxjava3.core.Scheduler
) : ViewModel() {

    /**
     * Starts as an empty string, not null, until assigned.
     */
    var firstName = ""

    /**
     * Sends the new first name to the backend through the core's update-user request; completes
     * once the core accepted the reply, fails with the request's error message or a connection
     * error. The result is delivered on [scope].
     */
    fun saveNewFirstName(newFirstName: String): Completable {
        val operation = userUpdater.operationProvider.get()
        val request = JSONObject().put("first_name", newFirstName).toString()
        return Completable.create { emitter ->
            val disposables = CompositeDisposable(
                operation.resultObservable.subscribe { emitter.onComplete() },
                operation.requestErrorObservable.subscribe { emitter.onError(UserUpdater.UserRequestException(it)) },
                operation.connectionErrorObservable.subscribe { emitter.onError(UserUpdater.UserConnectionException()) },
            )
            emitter.setDisposable(disposables)
            operation.tatooineHandler.post(ResultDispatchRunnable(operation, 24, request))
        }.observeOn(scope)
    }
}
