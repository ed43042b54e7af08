/*
 * Runs the app's background audio playback as a media session service. onCreate first injects
 * dependencies from the app component, then builds a player that handles audio focus, volume and
 * wake lock. It wraps that player in a SessionHandle with a layered data source resolver, and adds
 * a cast session only when the casting flag is "on". cleanup tears down everything onCreate built,
 * plus the shared static player and session on AnimatableValueParser, and then stops the service.
 * cleanup runs on a STOP_SERVICE start command, on task removal and on destroy. serviceScope is
 * cancelled only in onDestroy, after cleanup.
 */
package com.dalnolix.geonosis.features.audio;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import com.dalnolix.geonosis.djinni_interfaces.IApplication;
import com.dalnolix.geonosis.djinni_interfaces.IConfigManager;
import com.dalnolix.geonosis.experiments.model.CastingFeatureFlag;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.BufferedResolver;
import unnamed.FlowHolder;
import unnamed.DataSourceResolver;
import unnamed.EligibilityChecker;
import unnamed.CastMixExporter;
import unnamed.IdentityRegistry;
import unnamed.FeatureFlagSource;
import unnamed.DataHolder;
import unnamed.SessionHandle;
import unnamed.ServiceCallback;
import unnamed.MediaSessionHolder;
import unnamed.CoroutineDispatchers;
import unnamed.CastSessionController;
import unnamed.AnimationJob;
import unnamed.AnalyticsDispatcher;
import unnamed.AnimatableValueParser;
import unnamed.ServiceComponentWrapper;
import unnamed.SessionServiceBase;
import unnamed.ResolverConfig;
import unnamed.PlayerCore;
import unnamed.Clock3;
import unnamed.AudioSourceBinder;
import unnamed.NonCancellingContinuation;
import unnamed.SizeCache;
import kotlinx.coroutines.CoroutineScope;
import app.core.AppComponent;
import unnamed.AudioSessionListener;
import unnamed.AppScope;
import unnamed.ServiceComponent;
import unnamed.CachingResolver;
import unnamed.CoverFactory;
import unnamed.ComponentManager;
import unnamed.SessionToken;
import unnamed.MultiTypeHolder;
import unnamed.Logger2;
import unnamed.AnimationParams;
import unnamed.Page;
import unnamed.SystemHolder;
import unnamed.PendingIntentHelper;
import unnamed.ServicePlayerBuilder;
import unnamed.CastController;
import unnamed.GeneratedComponentManager;
import unnamed.AudioUnderrunListener;
import unnamed.PlaybackController;
import unnamed.RegistryBase;
import unnamed.AudioUnderrunReporter;
import unnamed.CaptionTrackList;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MainActivityIntents;
import unnamed.Sequences;
import unnamed.AudioAttributes;
import unnamed.PlayerBuilder;

public final class AudioMediaSessionService extends SessionServiceBase implements GeneratedComponentManager {

    /**
     * Combines a job with the main dispatcher. The same scope goes to the IdentityRegistry and the
     * cast session, so their work ends when onDestroy cancels it.
     */
    public final CoroutineScope serviceScope;

    /**
     * volatile makes a non-null value written inside the lock visible to the unlocked first check
     * in generatedComponent.
     */
    public volatile ComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Ensures the injected fields are assigned only once, even if injectDependencies is called
     * again.
     */
    public boolean injected;

    /**
     * Created in onCreate and set to null in cleanup; every read in cleanup null-checks it.
     */
    public SessionHandle mediaSession;

    /**
     * Non-null only while the casting flag was "on" at creation and cleanup has not yet run.
     */
    public CastSessionController castSession;

    // Injected dependencies
    public MultiTypeHolder audioSourceProvider;

    public SharedPreferences preferences;

    public DataHolder audioRepository;

    public CastController castController;

    public CastMixExporter castMixExporter;

    public AudioUnderrunReporter audioUnderrunReporter;

    /**
     * One listener instance is added to the player and also handed to the cast session.
     */
    public final AudioSessionListener playerListener;

