package com.dalnolix.geonosis.features.audio

import A7.h_2
import R8.k_2
import Sb.i_2
import Ub.b
import Vc.E_2
import Y9.G0_2
import ad.m
import updatefirstname.AnalyticsBridge
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import app.holder.EventResultHolder
import injection.ServiceComponentImpl
import java.util.Objects
import mediacontrol.MediaControllerHolder
import n2.g_2
import playback.AudioSourcesBinder
import playback.ItemsProvider
import playback.PlayerListener
import s3.H0_2
import s3.I0_2
import s3.J0_2
import s3.e1_2
import s3.j0_2
import s3.p0_2
import s3.w0_2
import t3.C_2
import t3.H_2
import v.e_2
import app.support2.u0_2
import app.compose.util.l_2
import timber.log.Timber

class AudioMediaSessionService : Service(), b {

    // Services
    var sessionStub: I0_2? = null
    var notificationController: j0_2? = null
    var serviceHelper: h_2? = null

    // Dependency injection
    @Volatile
    var componentHolder: i_2? = null

    // Dependencies
    lateinit var sourceRepository: EventResultHolder
    lateinit var preferences: SharedPreferences
    lateinit var sharedResources: AnalyticsBridge

    // MediaSessions
    var currentSession: p0_2? = null
    val sessionLock = Any()
    val mainHandler = Handler(Looper.getMainLooper())
    val sessions = e_2<String, p0_2>(0)

    // Threading
    val initLock = Any()

    // Service lifecycle
    var initialized = false

    // Coroutine scope
    val serviceScope = E_2.b(u0_2.x(E_2.e(), m.a))

    override fun a(): Any {
        if (componentHolder == null) {
            synchronized(initLock) {
                if (componentHolder == null) {
                    componentHolder = i_2(this)
                }
            }
        }
        return componentHolder!!.a()
    }

    /**
     * Rejects a released session and a different session under an ID already taken. Adding the
     * same instance again is allowed, but the main-thread callback is posted only on the first
     * add.
     */
    fun addSession(session: p0_2) {
        l_2.o("session must not be null", session)
        l_2.k("session is already released", !session.a.j())
        val oldSession: p0_2?
        synchronized(sessionLock) {
            oldSession = sessions.get(session.a.i)
            l_2.k("Session ID should be unique", oldSession == null || oldSession === session)
            sessions.put(session.a.i, session)
        }
        if (oldSession == null) {
            app.work.E_2.I(mainHandler, H0_2(this, session, 0))
        }
    }

    /**
     * Runs from STOP_SERVICE, onDestroy and onTaskRemoved, so it can run several times. Once
     * currentSession is null, later runs skip the session steps.
     */
    fun cleanup() {
        currentSession?.let {
            Timber.d("AudioMediaSessionService cleanup")
        }
        // Release the audio sources binder shared through the session extras
        currentSession?.a?.D?.getBinder("audioSources")?.let { binder ->
            if (binder is AudioSourcesBinder) {
                binder.release()
            }
        }

        run cleanup@{
            (currentSession?.a() as g_2?)?.Z()
            (currentSession?.a() as u2.s_2?)?.u(false)
            (currentSession?.a() as u2.s_2?)?.a()

            // Reset any remaining state
            currentSession?.a?.D?.remove("audioSources")

            // Errors while releasing the session are swallowed, so the controller, foreground and
            // notification teardown below still runs.
            try {
                // Clear the session
                currentSession?.let { mss ->
                    synchronized(p0_2.b) {
                        p0_2.c.remove(mss.a.i)
                    }
                    mss.a.s()
                }
            } catch (e: Exception) {
            }
        }

        // From here on, media-button intents that match no session are dropped, because there is
        // no fallback session.
        currentSession = null
        MediaControllerHolder.controller?.stop()
        MediaControllerHolder.controller?.a()
        MediaControllerHolder.controllerFuture?.let { s3.s_2.T(it) }
        MediaControllerHolder.controller = null
        MediaControllerHolder.controllerFuture = null

        stopForeground(STOP_FOREGROUND_REMOVE)

        getNotificationController().a()

        // Iterates over a copy, so sessionLock is not held while each session is touched.
        val sessionList = getSessions()
        for (i in sessionList.indices) {
            (sessionList[i].a() as u2.s_2).u(false)
        }

        stopSelf()
    }

