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
import app.listitems.PlanItem
import favorites.ui.SingleItem
import app.network4.ServiceGatewayB
import app.navigation.actionplan.ActionRunnable
import com.dalnolix.geonosis.features.skills.skillDetail.NoneSource
import app.skilldetail.SkillSinglesRepository
import app.ui.paywall.PaywallUtils
import com.appboy.Appboy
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

    // The controller argument is not stored.
    constructor(
        session: s3.j0_2,
        controller: s3.p0_2,
        name: String,
        extras: Bundle,
        result: s3.s_2
    ) : this(session, name, extras, result, 9)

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
            0 -> {
                val scheduler = arg1 as A8.c_2
                val transportContext = arg2 as v8.i_2
                val backendName = transportContext.a
                val callback = arg3 as s8.g_2
                val event = arg4 as v8.h_2
                val logger = A8.c_2.f
                try {
                    val backend = scheduler.c.a(backendName)
                    // An unregistered backend name is logged and reported to the callback as
                    // IllegalArgumentException, and nothing is scheduled.
                    if (backend == null) {
                        val message = "Transport backend '$backendName' is not registered"
                        logger.warning(message)
                        callback.c(IllegalArgumentException(message))
                    } else {
                        val decorated = (backend as t8.b).a(event)
                        val guard = scheduler.e
                        val work = A8.b(scheduler, transportContext, decorated, 0)
                        (guard as C8.i_2).i(work)
                        // This success call sits inside the try, so an exception thrown by the
                        // callback here leads to a second call with that exception.
                        callback.c(null)
                    }
                } catch (ex: Exception) {
                    logger.warning("Error scheduling event " + ex.message)
                    callback.c(ex)
                }
                return
            }

            1 -> {
                val schedulers = arg1 as List<V3.i_2>
                val id = arg2 as d4.j_2
                val configuration = arg3 as U3.b
                val workDatabase = arg4 as WorkDatabase
                // Every scheduler receives d(id.a) before V3.k_2.b runs with the same list.
                for (scheduler in schedulers) {
                    scheduler.d(id.a)
                }
                V3.k_2.b(configuration, workDatabase, schedulers)
                return
            }

            2 -> {
                val wrapper = arg1 as V7.l_2
                val onComplete = arg2 as Runnable
                val type = arg3 as V7.s_2
                val items = arg4 as ArrayList<Nothing>
                // The whole branch is skipped when i8.a_2.b reports the wrapper class. A throwable
                // from it goes to i8.a_2.a instead of the executor.
                if (!i8.a_2.b(V7.l_2::class.java)) {
                    try {
                        val interfaces = arrayOfNulls<Class<*>>(1)
                        val listenerClass = wrapper.e
                        interfaces[0] = listenerClass
                        val proxyObject =
                            Proxy.newProxyInstance(
                                listenerClass.classLoader,
                                interfaces,
                                V7.k_2(wrapper, onComplete, 0)
                            )
                        val params = wrapper.k.a(type, items)
                        val ownerClass = wrapper.b
                        val method: Method = wrapper.i
                        var receiver: Any? = null
                        // The receiver stays null when the wrapper itself is reported or reading
                        // wrapper.a throws, and r is then called with a null receiver.
                        if (!i8.a_2.b(wrapper)) {
                            try {
                                receiver = wrapper.a
                            } catch (t: Throwable) {
                                i8.a_2.a(t, wrapper)
                            }
                        }
                        V7.t_2.r(ownerClass, method, receiver, params, proxyObject)
                    } catch (t: Throwable) {
                        i8.a_2.a(t, V7.l_2::class.java)
                    }
                }
                return
            }

            3 -> {
                val wrapper = arg1 as V7.m
                val onComplete = arg2 as Runnable
                val type = arg3 as V7.s_2
                val items = arg4 as ArrayList<Nothing>
                if (!i8.a_2.b(V7.m::class.java)) {
                    try {
                        val interfaces = arrayOfNulls<Class<*>>(1)
                        val listenerClass = wrapper.n
                        interfaces[0] = listenerClass
                        val proxyObject =
                            Proxy.newProxyInstance(
                                listenerClass.classLoader,
                                interfaces,
                                V7.k_2(wrapper, arrayOf<Any?>(onComplete), 1)
                            )
                        val params = wrapper.e(type, items)
                        // When e returns null, no method is invoked and the proxy is unused.
                        if (params != null) {
                            val ownerClass = wrapper.b
                            val method: Method = wrapper.v
                            var receiver: Any? = null
                            if (!i8.a_2.b(wrapper)) {
                                try {
                                    receiver = wrapper.a
                                } catch (t: Throwable) {
                                    i8.a_2.a(t, wrapper)
                                }
                            }
                            V7.t_2.r(ownerClass, method, receiver, params, proxyObject)
                        }
                    } catch (t: Throwable) {
                        i8.a_2.a(t, V7.m::class.java)
                    }
                }
                return
            }

            4 -> {
                val viewData = arg1 as JSONObject
                val buttonText = arg2 as String
                val owner = arg3 as b8.f_2
                val key = arg4 as String
                if (!i8.a_2.b(b8.f_2::class.java)) {
                    try {
                        // Exceptions stop the branch without a trace. Only throwables that are not
                        // Exceptions reach i8.a_2.a.
                        try {
                            // The language string is lowercased with the default locale before it
                            // is used for both features and text.
                            val lowerCase = app.callbacks.J_2.m(L7.s_2.a()).lowercase(Locale.getDefault())
                            val features = b8.a_2.c(lowerCase, viewData)
                            val text = b8.a_2.e(buttonText, owner.e, lowerCase)
                            if (features != null) {
                                val predictions = Y7.d_2.f(
                                    2,
                                    arrayOf(features),
                                    arrayOf(text)
                                )
                                if (predictions != null) {
                                    // One features/text pair goes in, so index 0 is its only
                                    // prediction.
                                    val prediction = predictions[0]
                                    b8.b.a(key, prediction)
                                    // An "other" prediction is still stored under key, but it is
                                    // not passed to j.
                                    if (prediction != "other") {
                                        b8.f_2.f
                                        b8.a_2.j(prediction, buttonText, features)
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                            // swallow
                        }
                    } catch (t: Throwable) {
                        i8.a_2.a(t, b8.f_2::class.java)
                    }
                }
                return
            }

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

            6 -> {
                Appboy.d(arg1 as Appboy, arg2 as String, arg3 as String, arg4 as String)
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
                        yc.s_2.r0(sleepSingleSet.singles, sleepSingles)
                    }
                    singles = yc.m.R0(list, PaywallUtils.filterBySkill(sleepSingles, skill))
                } else {
                    singles = yc.u_2.b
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

            8 -> {
                val manager = arg1 as d4.i_2
                val stopFlag = arg2 as AtomicBoolean
                val item = arg3 as s3.e_2
                val skippedFlag = arg4 as AtomicBoolean
                // stopFlag is read under manager.c, so a stop taken under the same lock cannot
                // interleave with j(item). A skipped item is recorded in skippedFlag, and the
                // return releases the lock.
                synchronized(manager.c) {
                    if (!stopFlag.get()) {
                        manager.j(item)
                    } else {
                        skippedFlag.set(true)
                    }
                    return
                }
            }

            9 -> {
                val session = arg1 as s3.j0_2
                val name = arg2 as String
                val extras = arg3 as Bundle
                val result = arg4 as s3.s_2
                // The work runs on session.f. This task only hands it over and does not wait.
                session.f.execute(
                    app.work.D_2(
                        session,
                        result,
                        name,
                        extras
                    )
                )
                return
            }

            10 -> {
                val session = arg1 as s3.j0_2
                val future = arg2 as s3.t_2<*>
                val info = arg3 as s3.i0_2
                val controller = arg4 as s3.p0_2
                try {
                    // A zero timeout means get never waits. An unfinished future throws
                    // TimeoutException and is handled like cancellation or failure: the controller
                    // goes to session.b_2.m.
                    val result = future.get(0L, TimeUnit.MILLISECONDS) as s3.s_2
                    // l runs only when d(controller) is true, but result.c.Z(info) runs in either
                    // case.
                    if (session.d(controller)) {
                        info.b.l(info.c, false)
                    }
                    result.c.Z(info)
                } catch (ex: CancellationException) {
                    session.b_2.m(controller)
                } catch (ex: ExecutionException) {
                    session.b_2.m(controller)
                } catch (ex: InterruptedException) {
                    session.b_2.m(controller)
                } catch (ex: TimeoutException) {
                    session.b_2.m(controller)
                }
                return
            }

            11 -> {
                val stub = arg1 as W3.d_2
                val counter = arg2 as AtomicInteger
                val mediaItems = arg3 as ArrayList<*>
                val bitmapFutures = arg4 as ArrayList<*>
                // Each completion increments the shared counter, and only the call that brings it
                // to mediaItems.size builds the queue. With 3 items, the third call builds it and
                // later calls do nothing. bitmapFutures must line up index by index with
                // mediaItems.
                if (counter.incrementAndGet() == mediaItems.size) {
                    val queue = ArrayList<t3.F_2>()
                    val size = bitmapFutures.size
                    var i = 0
                    while (i < size) {
                        val bitmapFuture = bitmapFutures[i] as app.util2.C_2<*>?
                        var bitmap: Bitmap? = null
                        // A null future, or one that was cancelled or failed, leaves the bitmap
                        // null. The item is still queued without artwork.
                        if (bitmapFuture != null) {
                            try {
                                bitmap = P3.a_2.V(bitmapFuture) as Bitmap?
                            } catch (ex: CancellationException) {
                                q2.a_2.c(
                                    "MediaSessionLegacyStub",
                                    "Failed to get bitmap",
                                    ex
                                )
                            } catch (ex: ExecutionException) {
                                q2.a_2.c(
                                    "MediaSessionLegacyStub",
                                    "Failed to get bitmap",
                                    ex
                                )
                            }
                        }
                        val description = androidx.media3.session.c_2.f(mediaItems[i] as n2.I_2, bitmap)
                        // i is never -1 here, so each queue id equals the item's index: 0, 1, 2
                        // for three items.
                        queue.add(
                            t3.F_2(
                                null,
                                description,
                                if (i == -1) -1L else i.toLong()
                            )
                        )
                        i++
                    }
                    s3.G0_2.C((stub.f as s3.G0_2).k, queue)
                }
                return
            }

            12 -> {
                val session = arg1 as s3.J0_2
                val reference = arg2 as AtomicReference<Any?>
                val controller = arg3 as s3.n0_2
                val condition = arg4 as q2.g_2
                // The reference is set before d() is signalled, so a waiter woken by the condition
                // reads the new value.
                reference.set(session.k.m(controller))
                condition.d()
                return
            }

            13 -> {
                val stub = arg1 as s3.d1
                val controller = arg2 as s3.n0_2
                val session = arg3 as s3.w0_2
                val caller = arg4 as s3.j_2
                val connectedControllers = stub.d
                var connected = false
                try {
                    // This removal runs before any other check, so the controller leaves stub.e
                    // even when the session's j() is true and nothing else happens.
                    stub.e.remove(controller)
                    if (!session.j()) {
                        val remoteController = controller.d as s3.Y0_2
                        val binder = remoteController.b.asBinder()
                        val connectionResult = session.m(controller)
                        // A repeated request is only logged. The controller is still passed to c
                        // again with the new connection result.
                        if (connectedControllers.x(controller)) {
                            q2.a_2.j(
                                "MediaSessionStub",
                                "Controller $controller has sent connection request multiple times"
                            )
                        }
                        connectedControllers.c(
                            binder,
                            controller,
                            connectionResult.a,
                            connectionResult.b
                        )
                        val sequencer = connectedControllers.s(controller)
                        if (sequencer == null) {
                            q2.a_2.j(
                                "MediaSessionStub",
                                "Ignoring connection request from unknown controller info"
                            )
                        } else {
                            val player = session.t
                            val playerSource = session.s
                            val availablePlayerCommands = connectionResult.b
                            val playerInfo = stub.R0(playerSource)
                            val token = (session.h.k.b as t3.C_2).c.c
                            val sessionActivity = session.u
                            // Values from the connection result take precedence, and the session
                            // defaults apply only when they are null.
                            val customLayout = connectionResult.c ?: session.B
                            val buttonPreferences = connectionResult.d ?: session.C
                            val commandButtons = session.r
                            val availableSessionCommands = connectionResult.a
                            val playerCommands = player.Z()
                            val extras = session.j.a.extras
                            val sessionExtras = session.D
                            val connectionState = s3.h_2(
                                1009001300,
                                8,
                                stub,
                                sessionActivity,
                                customLayout,
                                buttonPreferences,
                                commandButtons,
                                availableSessionCommands,
                                availablePlayerCommands,
                                playerCommands,
                                extras,
                                sessionExtras,
                                playerInfo,
                                token
                            )
                            // j() is checked again just before sending. If it now returns true,
                            // nothing is sent and the caller gets h below.
                            if (!session.j()) {
                                try {
                                    val sequenceNumber = sequencer.n()
                                    val bundle: Bundle
                                    // A caller of type e0_2 gets the connection state wrapped as a
                                    // binder under key h_2.B. Every other caller gets the bundle
                                    // built for controller.c.
                                    if (caller is s3.e0_2) {
                                        bundle = Bundle()
                                        bundle.putBinder(
                                            s3.h_2.B,
                                            s3.g_2(connectionState)
                                        )
                                    } else {
                                        bundle = connectionState.b(controller.c)
                                    }
                                    caller.D(sequenceNumber, bundle)
                                    connected = true
                                } catch (ex: RemoteException) {
                                }
                                if (connected && (!session.A || !s3.w0_2.k(controller))) {
                                    session.e.javaClass
                                }
                                if (connected) {
                                    return
                                }
                            }
                        }
                    }
                } catch (t: Throwable) {
                    // The caller gets h only when no connection reply went out. The throwable is
                    // rethrown after that, so the executor still sees it.
                    if (!connected) {
                        s3.e1_2.h(caller)
                    }
                    throw t
                }
                // Reached when the session's j() is true, the sequencer is missing or sending the
                // reply throws RemoteException. Each of these leaves the caller without a reply,
                // so it gets h here.
                s3.e1_2.h(caller)
                return
            }

            14 -> {
                val session = arg1 as s3.w0_2
                val future = arg2 as da.I_2<Any?>
                val consumer = arg3 as q2.h_2<Any?>
                val controllerFuture = arg4 as app.util2.C_2<*>
                // When j() is true, the future completes with null and the consumer is never
                // called.
                if (session.j()) {
                    future.k(null)
                } else {
                    try {
                        consumer.accept(controllerFuture)
                        future.k(null)
                    } catch (t: Throwable) {
                        // A throwable from the consumer fails the future instead of propagating
                        // from run.
                        future.l(t)
                    }
                }
                return
            }

            15 -> {
                val session = arg1 as s3.w0_2
                val listener = arg2 as s3.a1_2
                val controller = arg3 as s3.n0_2
                val buttons = arg4 as List<Nothing>
                // The listener is called only while j() is false.
                if (!session.j()) {
                    listener.b(
                        session.t,
                        controller,
                        buttons
                    )
                }
                return
            }

            16 -> {
                val response = arg1 as pd.A_2
                val emitter = arg2 as nc.e_2
                val databaseFile = arg3 as File
                val credentials = arg4 as IDbUploadCredentialsOperationResult
                // On success, the emitter gets xc.A_2.a and returns. Otherwise the error names the
                // absolute file path and the upload URL.
                if (response.b()) {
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
                var workoutItems: Any = yc.u_2.b
                val list = ArrayList<Any?>()
                val planItems: Any
                // Each section appears only when its list is non-empty, and then it starts with
                // its header. Plans come before workouts: 2 plans and no workouts give 3 entries,
                // a header followed by two plan items.
                if (topPlans.isEmpty()) {
                    planItems = yc.u_2.b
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
