/*
 * One tagged class serves many callback interfaces: the kind byte picked at construction decides
 * which branch accept, apply and toString take, and which type payload must hold. The constructors
 * either build a fresh payload for a kind or take one from the caller. Most methods that do not
 * switch on kind cast payload to one fixed type, so calling them on an instance built for another
 * kind fails with ClassCastException. The kind-28 instance keeps a
 * ConsentCategory-to-ConsentStatus EnumMap, filled by putStatus and putStatusFromCode and printed
 * by toString. The kind-29 instance keeps an ArrayDeque of Long scopes, read by peekScope,
 * expectScope and checkDataItemCompleted. Other methods forward their arguments to a navigation
 * controller, a binder, a logger or a listener held in payload.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.MediaMetadataCompat;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.datastore.core.CorruptionException;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;
import com.dalnolix.geonosis.djinni_interfaces.Skill;
import com.dalnolix.geonosis.enums.LevelUpList;
import com.dalnolix.geonosis.features.authentication.signupOptions.SignupOptionsFragment;
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;
import com.dalnolix.geonosis.features.home.exercise_setup.ExerciseSetupNavData;
import com.dalnolix.geonosis.features.home.exercise_setup.FallbackTransition;
import com.dalnolix.geonosis.features.home.plan_setup.PlanSelectSessionFragment;
import com.dalnolix.geonosis.features.home.single_setup.SingleSetupFragment;
import com.dalnolix.geonosis.features.post_exercise.loading.ZenreMexLoadingFragment;
import com.dalnolix.geonosis.features.post_exercise.next_plan_recommendation.NextPlanRecommendationFragment;
import com.dalnolix.geonosis.features.settings.push_notifications.SettingsPushNotificationsFragment;
import com.dalnolix.geonosis.features.skills.skillDetail.SkillDetailFragment;
import com.dalnolix.geonosis.features.trialExtension.TrialExtensionFragment;
import com.dalnolix.geonosis.features.updateFirstName.UpdateFirstNameFragment;
import com.dalnolix.geonosis.helpers.ExerciseWrapper$SingleWrapper;
import com.dalnolix.geonosis.networking.updaters.SessionProgressesUpdater$ProgressConnectionException;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.GetStoreProductsCallback;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.internal.ech.EchUntrustedException;
import androidx.navigation.NavOptions;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

public final class TaggedDispatcher4 implements Consumer, ValueConsumer, ThrowingFunction, ErrorHandler, Lifecycle, GetStoreProductsCallback, ViewFilter, MenuCallback, ActivityResultListener, Observer, Listener {
    /**
     * Fixed at construction. It selects the branch in accept, apply and toString, and so fixes
     * which runtime type payload must have.
     */
    public final byte kind;
    /**
     * The object that the selected behaviour works on. Methods cast it without checking kind
     * first, so its type must match kind.
     */
    public final Object payload;

    /**
     * Kinds 26, 28 and 29 get a fresh default payload, an empty ConsentCategory EnumMap, and an
     * ArrayDeque with initial capacity 16. Every other kind, 0 among them, gets an empty Bundle.
     */
    public TaggedDispatcher4(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 26:
                this.payload = new DefaultPayload();
                return;
            case 28:
                this.payload = new EnumMap<>(ConsentCategory.class);
                return;
            case 29:
                this.payload = new ArrayDeque<>(16);
                return;
            default:
                this.payload = new Bundle();
                return;
        }
    }

    /**
     * Fixes kind 16. The array is copied first, so later writes to the caller's array do not reach
     * the holder. A null array yields an empty holder.
     */
    public TaggedDispatcher4(long[] longArray) {
        this.kind = 16;
        LongListHolder longListHolder;
        if (longArray != null) {
            long[] longArray2 = Arrays.copyOf(longArray, longArray.length);
            longListHolder = new LongListHolder(longArray2.length);
            // Inserting at index size appends the copied values after any existing elements, in
            // their original order.
            longListHolder.insertAll(longListHolder.size, longArray2);
        } else {
            longListHolder = new LongListHolder();
        }
        this.payload = longListHolder;
    }

    /**
     * The caller must pass a payload of the type that the chosen kind's methods cast to.
     */
    public TaggedDispatcher4(byte kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Uses kind 0. The metadata's bundle is copied into a new Bundle, which is then handed to
     * BundleHelper.ensureClassLoader before any use.
     */
    public TaggedDispatcher4(MediaMetadataCompat inputBundle) {
        this.kind = 0;
        this.payload = new Bundle(inputBundle.a);
        BundleHelper.ensureClassLoader((Bundle)this.payload);
    }

    @Override
    public Object animateFling(ScrollHost scrollHost, Float offset, Float velocity, StepListener onStep, SuspendContinuation continuation) {
        float offsetValue = offset.floatValue();
        float velocityValue = velocity.floatValue();
        VelocityState state = AnimationFactory.createState(0.0F, velocityValue, 28);
        // Example: offset -40 with velocity 300 gives distance 40 and target +40. A zero velocity
        // gives target 0, because signum(0) is 0.
        float distance = Math.abs(offsetValue);
        // Target keeps the offset's distance but points in the direction of the velocity.
        Object result = TargetAnimator.animateToTarget(scrollHost, Math.signum(velocityValue) * distance, offsetValue, state, (AnimationCurve)this.payload, onStep, continuation);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return (AnimationOutcome)result;
    }

    @Override
    public ResponseHolder find() {
        try {
            IOException failure = null;
            while (!((ProfileSource)this.payload).call.canceled) {
                try {
                    ReadResult result = ((ProfileSource)this.payload).read();
                    if (!result.isComplete()) {
                        ReadSegment readSegment = result.readFirst();
                        // When the first segment carries neither a block nor an error, the rest of
                        // the result is read as a fallback.
                        if (readSegment.next == null && readSegment.error == null) {
                            readSegment = result.readRemaining();
                        }
                        final ByteBlock byteBlock = readSegment.next;
                        final Throwable error = readSegment.error;
                        if (error != null) {
                            // If the error is an IOException, it goes through the retry handling
                            // below. Any other throwable leaves find through the outer catch.
                            throw error;
                        }
                        if (byteBlock != null) {
                            ((ProfileSource)this.payload).pending.addFirst(byteBlock);
                            continue;
                        }
                    }
                    // Reached when the result is already complete, or when the segment had neither
                    // a block nor an error.
                    return result.complete();
                }
                catch (IOException ex) {
                    if (failure == null) {
                        failure = ex;
                    }
                    else {
                        TypeLookup.addSuppressed(failure, ex);
                    }
                    // An EchUntrustedException stops retrying at once. What gets thrown is the
                    // first recorded failure, which may be an earlier exception that now has this
                    // one attached.
                    if (ex instanceof EchUntrustedException) {
                        throw failure;
                    }
                    // When canRetry refuses, the accumulated failure is thrown. Otherwise the loop
                    // reads again unless the call has been canceled.
                    if (!((ProfileSource)this.payload).canRetry(null)) {
                        throw failure;
                    }
                }
            }
            // Reached only once the call is canceled, which can happen before any read; failIo
            // gets "Canceled".
            unnamed.Preconditions.failIo("Canceled");
            return null;
        }
        catch (Throwable undeclared$) {
            // Checked exceptions leave through rethrow$ without wrapping, since find declares
            // none.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void accept(Object o) {
        switch (this.kind) {
            default: {
                ((Event2)o).getClass();
                final SessionHub sessionHub = (SessionHub)this.payload;
                sessionHub.handler.post(new DispatchRunnable((byte)24, sessionHub));
                break;
            }
            case 2: {
                ((Unit)o).getClass();
                final NextPlanRecommendationFragment nextPlanRecommendationFragment = (NextPlanRecommendationFragment)this.payload;
                FragmentNavigation.findNavController(nextPlanRecommendationFragment).navigate(R.id.action_pop_out_of_exercise, null, null);
                break;
            }
            case 5: {
                final List list = (List)o;
                list.getClass();
                // Records whether the emitted list contains ReportTag.INSTANCE; this flag goes
                // into the tracked report event.
                final boolean contains = list.contains(ReportTag.INSTANCE);
                final ScreenReportState reportState = (ScreenReportState)this.payload;
                final ExerciseStartModelHolder startModelHolder = reportState.startModelHolder;
                final ExerciseResult exerciseResult = reportState.exerciseResult;
                // The event is tracked only once exerciseResult is set. Otherwise failState gets
                // the message below and nothing is tracked.
                if (exerciseResult != null) {
                    final AnalyticsTracker tracker = reportState.analyticsTracker;
                    final String exerciseId = startModelHolder.getStartModel().getExerciseModel().id;
                    final String planId = startModelHolder.getStartModel().getPlanId();
                    final String singleId = startModelHolder.getStartModel().getSingleId();
                    final String uuid = exerciseResult.getUuid();
                    uuid.getClass();
                    final int selectedDurationInMinutes = startModelHolder.getStartModel().getSelectedDurationInMinutes();
                    final CoachId selectedCoachId = startModelHolder.getStartModel().getSelectedCoachId();
                    tracker.getClass();
                    exerciseId.getClass();
                    selectedCoachId.getClass();
                    AnalyticsTracker.track(tracker, new ReportEvent(tracker, exerciseId, planId, singleId, uuid, contains, selectedDurationInMinutes, selectedCoachId));
                    break;
                }
                unnamed.Preconditions.failState("Exercise result should have been set before tracking report screen");
                break;
            }
            case 4: {
                final SessionOutcome outcome = (SessionOutcome)o;
                final ZenreMexLoadingFragment zenreMexLoadingFragment = (ZenreMexLoadingFragment)this.payload;
                outcome.getClass();
                // A LevelUpOutcome navigates with its level-up list, and a NoLevelUpOutcome
                // navigates without one. Any other outcome reaches failNoBranch.
                if (outcome instanceof LevelUpOutcome) {
                    final LevelUpOutcome levelUpOutcome = (LevelUpOutcome)outcome;
                    final ClickHandler navController = FragmentNavigation.findNavController(zenreMexLoadingFragment);
                    final ExerciseStartModel startModel = zenreMexLoadingFragment.getLoadingViewModel().startModel;
                    final ExerciseResult exerciseResult = zenreMexLoadingFragment.getLoadingViewModel().exerciseResult;
                    final LevelUpList levelUpList = levelUpOutcome.levelUpList;
                    navController.navigate(new LevelUpNavAction(startModel, exerciseResult, levelUpList));
                    break;
                }
                if (outcome instanceof NoLevelUpOutcome) {
                    final ClickHandler navController = FragmentNavigation.findNavController(zenreMexLoadingFragment);
                    final ExerciseStartModel startModel = zenreMexLoadingFragment.getLoadingViewModel().startModel;
                    final ExerciseResult exerciseResult = zenreMexLoadingFragment.getLoadingViewModel().exerciseResult;
                    navController.navigate(new NoLevelUpNavAction(startModel, exerciseResult));
                    break;
                }
                unnamed.Preconditions.failNoBranch();
                break;
            }
            case 3: {
                final Skill skill = (Skill)o;
                skill.getClass();
                final PlanSelectSessionFragment planSelectSessionFragment = (PlanSelectSessionFragment)this.payload;
                final ClickHandler navController = FragmentNavigation.findNavController(planSelectSessionFragment);
                // The start model's plan id must be non-null, or requireNonNull throws
                // NullPointerException before any navigation.
                final StringPayload planPayload = new StringPayload(Objects.requireNonNull(planSelectSessionFragment.getArgs().startModel.getPlanId()));
                navController.navigate(new SkillPlanNavAction(skill, planPayload));
                break;
            }
            case 15: {
                final ExerciseWrapper$SingleWrapper single = (ExerciseWrapper$SingleWrapper)o;
                single.getClass();
                final SkillDetailFragment skillDetailFragment = (SkillDetailFragment)this.payload;
                // Wraps the chosen single as setup nav data, with both boolean flags false and
                // FallbackTransition.INSTANCE as the transition.
                final ExerciseSetupNavData.OfSingle ofSingle = new ExerciseSetupNavData.OfSingle(single, false, false, FallbackTransition.INSTANCE, null, 16, null);
                final ClickHandler navController = FragmentNavigation.findNavController(skillDetailFragment);
                final int exerciseSetupFragment = R.id.exerciseSetupFragment;
                final Bundle bundle = new Bundle();
                // The nav data is stored under "navData" as a Parcelable when its class allows
                // that, and as a Serializable otherwise. If it is neither, ErrorLog2.fail gets the
                // class name and the method returns without navigating.
                if (Parcelable.class.isAssignableFrom(ExerciseSetupNavData.class)) {
                    bundle.putParcelable("navData", ofSingle);
                }
                else {
                    if (!Serializable.class.isAssignableFrom(ExerciseSetupNavData.class)) {
                        final StringBuilder sb = new StringBuilder();
                        sb.append(ExerciseSetupNavData.class.getName());
                        sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                        ErrorLog2.fail(sb.toString());
                        return;
                    }
                    bundle.putSerializable("navData", (Serializable)(Object)ofSingle);
                }
                final int exercise_detail_fade_in = R.anim.exercise_detail_fade_in;
                final int exercise_detail_empty = R.anim.exercise_detail_empty;
                final int empty_anim = R.anim.empty_anim;
                final int fragment_fade_exit = R.anim.fragment_fade_exit;
                // NavOptions gets popUpTo id -1, so nothing is popped, then the enter, exit,
                // pop-enter and pop-exit animation resources in that order.
                navController.navigate(exerciseSetupFragment, bundle, new NavOptions(false, false, -1, false, false, exercise_detail_fade_in, exercise_detail_empty, empty_anim, fragment_fade_exit));
                break;
            }
            case 14: {
                ((Unit)o).getClass();
                final SingleSetupFragment singleSetupFragment = (SingleSetupFragment)this.payload;
                final Integer selectedIndex = (Integer)((ObservableValue)singleSetupFragment.getViewModel().selectedDurationIndex.getValue()).current();
                // Nothing happens while no duration index is selected.
                if (selectedIndex != null) {
                    final Object durations = ((ObservableValue)singleSetupFragment.getViewModel().durationOptions.getValue()).current();
                    durations.getClass();
                    final Iterable iterable = (Iterable)durations;
                    final ArrayList<String> labels = new ArrayList<String>(IterableHelpers.collectionSizeOrDefault(iterable, 10));
                    // Each option number becomes one label through DurationFormatter with the
                    // fragment's resources. Order is kept, so label positions match option
                    // positions and the selected index.
                    final Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        final int intValue = ((Number)iterator.next()).intValue();
                        final TimeDisplayHelper timeDisplayHelper = singleSetupFragment.timeDisplayHelper;
                        if (timeDisplayHelper == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("timeDisplayHelper");
                            throw null;
                        }
                        final Resources resources = singleSetupFragment.getResources();
                        resources.getClass();
                        labels.add(DurationFormatter.format(resources, intValue));
                    }
                    final String[] options = labels.toArray(new String[0]);
                    final DialogHelper alertHelper = singleSetupFragment.alertHelper;
                    if (alertHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("alertHelper");
                        throw null;
                    }
                    final Context requireContext = singleSetupFragment.requireContext();
                    requireContext.getClass();
                    final String string = singleSetupFragment.getString(R.string.choose_duration);
                    string.getClass();
                    // Shows the duration dialog with the current index preselected and stores the
                    // returned handle in callbackHelper. The choice goes to a
                    // DurationSelectListener bound to this fragment.
                    singleSetupFragment.callbackHelper = AlertDialogs.show(requireContext, string, options, selectedIndex, singleSetupFragment.getViewModel().durationDialogOption, new DurationSelectListener(singleSetupFragment, (byte)1));
                }
                break;
            }
            case 20: {
                ((Unit)o).getClass();
                final TrialExtensionFragment trialExtensionFragment = (TrialExtensionFragment)this.payload;
                final ClickHandler navController = FragmentNavigation.findNavController(trialExtensionFragment);
                final int mainScreenFragment = R.id.mainScreenFragment;
                final Bundle bundle2 = new Bundle();
                bundle2.putString("initialTabName", "TODAY");
                final int main_nav_graph = R.id.main_nav_graph;
                // Opens the main screen with initialTabName "TODAY", popping up to main_nav_graph
                // without removing it (popUpToInclusive is false).
                navController.navigate(mainScreenFragment, bundle2, new NavOptions(false, false, main_nav_graph, false, false, -1, -1, -1, -1));
                break;
            }
            case 21: {
                ((Unit)o).getClass();
                final UpdateFirstNameFragment updateFirstNameFragment = (UpdateFirstNameFragment)this.payload;
                // Clears the saving flag before anything else. The keyboard for the input view is
                // hidden before going back. If inputMethodManager is unset, the method throws
                // before going back.
                updateFirstNameFragment.isSaving = false;
                final View inputView = updateFirstNameFragment.getBinding32().inputView;
                final InputMethodManager inputMethodManager = updateFirstNameFragment.inputMethodManager;
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
                    updateFirstNameFragment.requireActivity().onBackPressed();
                    break;
                }
                Intrinsics.throwUninitializedPropertyAccessException("inputMethodManager");
                throw null;
            }
            case 11: {
                ((Unit)o).getClass();
                final SignupOptionsFragment signupOptionsFragment = (SignupOptionsFragment)this.payload;
                final ClickHandler navController = FragmentNavigation.findNavController(signupOptionsFragment);
                final int action_signupOptionsFragment_to_loadingDialogFragment = R.id.action_signupOptionsFragment_to_loadingDialogFragment;
                // The argument bundle is empty, built by bundleOf from zero pairs.
                final Bundle bundle3 = ManifestFlowBuilder.bundleOf(Arrays.copyOf(new Pair[0], 0));
                navController.getClass();
                navController.navigate(action_signupOptionsFragment_to_loadingDialogFragment, bundle3, null);
                break;
            }
            case 10: {
                final String s = (String)o;
                s.getClass();
                final SettingsPushNotificationsFragment settingsPushNotificationsFragment = (SettingsPushNotificationsFragment)this.payload;
                // Passes the string to the fragment's dialog controller inside a
                // PushNotificationAction bound to this fragment.
                settingsPushNotificationsFragment.dialogController.execute(new PushNotificationAction(settingsPushNotificationsFragment, s, (byte)27));
                break;
            }
        }
    }

    @Override
    public Object apply(final Object o) {
        try {
            final byte kind = this.kind;
            switch (kind) {
                default: {
                    final Boolean value = (Boolean)o;
                    value.getClass();
                    final Session session = (Session)this.payload;
                    // The load result passes through three chained steps. The first and last get
                    // both the Boolean value and the session; the middle one gets only the
                    // session.
                    return session.store.load()
                        .then(new Subscriber3(value, session, (byte)6))
                        .then(new DispatchWrapper((byte)10, session))
                        .then(new Subscriber4(session, value, (byte)3));
                }
                case 12: {
                    ((Unit)o).getClass();
                    final SetupLoader loader = (SetupLoader)this.payload;
                    // The suspend work of the loader runs on the loader's own scheduler.
                    return Function2.fromSuspend(new SuspendDispatchLambda(loader, null, (byte)20)).scheduleOn(loader.scheduler);
                }
                case 9: {
                    ((Unit)o).getClass();
                    ((RecommendationSync)this.payload).updates.onNext(Unit.INSTANCE);
                    // The Unit is emitted to updates before this throw, so subscribers still
                    // receive it even though apply fails.
                    throw new SessionProgressesUpdater$ProgressConnectionException();
                }
            }
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public Object handle(final CorruptionException ex) {
        return ((Function1)this.payload).invoke(ex);
    }

    @Override
    public boolean test(final View view) {
        final ViewPager2 viewPager2 = (ViewPager2)view;
        final ProfileHolder holder = (ProfileHolder)this.payload;
        final int n = viewPager2.getCurrentItem() + 1;
        final ViewPager2 viewPager3 = (ViewPager2)holder.pager;
        if (viewPager3.r) {
            viewPager3.c(n, true);
        }
        return true;
    }

    @Override
    public void logDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onResultReceived(final int n, final Serializable serializable) {
        String s = null;
        switch (n) {
            default: {
                s = "";
                break;
            }
            case 11: {
                s = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            }
            case 10: {
                s = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            }
            case 8: {
                s = "RESULT_PARSE_EXCEPTION";
                break;
            }
            case 7: {
                s = "RESULT_IO_EXCEPTION";
                break;
            }
            case 6: {
                s = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            }
            case 5: {
                s = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            }
            case 4: {
                s = "RESULT_NOT_WRITABLE";
                break;
            }
            case 3: {
                s = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            }
            case 2: {
                s = "RESULT_ALREADY_INSTALLED";
                break;
            }
            case 1: {
                s = "RESULT_INSTALL_SUCCESS";
                break;
            }
        }
        // Example: code 7 logs RESULT_IO_EXCEPTION through Log.e, while code 1 logs
        // RESULT_INSTALL_SUCCESS through Log.d.
        if (n != 6 && n != 7 && n != 8) {
            Log.d("ProfileInstaller", s);
        }
        else {
            Log.e("ProfileInstaller", s, (Throwable)serializable);
        }
        ((ProfileInstallReceiver)this.payload).setResultCode(n);
    }

    public final void putString(final String s, final String s2) {
        // A key that appears in d must map to 1 to accept a String; any other mapped value calls
        // failArgument and stores nothing. Keys absent from d are stored without any check.
        if (MediaMetadataCompat.d.containsKey(s)) {
            if (((Integer)MediaMetadataCompat.d.get(s)).intValue() != 1) {
                unnamed.Preconditions.failArgument(StringHelpers.concat("The ", s, " key cannot be used to put a String"));
                return;
            }
        }
        ((Bundle)this.payload).putCharSequence(s, (CharSequence)s2);
    }

    @Override
    public void onMenuClosed(final ToolbarMenu menu) {
        final Toolbar toolbar = (Toolbar)this.payload;
        final OverflowPresenter presenter = toolbar.a.t;
        if (presenter == null || !presenter.isOverflowMenuShowing()) {
            for (final ToolbarListener toolbarListener : (CopyOnWriteArrayList<ToolbarListener>)toolbar.G.b) {
                ((ToolbarListenerHolder)toolbarListener).owner.prepareMenu(menu);
            }
        }
        final ActionDispatcher2 callback = toolbar.p0;
        if (callback != null) {
            callback.onMenuClosed(menu);
        }
    }

    @Override
    public boolean onMenuItemSelected(final ToolbarMenu menu, final MenuItem menuItem) {
        // Never consumes the selected item.
        return false;
    }

    @Override
    public ProfileSource getSource() {
        return (ProfileSource)this.payload;
    }

    /**
     * Requires an empty scope stack. Otherwise it throws an IOException giving the stack size and
     * top scope, for example "stackSize: 2 scope: 5".
     */
    public final void checkDataItemCompleted() throws IOException {
        final ArrayDeque arrayDeque = (ArrayDeque)this.payload;
        if (!arrayDeque.isEmpty()) {
            final String string = "data item not completed, stackSize: " + arrayDeque.size() + " scope: " + this.peekScope();
            throw new IOException(string);
        }
    }

    public final void putStatusFromCode(final ConsentCategory consentCategory, final int n) {
        // Maps the code to a status: -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST and 30
        // gives INITIALIZATION. Any other code, such as 10, gives UNSET. The result replaces any
        // earlier entry for the category.
        Object o;
        if (n != -30) {
            if (n != -20) {
                if (n != -10) {
                    if (n != 0) {
                        if (n != 30) {
                            o = ConsentStatus.UNSET;
                        }
                        else {
                            o = ConsentStatus.INITIALIZATION;
                        }
                    }
                    else {
                        o = ConsentStatus.API;
                    }
                }
                else {
                    o = ConsentStatus.MANIFEST;
                }
            }
            else {
                o = ConsentStatus.API;
            }
        }
        else {
            o = ConsentStatus.TCF;
        }
        ((EnumMap)this.payload).put(consentCategory, o);
    }

    /**
     * Overwrites the category's entry. A null status is kept in the map, and toString then prints
     * UNSET's code for it.
     */
    public final void putStatus(final ConsentCategory consentCategory, final ConsentStatus consentStatus) {
        ((EnumMap)this.payload).put(consentCategory, consentStatus);
    }

    @Override
    public void onReceived(final List list) {
        ((PurchasesErrorListener)this.payload).deliverResult(list);
    }

    /**
     * Throws only when the top scope differs from n and is -1 or -2. Any other mismatch passes,
     * including an empty stack, which reads as 0. Example: top -1 with n 3 throws; top 7 with n 3
     * returns.
     */
    public final void expectScope(final long n) throws IOException {
        final long peekScope = this.peekScope();
        if (peekScope != n) {
            if (peekScope == -1L || peekScope == -2L) {
                final String string = StringHelpers.startBuilder(n, "expected non-string scope or scope ", " but found ").append(peekScope).toString();
                throw new IOException(string);
            }
        }
    }

    /**
     * peek reads the head without removing it. An empty deque reports 0 instead of the null that
     * peek would return.
     */
    public final long peekScope() {
        final ArrayDeque arrayDeque = (ArrayDeque)this.payload;
        long l;
        if (arrayDeque.isEmpty()) {
            l = 0L;
        }
        else {
            l = (Long)arrayDeque.peek();
        }
        return l;
    }

    @Override
    public void onActivityResult(final Object o) {
        final ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2)this.payload;
        final ActivityResult result = (ActivityResult)o;
        final Intent data = result.data;
        final int responseCode = ProxyLogger.resultFromIntent("ProxyBillingActivityV2", data).responseCode;
        final ResultReceiver receiver = proxyBillingActivityV2.h;
        if (receiver != null) {
            Bundle extras;
            if (data == null) {
                extras = null;
            }
            else {
                extras = data.getExtras();
            }
            receiver.send(responseCode, extras);
        }
        final int resultCode = result.resultCode;
        if (resultCode != -1 || responseCode != 0) {
            ProxyLogger.logWarning("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
        }
        proxyBillingActivityV2.finish();
    }

    @Override
    public void onError(final PurchasesError purchasesError) {
        purchasesError.getClass();
        ((PurchasesErrorListener)this.payload).deliverError(new PurchasesErrorException(purchasesError));
    }

    /**
     * Copies the entries into a new ConsentCategory map, so later changes to either map do not
     * affect the other. EnumMap.putAll rejects keys that are not ConsentCategory values.
     */
    public TaggedDispatcher4(final EnumMap enumMap) {
        this.kind = 28;
        this.payload = new EnumMap(ConsentCategory.class);
        ((EnumMap)this.payload).putAll(enumMap);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 28: {
                final StringBuilder sb = new StringBuilder("1");
                final ConsentCategory[] values = ConsentCategory.values();
                for (int length = values.length, i = 0; i < length; ++i) {
                    ConsentStatus consentStatus;
                    if ((consentStatus = (ConsentStatus)((EnumMap)this.payload).get(values[i])) == null) {
                        consentStatus = ConsentStatus.UNSET;
                    }
                    sb.append(consentStatus.code);
                }
                return sb.toString();
            }
        }
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        try {
            final Completer completer = (Completer)o2;
            final BinderProxyBase binderProxy = (BinderProxyBaseHolder)((ProxyHolder)o).getService();
            final IntListHolder request = (IntListHolder)this.payload;
            final Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(binderProxy.descriptor);
            final int version = Task2Holder.version;
            if (request == null) {
                obtain.writeInt(0);
            }
            else {
                obtain.writeInt(1);
                request.writeToParcel(obtain, 0);
            }
            // The Parcel is recycled in finally, even if transact throws, and that exception then
            // leaves through rethrow$.
            try {
                binderProxy.remote.transact(1, obtain, null, 1);
            }
            finally {
                obtain.recycle();
            }
            completer.setResult(null);
        }
        catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable passes through unchanged. Nothing is ever
        // returned; the return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
