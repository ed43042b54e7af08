package com.dalnolix.geonosis;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Intent;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.splashscreen.SplashScreen;
import androidx.fragment.app.Fragment;

import com.dalnolix.geonosis.djinni_interfaces.Event;
import com.dornetia.sdk.Dornetia;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.analytics4.AnalyticsIntegration;
import app.analytics4.AnalyticsEventLogger;
import logging.Logger;
import unnamed.Checks;
import io.reactivex.rxjava3.core.Scheduler;
import unnamed.BaseHiltActivity;
import app.core.WindowInsetsListener;
import kotlin.jvm.internal.Reflection;
import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.collections.CollectionsKt;
import app.session2.DisposableLifecycleObserver;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx3.RxMaybeKt;
import androidx.lifecycle.LifecycleOwnerKt;
import app.deeplink.DeepLinkHandler;
import kotlin.Pair;
import app.session2.FacebookLoginHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.MainActivityCollectorContinuation;
import unnamed.MainActivityViewCollector;
import app.core.MainViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import io.reactivex.rxjava3.disposables.Disposable;
import unnamed.OverlayViewCollector;
import app.core.ShakeDetector;
import unnamed.TouchDispatcher;
import unnamed.TouchDispatcherFactory;
import unnamed.TouchPoint;
import unnamed.TouchResult;
import androidx.lifecycle.ViewModelLazy;
import androidx.core.view.WindowCompat;

public final class MainActivity extends BaseHiltActivity {
    public static final int DEFAULT_VALUE = 0;
    public FacebookLoginHelper facebookSignInHelper;
    public app.session2.OnboardingState googleSignInHelper;
    public AnalyticsEventLogger eventTracker;
    public Scheduler ioScheduler;
    public Scheduler mainThreadScheduler;
    public AnalyticsIntegration analyticsIntegration;
    public DeepLinkHandler deepLinkNavigator;
    /**
     * Built on first use, from dispatchTouchEvent or onPause.
     */
    public final Lazy touchDispatcherLazy;
    /**
     * Attached to the lifecycle in onCreate; it holds the deferred deep link subscription.
     */
    public final DisposableLifecycleObserver disposables;
    public final ViewModelLazy viewModelLazy;
    public TextView debugTextView;
    public ShakeDetector sensorListener;
    /**
     * True when the activity is restored from a bundle or its launch intent has flag bit 1048576.
     * In that case the launch intent is neither tracked nor handled.
     */
    public boolean fromHistory;
    /**
     * Set by a debug deep link and cleared only when handlePendingDebugMenu acts on it.
     */
    public boolean debugMenuDeepLinkPending;

    public MainActivity() {
        final byte b = 0;
        final byte b2 = 1;
        final byte b3 = 2;
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
        this.disposables = new DisposableLifecycleObserver();
        this.touchDispatcherLazy = LazyKt.lazy(new TouchDispatcherFactory(this, (byte) 0));
    }

    /**
     * Matches only scheme balanceapp with host debug. On a match it clears the intent's data as a
     * side effect, so later deep link handling sees nothing.
     */
    public static boolean isDebugDeepLink(Intent intent) {
        Uri data = intent.getData();
        if (data == null || !Intrinsics.areEqual(data.getScheme(), "balanceapp") || !Intrinsics.areEqual(data.getHost(), "debug")) {
            return false;
        }
        intent.setData(null);
        return true;
    }

