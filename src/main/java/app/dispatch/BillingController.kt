/*
 * Holds a few untyped fields whose meaning depends on which constructor built the object. Each
 * method casts those fields back to the types one particular constructor stored, so calling it on
 * an object built another way throws at its first cast. The ActivityViewBase constructor sets up
 * an Identity guarded by a read-write lock, plus a listener set; getCurrentState and updateState
 * read and replace that state. The constructor taking a PurchasesListener creates the two purchase
 * receivers that registerReceivers registers. The router constructor supplies the fields that
 * forwardEvent and postEvent use.
 */
package app.dispatch

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import app.billing2.PurchaseReceiver
import app.billing2.PurchasesListener
import app.holder.ActivityViewBase
import app.holder.BindingDelegate
import app.holder.DispatchHolder
import app.paywall.ui2.ClassFactoryWrapper
import app.sessions.SessionListener
import app.util2.DelayedEventTask
import collections.CollectionPlus
import unnamed.ConfigHolder
import defaults.Defaults
import identity.Identity
import layout.LoadPolicy
import media.MediaSourceFactory
import pager.ExoContext
import posting.EventPoster
import reporting.BillingReporter
import results.StringBuilderUtils
import routing.EventRouter
import routing.RouteHandler
import routing.RouteKey
import settings.AppSettings
import snapshot.ChangedFlagsUtils
import source.EventSource
import status.ConnectionStatus
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Properties
import java.util.concurrent.locks.ReentrantReadWriteLock

class BillingController : EventPoster {
    /**
     * Every constructor sets this field, to a config holder, loader, event source, Context or
     * activity depending on the form.
     */
    @JvmField val owner: Any
    /**
     * Holds the ReentrantReadWriteLock in the activity form and the RouteKey in the router form;
     * getMediaSourceFactory uses it as a HashMap cache keyed by content type.
     */
    @JvmField var store: Any? = null
    /**
     * Holds the current Identity in the activity form; updateState swaps it only while store's
     * write lock is held.
     */
    @JvmField var current: Any? = null
    /**
     * Set to true by the config constructor and by updateState with updateType 1, and set to its
     * argument by registerReceivers.
     */
    @JvmField var localBroadcast: Boolean = false
    /**
     * In the activity form, the monitor taken while copying the listener set; in the billing form,
     * the receiver for the non-local purchases filter; getMediaSourceFactory reads it as a
     * DispatchHolder.
     */
    @JvmField var receiver: Any? = null
    /**
     * Holds the listener set, AppSettings, LoadPolicy, EventRouter or the receiver for the local
     * filter, depending on the constructor.
     */
    @JvmField var localReceiver: Any? = null

    constructor(loader: ConfigHolder, appSettings: AppSettings) {
        owner = loader
        localReceiver = appSettings
        store = HashMap<Any, Any>()
        current = HashMap<Any, Any>()
        localBroadcast = true
    }

    constructor(diskExecutorKey: Int, maxMemoryCacheSize: Float, loader: ExoContext) {
        owner = loader
        store = ChangedFlagsUtils.intState(diskExecutorKey)
        current = ChangedFlagsUtils.floatState(maxMemoryCacheSize)
        localReceiver = LoadPolicy(diskExecutorKey, 30, 100)
    }

    /**
     * Router form: localReceiver is the router whose handler map and handler are used by
     * forwardEvent and postEvent, and store is the key looked up in that map.
     */
    constructor(parentEventRouter: EventRouter, eventSource: EventSource, routeKey: RouteKey) {
        localReceiver = parentEventRouter
        current = null
        receiver = null
        localBroadcast = false
        owner = eventSource
        store = routeKey
    }

    /**
     * Billing form used by registerReceivers; both receivers point back at this controller and
     * differ only in the boolean given to PurchaseReceiver.
     */
    constructor(context: Context, activity: PurchasesListener, dispatcher: BillingReporter) {
        owner = context
        store = activity
        current = dispatcher
        receiver = PurchaseReceiver(this, true)
        localReceiver = PurchaseReceiver(this, false)
    }

    constructor(context: Context) {
        owner = context
        // Reads the shared defaults instance; the value itself is not used.
        val defaults = Defaults.INSTANCE
    }

