package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadata
import android.media.Rating
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.v
import androidx.media3.common.util.GlUtil
import com.dalnolix.geonosis.djinni_interfaces.IApplication
import com.dalnolix.geonosis.helpers.GoogleAccount
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Each instance holds two untyped slots whose meaning depends on the constructor used. Every
 * method casts them to the types it expects, so calling a method on an instance built for another
 * role throws ClassCastException.
 */
open class SessionHelper : GlObjectsSource, ValueConsumer, SourceHolder, DataSourceCreator {
    @JvmField var primary: Any? = null
    @JvmField var secondary: Any? = null

    constructor(variant: Byte) {
        // The variant picks what the slots hold. Any unlisted variant gets a 500-byte direct
        // buffer in primary and leaves secondary null.
        when (variant.toInt()) {
            14 -> {
                val template = DefaultHelpers.template
                primary = StateRecord(template.primary as StateRecord)
                // copyOf(10) always yields exactly 10 entries. A longer template array is
                // truncated and a shorter one is padded with zeros.
                secondary = (template.secondary as LongArray).copyOf(10)
            }
            19 -> primary = HashMap<Any?, Any?>()
            23 -> {
                primary = ParamHolder(0)
                secondary = null
            }
            26 -> primary = DefaultGlObjects(12)
            28 -> {
                primary = AtomicInteger()
                secondary = AtomicInteger()
            }
            else -> primary = ByteBuffer.allocateDirect(500)
        }
    }

    constructor(editText: EditText, inputMethodManager: InputMethodManager) {
        primary = editText
        secondary = inputMethodManager
    }

    constructor(model: BoundModel) {
        primary = model
        secondary = DEFAULT_VALUE
    }

    constructor(first: Any?, second: Any?) {
        primary = first
        secondary = second
    }

    constructor(context: Context, variant: Byte) {
        when (variant.toInt()) {
            13 -> {
                primary = context
                secondary = null
            }
            else -> {
                val factory = DefaultSourceFactory(12)
                // The application context is kept instead of the given one, so this helper never
                // holds on to a shorter-lived context.
                primary = context.applicationContext
                secondary = factory
            }
        }
    }

    constructor(view: View) {
        primary = view
    }

    constructor(supplier: ExtensionConstructorSupplier) {
        primary = supplier
        secondary = AtomicBoolean(false)
    }

    constructor()

    fun resolveSaleStatus(pr: PurchaseState): SaleStatus {
        // Check order matters. A non-free account returns before offers are looked at, and an
        // active offer wins over the annual sale.
        val a = this.primary as SinglesSource
        if (AccountStatusUtils.isNotFree(pr)) return SaleStatusFree
        val bj = a as SaleRepository
        if (bj.getActiveOffer() != null) return SaleStatusActive
        val sale = bj.getAnnualSale() ?: return SaleStatusNone

        val maxDays = sale.maxDays
        val daysToSale = Result2.daysToSale(this.secondary as IApplication)

        // A missing day count counts as Int.MAX_VALUE, so it only passes when there is no limit.
        // For example, with maxDays 7: 3 days gives Available, 10 gives Limited(10, 7), and null
        // gives Limited(null, 7).
        if (maxDays == null || (daysToSale ?: Int.MAX_VALUE) <= maxDays) {
            return SaleStatusAvailable(sale)
        } else {
            return SaleStatusLimited(daysToSale, maxDays)
        }
    }

    override fun accept(value: Any?) {
        val events = primary as ScreenEvents
        // The dismiss event is emitted before the text, so subscribers see the dismissal first.
        events.dismissEvents.onNext(Unit)
        events.textEvents.onNext(secondary as String)
    }

    @Throws(GlUtil.GlException::class)
    override fun createEglContext(display: EGLDisplay, version: Int, attributes: IntArray): EGLContext {
        val cached = secondary as EGLContext?
        if (cached == null) {
            // Created once, then reused for every later request
            val context = (primary as DefaultGlObjects).createEglContext(display, version, attributes)
            secondary = context
            return context
        }
        return cached
    }

    fun flushCommandQueue() {
        val controller = secondary as ControllerImplBase
        val session = controller.sessionBinder
        // The binder is checked before the call to skip a dead session. RemoteException is still
        // caught because the binder can die between the check and the call.
        if (session != null && session.asBinder().isBinderAlive) {
            try {
                controller.sessionBinder.flushCommandQueue(controller.controllerStub)
            } catch (e: RemoteException) {
                LogUtil.warn("MCImplBase", "Error in sending flushCommandQueue", e)
            }
        }
    }

    @Throws(GlUtil.GlException::class)
    override fun createEglSurface(display: EGLDisplay, surface: Any, colorTransfer: Int, encoderInput: Boolean): EGLSurface {
        return (primary as DefaultGlObjects).createEglSurface(display, surface, colorTransfer, encoderInput)
    }

