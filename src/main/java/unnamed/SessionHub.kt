/*
 * Holds three untyped slots, owner, store and holder, whose contents depend on which constructor
 * built the instance, and each method reads them back by casting to the type it expects. A method
 * therefore only works on an instance built, or later filled, for that role; otherwise the cast
 * throws. The roles include a file written through a .new sibling and recovered from a .bak
 * sibling, and a registry of connected media controllers with per-controller command queues.
 * Others are a one-time extractor picker, a migration of events and values between two storages, a
 * link between two GL shader programs, and a latch that waits for an analytics callback.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.media.MediaMetadata
import android.media.metrics.LogSessionId
import android.media.session.MediaSession
import android.net.Uri
import android.os.BadParcelableException
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.support.v4.media.MediaMetadataCompat
import android.util.Log
import androidx.media3.datasource.AssetDataSource.AssetDataSourceException
import androidx.media3.datasource.ContentDataSource.ContentDataSourceException
import androidx.media3.datasource.FileDataSource.FileDataSourceException
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException
import androidx.media3.datasource.RawResourceDataSource.RawResourceDataSourceException
import androidx.media3.datasource.UdpDataSource.UdpDataSourceException
import androidx.media3.exoplayer.source.UnrecognizedInputFormatException
import androidx.media3.transformer.ExportException
import com.amplitude.core.platform.Plugin
import com.dalnolix.geonosis.djinni_interfaces.IProperty
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InterruptedIOException
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.Objects
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

class SessionHub : AnalyticsEventReceiver, AnalyticsEventLogger, StreamPair, EncoderFactory, GlInputListener,
    GlOutputListener {
    /**
     * First slot. Depending on the constructor it holds the base file, a wrapped value, the asset
     * name set, the source storage, the context, the connection, the producing shader program, the
     * locked state, the indexed list or float state, or the map from controller keys to
     * controllers. setBackendName also replaces it.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Second slot. It holds the .new file, asset directory, destination storage, player settings,
     * source wrapper, frame consumption manager, second value, or the map from controllers to
     * their records. init() stores the chosen extractor here and createForAudioEncoding stores the
     * codec name here.
     */
    @JvmField
    var store: Any? = null

    /**
     * Third slot. It holds the .bak file, the shared asset names, the logger, the players by clip
     * name, the sink wrapper, the frame executor, or a weak session reference. Other methods reuse
     * it for the current ExtractorInput, the profile, the video codec name, the analytics latch
     * and the analytics client.
     */
    @JvmField
    var holder: Any? = null

    /**
     * Derives both sibling paths by appending a suffix, e.g. data.json gives data.json.new for
     * writes in progress and data.json.bak for a backup that readFully and startWrite move back
     * over the base.
     */
    constructor(file: File) {
        this.owner = file
        this.store = File(file.path + ".new")
        this.holder = File(file.path + ".bak")
    }

    constructor(value: Any?) {
        this.owner = value
    }

    /**
     * Collects every name listed under the fixed shared asset folder into a HashSet in holder. A
     * null listing makes the !! throw, so construction fails.
     */
    constructor(assetNames: Set<*>, directory: File?, manager: AssetManager) {
        this.owner = assetNames
        this.store = directory
        this.holder = HashSet<String>()
        val names = manager.list("endor/assets/shared")!!
        for (name in names) {
            (this.holder as HashSet<String>).add(name)
        }
    }

    /**
     * Migration role: execute() and the move methods read from source, write to destination and
     * report through the logger.
     */
    constructor(source: PreferenceStorage, destination: PreferenceStorage?, logger: Logger) {
        this.owner = source
        this.store = destination
        this.holder = logger
    }

    /**
     * The player map starts empty. addClip fills it by the URI's last path segment and getPlayer
     * reads it.
     */
    constructor(context: Context, settings: PlayerSettings) {
        this.owner = context
        this.store = settings
        this.holder = HashMap<String, Any>()
    }

    /**
     * Wraps both ends of the connection once, so getSource and getSink return the same wrappers on
     * every call. If the connection's input or output is not the expected channel type, the cast
     * throws during construction.
     */
    constructor(connection: StreamConnection) {
        this.owner = connection
        val input = connection.input as SourceChannel
        this.store = DelegatingSource(input)
        val output = connection.output as SinkChannel
        this.holder = DelegatingSink(output)
    }

    constructor(
        glObjectsProvider: GlObjectsProvider,
        producing: GlShaderProgram,
        consuming: GlShaderProgram,
        executor: FrameTaskExecutor
    ) {
        // Uses an identity comparison, so only the very same program on both sides is rejected as
        // a self loop.
        Checks.checkArgument(producing, "Creating a self loop in the chain: %s", producing !== consuming)
        this.owner = producing
        // Frames from the producing program are queued on this manager, which feeds the consuming
        // program; the executor is kept in holder for tasks posted by the callbacks.
        this.store = FrameConsumptionManager(glObjectsProvider, consuming, executor)
        this.holder = executor
    }

    constructor(state: LockedState, value: Any?) {
        this.owner = state
        this.store = value
    }

    constructor(tag: Byte) {
        // Tag 11 builds the indexed list, linked store and tagged operation. Any other tag builds
        // a float state preset to NaN plus a state recorder, and leaves holder null.
        when (tag.toInt()) {
            11 -> {
                this.owner = IndexedList(16)
                val emptyLongs = LongArrays.EMPTY
                this.store = LinkedStore()
                this.holder = TaggedOperation(28.toByte())
            }
            else -> {
                val state = FloatState()
                state.value = Float.NaN
                this.owner = state
                this.store = StateRecorder()
            }
        }
    }

    /**
     * Controller-registry role with both maps empty: owner maps controller keys to controllers and
     * store maps controllers to their records. The session is held weakly, so methods check for
     * null and skip session work once it is gone.
     */
    constructor(session: MediaSessionImpl?) {
        this.owner = ArrayMapCompat(0)
        this.store = ArrayMapCompat(0)
        this.holder = WeakReference(session)
    }

    /**
     * All slots stay null; setters such as setBackendName and direct field writes fill them later.
     */
    constructor()

    /**
     * Reports the position of the ExtractorInput that init() last stored. Returns -1 before init()
     * has run or when holder is empty.
     */
    fun getCurrentInputPosition(): Long {
        val input = holder as ExtractorInput?
        if (input != null) {
            return input.position
        }
        return -1L
    }

    /**
     * Synchronized like the other frame callbacks, so queueing, readiness signals, flushes and
     * end-of-stream on the shared manager do not interleave.
     */
    @Synchronized
    override fun onOutputFrameAvailable(inputTexture: GlTextureInfo, presentationTimeUs: Long) {
        (store as FrameConsumptionManager).queueInputFrame(inputTexture, presentationTimeUs)
    }

    /**
     * This and the other draw accessors read or write drawParams of the DrawScope in holder; any
     * other holder content makes the cast throw.
     */
    fun getDensity(): Density {
        return (holder as DrawScope).drawParams.density
    }

    fun getLayoutDirection(): LayoutDirection {
        return (holder as DrawScope).drawParams.layoutDirection
    }

    /**
     * Looks up a player that addClip created. An unknown name goes to Errors.fail, and null is
     * returned only if that call returns normally.
     */
    fun getPlayer(name: String): Player? {
        val player = (holder as HashMap<*, *>)[name] as Player?
        if (player != null) {
            return player
        }
        Errors.fail("Missing player")
        return null
    }

    /**
     * Returns null for a controller without a record. Like every registry method, it first checks
     * that the call is on the live session's application thread.
     */
    fun getSequencedFutureManager(controller: ControllerInfo): SequencedFutureManager? {
        checkApplicationThread()
        val record = (store as ArrayMapCompat).get(controller) as ConnectedControllerRecord?
        if (record != null) {
            return record.sequencedFutureManager
        }
        return null
    }

    fun getSize(): Long {
        return (holder as DrawScope).drawParams.size
    }

    /**
     * Sets the user id under the identity lock, notifies plugins only if the id changed, then
     * sends any properties as an identify event. Example: a second call with the same id and an
     * empty map changes nothing further.
     */
    fun setUserId(userId: String, properties: Map<String, IProperty>) {
        val amplitude = requireAmplitude()
        val identityState = amplitude.identityState
        val unchanged: Boolean
        synchronized(identityState.lock) {
            // Compared before the overwrite, so the plugin pass below runs only when the id
            // differs.
            unchanged = (identityState.value as UserState).userId == userId
            (identityState.value as UserState).userId = userId
            val identityStore = identityState.listener as IdentityStore?
            if (identityStore != null) {
                val identity = identityStore.currentIdentity()
                val deviceId = identity.deviceId
                // Keeps the stored device id and replaces only the user id.
                identityStore.updateIdentity(Identity(userId, deviceId), IdentityUpdateType.Updated)
            } else {
                // No identity store yet: remember the user id until one is attached.
                identityState.pending = PendingUserId(userId)
            }
        }
        // Plugin work runs after the identity lock is released.
        if (!unchanged) {
            val plugins = amplitude.getPluginList()
            val matched = ArrayList<Plugin>()
            for (plugin in plugins) {
                if (plugin is Plugin) {
                    matched.add(plugin)
                }
            }
            for (plugin in matched) {
                amplitude.applyToPlugin(plugin, PluginAction(amplitude, 7.toByte()))
            }
            amplitude.updatePlugins(plugins)
        }
        // An empty map skips identify(), so a bare id change sends no event.
        if (!properties.isEmpty()) {
            identify(properties)
        }
    }

    @Throws(
        AssetDataSourceException::class,
        ContentDataSourceException::class,
        FileDataSourceException::class,
        HttpDataSourceException::class,
        RawResourceDataSourceException::class,
        UdpDataSourceException::class,
        UnrecognizedInputFormatException::class,
        InterruptedIOException::class
    )
    /**
     * Builds a fresh ExtractorInput on every call but picks an extractor only once. Once store
     * holds one, later calls just swap the input and return without calling init on the extractor
     * again. A single candidate is used without sniffing; with several, each is sniffed in order
     * and the first that accepts wins.
     */
    fun init(
        dataReader: DataReader,
        uri: Uri,
        responseHeaders: Map<String, List<String>>,
        position: Long,
        length: Long,
        output: ExtractorOutput
    ) {
        val input = ExtractorInput(dataReader, position, length)
        this.holder = input
        // An extractor is already chosen; keep it and skip init.
        if (store as Extractor? != null) {
            return
        }
        val extractors = (owner as ExtractorsFactory).createExtractors(uri, responseHeaders)
        val sniffFailures = ImmutableSeq.builderWithExpectedSize(extractors.size)
        val extractor: Extractor?
        if (extractors.size != 1) {
            for (candidate in extractors) {
                try {
                    // Sniffing only peeks. A candidate that rejects the data must leave the read
                    // position where it started, and the checkState in finally enforces this
                    // unless a match was found.
                    if (candidate.sniff(input)) {
                        this.store = candidate
                        break
                    }
                    // The failure details are kept for the exception thrown when no candidate
                    // matches. Candidates that hit EOF add no details.
                    sniffFailures.add(candidate.getSniffFailureDetails())
                } catch (e: EOFException) {
                    // Not enough data for this extractor; try the next one.
                } finally {
                    Checks.checkState(store as Extractor? != null || input.position == position)
                    // Clears the peek offset, so the next candidate or the chosen extractor starts
                    // from the same bytes.
                    input.peekPosition = 0
                }
            }
            // Null here means every candidate either rejected the data or ran out of data.
            extractor = store as Extractor?
            if (extractor == null) {
                val joiner = Joiner(", ", 1.toByte())
                val all = ImmutableSeq.copyOfArray(extractors)
                val message = "None of the available extractors (" +
                    joiner.join(Lists.transform(ExtractorNameFunction(0.toByte()), all)) +
                    ") could read the stream."
                throw UnrecognizedInputFormatException(message, sniffFailures.build())
            }
        } else {
            extractor = extractors[0]
            this.store = extractor
        }
        extractor.init(output)
    }

    /**
     * A controller counts as connected while it has a record in store; removeController drops the
     * record.
     */
    fun isConnected(controller: ControllerInfo): Boolean {
        checkApplicationThread()
        return (store as ArrayMapCompat).get(controller) != null
    }

    fun isLoading(): Boolean {
        return store as LoadTask? != null
    }

    /**
     * Both checks must pass: the controller's granted player commands and the player's currently
     * available commands. An unknown controller or a collected session gives false.
     */
    fun isPlayerCommandAvailable(controller: ControllerInfo, command: Int): Boolean {
        checkApplicationThread()
        val record = (store as ArrayMapCompat).get(controller) as ConnectedControllerRecord?
        val session = (holder as WeakReference<*>).get() as MediaSessionImpl?
        if (record != null && record.playerCommands.contains(command) && session != null) {
            session.verifyApplicationThread()
            if (session.playerWrapper.getAvailableCommands().contains(command)) {
                return true
            }
        }
        return false
    }

    /**
     * Does not consult the session or player. Returns true when the granted set holds the command
     * or the command code passes the second test, and false for an unknown controller.
     */
    fun isSessionCommandAvailable(controller: ControllerInfo, command: SessionCommand): Boolean {
        checkApplicationThread()
        val record = (store as ArrayMapCompat).get(controller) as ConnectedControllerRecord?
        if (record != null) {
            val commands = record.sessionCommands.commands
            if (commands.contains(command) || androidx.media3.session.a.m(command.commandCode)) {
                return true
            }
        }
        return false
    }

    /**
     * Creates one prepared player per clip, keyed by the URI's last path segment. A URI ending in
     * the same segment returns early even if the rest of the path differs, e.g. /a/intro.mp3 and
     * /b/intro.mp3 share one player. A URI with no path segment goes to Errors.fail.
     */
    fun addClip(uri: Uri) {
        val clipName = uri.lastPathSegment
        if (clipName != null) {
            val players = holder as HashMap<String, Any>
            if (players.containsKey(clipName)) {
                return
            }
            val dataSourceFactory = DataSourceFactory(owner as Context, 11.toByte())
            val clippingBuilder = ClippingConfigurationBuilder()
            val drmBuilder = DrmConfigurationBuilder(1.toByte())
            val streamKeys = Collections.EMPTY_LIST
            val emptySubtitles = ImmutableSeq.EMPTY_ITR
            val adsList = RegularImmutableSeq.EMPTY
            val liveBuilder = LiveConfigurationBuilder()
            val requestMetadata = RequestMetadata.EMPTY
            // A license URI without a scheme is rejected. DRM configuration is attached only when
            // a scheme is set, which the freshly built builder here does not have.
            Checks.checkState(drmBuilder.licenseUri as Uri? == null || drmBuilder.scheme as UUID? != null)
            val localConfiguration = LocalConfiguration(
                uri,
                null,
                if (drmBuilder.scheme as UUID? != null) DrmConfiguration(drmBuilder) else null,
                null,
                streamKeys,
                null,
                adsList,
                -9223372036854775807L
            )
            val mediaItem = MediaItem(
                "",
                ClippingProperties(clippingBuilder),
                localConfiguration,
                LiveConfiguration(liveBuilder),
                ItemMetadata.EMPTY,
                requestMetadata
            )
            val mediaSource = ProgressiveMediaSourceFactory(dataSourceFactory).createMediaSource(mediaItem)
            val settings = store as PlayerSettings
            val builder = PlayerBuilder(settings.context)
            val mainLooper = Looper.getMainLooper()
            // The looper can only be set before build(), so a builder that was already built is
            // rejected first.
            Checks.checkState(!builder.buildCalled)
            builder.looper = mainLooper
            val player = builder.build()
            val wifiLock = player.wifiLockManager
            val wakeLock = player.wakeLockManager
            player.verifyPlayerThread()
            // Each lock manager is changed only when its state differs from the target, and the
            // current stayAwake flag is passed along with the new setting.
            if (!wakeLock.enabled) {
                wakeLock.enabled = true
                wakeLock.applyEnabled(true, wakeLock.stayAwake)
            }
            if (wifiLock.enabled) {
                wifiLock.enabled = false
                wifiLock.applyDisabled(false, wifiLock.stayAwake)
            }
            player.verifyPlayerThread()
            val sources = Collections.singletonList(mediaSource)
            player.verifyPlayerThread()
            player.verifyPlayerThread()
            // Replaces the playlist with the single source. prepare() starts loading before the
            // player is stored in the map.
            player.setMediaSourcesInternal(sources, -1, -9223372036854775807L, true)
            player.prepare()
            players[clipName] = player
            return
        }
        Errors.fail("Found null clipName")
    }

    /**
     * Fills the shared MeasureParams from the widget, lets the measurer compute a size, and copies
     * the size and baseline back onto the widget. The return value tells the caller whether the
     * solver needs another pass.
     */
    fun measureWidget(measureStrategy: Int, measurer: WidgetMeasurer, widget: LayoutWidget): Boolean {
        val measure = owner as MeasureParams
        val behaviors = widget.listDimensionBehaviors
        val resolved = widget.resolvedMatchConstraintDefault
        measure.horizontalBehavior = behaviors[0]
        measure.verticalBehavior = behaviors[1]
        measure.horizontalDimension = widget.getWidth()
        measure.verticalDimension = widget.getHeight()
        measure.measuredNeedsSolverPass = false
        measure.measureStrategy = measureStrategy.toByte()
        val horizontalMatch = measure.horizontalBehavior == 3
        val verticalMatch = measure.verticalBehavior == 3
        val horizontalUseRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalUseRatio = verticalMatch && widget.dimensionRatio > 0.0f
        // A side with behavior code 3, a positive dimension ratio and resolved default 4 is
        // measured with behavior 1 instead. Example: width behavior 3, ratio 1.5 and resolved[0] 4
        // give horizontalBehavior 1; ratio 0 keeps 3.
        if (horizontalUseRatio && resolved[0] == 4) {
            measure.horizontalBehavior = 1
        }
        if (verticalUseRatio && resolved[1] == 4) {
            measure.verticalBehavior = 1
        }
        measurer.measure(widget, measure)
        widget.setWidth(measure.measuredWidth)
        widget.setHeight(measure.measuredHeight)
        widget.hasBaseline = measure.measuredHasBaseline
        widget.setBaselineDistance(measure.measuredBaseline)
        // Resets the strategy so the shared params object does not carry it into the next call.
        measure.measureStrategy = 0
        return measure.measuredNeedsSolverPass
    }

    /**
     * Copies each event file's events into the destination one at a time, logging and skipping
     * events that fail, then removes the file and clears the source's index and path keys. With no
     * files, only the keys are cleared and the destination is not rolled over. Any other failure
     * is logged and ends the migration.
     */
    suspend fun moveEventFiles() {
        try {
            val source = owner as PreferenceStorage
            source.rollover()
            val eventFiles = source.readEventFiles()
            if (eventFiles.isEmpty()) {
                val fileManager = source.eventFileManager
                val keyStore = fileManager.keyStore
                keyStore.remove(fileManager.indexKey)
                keyStore.remove(fileManager.pathKey)
                return
            }
            for (filePath in eventFiles) {
                val name = filePath as String
                val content = (owner as PreferenceStorage).eventFileManager.read(name)
                var moved = 0
                val events = EventParsing.toEvents(JSONArray(content))
                for (event in events) {
                    try {
                        moved++
                        (store as PreferenceStorage).writeEvent(event)
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so a cancelled coroutine stops the migration
                        // instead of being logged as a failed event.
                        throw e
                    } catch (e: Throwable) {
                        (holder as Logger).error("can't move event (" + event + ") from file " + name + ": " + e.message)
                    }
                }
                (holder as Logger).debug("Migrated " + moved + "/" + events.size + " events from " + name)
                (owner as PreferenceStorage).removeFile(name)
            }
            // Clears the keys only after every file is processed, then rolls over the destination.
            val fileManager = (owner as PreferenceStorage).eventFileManager
            val keyStore = fileManager.keyStore
            keyStore.remove(fileManager.indexKey)
            keyStore.remove(fileManager.pathKey)
            (store as PreferenceStorage).rollover()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            (holder as Logger).error("can't move event files: " + e.message)
        }
    }

    /**
     * Copies one key only when the source has a value and the destination has none, so an existing
     * destination value wins. The source entry is removed in both cases. A failed write returns
     * early and leaves the source entry for a later attempt; a missing source value returns at
     * once.
     */
    suspend fun moveSimpleValue(key: StorageKey) {
        val logger = holder as Logger
        val destination = store as PreferenceStorage?
        try {
            val value = (owner as PreferenceStorage).read(key) ?: return
            // A null destination makes !! throw, and the outer catch logs that as a failed move.
            if (destination!!.read(key) == null) {
                try {
                    logger.debug("Migrating " + key + " with value " + value)
                    destination.write(key, value)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    (holder as Logger).error("can't write destination " + key + ": " + e.message)
                    return
                }
            }
            val source = owner as PreferenceStorage
            // Removes the entry directly from the source's SharedPreferences by the key's raw
            // name. apply() writes to disk asynchronously.
            val editor = source.sharedPreferences.edit()
            editor.remove(key.rawValue)
            editor.apply()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            logger.error("can't move " + key + ": " + e.message)
        }
    }

    /**
     * Runs in sequence; each failure is logged inside moveSimpleValue, so the remaining keys still
     * run.
     */
    suspend fun moveSimpleValues() {
        moveSimpleValue(StorageKey.PREVIOUS_SESSION_ID)
        moveSimpleValue(StorageKey.LAST_EVENT_TIME)
        moveSimpleValue(StorageKey.LAST_EVENT_ID)
        moveSimpleValue(StorageKey.OPT_OUT)
        moveSimpleValue(StorageKey.Events)
        moveSimpleValue(StorageKey.APP_VERSION)
        moveSimpleValue(StorageKey.APP_BUILD)
    }

    /**
     * Reads the whole base file after recovery: a leftover backup is renamed over the base, and a
     * stale .new file next to an existing base is deleted. The buffer starts at available() bytes
     * and grows when more are reported. Example: a 10-byte file reporting 10 fills in one read;
     * the next read asks for 0 bytes, gets 0, and the 10-byte array is returned.
     */
    @Throws(IOException::class)
    fun readFully(): ByteArray {
        val newFile = store as File
        val baseFile = owner as File
        val backupFile = holder as File
        if (backupFile.exists()) {
            renameOrLog(backupFile, baseFile)
        }
        if (newFile.exists() && baseFile.exists() && !newFile.delete()) {
            Log.e("AtomicFile", "Failed to delete outdated new file $newFile")
        }
        val stream = FileInputStream(baseFile)
        try {
            var data = ByteArray(stream.available())
            var offset = 0
            while (true) {
                val read = stream.read(data, offset, data.size - offset)
                if (read <= 0) {
                    return data
                }
                offset += read
                val available = stream.available()
                // Grows to exactly offset plus the bytes now available and copies what was read so
                // far. E.g. offset 8 with 4 more available gives a 12-byte buffer.
                if (available > data.size - offset) {
                    val grown = ByteArray(available + offset)
                    System.arraycopy(data, 0, grown, 0, offset)
                    data = grown
                }
            }
        } finally {
            stream.close()
        }
    }

    /**
     * Drops the record and its key mapping and releases the record's future manager. If the
     * session is still alive and not released, the disconnect task is posted to, or run on, its
     * application handler. Unknown controllers are ignored.
     */
    fun removeController(controller: ControllerInfo) {
        checkApplicationThread()
        val record = (store as ArrayMapCompat).remove(controller) as ConnectedControllerRecord?
        if (record != null) {
            (owner as ArrayMapCompat).remove(record.controllerKey)
            record.sequencedFutureManager.release()
            val session = (holder as WeakReference<*>).get() as MediaSessionImpl?
            if (session != null && !session.isReleased()) {
                HandlerUtil.postOrRun(session.applicationHandler, DisconnectTask(session, controller, 0.toByte()))
            }
        }
    }

    /**
     * Builder setter; a null name goes to Errors.failNull and owner is not changed here.
     */
    fun setBackendName(backendName: String?) {
        if (backendName != null) {
            this.owner = backendName
            return
        }
        Errors.failNull("Null backendName")
    }

    /**
     * A null callback clears both callback and handler. A callback without a handler gets a new
     * Handler for the calling thread's looper, which throws on a thread that has no looper.
     */
    fun setCallback(callback: SessionCallback?, handler: Handler?) {
        val session = owner as MediaSessionImplApi21
        if (callback == null) {
            session.setCallback(null, null)
            return
        }
        session.setCallback(callback, handler ?: Handler())
    }

    fun setCanvas(canvas: DrawCanvas) {
        (holder as DrawScope).drawParams.canvas = canvas
    }

    /**
     * Swaps in the new profile, optionally writes it to or removes it from the preferences cache,
     * and broadcasts a change when old and new differ by equals. A JSON failure skips only the
     * cache write; the swap and broadcast still happen.
     */
    fun setCurrentProfile(profile: Profile?, writeToCache: Boolean) {
        val oldProfile = holder as Profile?
        this.holder = profile
        if (writeToCache) {
            val preferences = (store as ProfileCache).sharedPreferences as SharedPreferences
            if (profile != null) {
                val json = JSONObject()
                var cached: JSONObject? = json
                try {
                    json.put("id", profile.id)
                    json.put("first_name", profile.firstName)
                    json.put("middle_name", profile.middleName)
                    json.put("last_name", profile.lastName)
                    json.put("name", profile.name)
                    val linkUri = profile.linkUri
                    if (linkUri != null) {
                        json.put("link_uri", linkUri.toString())
                    }
                    val pictureUri = profile.pictureUri
                    if (pictureUri != null) {
                        json.put("picture_uri", pictureUri.toString())
                    }
                } catch (e: JSONException) {
                    // Null marks the JSON as incomplete, so nothing is cached rather than a
                    // partial object.
                    cached = null
                }
                if (cached != null) {
                    preferences.edit().putString("com.facebook.ProfileManager.CachedProfile", cached.toString()).apply()
                }
            } else {
                preferences.edit().remove("com.facebook.ProfileManager.CachedProfile").apply()
            }
        }
        // Inequality that allows nulls: null to null sends nothing, null to a profile or a profile
        // to null sends, and two equal profiles send nothing.
        if (if (oldProfile == null) profile != null else oldProfile != profile) {
            val intent = Intent("com.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED")
            intent.putExtra("com.facebook.sdk.EXTRA_OLD_PROFILE", oldProfile)
            intent.putExtra("com.facebook.sdk.EXTRA_NEW_PROFILE", profile)
            (owner as LockedState).sendBroadcast(intent)
        }
    }

    /**
     * Delegates, then records the audio codec name in store. The video path records its name in
     * holder, so the two names are kept apart.
     */
    @Throws(ExportException::class)
    override fun createForAudioEncoding(format: Format, logSessionId: LogSessionId?): Codec {
        val codec = (owner as BaseEncoderFactory).createForAudioEncoding(format, logSessionId)
        this.store = codec.getName()
        return codec
    }

    fun setDensity(density: Density) {
        (holder as DrawScope).drawParams.density = density
    }

    override fun audioNeedsEncoding(): Boolean {
        return (owner as BaseEncoderFactory).audioNeedsEncoding()
    }

    fun setLayoutDirection(layoutDirection: LayoutDirection) {
        (holder as DrawScope).drawParams.layoutDirection = layoutDirection
    }

    override fun videoNeedsEncoding(): Boolean {
        return (owner as BaseEncoderFactory).videoNeedsEncoding()
    }

    /**
     * Stores the compat metadata on the session, then passes the framework form to the platform
     * session.
     */
    fun setMetadata(metadata: MediaMetadataCompat) {
        val session = owner as MediaSessionImplApi21
        session.metadata = metadata
        val sessionFwk: MediaSession = session.sessionFwk
        // The framework object is built only when absent and stays on the metadata, so repeated
        // calls with the same metadata reuse it.
        if (metadata.b == null) {
            // Build the framework metadata by round-tripping through a parcel.
            val parcel = Parcel.obtain()
            metadata.writeToParcel(parcel, 0)
            // Writing leaves the position at the end, so it is reset to 0 before reading back.
            parcel.setDataPosition(0)
            metadata.b = MediaMetadata.CREATOR.createFromParcel(parcel)
            parcel.recycle()
        }
        sessionFwk.setMetadata(metadata.b)
    }

    @Throws(ExportException::class)
    override fun createForVideoEncoding(format: Format, logSessionId: LogSessionId?): Codec {
        val codec = (owner as BaseEncoderFactory).createForVideoEncoding(format, logSessionId)
        this.holder = codec.getName()
        return codec
    }

    fun setSize(size: Long) {
        (holder as DrawScope).drawParams.size = size
    }

    @Synchronized
    override fun onReadyToAcceptInputFrame() {
        (store as FrameConsumptionManager).onReadyToAcceptInputFrame()
    }

    /**
     * Converts each property, adds the device's default time zone id under user_timezone, copies
     * the builder's map under its lock, and gives the client an identify event with those user
     * properties. Throws via requireAmplitude when no client is in holder.
     */
    fun identify(properties: Map<String, IProperty>) {
        val builder = IdentifyBuilder(19.toByte())
        for (entry in properties.entries) {
            val key = entry.key
            val value = PropertyConverter.toValue(entry.value)
            builder.set(key, value)
        }
        val timezone: String = TimeZone.getDefault().id
        builder.set("user_timezone", timezone)
        val amplitude = requireAmplitude()
        val event: BaseEvent = IdentifyEvent()
        val userProperties: LinkedHashMap<*, *>
        synchronized(builder) {
            userProperties = MapUtils.copyOf(builder.properties as LinkedHashMap<*, *>)
        }
        event.userProperties = userProperties
        amplitude.processEvent(event, null, null)
    }

    /**
     * A new key stores the controller and a record seeded with the player's current parameters
     * and, if command 30 is available, its tracks. With a collected session the defaults stay. A
     * key already present keeps its record and only replaces its command sets.
     */
    fun addController(
        controllerKey: Any,
        controller: ControllerInfo,
        sessionCommands: SessionCommands,
        playerCommands: PlayerCommands
    ) {
        val records: SimpleMapCompat = store as ArrayMapCompat
        checkApplicationThread()
        val existing = findController(controllerKey)
        if (existing == null) {
            (owner as ArrayMapCompat).put(controllerKey, controller)
            var parameters = ParametersSnapshot.DEFAULT
            var tracks = TracksSnapshot.EMPTY
            val session = (holder as WeakReference<*>).get() as MediaSessionImpl?
            if (session != null) {
                session.verifyApplicationThread()
                val player = session.playerWrapper
                parameters = player.getParametersSnapshot()
                if (player.isCommandAvailable(30)) {
                    tracks = player.getTracksSnapshot()
                }
            }
            records.put(
                controller,
                ConnectedControllerRecord(
                    controllerKey,
                    SequencedFutureManager(),
                    sessionCommands,
                    playerCommands,
                    parameters,
                    tracks
                )
            )
            return
        }
        // Looks the record up by the ControllerInfo stored for this key, not the one passed in, so
        // the original entry is updated.
        val record = records.get(existing) as ConnectedControllerRecord
        record.sessionCommands = sessionCommands
        record.playerCommands = playerCommands
    }

    /**
     * Sets the layout to the given size with the minimums temporarily zeroed, then restores the
     * saved minimums clamped at 0, and lays out the container in store with the given pass.
     * Example: a saved minWidth of -5 comes back as 0.
     */
    fun solveLinearSystem(layout: LayoutContainer, pass: Int, width: Int, height: Int) {
        val minWidth = layout.minWidth
        val minHeight = layout.minHeight
        layout.minWidth = 0
        layout.minHeight = 0
        layout.setWidth(width)
        layout.setHeight(height)
        if (minWidth < 0) {
            layout.minWidth = 0
        } else {
            layout.minWidth = minWidth
        }
        if (minHeight < 0) {
            layout.minHeight = 0
        } else {
            layout.minHeight = minHeight
        }
        val container = store as LayoutContainer
        container.pass = pass
        container.layout()
    }

    /**
     * Submits the notification as a task to the executor instead of running it inline on this
     * thread.
     */
    override fun onInputFrameProcessed(inputTexture: GlTextureInfo) {
        (holder as FrameTaskExecutor).submit(ListenerTask(this, inputTexture, 0.toByte()), true)
    }

    /**
     * Moves a leftover backup over the base, then opens the .new file, so the caller's data sits
     * beside the base until finishWrite renames it. If opening fails, the parent directories are
     * created and one more attempt is made; if mkdirs returns false, the call goes to
     * Errors.failWith.
     */
    @Throws(IOException::class)
    fun startWrite(): FileOutputStream? {
        val newFile = store as File
        val backupFile = holder as File
        if (backupFile.exists()) {
            renameOrLog(backupFile, owner as File)
        }
        try {
            return FileOutputStream(newFile)
        } catch (e: FileNotFoundException) {
            if (newFile.parentFile.mkdirs()) {
                try {
                    return FileOutputStream(newFile)
                } catch (e1: FileNotFoundException) {
                    throw IOException("Failed to create new file $newFile", e1)
                }
            }
            Errors.failWith("Failed to create directory for ", newFile)
            return null
        }
    }

    /**
     * Returns the wrapper built in the constructor, the same instance on every call.
     */
    override fun getSource(): ByteSource {
        return store as DelegatingSource
    }

    @Synchronized
    override fun onFlush() {
        (store as FrameConsumptionManager).onFlush()
    }

    override fun getSink(): ByteSink {
        return holder as DelegatingSink
    }

    /**
     * Rebuilds the list in holder with the children that use behavior code 3 on either axis, then
     * marks the dependency graph so measures are recomputed.
     */
    fun updateHierarchy(layout: LayoutContainer) {
        val variableWidgets = holder as ArrayList<LayoutWidget>
        variableWidgets.clear()
        val size = layout.children.size
        for (i in 0 until size) {
            val widget = layout.children[i] as LayoutWidget
            val behaviors = widget.listDimensionBehaviors
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                variableWidgets.add(widget)
            }
        }
        layout.dependencyGraph.invalidateMeasures = true
    }

    /**
     * Holds the lock on store for the whole exchange, arms a new one-shot latch, logs the event,
     * and waits up to 500 ms for onEvent to see the matching callback. A timeout or interruption
     * is only logged, and the latch is cleared afterwards so later callbacks are ignored.
     */
    override fun logEvent(params: Bundle?) {
        synchronized(store!!) {
            val logger = CrashlyticsLogger.DEFAULT
            logger.debug("Logging event _ae to Firebase Analytics with params $params")
            // The latch is armed before the event is sent, so a callback that arrives during the
            // logEvent call still finds it.
            this.holder = CountDownLatch(1)
            (owner as OriginAnalyticsLogger).logEvent(params)
            logger.debug("Awaiting app exception callback from Analytics...")
            try {
                if ((holder as CountDownLatch).await(500L, TimeUnit.MILLISECONDS)) {
                    logger.debug("App exception callback received from Analytics listener.")
                } else {
                    logger.warn("Timeout exceeded while awaiting app exception callback from Analytics listener.", null)
                }
            } catch (e: InterruptedException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Interrupted while awaiting app exception callback from Analytics listener.",
                    null
                )
            }
            this.holder = null
        }
    }

    /**
     * Checks only while the session is alive, failing the state check off its application thread;
     * once the session is collected, any thread passes.
     */
    fun checkApplicationThread() {
        val session = (holder as WeakReference<*>).get() as MediaSessionImpl?
        if (session != null) {
            Checks.checkState(Looper.myLooper() == session.applicationHandler.looper)
        }
    }

    /**
     * Counts down only for the _ae event and only while logEvent has a latch armed.
     */
    override fun onEvent(name: String?, params: Bundle?) {
        val latch = holder as CountDownLatch?
        if (latch != null && "_ae" == name) {
            latch.countDown()
        }
    }

    /**
     * Marks the end of the current stream on the consumer, then schedules a program task for the
     * producing program on the executor.
     */
    @Synchronized
    override fun onCurrentOutputStreamEnded() {
        (store as FrameConsumptionManager).signalEndOfCurrentStream()
        val executor = holder as FrameTaskExecutor
        val producing = owner as GlShaderProgram
        Objects.requireNonNull(producing)
        executor.submit(ProgramTask(producing, 0.toByte()), true)
    }

    /**
     * Adds the command to the record's queued set, rebuilding it through a builder, and appends
     * the async command to the queue. This method does not start processing; flushCommandQueue
     * does. Unknown controllers are ignored.
     */
    fun addToCommandQueue(controller: ControllerInfo, command: Int, asyncCommand: AsyncCommand) {
        checkApplicationThread()
        val record = (store as ArrayMapCompat).get(controller) as ConnectedControllerRecord?
        if (record != null) {
            val queued = record.queuedPlayerCommands
            val builder = PlayerCommandsBuilder(queued)
            builder.flagsBuilder.add(command)
            record.queuedPlayerCommands = builder.build()
            record.commandQueue.add(asyncCommand)
        }
    }

    /**
     * Collects the names of missing required fields: backend name from owner and priority from
     * holder; the bytes in store may be null. Example: both missing gives " backendName priority".
     * A non-empty list goes to Errors.fail.
     */
    fun build(): TransportContextImpl? {
        var missing: String
        if (owner as String? == null) {
            missing = " backendName"
        } else {
            missing = ""
        }
        if (holder as Priority? == null) {
            missing = missing + " priority"
        }
        if (missing.isEmpty()) {
            return TransportContextImpl(owner as String, store as ByteArray?, holder as Priority)
        }
        Errors.fail("Missing required properties:" + missing)
        return null
    }

    /**
     * Event files are moved before the simple values.
     */
    suspend fun execute() {
        moveEventFiles()
        moveSimpleValues()
    }

    /**
     * Syncs and closes the stream, logging each failure without stopping, then deletes the .new
     * file so the base keeps its previous content.
     */
    fun failWrite(stream: FileOutputStream) {
        val newFile = store as File
        try {
            stream.fd.sync()
        } catch (e: IOException) {
            Log.e("AtomicFile", "Failed to sync file output stream")
        }
        try {
            stream.close()
        } catch (e: IOException) {
            Log.e("AtomicFile", "Failed to close file output stream", e)
        }
        if (!newFile.delete()) {
            Log.e("AtomicFile", "Failed to delete new file $newFile")
        }
    }

    /**
     * Syncs before close and rename so the renamed file holds the full content; the rename then
     * replaces the base.
     */
    fun finishWrite(stream: FileOutputStream) {
        try {
            stream.fd.sync()
        } catch (e: IOException) {
            Log.e("AtomicFile", "Failed to sync file output stream")
        }
        try {
            stream.close()
        } catch (e: IOException) {
            Log.e("AtomicFile", "Failed to close file output stream", e)
        }
        renameOrLog(store as File, owner as File)
    }

    /**
     * Runs queued commands in order while each returns a future that is already done. At the first
     * pending future it attaches a listener that continues the queue and returns, leaving
     * isProcessingQueue true. An empty queue clears the flag; a collected session returns without
     * touching it.
     */
    fun processCommandQueue(record: ConnectedControllerRecord) {
        val session = (holder as WeakReference<*>).get() as MediaSessionImpl? ?: return
        checkApplicationThread()
        var future: ListenableFutureCompat
        do {
            val command = record.commandQueue.poll() as AsyncCommand?
            if (command == null) {
                record.isProcessingQueue = false
                return
            }
            val reference = AtomicReference<Any?>()
            findController(record.controllerKey)
            reference.set(command.run())
            future = reference.get() as ListenableFutureCompat
        } while (future.isDone)
        // Continue with the rest of the queue once the pending command completes.
        future.addListener(ContinueQueueTask(this, session, record, 6.toByte()), DirectExecutor.INSTANCE)
    }

    /**
     * Turns the queued player commands into a flush entry at the end of the queue and clears the
     * set. Processing starts only when none is running, because a running pass reaches the new
     * entry itself.
     */
    fun flushCommandQueue(controller: ControllerInfo) {
        checkApplicationThread()
        val record = (store as ArrayMapCompat).get(controller) as ConnectedControllerRecord?
        if (record != null) {
            val commands = record.queuedPlayerCommands
            record.queuedPlayerCommands = PlayerCommands.EMPTY
            record.commandQueue.add(FlushQueuedCommands(this, controller, commands))
            if (!record.isProcessingQueue) {
                record.isProcessingQueue = true
                processCommandQueue(record)
                return
            }
        }
    }

    /**
     * Throws the same exception type that reading an uninitialised lateinit property would throw.
     */
    fun requireAmplitude(): AmplitudeClient {
        val amplitude = holder as AmplitudeClient?
        if (amplitude == null) {
            throw UninitializedPropertyAccessException("lateinit property amplitude has not been initialized")
        }
        return amplitude
    }

    fun getCanvas(): DrawCanvas {
        return (holder as DrawScope).drawParams.canvas
    }

    /**
     * Checks the thread, then returns the controllers registered by key.
     */
    fun getConnectedControllers(): ImmutableSeq {
        checkApplicationThread()
        return ImmutableSeq.copyOf((owner as ArrayMapCompat).values)
    }

    fun findController(controllerKey: Any): ControllerInfo? {
        checkApplicationThread()
        return (owner as ArrayMapCompat).get(controllerKey) as ControllerInfo?
    }

    companion object {
        @JvmField
        var sharedCount: Int = 0

        @JvmField
        var instance: SessionHub? = null

        @Volatile
        @JvmField
        var volatileInstance: SessionHub? = null

        @JvmField
        val DEFAULT_DISPATCHER = TaggedDispatcher(17.toByte())

        @JvmField
        val DEFAULT_EVENT_HOOK = EventHook(0.toByte())

        @JvmField
        val DEFAULT_GUARD = Guard(8.toByte())

        @JvmField
        val THREAD_CHECKER = ThreadChecker()

        @JvmField
        val LOCK = Any()

        /**
         * The two actions differ only in their first argument.
         */
        @JvmField
        val DONT_RETRY = LoadErrorAction(2, -9223372036854775807L)

        @JvmField
        val DONT_RETRY_FATAL = LoadErrorAction(3, -9223372036854775807L)

        @JvmField
        val DEFAULT_OPERATION = TaggedOperation(26.toByte())

        /**
         * Creates an empty marker file named "aqs." plus the quality session id in the session's
         * file area. Nothing happens when either id is null, and an I/O failure only logs a
         * warning.
         */
        @JvmStatic
        fun persistSessionFile(fileStore: SessionFileStore, sessionId: String?, appQualitySessionId: String?) {
            if (sessionId != null && appQualitySessionId != null) {
                try {
                    fileStore.getSessionFile(sessionId, "aqs." + appQualitySessionId).createNewFile()
                    return
                } catch (e: IOException) {
                    Log.w("FirebaseCrashlytics", "Failed to persist App Quality Sessions session id.", e)
                    return
                }
            }
        }

        /**
         * A directory at the target is deleted first so the file can take its place; delete
         * succeeds only for an empty directory. Both failures are logged, not thrown.
         */
        @JvmStatic
        fun renameOrLog(source: File, target: File) {
            if (target.isDirectory && !target.delete()) {
                Log.e("AtomicFile", "Failed to delete file which is a directory $target")
            }
            if (!source.renameTo(target)) {
                Log.e("AtomicFile", "Failed to rename $source to $target")
            }
        }

        /**
         * Returns null for a null bundle or for contents that cannot be unparcelled, logging the
         * latter. Otherwise returns the same bundle with its class loader set.
         */
        @JvmStatic
        fun safeUnparcel(bundle: Bundle?): Bundle? {
            if (bundle == null) {
                return null
            }
            setBundleClassLoader(bundle)
            try {
                // Touching the bundle forces it to unparcel.
                bundle.isEmpty
                return bundle
            } catch (e: BadParcelableException) {
                Log.e("MediaSessionCompat", "Could not unparcel the data.")
                return null
            }
        }

        /**
         * When the thread check fails, only logs at debug level if that level is enabled for the
         * tag; it never throws.
         */
        @JvmStatic
        fun checkBackgroundThread() {
            val isBackgroundThread: () -> Boolean = THREAD_CHECKER::isBackgroundThread
            if (!isBackgroundThread()) {
                val message = "Must be called on a background thread, was called on " +
                    Thread.currentThread().name + "."
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null)
                }
            }
        }

        /**
         * Same as checkBackgroundThread, but for the blocking-thread check.
         */
        @JvmStatic
        fun checkBlockingThread() {
            val isBlockingThread: () -> Boolean = THREAD_CHECKER::isBlockingThread
            if (!isBlockingThread()) {
                val message = "Must be called on a blocking thread, was called on " +
                    Thread.currentThread().name + "."
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null)
                }
            }
        }

        /**
         * Null bundles are ignored.
         */
        @JvmStatic
        fun setBundleClassLoader(bundle: Bundle?) {
            if (bundle != null) {
                bundle.classLoader = SessionHub::class.java.classLoader
            }
        }
    }
}
