/*
 * Routes many unrelated callback interfaces through one class: each instance holds a selector
 * number and one captured object, and each interface method reads the selector to decide how to
 * cast that object and what to do with the argument. Most methods switch on the selector and send
 * every value they don't match explicitly to an else branch, so a mismatched selector shows up as
 * a failed cast rather than a no-op. The behaviours include ad insertion, bitmap downscaling,
 * permission results, media controller connection and position updates, settings lists, caption
 * parsing, a gzip JSON HTTP upload, player listener notifications and component availability. Both
 * constructor values are read-only, so the methods share no mutable state of their own.
 */
package com.google.firebase.messaging

import adinsertion.AdEntry
import adinsertion.AdEvent
import adinsertion.AdStream
import android.app.PendingIntent
import android.graphics.Bitmap
import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.Build
import android.os.Looper
import android.os.RemoteException
import android.text.format.Formatter
import android.util.Log
import androidx.media3.session.a_2
import arrays.ArrayHelpers
import arrays.ListHelpers
import async.EmitterSource
import backend.UploadBackend
import app.dispatch.MultiCallback
import caption.MessageConsumer
import cea.CaptionUtil
import checks.Conditions
import collect.AdEventHandler
import app.pipeline.ItemList
import com.braze.models.cards.ICardListener
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingFragment
import com.google.firebase.encoders.EncodingException
import com.revenuecat.purchases.google.c_2
import configdata.ConfigFetcher
import unnamed.ConfigSnapshot
import configstore.ConfigRegistry
import crash.NativeComponent
import crash.NativeComponentHolder
import crash.RolloutsSubscriber
import deferred.ComponentProvider
import deferred.ProviderHandler
import disk.StorageInfo
import emit.ResultEmitter
import extract.CaptionReader
import imaging.BitmapLimits
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import json.JsonConfig
import unnamed.JsonValueWriter
import keys.KeyPairs
import model.LogBatch
import model.UploadResult
import net.OutgoingRequest
import playback.PlaybackEngine
import player.PlaybackState
import player.PlayerListener
import player.PlayerProperties
import reactive.Mapper
import result.ActivityOutcome
import result.ResultCallback
import unnamed.ResultListener
import session.ConnectionState
import session.ControllerCallback
import session.ControllerDetails
import session.ControllerImpl
import session.ControllerTask
import session.PlayerState
import session.PositionRules
import unnamed.PositionSnapshot
import session.SessionBridge
import session.SessionCore
import session.SessionReplies
import session.SessionReply
import session.SessionTask
import session.TokenInfo
import session.WrappedPlayer
import settings.ActionSettingItem
import settings.DividerSettingItem
import unnamed.FooterSettingItem
import app.ui.settings.SettingItem
import settings.SettingsLoader
import settings.ValueSettingItem
import shared.MapBuilder
import shared.TransportResponse
import storage.StorageRequest
import support.CompletedFuture
import support.TransportLog
import tasks.AsyncResult
import tasks.AsyncResults
import tasks.CompletionListener
import tasks.ResultContinuation
import text.CueList
import util.ListenerEvent
import util.Logging
import util.ParsableBytes
import util.ValueConsumer
import unnamed.Preconditions

/**
 * Shared callback implementation: [b_2] selects which behaviour each interface method runs,
 * and [c] holds the object that behaviour works on.
 */
