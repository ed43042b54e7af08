/*
 * Packs a target object, an integer selector and one argument into a single Runnable, so that many
 * unrelated small jobs can be posted to handlers or executors through one class. run() switches on
 * kind, casts target and argument to the types that case expects, and performs that case's job.
 * The jobs include fanning out location responses, cancelling futures, posting analytics and
 * identity tasks, updating view-model state, opening shared preferences, forwarding to
 * credential-controller callbacks and delivering check results. Each instance always runs the same
 * case, and a kind that does not match the runtime types fails with ClassCastException only when
 * run() is called, not at construction.
 */
package app.storage

import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import androidx.fragment.app.FragmentManager
import unnamed.AnalyticsTracker
import app.analytics4.BrazeAttributesSyncTask
import app.analytics4.BrazeUserManager
import app.analytics4.EventLogTask
import app.analytics4.IdentityTask
import app.billing2.PurchaseCallbackHolder
import app.fenvivo.CheckboxItem
import com.dalnolix.geonosis.features.post_exercise.fenviVo.FenviVoViewModel
import app.fenvivo.OtherOptionItem
import app.fenvivo.TextItem
import app.holder.CalendarState
import app.holder.SimpleLocationResponse
import app.navigation.ActionThunk
import app.nextplanrecommendation.NextPlanViewModel
import app.util2.PendingFuture
import buttons.ButtonEvents
import buttons.ButtonRegistry
import callbacks.LocationCallbackHolder
import com.dalnolix.geonosis.djinni_interfaces.ExerciseFeedbackOption
import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.google.firebase.messaging.r_2
import com.google.firebase.perf.metrics.AppStartTrace
import com.revenuecat.purchases.common.Dispatcher
import com.revenuecat.purchases.google.BillingWrapper
import credentials.CreateCredentialResult
import credentials.CredentialCallback
import credentials.SignInResponse
import futures.Cancellation
import hosts.StateHost
import metrics.ProcessState
import metrics.TraceMessage
import metrics.TraceMessageBuilder
import perfcache.SharedPreferencesCache
import snapshots.ValueSnapshot
import states.MatchedState
import states.UnmatchedState
import tracking.TrackedCheck
import viewutil.HeaderBinding
import java.util.ArrayList
import java.util.concurrent.Future
import kotlin.jvm.functions.Function0

/**
 * Runs one of several small tasks, chosen by [kind], on [target] with [argument].
 */
