/*
 * Thirty coroutine bodies share one class: the byte given at construction selects which body
 * create, invoke and invokeSuspend run, and two captured slots hold each body's inputs. A caller
 * invokes an instance with an argument and a continuation. invoke then calls create to build a
 * fresh instance with the same selector, which either copies both captured values or keeps the
 * second and stores the argument as the first, and runs invokeSuspend on that copy with Unit. The
 * bodies cover fragment navigation events, exercise-setup view-model updates, content download
 * planning, a network check, plan history seeding, keyed store access and a blocking call tied to
 * a coroutine context. The instance that receives invoke is not changed; only its copy is, and any
 * throwable from a body leaves invokeSuspend as the same object.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Parcelable;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;
import com.dalnolix.geonosis.djinni_interfaces.IApplication;
import com.dalnolix.geonosis.djinni_interfaces.IExerciseDurationsManager;
import com.dalnolix.geonosis.djinni_interfaces.INeededAssetsProvider;
import com.dalnolix.geonosis.djinni_interfaces.IUserPreferencesManager;
import com.dalnolix.geonosis.djinni_interfaces.OnboardingResult;
import com.dalnolix.geonosis.djinni_interfaces.Plan;
import com.dalnolix.geonosis.djinni_interfaces.Session;
import com.dalnolix.geonosis.djinni_interfaces.Single;
import com.dalnolix.geonosis.experiments.model.ContentDownloader;
import com.dalnolix.geonosis.features.authentication.onboarding.OnboardingData;
import com.dalnolix.geonosis.features.cancelSubscription.areYouSure.AreYouSureFragment;
import com.dalnolix.geonosis.features.cancelSubscription.cancellationReason.CancellationReason;
import com.dalnolix.geonosis.features.cancelSubscription.cancellationReason.CancellationReasonFragment;
import com.dalnolix.geonosis.features.daldaZo.SingleOrSession;
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;
import com.dalnolix.geonosis.features.exercise.dailyMeditationDownload.DailyMeditationDownloadFragment;
import com.dalnolix.geonosis.features.home.MainScreenFragment;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupFragment;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupViewModel;
import com.dalnolix.geonosis.features.home.profile.addNewSession.AddNewSessionFragment;
import com.dalnolix.geonosis.features.purchases.PurchaseTrigger;
import com.dalnolix.geonosis.features.settings.delete_account.DeleteAccountFragment;
import com.dalnolix.geonosis.utils.DurationTextFactory;
import com.dalnolix.geonosis.utils.UIText;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import sun.misc.Unsafe;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Several suspend lambda bodies merged into one class; {@code resumeLabel} selects which body runs.
 */
public final class CoroutineBodyLambda extends fm9 implements Function2 {
    /**
     * Selects the body: values 0 to 28 match their own switch cases, and every other value,
     * including 29, which create uses for the onboarding body, falls to the default branch in all
     * three switches.
     */
    public final byte resumeLabel;
    /**
     * First input of the body. It is not final because, for bodies that take an argument such as
     * an event or a CoroutineScope, create assigns that argument here after construction; other
     * bodies get it through the four-argument constructor.
     */
    public Object capturedFirst;
    /**
     * Second input, set once at construction and carried into each copy that create makes.
     */
    public final Object capturedSecond;

    /**
     * Used for bodies whose two inputs are both known when the lambda is built; the completion
     * continuation goes to fm9 together with the value 2.
     */
    public CoroutineBodyLambda(Object first, Object second, Continuation completion, byte id) {
        super(2, completion);
        resumeLabel = id;
        capturedFirst = first;
        capturedSecond = second;
    }

    /**
     * Used for bodies that receive their first input later; capturedFirst stays null until create
     * stores the invocation argument in the new instance.
     */
    public CoroutineBodyLambda(Object second, Continuation completion, byte id) {
        super(2, completion);
        resumeLabel = id;
        capturedSecond = second;
    }