    public AudioMediaSessionService() {
        super();
        injected = false;
        playerListener = new AudioSessionListener((byte) 0, this);

        NonCancellingContinuation job = CoverFactory.createJob();
        Clock3 clock = SystemHolder.instance;
        serviceScope = AppScope.create(Sequences.plus(job, CoroutineDispatchers.MAIN));

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the field is re-read under the lock, so two racing threads still
        // create only one ComponentManager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void cleanup() {
        if (mediaSession != null) {
            // The log line is written only when a session is actually being torn down.
            Logger2.instance.info("AudioMediaSessionService cleanup");
        }

        // The binder stored under "audioSources" is read here, before that extras entry is removed
        // further down. verifyThread is called before every access to the extras.
        SessionHandle session = mediaSession;
        IBinder binder;
        if (session != null) {
            MediaSessionHolder impl = session.impl;
            impl.verifyThread();
            Bundle extras = impl.extras;
            if (extras != null) {
                binder = extras.getBinder("audioSources");
            } else {
                binder = null;
            }
        } else {
            binder = null;
        }

        AudioSourceBinder audioSourceBinder;
        // A binder of any other type is treated as absent, so the reporter receives null sources.
        if (binder instanceof AudioSourceBinder) {
            audioSourceBinder = (AudioSourceBinder) binder;
        } else {
            audioSourceBinder = null;
        }

        AudioUnderrunReporter reporter = this.audioUnderrunReporter;
        if (reporter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioUnderrunReporter");
            throw null;
        }
        // The report runs even when there is no session, for example on a second cleanup call, and
        // then sends null. The binder is released only after its sources have been reported.
        reporter.reportPlaybackInterrupted(audioSourceBinder != null ? audioSourceBinder.audioSources : null);
        if (audioSourceBinder != null) {
            audioSourceBinder.release();
        }

        CastSessionController cast = this.castSession;
        if (cast != null) {
            ((AnimationJob) cast.job).cancel(null);
            cast.setEnabled(false);
        }

        this.castSession = null;
        SessionHandle stopSession = this.mediaSession;
        if (stopSession != null) {
            // Stop, pause, then release; each step re-reads mediaSession and null-checks it.
            stopSession.getPlayer().stop();
        }

        SessionHandle pauseSession = this.mediaSession;
        if (pauseSession != null) {
            pauseSession.getPlayer().setPlayWhenReady(false);
        }

        SessionHandle releaseSession = this.mediaSession;
        if (releaseSession != null) {
            releaseSession.getPlayer().release();
        }

        SessionHandle extrasSession = this.mediaSession;
        if (extrasSession != null) {
            MediaSessionHolder impl = extrasSession.impl;
            impl.verifyThread();
            Bundle extras = impl.extras;
            if (extras != null) {
                // Removing the key means a later lookup cannot return the already-released binder.
                extras.remove("audioSources");
            }
        }

        SessionHandle closingSession = this.mediaSession;
        if (closingSession != null) {
            try {
                // The id is removed from the shared SESSIONS map under its lock before the session
                // is released. Any exception here is ignored, so the rest of the teardown still
                // runs.
                synchronized (SessionHandle.SESSIONS_LOCK) {
                    SessionHandle.SESSIONS.remove(closingSession.impl.id);
                }
                closingSession.impl.release();
            } catch (Exception ignore) {
            }
        }

        this.mediaSession = null;
        // The shared static player and session are stopped, released and then set to null, so no
        // stale reference to them remains.
        PlaybackController sharedPlayer = AnimatableValueParser.sharedPlayer;
        if (sharedPlayer != null) {
            sharedPlayer.stop();
        }

        PlaybackController releasedPlayer = AnimatableValueParser.sharedPlayer;
        if (releasedPlayer != null) {
            releasedPlayer.release();
        }
        SessionToken sharedSession = AnimatableValueParser.sharedSession;
        if (sharedSession != null) {
            PlaybackController.releaseSession(sharedSession);
        }

        AnimatableValueParser.sharedPlayer = null;
        AnimatableValueParser.sharedSession = null;
        // A flag of 1 (STOP_FOREGROUND_REMOVE) also removes the foreground notification; the
        // helper's cancel follows it.
        this.stopForeground(1);
        this.getNotificationHelper().cancel();
        ArrayList sessions = this.getSessionHandles();
        // Pauses every session handle that the base class reports, not just mediaSession.
        for (int index = 0; index < sessions.size(); index++) {
            ((SessionHandle) sessions.get(index)).getPlayer().setPlayWhenReady(false);
        }
        stopSelf();
    }

