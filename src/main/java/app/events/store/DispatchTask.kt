package app.events.store

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.d_2
import androidx.work.impl.WorkDatabase
import app.exercise.ExerciseResultProcessor
import app.exercise.SupplierAdapter
import app.listitems.HeaderItem
import favorites.ui.PlanItem
import favorites.ui.SingleItem
import app.network4.ServiceGatewayB
import app.navigation.actionplan.ActionRunnable
import com.dalnolix.geonosis.features.skills.skillDetail.NoneSource
import app.skilldetail.SkillSinglesRepository
import app.ui.paywall.PaywallUtils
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
    val kind: Int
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

    /**
     * Casts to generic types such as List<V3.i_2> check only the raw class. A wrong element type
     * fails later, where it is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Each kind expects fixed types for arg1..arg4, and the casts run only here, so a wrong
        // combination fails with ClassCastException when the task runs, not when it is built. Any
        // kind outside 0..19 falls to the last branch and sends the Google login request.
        when (kind) {
            5 -> {
                val resultRef = arg1 as kotlin.jvm.internal.y_2<Any?>
                val holder = arg2 as D4.a_2
                val clipName = arg3 as String
                val latch = arg4 as CountDownLatch
                val source = holder.b_2 as d4.m
                // The value is stored before countDown, so a thread released by the latch sees it.
                // If s(...).k() throws, countDown is never reached.
                resultRef.b = source.s(clipName).k()
                latch.countDown()
                return
            }

            7 -> {
                val repository = arg1 as SkillSinglesRepository
                val source = arg2 as SkillDetailSource
                val skill = arg3 as Skill
                val callback = arg4 as ObservableEmitter<Any?>
                (repository.userManager as IUserManager).isPro()
                val singles: Any
                // Only NoneSource gets content: the singles filtered by skill, followed by the
                // sleep singles of every set filtered by the same skill.
                if (source is NoneSource) {
                    val allSingles = (repository.singleManager as ISingleManager).singles
                    val list = PaywallUtils.filterBySkill(allSingles, skill)
                    val sleepSingleSets = (repository.sleepSingleManager as ISleepSingleManager).sleepSingleSets
                    val sleepSingles = ArrayList<Any?>()
                    val size = sleepSingleSets.size
                    var i = 0
                    while (i < size) {
                        val sleepSingleSet: SleepSingleSet = sleepSingleSets[i]
                        i++
                        sleepSingles.addAll(sleepSingleSet.singles)
                    }
                    singles = list + PaywallUtils.filterBySkill(sleepSingles, skill)
                } else {
                    singles = emptyList<Any?>()
                }
                (repository.handler as Handler).post(
                    com.revenuecat.purchases.b(
                        skill,
                        singles,
                        callback,
                        repository,
                        true,
                        1
                    )
                )
                return
            }

            16 -> {
                val response = arg1 as okhttp3.Response
                val emitter = arg2 as nc.e_2
                val databaseFile = arg3 as File
                val credentials = arg4 as IDbUploadCredentialsOperationResult
                // On success, the emitter gets xc.A_2.a and returns. Otherwise the error names the
                // absolute file path and the upload URL.
                if (response.isSuccessful) {
                    emitter.d(kotlin.Unit.INSTANCE)
                    return
                }
                val absoluteFile = databaseFile.absoluteFile
                val url = credentials.url
                emitter.c(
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
                val hasSavedExercise = processor.exerciseManager.progressManager.hasSavedExercise(result.uuid)
                Timber.d("[EXERCISE_END_DEBUG] hasSavedExercise $hasSavedExercise")
                // The result is handled only when no saved exercise exists for its uuid.
                // ActionRunnable is posted either way and is told which case applied.
                if (!hasSavedExercise) {
                    processor.exerciseManager.handleExerciseResult(result)
                }
                processor.handler.post(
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
                // Cancelled results are handled only without a saved exercise. The follow-up post
                // always happens.
                if (!processor.exerciseManager.progressManager.hasSavedExercise(result.uuid)) {
                    processor.exerciseManager.handleCancelledExerciseResult(result)
                }
                processor.handler.post(
                    app.work.D_2(
                        processor,
                        startModel,
                        adapter,
                        13
                    )
                )
                return
            }

            19 -> {
                // Only the type is checked and the value is not used.
                arg1 as EventResultHolder
                val topPlans = arg2 as ArrayList<*>
                val suggestedWorkouts = arg3 as ArrayList<*>
                val callback = arg4 as ObservableEmitter<Any?>
                var workoutItems: Any = emptyList<Any?>()
                val list = ArrayList<Any?>()
                val planItems: Any
                // Each section appears only when its list is non-empty, and then it starts with
                // its header. Plans come before workouts: 2 plans and no workouts give 3 entries,
                // a header followed by two plan items.
                if (topPlans.isEmpty()) {
                    planItems = emptyList<Any?>()
                } else {
                    val arrayList = ArrayList<Any?>()
                    arrayList.add(
                        HeaderItem(
                            2131886642
                        )
                    )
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
                        HeaderItem(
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
                callback.onNext(list)
                return
            }

            else -> {
                val loginController = arg1 as ServiceGatewayB
                val idToken = arg2 as String
                val nonce = arg3 as String
                val extra = arg4 as String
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
