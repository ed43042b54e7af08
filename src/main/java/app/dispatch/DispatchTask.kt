package app.dispatch

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.Surface
import android.view.TouchDelegate
import android.view.View
import android.widget.EditText
import androidx.credentials.exceptions.publickeycredential.SignalCredentialUnknownException
import com.appboy.ui.R_2
import com.dalnolix.geonosis.djinni_interfaces.CoachId
import com.dalnolix.geonosis.djinni_interfaces.KeyboardType
import com.dalnolix.geonosis.djinni_interfaces.ReminderType
import com.dalnolix.geonosis.features.moai.MoaiView
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.measurement.H1_2
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Date
import java.util.Timer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import app.analytics.CountersReport
import app.appevents.EventBuffer
import app.appevents.EventLogger
import app.appevents.EventQueue
import app.appevents.EventStore
import app.appevents.LoggedEvent
import app.appevents.TokenAppKey
import app.attribution.AttributionListener
import app.auth.RequestGroup
import app.auth.ResponseHandler
import app.auth.SdkSettings
import app.auth.ServerReply
import app.auth.SessionToken
import app.auth.TokenRefreshState
import app.auth.TokenRefresher
import app.bridge.PlayerEventRelay
import app.coach.CoachSettingsViewModel
import app.crashguard.CrashGuard
import app.credentials.CredentialCallback
import app.credentials.SignalResult
import app.delivery.DeliveryContext
import app.delivery.DeliveryRuntime
import app.deliverymodel.DeliveryPriority
import app.featureflags.FlushSettings
import app.flush.TransportFlusher
import unnamed.EventForwarder
import app.indexing.IndexingTask
import app.indexing.ViewIndexer
import app.indexrequest.IndexRequests
import app.mediacommon.ValueConsumer
import app.mediaevents.MediaUpdate
import app.mediasession.SessionCallbacks
import app.mediastate.FrameDimensions
import app.pelbevik.BaseMoaiViewModel
import app.navigation.actionplan.CoachSelectionViewModel
import app.navigation.actionplan.TaskRunner
import app.player.CounterSnapshot
import app.player.FrameSizeEvent
import app.player.PlayerListenerHub
import app.player.PlayerNotice
import app.playerutil.NoticeDelivery
import app.reminders.ReminderTask
import app.sampling.SampleRegistry
import app.tokens.TokenAccess
import app.tokenstore.TokenManagerHolder
import app.video.SurfaceBridge
import app.viewcapture.TextFieldWatcher

/**
 * Runs one of several deferred actions, chosen by [kind], on [target] with [payload].
 */