    public final void injectDependencies() {
        // The guard makes the fields be assigned once. super.onCreate below runs on every call.
        if (!injected) {
            injected = true;
            AppComponent component = ((ServiceComponentWrapper) (ServiceComponent) generatedComponent()).component;
            FlowHolder flowHolder = (FlowHolder) component.flowHolderProvider.get();
            IApplication application = (IApplication) component.applicationProvider.get();
            // The second provider lookup is used only to obtain the config manager.
            IApplication configApplication = (IApplication) component.applicationProvider.get();
            IConfigManager configManager = configApplication.getConfigManager();
            audioSourceProvider = new MultiTypeHolder(flowHolder, application, configManager);
            preferences = (SharedPreferences) component.preferencesProvider.get();
            audioRepository = component.createLocaleHolder();
            audioUnderrunReporter = (AudioUnderrunReporter) component.audioUnderrunReporterProvider.get();
            castController = (CastController) component.castControllerProvider.get();
            castMixExporter = (CastMixExporter) component.castMixExporterProvider.get();
        }
        // super.onCreate runs after injection, so the base class starts with every field already
        // assigned.
        super.onCreate();
    }

    @Override
    public final void onCreate() {
        // Injection must come first, because the code below reads audioUnderrunReporter,
        // castController and castMixExporter.
        injectDependencies();
        Logger2.instance.info("AudioMediaSessionService - onCreate");
        // Request code 0 together with FLAG_UPDATE_CURRENT reuses and updates one immutable
        // PendingIntent that opens the main activity.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                MainActivityIntents.create(this),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        PlayerBuilder playerBuilder = new PlayerBuilder(this);
        AudioAttributes audioAttributes = new AudioAttributes(1, 0, 1, 1, 0, false, true);
        // The setters are valid only before build, which checkState enforces.
        AnimationParams.checkState(!playerBuilder.built);
        playerBuilder.audioAttributes = audioAttributes;
        playerBuilder.handleAudioFocus = true;
        AnimationParams.checkState(!playerBuilder.built);
        playerBuilder.handleVolume = true;
        playerBuilder.handleWakeLock = true;
        PlayerCore player = playerBuilder.build();
        player.addListener(this.playerListener);
        // The player starts paused and plays only when playWhenReady is later set to true.
        player.setPlayWhenReady(false);
        AudioUnderrunReporter reporter = this.audioUnderrunReporter;
        if (reporter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioUnderrunReporter");
            throw null;
        }
        AudioUnderrunListener underrunListener = new AudioUnderrunListener(reporter, true);
        AnalyticsDispatcher analytics = player.analytics;
        // The underrun listener is added straight to the player's analytics listener list.
        analytics.listeners.add(underrunListener);
        ServicePlayerBuilder sessionBuilder = new ServicePlayerBuilder(this, player);
        Object registryDefault = IdentityRegistry.DEFAULT;
        AudioUnderrunReporter sessionReporter = this.audioUnderrunReporter;
        if (sessionReporter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioUnderrunReporter");
            throw null;
        }
        ServiceCallback callback = new ServiceCallback((byte) 12, this);
        CoroutineScope scope = this.serviceScope;
        // The registry bundles the service, player, scope, reporter and callback, and becomes the
        // session builder's callback.
        IdentityRegistry registry = new IdentityRegistry();
        registry.service = this;
        registry.player = player;
        registry.scope = scope;
        registry.underrunReporter = sessionReporter;
        registry.callback = callback;
        sessionBuilder.callback = registry;
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 31 and above, converting the intent with toMutable must yield a non-null result
        // or checkNotNull throws.
        if (sdkInt >= 31) {
            AnimationParams.checkNotNull(PendingIntentHelper.toMutable(pendingIntent));
        }
        sessionBuilder.pendingIntent = pendingIntent;
        // Marks the builder as used, so a second build fails checkState.
        AnimationParams.checkState(!sessionBuilder.built);
        sessionBuilder.built = true;
        Object sessionsLock = SessionHandle.SESSIONS_LOCK;
        int bufferSize = (Integer) MediaSessionHolder.bufferSizeRef.get();
        Context context = sessionBuilder.context;
        // Below API 27, the value is raised to at least 320 dp in pixels. For example, at density
        // 2.0 the floor is 640, so a stored 512 becomes 640.
        if (sdkInt < 27) {
            bufferSize = Math.max(bufferSize,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320.0F, context.getResources().getDisplayMetrics()));
        }
        DataSourceResolver baseResolver = sessionBuilder.resolver;
        if (baseResolver == null) {
            ResolverConfig config = new ResolverConfig(context);
            // This applies only when no resolver was supplied. For example, 640 gives (640 << 1) -
            // 1 = 1279.
            config.bufferSize = (bufferSize << 1) - 1;
            baseResolver = sessionBuilder.resolver = new BufferedResolver(config);
        }
        // The resolvers nest in this order: the base resolver, then Page, then CachingResolver on
        // API 29 only, then EligibilityChecker on the outside.
        DataSourceResolver resolver = new Page(baseResolver, bufferSize, (byte) 10);
        sessionBuilder.resolver = resolver;
        if (sdkInt == 29) {
            // Sizes derived from the display are computed once and shared
            AtomicReference cacheRef = ServicePlayerBuilder.displaySizeCache;
            SizeCache sizeCache = (SizeCache) cacheRef.get();
            if (sizeCache == null) {
                Display defaultDisplay = context.getSystemService(WindowManager.class).getDefaultDisplay();
                Point displaySize = new Point();
                defaultDisplay.getSize(displaySize);
                Point realSize = new Point();
                defaultDisplay.getRealSize(realSize);
                int realHeight = realSize.y;
                int realWidth = realSize.x;
                // The rotated size swaps the axes while keeping the same inset differences. For
                // example, a display of 1080x2220 with a real size of 1080x2340 gives 2340x960.
                int rotatedWidth = realHeight - (realWidth - displaySize.x);
                int rotatedHeight = realWidth - (realHeight - displaySize.y);
                Point rotatedSize = new Point(rotatedWidth, rotatedHeight);
                // Each entry is a sixth of the larger side. Continuing the example: max(180, 370)
                // = 370 and max(390, 160) = 390.
                int[] sizes = {Math.max(displaySize.x / 6, displaySize.y / 6), Math.max(rotatedSize.x / 6, rotatedSize.y / 6)};
                sizeCache = new SizeCache(sizes, 2);
                // Storing the result lets later sessions on API 29 reuse it instead of measuring
                // the display again.
                cacheRef.set(sizeCache);
            }
            resolver = sessionBuilder.resolver = new CachingResolver(resolver, sizeCache, (byte) 8);
        }
        sessionBuilder.resolver = new EligibilityChecker((byte) 6, resolver);
        PendingIntent sessionActivity = sessionBuilder.pendingIntent;
        RegistryBase sessionCallback = sessionBuilder.callback;
        Bundle sessionExtras = sessionBuilder.sessionExtras;
        DataSourceResolver sessionResolver = sessionBuilder.resolver;
        PlayerCore sessionPlayer = sessionBuilder.player;
        CaptionTrackList audioMediaTracks = sessionBuilder.audioMediaTracks;
        CaptionTrackList imageMediaTracks = sessionBuilder.imageMediaTracks;
        CaptionTrackList otherMediaTracks = sessionBuilder.otherMediaTracks;
        Bundle extras = sessionBuilder.extras;
        // The session is built from the builder's final fields and stored in mediaSession, which
        // cleanup later tears down.
        SessionHandle session = this.mediaSession = new SessionHandle(context, sessionPlayer, sessionActivity,
                audioMediaTracks, imageMediaTracks, otherMediaTracks, sessionCallback, extras, sessionExtras, sessionResolver);
        CastController controller = this.castController;
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("castController");
            throw null;
        }
        FeatureFlagSource flagSource = (FeatureFlagSource) controller.flagSource;
        // Only the exact value "on" enables casting; a null or any other value leaves castSession
        // null.
        if ("on".equals(flagSource.getFlag(CastingFeatureFlag.INSTANCE).value)) {
            Object castLock = CastSessionController.LOCK;
            CastController castControllerValue = this.castController;
            if (castControllerValue == null) {
                Intrinsics.throwUninitializedPropertyAccessException("castController");
                throw null;
            }
            CastMixExporter exporter = this.castMixExporter;
            if (exporter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("castMixExporter");
                throw null;
            }
            AudioSessionListener listener = this.playerListener;
            // The cast session shares this session, player, listener and scope.
            castSession = new CastSessionController(this, session, player, castControllerValue, exporter, listener, scope);
        }
    }

    @Override
    public final void onDestroy() {
        // cleanup must run while serviceScope is still active; the scope is cancelled only
        // afterwards.
        cleanup();
        kotlinx.coroutines.CoroutineScopeKt.cancel(serviceScope, null);
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent yields a null action, which does not equal "STOP_SERVICE", so cleanup is
        // skipped.
        if (!Intrinsics.areEqual(intent != null ? intent.getAction() : null,
                "STOP_SERVICE")) {
        } else {
            cleanup();
        }

        super.onStartCommand(intent, flags, startId);
        // 1 is START_STICKY: the system may recreate the service after killing it.
        return 1;
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        // Removing the app's task triggers a full teardown and stops the service.
        cleanup();
    }

}
