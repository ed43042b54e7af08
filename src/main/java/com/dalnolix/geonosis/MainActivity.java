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

import unnamed.AnalyticsCoordinator;
import unnamed.AnalyticsTracker;
import unnamed.AppLog;
import unnamed.BackStackDeque;
import unnamed.BackStackEntry;
import unnamed.BackgroundScheduler;
import unnamed.BaseHiltActivity;
import unnamed.BottomInsetsListener;
import unnamed.Checks;
import kotlin.jvm.internal.Reflection;
import unnamed.ClickHandler;
import unnamed.CollectionUtils;
import unnamed.Combined;
import unnamed.CompositeDisposableHolder;
import unnamed.ConsumerWrapper;
import unnamed.CoroutineHelpers;
import unnamed.DataHolder;
import unnamed.DeepLinkHandler;
import unnamed.DisposableSlot;
import unnamed.DisposableSlots;
import unnamed.EligibilityChecker;
import unnamed.Empty;
import unnamed.ErrorLog2;
import unnamed.EventSource;
import kotlin.Pair;
import unnamed.ExpressLoginStore;
import unnamed.Failures;
import unnamed.Filter;
import unnamed.FragmentNavigation;
import unnamed.IntentCallable;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutListener2;
import unnamed.LazyHolder;
import unnamed.MainActivityCollectorContinuation;
import unnamed.MainActivityViewCollector;
import app.core.MainViewModel;
import unnamed.NavChangeListener;
import unnamed.NavigationState;
import unnamed.Node;
import unnamed.ObservableState;
import unnamed.ObservableSubscription;
import unnamed.ObserveOn;
import unnamed.OverlayViewCollector;
import unnamed.ResultCallback;
import unnamed.ResultCallbackRegistry;
import unnamed.Scheduler;
import unnamed.SensorListener;
import unnamed.SerializationUtils;
import unnamed.SingularInitializer;
import unnamed.StringFormatter;
import unnamed.Subscription2;
import unnamed.TaggedDispatcher;
import unnamed.TouchDispatcher;
import unnamed.TouchDispatcherFactory;
import unnamed.TouchPoint;
import unnamed.TouchResult;
import androidx.lifecycle.ViewModelLazy;
import unnamed.ViewModelProducer;
import androidx.core.view.WindowCompat;

/**
 * Deep links, intent-source tracking and the debug menu are driven from the launch intent and from
 * onNewIntent.
 */
public final class MainActivity extends BaseHiltActivity {
    public static final int DEFAULT_VALUE = 0;
    public ExpressLoginStore facebookSignInHelper;
    public AnalyticsTracker eventTracker;
    public BackgroundScheduler ioScheduler;
    public Scheduler mainThreadScheduler;
    public AnalyticsCoordinator analyticsIntegration;
    public DeepLinkHandler deepLinkNavigator;
    public final LazyHolder touchDispatcherLazy;
    public final CompositeDisposableHolder disposables;
    public final ViewModelLazy viewModelLazy;
    public TextView debugTextView;
    public SensorListener sensorListener;
    public boolean fromHistory;
    public boolean debugMenuDeepLinkPending;