    /**
     * Builds the instance that invoke runs. For selectors 0, 3, 6, 9, 10, 11, 12, 14, 15, 18, 24,
     * 26 and 27, the copy keeps capturedSecond and stores value as capturedFirst. For the rest,
     * both captured values are copied from this instance and value is ignored. The casts are
     * checked here, so a captured non-null object of the wrong class fails with ClassCastException
     * before any body runs.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        Object second = this.capturedSecond;
        switch (resumeLabel) {
            case 0:
                {
                    CoroutineBodyLambda lambda = new CoroutineBodyLambda((AddNewSessionFragment) second, completion, (byte) 0);
                    lambda.capturedFirst = value;
                    return lambda;
                }
            case 1:
                // Bodies built this way ignore value: an invocation sees only the objects captured
                // when this instance was built.
                return new CoroutineBodyLambda((OnboardingResultSubmitter) capturedFirst, (HashMap) second, completion, (byte) 1);
            case 2:
                return new CoroutineBodyLambda((ye) capturedFirst, (s36) second, completion, (byte) 2);
            case 3:
                {
                    CoroutineBodyLambda lambda = new CoroutineBodyLambda((AreYouSureFragment) second, completion, (byte) 3);
                    lambda.capturedFirst = value;
                    return lambda;
                }
            case 4:
                return new CoroutineBodyLambda((Context) capturedFirst, (BrazeActivityLifecycleCallbackListener) second, completion, (byte) 4);
            case 5:
                return new CoroutineBodyLambda((ContentSyncManager) capturedFirst, (ContentDownloader) second, completion, (byte) 5);
            case 6:
                {
                    CoroutineBodyLambda lambda = new CoroutineBodyLambda((CancellationReasonFragment) second, completion, (byte) 6);
                    lambda.capturedFirst = value;
                    return lambda;
                }
            case 7:
                return new CoroutineBodyLambda((File) capturedFirst, (File) second, completion, (byte) 7);
            case 8:
                return new CoroutineBodyLambda((Callable) capturedFirst, (a21) second, completion, (byte) 8);
            case 9:
                {
                    CoroutineBodyLambda lambda = new CoroutineBodyLambda((SequentialJobRunner) second, completion, (byte) 9);
                    lambda.capturedFirst = value;
                    return lambda;
                }
            case 10:
                {
                    CoroutineBodyLambda lambda = new CoroutineBodyLambda((DailyMeditationDownloadFragment) second, completion, (byte) 10);
                    lambda.capturedFirst = value;
                    return lambda;
                }
            case 11:
                {
                    CoroutineBodyLambda lambda = new CoroutineBodyLambda((SequencedState) second, completion, (byte) 11);
                    lambda.capturedFirst = value;
                    return lambda;
                }
            case 12:
                {
                    CoroutineBodyLambda lambda = new CoroutineBodyLambda((zg7) second, completion, (byte) 12);
                    lambda.capturedFirst = value;
                    return lambda;
                }
            case 13:
                return new CoroutineBodyLambda((List) capturedFirst, (PlanHistorySeeder) second, completion, (byte) 13);
            case 14:
                {
                    CoroutineBodyLambda lambda = new CoroutineBodyLambda((DeleteAccountFragment) second, completion, (byte) 14);
                    lambda.capturedFirst = value;
                    return lambda;
                }
            case 15:
                {
                    CoroutineBodyLambda lambda = new CoroutineBodyLambda((ExerciseSetupFragment) second, completion, (byte) 15);
                    lambda.capturedFirst = value;
                    return lambda;
                }
            case 16:
                return new CoroutineBodyLambda((ExerciseSetupViewModel) capturedFirst, (ExerciseSetupNavData) second, completion,
                        (byte) 16);
            case 17:
                return new CoroutineBodyLambda((ExerciseSetupViewModel) capturedFirst, (rh6) second, completion, (byte) 17);
            case 18:
                {
                    CoroutineBodyLambda lambda = new CoroutineBodyLambda((ExerciseSetupViewModel) second, completion, (byte) 18);
                    lambda.capturedFirst = value;
                    return lambda;
                }
            case 19:
                return new CoroutineBodyLambda((ExerciseSetupViewModel) capturedFirst, (Plan) second, completion, (byte) 19);
            case 20:
                return new CoroutineBodyLambda((ExerciseSetupViewModel) capturedFirst, (CoachId) second, completion, (byte) 20);
            case 21:
                return new CoroutineBodyLambda((ExerciseSetupState) capturedFirst, (ExerciseSetupViewModel) second, completion, (byte) 21);
            case 22:
                return new CoroutineBodyLambda((StoreEntryRemover) capturedFirst, (gs5) second, completion, (byte) 22);
            case 23:
                return new CoroutineBodyLambda((StoreEntryReader) capturedFirst, (String) second, completion, (byte) 23);
            case 24:
                {
                    CoroutineBodyLambda lambda = new CoroutineBodyLambda((Function0) second, completion, (byte) 24);
                    lambda.capturedFirst = value;
                    return lambda;
                }
            case 25:
                return new CoroutineBodyLambda((PluginStateCallback) capturedFirst, (AnrReportSource) second, completion, (byte) 25);
            case 26:
                {
                    CoroutineBodyLambda lambda = new CoroutineBodyLambda((ia5) second, completion, (byte) 26);
                    lambda.capturedFirst = value;
                    return lambda;
                }
            case 27:
                {
                    CoroutineBodyLambda lambda = new CoroutineBodyLambda((MainScreenFragment) second, completion, (byte) 27);
                    lambda.capturedFirst = value;
                    return lambda;
                }
            case 28:
                return new CoroutineBodyLambda((ArrayList) capturedFirst, (w89) second, completion, (byte) 28);
            default:
                // The default branch builds selector 29, so copies of the onboarding body keep
                // landing in the default branches of invoke and invokeSuspend.
                return new CoroutineBodyLambda((OnboardingViewModel) capturedFirst,
                        (OnboardingData.FirstNameOption.NoFirstName) second, completion, (byte) 29);
        }
    }

    /**
     * Casts value to the type the selected body expects, creates a copy and runs it at once with
     * Unit as the resumption result. Selectors 5, 7, 9, 11, 19, 21, 23 and 24 return what the body
     * returns: a collection, a Boolean, a plan, an item or the block's result. Every other
     * selector discards the body's result and returns Unit.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        Unit unit = Unit.INSTANCE;
        switch (resumeLabel) {
            case 0:
                {
                    ((CoroutineBodyLambda) create((AddNewSessionEvent) value, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    ((CoroutineBodyLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    ((CoroutineBodyLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    ((CoroutineBodyLambda) create((AreYouSureEvent) value, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    ((CoroutineBodyLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 5:
                return ((CoroutineBodyLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 6:
                {
                    ((CoroutineBodyLambda) create((CancellationReasonEvent) value, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 7:
                return ((CoroutineBodyLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 8:
                {
                    ((CoroutineBodyLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 9:
                return ((CoroutineBodyLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 10:
                {
                    ((CoroutineBodyLambda) create((DailyMeditationDownloadEvent) value, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 11:
                return ((CoroutineBodyLambda) create((SequencedState) value, (Continuation) completion)).invokeSuspend(unit);
            case 12:
                {
                    ((CoroutineBodyLambda) create((gh6) value, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 13:
                {
                    ((CoroutineBodyLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 14:
                {
                    ((CoroutineBodyLambda) create((DeleteAccountEvent) value, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 15:
                {
                    ((CoroutineBodyLambda) create((ExerciseSetupEvent) value, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 16:
                {
                    ((CoroutineBodyLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 17:
                {
                    ((CoroutineBodyLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 18:
                {
                    ((CoroutineBodyLambda) create((DaldaZoEvent) value, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 19:
                return ((CoroutineBodyLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 20:
                {
                    ((CoroutineBodyLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 21:
                return ((CoroutineBodyLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 22:
                {
                    ((CoroutineBodyLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 23:
                return ((CoroutineBodyLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 24:
                return ((CoroutineBodyLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 25:
                {
                    ((CoroutineBodyLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 26:
                {
                    ((CoroutineBodyLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 27:
                {
                    ((CoroutineBodyLambda) create((DurationPickerRequest) value, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 28:
                {
                    ((CoroutineBodyLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            // Selector 29 and any unlisted value come here and are treated as taking a
            // CoroutineScope.
            default:
                {
                    ((CoroutineBodyLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    /**
     * Runs the body chosen by resumeLabel against the captured values; each branch calls
     * ck1.J(result) before its own work. Event-handling branches return Unit for a recognized
     * event, and for an unrecognized one they call l0b.k() and then return null. All throwables
     * are caught at the end and rethrown as the same object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Shared locals. flag starts true and is the positive result of selectors 9, 11 and
            // 21. connected starts false for the network check of selector 2. returnValue stays
            // null unless a branch sets it, and that null is what unmatched events return.
            boolean flag = true;
            boolean connected = false;
            Object returnValue = null;
            switch (resumeLabel) {
                case 0:
                    {
                        // Only NAVIGATE_BACK is handled, by calling e() on what fz.o returns for
                        // the fragment; other events take the l0b.k() path and return null.
                        AddNewSessionEvent event = (AddNewSessionEvent) capturedFirst;
                        ck1.J(result);
                        if (Intrinsics.areEqual(event, AddNewSessionEvent.NAVIGATE_BACK)) {
                            fz.o((AddNewSessionFragment) this.capturedSecond).e();
                            returnValue = Unit.INSTANCE;
                        } else {
                            l0b.k();
                        }
                        return returnValue;
                    }
                // Wraps the captured HashMap in an OnboardingResult and passes it to the
                // application's handleOnboardingResult.
                case 1:
                    ck1.J(result);
                    ((OnboardingResultSubmitter) capturedFirst).application.handleOnboardingResult(new OnboardingResult((HashMap) this.capturedSecond));
                    return Unit.INSTANCE;
                case 2:
                    {
                        // Switches offline mode on when no cellular or Wi-Fi transport is available.
                        ck1.J(result);
                        rm1 configuration = ((ye) capturedFirst).a;
                        s36 checker = (s36) this.capturedSecond;
                        zg5 logger = (zg5) checker.b;
                        Context context = (Context) checker.a;
                        // 0 is PackageManager.PERMISSION_GRANTED. Without the permission the
                        // network state is not read, so connected is set true and offline mode
                        // stays off.
                        if (context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0) {
                            try {
                                Object systemService = context.getSystemService("connectivity");
                                // If the service is missing or of another type, the message goes
                                // to logger.b and the device is treated as connected.
                                if (systemService instanceof ConnectivityManager) {
                                    Network activeNetwork = ((ConnectivityManager) systemService).getActiveNetwork();
                                    // A null active network leaves connected false, so the device
                                    // counts as offline.
                                    if (activeNetwork != null) {
                                        NetworkCapabilities networkCapabilities = ((ConnectivityManager) systemService)
                                                .getNetworkCapabilities(activeNetwork);
                                        // Transport 1 is TRANSPORT_WIFI and 0 is
                                        // TRANSPORT_CELLULAR. A network with only other
                                        // transports, such as Ethernet or VPN, or with null
                                        // capabilities, leaves connected false.
                                        if (networkCapabilities != null && (networkCapabilities.hasTransport(1)
                                                || networkCapabilities.hasTransport(0))) {
                                            connected = true;
                                        }
                                    }
                                } else {
                                    logger.b("Service is not an instance of ConnectivityManager. Offline mode is not supported");
                                    connected = true;
                                }
                            } catch (Throwable e) {
                                // A throwable raised during the check is logged with its stack
                                // trace and counted as connected, so an error in this block does
                                // not switch offline mode on.
                                logger.warn("Error checking network connectivity: " + e.getMessage());
                                logger.warn(CommonExtensions.stackTraceToString(e));
                                connected = true;
                            }
                        } else {
                            connected = true;
                        }
                        // Example: permission granted and an active Wi-Fi network give connected
                        // true, so false is stored. Permission granted and no active network give
                        // connected false, so true is stored.
                        configuration.q = !connected;
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        AreYouSureFragment fragment = (AreYouSureFragment) this.capturedSecond;
                        AreYouSureEvent event = (AreYouSureEvent) capturedFirst;
                        ck1.J(result);
                        // Raffle events are matched by type, and the other two outcomes by
                        // equality with AreYouSureAction constants. Each of the three navigations
                        // builds its bundle from an empty q27 array and passes null as the third
                        // argument.
                        if (event instanceof AreYouSureRaffleEvent) {
                            il6 navController = fz.o(fragment);
                            int action_areYouSureFragment_to_raffleFragment = R.id.action_areYouSureFragment_to_raffleFragment;
                            Bundle bundle = ns4.m(Arrays.copyOf(new q27[0], 0));
                            navController.a(action_areYouSureFragment_to_raffleFragment, bundle, null);
                        } else if (Intrinsics.areEqual(event, AreYouSureAction.THANKS_FOR_STAYING)) {
                            il6 navController = fz.o(fragment);
                            int action_areYouSureFragment_to_thanksForStayingFragment = R.id.action_areYouSureFragment_to_thanksForStayingFragment;
                            Bundle bundle = ns4.m(Arrays.copyOf(new q27[0], 0));
                            navController.a(action_areYouSureFragment_to_thanksForStayingFragment, bundle, null);
                        } else {
                            // Any event other than the three handled returns null after l0b.k()
                            // without navigating.
                            if (!Intrinsics.areEqual(event, AreYouSureAction.TRIAL_EXTENSION)) {
                                l0b.k();
                                return returnValue;
                            }
                            il6 navController = fz.o(fragment);
                            int action_areYouSureFragment_to_trialExtensionFragment = R.id.action_areYouSureFragment_to_trialExtensionFragment;
                            Bundle bundle = ns4.m(Arrays.copyOf(new q27[0], 0));
                            navController.a(action_areYouSureFragment_to_trialExtensionFragment, bundle, null);
                        }
                        returnValue = Unit.INSTANCE;
                        return returnValue;
                    }
                case 4:
                    {
                        ck1.J(result);
                        try {
                            // Reads the persist-WebView setting from a configuration built on the
                            // captured context. requireNonNull throws NullPointerException for a
                            // null context, which the catch below handles like any other
                            // Exception.
                            ht0 configurationProvider = new ht0(Objects.requireNonNull((Context) capturedFirst));
                            ((BrazeActivityLifecycleCallbackListener) this.capturedSecond).c = configurationProvider.getShouldPersistWebViewWhenBackgroundingApp();
                        } catch (Exception e) {
                            // A failure leaves the listener's field c unchanged and only passes
                            // the exception to hu0.c; the body still goes on to the second hu0.c
                            // call.
                            hu0.c(6, gu0.E, e, false, new us0((byte) 29), 8);
                        }
                        gu0 priority = gu0.V;
                        BrazeActivityLifecycleCallbackListener listener = (BrazeActivityLifecycleCallbackListener) this.capturedSecond;
                        // Runs whether or not the read above succeeded, giving hu0.c an et0 built
                        // from the listener.
                        hu0.c(6, priority, null, false, new et0(listener, (byte) 3), 12);
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        ck1.J(result);
                        // Computes the collection of asset pairs to keep downloaded, which invoke
                        // returns to the caller. A logged-in user whose preemptive downloading is
                        // off gets i13.a back at once. Otherwise the result combines the default
                        // pairs, when the downloader allows preemptive downloading, with the
                        // required and preferred pairs, when bulk downloading is on and the user
                        // is logged in.
                        ContentSyncManager manager = (ContentSyncManager) capturedFirst;
                        IUserPreferencesManager userPreferencesManager = manager.userPreferencesManager;
                        ContentDownloader contentDownloader = (ContentDownloader) this.capturedSecond;
                        IApplication application = manager.application;
                        Collection neededAssets = i13.a;
                        // Logged-out users skip the cleanup and opt-out checks, so they can still
                        // receive the default pairs.
                        if (application.isUserLoggedIn()) {
                            SharedPreferences sharedPreferences = manager.sharedPreferences;
                            // A stored has_cleared_downloads flag is consumed once: it is removed
                            // and preemptive downloading is switched off, so the check just below
                            // then returns early.
                            if (sharedPreferences.getBoolean("has_cleared_downloads", false)) {
                                sharedPreferences.edit().remove("has_cleared_downloads").apply();
                                userPreferencesManager.setPreemptiveDownloadingEnabled(false);
                            }
                            if (!userPreferencesManager.isPreemptiveDownloadingEnabled()) {
                                return neededAssets;
                            }
                        }
                        boolean userLoggedIn = application.isUserLoggedIn();
                        // defaultAssets holds ContentSyncManager.defaultAssetPairs only when the
                        // downloader's preemptive flag is set; otherwise it is i13.a, the same
                        // value returned by the early exit.
                        Collection defaultAssets = contentDownloader.preemptiveDownloadingEnabled ? ContentSyncManager.defaultAssetPairs : neededAssets;
                        // Both conditions are needed before the needed-assets provider is queried;
                        // otherwise neededAssets keeps i13.a.
                        if (contentDownloader.bulkDownloadingEnabled && userLoggedIn) {
                            INeededAssetsProvider neededAssetsProvider = application.getNeededAssetsProvider();
                            Map requiredCoachIdExerciseIdPairs = neededAssetsProvider.getRequiredCoachIdExerciseIdPairs();
                            ArrayList requiredPairs = new ArrayList<>();
                            // Each map entry pairs one exercise id with a HashSet of coach ids and
                            // yields one q27(exerciseId, coachId) per coach. For example, an entry
                            // for an exercise with coaches A and B produces two pairs, which are
                            // handed to ld1.q0 together with requiredPairs.
                            for (Map.Entry entry : (Set<Map.Entry>) requiredCoachIdExerciseIdPairs.entrySet()) {
                                String exerciseId = (String) entry.getKey();
                                Iterable coachIds = (HashSet) entry.getValue();
                                // hd1.n0(coachIds, 10) supplies the initial capacity of the list.
                                ArrayList pairs = new ArrayList<>(hd1.n0(coachIds, 10));
                                for (CoachId coachId : (Iterable<CoachId>) coachIds) {
                                    pairs.add(new q27(exerciseId, coachId));
                                }
                                ld1.q0(requiredPairs, pairs);
                            }
                            Iterable exercisesNeeded = neededAssetsProvider.getExercisesNeeded();
                            // Every needed exercise gets exactly one pair, using whatever coach
                            // getPreferredCoachId returns for that exercise.
                            ArrayList preferredPairs = new ArrayList<>(hd1.n0(exercisesNeeded, 10));
                            for (String exerciseId : (Iterable<String>) exercisesNeeded) {
                                CoachId preferredCoachId = userPreferencesManager.getPreferredCoachId(exerciseId);
                                preferredPairs.add(new q27(exerciseId, preferredCoachId));
                            }
                            // neededAssets becomes gd1.T0 of the required and preferred lists, in
                            // that order.
                            neededAssets = gd1.T0(requiredPairs, preferredPairs);
                        }
                        // The defaults are passed first to gd1.T0 and the needed assets second;
                        // the result is what this selector returns.
                        neededAssets = gd1.T0(defaultAssets, neededAssets);
                        return neededAssets;
                    }
                case 6:
                    {
                        CancellationReasonEvent event = (CancellationReasonEvent) capturedFirst;
                        ck1.J(result);
                        // event already has this declared type, so the test passes for any
                        // non-null event; a null event takes the l0b.k() path.
                        if (event instanceof CancellationReasonEvent) {
                            il6 navController = fz.o((CancellationReasonFragment) this.capturedSecond);
                            CancellationReason cancellationReason = event.cancellationReason;
                            int action_cancellationReasonFragment_to_areYouSureFragment = R.id.action_cancellationReasonFragment_to_areYouSureFragment;
                            Bundle bundle = new Bundle();
                            // The reason is stored as a Parcelable or as a Serializable, depending
                            // on which interface CancellationReason implements, with Parcelable
                            // checked first. If it implements neither, navigation still happens
                            // with a bundle that has no reason in it.
                            if (Parcelable.class.isAssignableFrom(CancellationReason.class)) {
                                bundle.putParcelable("cancellationReason", (Parcelable) (Object) cancellationReason);
                            } else if (Serializable.class.isAssignableFrom(CancellationReason.class)) {
                                bundle.putSerializable("cancellationReason", cancellationReason);
                            }
                            navController.a(action_cancellationReasonFragment_to_areYouSureFragment, bundle, null);
                            returnValue = Unit.INSTANCE;
                        } else {
                            l0b.k();
                        }
                        return returnValue;
                    }
                case 7:
                    ck1.J(result);
                    // Returns the Boolean from File.renameTo, which invoke hands back to the
                    // caller. false means the rename did not take place; renameTo does not throw
                    // an exception for that outcome.
                    return ((File) capturedFirst).renameTo((File) this.capturedSecond);
                case 8:
                    {
                        a21 continuation = (a21) this.capturedSecond;
                        ck1.J(result);
                        try {
                            // The callable's result is passed straight to the captured a21's
                            // resumeWith. A throwable from call() is wrapped in p68 and passed to
                            // resumeWith instead of propagating.
                            continuation.resumeWith(((Callable) capturedFirst).call());
                        } catch (Throwable e) {
                            continuation.resumeWith(new p68(e));
                        }
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        CoroutineScope scope = (CoroutineScope) capturedFirst;
                        ck1.J(result);
                        SequentialJobRunner runner = (SequentialJobRunner) this.capturedSecond;
                        AtomicReference currentJob = runner.currentJob;
                        // Takes the previous job out of the shared slot and hands it to the new
                        // job's SuspendDispatchLambda along with the runner. Clearing the slot
                        // first lets the compareAndSet below expect null.
                        fy4 previousJob = (fy4) currentJob.getAndSet(null);
                        // u22.B receives the captured scope and the lambda, and its result is the
                        // job to publish.
                        ec9 job = u22.B(scope, null, null, new SuspendDispatchLambda(previousJob, runner, null, (byte) 8), 3);
                        // Publishes the new job unless another one was stored meanwhile.
                        while (!currentJob.compareAndSet(null, job)) {
                            // The loop retries only while the slot still reads null. Once another
                            // job is seen there, the result is false and the new job is not
                            // stored. Example: if a second call stores its job between this call's
                            // getAndSet and compareAndSet, this call returns false.
                            if (currentJob.get() != null) {
                                flag = false;
                                break;
                            }
                        }
                        // true means this call's job is now the one held in currentJob.
                        return flag;
                    }
                case 10:
                    {
                        DailyMeditationDownloadFragment fragment = (DailyMeditationDownloadFragment) this.capturedSecond;
                        DailyMeditationDownloadEvent event = (DailyMeditationDownloadEvent) capturedFirst;
                        ck1.J(result);
                        // DailyMeditationDownloadClosed is matched by equality and calls e() on
                        // what fz.o returns. A ready event navigates to the exercise graph with
                        // its ExerciseStartModel, and anything else returns null after l0b.k().
                        if (Intrinsics.areEqual(event, DailyMeditationDownloadClosed.INSTANCE)) {
                            fz.o(fragment).e();
                        } else {
                            if (!(event instanceof DailyMeditationDownloadReady)) {
                                l0b.k();
                                return returnValue;
                            }
                            il6 navController = fz.o(fragment);
                            ExerciseStartModel exerciseStartModel = ((DailyMeditationDownloadReady) event).exerciseStartModel;
                            int action_dailyMeditationDownloadFragment_to_exerciseGraph = R.id.action_dailyMeditationDownloadFragment_to_exerciseGraph;
                            Bundle bundle = new Bundle();
                            // Parcelable is checked first. If ExerciseStartModel implements
                            // neither interface, xg3.g receives the error text and the body
                            // returns null without navigating.
                            if (Parcelable.class.isAssignableFrom(ExerciseStartModel.class)) {
                                bundle.putParcelable("exerciseStartModel", exerciseStartModel);
                            } else {
                                if (!Serializable.class.isAssignableFrom(ExerciseStartModel.class)) {
                                    xg3.g(ExerciseStartModel.class.getName()
                                            .concat(" must implement Parcelable or Serializable or must be an Enum."));
                                    return returnValue;
                                }
                                bundle.putSerializable("exerciseStartModel", (Serializable) (Object) exerciseStartModel);
                            }
                            navController.a(action_dailyMeditationDownloadFragment_to_exerciseGraph, bundle, null);
                        }
                        returnValue = Unit.INSTANCE;
                        return returnValue;
                    }
                case 11:
                    {
                        ck1.J(result);
                        SequencedState state = (SequencedState) capturedFirst;
                        // Returns true only for a SequencedStateUpdate whose sequence is not
                        // greater than the captured state's. Example: with a captured sequence of
                        // 5, an update with 5 or 3 gives true, an update with 6 gives false, and
                        // any state that is not an update gives false.
                        return !(state instanceof SequencedStateUpdate) || state.sequence > ((SequencedState) this.capturedSecond).sequence ? false : flag;
                    }
                case 12:
                    {
                        gh6 preferences = (gh6) capturedFirst;
                        ck1.J(result);
                        // Passes the captured zg7 to the e method of the gh6 received as the
                        // argument.
                        preferences.e((zg7) this.capturedSecond);
                        return Unit.INSTANCE;
                    }
                case 13:
                    {
                        // Records each session of the given plans as completed, one per day going back from today.
                        ck1.J(result);
                        Iterable planIds = (List) capturedFirst;
                        PlanHistorySeeder seeder = (PlanHistorySeeder) this.capturedSecond;
                        IApplication application = seeder.application;
                        // The day offset restarts at zero for each plan, so the first session of
                        // every plan lands on the same day.
                        for (String planId : (Iterable<String>) planIds) {
                            Iterator<Session> iterator = application.getPlanManager().getPlan(planId).getSessions().iterator();
                            int daysAgo = 0;
                            while (iterator.hasNext()) {
                                Session session = iterator.next();
                                ArrayList<Integer> supportedDurationsInMinutes = session.getSupportedDurationsInMinutes();
                                // The length is the value gd1.F0 picks from the session's
                                // supported durations in minutes, converted to seconds; for
                                // example, 10 gives 600.
                                int durationSeconds = ((Number) gd1.F0(supportedDurationsInMinutes)).intValue() * 60;
                                Calendar calendar = Calendar.getInstance();
                                // Field 5 is Calendar.DATE. With daysAgo 0 the date moves back one
                                // day, so the first session is dated yesterday at the current time
                                // of day, the second two days ago, and so on.
                                calendar.add(5, -daysAgo - 1);
                                // Milliseconds are divided down to whole epoch seconds, the unit
                                // used for both start and end.
                                long startSeconds = calendar.getTimeInMillis() / 1000L;
                                // Example: a start of 1000 and a duration of 600 give an end of
                                // 1600. Each result also gets an empty map, a new random UUID
                                // string, true, an empty list and the time provider's current
                                // offset.
                                application.handleExerciseResult(new ExerciseResult(session.getSessionId(),
                                        new HashMap<String, String>(), durationSeconds, startSeconds, startSeconds + durationSeconds,
                                        seeder.timeProvider.timezoneOffset(), UUID.randomUUID().toString(), true,
                                        new ArrayList<String>()));
                                daysAgo++;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 14:
                    {
                        DeleteAccountFragment fragment = (DeleteAccountFragment) this.capturedSecond;
                        DeleteAccountEvent event = (DeleteAccountEvent) capturedFirst;
                        ck1.J(result);
                        // Navigating to onboarding puts three false flags into the bundle:
                        // useMinimalOnboarding, useOneTapLoginFlow and existingUser.
                        if (Intrinsics.areEqual(event, DeleteAccountEvent.NAVIGATE_TO_ONBOARDING)) {
                            il6 navController = fz.o(fragment);
                            int action_deleteAccountFragment_to_onboardingFragment = R.id.action_deleteAccountFragment_to_onboardingFragment;
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("useMinimalOnboarding", false);
                            bundle.putBoolean("useOneTapLoginFlow", false);
                            bundle.putBoolean("existingUser", false);
                            navController.a(action_deleteAccountFragment_to_onboardingFragment, bundle, null);
                        } else {
                            // NAVIGATE_BACK calls e() on what fz.o returns; any other event takes
                            // the l0b.k() path and returns null.
                            if (!Intrinsics.areEqual(event, DeleteAccountEvent.NAVIGATE_BACK)) {
                                l0b.k();
                                return returnValue;
                            }
                            fz.o(fragment).e();
                        }
                        returnValue = Unit.INSTANCE;
                        return returnValue;
                    }
                case 15:
                    {
                        ExerciseSetupFragment fragment = (ExerciseSetupFragment) this.capturedSecond;
                        ExerciseSetupEvent event = (ExerciseSetupEvent) capturedFirst;
                        ck1.J(result);
                        // Five events are handled: start exercise, DaldaZo picker, duration
                        // picker, back and locked content. Anything else returns null after
                        // l0b.k().
                        if (event instanceof StartExerciseEvent) {
                            ExerciseStartModel exerciseStartModel = ((StartExerciseEvent) event).exerciseStartModel;
                            Dialog dialog = fragment.dialog;
                            // An open dialog is cancelled and the field cleared before leaving the
                            // screen, so the fragment keeps no stale dialog reference.
                            if (dialog != null) {
                                dialog.cancel();
                            }
                            fragment.dialog = null;
                            fragment.navigateTo(new StartExerciseDestination(exerciseStartModel));
                        } else if (event instanceof ShowDaldaZoEvent) {
                            // A null item does nothing, yet the event still returns Unit as
                            // handled.
                            ExerciseSetupItem item = ((ShowDaldaZoEvent) event).state.item;
                            if (item != null) {
                                SingleOrSession session;
                                // For a plan, the current session is required, and a plan without
                                // one throws NullPointerException from requireNonNull. A single
                                // wraps its model in SingleChoice.
                                if (item instanceof PlanItem) {
                                    Plan plan;
                                    session = new SessionChoice(plan = ((PlanItem) item).plan.model,
                                            Objects.requireNonNull(plan.getCurrentSession()));
                                } else {
                                    if (!(item instanceof SingleItem)) {
                                        l0b.k();
                                        return returnValue;
                                    }
                                    session = new SingleChoice(((SingleItem) item).single.model);
                                }
                                fragment.navigateTo(new DaldaZoDestination(session));
                            }
                        } else if (event instanceof ShowDurationPickerEvent) {
                            // Builds the duration dialog with one label per supported duration and
                            // the stored index preselected. The dialog is kept in fragment.dialog
                            // so later events can cancel it.
                            ExerciseSetupItem item = ((ShowDurationPickerEvent) event).state.item;
                            if (item != null) {
                                boolean isPlan = item instanceof PlanItem;
                                Iterable supportedDurationsInMinutes;
                                if (isPlan) {
                                    supportedDurationsInMinutes = CommonExtensions.requireCurrentSession(((PlanItem) item).plan.model).getSupportedDurationsInMinutes();
                                } else {
                                    if (!(item instanceof SingleItem)) {
                                        l0b.k();
                                        return returnValue;
                                    }
                                    supportedDurationsInMinutes = ((SingleItem) item).single.model.getSupportedDurationsInMinutes();
                                }
                                ArrayList durationLabels = new ArrayList<>(hd1.n0(supportedDurationsInMinutes, 10));
                                for (Integer minutes : (Iterable<Integer>) supportedDurationsInMinutes) {
                                    // The helper is checked inside the loop, so an item with no
                                    // durations skips the check and produces an empty label array.
                                    // The check throws if the lateinit field was never set.
                                    if (fragment.timeDisplayHelper == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("timeDisplayHelper");
                                        throw null;
                                    }
                                    Resources resources = fragment.getResources();
                                    durationLabels.add(DurationFormatter.format(resources, minutes.intValue()));
                                }
                                // Labels keep the order of the durations, so a position in the
                                // dialog matches a position in the duration list.
                                String[] labels = (String[]) durationLabels.toArray(new String[0]);
                                int exerciseDurationIndex;
                                // The preselected index is keyed by the current session id for a
                                // plan and by the exercise id for a single.
                                if (isPlan) {
                                    IExerciseDurationsManager exerciseDurationsManager = fragment.exerciseDurationsManager;
                                    if (exerciseDurationsManager == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("exerciseDurationsManager");
                                        throw null;
                                    }
                                    exerciseDurationIndex = exerciseDurationsManager.getExerciseDurationIndex(CommonExtensions.requireCurrentSession(((PlanItem) item).plan.model)
                                            .getSessionId());
                                } else {
                                    if (!(item instanceof SingleItem)) {
                                        l0b.k();
                                        return returnValue;
                                    }
                                    IExerciseDurationsManager exerciseDurationsManager = fragment.exerciseDurationsManager;
                                    if (exerciseDurationsManager == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("exerciseDurationsManager");
                                        throw null;
                                    }
                                    exerciseDurationIndex = exerciseDurationsManager.getExerciseDurationIndex(((SingleItem) item).single.exerciseId);
                                }
                                if (fragment.alertHelper == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("alertHelper");
                                    throw null;
                                }
                                Context context = fragment.requireContext();
                                String title = fragment.getString(R.string.choose_duration);
                                // The fourth argument is the preselected index. The fifth is fixed
                                // to false here, while selector 27 takes it from its request.
                                fragment.dialog = AlertDialogs.showSingleChoiceDialog(context, title, labels, exerciseDurationIndex, false, new ExerciseSetupCallback(fragment, (byte) 1));
                            }
                        } else if (Intrinsics.areEqual(event, ExerciseSetupAction.NAVIGATE_BACK)) {
                            fz.o(fragment).e();
                        } else {
                            if (!Intrinsics.areEqual(event, ExerciseSetupAction.SHOW_LOCKED_CONTENT)) {
                                l0b.k();
                                return returnValue;
                            }
                            // Locked content closes any open dialog the same way as starting an
                            // exercise, then opens the purchase destination with the
                            // LockedContentTapped trigger.
                            Dialog dialog = fragment.dialog;
                            if (dialog != null) {
                                dialog.cancel();
                            }
                            fragment.dialog = null;
                            PurchaseTrigger.LockedContentTapped tapped = PurchaseTrigger.LockedContentTapped.INSTANCE;
                            fragment.navigateTo(new PurchaseDestination(tapped));
                        }
                        returnValue = Unit.INSTANCE;
                        return returnValue;
                    }
                case 16:
                    // Passes the captured navigation data to the view model's setUp.
                    ck1.J(result);
                    ((ExerciseSetupViewModel) capturedFirst).setUp((ExerciseSetupNavData) this.capturedSecond);
                    return Unit.INSTANCE;
                case 17:
                    {
                        ck1.J(result);
                        cd9 lifecycleState = (rh6) this.capturedSecond;
                        // Only when the value equals RESUMED is a SuspendDispatchLambda with byte
                        // 12 launched through u22.B on the scope that xoa.a gives for the view
                        // model; in any other state nothing starts.
                        if ((ga5) lifecycleState.getValue() == ga5.RESUMED) {
                            ExerciseSetupViewModel viewModel = (ExerciseSetupViewModel) capturedFirst;
                            u22.B(xoa.a(viewModel), null, null, new SuspendDispatchLambda(viewModel, null, (byte) 12), 3);
                        }
                        return Unit.INSTANCE;
                    }
                case 18:
                    {
                        ExerciseSetupViewModel viewModel = (ExerciseSetupViewModel) this.capturedSecond;
                        DaldaZoEvent event = (DaldaZoEvent) capturedFirst;
                        ck1.J(result);
                        // A coach choice is applied directly, while a duration index is handed to
                        // a SelectDurationCoroutine launched through u22.B.
                        if (event instanceof CoachSelectedEvent) {
                            viewModel.selectCoach(((CoachSelectedEvent) event).coach);
                        } else {
                            if (!(event instanceof DurationIndexSelectedEvent)) {
                                l0b.k();
                                return returnValue;
                            }
                            int durationIndex = ((DurationIndexSelectedEvent) event).durationIndex;
                            u22.B(xoa.a(viewModel), null, null, new SelectDurationCoroutine(viewModel, durationIndex, null), 3);
                        }
                        returnValue = Unit.INSTANCE;
                        return returnValue;
                    }
                case 19:
                    ck1.J(result);
                    // Looks the plan up again by its id through the plan manager; invoke returns
                    // that plan.
                    return ((ExerciseSetupViewModel) capturedFirst).application.getPlanManager()
                            .getPlan(((Plan) this.capturedSecond).getPlanId());
                case 20:
                    // Stores the captured coach as the preferred coach through the view model's
                    // preferences manager.
                    ck1.J(result);
                    ((ExerciseSetupViewModel) capturedFirst).userPreferencesManager
                            .setPreferredCoachId((CoachId) this.capturedSecond);
                    return Unit.INSTANCE;
                case 21:
                    {
                        ExerciseSetupViewModel viewModel = (ExerciseSetupViewModel) this.capturedSecond;
                        IExerciseDurationsManager exerciseDurationsManager = viewModel.exerciseDurationsManager;
                        ck1.J(result);
                        ExerciseSetupItem item = ((ExerciseSetupState) capturedFirst).item;
                        // Rebuilds the item's duration display and bumps the matching refresh
                        // counter: the plan loader's for plans and the user store's for singles.
                        // The updated copy is returned, a null item returns null, and other item
                        // types take the l0b.k() path.
                        if (item instanceof PlanItem) {
                            PlanItem planItem = (PlanItem) item;
                            Plan plan = planItem.plan.model;
                            UIText.Composite composite = DurationTextFactory.formatDuration(ExerciseDurations.planDuration(exerciseDurationsManager, plan));
                            // The picker hint is on only when there is more than one supported
                            // duration: a current session offering [10, 20] gives true, and one
                            // offering [10] gives false.
                            boolean hasMultipleDurations = CommonExtensions.requireCurrentSession(plan).getSupportedDurationsInMinutes().size() <= 1 ? false : flag;
                            PlanItem updatedItem = PlanItem.copy(planItem, null, null, new DurationDisplay(composite, hasMultipleDurations), null, 111);
                            // j receives the value just read and that value plus one, and the loop
                            // repeats until j returns true; for example, reading 4 stores 5.
                            fd9 refreshCounter = viewModel.planLoader.refreshCounter;
                            Object value;
                            // Atomically increments the counter.
                            while (!refreshCounter.j(value = refreshCounter.getValue(), ((Number) value).longValue() + 1L)) {}
                            returnValue = updatedItem;
                        } else if (item instanceof SingleItem) {
                            SingleItem singleItem = (SingleItem) item;
                            Single single = singleItem.single.model;
                            UIText.Composite composite = DurationTextFactory.formatDuration(ExerciseDurations.singleDuration(exerciseDurationsManager, single));
                            // Same rule as for plans, applied to the single's own list of
                            // supported durations.
                            boolean hasMultipleDurations = single.getSupportedDurationsInMinutes().size() <= 1 ? false : flag;
                            SingleItem updatedItem = SingleItem.copy(singleItem, null, new DurationDisplay(composite, hasMultipleDurations), null, 111);
                            // Singles bump the user store's counter instead of the plan loader's.
                            fd9 refreshCounter = viewModel.userStore.refreshCounter;
                            Object value;
                            while (!refreshCounter.j(value = refreshCounter.getValue(), ((Number) value).longValue() + 1L)) {}
                            returnValue = updatedItem;
                        } else if (item != null) {
                            l0b.k();
                        }
                        return returnValue;
                    }
                case 22:
                    {
                        ck1.J(result);
                        // Uses element 1 of the collection returned by a() on the captured gs5 as
                        // the key, then removes that key from the store's entries.
                        KeyedStore store = ((StoreEntryRemover) capturedFirst).store;
                        String key = (String) ((hs5) ((js5) (gs5) this.capturedSecond).a()).get(1);
                        store.entries.remove(key);
                        return Unit.INSTANCE;
                    }
                case 23:
                    ck1.J(result);
                    // Returns the store's lookup for the captured key string, which invoke hands
                    // back to the caller.
                    return ((KeyedStore) ((StoreEntryReader) capturedFirst).store).lookup((String) this.capturedSecond);
                case 24:
                    {
                        // Runs the blocking block; an interruption caused by parent cancellation becomes a CancellationException.
                        CoroutineScope scope = (CoroutineScope) capturedFirst;
                        ck1.J(result);
                        // The block runs with a d0a whose field f holds the er0.K result built
                        // from this context.
                        wt1 coroutineContext = scope.getCoroutineContext();
                        Function0 block = (Function0) this.capturedSecond;
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            d0a threadState = new d0a();
                            threadState.f = er0.K(er0.z(coroutineContext), true, threadState);
                            while (true) {
                                Unsafe unsafe = mi1.a;
                                long stateOffset = d0a.g;
                                // The state is read with a volatile Unsafe read at offset d0a.g.
                                // State 0 is confirmed by a compare-and-swap from 0 to 0 and
                                // retried if that fails. States 2 and 3 go straight to the block,
                                // and any other state is handed to d0a.o, after which throw null
                                // ends the branch.
                                int state = unsafe.getIntVolatile(threadState, stateOffset);
                                if (state != 0) {
                                    if (state != 2 && state != 3) {
                                        d0a.o(state);
                                        throw null;
                                    }
                                } else if (!unsafe.compareAndSwapInt(threadState, stateOffset, state, 0)) {
                                    continue;
                                }
                                try {
                                    // The block's return value becomes the body's result, which
                                    // invoke returns. threadState.n() sits in finally, so it runs
                                    // whether the block returns or throws.
                                    return block.invoke();
                                } finally {
                                    threadState.n();
                                }
                            }
                        } catch (InterruptedException e) {
                            // The caught InterruptedException is kept as the cause through
                            // initCause.
                            throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                    .initCause(e);
                        }
                    }
                case 25:
                    {
                        // The plugin callback receives a LazyAnrReportSupplier built over the
                        // captured source with byte 1.
                        ck1.J(result);
                        ((PluginStateCallback) capturedFirst).invoke(new LazyAnrReportSupplier((AnrReportSource) this.capturedSecond, (byte) 1));
                        return Unit.INSTANCE;
                    }
                case 26:
                    {
                        ck1.J(result);
                        CoroutineScope scope = (CoroutineScope) capturedFirst;
                        ia5 lifecycleScope = (ia5) this.capturedSecond;
                        ha5 lifecycle = lifecycleScope.a;
                        // When the lifecycle's state compares at or above INITIALIZED,
                        // lifecycleScope is passed to the lifecycle's a method. Otherwise er0.m is
                        // called with the received scope's coroutine context and null.
                        if (((ua5) lifecycle).i.compareTo(ga5.INITIALIZED) >= 0) {
                            lifecycle.a(lifecycleScope);
                        } else {
                            er0.m(scope.getCoroutineContext(), null);
                        }
                        return Unit.INSTANCE;
                    }
                case 27:
                    {
                        DurationPickerRequest request = (DurationPickerRequest) capturedFirst;
                        ck1.J(result);
                        // Mirrors the duration picker of selector 15 for the main screen: the
                        // dialog's fifth argument comes from request.dialogFlag, and the choice
                        // goes to a MainScreenCallback with byte 1. A null request fails the
                        // instanceof test and takes the l0b.k() path.
                        if (request instanceof DurationPickerRequest) {
                            MainScreenFragment fragment = (MainScreenFragment) this.capturedSecond;
                            ExerciseSetupItem item = request.item;
                            boolean dialogFlag = request.dialogFlag;
                            boolean isPlan = item instanceof PlanItem;
                            Iterable supportedDurationsInMinutes;
                            if (isPlan) {
                                supportedDurationsInMinutes = CommonExtensions.requireCurrentSession(((PlanItem) item).plan.model).getSupportedDurationsInMinutes();
                            } else {
                                if (!(item instanceof SingleItem)) {
                                    l0b.k();
                                    return returnValue;
                                }
                                supportedDurationsInMinutes = ((SingleItem) item).single.model.getSupportedDurationsInMinutes();
                            }
                            ArrayList durationLabels = new ArrayList<>(hd1.n0(supportedDurationsInMinutes, 10));
                            for (Integer minutes : (Iterable<Integer>) supportedDurationsInMinutes) {
                                // As in selector 15, the helper check sits inside the loop and
                                // throws only when the field is unset and at least one duration
                                // exists.
                                if (fragment.timeDisplayHelper == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("timeDisplayHelper");
                                    throw null;
                                }
                                Resources resources = fragment.getResources();
                                durationLabels.add(DurationFormatter.format(resources, minutes.intValue()));
                            }
                            String[] labels = (String[]) durationLabels.toArray(new String[0]);
                            int exerciseDurationIndex;
                            if (isPlan) {
                                IExerciseDurationsManager exerciseDurationsManager = fragment.exerciseDurationsManager;
                                if (exerciseDurationsManager == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("exerciseDurationsManager");
                                    throw null;
                                }
                                exerciseDurationIndex = exerciseDurationsManager.getExerciseDurationIndex(CommonExtensions.requireCurrentSession(((PlanItem) item).plan.model).getSessionId());
                            } else {
                                if (!(item instanceof SingleItem)) {
                                    l0b.k();
                                    return returnValue;
                                }
                                IExerciseDurationsManager exerciseDurationsManager = fragment.exerciseDurationsManager;
                                if (exerciseDurationsManager == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("exerciseDurationsManager");
                                    throw null;
                                }
                                exerciseDurationIndex = exerciseDurationsManager.getExerciseDurationIndex(((SingleItem) item).single.exerciseId);
                            }
                            if (fragment.alertHelper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("alertHelper");
                                throw null;
                            }
                            Context context = fragment.requireContext();
                            String title = fragment.getString(R.string.choose_duration);
                            // The new dialog replaces whatever dialog reference the fragment held
                            // before.
                            fragment.dialog = AlertDialogs.showSingleChoiceDialog(context, title, labels, exerciseDurationIndex, dialogFlag, new MainScreenCallback(fragment, (byte) 1));
                            returnValue = Unit.INSTANCE;
                        } else {
                            l0b.k();
                        }
                        return returnValue;
                    }
                case 28:
                    {
                        ck1.J(result);
                        ArrayList items = (ArrayList) capturedFirst;
                        w89 stateList = (w89) this.capturedSecond;
                        // An empty list returns Unit, and a non-empty one leads to l0b.o(), after
                        // which null is returned. When the first element is null, the state list's
                        // elements are read first, and throw null is reached if there are none.
                        if (items.size() > 0) {
                            if (items.get(0) == null) {
                                t2 elements = ns4.C(stateList).c;
                                new ArrayList<>(elements.c());
                                if (elements.c() <= 0) {
                                    throw null;
                                }
                                elements.get(0);
                                l0b.o();
                            } else {
                                l0b.o();
                            }
                        } else {
                            returnValue = Unit.INSTANCE;
                        }
                        return returnValue;
                    }
                default:
                    // Publishes new onboarding data built from the captured NoFirstName option
                    // through onNext on the view model's onboardingDataSubject.
                    ck1.J(result);
                    ((OnboardingViewModel) capturedFirst).onboardingDataSubject.onNext(new OnboardingData((OnboardingData.FirstNameOption.NoFirstName) this.capturedSecond));
                    return Unit.INSTANCE;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow throws by itself, so the outer throw only satisfies the compiler; the
            // caller receives the same throwable, checked or not, with no wrapping.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is converted at run time and the
        // caught object itself is thrown.
        throw (T) thrown;
    }
}