    fun createExtractor(vararg args: Any?): MediaExtractor? {
        val flag = secondary as AtomicBoolean
        var extensionConstructor: Constructor<*>? = null
        // Locking on the flag means only one thread resolves the constructor at a time. A missing
        // class is remembered, while any other lookup failure is rethrown.
        synchronized(flag) {
            // Once the extension class is known to be missing, it is not looked up again
            if (!(secondary as AtomicBoolean).get()) {
                try {
                    extensionConstructor = (primary as ExtensionConstructorSupplier).getConstructor()
                } catch (e: ClassNotFoundException) {
                    (secondary as AtomicBoolean).set(true)
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            }
        }
        val created = extensionConstructor ?: return null
        // The lookup is done outside the lock. Construction failures are reported and turn into
        // null rather than propagating.
        try {
            return created.newInstance(*args) as MediaExtractor
        } catch (e: Exception) {
            unnamed.Preconditions.illegalState("Unexpected error creating extractor", e)
            return null
        }
    }

    override fun createDataSource(): DataSourceHandle {
        return ContextualDataSource(primary as Context, (secondary as DefaultSourceFactory).createDataSource())
    }

    suspend fun signInWithGoogle(activity: v): GoogleAccount? {
        val serverClientId = if (secondary as BuildEnvironment == BuildEnvironment.STAGING)
            "STAGING_SERVER_CLIENT_ID.apps.googleusercontent.com"
        else
            "PRODUCTION_SERVER_CLIENT_ID.apps.googleusercontent.com"
        val option = GoogleIdOption(serverClientId)
        val options = ArrayList<CredentialOption>()
        options.add(option)
        val request = CredentialRequest(options.toList())
        val response = (primary as CredentialClient).getCredential(activity, request)
        val credential = response.credential
        // Only a Google ID token credential yields an account. Any other credential is reported
        // and gives null.
        if (credential is CustomObtainedCredential
            && credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
            val googleCredential = GoogleIdCredentials.fromBundle(credential.data)
            return GoogleAccount(googleCredential.idToken, googleCredential.id, googleCredential.displayName)
        }
        unnamed.Preconditions.unexpectedValue("Unexpected credential ", credential)
        return null
    }

    override fun getSource(): SourceStream = secondary as WrappedSource

    suspend fun requestCredential(activity: v): Any? {
        val serverClientId: String
        if (secondary as BuildEnvironment == BuildEnvironment.STAGING) {
            serverClientId = "STAGING_SERVER_CLIENT_ID.apps.googleusercontent.com"
        } else {
            serverClientId = "PRODUCTION_SERVER_CLIENT_ID.apps.googleusercontent.com"
        }
        if (serverClientId.length > 0) {
            val googleOption = SignInWithGoogleOption(serverClientId)
            val requestData = Bundle()
            requestData.putStringArrayList("androidx.credentials.BUNDLE_KEY_ALLOWED_USER_IDS", ArrayList(emptySet<String>()))
            val candidateQueryData = Bundle()
            candidateQueryData.putStringArrayList("androidx.credentials.BUNDLE_KEY_ALLOWED_USER_IDS", ArrayList(emptySet<String>()))
            // The request offers both Google sign-in and saved passwords. The raw response is
            // returned, so the caller has to tell the credential types apart.
            val options = listOf<CredentialOption>(
                googleOption,
                TypedCredentialOption("android.credentials.TYPE_PASSWORD_CREDENTIAL", requestData, candidateQueryData, false, false, emptySet(), 1000)
            )
            val request = CredentialRequest(options)
            return (primary as CredentialClient).getCredential(activity, request)
        }
        Errors.illegalArgument("serverClientId should not be empty")
        return null
    }

    override fun getSink(): SinkStream = primary as WrappedSink

    @Synchronized
    fun snapshot(): Map<*, *> {
        var cached = secondary as Map<*, *>?
        if (cached == null) {
            cached = Collections.unmodifiableMap(HashMap(primary as HashMap<Any?, Any?>))
            secondary = cached
        }
        return cached
    }

    /**
     * The default returns whatever secondary holds. Subclasses override this to compute from the
     * parameters.
     */
    open fun evaluate(params: ParamHolder): Any? = secondary as CachedValue?

    fun evaluateWith(firstValue: Float, secondValue: Float, firstObject: Any?, secondObject: Any?, thirdValue: Float, fourthValue: Float, fifthValue: Float): Any? {
        // The same ParamHolder is reused on every call. Concurrent calls overwrite each other's
        // fields, and evaluate must not keep the holder beyond the call.
        val params = primary as ParamHolder
        params.firstValue = firstValue
        params.secondValue = secondValue
        params.firstObject = firstObject
        params.secondObject = secondObject
        params.thirdValue = thirdValue
        params.fourthValue = fourthValue
        params.fifthValue = fifthValue
        return evaluate(params)
    }

    @Throws(GlUtil.GlException::class)
    override fun createBuffersForTexture(textureId: Int, width: Int, height: Int): GlTexture {
        return (primary as DefaultGlObjects).createBuffersForTexture(textureId, width, height)
    }

    @Throws(GlUtil.GlException::class)
    override fun createFocusedPlaceholderEglSurface(context: EGLContext, display: EGLDisplay): EGLSurface {
        return EglHelper.createFocusedPlaceholderSurface(context, display)
    }

    /**
     * The helper is created on the first call and reused afterwards.
     */
    fun getDerivedHelper(): DerivedHelper {
        var cached = secondary as DerivedHelper?
        if (cached == null) {
            cached = DerivedHelper(this)
            secondary = cached
        }
        return cached
    }

    fun hasPermission(caller: RemoteCaller, permission: String): Boolean {
        val pid = caller.pid
        val context = primary as Context
        // Without a known pid the check falls back to the caller's package
        if (if (pid < 0) context.packageManager.checkPermission(permission, caller.packageName) == 0
            else context.checkPermission(permission, pid, caller.uid) == 0) {
            return true
        }
        return false
    }

    override fun release(display: EGLDisplay) {
        val context = secondary as EGLContext?
        if (context != null) {
            EglHelper.destroyContext(context, display)
        }
    }

    fun onAnalyticsMessage(id: Int, extras: Bundle) {
        val locale = Locale.US
        val message = "Analytics listener received message. ID: " + id + ", Extras: " + extras
        // Level 2 is Log.VERBOSE, so the message is only built into the log when verbose logging
        // is enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val name = extras.getString("name")
        // Events without a name are dropped. Missing params become an empty bundle so the origin
        // check still works.
        if (name != null) {
            var params = extras.getBundle("params")
            if (params == null) {
                params = Bundle()
            }
            // Events originating from Crashlytics itself go to their own receiver
            val receiver: AnalyticsEventReceiver? = if ("clx" == params.getString("_o")) {
                primary as CrashlyticsEventReceiver?
            } else {
                secondary as BreadcrumbEventReceiver?
            }
            // If the selected receiver is null, the event is silently dropped.
            receiver?.onEvent(name, params)
        }
    }

    fun deliverTypefaceResult(result: TypefaceResult) {
        val executor = secondary as CallbackExecutor
        val callback = primary as FontCallback
        val status = result.result
        // Status 0 means the typeface was retrieved. Any other status is passed on to the failure
        // task.
        if (status == 0) {
            val typeface = result.typeface
            executor.execute(TypefaceRetrievedTask(callback, typeface, 4))
            return
        }
        executor.execute(TypefaceFailedTask(callback, status, 0))
    }

    fun getInputMethodManager(): InputMethodManager {
        var manager = secondary as InputMethodManager?
        if (manager == null) {
            // "input_method" is Context.INPUT_METHOD_SERVICE. The manager is fetched on first use
            // and then cached.
            val systemService = (primary as View).context.getSystemService("input_method")
            manager = systemService as InputMethodManager
            secondary = manager
        }
        return manager
    }

    fun setCallback(callback: SessionCallback, handler: Handler) {
        val impl = primary as SessionImpl
        // Locks are always taken as the session lock, then the callback lock. Reversing this order
        // elsewhere risks deadlock.
        synchronized(impl.lock) {
            impl.callback = callback
            impl.session.setCallback(callback.platformCallback as PlatformSessionCallback, handler)
            synchronized(callback.lock) {
                // A weak reference, so the callback does not keep the session implementation
                // alive.
                callback.sessionImpl = WeakReference(impl)
                val oldHandler = callback.callbackHandler as CallbackHandler?
                oldHandler?.removeCallbacksAndMessages(null)
                callback.callbackHandler = CallbackHandler(callback, handler.looper, 10)
            }
        }
    }

    fun setMetadata(metadataRecord: MetadataRecord) {
        val impl = primary as SessionImpl
        impl.metadata = metadataRecord
        val session = impl.session
        val bundle = metadataRecord.bundle
        var metadata = metadataRecord.platformMetadata
        // The platform metadata is built once and cached on the record. Setting the same record
        // again reuses it.
        if (metadata == null) {
            val builder = MediaMetadata.Builder()
            try {
                for (key in bundle.keySet()) {
                    // Keys not found in KEY_TYPES map to -1 and are handled by their runtime type.
                    // Longs become longs, text or null becomes text, and any other type is
                    // dropped.
                    val type = (MetadataRecord.KEY_TYPES.get(key) as Int?) ?: -1
                    when (type) {
                        0 -> builder.putLong(key, bundle.getLong(key))
                        1 -> builder.putText(key, bundle.getCharSequence(key))
                        2 -> builder.putBitmap(key, bundle.getParcelable<Bitmap>(key))
                        3 -> builder.putRating(key, bundle.getParcelable<Rating>(key))
                        else -> {
                            val value = bundle.get(key)
                            if (value != null && value !is CharSequence) {
                                if (value is Long) {
                                    builder.putLong(key, value)
                                }
                            } else {
                                builder.putText(key, value as CharSequence?)
                            }
                        }
                    }
                }
            } catch (e: RuntimeException) {
                LogUtil.warn("MediaMetadata", "Failed to convert MediaMetadataCompat to MediaMetadata", e)
            }
            metadata = builder.build()
            metadataRecord.platformMetadata = metadata
        }
        session.setMetadata(metadata)
    }

    fun setPlaybackState(state: PlaybackStateRecord) {
        val impl = primary as SessionImpl
        impl.playbackState = state
        synchronized(impl.lock) {
            // beginBroadcast must always be paired with finishBroadcast. Callbacks are visited
            // from last to first.
            var i = impl.extraControllerCallbacks.beginBroadcast() - 1
            while (i >= 0) {
                val callback = impl.extraControllerCallbacks.getBroadcastItem(i) as ControllerCallback
                // Each callback's failure is caught, so one dead controller does not stop the rest
                // from being notified.
                try {
                    callback.onPlaybackStateChanged(state)
                } catch (e: RemoteException) {
                    LogUtil.error("MediaSessionCompat", "Dead object in setPlaybackState.", e)
                } catch (e: SecurityException) {
                    LogUtil.error("MediaSessionCompat", "Dead object in setPlaybackState.", e)
                }
                i--
            }
            impl.extraControllerCallbacks.finishBroadcast()
        }
        val session = impl.session
        var platformState = state.platformState
        // The platform state is built once and cached on the record.
        if (platformState == null) {
            val builder = PlaybackState.Builder()
            builder.setState(state.state, state.position, state.speed, state.updateTime)
            builder.setBufferedPosition(state.bufferedPosition)
            builder.setActions(state.actions)
            builder.setErrorMessage(state.errorMessage)
            for (action in state.customActions as List<CustomActionRecord>) {
                var customAction = action.platformAction
                if (customAction == null) {
                    val actionBuilder = PlaybackState.CustomAction.Builder(action.action, action.name, action.icon)
                    actionBuilder.setExtras(action.extras)
                    customAction = actionBuilder.build()
                }
                if (customAction != null) {
                    builder.addCustomAction(customAction)
                }
            }
            builder.setActiveQueueItemId(state.activeItemId)
            builder.setExtras(state.extras)
            platformState = builder.build()
            state.platformState = platformState
        }
        session.setPlaybackState(platformState)
    }

    fun setQueue(queue: ArrayList<QueueItemRecord>?) {
        // Duplicate queue ids are only logged. The queue is still stored and published.
        if (queue != null) {
            val seenIds = HashSet<Long>()
            for (item in queue) {
                val id = item.queueId
                if (seenIds.contains(id)) {
                    LogUtil.error("MediaSessionCompat", "Found duplicate queue id: " + id,
                        IllegalArgumentException("id of each queue item should be unique"))
                }
                seenIds.add(id)
            }
        }
        val impl = primary as SessionImpl
        val session = impl.session
        impl.queue = queue
        // A null queue clears the session queue.
        if (queue == null) {
            session.setQueue(null)
            return
        }
        val items = ArrayList<MediaSession.QueueItem>(queue.size)
        for (item in queue) {
            var platformItem = item.platformItem
            // Each item's platform form is built once and cached on the item.
            if (platformItem == null) {
                val description = item.description.getMediaDescription()
                platformItem = MediaSession.QueueItem(description, item.queueId)
                item.platformItem = platformItem
            }
            items.add(platformItem)
        }
        session.setQueue(items)
    }

    open fun reset() {}

    fun parseEntries(entries: ArrayList<*>) {
        for (i in 0 until entries.size) {
            // Only type 1 entries are parsed. secondary ends up holding the result of the last
            // such entry, which is null if that entry failed even when earlier ones parsed.
            if ((entries[i] as SegmentEntry).type == 1) {
                val entry = entries[i] as SegmentEntry
                var parsed: ParsedSegment? = null
                try {
                    parsed = ParsedSegment(entry)
                } catch (e: SegmentParseException) {
                    // An entry that fails to parse leaves no result
                }
                secondary = parsed
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = TaggedValue(24)
    }
}
