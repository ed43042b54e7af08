/*
 * Runs one of several background jobs, picked by an integer kind code, on four untyped arguments
 * that each job casts to the types it needs. Kind 16 turns the response to a database-file upload
 * into an Rx emission or error. Kinds 17 and 18 process a finished or cancelled exercise result
 * unless the progress manager already has it saved, then post follow-up work to the processor's
 * handler. Kind 19 merges plans and singles into one sectioned list, and every other kind builds
 * and sends a login request. Callers must pass the arguments in the exact order and types the
 * chosen kind casts to, or run throws ClassCastException.
 */
package app.events.store

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import androidx.work.impl.WorkDatabase
import app.exercise.SupplierAdapter
import app.exercise.ExerciseEndedCallback as d_2
import app.session2.AppDependencies as ExerciseResultProcessor
import favorites.ui.FavoritesHeaderItem
import favorites.ui.PlanItem
import favorites.ui.SingleItem
import app.network4.ServiceGatewayB
import app.navigation.actionplan.ActionRunnable
import com.dalnolix.geonosis.features.skills.skillDetail.NoneSource
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult
import com.dalnolix.geonosis.djinni_interfaces.IDbUploadCredentialsOperationResult
import com.dalnolix.geonosis.djinni_interfaces.IHttpRequest
import com.dalnolix.geonosis.djinni_interfaces.ISingleManager
import com.dalnolix.geonosis.djinni_interfaces.ISleepSingleManager
import com.dalnolix.geonosis.djinni_interfaces.IUserManager
import com.dalnolix.geonosis.djinni_interfaces.Plan
import com.dalnolix.geonosis.djinni_interfaces.Single
import com.dalnolix.geonosis.djinni_interfaces.Skill
import com.dalnolix.geonosis.djinni_interfaces.SleepSingleSet
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import com.dalnolix.geonosis.features.skills.skillDetail.SkillDetailSource
import java.io.File
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject
import app.holder.EventResultHolder
import io.reactivex.rxjava3.core.ObservableEmitter
import timber.log.Timber

/**
 * Runnable that performs one of several tasks, selected by [kind], on the four captured arguments.
 */
class DispatchTask : Runnable {
    /**
     * Selects the branch in run: 16 to 19 each have their own branch, and any other value,
     * including negative ones, falls through to the login branch.
     */
    val kind: Int
    /**
     * The four arguments are stored untyped and only checked by the casts in run, so a mismatch
     * shows up when the task runs, not when it is constructed.
     */
    val arg1: Any?
    val arg2: Any?
    val arg3: Any?
    val arg4: Any?

    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            16 -> {
                val response = arg1 as okhttp3.Response
                val emitter = arg2 as ObservableEmitter<Any?>
                val databaseFile = arg3 as File
                val credentials = arg4 as IDbUploadCredentialsOperationResult
                // OkHttp counts a status from 200 to 299 as successful; such a response emits one
                // Unit, and any other status becomes onError with the absolute file path and the
                // upload URL in its message.
                if (response.isSuccessful) {
                    emitter.onNext(Unit)
                    return
                }
                val absoluteFile = databaseFile.absoluteFile
                val url = credentials.url
                emitter.onError(
                    Throwable(
                        "failed to upload database " + absoluteFile + " to " + url
                    )
                )
                return
            }

            17 -> {
                val processor = arg1 as ExerciseResultProcessor
                val result = arg2 as ExerciseResult
                val startModel = arg3 as ExerciseStartModel
                val listener = arg4 as d_2
                // The saved-exercise check is keyed by the result's uuid; if it is already saved,
                // handleExerciseResult is skipped, and the same flag is handed to ActionRunnable
                // below.
                val hasSavedExercise = processor.application.progressManager.hasSavedExercise(result.uuid)
                Timber.d("[EXERCISE_END_DEBUG] hasSavedExercise $hasSavedExercise")
                if (!hasSavedExercise) {
                    processor.application.handleExerciseResult(result)
                }
                // The posted work is queued only after the result handling above has returned; the
                // !! throws NullPointerException when the processor has no handler.
                processor.handler!!.post(
                    ActionRunnable(
                        hasSavedExercise,
                        processor,
                        startModel,
                        listener
                    )
                )
                return
            }

            18 -> {
                val processor = arg1 as ExerciseResultProcessor
                val result = arg2 as ExerciseResult
                val startModel = arg3 as ExerciseStartModel
                val adapter = arg4 as SupplierAdapter
                // Same uuid check as kind 17, but the cancelled-result handler is used and no
                // saved flag is passed on.
                if (!processor.application.progressManager.hasSavedExercise(result.uuid)) {
                    processor.application.handleCancelledExerciseResult(result)
                }
                // The adapter is invoked as a function from the handler's thread rather than the
                // thread running this task.
                processor.handler!!.post(
                    Runnable { adapter() }
                )
                return
            }

            19 -> {
                arg1 as EventResultHolder
                val topPlans = arg2 as ArrayList<*>
                val suggestedWorkouts = arg3 as ArrayList<*>
                val callback = arg4 as ObservableEmitter<Any?>
                // Starts empty so the singles section, header included, is left out entirely when
                // there are no suggested workouts.
                var workoutItems: Any = emptyList<Any?>()
                val list = ArrayList<Any?>()
                val planItems: Any
                // Each non-empty input adds a header row followed by its items, plans first; for
                // example, 2 plans and 0 singles give [header, PlanItem, PlanItem], and both
                // inputs empty emit an empty list.
                if (topPlans.isEmpty()) {
                    planItems = emptyList<Any?>()
                } else {
                    val arrayList = ArrayList<Any?>()
                    arrayList.add(
                        FavoritesHeaderItem(
                            2131886642
                        )
                    )
                    // Each element is cast to Plan, so a foreign element throws ClassCastException
                    // before anything is emitted.
                    for (plan in topPlans) {
                        arrayList.add(
                            PlanItem(
                                plan as Plan
                            )
                        )
                    }
                    planItems = arrayList
                }
                list.addAll(planItems as Collection<*>)
                if (!suggestedWorkouts.isEmpty()) {
                    val arrayList = ArrayList<Any?>()
                    arrayList.add(
                        FavoritesHeaderItem(
                            2131886682
                        )
                    )
                    for (single in suggestedWorkouts) {
                        arrayList.add(
                            SingleItem(
                                single as Single
                            )
                        )
                    }
                    workoutItems = arrayList
                }
                list.addAll(workoutItems as Collection<*>)
                // Emits a single combined list; this branch never calls onComplete or onError.
                callback.onNext(list)
                return
            }

            else -> {
                val loginController = arg1 as ServiceGatewayB
                val idToken = arg2 as String
                val nonce = arg3 as String
                val extra = arg4 as String
                // The request is built from the ID token, the nonce, two empty strings, the app
                // user ID taken from the purchases object, and the extra string, in that order.
                val googleLoginRequest: IHttpRequest = loginController.tatooineApplication.getGoogleLoginRequest(
                    idToken,
                    nonce,
                    "",
                    "",
                    loginController.revenueCatHelper.purchases.appUserID,
                    extra
                )
                loginController.execute(googleLoginRequest)
                return
            }
        }
    }
}