    /**
     * Created lazily and then reused. This needs the base context, so it must not be called before
     * the service is attached. serviceHelper is shared with handleIntent.
     */
    fun getNotificationController(): j0_2 {
        if (notificationController == null) {
            l_2.o("Accessing service context before onCreate()", baseContext)
            val applicationContext: Context = this.applicationContext

            val providerBuilder = k_2()
            providerBuilder.d = applicationContext
            providerBuilder.a = p3.c_2(23)
            providerBuilder.c = androidx.media3.session.b.h
            l_2.t(!providerBuilder.b)
            val notificationProvider = androidx.media3.session.b(providerBuilder)
            providerBuilder.b = true
            if (serviceHelper == null) {
                serviceHelper = h_2(this)
            }
            notificationController = j0_2(this, notificationProvider, serviceHelper)
        }
        return notificationController!!
    }

    /**
     * Returns a snapshot. Later adds or removes do not change the returned list.
     */
    fun getSessions(): ArrayList<p0_2> {
        synchronized(sessionLock) {
            return ArrayList(sessions.values)
        }
    }

    fun hasSession(session: p0_2): Boolean {
        synchronized(sessionLock) {
            return sessions.containsKey(
                session.a.i
            )
        }
    }

    /**
     * super.onCreate() is called here rather than in onCreate. A new stub replaces any earlier
     * one.
     */
    fun createSessionStub() {
        super.onCreate()
        sessionStub = I0_2(this)
    }

