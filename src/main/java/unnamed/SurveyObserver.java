/*
 * Bundles nineteen coroutine bodies into one class, chosen by lambdaId: cases 0 to 17, plus a
 * default that runs as id 18. create builds a fresh instance for the same id. invoke calls create
 * and then runs invokeSuspend once with Unit, so every call starts from new state. Most bodies
 * react to one emitted UI event by navigating from a fragment. The others update a state flow,
 * notify config listeners, launch child jobs, check stored preference keys or hand a user object
 * to a callback. Only the receiver field changes after construction; create sets it to the invoke
 * argument for event-driven ids.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.dalnolix.geonosis.R;
import com.dalnolix.geonosis.features.cancelSubscription.raffle.RaffleFragment;
import com.dalnolix.geonosis.features.cancelSubscription.stripeCancellationInstructions.StripeCancellationInstructionsFragment;
import com.dalnolix.geonosis.features.cancelSubscription.thanksForStaying.ThanksForStayingFragment;
import com.dalnolix.geonosis.features.exercise.survey.SurveyFragment;
import com.dalnolix.geonosis.features.home.profile.SessionHistoryFragment;
import com.dalnolix.geonosis.features.recommended_plan.redesign.MivoViaFragment;
import com.dalnolix.geonosis.features.recommended_plan.redesign.MivoViaViewModel;
import com.dalnolix.geonosis.features.updateGoals.UpdateGoalsFragment;
import com.dalnolix.geonosis.utils.UIText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineStart;

public final class SurveyObserver extends SuspendLambdaBase implements Function2 {
    /** Selects which of the bundled coroutine bodies this instance runs. */
    public final byte lambdaId;
    /**
     * Per-run subject. For ids 0, 3, 4, 5, 7, 17 and 18 it is copied from the creating instance.
     * For the other ids, create sets it to the invoke argument, where it holds the emitted event,
     * list, preference snapshot or coroutine scope.
     */
    public Object receiver;
    /**
     * Fixed at construction, such as the fragment to navigate from, the target tab or the plan
     * arguments; each body casts it to the type its id expects.
     */
    public final Object captured;

    /**
     * Form used when both values are known up front; create uses it to copy receiver and captured
     * into a fresh instance for the non-event ids.
     */
    public SurveyObserver(Object receiver, Object captured, Continuation continuation, byte b) {
        super(2, continuation);
        this.lambdaId = b;
        this.receiver = receiver;
        this.captured = captured;
    }

    /**
     * Leaves receiver null; create assigns it straight after construction for ids whose subject
     * arrives as the invoke argument.
     */
    public SurveyObserver(Object captured, Continuation continuation, byte b) {
        super(2, continuation);
        this.lambdaId = b;
        this.captured = captured;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte b = this.lambdaId;
        Object capturedValue = this.captured;
        // For ids 1, 2, 6 and 8 to 16 the new instance takes value as its receiver. The other ids
        // ignore value and copy this.receiver, so their subject comes from whoever built this
        // instance. Any id above 17 falls to the default and becomes 18.
        switch (b) {
            case 0:
                return new SurveyObserver((MivoViaStore) this.receiver, (PlanTab) capturedValue, continuation, (byte) 0);
            case 1:
                SurveyObserver surveyObserver = new SurveyObserver((RaffleFragment) capturedValue, continuation, (byte) 1);
                surveyObserver.receiver = value;
                return surveyObserver;
            case 2:
                SurveyObserver surveyObserver2 = new SurveyObserver((MivoViaFragment) capturedValue, continuation, (byte) 2);
                surveyObserver2.receiver = value;
                return surveyObserver2;
            case 3:
                return new SurveyObserver((MivoViaViewModel) this.receiver, (PlanArguments) capturedValue, continuation, (byte) 3);
            case 4:
                return new SurveyObserver((LifecycleStateObserver) this.receiver, (LifecycleState) capturedValue, continuation, (byte) 4);
            case 5:
                return new SurveyObserver((RemoteConfigFetcher) this.receiver, (ConfigUpdate) capturedValue, continuation, (byte) 5);
            case 6:
                SurveyObserver surveyObserver3 = new SurveyObserver((Function2) capturedValue, continuation, (byte) 6);
                surveyObserver3.receiver = value;
                return surveyObserver3;
            case 7:
                return new SurveyObserver((FirstShowHandler) this.receiver, (MutableState) capturedValue, continuation, (byte) 7);
            case 8:
                SurveyObserver surveyObserver4 = new SurveyObserver((SessionHistoryFragment) capturedValue, continuation, (byte) 8);
                surveyObserver4.receiver = value;
                return surveyObserver4;
            case 9:
                SurveyObserver surveyObserver5 = new SurveyObserver((SettingsViewModel) capturedValue, continuation, (byte) 9);
                surveyObserver5.receiver = value;
                return surveyObserver5;
            case 10:
                SurveyObserver surveyObserver6 = new SurveyObserver((Set) capturedValue, continuation, (byte) 10);
                surveyObserver6.receiver = value;
                return surveyObserver6;
            case 11:
                SurveyObserver surveyObserver7 = new SurveyObserver((StripeCancellationInstructionsFragment) capturedValue, continuation, (byte) 11);
                surveyObserver7.receiver = value;
                return surveyObserver7;
            case 12:
                SurveyObserver surveyObserver8 = new SurveyObserver((SurveyFragment) capturedValue, continuation, (byte) 12);
                surveyObserver8.receiver = value;
                return surveyObserver8;
            case 13:
                SurveyObserver surveyObserver9 = new SurveyObserver((ExerciseSessionHolder) capturedValue, continuation, (byte) 13);
                surveyObserver9.receiver = value;
                return surveyObserver9;
            case 14:
                SurveyObserver surveyObserver10 = new SurveyObserver((ThanksForStayingFragment) capturedValue, continuation, (byte) 14);
                surveyObserver10.receiver = value;
                return surveyObserver10;
            case 15:
                SurveyObserver surveyObserver11 = new SurveyObserver((TodayRecommendationsHelper) capturedValue, continuation, (byte) 15);
                surveyObserver11.receiver = value;
                return surveyObserver11;
            case 16:
                SurveyObserver surveyObserver12 = new SurveyObserver((UpdateGoalsFragment) capturedValue, continuation, (byte) 16);
                surveyObserver12.receiver = value;
                return surveyObserver12;
            case 17:
                return new SurveyObserver((PersonalizationSync) this.receiver, (HashMap) capturedValue, continuation, (byte) 17);
            default:
                return new SurveyObserver((BrazeUserCallback) this.receiver, (SessionCoordinator) capturedValue, continuation, (byte) 18);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        byte b = this.lambdaId;
        Unit unit = Unit.INSTANCE;
        // Ids 3, 6, 10 and 13 return whatever invokeSuspend yields, such as the fetched plan, a
        // Boolean or a launched job. Every other id discards that result and returns Unit.
        switch (b) {
            case 0:
                ((SurveyObserver) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 1:
                ((SurveyObserver) create((PaywallEvent2) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 2:
                ((SurveyObserver) create((PlanSelectionEvent) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((SurveyObserver) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 4:
                ((SurveyObserver) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 5:
                ((SurveyObserver) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 6:
                return ((SurveyObserver) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 7:
                ((SurveyObserver) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 8:
                ((SurveyObserver) create((SessionHistoryEvent) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 9:
                ((SurveyObserver) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 10:
                return ((SurveyObserver) create((PreferencesSnapshot) value, (Continuation) completion)).invokeSuspend(unit);
            case 11:
                ((SurveyObserver) create((StripeInstructionsEvent) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 12:
                ((SurveyObserver) create((SurveyResultEvent) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 13:
                return ((SurveyObserver) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 14:
                ((SurveyObserver) create((ThanksForStayingEvent) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 15:
                ((SurveyObserver) create((List) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 16:
                ((SurveyObserver) create((UpdateGoalsEvent) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 17:
                ((SurveyObserver) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            default:
                CoroutineScope coroutineScope = (CoroutineScope) value;
                Continuation continuation = (Continuation) completion;
                // Builds the id-18 instance directly rather than through create. The effect is the
                // same, because create's default also copies receiver and captured and ignores the
                // scope argument.
                new SurveyObserver((BrazeUserCallback) this.receiver, (SessionCoordinator) this.captured, continuation, (byte) 18).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte b = this.lambdaId;
        boolean z = true;
        // Stays null except in case 15, where it holds the first recommendation pair; the
        // unmatched-event branches return it as null.
        Object outcome = null;
        // Every case first passes result to Result2.throwOnFailure before doing its work. Cases
        // that meet an event they do not handle call Preconditions.noWhenBranchMatched and then
        // return outcome, which is null on those paths.
        switch (b) {
            case 0:
                Result2.throwOnFailure(result);
                MutableStateFlow mutableStateFlow = ((MivoViaStore) this.receiver).tabState;
                PlanTab planTab = (PlanTab) this.captured;
                Object value;
                // Retries compareAndSet with the latest read until it succeeds, so planTab
                // replaces whatever tab is current even if another writer changes the flow between
                // the read and the write.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, planTab));
                return Unit.INSTANCE;
            case 1:
                RaffleFragment raffleFragment = (RaffleFragment) this.captured;
                PaywallEvent2 paywallEvent2 = (PaywallEvent2) this.receiver;
                Result2.throwOnFailure(result);
                // Each of the three known events maps to its own navigation action with an empty
                // argument bundle. Any other value, including null, reaches noWhenBranchMatched.
                if (Intrinsics.areEqual(paywallEvent2, PaywallEvent2.CANCEL_SUBSCRIPTION)) {
                    ClickHandler navController = ContextCompat.navController(raffleFragment);
                    int actionId = R.id.action_raffle_to_cancelSubscriptionFragment;
                    Bundle args = ManifestFlowBuilder.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    navController.navigate(actionId, args, null);
                } else if (Intrinsics.areEqual(paywallEvent2, PaywallEvent2.CANCEL_STRIPE_SUBSCRIPTION)) {
                    ClickHandler navController = ContextCompat.navController(raffleFragment);
                    int actionId = R.id.action_raffle_to_cancelStripeSubscriptionFragment;
                    Bundle args = ManifestFlowBuilder.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    navController.navigate(actionId, args, null);
                } else if (!Intrinsics.areEqual(paywallEvent2, PaywallEvent2.THANKS_FOR_STAYING)) {
                    Preconditions.noWhenBranchMatched();
                    return outcome;
                } else {
                    ClickHandler navController = ContextCompat.navController(raffleFragment);
                    int actionId = R.id.action_raffleFragment_to_thanksForStayingFragment;
                    Bundle args = ManifestFlowBuilder.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    navController.navigate(actionId, args, null);
                }
                return Unit.INSTANCE;
            case 2:
                MivoViaFragment mivoViaFragment = (MivoViaFragment) this.captured;
                PlanSelectionEvent planSelectionEvent = (PlanSelectionEvent) this.receiver;
                Result2.throwOnFailure(result);
                // Explore selections navigate directly with the selection's value. Plan and
                // single-session selections instead build a deep link and hand it to
                // deepLinkNavigator together with the fragment's nav controller.
                if (planSelectionEvent instanceof ExploreAppSelection) {
                    String exploreValue = ((ExploreAppSelection) planSelectionEvent).value;
                    KProperty[] delegatedProperties = MivoViaFragment.properties;
                    mivoViaFragment.navigateToExploreApp(exploreValue);
                } else if (planSelectionEvent instanceof PlanSessionSelection) {
                    PlanSessionSelection planSessionSelection = (PlanSessionSelection) planSelectionEvent;
                    String planId = planSessionSelection.planId;
                    String sessionId = planSessionSelection.sessionId;
                    KProperty[] delegatedProperties = MivoViaFragment.properties;
                    DeepLinkHandler deepLinkHandler = mivoViaFragment.deepLinkNavigator;
                    if (deepLinkHandler != null) {
                        // For planId p1 and sessionId s2 the query becomes
                        // plan_id=p1&session_id=s2&should_start=true; String.format inserts the
                        // ids as given, with no URL encoding.
                        Uri uri = Uri.parse(String.format("balanceapp://plan_setup?plan_id=%s&session_id=%s&should_start=true", Arrays.copyOf(new Object[]{planId, sessionId}, 2)));
                        deepLinkHandler.navigate(uri, ContextCompat.navController(mivoViaFragment));
                    } else {
                        // deepLinkNavigator must be assigned before a plan or single selection
                        // arrives; otherwise this call throws and the following throw null is
                        // never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("deepLinkNavigator");
                        throw null;
                    }
                } else if (!(planSelectionEvent instanceof SingleSessionSelection)) {
                    Preconditions.noWhenBranchMatched();
                    return outcome;
                } else {
                    String singleId = ((SingleSessionSelection) planSelectionEvent).singleId;
                    KProperty[] delegatedProperties = MivoViaFragment.properties;
                    DeepLinkHandler deepLinkHandler = mivoViaFragment.deepLinkNavigator;
                    if (deepLinkHandler != null) {
                        // Single-session selections use the same pattern with only single_id and
                        // should_start=true in the query.
                        Uri uri = Uri.parse(String.format("balanceapp://single_setup?single_id=%s&should_start=true", Arrays.copyOf(new Object[]{singleId}, 1)));
                        deepLinkHandler.navigate(uri, ContextCompat.navController(mivoViaFragment));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("deepLinkNavigator");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Result2.throwOnFailure(result);
                // Returns the plan looked up by the captured plan id as this body's result, and
                // invoke passes it straight back to its caller.
                return ((MivoViaViewModel) this.receiver).planManager.getPlan(((PlanArguments) this.captured).planId);
            case 4:
                Result2.throwOnFailure(result);
                LifecycleStateObserver lifecycleStateObserver = (LifecycleStateObserver) this.receiver;
                // The captured state is assigned before dispatch() runs, so the dispatch happens
                // with the new state already in place.
                lifecycleStateObserver.state = (LifecycleState) this.captured;
                lifecycleStateObserver.dispatch();
                return Unit.INSTANCE;
            case 5:
                Result2.throwOnFailure(result);
                RemoteConfigFetcher remoteConfigFetcher = (RemoteConfigFetcher) this.receiver;
                ConfigUpdate configUpdate = (ConfigUpdate) this.captured;
                Map map = configUpdate.values;
                long startTime = configUpdate.startTime;
                long endTime = configUpdate.endTime;
                // Snapshot the listeners under the lock, then notify them outside it.
                ArrayList arrayList;
                synchronized (remoteConfigFetcher.lock) {
                    LinkedHashMap linkedHashMap = remoteConfigFetcher.listeners;
                    arrayList = new ArrayList(linkedHashMap.size());
                    for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        String key = (String) entry.getKey();
                        List listenersCopy = Collections2.toList((List) entry.getValue());
                        arrayList.add(new Pair(key, listenersCopy));
                    }
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Pair exerciseCover = (Pair) it.next();
                    String key = (String) exerciseCover.getFirst();
                    Iterable<ConfigListener> configListeners = (List) exerciseCover.getSecond();
                    // valuesFor derives the key-specific map from the update's values once per
                    // key. Every listener of that key then receives the same map instance along
                    // with the update's start and end times.
                    LinkedHashMap keyValues = RemoteConfigFetcher.valuesFor(key, map);
                    for (ConfigListener listener : configListeners) {
                        listener.onUpdate(keyValues, startTime, endTime);
                    }
                }
                return Unit.INSTANCE;
            case 6:
                Result2.throwOnFailure(result);
                // Looks up the holder element in the receiver scope's context under HOLDER_KEY; if
                // that element is some other type, the cast throws.
                KeyedEntry element = ((CoroutineScope) this.receiver).getCoroutineContext().get(ContextKeys.HOLDER_KEY);
                CoroutineScopeHolder holder = (CoroutineScopeHolder) element;
                Cancellable deferred = Deferreds.completable();
                // Starts the captured function undispatched on IoScope, with the completion lambda
                // tied to deferred. Because of UNDISPATCHED, the work begins on the current thread
                // and runs until its first suspension before launch returns.
                CoroutineLauncher.launch(IoScope.INSTANCE, holder, CoroutineStart.UNDISPATCHED, new CompletionLambda(deferred, (Function2) this.captured, null, (byte) 7));
                // Block until the launched work completes, retrying when interrupted.
                while (!deferred.isCompleted()) {
                    try {
                        return Log2.runBlocking(holder, new AwaitLambda(deferred, null, (byte) 8));
                    } catch (InterruptedException unused) {
                    }
                }
                // Reached when deferred is found complete at a loop check, either before any
                // blocking wait or after an interrupted one; its completed value is then returned
                // directly.
                return deferred.getCompleted();
            case 7:
                Result2.throwOnFailure(result);
                MutableState mutableState = (MutableState) this.captured;
                // The MutableState flag prevents repeats: onFirstShow runs only while the flag is
                // false, then the flag is set true, so later runs do nothing.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    FirstShowHandler.onFirstShow((FirstShowHandler) this.receiver);
                    mutableState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 8:
                SessionHistoryEvent sessionHistoryEvent = (SessionHistoryEvent) this.receiver;
                Result2.throwOnFailure(result);
                // ADD_NEW_SESSION is the only handled event; it navigates to the add-session
                // screen with empty arguments.
                if (!Intrinsics.areEqual(sessionHistoryEvent, SessionHistoryEvent.ADD_NEW_SESSION)) {
                    Preconditions.noWhenBranchMatched();
                    return outcome;
                }
                ClickHandler historyNavController = ContextCompat.navController((SessionHistoryFragment) this.captured);
                int addSessionActionId = R.id.action_sessionHistoryFragment_to_addNewSessionFragment;
                Bundle addSessionArgs = ManifestFlowBuilder.bundleOf(Arrays.copyOf(new Pair[0], 0));
                historyNavController.navigate(addSessionActionId, addSessionArgs, null);
                return Unit.INSTANCE;
            case 9:
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                Result2.throwOnFailure(result);
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.captured;
                PlayerHolder playerHolder = settingsViewModel.playerHolder;
                PlayerHolder playerHolder2 = settingsViewModel.playerHolder;
                // Each enabled option launches its own value-update job on the receiver scope,
                // using selector 0 to 3 to match the option checked. The checks are independent,
                // so anywhere from none to all four jobs may start.
                if (playerHolder.isFirstOptionEnabled()) {
                    CoroutineLauncher.launchDefault(coroutineScope, null, null, new ValueUpdateLambda(settingsViewModel, null, (byte) 0), 3);
                }
                if (playerHolder2.isSecondOptionEnabled()) {
                    CoroutineLauncher.launchDefault(coroutineScope, null, null, new ValueUpdateLambda(settingsViewModel, null, (byte) 1), 3);
                }
                if (playerHolder2.isThirdOptionEnabled()) {
                    CoroutineLauncher.launchDefault(coroutineScope, null, null, new ValueUpdateLambda(settingsViewModel, null, (byte) 2), 3);
                }
                // The fourth option reads a Boolean from extraOptionState instead of calling a
                // check method.
                if (((Boolean) ((ParcelableMutableState) playerHolder2.extraOptionState).getValue()).booleanValue()) {
                    CoroutineLauncher.launchDefault(coroutineScope, null, null, new ValueUpdateLambda(settingsViewModel, null, (byte) 3), 3);
                }
                return Unit.INSTANCE;
            case 10:
                Result2.throwOnFailure(result);
                Iterable<PrefKey> keySet = (Iterable) ((PreferencesSnapshot) this.receiver).asMap().keySet();
                // Collects the name of every stored preference key; sizeOrDefault with 10 supplies
                // the list's initial capacity.
                ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(keySet, 10));
                for (PrefKey prefKey : keySet) {
                    arrayList2.add(prefKey.name);
                }
                Set set = (Set) this.captured;
                // True for the default set, otherwise only when some required key is missing.
                if (set != ProviderFactory.DEFAULT) {
                    Iterable<Object> iterable = set;
                    boolean anyMissing = false;
                    // An empty required set skips the loop, so the result is false. With required
                    // {a, b} and stored names [a], b is missing and the result is true.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        for (Object next : iterable) {
                            if (!arrayList2.contains((String) next)) {
                                anyMissing = true;
                                break;
                            }
                        }
                    }
                    z = anyMissing;
                }
                return Boolean.valueOf(z);
            case 11:
                Fragment stripeFragment = (StripeCancellationInstructionsFragment) this.captured;
                StripeInstructionsEvent stripeInstructionsEvent = (StripeInstructionsEvent) this.receiver;
                Result2.throwOnFailure(result);
                // A manage-subscription event opens its URL with an ACTION_VIEW intent, and the
                // done event navigates on through its directions object. Anything else is
                // unmatched.
                if (stripeInstructionsEvent instanceof NavigateToManageSubscription) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Uri manageUri = Uri.parse(((NavigateToManageSubscription) stripeInstructionsEvent).url);
                    intent.setData(manageUri);
                    stripeFragment.startActivity(intent);
                } else if (!Intrinsics.areEqual(stripeInstructionsEvent, StripeInstructionsDone.INSTANCE)) {
                    Preconditions.noWhenBranchMatched();
                    return outcome;
                } else {
                    ContextCompat.navController(stripeFragment).navigateTo(new StripeInstructionsDoneDirections());
                }
                return Unit.INSTANCE;
            case 12:
                Fragment surveyFragment = (SurveyFragment) this.captured;
                SurveyResultEvent surveyResultEvent = (SurveyResultEvent) this.receiver;
                Result2.throwOnFailure(result);
                // Only a null event fails this check and reaches noWhenBranchMatched.
                if (!(surveyResultEvent instanceof SurveyResultEvent)) {
                    Preconditions.noWhenBranchMatched();
                    return outcome;
                }
                UIText uIText = surveyResultEvent.message;
                // A non-null message is shown as a short toast before navigating back; with no
                // message the fragment only navigates back.
                if (uIText != null) {
                    Context requireContext = surveyFragment.requireContext();
                    Context requireContext2 = surveyFragment.requireContext();
                    Toast.makeText(requireContext, uIText.asString(requireContext2), 0).show();
                }
                ContextCompat.navController(surveyFragment).navigateBack();
                return Unit.INSTANCE;
            case 13:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;
                Result2.throwOnFailure(result);
                ExerciseSessionHolder exerciseSessionHolder = (ExerciseSessionHolder) this.captured;
                CoroutineLauncher.launchDefault(coroutineScope2, null, null, new SessionJobLambda(exerciseSessionHolder, null, (byte) 1), 3);
                // Launches two session jobs, with selectors 1 and 2, on the receiver scope. Only
                // the second job is returned, and invoke passes it back.
                return CoroutineLauncher.launchDefault(coroutineScope2, null, null, new SessionJobLambda(exerciseSessionHolder, null, (byte) 2), 3);
            case 14:
                ThanksForStayingEvent thanksForStayingEvent = (ThanksForStayingEvent) this.receiver;
                Result2.throwOnFailure(result);
                // CONTINUE is the only handled event and moves to the next screen through
                // ThanksForStayingDirections.
                if (Intrinsics.areEqual(thanksForStayingEvent, ThanksForStayingEvent.CONTINUE)) {
                    ContextCompat.navController((ThanksForStayingFragment) this.captured).navigateTo(new ThanksForStayingDirections());
                } else {
                    Preconditions.noWhenBranchMatched();
                    return outcome;
                }
                return Unit.INSTANCE;
            case 15:
                TodayRecommendationsHelper todayRecommendationsHelper = (TodayRecommendationsHelper) this.captured;
                List<Pair> recommendations = (List) this.receiver;
                Result2.throwOnFailure(result);
                // If the list is null, or firstOrNull yields null, the widget update is skipped.
                // Otherwise only the first recommendation pair is used.
                if (recommendations != null) {
                    outcome = Collections2.firstOrNull(recommendations);
                }
                if (outcome != null) {
                    Logger2.DEFAULT.debug("[WIDGET_DEBUG_RECEIVER] ----- got recs from tatooine. Will update widget info...");
                    todayRecommendationsHelper.updateWith((Pair) outcome);
                    com.dalnolix.geonosis.features.widget.dailyMeditation.DailyMeditationWidgetUpdater widgetUpdater = todayRecommendationsHelper.widgetUpdater;
                    // The widget updater runs twice, first with true and then with false, after
                    // the helper has absorbed the new pair.
                    widgetUpdater.update(true);
                    widgetUpdater.update(false);
                }
                return Unit.INSTANCE;
            case 16:
                UpdateGoalsEvent updateGoalsEvent = (UpdateGoalsEvent) this.receiver;
                Result2.throwOnFailure(result);
                // CLOSE navigates back; any other event is unmatched.
                if (Intrinsics.areEqual(updateGoalsEvent, UpdateGoalsEvent.CLOSE)) {
                    ContextCompat.navController((UpdateGoalsFragment) this.captured).navigateBack();
                } else {
                    Preconditions.noWhenBranchMatched();
                    return outcome;
                }
                return Unit.INSTANCE;
            case 17:
                Result2.throwOnFailure(result);
                ((PersonalizationSync) this.receiver).api.updatePersonalizationData((HashMap) this.captured);
                return Unit.INSTANCE;
            default:
                Object unit = Unit.INSTANCE;
                Result2.throwOnFailure(result);
                ReentrantLock reentrantLock = SessionCoordinator.lock;
                // When either policy check reports true, the receiver callback gets onError.
                // Otherwise it gets onSuccess with the coordinator's user dispatcher, which must
                // already be set or an exception is thrown.
                if (SheetDragPolicy.isDisabled() || SheetDragPolicy.isUnavailable()) {
                    ((BrazeUserCallback) this.receiver).onError();
                } else {
                    BrazeUserDispatcher brazeUserDispatcher = ((SessionCoordinator) this.captured).brazeUser;
                    if (brazeUserDispatcher != null) {
                        ((BrazeUserCallback) this.receiver).onSuccess(brazeUserDispatcher);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("brazeUser");
                        throw null;
                    }
                }
                return unit;
        }
    }
}