    constructor(activity: ActivityViewBase) {
        owner = activity
        // Fair mode, so waiting readers and writers get the lock roughly in arrival order.
        store = ReentrantReadWriteLock(true)
        // Both ids start null, so the first updateState has a prior state to compare against.
        current = Identity(null, null)
        receiver = Any()
        localReceiver = LinkedHashSet<SessionListener>()
        val initializer = activity.delegate
        val bindingDelegate = initializer as BindingDelegate
        val bindingModule = bindingDelegate.properties
        // An absent key yields null, which leaves that id null in the new Identity.
        val userId = (bindingModule as Properties).getProperty("user_id", null)
        val bindingModule1 = bindingDelegate.properties
        val deviceId = (bindingModule1 as Properties).getProperty("device_id", null)
        val newState = Identity(userId, deviceId)
        // updateType 1 marks values just read from these properties, so updateState does not write
        // them back but still pushes both ids to listeners.
        updateState(newState, 1)
    }

    /**
     * The read lock orders this read against the swap in updateState, so a caller sees the state
     * either before or after an update.
     */
    fun getCurrentState(): Identity {
        val lock = (store as ReentrantReadWriteLock).readLock()
        lock.lock()
        try {
            return current as Identity
        } finally {
            lock.unlock()
        }
    }

    fun updateState(newState: Identity, updateType: Int) {
        // oldState is read again under the write lock below, just before the state is replaced.
        var oldState = getCurrentState()

        // Read holds of this thread are given up so the write lock can be taken, then restored.
        val lock = (store as ReentrantReadWriteLock)
        val readLock = lock.readLock()
        var readHolds = 0
        var locksReleased = false
        // A read hold cannot be upgraded, so a thread holding read locks but not the write lock
        // would block forever in writeLock.lock(). Its read holds are therefore counted and
        // dropped first. A thread already holding the write lock can reacquire it directly.
        if (lock.writeHoldCount == 0) {
            readHolds = lock.readHoldCount
            var j = 0
            while (j < readHolds) { readLock.unlock(); j++ }
            locksReleased = true
        }
        val writeLock = lock.writeLock()
        writeLock.lock()
        try {
            // Taking the old state here means an update by another thread between the first read
            // and the lock is still compared against the state actually replaced.
            oldState = current as Identity
            current = newState
            if (updateType == 1) {
                localBroadcast = true
            }
        } finally {
            // The lock allows restoring read holds before releasing the write lock. The caller
            // leaves with the read-hold count it came in with, and no other writer can change
            // current in between.
            if (locksReleased) {
                var i = 0
                while (i < readHolds) { readLock.lock(); i++ }
            }
            writeLock.unlock()
        }

        // Compared with equals: if the new Identity equals the replaced one, no property is
        // written and no listener is called, even for updateType 1.
        if (newState != oldState) {
            // Copies the set under the receiver monitor, so listeners added or removed elsewhere
            // do not disturb the loop; callbacks then run outside both locks.
            val listeners = synchronized(receiver!!) {
                CollectionPlus.toSet(localReceiver as LinkedHashSet<SessionListener>)
            }

            // Only changed ids are written back, and a null id is stored as an empty string.
            // Example: old (u1, d1) and new (u2, d1) with updateType 0 write only user_id = u2.
            if (updateType != 1) {
                if (newState.userId != oldState.userId) {
                    val binding = (owner as ActivityViewBase).delegate
                    val bindingDelegate = binding as BindingDelegate
                    val userId = newState.userId
                    bindingDelegate.putProperty("user_id", userId ?: "")
                }
                if (newState.deviceId != oldState.deviceId) {
                    val binding = (owner as ActivityViewBase).delegate
                    val bindingDelegate = binding as BindingDelegate
                    val deviceId = newState.deviceId
                    bindingDelegate.putProperty("device_id", deviceId ?: "")
                }
            }

            val allListeners = (listeners as Set<SessionListener>)
            val iterator = allListeners.iterator()
            while (iterator.hasNext()) {
                val listener = iterator.next()
                // Each listener receives only the ids that changed; in the example above that is
                // setUserId(u2).
                if (newState.userId != oldState.userId) {
                    val userId = newState.userId
                    listener.binding.setUserId(userId)
                }
                if (newState.deviceId != oldState.deviceId) {
                    val deviceId = newState.deviceId
                    listener.binding.setDeviceId(deviceId)
                }

                val listenerBinding = listener.binding
                // For updateType 1 both ids are set on the listener, whichever of them changed.
                if (updateType == 1) {
                    val userId = newState.userId
                    listenerBinding.setUserId(userId)
                    val deviceId = newState.deviceId
                    listenerBinding.setDeviceId(deviceId)
                }
            }
        }
    }