    override fun onCreate() {
        // Must run first: it wires the injected fields and creates the session stub that onBind
        // returns for the media3 action.
        initDependencies()
        Timber.d("AudioMediaSessionService - onCreate")
        // FLAG_IMMUTABLE is required for PendingIntents on API 31 and up.
        val pendingIntent = PendingIntent.getActivity(this, 0, packageManager.getLaunchIntentForPackage(packageName), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val playerBuilder = u2.j_2(this)
        val audioAttributes = n2.e_2(1, 0, 1, 1, 0, false, true)
        l_2.t(!playerBuilder.B)
        playerBuilder.i = audioAttributes
        playerBuilder.j = true
        l_2.t(!playerBuilder.B)
        playerBuilder.k = 1
        playerBuilder.l = true
        val player = playerBuilder.a()

        player.n.a(PlayerListener(this))
        player.u(false)

        val mediaBundle = Bundle()
        val bundle = Bundle()
        val emptyList = G0_2.f
        val sessionCallback = ItemsProvider(this, player, serviceScope)

        val sdkInt = Build.VERSION.SDK_INT
        // This check only runs on API 31 and up.
        if (sdkInt >= 31) {
            l_2.l(pendingIntent.isActivity)
        }

        // Bitmap size: on older platforms at least 320dp
        val defaultBitmapSize = w0_2.F.get() as Int
        // For example, at a display density of 2.0, 320dp becomes 640px, so the size is
        // max(default, 640). From API 27 the default is used unchanged.
        val bitmapSize = if (sdkInt < 27) {
            Math.max(defaultBitmapSize, TypedValue.applyDimension(1, 320.0f, resources.displayMetrics).toInt())
        } else {
            defaultBitmapSize
        }
        val loaderBuilder = F.a_2(this)
        loaderBuilder.a = bitmapSize
        loaderBuilder.b = true

        currentSession = p0_2(
            this,
            player,
            pendingIntent!!,
            emptyList,
            emptyList,
            emptyList,
            sessionCallback,
            mediaBundle,
            bundle,
            H_2(s2.g_2(loaderBuilder))
        )
    }

    /**
     * STOP_SERVICE tears the service down but still falls through to handleIntent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "STOP_SERVICE" -> {
                cleanup()
            }
        }

        handleIntent(intent, flags, startId)
        // 1 is START_STICKY, the same value handleIntent returns.
        return 1
    }

    override fun onBind(intent: Intent?): IBinder? {
        if (intent != null) {
            when (intent.action) {
                "androidx.media3.session.MediaSessionService" -> {
                    // Throws if the service is bound before onCreate, or after releaseResources
                    // has cleared the stub.
                    return sessionStub!!
                }
                "android.media.browse.MediaBrowserService" -> {
                    // The name is a non-empty constant, so this check never throws.
                    val packageName = "android.media.session.MediaController"
                    if (TextUtils.isEmpty(packageName)) {
                        throw IllegalArgumentException("packageName should be nonempty")
                    }
                    val session = currentSession
                    if (session != null) {
                        addSession(session)

                        val objects = session.a
                        // Lazily create the legacy browser service for this session
                        val browser = synchronized(objects.a) {
                            if (objects.x == null) {
                                val token = (objects.h.k.b as C_2).c
                                val newBrowser = J0_2(objects)
                                newBrowser.a(token)
                                objects.x = newBrowser
                            }
                            objects.x
                        }

                        val browseIntent = Intent("android.media.browse.MediaBrowserService")
                        return browser.onBind(browseIntent)
                    }
                }
                else -> {

                }
            }
        }
        // A null intent and any other action get no binder.
        return null
    }

    /**
     * Order matters: cleanup stops the session and foreground first, then releaseResources calls
     * super.onDestroy() and clears the stub.
     */
    override fun onDestroy() {
        cleanup()
        releaseResources()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        cleanup()
    }

    /**
     * The flag only guards dependency wiring. The session stub is recreated on every call.
     */
    fun initDependencies() {
        if (!initialized) {
            initialized = true

            (a() as ServiceComponentImpl).singletonComponent.let { component ->
                // Dependencies
                val eventTracker = component.eventTrackerProvider.get()
                val application = component.applicationProvider.get()
                val configManager = component.applicationProvider.get().configManager
                sourceRepository = EventResultHolder(eventTracker, application, configManager)
                preferences = component.sharedPreferencesProvider.get()
                sharedResources = component.analyticsBridge()
            }
        }
        // Services
        createSessionStub()
    }

    fun releaseResources() {
        // super.onDestroy() is called here because onDestroy delegates to this method.
        super.onDestroy()
        notificationController?.a()

        // Clean up any other resources
        sessionStub?.let { stub ->
            stub.c.clear()
            // Drops every pending message and callback on the stub's handler.
            stub.d.removeCallbacksAndMessages(null)
            stub.e.forEach { session ->
                e1_2.h(session)
            }
            stub.e.clear()
        }
        sessionStub = null
    }

    fun handleIntent(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let { intent ->
            if (serviceHelper == null) {
                serviceHelper = h_2(this)
            }
            serviceHelper?.also {
                // Matches the intent's data URI against registered sessions. A null URI means no
                // match.
                val mediaSession = intent.run {
                    val mediaItemUri = intent.data
                    mediaItemUri?.let { uri ->
                        synchronized(p0_2.b) {
                            p0_2.c.values.firstOrNull { session ->
                                Objects.equals(session.a.b, uri)
                            }
                        }
                    }
                }

                // A media button with no matching session falls back to the service's own session.
                // If there is none, the intent is ignored.
                if (Intent.ACTION_MEDIA_BUTTON == intent.action) {
                    val session: p0_2
                    if (mediaSession == null) {
                        val packageName = "android.media.session.MediaController"
                        if (TextUtils.isEmpty(packageName)) {
                            throw IllegalArgumentException("packageName should be nonempty")
                        }
                        val bundle = Bundle.EMPTY
                        // Fall back to the service's own session
                        val ss = currentSession ?: return START_STICKY
                        addSession(ss)
                        session = ss
                    } else {
                        session = mediaSession
                    }
                    val sessionImpl = session.a
                    sessionImpl.l.post(qa.a_2(sessionImpl, 8, intent))
                } else if (mediaSession != null && "androidx.media3.session.CUSTOM_NOTIFICATION_ACTION" == intent.action) {
                    val actionAny = intent.extras?.get("androidx.media3.session.EXTRAS_KEY_CUSTOM_NOTIFICATION_ACTION")
                    (actionAny as? String)?.let { action ->
                        val actionExtrasAny = intent.extras?.get("androidx.media3.session.EXTRAS_KEY_CUSTOM_NOTIFICATION_ACTION_EXTRAS")
                        (if (actionExtrasAny is Bundle) actionExtrasAny else Bundle.EMPTY).let { actionExtras ->
                            val fixedNotificationController = getNotificationController()
                            // Nothing is posted when the notification controller has no controller
                            // for this session.
                            fixedNotificationController.b(mediaSession)?.let { mediaController ->
                                val handler = Handler((mediaSession.a() as u2.s_2).u)

                                app.work.E_2.I(handler, A8.a_2(fixedNotificationController, mediaSession, action, actionExtras, mediaController))
                            }
                        }
                    }
                }
            }
        }
        return START_STICKY
    }

    fun updateForeground(session: p0_2, startInForegroundRequired: Boolean) {
        val controller = getNotificationController()

        if (controller.b_2.hasSession(session) && controller.d(session)) {
            // Pre-increment gives each update a new ID. The cancel branch bumps the counter too,
            // so it moves forward on every update and every cancellation.
            val notificationId: Int = ++controller.j

            // The !! relies on d(session) having returned true just above.
            val mediaController = controller.b(session)!!
            mediaController.W()
            val controllerImpl = mediaController.c
            val commandButtons = if (controllerImpl.w()) controllerImpl.V() else G0_2.f

            val callback = B8.g_2(controller, notificationId, session)
            val handler = Handler((session.a() as u2.s_2).u)

            app.work.E_2.I(handler, com.revenuecat.purchases.b(controller, session, commandButtons, callback, startInForegroundRequired, 2))
        } else {
            // Nothing to show: leave the foreground and drop the notification
            controller.b_2.stopForeground(STOP_FOREGROUND_REMOVE)
            controller.l = false
            if (controller.k != null) {
                controller.d.cancel(1001)
                controller.j++
                controller.k = null
            }
        }
    }

    /**
     * On API 31 and up, an IllegalStateException accepted by l0.a_2.v is logged and reported as
     * false, with a follow-up posted to the main thread. Any other exception, or any failure below
     * API 31, is rethrown.
     */
    fun startForegroundSafely(session: p0_2, startInForegroundRequired: Boolean): Boolean {
        return try {
            updateForeground(session, getNotificationController().c(startInForegroundRequired))
            true
        } catch (e: IllegalStateException) {
            if (Build.VERSION.SDK_INT < 31 || !l0.a_2.v(e)) {
                throw e
            }
            q2.a_2.e("MSessionService", "Failed to start foreground", e)
            mainHandler.post(com.revenuecat.purchases.amazon.a_2(16, this))
            false
        }
    }

    /**
     * Throws if the session was never added. Unlike addSession, this always posts its main-thread
     * callback.
     */
    fun removeSession(session: p0_2) {
        l_2.o("session must not be null", session)
        synchronized(sessionLock) {
            l_2.k("session not found", sessions.containsKey(session.a.i))
            sessions.remove(session.a.i)
        }

        app.work.E_2.I(mainHandler, H0_2(this, session, 1))
    }

}
