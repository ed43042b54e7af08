/*
 * Performs one of many small jobs chosen by kind, casting source and payload to the types that
 * kind expects; a mismatched pair fails with ClassCastException. Most kinds take a finished
 * operation result and route it to an API object's Rx subjects: success pushes Unit, a flag or the
 * result itself, and failure pushes the error message. A few kinds build a request from a string
 * and execute it, and a few coordinate locks, state or threads. Four kinds keep a retry counter on
 * the API object that persists between runs and is reset at every final outcome other than
 * success.
 */
package app.network3

import com.dalnolix.geonosis.djinni_interfaces.IDbUploadCredentialsOperationResult
import com.dalnolix.geonosis.djinni_interfaces.IExtendTrialOperationResult
import com.dalnolix.geonosis.djinni_interfaces.IPlanManager
import com.dalnolix.geonosis.djinni_interfaces.ISingleManager
import com.dalnolix.geonosis.djinni_interfaces.IUserOperationResult
import com.dalnolix.geonosis.djinni_interfaces.ManualProgressesOperationResult
import com.dalnolix.geonosis.djinni_interfaces.ProgressOperationResult
import com.dalnolix.geonosis.djinni_interfaces.SessionProgressesOperationResult
import com.dalnolix.geonosis.djinni_interfaces.SimpleOperationResult
import com.dalnolix.geonosis.djinni_interfaces.SingleProgressesOperationResult
import com.dalnolix.geonosis.djinni_interfaces.UpdateManualProgressOperationResult
import com.dalnolix.geonosis.networking.NetworkingError
import android.os.Handler
import app.events.store.DispatchTask
import app.draw.scope.HeaderBinding
import app.holder.EventResultHolder
import io.reactivex.rxjava3.core.ObservableEmitter
import logging.Logger
import app.network4.AccessGroupsApi
import app.network4.ApiRequestRunnable
import app.network4.DbUploadConfirmationApi
import app.network4.DbUploadCredentialsApi
import app.network4.ServiceGatewayA
import app.network4.ServiceGatewayB
import app.network4.ServiceGatewayC
import app.network4.ServiceGatewayD
import app.network4.ServiceGatewayE
import app.network4.ServiceGatewayF
import app.network4.ServiceGatewayG
import app.network4.ServiceGatewayH
import app.network4.ShowUserApi
import app.network4.UserPreferencesApi
import app.network4.AuxiliaryRequestApi
import app.network4.SupplementalRequestApi
import app.network4.AdditionalRequestApi
import app.network4.ConnectionErrorApi
import app.network4.ProgressApi
import app.network4.UserPreferredDurationsApi
import app.preferences.PreferencesProvider
import unnamed.Preconditions

/**
 * The roles of source and payload swap between kinds; for example, kind 9 has the API in source
 * and kind 10 has it in payload.
 */