    /**
     * Builds each factory once per content type and caches it in store; later calls for the same
     * type return the cached instance.
     */
    fun getMediaSourceFactory(contentType: Int): MediaSourceFactory {
        val cache = store as HashMap<Int, MediaSourceFactory>
        var result = cache[contentType]
        if (result == null) {
            val holder = receiver as DispatchHolder
            holder.javaClass
            // Types 0 to 2 load the DASH, SmoothStreaming and HLS factory classes by name and wrap
            // each with its type number. Class.forName throws ClassNotFoundException when that
            // media3 module is absent, and asSubclass throws ClassCastException if the class is
            // not a RecommendedEvent.
            result = when (contentType) {
                0 -> {
                    val dashFactory = Class.forName("androidx.media3.exoplayer.dash.DashMediaSource\$Factory")
                        .asSubclass(RecommendedEvent::class.java)
                    MediaSourceFactoryProvider(dashFactory, holder, 0)
                }
                1 -> {
                    val ssFactory = Class.forName("androidx.media3.exoplayer.smoothstreaming.SsMediaSource\$Factory")
                        .asSubclass(RecommendedEvent::class.java)
                    MediaSourceFactoryProvider(ssFactory, holder, 1)
                }
                2 -> {
                    val hlsFactory = Class.forName("androidx.media3.exoplayer.hls.HlsMediaSource\$Factory")
                        .asSubclass(RecommendedEvent::class.java)
                    MediaSourceFactoryProvider(hlsFactory, holder, 2)
                }
                // Type 3 loads the RTSP factory but wraps it in ClassFactoryWrapper with code 5
                // instead of a MediaSourceFactoryProvider.
                3 -> {
                    val rtspFactory = Class.forName("androidx.media3.exoplayer.rtsp.RtspMediaSource\$Factory")
                        .asSubclass(RecommendedEvent::class.java)
                    ClassFactoryWrapper(5, rtspFactory)
                }
                4 -> {
                    // Type 4 passes this controller itself as the source, with code 3.
                    MediaSourceFactoryProvider(this, holder, 3)
                }
                else -> {
                    // The cache write comes after the when, so a rejected type leaves nothing
                    // cached.
                    throw IllegalArgumentException(StringBuilderUtils.concat(contentType, "Unrecognized contentType: "))
                }
            }
            cache[contentType] = result
        }
        return result
    }

    /**
     * The parameter overwrites the localBroadcast field before anything is registered. The local
     * receiver is always registered, with a filter holding the local purchases action and the
     * alternative billing action.
     */
    fun registerReceivers(localBroadcast: Boolean) {
        val purchasesFilter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
        val localBroadcastFilter = IntentFilter("com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED")
        localBroadcastFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
        this.localBroadcast = localBroadcast
        (localReceiver as PurchaseReceiver).register(owner as Context, localBroadcastFilter)
        // When true, this controller registers the purchases receiver itself, under the broadcast
        // permission. The receiver's monitor and its registered flag keep repeated calls to a
        // single registration. Otherwise PurchaseReceiver.register handles it.
        if (localBroadcast) {
            val receiver = receiver as PurchaseReceiver
            val context = owner as Context
            synchronized(receiver) {
                if (!receiver.registered) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        // On API 33 and later the call also carries the platform's
                        // RECEIVER_NOT_EXPORTED (4) for a non-exported receiver, or
                        // RECEIVER_EXPORTED (2) otherwise.
                        val receiverFlags = if (!receiver.exported) 4 else 2
                        context.registerReceiver(receiver, purchasesFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, receiverFlags)
                    } else {
                        context.registerReceiver(receiver, purchasesFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null)
                    }
                    receiver.registered = true
                }
            }
        } else {
            (receiver as PurchaseReceiver).register(owner as Context, purchasesFilter)
        }
    }

    fun forwardEvent(mWTypeData: ConnectionStatus) {
        // Looks up the handler registered for store's route key; if there is none, the status is
        // dropped.
        val handler = (localReceiver as EventRouter).routeHandlers.get(store as RouteKey) as RouteHandler?
        handler?.deliver(mWTypeData)
    }

    /**
     * Queues a DelayedEventTask on the router's handler instead of delivering now, so the work
     * happens on that handler's thread after this call returns.
     */
    override fun postEvent(mWTypeData: ConnectionStatus) {
        (localReceiver as EventRouter).handler.post(DelayedEventTask(8, this, mWTypeData, false))
    }
}
