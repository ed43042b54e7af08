/*
 * Runs one of many small deferred actions through a single Runnable: the integer b chooses the
 * action and c is the object it works on, cast inside each branch to the type that branch expects.
 * The actions include delegating a constraint-gated background worker, diffing accessibility text
 * between two node snapshots, updating a bandwidth meter on a network change, and posting user or
 * reminder data to a main-thread handler. Several branches read state on the calling thread and
 * hand results to a Handler, so only the posted Update or UserDetailsUpdate object touches the
 * main thread. Any b outside 0 to 28 runs the countdown in the else branch.
 */
package com.revenuecat.purchases.amazon

import android.content.Context
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.view.ViewPropertyAnimator
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.appboy.ui.AppboyFeedFragment
import com.dalnolix.geonosis.djinni_interfaces.IUserManager
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager
import com.dalnolix.geonosis.djinni_interfaces.ReminderType
import com.dalnolix.geonosis.features.audio.AudioMediaSessionService
import com.dalnolix.geonosis.features.exercise.ExerciseFragment
import com.revenuecat.purchases.google.c_2
import account.UserDetailsUpdate
import pushnotifications.settings.ChangeReminderTimeViewModel
import reminders.ReminderTextFormatter
import session.SessionUserManager
import u2.U_2
import u2.z_2
import xd.d_2 as UiUtils
import java.util.Locale

/**
 * b is fixed at construction and chooses the branch in run; c must be of the type that branch
 * casts to, or run fails with ClassCastException. The secondary constructors set b to 20 or 19
 * themselves.
 */
