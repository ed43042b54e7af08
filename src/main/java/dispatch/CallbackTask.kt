/*
 * Packs a target object, an integer and an event object into a Runnable, so a callback can be
 * built now and run later wherever the task is posted. run switches on bindingIndex. The lower
 * cases forward to account callbacks, a MoaiView launcher, a subscription query, activity-result
 * bookkeeping, a listener set, a session future, or channel and item targets. The higher cases
 * pass a response string to a handler method and post the result on the owning API's handler. type
 * is passed on in every branch, serving as a code or request code depending on the branch.
 */
package dispatch

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.RemoteException
import android.util.Pair
import app.dispatch.SessionRef
import app.dispatch3.MultiActionHandler
import app.work.ListenerHolder
import app.work.Logger
import app.work.ResultCallback
import app.network3.ResultDispatchRunnable
import app.network4.AccessGroupsApi
import app.network4.ConnectionErrorApi
import app.network4.DbUploadConfirmationApi
import app.network4.DbUploadCredentialsApi
import app.network4.ServiceGatewayA
import app.network4.ServiceGatewayB
import app.network4.ServiceGatewayE
import app.network4.ServiceGatewayF
import app.network4.ServiceGatewayG
import app.network4.ServiceGatewayH
import app.network4.ProgressApi
import app.network4.ServiceGatewayD
import app.network4.AuxiliaryRequestApi
import app.network4.SupplementalRequestApi
import app.network4.ServiceGatewayC
import app.network4.UserPreferredDurationsApi
import app.profile.ui.PropertyTypeSwitchMap
import app.util2.FutureOperation
import app.profile.ui.BillingClientHolder
import app.profile.ui.BillingGuard
import app.profile.ui.BillingQueryTask
import channels.ChannelOwner
import checks.Checks
import crashguard.ExceptionGuard
import items.ItemHolder
import items.ItemTarget
import registry.ActivityResultRegistry
import results.ActivityResultCallback
import results.RegistryEntry
import session.SessionImplBase
import session.SessionResult
import targets.ChannelTarget
import com.dalnolix.geonosis.djinni_interfaces.Session
import com.dalnolix.geonosis.features.moai.MoaiView
import java.io.Serializable
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.ExecutionException
import kotlin.jvm.internal.Ref

/**
 * Runs one callback chosen by bindingIndex. The case fixes the types of bindingTypeData and event
 * and what type means, and a mismatch throws ClassCastException. (Kinds 1 and 6, another
 * version's duration-index save and reminder-time update that nothing creates, are left out: the
 * built SessionSetupViewModel and ChangeReminderTimeViewModel do that work themselves.)
 */
class CallbackTask : Runnable {
    /**
     * Picks the branch in run. The values 0, 2 to 5 and 7 to 28 have their own cases; every other
     * value, including 1 and 6, reaches the last branch.
     */
    @JvmField val bindingIndex: Int
    /**
     * The object the chosen branch acts on; bindingIndex fixes its required type.
     */
    @JvmField val bindingTypeData: Any?
    @JvmField val type: Int
    /**
     * The payload for the branch, such as a response string, a Context, an exception, a future or
     * a callback.
     */
    @JvmField val event: Any?

    constructor(bindingTypeData: Any?, type: Int, event: Any?, bindingIndex: Int) {
        this.bindingIndex = bindingIndex
        this.bindingTypeData = bindingTypeData
        this.type = type
        this.event = event
    }

    /**
     * Sets the same fields as the other constructor; only the order of event and type differs,
     * which gives the two constructors different JVM signatures.
     */
    constructor(bindingTypeData: Any?, event: Any?, type: Int, bindingIndex: Int) {
        this.bindingIndex = bindingIndex
        this.bindingTypeData = bindingTypeData
        this.event = event
        this.type = type
    }