class K_2(
    @JvmField val b_2: Int,
    @JvmField val c: Any?,
) : CompletionListener<Any?>,
    ValueConsumer<Any?>,
    Mapper<Any?, Any?>,
    ICardListener,
    ResultCallback<Any?>,
    ResultContinuation<Any?, Any?>,
    MessageConsumer,
    ListenerEvent<Any?>,
    ControllerTask,
    SessionTask<Any?>,
    ControllerCallback,
    EmitterSource<Any?>,
    ProviderHandler<Any?> {

    /**
     * Fixes the selector at 17 and stores the pending intent, so calls to c land in its else
     * branch, which compares the intent with the controller's session activity and stores it.
     */
    constructor(kind: Int, pendingIntent: PendingIntent) : this(17, pendingIntent as Any)

    /**
     * Hands the player to the captured consumer and drops the controller details; e's else branch
     * reaches this through callback.a when the captured object is a K_2.
     */
    override fun a(player: WrappedPlayer?, controller: ControllerDetails?) {
        (c as ValueConsumer<Any?>).accept(player)
    }

    override fun accept(o: Any?) {
        when (b_2) {
            1 -> {
                val stream = c as AdStream
                val event = o as AdEvent
                // The entry is queued before the time check, so every event stays in pendingAds,
                // but only events at or after the window start are applied at once. Example:
                // window start 5000000 µs and event at 4000000 µs is queued but not applied; event
                // at 6000000 µs is queued and applied.
                val entry = AdEntry(event.key, KeyPairs.of(event.primary, event.secondary))
                stream.pendingAds.add(entry)
                val windowStartUs = stream.windowStartUs
                // -9223372036854775807 marks an unset window start
                if (windowStartUs == -9223372036854775807L || event.timeUs >= windowStartUs) {
                    stream.applyAd(entry)
                }
            }

            else -> (c as AdEventHandler).handle(o as AdEvent?)
        }
    }

    /**
     * Leaves a bitmap unscaled when neither side exceeds maxDimension; otherwise it scales with
     * filtering so that the longer side lands on the limit and the aspect ratio is kept.
     */
    override fun apply_2(o: Any?): Any? {
        val limits = c as BitmapLimits
        var bitmap = o as Bitmap
        val width: Int = bitmap.width
        val maxDimension: Int = limits.maxDimension
        if (width > maxDimension || bitmap.height > maxDimension) {
            val width1: Int = bitmap.width
            val height: Int = bitmap.height
            // Taking the smaller ratio keeps both sides within the limit. Example: 4000x2000 with
            // limit 1000 gives min(0.25, 0.5) = 0.25, so the result is 1000x500; toInt truncates,
            // so a side can come out one pixel under the exact value.
            val ratio =
                Math.min(maxDimension.toFloat() / width1, maxDimension.toFloat() / height)
            bitmap =
                Bitmap.createScaledBitmap(
                    bitmap,
                    (width1 * ratio).toInt(),
                    (height * ratio).toInt(),
                    true
                )
        }
        // On API 31 and later the result goes through asShared, which gives an immutable bitmap in
        // shared memory; older versions return the bitmap as it is.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) bitmap.asShared() else bitmap
    }

    /**
     * Selector 8 reports the permission prompt outcome as granted or denied through the fragment's
     * view model; other selectors pass the argument on to the captured listener as an
     * ActivityOutcome.
     */
    override fun b(o: Any?) {
        when (b_2) {
            8 -> {
                val fragment = c as OnboardingFragment
                val granted = o as Boolean
                if (granted) {
                    fragment.viewModel().permissionReporter.report("granted")
                } else {
                    fragment.viewModel().permissionReporter.report("denied")
                }
            }

            else -> (c as ResultListener).invoke(o as ActivityOutcome?)
        }
    }

    /**
     * Selector 15 installs a connection result into the controller, 16 applies a newer position
     * snapshot, and other selectors update the session activity from the captured intent.
     */
    override fun c(controller: ControllerImpl) {
        when (b_2) {
            15 -> {
                val state = c as ConnectionState
                val token = controller.token
                val owner = controller.owner
                // sessionBinder serves as the already-connected marker because it is assigned from
                // the state just below; a repeated notification releases the owner instead of
                // overwriting the fields.
                if (controller.sessionBinder != null) {
                    // A connection result may only be applied once
                    Logging.log(
                        "MCImplBase",
                        "Cannot be notified about the connection result many times. Probably a bug or malicious app."
                    )
                    owner.release()
                    return
                }
                val buttons = state.commandButtons
                val extras = state.sessionExtras
                controller.sessionBinder = state.sessionBinder
                controller.sessionActivity = state.sessionActivity
                controller.sessionCommands = state.sessionCommands
                controller.sessionPlayerCommands = state.sessionPlayerCommands
                controller.playerCommands = state.playerCommands
                // availableCommands is the intersection of what the session grants and what the
                // player supports, and it must be computed before the layout and button resolution
                // below, which take it as input.
                val availableCommands = ControllerImpl.intersectCommands(
                    controller.sessionPlayerCommands,
                    controller.playerCommands
                )
                controller.availableCommands = availableCommands
                controller.customLayout = state.customLayout
                val customLayout = controller.customLayout
                controller.mediaButtons = state.mediaButtons
                // resolvedLayout must be assigned before resolveButtons runs, because
                // resolveButtons reads it from the controller.
                controller.resolvedLayout = ControllerImpl.resolveLayout(
                    controller.mediaButtons,
                    customLayout,
                    controller.sessionCommands,
                    availableCommands,
                    extras
                )
                controller.resolvedButtons = ControllerImpl.resolveButtons(
                    controller.resolvedLayout,
                    controller.customLayout,
                    extras,
                    controller.sessionCommands,
                    controller.availableCommands
                )

                val builder = MapBuilder(4, 12)
                // Only buttons with a non-null command whose code is 0 go into the map, keyed by
                // the command's action.
                for (index in 0 until buttons.size) {
                    val button = buttons[index] as a_2
                    val command = button.a
                    if (command != null && command.code == 0) {
                        builder.put(command.action, button)
                    }
                }
                builder.build(true)

                controller.playerInfo = state.playerInfo
                // Prefers the platform token from the connection state and falls back to the one
                // from the controller's own token; if both are null, no platform MediaController
                // is created.
                var platformToken: MediaSession.Token? = state.platformToken
                if (platformToken == null) {
                    platformToken = token.impl.platformToken()
                }
                if (platformToken != null) {
                    controller.platformController = MediaController(controller.context, platformToken)
                }
                // linkToDeath throws RemoteException when the session process has already died; in
                // that case the owner is released before connectedToken is set or notifyConnected
                // runs.
                try {
                    state.sessionBinder.asBinder().linkToDeath(controller.deathRecipient, 0)
                } catch (e: RemoteException) {
                    owner.release()
                    return
                }
                // Combines the uid and package name from the local token with the versions, binder
                // and extras from the connection state and the resolved platform token.
                controller.connectedToken = TokenInfo(
                    token.impl.uid(),
                    state.versionCode,
                    state.interfaceVersion,
                    token.impl.packageName(),
                    state.sessionBinder,
                    state.tokenExtras,
                    platformToken
                )
                controller.sessionExtras = extras
                // Runs only after every field above is assigned, so anything notified sees a fully
                // populated connection.
                owner.notifyConnected()
            }

            16 -> {
                val position = c as PositionSnapshot
                // A snapshot is applied only while connected with no pending requests, and only if
                // it is newer than the current position and PositionRules.matches accepts it.
                // Example: current timestamp 100 and snapshot 150 pass the time check; a snapshot
                // at 90 is dropped.
                if (controller.isConnected() && controller.pendingRequests.isEmpty()) {
                    val current = controller.playerInfo.position
                    if (current.timestamp < position.timestamp &&
                        PositionRules.matches(position, current)
                    ) {
                        controller.playerInfo = controller.playerInfo.withPosition(position)
                    }
                }
            }

            else -> {
                // Objects.equals treats two nulls as equal, so a null intent over a null activity
                // changes nothing, and nothing changes while disconnected either.
                val pendingSessionActivity = c as PendingIntent?
                if (controller.isConnected() &&
                    !Objects.equals(controller.sessionActivity, pendingSessionActivity)
                ) {
                    controller.sessionActivity = pendingSessionActivity
                    val owner = controller.owner
                    // Asserts that this runs on the owner's application handler looper.
                    Conditions.ensure(Looper.myLooper() === owner.applicationHandler.looper)
                }
            }
        }
    }

    /**
     * Selector 4 posts work to the loader's handler with the emitter and returns without
     * completing it here; other selectors build the storage settings list and complete the emitter
     * synchronously.
     */
    override fun d(emitter: ResultEmitter<Any?>) {
        when (b_2) {
            4 -> {
                val loader = c as SettingsLoader
                loader.handler.post(c_2(loader, 6, emitter))
            }

            else -> {
                val request = c as StorageRequest
                val files = arrayOfNulls<File>(2)
                val storageInfo = request.storageInfo as StorageInfo
                val baseDir = request.baseDir as File?
                files[0] = request.primaryDir as File?
                files[1] = request.secondaryDir as File?
                val appFilesSize = StorageInfo.sizeOf(baseDir, ArrayHelpers.toList(files))
                // A total of zero bytes is shown as the literal 0; any other size is formatted by
                // Formatter.formatFileSize using the context's locale.
                val appFilesText: String = if (appFilesSize == 0L) {
                    "0"
                } else {
                    Formatter.formatFileSize(storageInfo.context, appFilesSize)
                }
                val appFilesItem =
                    ValueSettingItem("balance_download_space_settings", 2131886134, appFilesText)
                val context = (request.storageInfo as StorageInfo).context
                // getExternalFilesDir returns null when shared storage is unavailable, and free
                // space then falls back to 0 bytes before formatting.
                val externalFilesDir = context.getExternalFilesDir(null)
                val freeSpaceText: String =
                    Formatter.formatFileSize(context, externalFilesDir?.freeSpace ?: 0L)
                val freeSpaceItem = ValueSettingItem("free_space_settings", 2131886417, freeSpaceText)
                val clearCacheItem = ActionSettingItem("clear_cache_settings", 2131886189)
                val footerItem = FooterSettingItem()
                // The list is emitted in this order: app files size, free space, a divider, the
                // clear-cache action and the footer.
                val items = arrayOf<SettingItem>(
                    appFilesItem,
                    freeSpaceItem,
                    DividerSettingItem.instance,
                    clearCacheItem,
                    footerItem
                )
                emitter.onSuccess(ListHelpers.listOf(*items))
            }
        }
    }

    /**
     * Selector 18 returns the session's answer for the captured item list; other selectors run the
     * captured callback on the session's player and send a reply with code 0 for this sequence,
     * but only while the session is not released.
     */
    override fun e(session: SessionCore, controller: ControllerDetails?, sequence: Int): Any? {
        when (b_2) {
            18 -> return session.onItemsRequested(controller, c as ItemList?)
            else -> {
                val callback = c as ControllerCallback
                if (!session.isReleased()) {
                    callback.a(session.player, controller)
                    SessionReplies.sendReply(session, controller, sequence, SessionReply(0))
                }
                // The same completed future is returned whether or not the callback ran, so the
                // return value doesn't show that the session was released.
                return CompletedFuture.done
            }
        }
    }

    /**
     * Selector 12 parses the bytes with CaptionUtil.consume and other selectors with
     * consumeUserData; both write to the reader's outputs at timeUs.
     */
    override fun f(timeUs: Long, data: ParsableBytes?) {
        when (b_2) {
            12 -> CaptionUtil.consume(timeUs, data, (c as CaptionReader).outputs)
            else -> CaptionUtil.consumeUserData(timeUs, data, (c as CaptionReader).outputs)
        }
    }

    /**
     * Sends the gzipped request body and maps the HTTP outcome to a response.
     */
    @Throws(IOException::class)
    fun g(request: OutgoingRequest): TransportResponse {
        val backend = c as UploadBackend
        val url = request.url as URL
        // Level 4 is Log.INFO, so the target URL is logged only when INFO is enabled for this tag.
        val logTag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(logTag, 4)) {
            Log.i(logTag, String.format("Making request to: %s", url))
        }
        val connection = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeoutMs
        connection.doOutput = true
        // Redirects are not followed; 301, 302 and 307 are returned to the caller below together
        // with the Location URL.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        // The request body is gzip-compressed to match this header, and a gzip response is
        // unwrapped below only when the server labels it so.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when the request carries a key.
        val apiKey = request.apiKey as String?
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        // Getting the output stream opens the connection, so connect and DNS failures surface
        // inside this try as well as encoding errors.
        try {
            // sends request
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val encoder = backend.encoder
                    val body = request.body as LogBatch?
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    val config = encoder.config as JsonConfig
                    val valueWriter = JsonValueWriter(
                        writer,
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNullValues
                    )
                    // flush moves the BufferedWriter's text into the gzip stream before the use
                    // blocks close it, and closing the gzip stream writes its trailer.
                    valueWriter.write(body)
                    valueWriter.finish()
                    valueWriter.jsonWriter.flush()
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are IOException subclasses, so they must
            // be caught before IOException to map to 500 rather than 400; every failure returns no
            // redirect and a zero delay.
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return TransportResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return TransportResponse(500, null, 0L)
        } catch (e: EncodingException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return TransportResponse(400, null, 0L)
        } catch (e: IOException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return TransportResponse(400, null, 0L)
        }
        // Reading responseCode blocks until the server answers the uploaded body.
        val responseCode = connection.responseCode
        val statusTag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        TransportLog.debug(
            "CctTransportBackend",
            "Content-Encoding: %s",
            connection.getHeaderField("Content-Encoding")
        )
        // Any status other than 301, 302, 307 or 200 returns at once without reading the body.
        // Example: 503 gives TransportResponse(503, null, 0).
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return TransportResponse(responseCode, null, 0L)
            }
            connection.inputStream.use { inputStream ->
                val stream: InputStream =
                    if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                        GZIPInputStream(inputStream)
                    } else {
                        inputStream
                    }
                stream.use {
                    val nextRequestMillis =
                        UploadResult.parse(BufferedReader(InputStreamReader(it))).nextRequestMillis
                    return TransportResponse(responseCode, null, nextRequestMillis)
                }
            }
        }
        // Only 301, 302 and 307 reach this point; the Location header becomes the redirect URL in
        // the response, with a zero delay.
        val location = connection.getHeaderField("Location")
        return TransportResponse(responseCode, URL(location), 0L)
    }

    /**
     * Delivers one change to the PlayerListener argument: 14 and 27 read player info from the
     * bridge's player or the engine state at call time, 25 and 26 send the captured properties or
     * cues, and other selectors send the captured playback state.
     */
    override fun invoke(o: Any?) {
        when (b_2) {
            14 -> {
                val bridge = c as SessionBridge
                (o as PlayerListener).onInfoChanged((bridge.playerHolder.player as PlayerState).info)
            }

            25 -> {
                val properties = c as PlayerProperties?
                (o as PlayerListener).onPropertiesChanged(properties)
            }

            26 -> {
                val cues = c as CueList?
                (o as PlayerListener).onCuesChanged(cues)
            }

            27 -> {
                val engine = c as PlaybackEngine
                (o as PlayerListener).onInfoChanged(engine.state.info)
            }

            else -> {
                val playbackState = c as PlaybackState?
                (o as PlayerListener).onPlaybackStateChanged(playbackState)
            }
        }
    }

    /**
     * Ignores the argument; the result always carries the captured snapshot, which may be null.
     */
    override fun j(o: Any?): AsyncResult<Any?> {
        val snapshot = c as ConfigSnapshot?
        return AsyncResults.forResult(snapshot)
    }

    /**
     * Selector 22 stores the native component in the holder's reference once the provider supplies
     * it; other selectors subscribe the captured subscriber to rollouts of the firebase namespace.
     */
    override fun l(provider: ComponentProvider<Any?>) {
        when (b_2) {
            22 -> {
                val holder = c as NativeComponentHolder
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
                }
                // The reference holds whatever provider.get returns, including null.
                holder.componentRef.set(provider.get() as NativeComponent?)
            }

            else -> {
                val subscriber = c as RolloutsSubscriber?
                val rollouts: y_2 = (provider.get() as ConfigRegistry).forNamespace("firebase").rollouts
                (rollouts.e as MutableSet<Any?>).add(subscriber)
                // The subscriber is added to the set before loading starts, and the success
                // listener runs on the rollouts' executor with the rollouts, the task and the
                // subscriber.
                val task = (rollouts.b_2 as ConfigFetcher).loadActive()
                task.addSuccessListener(
                    rollouts.d as Executor,
                    MultiCallback(rollouts, task, subscriber, 8)
                )
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
                }
            }
        }
    }

    /**
     * Selector 0 cancels the captured scheduled future with cancel(false), which lets a run
     * already in progress finish; other selectors pass the captured object and the task to h1_2.b.
     */
    override fun y(task: AsyncResult<Any?>?) {
        when (b_2) {
            0 -> (c as ScheduledFuture<*>).cancel(false)
            else -> bo.app.h1_2.b(c as bo.app.h1_2?, task)
        }
    }
}