    public MainActivity() {
        final byte b = 0;
        final byte b2 = 1;
        final byte b3 = 2;
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelProducer(this, b2), new ViewModelProducer(this, b), new ViewModelProducer(this, b3));
        this.disposables = new CompositeDisposableHolder();
        this.touchDispatcherLazy = new LazyHolder(new TouchDispatcherFactory(this, (byte) 0));
    }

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
        // Pointer positions are collected only for POINTER_DOWN (5), or for MOVE (2) while a
        // gesture is being tracked. Every other action gets an empty list.
        if (actionMasked != 5 && (actionMasked != 2 || touchDispatcher.startPoints == null)) {
            touchPoints = Empty.EMPTY;
        } else {
            int pointerCount = motionEvent.getPointerCount();
            ArrayList<TouchPoint> points = new ArrayList<>(pointerCount);
            for (int i = 0; i < pointerCount; i++) {
                points.add(new TouchPoint(motionEvent.getX(i), motionEvent.getY(i)));
            }
            touchPoints = points;
        }
        // ACTION_DOWN (0) starts a new touch stream, so any earlier swallowing ends here.
        if (actionMasked == 0) {
            touchDispatcher.swallowing = false;
        }
        TouchResult touchResult = TouchResult.PASS_THROUGH;
        // While swallowing, the stream is consumed until UP (1) or CANCEL (3). That last event is
        // itself consumed.
        if (touchDispatcher.swallowing) {
            if (actionMasked == 1 || actionMasked == 3) {
                touchDispatcher.swallowing = false;
            }
            touchResult = TouchResult.SWALLOW;
        } else if (actionMasked != 2) {
            if (actionMasked != 5) {
                touchDispatcher.reset();
            } else {
                touchDispatcher.reset();
                // Tracking starts only when exactly two pointers are down. The delayed action is
                // scheduled for 1000 ms later.
                if (touchPoints.size() == 2) {
                    touchDispatcher.startPoints = touchPoints;
                    touchDispatcher.delayedAction.invoke(touchDispatcher.delayArg, 1000L);
                }
            }
        } else {
            List list = touchDispatcher.startPoints;
            if (list != null) {
                // A change in pointer count during a move cancels the gesture.
                if (touchPoints.size() != list.size()) {
                    touchDispatcher.reset();
                } else {
                    List<Pair> zip = CollectionUtils.zip(list, touchPoints);
                    if (!zip.isEmpty()) {
                        for (Pair exerciseCover : zip) {
                            TouchPoint touchPoint = (TouchPoint) exerciseCover.getFirst();
                            TouchPoint touchPoint2 = (TouchPoint) exerciseCover.getSecond();
                            // Squared distances avoid a square root. With a slop of 8, moving 6 px
                            // in x and 6 px in y gives 72 > 64, which cancels.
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
        // Ordinal 0 forwards the event, ordinal 1 consumes it, and anything else fails.
        int ordinal = touchResult.ordinal();
        if (ordinal == 0) {
            return super.dispatchTouchEvent(motionEvent);
        }
        if (ordinal != 1) {
            Failures.fail();
            return false;
        }
        return true;
    }

    /**
     * Throws if the fragment container holds no fragment yet.
     */
    public final ClickHandler getNavController() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.activity_fragment_container);
        fragment.getClass();
        return FragmentNavigation.findNavController(fragment);
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Does nothing when the intent has no data.
     */
    public final void handleDeepLink(Intent intent) {
        Uri data = intent.getData();
        if (data != null) {
            AppLog.logger.log(StringFormatter.withPrefix(data, "Navigating to deep link: "));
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
            // Analytics forwarding happens only for links the navigator did not handle, and only
            // for ACTION_VIEW intents.
            if (!deepLinkHandler.handle(data, getNavController())) {
                AnalyticsCoordinator analyticsCoordinator = this.analyticsIntegration;
                if (analyticsCoordinator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsIntegration");
                    throw null;
                }
                if (intent.getData() != null && "android.intent.action.VIEW".equals(intent.getAction())) {
                    // A copy keeps the data, because the original intent's data is cleared below.
                    Intent intent2 = new Intent(intent);
                    EventSource eventSource = analyticsCoordinator.eventSource;
                    eventSource.getClass();
                    SingularInitializer singularInitializer = eventSource.initializer;
                    singularInitializer.getClass();
                    IntentCallable intentCallable = new IntentCallable(singularInitializer, intent2, (byte) 17);
                    Filter filter = new Filter(intentCallable);
                    DataHolder dataHolder = new DataHolder((byte) 16, eventSource);
                    Combined combined = new Combined(filter, dataHolder);
                    Scheduler scheduler = this.ioScheduler;
                    if (scheduler == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ioScheduler");
                        throw null;
                    }
                    Scheduler scheduler2 = this.mainThreadScheduler;
                    if (scheduler2 != null) {
                        ConsumerWrapper consumerWrapper = new ConsumerWrapper(new EligibilityChecker(this, intent2, (byte) 23));
                        // NullPointerExceptions pass through unchanged. Other throwables go
                        // through throwIfFatal and are then rethrown as a NullPointerException
                        // with the original as cause.
                        try {
                            ObserveOn observeOn = new ObserveOn(consumerWrapper, scheduler2, (byte) 0);
                            try {
                                ObservableSubscription observableSubscription = new ObservableSubscription(observeOn);
                                observeOn.onSubscribe(observableSubscription);
                                DisposableSlot disposableSlot = (DisposableSlot) observableSubscription.slot;
                                // Work runs on the io scheduler and results are observed on the
                                // main thread.
                                Subscription2 subscription = scheduler.scheduleDirect(new LayoutListener2(observableSubscription, combined, (byte) 7));
                                disposableSlot.getClass();
                                DisposableSlots.replace(disposableSlot, subscription);
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable th) {
                                CoroutineHelpers.throwIfFatal(th);
                                NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
                                nullPointerException.initCause(th);
                                throw nullPointerException;
                            }
                        } catch (NullPointerException e2) {
                            throw e2;
                        } catch (Throwable th2) {
                            CoroutineHelpers.throwIfFatal(th2);
                            NullPointerException nullPointerException2 = new NullPointerException("subscribeActual failed");
                            nullPointerException2.initCause(th2);
                            throw nullPointerException2;
                        }
                        // Registered with the lifecycle-bound container so the subscription is
                        // disposed with the activity.
                        CoroutineHelpers.addDisposable(consumerWrapper, this.disposables);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mainThreadScheduler");
                        throw null;
                    }
                }
            }
            // Clearing the data makes a repeat call from onStart a no-op for this intent.
            intent.setData(null);
            getViewModel().setResumeCheckPending(false);
        }
    }

    /**
     * Consumes the pending debug-menu request at most once. It runs only after navigation has
     * moved past the splash destination.
     */
    public final void handlePendingDebugMenu() {
        Node node = getNavController().backStack.current();
        if (node != null && this.debugMenuDeepLinkPending && node.destination.id != R.id.splashFragment) {
            this.debugMenuDeepLinkPending = false;
            MainViewModel viewModel = getViewModel();
            ObservableState mutableStateFlow = viewModel.debugMenuEnabled;
            Boolean bool = viewModel.featureFlags.isEnabled();
            mutableStateFlow.getClass();
            // Seeds the flag only if it is still null, so an existing value is kept.
            mutableStateFlow.compareAndSet(null, bool);
            if (getViewModel().getShowAdminMenu().getValue().booleanValue()) {
                getViewModel().enableDebugMenu();
            }
        }
    }

    /**
     * The two checks are independent, so one intent can record two opens.
     */
    public final void trackIntentSource(String str, Intent intent) {
        String string;
        String string2;
        Bundle extras = intent.getExtras();
        if ("Appboy".equals(extras != null ? extras.getString("source") : null)) {
            AnalyticsTracker analyticsTracker = this.eventTracker;
            if (analyticsTracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("eventTracker");
                throw null;
            }
            // A null source is reported as "unknown".
            if (str == null) {
                str = "unknown";
            }
            analyticsTracker.trackOpen(str, "braze");
        }
        Bundle extras2 = intent.getExtras();
        // Missing notification text or link is reported as "unknown". Arguments go link first,
        // text second.
        if (extras2 != null && true == extras2.getBoolean("opened_from_notification_key", false)) {
            Bundle extras3 = intent.getExtras();
            if (extras3 == null || (string = extras3.getString("notification_text_key")) == null) {
                string = "unknown";
            }
            Bundle extras4 = intent.getExtras();
            if (extras4 == null || (string2 = extras4.getString("notification_deeplink_key")) == null) {
                string2 = "unknown";
            }
            AnalyticsTracker analyticsTracker2 = this.eventTracker;
            if (analyticsTracker2 != null) {
                analyticsTracker2.trackOpen(string2, string);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("eventTracker");
                throw null;
            }
        }
    }

    /**
     * Callbacks held by the sign-in helper win. The global registry is consulted only when none
     * matches the request code, and unknown codes are ignored.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        ExpressLoginStore expressLoginStore = this.facebookSignInHelper;
        if (expressLoginStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("facebookSignInHelper");
            throw null;
        }
        ResultCallback callback = (ResultCallback) expressLoginStore.callbackManager.callbacks.get(i);
        if (callback != null) {
            callback.onActivityResult(i2, intent);
            return;
        }
        // Fall back to callbacks registered globally for this request code.
        ResultCallback staticCallback;
        // The global registry is read under its shared lock.
        synchronized (ResultCallbackRegistry.lock) {
            staticCallback = (ResultCallback) ResultCallbackRegistry.callbacks.get(i);
        }
        if (staticCallback != null) {
            staticCallback.onActivityResult(i2, intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The theme must be set before super.onCreate to apply to the inflated views.
        setTheme(R.style.AppTheme);
        super.onCreate(bundle);
        getIntent();
        // 1048576 is Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY. A restored or recents launch
        // skips tracking and deep-link handling.
        this.fromHistory = bundle != null || (getIntent().getFlags() & 1048576) != 0;
        Intent intent = getIntent();
        intent.getClass();
        // Runs even when launched from history, so a debug link's data is always cleared before
        // onStart.
        boolean isDebugDeepLink = isDebugDeepLink(intent);
        // A saved pending flag survives recreation. A fresh debug link counts only on a
        // non-history launch.
        this.debugMenuDeepLinkPending = (bundle != null && bundle.getBoolean("DEBUG_MENU_DEEP_LINK_PENDING")) || (isDebugDeepLink && !this.fromHistory);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Object systemService = getSystemService("activity");
        systemService.getClass();
        ActivityManager activityManager = (ActivityManager) systemService;
        if (Build.VERSION.SDK_INT >= 30) {
            // A null package means this app, pid 0 means any process, and at most one record is
            // returned. An empty list logs "null (null)".
            List<ApplicationExitInfo> historicalProcessExitReasons = activityManager.getHistoricalProcessExitReasons(null, 0, 1);
            historicalProcessExitReasons.getClass();
            ApplicationExitInfo applicationExitInfo = ErrorLog2.latest(CollectionUtils.reversed(historicalProcessExitReasons));
            Integer exitReason = applicationExitInfo != null ? Integer.valueOf(applicationExitInfo.getReason()) : null;
            String description = applicationExitInfo != null ? applicationExitInfo.getDescription() : null;
            AppLog.logger.log("MainActivity onCreate. last exit reason: " + exitReason + " (" + description + ")");
        } else {
            AppLog.logger.log("MainActivity onCreate");
        }
        // Registered before any subscription is added to it.
        this.disposables.register(getLifecycle());
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        splashScreen.setKeepOnScreenCondition(new TaggedDispatcher((byte) 24, this));
        Window window = getWindow();
        window.getClass();
        if (Build.VERSION.SDK_INT >= 28) {
            Checks.setCutoutMode(window.getAttributes(), 1);
        }
        Window window2 = getWindow();
        window2.getClass();
        // 1280 is LAYOUT_STABLE | LAYOUT_FULLSCREEN, letting content draw behind the status bar as
        // set up by setDecorFitsSystemWindows(false).
        window2.getDecorView().setSystemUiVisibility(1280);
        setContentView(R.layout.activity_main);
        this.debugTextView = (TextView) findViewById(R.id.debug_tv);
        ClickHandler navController = getNavController();
        NavChangeListener navChangeListener = new NavChangeListener(this);
        navController.getClass();
        NavigationState backStack = navController.backStack;
        backStack.getClass();
        backStack.onDestinationChangeListeners.add(navChangeListener);
        // Dispatch the current destination to the newly added listener.
        BackStackDeque backQueue = backStack.backQueue;
        // An empty back queue means there is no destination yet to check.
        if (!backQueue.isEmpty()) {
            BackStackEntry entry = (BackStackEntry) backQueue.last();
            Node destination = entry.destination;
            entry.getArguments();
            destination.getClass();
            handlePendingDebugMenu();
        }
        View findViewById = findViewById(R.id.debug_menu_btn);
        TextView findViewById2 = (TextView) findViewById(R.id.analytics_overlay);
        // Tracking uses the launch intent only on a fresh start, so recreation does not count it
        // again.
        if (!this.fromHistory) {
            Intent intent2 = getIntent();
            intent2.getClass();
            trackIntentSource(null, intent2);
            Intent intent3 = getIntent();
            intent3.getClass();
            trackWidgetTap(intent3);
        }
        byte b = 1;
        CoroutineHelpers.launch(SerializationUtils.getScope(this), null, null, new MainActivityCollectorContinuation(this, null, b), 3);
        CoroutineHelpers.launch(SerializationUtils.getScope(this), null, null, new MainActivityCollectorContinuation(this, null, (byte) 3), 3);
        CoroutineHelpers.launch(SerializationUtils.getScope(this), null, null, new MainActivityViewCollector(this, findViewById, null, b), 3);
        CoroutineHelpers.launch(SerializationUtils.getScope(this), null, null, new MainActivityCollectorContinuation(this, null, (byte) 5), 3);
        CoroutineHelpers.launch(SerializationUtils.getScope(this), null, null, new MainActivityCollectorContinuation(this, null, (byte) 7), 3);
        CoroutineHelpers.launch(SerializationUtils.getScope(this), null, null, new OverlayViewCollector(this, findViewById2, null, b), 3);
        findViewById.setOnApplyWindowInsetsListener(new BottomInsetsListener());
    }

    /**
     * getIntent() is not replaced here, so onStart keeps using the original launch intent.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        // A debug link is handled as a pending debug-menu request and never as a deep link.
        if (!isDebugDeepLink(intent)) {
            trackIntentSource(null, intent);
            trackWidgetTap(intent);
            handleDeepLink(intent);
        } else {
            this.debugMenuDeepLinkPending = true;
            handlePendingDebugMenu();
        }
    }

    /**
     * Resetting the dispatcher cancels any tracked two-finger gesture when the activity pauses.
     */
    @Override
    public final void onPause() {
        super.onPause();
        ((TouchDispatcher) this.touchDispatcherLazy.getValue()).reset();
        // The field is cleared so the listener is unregistered only once.
        SensorListener sensorListener = this.sensorListener;
        if (sensorListener != null) {
            Object systemService = getSystemService("sensor");
            systemService.getClass();
            ((SensorManager) systemService).unregisterListener(sensorListener);
            this.sensorListener = null;
        }
    }

    /**
     * Keeps an unconsumed debug-menu request across recreation. onCreate reads it back.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.getClass();
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("DEBUG_MENU_DEEP_LINK_PENDING", this.debugMenuDeepLinkPending);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, but cleared intent data makes repeats no-ops.
        if (!this.fromHistory) {
            Intent intent = getIntent();
            intent.getClass();
            handleDeepLink(intent);
        }
    }

    /**
     * The event is sent with an empty JSON property object.
     */
    public final void trackWidgetTap(Intent intent) {
        if (intent.getBooleanExtra("opened_from_widget_key", false)) {
            AnalyticsTracker analyticsTracker = this.eventTracker;
            if (analyticsTracker != null) {
                JSONObject jsonObject = new JSONObject();
                analyticsTracker.track(new Event("WidgetTapped", AnalyticsTracker.serialize(jsonObject)));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("eventTracker");
                throw null;
            }
        }
    }
}