class DispatchTask(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val payload: Any?
) : Runnable {
    /**
     * Each kind expects a fixed pair of target and payload types. A mismatch throws
     * ClassCastException, and any kind outside 0 to 28 falls through to the reminder branch.
     */
    override fun run() {
        when (kind) {
            0 -> (target as ValueConsumer).accept(payload)
            1 -> (target as PlansManagerWrapper).submit(payload as MediaUpdate?)
            2 -> (target as JobInfoSchedulerService).jobFinished(payload as JobParameters?, false)
            3 -> {
                val launcher = target as TransportFlusher
                // The latch must be non-null.
                val latch = payload as CountDownLatch?
                try {
                    (launcher.contextHolder.deliveryContext as DeliveryContext)
                        .withPriority(DeliveryPriority.HIGHEST)
                        .let { DeliveryRuntime.getInstance().uploader.upload(it, 1) }
                } catch (_: Exception) {
                }
                // The latch is counted down after the upload attempt, even when it threw, so a
                // waiting thread is never left blocked.
                latch!!.countDown()
            }

            4 -> {
                (target as AttributionListener).onAttributes(payload as LinkedHashMap<String?, String?>?)
            }

            5 -> {
                val viewModel = target as CoachSelectionViewModel
                val coachId = payload as CoachId?
                viewModel.preferencesManager.setPreferredCoachId(coachId)
            }

            6 -> {
                val callback = target as H1_2
                val size = payload as FrameDimensions?
                (callback.d as SessionCallbacks).sizeListener.onSizeChanged(size)
            }

            7 -> {
                val service = target as PlayerEventRelay
                val session = payload as PlayerNotice?
                NoticeDelivery.deliver((service.owner as PlayerListenerHub).player.noticeSink, session)
            }

            8 -> {
                val service = target as PlayerEventRelay
                val size = payload as FrameDimensions?
                val player = (service.owner as PlayerListenerHub).player
                // The frame size is stored before listeners are notified, so a listener that reads
                // player.frameSize sees the new value.
                player.frameSize = size
                player.listeners.send(25, FrameSizeEvent(size))
            }

            9 -> {
                val service = target as PlayerEventRelay
                val event = payload as CounterSnapshot
                // The empty block only acquires and releases the monitor of the snapshot. It waits
                // for any thread that holds that lock to finish, and makes writes made under that
                // lock visible here before the snapshot is read.
                synchronized(event) { }
                val listenerRegistry = (service.owner as PlayerListenerHub).player
                val analytics = listenerRegistry.analytics
                val stamp = analytics.stampFor(analytics.periodTracker.currentPeriod as PeriodKey)
                analytics.report(stamp, 1020, CountersReport(stamp, event))
            }

            10 -> {
                val holder = target as SurfaceBridge
                val surface = payload as SurfaceTexture
                // The new Surface is created and handed to every player before the old texture and
                // surface are released, so no player is left rendering into a released surface.
                val oldSurfaceTexture = holder.surfaceTexture
                val oldSurface = holder.surface
                val newSurface = Surface(surface)
                holder.surfaceTexture = surface
                holder.surface = newSurface
                // The CopyOnWriteArrayList iterator walks a snapshot, so players added or removed
                // during the loop cause no exception. Entries must be non-null.
                val iterator: Iterator<PlayerListenerHub?> =
                    (holder.listeners as CopyOnWriteArrayList<PlayerListenerHub?>).iterator()

                while (iterator.hasNext()) {
                    iterator.next()!!.player.setOutputSurface(newSurface)
                }

                oldSurfaceTexture?.release()
                oldSurface?.release()
            }

            11 -> {
                val viewModel = target as CoachSettingsViewModel
                val coachId = payload as CoachId?
                viewModel.preferencesManager.setPreferredCoachId(coachId)
            }

            12 -> {
                val callback = target as CredentialCallback
                callback.onError(payload)
            }

            13 -> {
                val observers = target as ArrayList<Pair<ResponseHandler, ServerReply>>
                val group = payload as RequestGroup
                for (pair in observers) {
                    val first = pair.first
                    val second = pair.second
                    first.handle(second)
                }

                // Apply each refresh reply to the current token, if it still belongs to the same user
                for (item in group.refreshStates) {
                    val state = item as TokenRefreshState
                    val reply = state.reply
                    val token = state.token
                    val permissionsUpdated = state.permissionsUpdated
                    val grantedPermissions = state.grantedPermissions
                    val declinedPermissions = state.declinedPermissions
                    val expiredPermissions = state.expiredPermissions
                    val inProgress = state.refresher.inProgress
                    var accessToken = reply.accessToken as String?
                    val expiresAt = reply.expiresAt
                    val dataAccessExpiresAt = reply.dataAccessExpiresAt as Long?
                    var graphDomain = reply.graphDomain as String?
                    try {
                        val managerHolder: TokenManagerHolder = TokenRefresher.managerHolder
                        // A reply is dropped when there is no current token or when its userId no
                        // longer matches, so a refresh never overwrites another user's token.
                        if (managerHolder.manager().currentToken == null ||
                            managerHolder.manager().currentToken?.userId !== token.userId
                        ) {
                            // inProgress is cleared on every path, including the exception path,
                            // so a later refresh is not blocked.
                            inProgress.set(false)
                        } else {
                            // Nothing is applied when permissions were not updated and the reply
                            // has neither an access token nor an absolute expiry.
                            if (!permissionsUpdated.get() && accessToken == null && expiresAt == 0) {
                                inProgress.set(false)
                            } else {
                                var dateExpireResponse: Date? = token.expires
                                // expiresAt is an absolute time in seconds and takes precedence
                                // over expiresIn, which is relative to now in seconds. For
                                // example, expiresIn 3600 gives now + 3,600,000 ms. With neither,
                                // the old expiry is kept.
                                if (reply.expiresAt != 0) {
                                    dateExpireResponse = Date(reply.expiresAt * 1000L)
                                } else if (reply.expiresIn != 0) {
                                    dateExpireResponse = Date(
                                        Date().getTime() + reply.expiresIn * 1000L
                                    )
                                }
                                if (accessToken == null) {
                                    accessToken = token.token
                                }
                                // Permission lists come from the reply only when
                                // permissionsUpdated is set. Otherwise all three are kept from the
                                // old token.
                                val permissions =
                                    if (!permissionsUpdated.get()) token.permissions else grantedPermissions
                                val declined =
                                    if (!permissionsUpdated.get()) token.declinedPermissions else declinedPermissions
                                val expired =
                                    if (!permissionsUpdated.get()) token.expiredPermissions else expiredPermissions
                                if (graphDomain == null) {
                                    graphDomain = token.graphDomain
                                }
                                // The data access expiry is in seconds and is scaled to
                                // milliseconds. If the reply has no value, the token's previous
                                // value is kept.
                                val refreshedToken = SessionToken(
                                    accessToken,
                                    token.applicationId,
                                    token.userId,
                                    permissions,
                                    declined,
                                    expired,
                                    token.source,
                                    dateExpireResponse,
                                    Date(),
                                    if (dataAccessExpiresAt != null) Date(dataAccessExpiresAt * 1000L) else token.dataAccessExpirationTime,
                                    graphDomain
                                )
                                managerHolder.manager().setCurrentToken(refreshedToken, true)
                                inProgress.set(false)
                            }
                        }
                    } catch (th: Throwable) {
                        inProgress.set(false)
                        // The throwable is rethrown once the flag is cleared, so the caller still
                        // sees the failure.
                        throw th
                    }
                }
            }

            14 -> {
                val accessTokenAppIdPair = target as TokenAppKey
                val appEvent = payload as LoggedEvent?
                if (CrashGuard.isDisabled(EventQueue::class.java)) {
                    return
                }
                try {
                    val app = EventQueue.pending
                    // Adding to the buffer happens under the lock on the pending queue, so the add
                    // never interleaves with a flush or count of the same queue.
                    synchronized(app) {
                        val store = app.bufferFor(accessTokenAppIdPair)
                        store?.add(appEvent)
                    }
                    // More than 100 pending events, so from 101 on, triggers an immediate flush
                    // unless flushBehavior is 2. Otherwise a single flush is scheduled 15 seconds
                    // out, only if none is already scheduled.
                    if (FlushSettings.flushBehavior() != 2 && app.count() > 100) {
                        EventQueue.flush(5)
                    } else if (EventQueue.scheduledFlush == null) {
                        EventQueue.scheduledFlush = EventQueue.executor.schedule(
                            EventQueue.flushRunnable,
                            15,
                            TimeUnit.SECONDS
                        )
                    }
                } catch (th: Throwable) {
                    CrashGuard.handle(th, EventQueue::class.java)
                }
            }

            15 -> {
                val accessTokenAppIdPair = target as TokenAppKey?
                val buffer = payload as EventBuffer?
                if (CrashGuard.isDisabled(EventQueue::class.java)) {
                    return
                }
                try {
                    EventStore.persist(accessTokenAppIdPair, buffer)
                } catch (th: Throwable) {
                    CrashGuard.handle(th, EventQueue::class.java)
                }
            }

            16 -> {
                val context = target as Context
                val eventLogger = payload as EventLogger

                val bundle = Bundle()
                var initializedBitmask = 0

                val kitPackageNames = arrayOf(
                    "com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )

                val kitEventNames = arrayOf(
                    "core_lib_included",
                    "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included"
                )

                // Index i links a class name, its bundle key and bit i, so the two arrays must
                // keep the same length and order. With only Core and Login present, the bitmask is
                // 0b11 = 3.
                for (i in kitPackageNames.indices) {
                    try {
                        Class.forName(kitPackageNames[i])
                        bundle.putInt(kitEventNames[i], 1)
                        initializedBitmask = initializedBitmask or (1 shl i)
                    } catch (e: ClassNotFoundException) {
                    }
                }

                val preferences = context.getSharedPreferences(
                    "com.facebook.sdk.appEventPreferences",
                    0
                )
                // The event is logged only when the set of present kits differs from the stored
                // one. The default is 0, so a first run with no kits logs nothing.
                if (preferences.getInt("kitsBitmask", 0) != initializedBitmask) {
                    preferences.edit().putInt("kitsBitmask", initializedBitmask).apply()
                    eventLogger.logInternal(bundle, "fb_sdk_initialize")
                }
            }

            17 -> {
                val callback = target as CredentialCallback
                val throwable = payload as SignalCredentialUnknownException?
                callback.onError(throwable)
            }

            18 -> {
                val callback = target as CredentialCallback
                val result = payload as SignalResult?
                callback.onResult(result)
            }

            19 -> {
                val view = target as View
                val onAttachmentStateChangeListener = payload as TextFieldWatcher
                if (CrashGuard.isDisabled(TextFieldWatcher::class.java)) {
                    return
                }
                try {
                    if (view is EditText) {
                        onAttachmentStateChangeListener.watch(view)
                    }
                } catch (th: Throwable) {
                    CrashGuard.handle(th, TextFieldWatcher::class.java)
                }
            }

            20 -> {
                val setHash = target as Int
                val insertIntoSampledEvents = payload as List<Any?>?
                if (setHash !in SampleRegistry.ignoredKeys &&
                    setHash in SampleRegistry.trackedKeys
                ) {
                    // After 5 requeues the pending list is dropped and the counter reset.
                    // Otherwise the batch is put back at the front, ahead of newer events. Only
                    // keys that are tracked and not ignored are retried.
                    if (SampleRegistry.retryCount >= 5) {
                        SampleRegistry.pendingEvents().clear()
                        SampleRegistry.retryCount = 0
                    } else {
                        SampleRegistry.pendingEvents().addAll(0, insertIntoSampledEvents!!)
                        ++SampleRegistry.retryCount
                    }
                }
            }

            21 -> {
                val type = target as String?
                val bundle = payload as Bundle?
                if (CrashGuard.isDisabled(EventForwarder::class.java)) {
                    return
                }
                try {
                    val context = SdkSettings.applicationContext()
                    EventLogger(context, null).log(bundle, type)
                } catch (th: Throwable) {
                    CrashGuard.handle(th, EventForwarder::class.java)
                }
            }

            22 -> {
                val host = target as ViewIndexer
                val task = payload as IndexingTask
                if (CrashGuard.isDisabled(ViewIndexer::class.java)) {
                    return
                }
                try {
                    try {
                        // The previous timer is cancelled so only one indexing timer runs.
                        // Clearing previousDigest makes the first tick submit regardless of the
                        // last digest.
                        host.indexingTimer?.cancel()
                        host.previousDigest = null
                        val timer = Timer()
                        // The task runs with no initial delay and then every 1000 ms.
                        timer.scheduleAtFixedRate(task, 0, 1000)
                        host.indexingTimer = timer
                    } catch (ex: Exception) {
                        Log.e(ViewIndexer.TAG, "Error scheduling indexing job", ex)
                    }
                } catch (th: Throwable) {
                    CrashGuard.handle(th, ViewIndexer::class.java)
                }
            }

            23 -> {
                val currentHashedEmail = target as String
                val indexer = payload as ViewIndexer
                if (CrashGuard.isDisabled(ViewIndexer::class.java)) {
                    return
                }
                try {
                    val bytes: ByteArray = currentHashedEmail.toByteArray(Charsets.UTF_8)
                    var newHashedEmail: String? = null

                    try {
                        val messageDigest = MessageDigest.getInstance("MD5")
                        messageDigest.update(bytes)
                        val digest: ByteArray = messageDigest.digest()
                        val sb: StringBuilder = StringBuilder()
                        for (b in digest) {
                            // Each byte becomes two lowercase hex digits, high nibble first.
                            // Masking with 0xf drops the sign extension of negative bytes, so byte
                            // 0xA3 (-93) gives "a3". A 16-byte digest gives 32 characters.
                            sb.append(Integer.toHexString(b.toInt() shr 4 and 0x0000000f))
                            sb.append(Integer.toHexString(b.toInt() and 0x0000000f))
                        }
                        newHashedEmail = sb.toString()
                    } catch (ignored: NoSuchAlgorithmException) {
                    }

                    val token = TokenAccess.current()

                    // Send the tree again when its digest is unknown or has changed
                    if (newHashedEmail == null || newHashedEmail != indexer.previousDigest) {
                        indexer.submit(
                            IndexRequests.build(
                                currentHashedEmail,
                                token,
                                SdkSettings.applicationId()
                            ),
                            newHashedEmail
                        )
                    }
                } catch (th: Throwable) {
                    CrashGuard.handle(th, ViewIndexer::class.java)
                }
            }

            24 -> {
                val messageView = target as com.braze.ui.inappmessage.views.b
                val view = payload as View?
                val bounds = Rect()
                view!!.getHitRect(bounds)

                val extension = messageView.context.resources
                    .getDimensionPixelSize(R_2.dimen.com_braze_inappmessage_close_button_click_area_width)
                val height = messageView.context.resources
                    .getDimensionPixelSize(R_2.dimen.com_braze_inappmessage_close_button_click_area_height)
                // The hit rect is grown equally on each side to match the click-area size. A 40 px
                // wide view with a 48 px area gains 4 px per side. Integer division drops an odd
                // pixel. A view larger than the area gets a negative extension, so its rect
                // shrinks.
                val widthExtension = (extension - bounds.width()) / 2
                val heightExtension = (height - bounds.height()) / 2
                bounds.top -= heightExtension
                bounds.bottom += heightExtension
                bounds.left -= widthExtension
                bounds.right += widthExtension
                // The delegate is set on the parent, so the parent must be a View.
                val delegate = TouchDelegate(bounds, view)
                (view.parent as View).touchDelegate = delegate
            }

            25 -> {
                val viewModel = target as BaseMoaiViewModel
                val command = payload as String?
                viewModel.commands.emit(command)
            }

            26 -> {
                val viewModel = target as BaseMoaiViewModel
                val type = payload as KeyboardType?
                viewModel.keyboardTypes.emit(type)
            }

            27 -> {
                val view = target as MoaiView
                val coachId = payload as CoachId?
                val launcher = view.launcher
                launcher?.receiveDaldaZoInput(coachId)
            }

            28 -> {
                val view = target as MoaiView
                val latch = payload as CountDownLatch?
                view.destroyed = true
                val launcher = view.launcher
                launcher?.destroyContext()
                latch!!.countDown()
            }

            else -> {
                // Each reminder type yields an (enabled, seconds-from-midnight) pair, in the set's
                // iteration order. The batch is then posted to the task's handler and processed on
                // that handler's thread.
                val reminders = target as Set<ReminderType?>?
                val task = payload as ReminderTask?
                val iUserPreferencesManager = task!!.preferencesManager
                val appSettingsBuilder = mutableListOf<Any?>()

                for (reminder in reminders!!) {
                    val enabled: Boolean = iUserPreferencesManager.isReminderEnabled(reminder!!)
                    val time: Int =
                        iUserPreferencesManager.getReminderTimeInSecondsFromMidnight(reminder)
                    appSettingsBuilder.add(kotlin.Pair(enabled, time))
                }

                task.handler.post(
                    TaskRunner(reminders, appSettingsBuilder, task, 3)
                )
            }
        }
    }
}