    override fun run() {
        when (bindingIndex) {
            0 -> {
                val accountManager = bindingTypeData as AccountManager
                // Hands type and event unchanged to the account manager's callbacks.
                accountManager.callbacks.dispatch(type, event)
            }
            2 -> {
                val moaiView = bindingTypeData as MoaiView
                val str = event as String
                // The launcher is read again before each call, so each call is skipped if the
                // launcher is null at that moment. The first call passes type with an empty
                // string; the second passes the event string with its length.
                val moaiLauncher = moaiView.moaiLauncher
                moaiLauncher?.receiveKeyboardInput(0, type, "")
                val moaiLauncher2 = moaiView.moaiLauncher
                moaiLauncher2?.receiveKeyboardInput(0, str.length, str)
            }
            3 -> {
                // The Ref's element is read when the task runs, not when the task was created.
                val clientRef = bindingTypeData as Ref.ObjectRef<*>
                val context = event as Context
                // If ExceptionGuard reports BillingGuard disabled, no query is made. Otherwise any
                // Throwable from the query, Errors included, goes to ExceptionGuard.handle instead
                // of escaping run.
                if (!ExceptionGuard.isDisabled(BillingGuard::class.java)) {
                    try {
                        (clientRef.element as BillingClientHolder).query(PropertyTypeSwitchMap.SUBS, BillingQueryTask(type, 1, context))
                    } catch (th: Throwable) {
                        ExceptionGuard.handle(th, BillingGuard::class.java)
                    }
                }
            }
            4 -> {
                val registry = bindingTypeData as ActivityResultRegistry
                val serializable = (event as MultiActionHandler).target as Serializable
                // type is the request code here; an unknown code finds no key and the result is
                // dropped.
                val str2 = registry.keysByRequestCode[type] as String?
                if (str2 != null) {
                    val entry = registry.entriesByKey[str2] as RegistryEntry?
                    val callback = entry?.callback
                    // With no entry or no callback, the result is stored in pendingResults under
                    // the key, and any saved result for that key is removed.
                    if (callback == null) {
                        registry.savedResults.remove(str2)
                        registry.pendingResults[str2] = serializable
                    } else {
                        val onActivityResult = callback as ActivityResultCallback<Any?>
                        // remove returns true only while the key is still marked launched, so the
                        // callback gets at most one result per launch; for a key not launched, the
                        // result is dropped.
                        if (registry.launchedKeys.remove(str2)) {
                            onActivityResult.onResult(serializable)
                        }
                    }
                }
            }
            5 -> {
                val registry = bindingTypeData as ActivityResultRegistry
                val e = event as IntentSender.SendIntentException
                // Reports the failed launch with result code 0, which the platform defines as
                // RESULT_CANCELED, and an intent carrying the SendIntentException under the
                // contract's extra key.
                registry.dispatchResult(type, 0, Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", e))
            }
            7 -> {
                // The copy-on-write set's iterator walks a snapshot, so listeners added or removed
                // by a callback do not affect this pass.
                val copyOnWriteArraySet = bindingTypeData as CopyOnWriteArraySet<ListenerHolder>
                val resultCallback = event as ResultCallback
                val it = copyOnWriteArraySet.iterator()
                while (it.hasNext()) {
                    val listenerHolder = it.next()
                    // Released holders get neither a flag nor a callback.
                    if (!listenerHolder.released) {
                        val i = type
                        // -1 means no flag: the holder is still marked pending and called, but
                        // nothing is added to flags.
                        if (i != -1) {
                            listenerHolder.flags.add(i)
                        }
                        listenerHolder.eventPending = true
                        resultCallback.invoke(listenerHolder.listener)
                    }
                }
            }
            8 -> {
                val sessionImplBase = bindingTypeData as SessionImplBase
                val futureOperation = event as FutureOperation
                // get blocks this thread until the operation finishes. Cancellation becomes
                // SessionResult(1); ExecutionException and InterruptedException become
                // SessionResult(-1), each logged as a warning. A null result throws
                // NullPointerException at the latest at the !!, which none of these catches
                // handle.
                val sessionResult = try {
                    val result = futureOperation.get() as SessionResult?
                    Checks.checkNotNull("SessionResult must not be null", result)
                    result!!
                } catch (e2: CancellationException) {
                    Logger.warn("MCImplBase", "Session operation cancelled", e2)
                    SessionResult(1)
                } catch (e3: ExecutionException) {
                    Logger.warn("MCImplBase", "Session operation failed", e3)
                    SessionResult(-1)
                } catch (e4: InterruptedException) {
                    Logger.warn("MCImplBase", "Session operation failed", e4)
                    SessionResult(-1)
                }
                // With no callback set, the result is computed and discarded; a RemoteException
                // from sending is logged and not rethrown.
                val sessionCallback = sessionImplBase.callback
                if (sessionCallback != null) {
                    try {
                        sessionCallback.onSessionResult(sessionImplBase.controller, type, sessionResult.toBundle())
                    } catch (e5: RemoteException) {
                        Logger.error("MCImplBase", "Error in sending")
                    }
                }
            }
            9 -> {
                val channelOwner = bindingTypeData as ChannelOwner
                val pair = event as Pair<*, *>
                // The channel's listener must be a ChannelTarget; it receives the pair's Int, its
                // SessionRef and type.
                val target = channelOwner.state.listener as ChannelTarget
                val int = pair.first as Int
                val sessionRef = pair.second as SessionRef
                target.dispatch(int, sessionRef, type)
            }
            10 -> {
                val itemHolder = bindingTypeData as ItemHolder
                // The index and session reference come from the holder, and the event is the
                // target they are delivered to.
                val int2 = itemHolder.index
                val sessionRef2 = itemHolder.sessionRef
                val target2 = event as ItemTarget
                target2.deliver(int2, sessionRef2, type)
            }
            11 -> {
                // Here and in every later branch, the handler method runs on the current thread
                // with the string and type. Only its return value is posted, wrapped in a
                // ResultDispatchRunnable with a per-branch code.
                val api = bindingTypeData as AccessGroupsApi
                val str4 = event as String
                api.callbackHandler.post(ResultDispatchRunnable(api.tatooineApplication.handleAccessGroupsResponse(str4, type), 3, api))
            }
            12 -> {
                val api = bindingTypeData as DbUploadConfirmationApi
                val str5 = event as String
                api.callbackHandler.post(ResultDispatchRunnable(api.tatooineApplication.handleDbUploadConfirmationResponse(str5, type), 4, api))
            }
            13 -> {
                val api = bindingTypeData as DbUploadCredentialsApi
                val str6 = event as String
                api.callbackHandler.post(ResultDispatchRunnable(api.tatooineApplication.handleDbUploadCredentialsResponse(str6, type), 5, api))
            }
            14 -> {
                val api = bindingTypeData as ServiceGatewayA
                val str7 = event as String
                // ServiceGateway types post through their handler field; the other API types post
                // through callbackHandler.
                api.handler.post(ResultDispatchRunnable(api.tatooineApplication.handleDefinitionsResponse(str7, type), 6, api))
            }
            15 -> {
                val api = bindingTypeData as ServiceGatewayB
                val str8 = event as String
                // Cases 15, 18, 19 and 27 all call handleLoginResponse on a ServiceGatewayB and
                // differ only in the code given to ResultDispatchRunnable: 7, 11, 12 and 20.
                api.handler.post(ResultDispatchRunnable(api.tatooineApplication.handleLoginResponse(str8, type), 7, api))
            }
            16 -> {
                val api = bindingTypeData as ServiceGatewayC
                val str9 = event as String
                api.handler.post(ResultDispatchRunnable(api.tatooineApplication.handleUserFavoritesResponse(str9, type), 8, api))
            }
            17 -> {
                val api = bindingTypeData as ServiceGatewayD
                val str10 = event as String
                api.handler.post(ResultDispatchRunnable(api.tatooineApplication.handleResetPasswordResponse(str10, type), 10, api))
            }
            18 -> {
                val api = bindingTypeData as ServiceGatewayB
                val str11 = event as String
                api.handler.post(ResultDispatchRunnable(api.tatooineApplication.handleLoginResponse(str11, type), 11, api))
            }
            19 -> {
                val api = bindingTypeData as ServiceGatewayB
                val str12 = event as String
                api.handler.post(ResultDispatchRunnable(api.tatooineApplication.handleLoginResponse(str12, type), 12, api))
            }
            20 -> {
                val api = bindingTypeData as ServiceGatewayE
                val str13 = event as String
                api.handler.post(ResultDispatchRunnable(api.tatooineApplication.handleUpdateManualProgressResponse(str13, type), 13, api))
            }
            21 -> {
                val api = bindingTypeData as ServiceGatewayF
                val str14 = event as String
                api.handler.post(ResultDispatchRunnable(api.tatooineApplication.handleUpdateManualProgressesResponse(str14, type), 14, api))
            }
            22 -> {
                val api = bindingTypeData as ServiceGatewayG
                val str15 = event as String
                api.handler.post(ResultDispatchRunnable(api.tatooineApplication.handleUpdatePersonalizationResponse(str15, type), 15, api))
            }
            23 -> {
                val api = bindingTypeData as ServiceGatewayH
                val str16 = event as String
                api.handler.post(ResultDispatchRunnable(api.tatooineApplication.handlePlayablesResponse(str16, type), 16, api))
            }
            24 -> {
                val api = bindingTypeData as UserPreferredDurationsApi
                val str17 = event as String
                api.callbackHandler.post(ResultDispatchRunnable(api.tatooineApplication.handleUserPreferredDurationsResponse(str17, type), 17, api))
            }
            25 -> {
                val api = bindingTypeData as ProgressApi
                val str18 = event as String
                api.callbackHandler.post(ResultDispatchRunnable(api.tatooineApplication.handleUpdateProgressResponse(str18, type), 18, api))
            }
            26 -> {
                val api = bindingTypeData as AuxiliaryRequestApi
                val str19 = event as String
                api.callbackHandler.post(ResultDispatchRunnable(api.tatooineApplication.handleUpdateSessionProgressesResponse(str19, type), 19, api))
            }
            27 -> {
                val api = bindingTypeData as ServiceGatewayB
                val str20 = event as String
                api.handler.post(ResultDispatchRunnable(api.tatooineApplication.handleLoginResponse(str20, type), 20, api))
            }
            28 -> {
                val api = bindingTypeData as SupplementalRequestApi
                val str21 = event as String
                api.callbackHandler.post(ResultDispatchRunnable(api.tatooineApplication.handleUpdateSingleProgressesResponse(str21, type), 21, api))
            }
            else -> {
                // Any bindingIndex without its own case lands here and is treated as an
                // extend-trial response, posted with code 23.
                val api = bindingTypeData as ConnectionErrorApi
                val str22 = event as String
                api.callbackHandler.post(ResultDispatchRunnable(api.tatooineApplication.handleExtendTrialResponse(str22, type), 23, api))
            }
        }
    }
}
