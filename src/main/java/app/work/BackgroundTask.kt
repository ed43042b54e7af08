package app.work

import android.os.Handler
import app.background.BackgroundTask as BackgroundTaskB
import java.util.zip.GZIPOutputStream as GzipStream
import app.session2.AppDependencies
import app.session2.AppDependencies2
import app.events.store.DispatchTask
import app.exercise.ExerciseStartModel2
import app.exercise.SupplierAdapter
import app.firebase.core.AppUtils
import app.network4.ServiceGatewayB
import app.plans.CacheRequest
import app.planstate.PlanCompletionListener
import app.preferences.PreferencesProvider
import unnamed.ProgressListener
import app.runnables.CallbackRunnable
import app.upload.UploadCallback
import com.dalnolix.geonosis.djinni_interfaces.IDbUploadCredentialsOperationResult
import com.dalnolix.geonosis.djinni_interfaces.IPlanManager
import com.dalnolix.geonosis.djinni_interfaces.IProgressManager
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.util.UUID

// Runs one of several small jobs, chosen by kind, on its three arguments.
class BackgroundTask : Runnable {
    /**
     * The kind selects the branch in run(). Each branch casts first, second and third to its own
     * types, so the caller must pass matching values or a ClassCastException is thrown.
     */
    val kind: Int

    val first: Any?

    val second: Any?

    val third: Any?

    override fun run() {
        when (this.kind) {
            10 -> {
                val appDependencies = this.first as AppDependencies
                val credentials = this.second as IDbUploadCredentialsOperationResult
                val commandTask = this.third as UploadCallback?
                val application = appDependencies.application
                val handler = appDependencies.mainHandler
                val userId = application.getUserManager().getUserId()
                val dbName = userId.toString() + ".db"
                val baseUrl = appDependencies.baseUrl
                val file = File(baseUrl, dbName)
                // For user id 42, "42.db" is compressed to "<baseUrl>/42.db.gzip".
                val gBufferDb = File(baseUrl + "/" + userId + ".db.gzip")
                if (file.exists()) {
                    // use closes both streams, even on failure, before the compressed file is read
                    // for upload.
                    GzipStream(BufferedOutputStream(FileOutputStream(gBufferDb))).use { output ->
                        BufferedInputStream(FileInputStream(file)).use { input ->
                            input.copyTo(output)
                        }
                    }
                    val url = credentials.getUrl()
                    // A fresh random boundary is created for each request; the body is a form
                    // (multipart/form-data). Every credential upload field is added before the
                    // "file" part, so the file is always the last part.
                    val body = MultipartBody.Builder(UUID.randomUUID().toString()).setType(MultipartBody.FORM)
                    for ((key, value) in credentials.getUploadFields()) {
                        body.addFormDataPart(key, value)
                    }
                    // An unparsable type would leave the file part without a content type.
                    body.addFormDataPart("file", gBufferDb.name, gBufferDb.asRequestBody("application/gzip".toMediaTypeOrNull()))
                    val request = Request.Builder().url(url).post(body.build()).build()
                    try {
                        val response = FirebasePerfOkHttpClient.execute(appDependencies.okHttpClient.newCall(request))
                        // The response is closed on this thread. The main-thread task receives it
                        // already closed.
                        response.close()
                        // The compressed copy is deleted on success and on failure. The source .db
                        // file is kept and handed to the callback.
                        gBufferDb.delete()
                        handler.post(DispatchTask(response, commandTask, file, credentials, 16))
                    } catch (e3: Exception) {
                        gBufferDb.delete()
                        handler.post(CallbackRunnable(commandTask, 24, e3))
                    }
                } else {
                    // A missing database is reported on the main handler as kind 11, with the
                    // arguments in the order that branch reads them.
                    handler.post(BackgroundTask(commandTask, dbName, appDependencies, 11))
                }
            }
            11 -> {
                val commandTask = this.first as UploadCallback
                val dbName = this.second as String?
                val appDependencies = this.third as AppDependencies
                // For example: "42.db does not exist in <baseUrl>".
                commandTask.onError(Throwable(dbName + " does not exist in " + appDependencies.baseUrl))
            }
            12 -> {
                val cacheRequest = this.first as CacheRequest
                val planId = this.second as String?
                val adapter = this.third as PlanCompletionListener?
                val planManager = cacheRequest.planManager as IPlanManager
                val exerciseId = (cacheRequest.startModelSource as ExerciseStartModel2).model().exerciseModel.id
                val lastSessionOfPlan = planManager.isLastSessionOfPlan(exerciseId)
                // The next plan is looked up only for the last session of a plan. An empty string
                // means none, so hasNextPlan is false otherwise.
                val nextPlanId: String = if (lastSessionOfPlan) {
                    planManager.getNextPlanId(planId)
                } else {
                    ""
                }
                val hasNextPlan = nextPlanId.length > 0
                (cacheRequest.handler as Handler).post(FlagsTask(lastSessionOfPlan, hasNextPlan, adapter, 2))
            }
            13 -> {
                val appDependencies = this.first as AppDependencies2
                val callback = this.second as ExerciseStartModel?
                val exerciseInfo = this.third as SupplierAdapter
                // The stored end timestamp is cleared before the posted callback runs. invoke then
                // runs at once on this thread without waiting for that callback.
                AppUtils.setAudioEndTimeStamp(appDependencies.sharedPreferences, null)
                val favoritesHelper = appDependencies.favoritesHelper
                favoritesHelper.tatooineHandler.post(CallbackRunnable(callback, 28, favoritesHelper))
                exerciseInfo.invoke()
            }
            14 -> {
                val preferencesProvider = this.first as PreferencesProvider
                val planInfo = this.second as ProgressListener?
                val autoplay = this.third as WeakReference<*>?
                val playedExercises = (preferencesProvider.progressManager as IProgressManager).getPlayedExercises()
                (preferencesProvider.handler as Handler).post(BackgroundTaskB(playedExercises, 3, preferencesProvider, planInfo, autoplay))
            }
            17 -> {
                val serviceGatewayImpl = this.first as ServiceGatewayB
                val email = this.second as String?
                val password = this.third as String?
                val loginRequest = serviceGatewayImpl.tatooineApplication.getFacebookLoginRequest(
                    email, password, "", "", serviceGatewayImpl.revenueCatHelper.purchases.appUserID
                )
                serviceGatewayImpl.execute(loginRequest)
            }
            else -> {
                // Any kind not matched above lands here and sends a login request with two empty
                // strings.
                val loginGatewayImpl = this.first as ServiceGatewayB
                val email = this.second as String?
                val password = this.third as String?
                val loginRequest = loginGatewayImpl.tatooineApplication.getLoginRequest(
                    email, password, "", "", loginGatewayImpl.revenueCatHelper.purchases.appUserID
                )
                loginGatewayImpl.execute(loginRequest)
            }
        }
    }

    /**
     * The kind comes last here, after the three values it governs.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }
}