public class SwitchRunnable(
    val target: Any?,
    val kind: Int,
    val argument: Any?,
) : Runnable {

    /**
     * Shortcut for the header-bounds job: the header binding is not stored; the view becomes the
     * target, kind is fixed at 9 and the rect becomes the argument, so running it applies the rect
     * to the view through HeaderBinding.applyBounds.
     */
    public constructor(header: HeaderBinding, view: View, rect: Rect) : this(view, 9, rect)

    /**
     * Performs exactly one case per call, and the casts are checked only here, so whoever builds
     * the instance must pair kind with matching target and argument types. Any kind outside 0 to
     * 28 falls into the billing branch at the end.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 delivers one location response to every registered listener, passing
                // false as the second argument of onResponse.
                val locationEngine = target as LocationEngine
                val simpleLocationResponse = argument as SimpleLocationResponse
                // The engine's update lock is held for the whole loop and the count is read inside
                // it, so the list cannot change mid-iteration as long as code that edits the
                // listeners takes the same lock.
                synchronized(locationEngine.lockUpdates) {
                    val listeners = locationEngine.listeners
                    val count = listeners.size
                    for (i in 0 until count) {
                        listeners[i].onResponse(simpleLocationResponse, false)
                    }
                }
            }

            // Kind 1 cancels the pending future, with interruption, only when the module's held
            // resource is a Cancellation; for any other resource, including null, it does nothing.
            1 -> {
                val abstractTegra2PlugServer = target as BaseModule
                val future = argument as PendingFuture
                val localDisplay = abstractTegra2PlugServer.resourceHolder.resource
                if (localDisplay is Cancellation) {
                    val f = (future as Future<*>)
                    f.cancel(true)
                }
            }

            // Kind 2 hands the skill item to the host's current state with 3 as the second
            // argument of handle; the state must be a CalendarState when this runs, or the cast
            // fails.
            2 -> {
                val nativeMemoryChunkPool = target as StateHost
                val nativeMemoryChunk = argument as SkillDetailItem
                val calendarState = nativeMemoryChunkPool.state as CalendarState
                calendarState.handle(nativeMemoryChunk, 3)
            }

            // Kind 3 builds the event on the thread that runs this, from the experiments string,
            // and then posts only the logging step to the UI handler.
            3 -> {
                val blobRegion = target as AnalyticsTracker
                val experiments = argument as String
                val event = blobRegion.eventManager.settingsSubscriptionExtensionCompleted(
                    experiments
                )
                val handler = blobRegion.uiHandler
                // EventLogTask receives 3 as its last argument; because the event already exists,
                // the handler's thread only logs it.
                handler.post(EventLogTask(blobRegion, event, 3))
            }

            // Kind 4 reads the user id, rcUuid and analytics traits on the thread that runs this
            // and posts an IdentityTask carrying them and the completion callback to the UI
            // handler, so the task gets the values as read at this moment.
            4 -> {
                val blobRegion = target as AnalyticsTracker
                val function01: Function0<Unit> = argument as Function0<Unit>
                val blobSource = blobRegion.tatooineApplication
                val blobId = blobSource.userManager.userId
                val blobMeta = blobSource.userManager.rcUuid
                val blobCreatedAt = blobSource.userAnalyticsTraits
                blobRegion.uiHandler.post(
                    IdentityTask(
                        blobRegion,
                        blobId,
                        blobCreatedAt,
                        blobMeta,
                        function01
                    )
                )
            }

            // Kind 5 reads the four attribute groups from the application and posts one sync task
            // to the manager's secondary handler, not the UI handler.
            5 -> {
                val blobUtil = target as BrazeUserManager
                val action = argument as ActionThunk
                val tatooineApplication = blobUtil.tatooineApplication
                val personalization = tatooineApplication.personalizationAnalyticsAttributes
                val progress = tatooineApplication.progressAnalyticsAttributes
                val reminderTime = tatooineApplication.reminderTimeAttributes
                val experiments = tatooineApplication.experimentAnalyticsAttributes
                val secondaryHandler = blobUtil.secondaryHandler
                // The task's constructor takes personalization, experiments, manager, progress,
                // reminder time and action in that order, which differs from the order the values
                // are read above.
                secondaryHandler.post(
                    BrazeAttributesSyncTask(
                        personalization,
                        experiments,
                        blobUtil,
                        progress,
                        reminderTime,
                        action
                    )
                )
            }

            // Kind 6 rebuilds the option list held by the feedback view model.
            6 -> {
                val chunkSource = target as FenviVoViewModel
                val res = argument as ArrayList<ExerciseFeedbackOption>
                val options = chunkSource.options
                // Each option becomes an unchecked checkbox built from its id and text; e.g.
                // options a and b give [Checkbox(a), Checkbox(b), TextItem(""),
                // OtherOptionItem(false)], and an empty input gives just the last two items.
                val res2 = res.map { option -> CheckboxItem(option.id, option.text, false) }
                // The whole list is passed to options.j in one call, so the empty text item and
                // the unchecked other-option item are always the last two entries.
                options.j(
                    res2 + TextItem("") + OtherOptionItem(false)
                )
            }

            // Kind 7 opens the preferences file named FirebasePerfSharedPrefs in mode 0
            // (Context.MODE_PRIVATE) only when none is set yet; with a null context nothing
            // happens, so a later run that has a context can still fill it.
            7 -> {
                val appStartTrace = target as SharedPreferencesCache
                val context = argument as Context?
                if (appStartTrace.sharedPreferences == null && context != null) {
                    appStartTrace.sharedPreferences =
                        context.getSharedPreferences(
                            "FirebasePerfSharedPrefs",
                            0
                        )
                }
            }

            // Kind 8 reports that the transition for the given operation has completed.
            8 -> {
                val scheduler = target as androidx.fragment.app.G_2
                val directExecutor = argument as androidx.fragment.app.g_2
                // Logs at verbose level only when FragmentManager logging is enabled for level 2
                // (Log.VERBOSE); the message embeds the operation's toString.
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v(
                        "FragmentManager",
                        "Transition for operation $scheduler has completed"
                    )
                }
                // The completion call runs whether or not logging is on.
                scheduler.c(directExecutor)
            }

            // Kind 9 is the case the secondary constructor builds.
            9 -> {
                val view = target as View
                val rect = argument as Rect
                HeaderBinding.applyBounds(view, rect)
            }

            // Kind 10 passes the plan to the view model's saved state handle through j and touches
            // nothing else in the view model.
            10 -> {
                val planViewModel = target as NextPlanViewModel
                val plan = argument as Plan

                planViewModel.savedStateHandle.j(plan)

            }

            // Kinds 11 to 13 forward to static callbacks on the begin-sign-in controller: 11
            // passes a y_2 value, 12 an unknown-credential error and 13 a sign-in response.
            11 -> {
                CredentialProviderBeginSignInController.`$r8$lambda$iiV54NRfEnK2FGzr_dtO1hfilNE`(
                    target as CredentialProviderBeginSignInController,
                    argument as kotlin.jvm.internal.y_2
                )
            }

            12 -> {
                CredentialProviderBeginSignInController.`$r8$lambda$t4p3b7pm1D0Gh8OG_NQ_LiavpbE`(
                    target as CredentialProviderBeginSignInController,
                    argument as GetCredentialUnknownException
                )
            }

            13 -> {
                CredentialProviderBeginSignInController.`$r8$lambda$fxHdOln6j07zZ3X8RAzRP6xCXrs`(
                    target as CredentialProviderBeginSignInController,
                    argument as SignInResponse
                )
            }

            // Kinds 14 and 15 hand a create-credential result to the password and public-key
            // create controllers respectively.
            14 -> {
                CredentialProviderCreatePasswordController.`$r8$lambda$hSbYVe_uh46rxGV4Nmqq4LhWwvg`(
                    target as CredentialProviderCreatePasswordController,
                    argument as CreateCredentialResult
                )
            }

            15 -> {
                CredentialProviderCreatePublicKeyCredentialController.`$r8$lambda$5LX_hPQxVympnTz0xHKE6QXLdR0`(
                    target as CredentialProviderCreatePublicKeyCredentialController,
                    argument as CreateCredentialResult
                )
            }

            // Kinds 16 to 19 forward to the get-sign-in-intent controller with, in order, a
            // sign-in response, a y_2 value, an unknown-credential error and an
            // unsupported-credential error.
            16 -> {
                CredentialProviderGetSignInIntentController.`$r8$lambda$DfWvUBGX6CDBQJtrHxlCM73YpL0`(
                    target as CredentialProviderGetSignInIntentController,
                    argument as SignInResponse
                )
            }

            17 -> {
                CredentialProviderGetSignInIntentController.`$r8$lambda$PVEmdFj7qU_mbWl4KztPqfStrUs`(
                    target as CredentialProviderGetSignInIntentController,
                    argument as kotlin.jvm.internal.y_2
                )
            }

            18 -> {
                CredentialProviderGetSignInIntentController.`$r8$lambda$W9zSQAv2ooKVGHqYjCiLS7ZYHsQ`(
                    target as CredentialProviderGetSignInIntentController,
                    argument as GetCredentialUnknownException
                )
            }

            19 -> {
                CredentialProviderGetSignInIntentController.`$r8$lambda$tWAsHQ_t_fdZQR_2nA_y1yDIxeU`(
                    target as CredentialProviderGetSignInIntentController,
                    argument as GetCredentialUnsupportedException
                )
            }

            // Kinds 20 and 21 pass a create-credential result to the digital-credential and
            // password-credential controllers.
            20 -> {
                CreateDigitalCredentialController.`$r8$lambda$patrX0wJiDJTuzrvrHgjYiRf65A`(
                    target as CreateDigitalCredentialController,
                    argument as CreateCredentialResult
                )
            }

            21 -> {
                CreatePasswordCredentialController.`$r8$lambda$Lyf6Ctlley0nqSHoIbPbzGbFflI`(
                    target as CreatePasswordCredentialController,
                    argument as CreateCredentialResult
                )
            }

            // Kind 22 differs from its neighbours: the target is a CredentialCallback rather than
            // a controller, and the argument is a CreateCredentialException.
            22 -> {
                CreatePublicKeyCredentialController.`$r8$lambda$UsDz_Mw_Yskl8U5QoYxghXxpPQg`(
                    target as CredentialCallback,
                    argument as CreateCredentialException
                )
            }

            // Kind 23 gives a create-credential result to the public-key-credential controller.
            23 -> {
                CreatePublicKeyCredentialController.`$r8$lambda$fZhp8rUum252ivA4WJjz0cUhUx8`(
                    target as CreatePublicKeyCredentialController,
                    argument as CreateCredentialResult
                )
            }

            // Kind 24 tests every tracked check against the snapshot's value, which is read again
            // for each check, and offers exactly one state per check to that check's scope output.
            24 -> {
                val realmObject = target as List<TrackedCheck>
                val realmObject2 = argument as ValueSnapshot


                realmObject.forEach(
                    action = { destinationIdCompletionPair ->
                        val responseInformation =
                            realmObject2.value
                        when {
                            // A match offers MatchedState carrying the check's reason, otherwise
                            // the UnmatchedState object; e.g. three checks where only the second
                            // matches yield Unmatched, Matched(reason), Unmatched on their own
                            // outputs, in list order.
                            destinationIdCompletionPair.check.matches(
                                responseInformation
                            ) -> destinationIdCompletionPair.scope.output().offer(
                                MatchedState(
                                    destinationIdCompletionPair.check.reason()
                                )
                            )
                            else -> destinationIdCompletionPair.scope.output().offer(
                                UnmatchedState
                            )
                        }
                    }
                )
            }

            // Kind 25 passes both strings to ButtonEvents.track, target first and argument second.
            25 -> {
                val proxy = target as String
                val fls = argument as String
                val iMvDatabase = ButtonRegistry.registered
                ButtonEvents.track(proxy, fls)
            }

            // Kind 26 builds a TraceMessage from the builder with g() and passes it, together with
            // ProcessState.FOREGROUND_BACKGROUND, to c.c on the start trace.
            26 -> {

                val addressProvider = target as AppStartTrace
                val base64Data = argument as TraceMessageBuilder
                addressProvider.c
                    .c(
                        base64Data.g() as TraceMessage,
                        ProcessState.FOREGROUND_BACKGROUND
                    )
            }

            // Kind 27 reports the result of a() through onSuccess.
            27 -> {
                val devSettingsViewModel = target as r_2
                val locationCallback = argument as LocationCallbackHolder
                try {
                    locationCallback.onSuccess(devSettingsViewModel.a())
                } catch (exception: Exception) {
                    // An Exception thrown by a() or by onSuccess itself lands here, so onError can
                    // follow an onSuccess call that failed partway.
                    locationCallback.onError(exception)
                }
            }

            // Kind 28 hands the runnable and the dispatcher to the static Dispatcher.b.
            28 -> {
                val runnable = target as Runnable
                val dispatcher = argument as Dispatcher

                Dispatcher.b(runnable, dispatcher)

            }

            else -> {
                // Every other kind, including negative values and values above 28, lands here and
                // calls BillingWrapper.c with the callback holder and the wrapper, so an instance
                // with the wrong kind usually fails with ClassCastException in this branch.
                val queryResultKt = target as PurchaseCallbackHolder
                val billingWrapper = argument as BillingWrapper
                BillingWrapper.c(queryResultKt, billingWrapper)
            }
        }
    }

}