    /**
     * Gesture detection runs only while the view model's showAdminMenu holds true. Otherwise every event
     * goes straight to the view hierarchy.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        motionEvent.getClass();
        if (!getViewModel().getShowAdminMenu().getValue().booleanValue()) {
            return super.dispatchTouchEvent(motionEvent);
        }
        TouchDispatcher touchDispatcher = (TouchDispatcher) this.touchDispatcherLazy.getValue();
        touchDispatcher.getClass();
        int actionMasked = motionEvent.getActionMasked();
        List touchPoints;
        // Positions are collected only when another pointer goes down, or on a move while a
        // gesture is armed; every other event gets an empty list.
        if (actionMasked != 5 && (actionMasked != 2 || touchDispatcher.startPoints == null)) {
            touchPoints = CollectionsKt.emptyList();
        } else {
            int pointerCount = motionEvent.getPointerCount();
            ArrayList<TouchPoint> points = new ArrayList<>(pointerCount);
            for (int i = 0; i < pointerCount; i++) {
                points.add(new TouchPoint(motionEvent.getX(i), motionEvent.getY(i)));
            }
            touchPoints = points;
        }
        // A new first finger always ends any earlier swallowing.
        if (actionMasked == 0) {
            touchDispatcher.swallowing = false;
        }
        TouchResult touchResult = TouchResult.PASS_THROUGH;
        // While swallowing, every event is consumed, up to and including the UP or CANCEL that
        // ends the stream.
        if (touchDispatcher.swallowing) {
            if (actionMasked == 1 || actionMasked == 3) {
                touchDispatcher.swallowing = false;
            }
            touchResult = TouchResult.SWALLOW;
        } else if (actionMasked != 2) {
            // Any action other than a move or an extra pointer going down, such as UP or DOWN,
            // disarms the gesture.
            if (actionMasked != 5) {
                touchDispatcher.reset();
            } else {
                touchDispatcher.reset();
                // Arming needs exactly two pointers: a second finger arms the gesture, and a third
                // finger disarms it without re-arming.
                if (touchPoints.size() == 2) {
                    touchDispatcher.startPoints = touchPoints;
                    touchDispatcher.delayedAction.invoke(touchDispatcher.delayArg, 1000L);
                }
            }
        } else {
            List list = touchDispatcher.startPoints;
            if (list != null) {
                // A change in pointer count during a move disarms the gesture.
                if (touchPoints.size() != list.size()) {
                    touchDispatcher.reset();
                } else {
                    List<Pair> zip = CollectionsKt.zip(list, touchPoints);
                    if (!zip.isEmpty()) {
                        for (Pair exerciseCover : zip) {
                            TouchPoint touchPoint = (TouchPoint) exerciseCover.getFirst();
                            TouchPoint touchPoint2 = (TouchPoint) exerciseCover.getSecond();
                            // Distances are compared squared, which avoids the square root.
                            // Example with slop 10: a move of 6 and 8 gives 100, which is not
                            // above 100, so the gesture stays armed; a move of 6 and 9 gives 117
                            // and disarms it.
                            float f = touchPoint2.x - touchPoint.x;
                            float f2 = touchPoint2.y - touchPoint.y;
                            float f3 = touchDispatcher.slop;
                            // Any pointer moving beyond the slop cancels the gesture.
                            if (f2 * f2 + f * f > f3 * f3) {
                                touchDispatcher.reset();
                                break;
                            }
                        }
                    }
                }
            }
        }
        int ordinal = touchResult.ordinal();
        if (ordinal == 0) {
            return super.dispatchTouchEvent(motionEvent);
        }
        // Any result other than these two ordinals fails the check and reports the event as
        // unhandled.
        if (ordinal != 1) {
            Checks.fail("unknown touch result");
            return false;
        }
        return true;
    }

    /**
     * Requires the container fragment to exist; a missing fragment throws at getClass.
     */
    public final NavController getNavController() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.activity_fragment_container);
        fragment.getClass();
        return NavHostFragment.findNavController(fragment);
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Does nothing when the intent has no data. Otherwise the link goes to Dornetia when it is
     * initialized, then to the app navigator. A deferred link is resolved and tracked only when
     * the navigator declines a VIEW intent. In every case with data, the data is cleared and the
     * resume check flag is reset afterwards.
     */
    public final void handleDeepLink(Intent intent) {
        Uri data = intent.getData();
        if (data != null) {
            Logger.log("Navigating to deep link: " + data);
            Dornetia.Companion companion = Dornetia.Companion;
            // Dornetia sees the link only once it is initialized. It runs before the app's own
            // navigator regardless of the result.
            if (companion.getInitialized()) {
                companion.getInstance().handleDeepLink_IoAF18A(data);
            }
            DeepLinkHandler deepLinkHandler = this.deepLinkNavigator;
            if (deepLinkHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deepLinkNavigator");
                throw null;
            }
            if (!deepLinkHandler.handleDeepLink(data, getNavController())) {
                AnalyticsIntegration analyticsCoordinator = this.analyticsIntegration;
                if (analyticsCoordinator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsIntegration");
                    throw null;
                }
                if (intent.getData() != null && "android.intent.action.VIEW".equals(intent.getAction())) {
                    // The copy keeps the data, because the original intent's data is cleared below
                    // before the asynchronous resolve runs.
                    Intent intent2 = new Intent(intent);
                    // The deferred link is resolved on the io scheduler and tracked on the main thread.
                    Scheduler scheduler = this.ioScheduler;
                    if (scheduler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ioScheduler");
                        throw null;
                    }
                    Scheduler scheduler2 = this.mainThreadScheduler;
                    if (scheduler2 != null) {
                        Disposable subscription = RxMaybeKt.<Uri>rxMaybe(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> analyticsCoordinator.singularIntegration.resolveDeferredDeeplink(intent2, continuation))
                                .map(Uri::toString)
                                .subscribeOn(scheduler)
                                .observeOn(scheduler2)
                                .subscribe(resolved -> trackIntentSource(resolved, intent2),
                                        error -> Logger.error(error, "Deep link resolve failed"));
                        // Stored in disposables rather than dropped, which ties the subscription
                        // to that container.
                        this.disposables.add(subscription);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mainThreadScheduler");
                        throw null;
                    }
                }
            }
            intent.setData(null);
            getViewModel().setResumeCheckPending(false);
        }
    }

    /**
     * Acts only when a debug link is pending and the current destination exists and is not the
     * splash. It is retried from the destination listener and from onNewIntent.
     */
    public final void handlePendingDebugMenu() {
        NavBackStackEntry node = getNavController().getCurrentBackStackEntry();
        if (node != null && this.debugMenuDeepLinkPending && node.getDestination().getId() != R.id.splashFragment) {
            this.debugMenuDeepLinkPending = false;
            MainViewModel viewModel = getViewModel();
            MutableStateFlow mutableStateFlow = viewModel.debugMenuEnabled;
            Boolean bool = viewModel.featureFlags.hasDebugMenuAccess();
            mutableStateFlow.getClass();
            // compareAndSet from null means the first stored answer wins; a later call does not
            // overwrite a value that is already set.
            mutableStateFlow.compareAndSet(null, bool);
            if (getViewModel().getShowAdminMenu().getValue().booleanValue()) {
                getViewModel().enableDebugMenu();
            }
        }
    }

    /**
     * Two independent checks, and both can fire for one intent. A source extra of Appboy logs an
     * open with the given link, or unknown, and the label braze. A true
     * opened_from_notification_key logs the deeplink and text extras, each defaulting to unknown.
     */
    public final void trackIntentSource(String str, Intent intent) {
        String string;
        String string2;
        Bundle extras = intent.getExtras();
        if ("Appboy".equals(extras != null ? extras.getString("source") : null)) {
            AnalyticsEventLogger analyticsTracker = this.eventTracker;
            if (analyticsTracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eventTracker");
                throw null;
            }
            if (str == null) {
                str = "unknown";
            }
            analyticsTracker.trackNotificationOpened(str, "braze");
        }
        Bundle extras2 = intent.getExtras();
        if (extras2 != null && true == extras2.getBoolean("opened_from_notification_key", false)) {
            Bundle extras3 = intent.getExtras();
            if (extras3 == null || (string = extras3.getString("notification_text_key")) == null) {
                string = "unknown";
            }
            Bundle extras4 = intent.getExtras();
            if (extras4 == null || (string2 = extras4.getString("notification_deeplink_key")) == null) {
                string2 = "unknown";
            }
            AnalyticsEventLogger analyticsTracker2 = this.eventTracker;
            if (analyticsTracker2 != null) {
                analyticsTracker2.trackNotificationOpened(string2, string);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("eventTracker");
                throw null;
            }
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        this.googleSignInHelper.onActivityResult(i, i2, intent);
        FacebookLoginHelper expressLoginStore = this.facebookSignInHelper;
        if (expressLoginStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("facebookSignInHelper");
            throw null;
        }
        // Callbacks held by the sign-in helper's callback manager win over the globally registered ones.
        expressLoginStore.onCallbackResult(i, i2, intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        setTheme(R.style.AppTheme);
        super.onCreate(bundle);
        getIntent();
        this.fromHistory = bundle != null || (getIntent().getFlags() & 1048576) != 0;
        Intent intent = getIntent();
        intent.getClass();
        boolean isDebugDeepLink = isDebugDeepLink(intent);
        // The pending state survives recreation through the saved flag. A fresh debug link counts
        // only when the activity was not launched from history, although the link's data is
        // cleared either way.
        this.debugMenuDeepLinkPending = (bundle != null && bundle.getBoolean("DEBUG_MENU_DEEP_LINK_PENDING")) || (isDebugDeepLink && !this.fromHistory);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Object systemService = getSystemService("activity");
        systemService.getClass();
        ActivityManager activityManager = (ActivityManager) systemService;
        if (Build.VERSION.SDK_INT >= 30) {
            // At most one record is requested, so reversing the list and taking the last element
            // yields the single most recent exit, or null when none is recorded.
            List<ApplicationExitInfo> historicalProcessExitReasons = activityManager.getHistoricalProcessExitReasons(null, 0, 1);
            historicalProcessExitReasons.getClass();
            ApplicationExitInfo applicationExitInfo = (ApplicationExitInfo) CollectionsKt.lastOrNull(CollectionsKt.reversed(historicalProcessExitReasons));
            Integer exitReason = applicationExitInfo != null ? Integer.valueOf(applicationExitInfo.getReason()) : null;
            String description = applicationExitInfo != null ? applicationExitInfo.getDescription() : null;
            Logger.log("MainActivity onCreate. last exit reason: " + exitReason + " (" + description + ")");
        } else {
            Logger.log("MainActivity onCreate");
        }
        // Attached before handleDeepLink, called from onStart, can add a subscription.
        this.disposables.attachTo(getLifecycle());
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        // The splash stays on screen while the view model reports that it should.
        splashScreen.setKeepOnScreenCondition(() -> getViewModel().getKeepSplashScreenOn());
        Window window = getWindow();
        window.getClass();
        if (Build.VERSION.SDK_INT >= 28) {
            window.getAttributes().layoutInDisplayCutoutMode = 1;
        }
        Window window2 = getWindow();
        window2.getClass();
        window2.getDecorView().setSystemUiVisibility(1280);
        setContentView(R.layout.activity_main);
        this.debugTextView = (TextView) findViewById(R.id.debug_tv);
        NavController navController = getNavController();
        navController.getClass();
        // The listener is called at once with the current destination, if there is one.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> handlePendingDebugMenu());
        View findViewById = findViewById(R.id.debug_menu_btn);
        TextView findViewById2 = (TextView) findViewById(R.id.analytics_overlay);
        // Only fresh launches are tracked here; the launch intent's deep link itself is handled in
        // onStart.
        if (!this.fromHistory) {
            Intent intent2 = getIntent();
            intent2.getClass();
            trackIntentSource(null, intent2);
            Intent intent3 = getIntent();
            intent3.getClass();
            trackWidgetTap(intent3);
        }
        byte b = 1;
        // Each collector runs in the lifecycle scope, so all six are cancelled when the activity
        // is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MainActivityCollectorContinuation().collectSectionWhenStarted(this, continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MainActivityCollectorContinuation().collectFlagWhenStarted(this, continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainActivityViewCollector(this, findViewById, null, b));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MainActivityCollectorContinuation().collectBadgeWhenStarted(this, continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new MainActivityCollectorContinuation().collectTitleWhenStarted(this, continuation));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OverlayViewCollector(this, findViewById2, null, b));
        findViewById.setOnApplyWindowInsetsListener(new WindowInsetsListener());
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        // A debug link arms the menu and tries to show it right away. Any other intent is tracked
        // and handled as a deep link at once, without waiting for onStart.
        if (!isDebugDeepLink(intent)) {
            trackIntentSource(null, intent);
            trackWidgetTap(intent);
            handleDeepLink(intent);
        } else {
            this.debugMenuDeepLinkPending = true;
            handlePendingDebugMenu();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        ((TouchDispatcher) this.touchDispatcherLazy.getValue()).reset();
        ShakeDetector sensorListener = this.sensorListener;
        if (sensorListener != null) {
            Object systemService = getSystemService("sensor");
            systemService.getClass();
            ((SensorManager) systemService).unregisterListener(sensorListener);
            // Nulled so that a later pause does not unregister the listener again.
            this.sensorListener = null;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        super.onSaveInstanceState(bundle);
        // Read back in onCreate, so a pending debug link survives recreation.
        bundle.putBoolean("DEBUG_MENU_DEEP_LINK_PENDING", this.debugMenuDeepLinkPending);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, but after the first one handleDeepLink has already cleared the
        // data, so nothing is handled again.
        if (!this.fromHistory) {
            Intent intent = getIntent();
            intent.getClass();
            handleDeepLink(intent);
        }
    }

    public final void trackWidgetTap(Intent intent) {
        // Logs WidgetTapped with an empty property object.
        if (intent.getBooleanExtra("opened_from_widget_key", false)) {
            AnalyticsEventLogger analyticsTracker = this.eventTracker;
            if (analyticsTracker != null) {
                JSONObject jsonObject = new JSONObject();
                analyticsTracker.track(new Event("WidgetTapped", AnalyticsEventLogger.serializeProperties(jsonObject)));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("eventTracker");
                throw null;
            }
        }
    }
}