class ResultDispatchRunnable(
    val source: Any?,
    val kind: Int,
    val payload: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val binding = source as HeaderBinding
                val next = payload as ResultDispatchRunnable
                (binding.component as AppComponent).prepare()
                val adapter = binding.adapter as CloseableAdapter
                // The reset and the chained runnable run together under the adapter's lock, so
                // code synchronizing on it never sees one without the other; next can itself be
                // any kind, so chains nest.
                synchronized(adapter.lock) {
                    adapter.reset()
                    next.run()
                }
            }
            1 -> {
                val environment = source as ApiEnvironment
                val provider = payload as PreferencesProvider
                // The new currentState is computed from the provider and baseState and stored with
                // a single set call.
                environment.currentState.set(environment.combine(provider, environment.baseState, 0))
            }
            2 -> {
                val holder = source as EventResultHolder
                val callback = payload as ObservableEmitter<*>
                // Favorites are read on the calling thread; only the hand-off to the emitter is
                // posted, so that part runs on the holder's handler thread.
                val favoritePlans = (holder.planManager as IPlanManager).favoritePlans
                val favoriteSingles = (holder.singleManager as ISingleManager).favoriteSingles
                (holder.handler as Handler).post(DispatchTask(holder, favoritePlans, favoriteSingles, callback, 19))
            }
            3 -> {
                val result = source as SimpleOperationResult
                val api = payload as AccessGroupsApi
                if (result.wasSuccessful()) {
                    api.successSubject.onNext(Unit)
                } else {
                    // Bounded retry: while retryCount is below 3, a retryable failure bumps it and
                    // reposts the request. Starting from 0, this allows three reposts, four
                    // attempts in all, and the fourth retryable failure, at count 3, falls through
                    // to the next branch.
                    if (result.shouldRetry() && api.retryCount < 3) {
                        api.retryCount++
                        Logger.shared.log("Retrying access groups request")
                        api.tatooineHandler.post(ApiRequestRunnable(api, 0))
                    } else if (result.shouldRetry()) {
                        // Once retries are exhausted, the counter goes back to 0 for the next
                        // request and notifyFinished is called without emitting an error.
                        api.retryCount = 0
                        api.notifyFinished()
                    } else {
                        // A non-retryable failure also clears the counter, then reports the
                        // message on errorSubject.
                        api.retryCount = 0
                        api.errorSubject.onNext(result.getErrorMessage())
                    }
                }
            }
            4 -> {
                val result = source as SimpleOperationResult
                val api = payload as DbUploadConfirmationApi
                if (result.wasSuccessful()) {
                    api.successSubject.onNext(Unit)
                } else if (result.shouldRetry()) {
                    api.notifyFinished()
                } else {
                    api.errorSubject.onNext(result.getErrorMessage())
                }
            }
            5 -> {
                val result = source as IDbUploadCredentialsOperationResult
                val api = payload as DbUploadCredentialsApi
                if (result.wasSuccessful()) {
                    // Success emits the result object itself rather than Unit.
                    api.successSubject.onNext(result)
                } else if (result.shouldRetry()) {
                    // As in kind 4, a retryable failure finishes silently.
                    api.notifyFinished()
                } else {
                    api.errorSubject.onNext(result.getErrorMessage())
                }
            }
            6 -> {
                val result = source as SimpleOperationResult
                val api = payload as ServiceGatewayA
                if (result.wasSuccessful()) {
                    api.successSubject.onNext(Unit)
                } else {
                    // This is the same bounded retry as kind 3, but the request is reposted on
                    // api.handler.
                    if (result.shouldRetry() && api.retryCount < 3) {
                        api.retryCount++
                        Logger.shared.log("Retrying definitions request")
                        api.handler.post(ApiRequestRunnable(api, 3))
                    } else if (result.shouldRetry()) {
                        api.retryCount = 0
                        api.notifyFinished()
                    } else {
                        api.retryCount = 0
                        api.errorSubject.onNext(result.getErrorMessage())
                    }
                }
            }
            7 -> {
                // Kinds 7, 11 and 20 behave identically: success emits the wasCreated flag on
                // subjectThree, failure emits the message on subjectTwo, and shouldRetry is never
                // consulted.
                val result = source as IUserOperationResult
                val api = payload as ServiceGatewayB
                if (result.wasSuccessful()) {
                    api.subjectThree.onNext(result.wasCreated())
                } else {
                    api.subjectTwo.onNext(result.getErrorMessage())
                }
            }
            8 -> {
                val result = source as SimpleOperationResult
                val api = payload as ServiceGatewayC
                if (result.wasSuccessful()) {
                    api.successSubject.onNext(Unit)
                } else if (result.shouldRetry()) {
                    api.notifyFinished()
                } else {
                    api.errorSubject.onNext(result.getErrorMessage())
                }
            }
            9 -> {
                val api = source as ServiceGatewayD
                val requestArgument = payload as String
                // A null from getResetPasswordRequest throws NullPointerException at the non-null
                // assertion, before anything is executed.
                val resetPasswordRequest = api.tatooineApplication.getResetPasswordRequest(requestArgument)!!
                api.execute(resetPasswordRequest)
            }
            10 -> {
                val result = source as SimpleOperationResult
                val api = payload as ServiceGatewayD
                if (result.wasSuccessful()) {
                    api.successSubject.onNext(Unit)
                } else {
                    api.errorSubject.onNext(result.getErrorMessage())
                }
            }
            11 -> {
                val result = source as IUserOperationResult
                val api = payload as ServiceGatewayB
                if (result.wasSuccessful()) {
                    api.subjectThree.onNext(result.wasCreated())
                } else {
                    api.subjectTwo.onNext(result.getErrorMessage())
                }
            }
            12 -> {
                val result = source as IUserOperationResult
                val api = payload as ServiceGatewayB
                if (result.wasSuccessful()) {
                    // Unlike kinds 7, 11 and 20, success here emits Unit on subjectThree instead
                    // of the wasCreated flag.
                    api.subjectThree.onNext(Unit)
                } else {
                    api.subjectTwo.onNext(result.getErrorMessage())
                }
            }
            13 -> {
                val result = source as UpdateManualProgressOperationResult
                val api = payload as ServiceGatewayE
                // Success forwards the result object itself; failures are neither retried nor
                // finished, only reported.
                if (result.wasSuccessful()) {
                    api.successSubject.onNext(result)
                } else {
                    api.errorSubject.onNext(result.getErrorMessage())
                }
            }
            14 -> {
                val result = source as ManualProgressesOperationResult
                val api = payload as ServiceGatewayF
                if (result.wasSuccessful()) {
                    api.successSubject.onNext(result)
                } else {
                    api.errorSubject.onNext(result.getErrorMessage())
                }
            }
            15 -> {
                val result = source as SimpleOperationResult
                val api = payload as ServiceGatewayG
                if (result.wasSuccessful()) {
                    api.successSubject.onNext(Unit)
                } else {
                    // This is the third bounded-retry branch, with up to three reposts on
                    // api.handler before notifyFinished.
                    if (result.shouldRetry() && api.retryCount < 3) {
                        api.retryCount++
                        Logger.shared.log("Retrying personalizations request")
                        api.handler.post(ApiRequestRunnable(api, 6))
                    } else if (result.shouldRetry()) {
                        api.retryCount = 0
                        api.notifyFinished()
                    } else {
                        api.retryCount = 0
                        api.errorSubject.onNext(result.getErrorMessage())
                    }
                }
            }
            16 -> {
                val result = source as SimpleOperationResult
                val api = payload as ServiceGatewayH
                if (result.wasSuccessful()) {
                    api.successSubject.onNext(Unit)
                } else if (result.shouldRetry()) {
                    api.notifyFinished()
                } else {
                    api.errorSubject.onNext(result.getErrorMessage())
                }
            }
            17 -> {
                val result = source as SimpleOperationResult
                val api = payload as UserPreferredDurationsApi
                if (result.wasSuccessful()) {
                    api.successSubject.onNext(Unit)
                } else if (result.shouldRetry()) {
                    api.notifyFinished()
                } else {
                    api.errorSubject.onNext(result.getErrorMessage())
                }
            }
            18 -> {
                val result = source as ProgressOperationResult
                val api = payload as ProgressApi
                // Success passes the progress result object on; this kind has no retry path.
                if (result.wasSuccessful()) {
                    api.successSubject.onNext(result)
                } else {
                    api.errorSubject.onNext(result.getErrorMessage())
                }
            }
            19 -> {
                // Kinds 19 and 21 follow the same shape: the result object on success and the
                // message on failure.
                val result = source as SessionProgressesOperationResult
                val api = payload as AuxiliaryRequestApi
                if (result.wasSuccessful()) {
                    api.successSubject.onNext(result)
                } else {
                    api.errorSubject.onNext(result.getErrorMessage())
                }
            }
            20 -> {
                val result = source as IUserOperationResult
                val api = payload as ServiceGatewayB
                if (result.wasSuccessful()) {
                    api.subjectThree.onNext(result.wasCreated())
                } else {
                    api.subjectTwo.onNext(result.getErrorMessage())
                }
            }
            21 -> {
                val result = source as SingleProgressesOperationResult
                val api = payload as SupplementalRequestApi
                if (result.wasSuccessful()) {
                    api.successSubject.onNext(result)
                } else {
                    api.errorSubject.onNext(result.getErrorMessage())
                }
            }
            22 -> {
                val api = source as ConnectionErrorApi
                val requestArgument = payload as String
                // A null extend-trial request throws NullPointerException at the non-null
                // assertion, before execute runs.
                val extendTrialRequest = api.tatooineApplication.getExtendTrialRequest(requestArgument)!!
                api.execute(extendTrialRequest)
            }
            23 -> {
                val result = source as IExtendTrialOperationResult
                val api = payload as ConnectionErrorApi
                if (result.wasSuccessful()) {
                    // The expiry value is multiplied by 1000L, so the product is computed as a
                    // Long and does not wrap at Int range; for example, 90 becomes 90000.
                    api.trialExpiresSubject.onNext(result.getTrialExpiresAt() * 1000L)
                } else {
                    val errors = api.trialErrorSubject
                    val errorMessage = result.getErrorMessage()
                    // The failure is wrapped in a NetworkingError.RequestError rather than pushed
                    // as a bare message, and it goes to trialErrorSubject.
                    errors.onNext(NetworkingError.RequestError(errorMessage))
                }
            }
            24 -> {
                val api = source as AdditionalRequestApi
                val requestArgument = payload as String
                // As in kinds 9 and 22, the string becomes a request, and a null request throws at
                // the assertion before execute.
                val updateUserRequest = api.tatooineApplication.getUpdateUserRequest(requestArgument)!!
                api.execute(updateUserRequest)
            }
            25 -> {
                val result = source as IUserOperationResult
                val api = payload as AdditionalRequestApi
                if (result.wasSuccessful()) {
                    // Success emits the user result object itself on successSubject.
                    api.successSubject.onNext(result)
                } else {
                    api.errorSubject.onNext(result.getErrorMessage())
                }
            }
            26 -> {
                val result = source as SimpleOperationResult
                val api = payload as UserPreferencesApi
                if (result.wasSuccessful()) {
                    api.successSubject.onNext(Unit)
                } else if (result.shouldRetry()) {
                    api.notifyFinished()
                } else {
                    api.errorSubject.onNext(result.getErrorMessage())
                }
            }
            else -> {
                // Every kind from 27 upward lands here: it uses the same three-retry policy as
                // kind 3, but success emits the user result rather than Unit.
                val result = source as IUserOperationResult
                val api = payload as ShowUserApi
                if (result.wasSuccessful()) {
                    api.successSubject.onNext(result)
                } else {
                    if (result.shouldRetry() && api.retryCount < 3) {
                        api.retryCount++
                        Logger.shared.log("Retrying user show request")
                        // The reposted runnable goes to api.tatooineHandler, as in kind 3 and
                        // unlike kinds 6 and 15.
                        api.tatooineHandler.post(ApiRequestRunnable(api, 12))
                    } else if (result.shouldRetry()) {
                        api.retryCount = 0
                        api.notifyFinished()
                    } else {
                        api.retryCount = 0
                        api.errorSubject.onNext(result.getErrorMessage())
                    }
                }
            }
        }
    }
}
