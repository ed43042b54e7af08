/*
 * Implements many two-argument callbacks in one Function2 class. The byte id chosen at
 * construction selects a switch case, receiver holds the object that case captured, and invoke
 * casts its two arguments to whatever that case expects. Several cases draw Compose content: they
 * read the changed-flags int to decide whether to skip work, and keep lambdas or effects in
 * remembered slots keyed on the receiver. Several others react to a set of changed objects by
 * walking an open-addressing hash set under a lock, then fire a callback or continuation after the
 * lock is left. The rest check a coroutine context element, append to a pending-changes reference
 * with compare-and-set, find delimiter characters, or turn a packed size into an aligned offset;
 * cases that only have an effect return Unit and the others return their computed value, which may
 * be null.
 */
package unnamed;

import android.app.Activity;
import android.app.RemoteAction;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.textclassifier.TextClassification;

import com.dalnolix.geonosis.MainActivity;
import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.features.authentication.onboarding.NativeWelcomeCardData;
import com.dalnolix.geonosis.features.authentication.onboarding.NativeWelcomeCardFragment;
import com.dalnolix.geonosis.features.authentication.onboarding.WelcomeCardData;
import com.dalnolix.geonosis.features.home.plan_setup.PlanSelectSessionFragment;
import com.dalnolix.geonosis.features.purchases.screens.paywall.PaywallFragment;
import com.dalnolix.geonosis.features.widget.dailyMeditation.RecommendationWidgetPromptFragment;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesOrchestrator;
import com.revenuecat.purchases.interfaces.GetPackagesForPurchaseCallback;
import com.dornetia.sdk.Dornetia;
import com.dornetia.sdk.paywall.presentation.PublicPresentationKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

public final class MultiLambda2 implements Function2 {
    /**
     * Selects the switch case in invoke; ids 0 through 28 have their own cases, and any other
     * value falls to the default bias-alignment case instead of being rejected.
     */
    public final byte id;
    /**
     * The object captured for the chosen case; invoke casts it without checking, so a receiver of
     * the wrong type for the id fails with ClassCastException only when invoke runs.
     */
    public final Object receiver;