public class a_2(@JvmField public val b: Int, @JvmField public val c: Any) :
    Runnable {
    public override fun run() {
        when (b) {
            0 -> AmazonBilling.b(c as Kc.b)
            1 -> AmazonBilling.a(c as AmazonBilling)

            2 -> d8.p_2.g(c as d8.p_2)

            3 -> {
                val callbacks = c as d8.s_2
                callbacks.a.b(d8.t_2.b(callbacks.b))
            }

            4 -> {
                val executor = c as g.l_2
                // The pending runnable runs at most once per assignment: it is cleared only after
                // it returns, so if run throws, executor.c keeps the same runnable.
                val runnable: Runnable? = executor.c
                if (runnable != null) {
                    runnable.run()
                    executor.c = null
                }
            }

            5 -> g.o_2.a(c as g.o_2)
            6 -> {
                val worker: ConstraintTrackingWorker = c as ConstraintTrackingWorker
                // If the worker's future field b_2 is already an f4.a_2 instance, nothing further
                // is done, so the delegate is never created.
                if (worker.i.b_2 is f4.a_2) return
                // The delegate's class name comes from the worker's input data under this key; a
                // non-String value is treated the same as a missing one.
                val value: Any? = worker.c.b.a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                val className: String? = if (value is String) value else null
                val logger = U3.r_2.d()
                if (className == null || className.isEmpty()) {
                    logger.b(
                        h4.a_2.a, "No worker to delegate to."
                    )
                    val future = worker.i
                    // A missing or empty class name completes the future with U3.m(), the same
                    // result used below when the factory returns no delegate or the work spec is
                    // not found.
                    future.i(
                        U3.m()
                    )
                    return
                }
                // The factory receives the context, the class name and worker.f; a null return
                // means no delegate can be built for that name.
                worker.j = worker.c.e.b(worker.b_2, className, worker.f)
                if (worker.j == null) {
                    logger.a(h4.a_2.a, "No worker to delegate to.")
                    val future = worker.i
                    future.i(
                        U3.m()
                    )
                    return
                }
                val workManagerImpl = V3.r_2.q0(worker.b_2)
                val workSpecDao = workManagerImpl.i.t()
                val id = worker.c.a.toString()
                // The work spec is looked up by this worker's id in string form; without it, the
                // constraints cannot be checked.
                val workSpec = workSpecDao.s(id)
                if (workSpec == null) {
                    val future = worker.i
                    future.i(
                        U3.m()
                    )
                    return
                }
                val trackers = workManagerImpl.p
                val constraintsController = Z3.g_2(trackers)
                val dispatcher = workManagerImpl.j.b
                val job = Z3.i_2.a(
                    constraintsController,
                    workSpec,
                    dispatcher,
                    worker
                )
                // Registers a listener on the worker's future that runs case 7, which calls
                // b(null) on the constraint job once the future completes, whichever branch below
                // completes it.
                worker.i.a(a_2(7, job), e4.n_2(0))
                // Constraints are checked once here; when they fail, the future gets U3.n_2(), the
                // result the log line calls a retry.
                if (!constraintsController.b(workSpec)) {
                    logger.a(
                        h4.a_2.a, "Constraints not met for delegate $className. Requesting retry."
                    )
                    val future = worker.i
                    future.i(
                        U3.n_2()
                    )
                    return
                }
                logger.a(h4.a_2.a, "Constraints met for delegate $className")
                try {
                    val delegate = worker.j!!
                    val innerFuture = delegate.c()
                    // The delegate's own future gets a c_2 listener (code 5) that runs on the
                    // executor worker.c.c, so the outer result follows the delegate's result.
                    innerFuture.a(
                        c_2(
                            worker,
                            5,
                            innerFuture
                        ), worker.c.c
                    )
                } catch (throwable: Throwable) {
                    val tag = h4.a_2.a
                    val message = "Delegated worker $className threw exception in startWork."
                    // Log.d is called only when the logger level is at most 3, which is Log.DEBUG.
                    if (logger.a <= 3) {
                        Log.d(tag, message, throwable)
                    }
                    // Under the lock worker.g, the flag h chooses the result: set gives U3.n_2(),
                    // the retry-type result used for unmet constraints; clear gives U3.m().
                    synchronized(worker.g) {
                        if (worker.h) {
                            logger.a(tag, "Constraints were unmet, Retrying.")
                            val future3 = worker.i
                            future3.i(
                                U3.n_2()
                            )
                        } else {
                            val future2 = worker.i
                            future2.i(
                                U3.m()
                            )
                        }
                    }
                }
            }

            7 -> {
                val job = c as Vc.k0_2
                job.b(null)
            }

            8 -> AppboyFeedFragment.o(c as AppboyFeedFragment) //8
            9 -> {
                val viewModel: ChangeReminderTimeViewModel = c as ChangeReminderTimeViewModel
                val userPreferences: IUserPreferencesManager = viewModel.userPreferences
                // All reminder values are read on the current thread; only the finished Update
                // object is posted to mainHandler, so the main thread does no preference reads.
                val isEnabled: Boolean = userPreferences.isReminderEnabled(viewModel.reminderType)
                val reminderType: ReminderType = viewModel.reminderType
                val is24HourFormat: Boolean = viewModel.is24HourFormat.get()
                val dateString: String = ReminderTextFormatter.format(
                    userPreferences,
                    reminderType,
                    is24HourFormat
                )
                val remindTime: Int =
                    userPreferences.getReminderTimeInSecondsFromMidnight(viewModel.reminderType)
                viewModel.mainHandler.post(
                    ChangeReminderTimeViewModel.Update(
                        viewModel,
                        remindTime,
                        isEnabled,
                        dateString
                    )
                )
            } //9

            10 -> {
                val manager = c as l0.d_2
                val enabled: Boolean = manager.e()
                val previousNodes = manager.o
                val ownerView = manager.b_2
                if (enabled) {
                    ownerView.p(true)
                    // Both calls get the previous root snapshot in manager.p, so they must run
                    // before p is replaced at the end of this branch.
                    manager.i(ownerView.getSemanticsOwner().a(), manager.p)
                    manager.g(ownerView.getSemanticsOwner().a(), manager.p)

                    // Walk the occupied slots of the current node map, eight metadata bytes per long
                    val currentNodes = manager.d()
                    val keys: IntArray = currentNodes.b
                    val metadata: LongArray = currentNodes.a
                    val lastIndex: Int = metadata.size - 2
                    if (lastIndex >= 0) {
                        // Each metadata long covers eight slots, one byte each; a slot is visited
                        // only when its low byte is below 128, and the long is shifted right by 8
                        // after each slot.
                        var i: Int = 0
                        while (true) {
                            var slots: Long = metadata[i]
                            // Groups whose eight bytes all fail the mask test are skipped whole
                            // without looking at their slots.
                            if ((slots.inv() shl 7) and slots and -9187201950435737472L != -9187201950435737472L) {
                                // On the last group fewer slots are scanned: with lastIndex 3 and
                                // i 3, (0).inv() is -1, ushr 31 gives 1, so count is 7; for i
                                // below lastIndex, i - lastIndex is negative, its inv is
                                // non-negative and count stays 8.
                                val count: Int = 8 - ((i - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        val nodeKey: Int = keys[(i shl 3) + slot]
                                        val previousNode = previousNodes.f(nodeKey) as J0.V0_2?
                                        val currentNode = currentNodes.f(nodeKey) as J0.W0_2?
                                        val node: P0.n_2? = currentNode?.a
                                        if (node == null) {
                                            // A key found in the metadata of currentNodes must
                                            // also have a value there; if it has none, M7.o_2.z is
                                            // called and a NullPointerException is thrown.
                                            M7.o_2.z("no value for specified key")
                                            throw NullPointerException()
                                        }
                                        val nodeId: Int = node.g
                                        val config = node.d
                                        val values = config.b_2
                                        // A node missing from the previous snapshot always has its
                                        // text reported through manager.h; a node present there is
                                        // reported only when the value F0 picks from its text list
                                        // differs from the earlier one.
                                        if (previousNode == null) {
                                            for (entry in config) {
                                                val key = entry.key
                                                val textKey = P0.q_2.u
                                                if (key == textKey) {
                                                    val list = values[textKey] as List<*>?
                                                    val text: R0.f_2? =
                                                        if (list != null) yc.m.F0(list) as R0.f_2? else null
                                                    manager.h(nodeId, text.toString())
                                                }
                                            }
                                        } else {
                                            for (entry in config) {
                                                val key = entry.key
                                                val textKey = P0.q_2.u
                                                if (key == textKey) {
                                                    val previousList = previousNode.a.b_2[textKey] as List<*>?
                                                    val previousText: R0.f_2? =
                                                        if (previousList != null) yc.m.F0(previousList) as R0.f_2? else null
                                                    val list = values[textKey] as List<*>?
                                                    val text: R0.f_2? =
                                                        if (list != null) yc.m.F0(list) as R0.f_2? else null
                                                    if (previousText != text) {
                                                        manager.h(nodeId, text.toString())
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    slots = slots shr 8
                                }
                                // A short count means the last group was just scanned, so the
                                // outer loop ends here too.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // The previous map is cleared and refilled from the current map, so the next
                    // run compares against this run's nodes.
                    previousNodes.a()
                    val nodes = manager.d()
                    val nodeKeys: IntArray = nodes.b
                    val nodeValues = nodes.c
                    val nodeMetadata: LongArray = nodes.a
                    val lastIndex2: Int = nodeMetadata.size - 2
                    if (lastIndex2 >= 0) {
                        var i: Int = 0
                        while (true) {
                            var slots: Long = nodeMetadata[i]
                            if ((slots.inv() shl 7) and slots and -9187201950435737472L != -9187201950435737472L) {
                                val count: Int = 8 - ((i - lastIndex2).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        val index: Int = (i shl 3) + slot
                                        val nodeKey: Int = nodeKeys[index]
                                        val node: P0.n_2 = (nodeValues[index] as J0.W0_2).a
                                        val currentMap = manager.d()
                                        // Each stored snapshot pairs the node with the map
                                        // manager.d() returns when it is stored.
                                        previousNodes.h(
                                            nodeKey,
                                            J0.V0_2(node, currentMap)
                                        )
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex2) {
                                break
                            }
                            i++
                        }
                    }
                    val rootNode: P0.n_2 = ownerView.getSemanticsOwner().a()
                    val currentMap = manager.d()
                    // The root snapshot is stored last, after the per-node diff, and q is cleared.
                    manager.p = J0.V0_2(rootNode, currentMap)
                    manager.q = false
                }
            } //10

            11 -> {
                val owner = c as l8.h_2
                owner.t()
            } //11

            12 -> {
                val receiverHolder = c as D2.k_2
                (receiverHolder.c_3 as Context)
                    .unregisterReceiver(receiverHolder.d as o2.a_2)
            } //12

            13 -> {
                val receiver = c as o2.a_2
                // I0(3, false) is called only when the flag receiver.c.b is set; otherwise this
                // branch does nothing.
                if (receiver.c.b) {
                    receiver.a.b.I0(
                        3, false
                    )
                }
            } //13

            14 -> {
                val observer = c as q2.p_2
                // The listener is read through a reference whose get() may return null; if it
                // does, the network change is dropped.
                val listener = observer.a.get() as E2.f_2?
                if (listener != null) {
                    val networkType: Int = observer.c.b()
                    val meter = listener.a
                    synchronized(meter) {
                        val previousType: Int = meter.n
                        // The meter is updated only when no type was recorded yet (0) or flag e is
                        // set, and only when the type changed or no country code was cached.
                        if ((previousType == 0 || meter.e) && (previousType != networkType || meter.o == null)) {
                            meter.n = networkType
                            // Types 1, 0 and 8 still update meter.n above but skip the country
                            // lookup, the new value l and the counter reset.
                            if (networkType != 1 && networkType != 0 && networkType != 8) {
                                if (meter.o == null) {
                                    val context: Context? = meter.a
                                    val telephonyManager: TelephonyManager? =
                                        context?.getSystemService("phone") as TelephonyManager?
                                    val networkCountryIso: String? = telephonyManager?.networkCountryIso
                                    // The country code is fetched once and cached in meter.o: the
                                    // network country ISO when the telephony service exists and
                                    // the ISO is not empty, otherwise the default locale's
                                    // country.
                                    meter.o = if (telephonyManager != null && !TextUtils.isEmpty(networkCountryIso)) {
                                        r5.e_2.M(networkCountryIso)
                                    } else {
                                        r5.e_2.M(Locale.getDefault().country)
                                    }
                                }
                                meter.l = meter.a(networkType)
                                val elapsedRealtime: Long = SystemClock.elapsedRealtime()
                                // The time since the last reset is reported only when g is
                                // positive; for example, h 1000 and elapsedRealtime 4500 give
                                // 3500, otherwise 0.
                                val sampleElapsed: Int = if (meter.g > 0) (elapsedRealtime - meter.h).toInt() else 0
                                meter.b(meter.i, meter.l, sampleElapsed)
                                meter.h = elapsedRealtime
                                // After reporting, counters i, k and j and the sample store are
                                // reset, so the next sample starts from this moment.
                                meter.i = 0L
                                meter.k = 0L
                                meter.j = 0L
                                val samples = meter.f
                                samples.a.clear()
                                samples.c = -1
                                samples.d = 0
                                samples.e = 0
                            }
                        }
                    }
                }
            } //14

            15 -> (c as s3.s_2).a()//15
            16 -> a() //16

            17 -> (c as I0.W_2).a() //17
            18 -> {
                val player = c as u2.s_2
                val audioState = player.D
                val context = player.f
                val generatedId: Int = o2.f_2.q(context).generateAudioSessionId()
                // A generated id of -1 is stored as 0; the same value goes to audioState.f and
                // into the task.
                val sessionId: Int = if (generatedId == -1) 0 else generatedId
                audioState.f = sessionId
                val task = q2.b(audioState, sessionId, 0)
                val handler = audioState.c as app.work.B_2
                // The task is posted only while the handler's looper thread is alive; otherwise
                // the id is stored but no task is posted.
                if (handler.a.looper.thread.isAlive) {
                    handler.c(task)
                }
            }//18

            19 -> {
                val collector = (c as z_2).x
                collector.a0(
                    collector.V(),
                    1034,
                    s3.X0_2(18)
                )
            }//19

            20 -> b()//20

            21 -> {
                val collector = c as v2.e_2
                collector.a0(
                    collector.V(),
                    1028,
                    s3.X0_2(24)
                )
                // g.d() runs after a0 has been called with the 1028 event.
                collector.g.d()
            }//21

            22 -> {
                val exerciseFragment : ExerciseFragment = c as ExerciseFragment
                val viewPropertyAnimator: ViewPropertyAnimator? = exerciseFragment.animator
                // The running animation is cancelled and the reference dropped, so a later start
                // does not reuse a finished animator.
                viewPropertyAnimator?.cancel()
                exerciseFragment.animator = null
                // The binding's views are touched only while the fragment still has a view, since
                // getView() returns null when none exists.
                if (exerciseFragment.view != null) {
                    UiUtils.s(
                        exerciseFragment.binding.primaryView
                    )
                    UiUtils.s(
                        exerciseFragment.binding.secondaryView
                    )
                }
            } //22

            23 -> (c as q2.n_2).e(
                -1,
                v2.d_2(10)
            ) //23
            24 -> {
                val audioSink = c as w2.w_2
                // Once a0 has reached 300000, the flag l1 is set on the sink target and a0 starts
                // again from zero; below that, nothing changes.
                if (audioSink.a0 >= 300000L) {
                    val sinkTarget = audioSink.n.c as w2.y_2
                    sinkTarget.l1 = true
                    audioSink.a0 = 0L
                }
            }//24

            25 -> {
                val sessionUserManager: SessionUserManager = c as SessionUserManager
                // The user fields are read here and passed by value to UserDetailsUpdate, which
                // mainHandler then runs.
                val userManager: IUserManager = sessionUserManager.application.userManager
                val userId: Long = userManager.userId
                val email: String = userManager.email
                val firstName: String = userManager.firstName
                val lastName: String = userManager.lastName
                sessionUserManager.mainHandler.post(
                    UserDetailsUpdate(
                        sessionUserManager,
                        userId,
                        email,
                        firstName,
                        lastName
                    )
                )
            }//25

            26 -> {
                val result = c as oc.a_2
                result.c(a6.e_2.b)
            } //26
            27 -> {
                val reference = c as x2.c_2
                // Flag d makes this branch run once per reference: the listener gets b, the
                // reference leaves e.n, and later runs find d set and do nothing.
                if (!reference.d) {
                    val listener: x2.e_2? = reference.c
                    if (listener != null) {
                        listener.a(reference.b)
                    }
                    reference.e.n.remove(reference)
                    reference.d = true
                }
            }//27

            28 -> (c as x2.b).a(null)//28
            else -> {
                val callback = c as z2.g_2
                // The countdown in l is changed only while holding lock a; once m is set, later
                // runs return without changing it.
                synchronized(callback.a) {
                    if (callback.m) {
                        return
                    }
                    // Each run takes one from l: from 2, the first run leaves 1, the second
                    // reaches 0 and calls callback.a(), a third reaches -1 and stores an
                    // IllegalStateException in n.
                    val pending: Long = callback.l - 1L
                    callback.l = pending

                    if (pending <= 0L) {
                        if (pending < 0L) {
                            val illegalStateException = IllegalStateException()
                            // The nested lock on the same object is reentrant on the JVM, so this
                            // inner block does not block against the outer one.
                            synchronized(callback.a) {
                                callback.n = illegalStateException
                            }
                        } else {
                            callback.a()
                        }
                    }
                }
            }
        }
    }

    /**
     * The z_2 argument is not kept; the U_2 message becomes c, which b() later casts back.
     */
    public constructor(target: z_2, other: U_2) : this(20, other)
    /**
     * The Int argument is not used; the z_2 target becomes c, and branch 19 reads its x field.
     */
    public constructor(target: z_2, other: Int) : this(19, target)

    private fun a() {
        val service: AudioMediaSessionService = c as AudioMediaSessionService
        synchronized(service.sessionLock) {
            return
        }
    }

    private fun b() {
        val message = c as U_2
        try {
            synchronized(message) {
            }
            try {
                message.a.d(
                    message.c,
                    message.d
                )
            } finally {
                // message.a(true) runs in finally, so it runs whether or not delivery through
                // message.a.d throws.
                message.a(true)
            }
        } catch (e: ExoPlaybackException) {
            // An ExoPlaybackException from delivery is logged under this tag and rethrown wrapped
            // in a RuntimeException, since run cannot throw checked exceptions.
            q2.a_2.e(
                "ExoPlayerImplInternal",
                "Unexpected error delivering message on external thread.",
                e
            )
            throw RuntimeException(e)
        }
    }
}