    public MultiLambda2(byte id, Object receiver) {
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // card, callback and result are scratch variables shared by several cases; result is also
        // the value returned by case 20, and in case 4 it is the still-null operand compared
        // against PaywallType.COMPARISON.
        WelcomeCardData.NativeWelcomeCard card = null;
        UnitCallback callback = null;
        Object result = null;
        // Only case 4 reads darkTheme; it stays true on the comparison-paywall branch and is
        // replaced by the system dark-theme setting otherwise.
        boolean darkTheme = true;
        // Used only by case 2, as the loop counter over the collected handler list.
        int index = 0;
        switch (this.id) {
            case 0: {
                // obj is the Runnable and obj2 its delay as a Long, handed straight to
                // Handler.postDelayed; a null obj2 throws NullPointerException on unboxing.
                Handler handler = (Handler) this.receiver;
                Runnable runnable = (Runnable) obj;
                long longValue = (Long) obj2;
                int stable = MainActivity.stableMarker;
                handler.postDelayed(runnable, longValue);
                return Unit.INSTANCE;
            }
            case 1: {
                DialogComposeView dialogComposeView = (DialogComposeView) this.receiver;
                Composer composer = (Composer) obj;
                // Renders the dialog content with a fixed changed value built from 1 rather than
                // any caller flags; obj2 is not read in this case.
                dialogComposeView.RenderContent(composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            case 2: {
                ChangeQueue queue = (ChangeQueue) this.receiver;
                Set set = (Set) obj;
                Holder holder = new Holder();
                // The slot walk and the handler calls both run inside queue.lock, so any code
                // taking the same lock waits until every collected handler has run.
                synchronized (queue.lock) {
                    SlotCache cache = queue.cache;
                    // The visitor gets the changed set, the queue and the holder; after the walk,
                    // holder.value is read as a list of AsyncResultHandler.
                    ObjectVisitor visitor = new ObjectVisitor(set, queue, holder, (byte) 0);
                    FunctionArity.check(1, visitor);
                    Object[] slots = cache.slots;
                    long[] control = cache.control;
                    // lastGroup is control.length - 2, so the final control word is never scanned
                    // as a group; a control array shorter than 2 makes it negative and no slot is
                    // visited.
                    int lastGroup = control.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = control[group];
                            // skip groups of eight slots that hold no entries
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Earlier groups have a negative group - lastGroup, whose
                                // complement is non-negative, so count is 8; for the last group
                                // the difference is 0, ~0 is -1, -1 >>> 31 is 1, and count is 7.
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // Each slot has one control byte, lowest byte first; only
                                    // slots whose byte is below 128 are visited, and shifting word
                                    // right by 8 brings the next slot's byte down.
                                    if ((word & 0xffL) < 128L) {
                                        // The slot index is group * 8 + slot; for example group 2,
                                        // slot 3 reads slots[19].
                                        visitor.invoke(slots[(group << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                // Only the last group has count 7, so this ends the walk straight
                                // after it.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // A null list means nothing was collected, and no handler runs.
                    List list = (List) holder.value;
                    if (list != null) {
                        int size = list.size();
                        // Each handler is given Unit in list order, still inside the lock.
                        for (; index < size; index++) {
                            ((AsyncResultHandler) list.get(index)).transform(Unit.INSTANCE);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                NativeWelcomeCardFragment nativeWelcomeCardFragment = (NativeWelcomeCardFragment) this.receiver;
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                DelegatedProperty[] properties = NativeWelcomeCardFragment.$$delegatedProperties;
                Unit unit = Unit.INSTANCE;
                // Uses the low two bits of the changed int: any value other than 2 makes changed
                // true, and bit 0 is passed as force; for example intValue 2 gives changed false
                // and force 0, while 3 gives true and 1.
                boolean changed = (intValue & 3) != 2;
                int force = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                if (composerImpl.shouldExecute(force, changed)) {
                    // The launched task is remembered in a composer slot and rebuilt only when the
                    // fragment instance changes or the slot is still empty, so recomposition keeps
                    // the same Function2 for LaunchedEffect.
                    boolean fragmentChanged = composerImpl.changedInstance(nativeWelcomeCardFragment);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (fragmentChanged || rememberedValue == ComposeEmpty.INSTANCE) {
                        rememberedValue = new CoroutineTask(nativeWelcomeCardFragment, null, (byte) 14);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    ReminderRepository.LaunchedEffect(composerImpl, (Function2) rememberedValue, unit);
                    ExperimentVariantProvider experimentVariantProvider = nativeWelcomeCardFragment.amplitudeExperimentsManager;
                    // Reading the experiment provider before it is assigned throws an
                    // uninitialized-property exception instead of falling back to default data.
                    if (experimentVariantProvider == null) {
                        NullChecks.throwUninitializedPropertyAccessException("amplitudeExperimentsManager");
                        throw null;
                    }
                    WelcomeCardData welcomeCardData = experimentVariantProvider.getWelcomeCardData();
                    // Welcome card data of any other kind leaves result null, so the default card
                    // is drawn.
                    if (welcomeCardData instanceof WelcomeCardData.NativeWelcomeCard) {
                        card = (WelcomeCardData.NativeWelcomeCard) welcomeCardData;
                        result = card;
                    }
                    NativeWelcomeCardData nativeWelcomeCardData;
                    // For a native card its six fields are copied into a fresh
                    // NativeWelcomeCardData; card is non-null whenever result is, because both are
                    // set together.
                    WelcomeCardKt.WelcomeCardContent(result != null
                            ? new NativeWelcomeCardData((nativeWelcomeCardData = card.data).image, nativeWelcomeCardData.title,
                                    nativeWelcomeCardData.subtitle, nativeWelcomeCardData.loginButtonText,
                                    nativeWelcomeCardData.startButtonText, nativeWelcomeCardData.introVariant)
                            : WelcomeCardKt.DEFAULT_WELCOME_CARD, FragmentContextUtils.contextOf(nativeWelcomeCardFragment), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                PaywallFragment paywallFragment = (PaywallFragment) this.receiver;
                Composer composer3 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                DelegatedProperty[] properties2 = PaywallFragment.$$delegatedProperties;
                boolean changed = (intValue2 & 3) != 2;
                int force = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                if (composerImpl2.shouldExecute(force, changed)) {
                    // uiState is collected with the fragment lifecycle and read on each
                    // composition; a null state or a screen state that is not a ComparisonState
                    // counts as no comparison paywall.
                    ComposeState collectAsStateWithLifecycle = FlowStateCollector.collectAsStateWithLifecycle(paywallFragment.getPaywallViewModel().uiState, composerImpl2, 3);
                    UiState uiState = (UiState) collectAsStateWithLifecycle.getValue();
                    EntryPoint entryPoint;
                    if (uiState != null) {
                        entryPoint = uiState.screenState;
                    } else {
                        entryPoint = null;
                    }
                    ComparisonState comparisonState;
                    if (entryPoint instanceof ComparisonState) {
                        comparisonState = (ComparisonState) entryPoint;
                    } else {
                        comparisonState = null;
                    }
                    int comparison;
                    // When comparisonState is null, the compared value is result, which is still
                    // null here, so comparison becomes 1 only for a ComparisonState of type
                    // COMPARISON.
                    if ((comparisonState != null ? comparisonState.type : result) == PaywallType.COMPARISON) {
                        comparison = 1;
                    } else {
                        comparison = 0;
                    }
                    // findActivity on the local context is expected to return an activity, since
                    // getWindow is called on its result without a null check.
                    Activity activity = ContextUtils.findActivity((Context) composerImpl2.consume(CompositionLocals.LOCAL_CONTEXT));
                    Window window = activity.getWindow();
                    View view = (View) composerImpl2.consume(CompositionLocals.LOCAL_VIEW);
                    boolean darkBars;
                    // The two branches open groups with different keys: the comparison branch
                    // forces dark bars to true and reads no theme, while the other follows the
                    // system dark-theme setting.
                    if (comparison != 0) {
                        composerImpl2.startReplaceGroup(1949999593);
                        composerImpl2.endGroup(false);
                        darkBars = true;
                    } else {
                        composerImpl2.startReplaceGroup(1171282258);
                        darkBars = ThemeState.isSystemInDarkTheme(composerImpl2);
                        composerImpl2.endGroup(false);
                    }
                    // The checks are joined with | rather than ||, so every changedInstance and
                    // changed call runs on each composition instead of stopping at the first true
                    // one.
                    boolean stateChanged = composerImpl2.changedInstance(paywallFragment) | composerImpl2.changedInstance(window)
                            | composerImpl2.changedInstance(view) | composerImpl2.changed(darkBars);
                    Object rememberedValue = composerImpl2.rememberedValue();
                    // The window-style effect is recreated when the fragment, window, view or
                    // dark-bars value changes, and the same remembered object is passed to
                    // DisposableEffect.
                    if (stateChanged || rememberedValue == ComposeEmpty.INSTANCE) {
                        WindowStyleEffect windowStyleEffect = new WindowStyleEffect(paywallFragment, window, view, darkBars, (byte) 2);
                        composerImpl2.updateRememberedValue(windowStyleEffect);
                        rememberedValue = windowStyleEffect;
                    }
                    DisposableEffects.DisposableEffect((Lambda0) rememberedValue, composerImpl2, 0);
                    // The same split is repeated for the darkTheme passed to AnimatedVisibility:
                    // true for the comparison paywall, otherwise the system setting; the endGroup
                    // after the if closes whichever group was opened.
                    if (comparison != 0) {
                        composerImpl2.startReplaceGroup(1950369609);
                    } else {
                        composerImpl2.startReplaceGroup(1171294194);
                        darkTheme = ThemeState.isSystemInDarkTheme(composerImpl2);
                    }
                    composerImpl2.endGroup(false);
                    // The content lambda is remembered under a fixed key and captures the fragment
                    // and the collected state holder, so it reads the latest ui state when it
                    // runs.
                    TypeLookup.AnimatedVisibility(darkTheme, ReminderRepository.rememberComposableLambda(-1834545623,
                            new SwitchLambda(paywallFragment, collectAsStateWithLifecycle, (byte) 25), composerImpl2), composerImpl2, 48, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                PlanSelectSessionFragment planSelectSessionFragment = (PlanSelectSessionFragment) this.receiver;
                Bundle bundle = (Bundle) obj2;
                DelegatedProperty[] properties3 = PlanSelectSessionFragment.$$delegatedProperties;
                // Reads the coach picker result from the bundle; a missing key or a value of
                // another type fails the instanceof check and the whole update is skipped.
                DaldaZoResult daldaZoResult = (DaldaZoResult) bundle.getParcelable("COACH_PICKER_RESULT_KEY");
                if (daldaZoResult instanceof DaldaZoResult) {
                    PlanSessionsViewModel viewModel = planSelectSessionFragment.getViewModel();
                    CoachId coachId = daldaZoResult.coachId;
                    ObservableValue sessionItems = viewModel.sessionItems;
                    // A null sessions source sets sessionItems to null rather than to an empty
                    // list.
                    Iterable sessions = (List) viewModel.getSessionsSource().getValue();
                    ArrayList arrayList;
                    if (sessions != null) {
                        // Each session is copied with the chosen coachId and
                        // DownloadCompleteState; the list is pre-sized to the source size, or 10
                        // when the iterable is not a Collection.
                        arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sessions, 10));
                        for (SessionSetupModel sessionSetupModel : (Iterable<SessionSetupModel>) sessions) {
                            arrayList.add(SessionSetupModel.copy$default(sessionSetupModel, 0, coachId, DownloadCompleteState.INSTANCE, 79));
                        }
                    } else {
                        arrayList = null;
                    }
                    sessionItems.setValue(arrayList);
                    // The previous pending job is cancelled and its reference cleared, then
                    // ActionRunnable2 with the new coach id is posted to the view model's handler,
                    // so it runs later rather than within this call.
                    Cancellable cancellable = viewModel.pendingCancellable;
                    if (cancellable != null) {
                        cancellable.cancel(null);
                    }
                    viewModel.pendingCancellable = null;
                    viewModel.handler.post(new ActionRunnable2(viewModel, coachId, (byte) 27));
                }
                return Unit.INSTANCE;
            }
            // Cases 6, 7, 8, 17, 23, 24 and 25 forward the receiver and the Composer to one render
            // function with a fixed changed value built from 1 or 9, ignoring obj2.
            case 6:
                ((ContentComposable) this.receiver).render((Composer) obj, ChangedFlags.update(1));
                return Unit.INSTANCE;
            case 7:
                PremiumBenefitsComposablesKt.showSubscriptionExpiry((QuantityText) this.receiver, (Composer) obj, ChangedFlags.update(1));
                return Unit.INSTANCE;
            case 8:
                MivoViaComposables.render((MivoViaStore) this.receiver, (Composer) obj, ChangedFlags.update(9));
                return Unit.INSTANCE;
            // Cases 9 to 11 pass both arguments through to one library call and return whatever it
            // returns instead of Unit.
            case 9:
                return PublicPresentationKt.c((Dornetia) this.receiver, (String) obj, (Function2) obj2);
            case 10:
                return PurchasesOrchestrator.A((PurchasesOrchestrator) this.receiver, (CustomerInfo) obj, (String) obj2);
            case 11:
                return PurchasesOrchestrator.y((GetPackagesForPurchaseCallback) this.receiver,
                        (com.revenuecat.purchases.Package) obj, (List) obj2);
            case 12: {
                RecommendationWidgetPromptFragment recommendationWidgetPromptFragment = (RecommendationWidgetPromptFragment) this.receiver;
                Composer composer4 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                DelegatedProperty[] properties4 = RecommendationWidgetPromptFragment.$$delegatedProperties;
                EmptyMarker empty = ComposeEmpty.INSTANCE;
                boolean changed = (intValue3 & 3) != 2;
                int force = intValue3 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer4;
                if (composerImpl3.shouldExecute(force, changed)) {
                    boolean changed2 = composerImpl3.changedInstance(recommendationWidgetPromptFragment);
                    Object rememberedValue2 = composerImpl3.rememberedValue();
                    // Two separate PromptAction objects, ids 0 and 1, are remembered in
                    // consecutive slots, and each is rebuilt only when the fragment instance
                    // changes or its slot is empty.
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new PromptAction(recommendationWidgetPromptFragment, (byte) 0);
                        composerImpl3.updateRememberedValue(rememberedValue2);
                    }
                    Lambda0 firstAction = (Lambda0) rememberedValue2;
                    boolean changed3 = composerImpl3.changedInstance(recommendationWidgetPromptFragment);
                    Object rememberedValue3 = composerImpl3.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new PromptAction(recommendationWidgetPromptFragment, (byte) 1);
                        composerImpl3.updateRememberedValue(rememberedValue3);
                    }
                    // The two actions are passed in id order, together with shouldForceDarkMode
                    // from the fragment's navigation arguments.
                    RecommendationPromptContent.render(0, composerImpl3, firstAction, (Lambda0) rememberedValue3,
                            ((RecommendationPromptArgs) recommendationWidgetPromptFragment.navArgs.getValue()).shouldForceDarkMode);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                SnapshotChangeCollector changeCollector = (SnapshotChangeCollector) this.receiver;
                Set set2 = (Set) obj;
                synchronized (changeCollector.lock) {
                    // Changes are recorded only while the state compares at or above Idle; below
                    // that the set is ignored and no continuation is taken.
                    if (((FlowState) changeCollector.state.getValue()).compareTo(FlowState.Idle) >= 0) {
                        HashSlotSet subscribers = changeCollector.subscribers;
                        // A SetWrapper is scanned through its backing hash set with the same group
                        // walk as case 2, while any other set is iterated normally; both paths
                        // apply the same element filter.
                        if (set2 instanceof SetWrapper) {
                            HashSlotSet backing = ((SetWrapper) set2).backing;
                            Object[] slots = backing.slots;
                            long[] control = backing.control;
                            int lastGroup = control.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = control[group];
                                    // skip groups of eight slots that hold no entries
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        int count = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            if ((word & 0xffL) < 128L) {
                                                Object element = slots[(group << 3) + slot];
                                                // A Keyed element is added only if isValid(1)
                                                // returns true; elements of any other type are
                                                // always added.
                                                if (!(element instanceof Keyed) || ((Keyed) element).isValid(1)) {
                                                    subscribers.add(element);
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object element : set2) {
                                if (element instanceof Keyed && !((Keyed) element).isValid(1)) {
                                    continue;
                                }
                                subscribers.add(element);
                            }
                        }
                        // The continuation is taken inside the lock but resumed only after the
                        // lock is released, so the resumed code never runs while this lock is
                        // held.
                        result = changeCollector.takeContinuation();
                    }
                }
                if (result != null) {
                    Unit unit = Unit.INSTANCE;
                    ((ResumeHandle) result).resumeWith(unit);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                PurchasesWrapper purchasesWrapper = (PurchasesWrapper) this.receiver;
                purchasesWrapper.purchases.collectDeviceIdentifiers();
                return Unit.INSTANCE;
            }
            case 15: {
                CoroutineContextFolder coroutineContextFolder = (CoroutineContextFolder) this.receiver;
                // count arrives as the running tally and element as the next context element; the
                // returned Integer replaces the tally.
                int count = (Integer) obj;
                KeyedEntry element = (KeyedEntry) obj2;
                ContextKey key = element.getKey();
                KeyedEntry keyedEntry = coroutineContextFolder.elements.get(key);
                // For the job key, the emitter's job must be the collector's job or one of its
                // descendants.
                if (key == JobKey.KEY) {
                    ErrorLogger collectorJob = (ErrorLogger) keyedEntry;
                    ErrorLogger emitterJob = (ErrorLogger) element;
                    // Walks up from the emitter job through parent links read with a volatile
                    // Unsafe load, stopping at the collector job, at a job that is not a
                    // ResumableCallback, or at null when a link has no parent.
                    while (emitterJob != null) {
                        if (emitterJob == collectorJob || !(emitterJob instanceof ResumableCallback)) {
                            result = emitterJob;
                            break;
                        }
                        ResumableCallback resumableCallback = (ResumableCallback) emitterJob;
                        ChildJob childJob = (ChildJob) UnsafeHolder.UNSAFE.getObjectVolatile(resumableCallback, Cancellable.parentOffset);
                        if (childJob != null) {
                            emitterJob = childJob.getParent();
                            continue;
                        }
                        emitterJob = null;
                    }
                    // If the walk ends anywhere other than collectorJob, an IllegalStateException
                    // naming both jobs is thrown; when both jobs are null the check passes.
                    if (result != collectorJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + result + ", expected child of " + collectorJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // A matching job adds one to the tally only when the collector actually has a
                    // job.
                    if (collectorJob != null) {
                        count++;
                    }
                } else if (element != keyedEntry) {
                    // Any other key whose element differs from the collector's entry sets count to
                    // Integer.MIN_VALUE; an equal element adds one.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            case 16: {
                ValueHolder2 valueHolder2 = (ValueHolder2) this.receiver;
                GestureEvent gestureEvent = (GestureEvent) obj;
                VectorMath vectorMath = (VectorMath) obj2;
                // Marks the gesture event consumed, then stores the vector's value in the holder.
                gestureEvent.consume();
                valueHolder2.value = vectorMath.value;
                return Unit.INSTANCE;
            }
            case 17:
                ColorPaletteKt.renderLabel((PaletteLabel) this.receiver, (Composer) obj, ChangedFlags.update(1));
                return Unit.INSTANCE;
            case 18: {
                SetObserver setObserver = (SetObserver) this.receiver;
                Set set3 = (Set) obj;
                synchronized (setObserver.lock) {
                    HashSlotSet trackedSet = setObserver.trackedSet;
                    // Without a tracked set, the callback is chosen when the changed set shares
                    // any element with keys.
                    if (trackedSet == null) {
                        if (CollectionOps.containsAny((Iterable) set3, setObserver.keys)) {
                            callback = setObserver.callback;
                            result = callback;
                        }
                    } else {
                        Object[] slots = trackedSet.slots;
                        long[] control = trackedSet.control;
                        int lastGroup = control.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            search: while (true) {
                                long word = control[group];
                                // skip groups of eight slots that hold no entries
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int count = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        // Stops at the first tracked element found in the changed
                                        // set, so later groups are not scanned.
                                        if ((word & 0xffL) < 128L && set3.contains(slots[(group << 3) + slot])) {
                                            callback = setObserver.callback;
                                            result = callback;
                                            break search;
                                        }
                                        word >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                }
                // callback is non-null exactly when result is, and it is called only after the
                // lock has been released.
                if (result != null) {
                    callback.onChanged(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                StateHolder stateHolder = (StateHolder) this.receiver;
                Set set4 = (Set) obj;
                AtomicReference atomicReference = (AtomicReference) stateHolder.pendingChanges;
                while (true) {
                    Object current = atomicReference.get();
                    Collection collection;
                    // With nothing pending, the changed set itself is stored; one pending Set
                    // becomes a two-element list of sets; a pending List gets this set appended in
                    // a new list; any other value throws.
                    if (current == null) {
                        collection = (Collection) set4;
                    } else if (current instanceof Set) {
                        collection = ListHelpers.listOf(new Set[]{(Set) current, set4});
                    } else {
                        if (!(current instanceof List)) {
                            throw ProviderFactory2.createException("Unexpected notification");
                        }
                        collection = CollectionOps.plus((Collection) current, ListHelpers.toList(set4));
                    }
                    // If compareAndSet fails while the reference still holds current, the same
                    // value is retried; once another thread has replaced it, the outer loop
                    // re-reads it and rebuilds the collection.
                    do {
                        if (atomicReference.compareAndSet(current, collection)) {
                            // Observers are notified only after a successful swap, by handing a
                            // NotifyAction to the dispatcher.
                            if (stateHolder.hasObservers()) {
                                stateHolder.dispatcher.invoke(new NotifyAction((byte) 16, stateHolder));
                            }
                            return Unit.INSTANCE;
                        }
                    } while (atomicReference.get() == current);
                }
            }
            case 20: {
                char[] cArr = (char[]) this.receiver;
                CharSequence charSequence = (CharSequence) obj;
                int intValue4 = (Integer) obj2;
                // Searches charSequence for any character in cArr, starting at the index given in
                // obj2.
                int indexOfAny = BooleanParser.indexOfAny(charSequence, cArr, intValue4, false);
                // A hit returns the pair (index, 1), a one-character match, and a miss returns
                // null; for example searching "a,b" for ',' from 0 gives (1, 1).
                if (indexOfAny >= 0) {
                    Integer foundIndex = indexOfAny;
                    Integer matchLength = 1;
                    result = new Pair(foundIndex, matchLength);
                }
                return result;
            }
            case 21: {
                TextClassification textClassification = (TextClassification) this.receiver;
                ComposerImpl composerImpl = (ComposerImpl) obj;
                // The label is read inside its own replace group and returned as a String;
                // String.valueOf turns a null label into "null".
                composerImpl.startReplaceGroup(950061013);
                String valueOf = String.valueOf(textClassification.getLabel());
                composerImpl.endGroup(false);
                return valueOf;
            }
            case 22: {
                RemoteAction remoteAction = (RemoteAction) this.receiver;
                ComposerImpl composerImpl = (ComposerImpl) obj;
                composerImpl.startReplaceGroup(-1376593684);
                // The action title is read inside its own replace group and returned as a String.
                String charSequence2 = remoteAction.getTitle().toString();
                composerImpl.endGroup(false);
                return charSequence2;
            }
            case 23:
                ((ScreenContent) this.receiver).render((Composer) obj, ChangedFlags.update(9));
                return Unit.INSTANCE;
            case 24:
                HomeSections.ScreenEffects((TodayViewModel) this.receiver, (Composer) obj, ChangedFlags.update(9));
                return Unit.INSTANCE;
            case 25:
                IndicatorContent.render((Integer) this.receiver, (Composer) obj, ChangedFlags.update(1));
                return Unit.INSTANCE;
            // Passes obj to the consumer and returns Unit; obj2 is not read.
            case 26:
                ((ValueConsumer) this.receiver).invoke(obj);
                return Unit.INSTANCE;
            case 27: {
                HorizontalAlignment horizontalAlignment = (HorizontalAlignment) this.receiver;
                PackedSize size = (PackedSize) obj;
                LayoutDir layoutDir = (LayoutDir) obj2;
                // Aligns across the width, taken from the high 32 bits of packedValue; the result
                // is placed in the high half as x, and the low half, y, stays 0.
                long j3 = (long) horizontalAlignment.align(0, (int) (size.packedValue >> 32), layoutDir) << 32;
                return new PackedIntOffset(j3);
            }
            case 28: {
                VerticalAlignment verticalAlignment = (VerticalAlignment) this.receiver;
                PackedSize size = (PackedSize) obj;
                // Aligns across the height in the low 32 bits; masking with 0xffffffffL keeps a
                // negative y from setting the high half, so x stays 0, and layout direction is not
                // used.
                long align = verticalAlignment.align(0, (int) (size.packedValue & 0xffffffffL)) & 0xffffffffL;
                return new PackedIntOffset(align);
            }
            default: {
                BiasAligner biasAligner = (BiasAligner) this.receiver;
                PackedSize size = (PackedSize) obj;
                LayoutDir layoutDir = (LayoutDir) obj2;
                // Aligns a zero size within the whole packed size in one call and wraps the packed
                // result as the offset.
                long j4 = biasAligner.align(0L, size.packedValue, layoutDir);
                return new PackedIntOffset(j4);
            }
        }
    }

    /**
     * Stores id and receiver just as the two-argument constructor does, with the arguments in a
     * different order.
     */
    public MultiLambda2(Object receiver, int flags, byte id) {
        this.id = id;
        this.receiver = receiver;
    }
}
