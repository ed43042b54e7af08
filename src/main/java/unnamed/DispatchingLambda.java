/*
 * Packs many small callbacks into one zero-argument function object: invoke switches on the opcode
 * byte and reads the three Object fields as whatever types that case expects. The general
 * constructor accepts any opcode, while the other constructors fix one opcode and place their
 * arguments in the slots that case reads. Most cases perform a side effect and return Unit; some
 * return a computed value, such as a string, a rectangle, an event or a layout object. An opcode
 * paired with fields of the wrong types fails with a ClassCastException when invoked, and any
 * opcode without its own case, negative ones included, runs the default branch.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;
import android.widget.Toast;

import androidx.credentials.playservices.controllers.CredentialProviderController;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

import com.dalnolix.geonosis.djinni_interfaces.CoachId;
import com.dalnolix.geonosis.djinni_interfaces.Event;
import com.dalnolix.geonosis.djinni_interfaces.ExerciseResult;
import com.dalnolix.geonosis.djinni_interfaces.MarketingNotificationsOptedInSources;
import com.dalnolix.geonosis.djinni_interfaces.MarketingNotificationsOptedOutSources;
import com.dalnolix.geonosis.djinni_interfaces.ReminderType;
import com.dalnolix.geonosis.djinni_interfaces.SharingMethods;
import com.dalnolix.geonosis.djinni_interfaces.SharingSources;
import com.dalnolix.geonosis.features.exercise.ExerciseStartModel;
import com.revenuecat.purchases.common.events.EventsManager;
import com.revenuecat.purchases.models.Checksum;
import com.revenuecat.purchases.storage.DefaultFileRepository;
import com.revenuecat.purchases.utils.EventsFileHelper;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

public final class DispatchingLambda implements Thunk {
    public final byte opcode;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchingLambda(Object first, Object second, Object third, byte opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The fourth anchor is accepted but not stored, so case 4 only ever sees the first two.
     */
    public DispatchingLambda(PanelState panelState, AnchorValue startAnchor, AnchorValue endAnchor, AnchorValue unusedAnchor) {
        this.opcode = (byte) 4;
        this.first = panelState;
        this.second = startAnchor;
        this.third = endAnchor;
    }

    /**
     * The slots are filled out of parameter order: case 1 reads the callback from first and the
     * selection state from second.
     */
    public DispatchingLambda(PlanSelectionState planSelectionState, Function1 unaryFunction, PurchaseListener purchaseListener) {
        this.opcode = (byte) 1;
        this.second = planSelectionState;
        this.first = unaryFunction;
        this.third = purchaseListener;
    }

    /**
     * The NavigatorDebug argument is not stored; case 25 uses it only through a static check.
     */
    public DispatchingLambda(NavigatorDebug navigatorDebug, ItemRef itemRef, androidx.fragment.app.Fragment fragment, TransitionTracker transitionTracker) {
        this.opcode = (byte) 25;
        this.first = itemRef;
        this.second = fragment;
        this.third = transitionTracker;
    }

    @Override // unnamed.Thunk
    public final Object invoke() {
        switch (this.opcode) {
            case 0: {
                Function1 onEvent = (Function1) this.first;
                UiEvent uiEvent = (UiEvent) this.second;
                Context context = (Context) this.third;
                // The event goes to the callback before it is cast, so a non-ToastEvent still
                // reaches the callback and then fails the cast.
                onEvent.invoke(uiEvent);
                ToastEvent toastEvent = (ToastEvent) uiEvent;
                // The event is marked consumed before the toast is shown, and a null message means
                // it is consumed without any toast.
                toastEvent.onConsumed.invoke();
                String message = toastEvent.message;
                if (message != null) {
                    Toast.makeText(context, message, 0).show();
                }
                return Unit.INSTANCE;
            }
            // Looks up the option at selectedIndex twice, for product id and selected flag, and
            // fails with a null-pointer error before the callback runs if the listener is null.
            case 1:
                ((Function1) this.first).invoke(new ProductSelectedEvent(((PlanOption) ((PlanSelectionState) this.second).options.get(((PlanSelectionState) this.second).selectedIndex)).productId, Objects.requireNonNull((PurchaseListener) this.third), ((PlanOption) ((PlanSelectionState) this.second).options.get(((PlanSelectionState) this.second).selectedIndex)).isSelected));
                return Unit.INSTANCE;
            case 2: {
                ((RegistryGuard) this.first).check();
                IdentityRegistry identityRegistry = (IdentityRegistry) this.second;
                AtomicInteger atomicInteger = (ReferenceCounter) identityRegistry.counter;
                int tag = ((IdentityDiff) this.third).tag;
                // compareAndSet retries whenever another thread changed the counter between get
                // and set; when the tag does not match, it writes back the same value, which ends
                // the loop without changing anything.
                int current;
                // Decrement only while the top bits of the counter still carry this tag
                do {
                    current = atomicInteger.get();
                } while (!atomicInteger.compareAndSet(current, ((current >>> 27) & 15) == tag ? current - 1 : current));
                return Unit.INSTANCE;
            }
            case 3: {
                ReadySignal readySignal = (ReadySignal) this.first;
                TaskScope taskScope = (TaskScope) this.second;
                MutableValue visibleState = (MutableValue) this.third;
                // When the signal is not ready, nothing is launched and visibleState keeps its
                // value.
                if (readySignal.isReady()) {
                    ScopeLaunchers.launch(taskScope, null, null, new ReadySignalBlock(readySignal, null, (byte) 4), 3);
                    visibleState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                PanelState panelState = (PanelState) this.first;
                panelState.startAnchor = (AnchorValue) this.second;
                panelState.endAnchor = (AnchorValue) this.third;
                return Unit.INSTANCE;
            }
            case 5:
                // The launch depends on the expansion check, but the case returns TRUE either way.
                if ((Boolean) ((PanelState) this.first).isExpanded.invoke(ExpansionState.Expanded)) {
                    ScopeLaunchers.launch((TaskScope) this.second, null, null, new ProStatusCoroutine((PanelState) this.third, null, (byte) 4), 3);
                }
                return Boolean.TRUE;
            case 6: {
                BusListener listener = (BusListener) this.first;
                EventHub eventHub = ((SessionCoordinator) this.second).eventBus;
                Class type = (Class) this.third;
                // A null listener makes the whole case a no-op.
                if (listener != null) {
                    boolean removed = false;
                    // Subscribers and producers are guarded by separate locks, each released in
                    // finally so a failure cannot leave it held.
                    ReentrantLock subscriberLock = eventHub.subscriberLock;
                    subscriberLock.lock();
                    try {
                        CopyOnWriteArraySet subscribers = (CopyOnWriteArraySet) eventHub.subscribers.get(type);
                        if (subscribers != null) {
                            removed = subscribers.remove(listener);
                            if (removed) {
                                // The listener's producer is cancelled only when it was actually
                                // subscribed for this type.
                                eventHub.cancelProducer(listener, true);
                            }
                        }
                    } finally {
                        subscriberLock.unlock();
                    }
                    // Both removals are logged with their outcome, even when nothing was found for
                    // the type.
                    DebugLog.log(1, LogCategory.V, null, false, new UnsubscribeMessage(type, listener, removed, (byte) 0), 12);
                    boolean producerRemoved = false;
                    ReentrantLock producerLock = eventHub.producerLock;
                    producerLock.lock();
                    try {
                        // Producers are cleaned up for the type whether or not the subscriber
                        // removal succeeded.
                        CopyOnWriteArraySet producers = (CopyOnWriteArraySet) eventHub.producers.get(type);
                        if (producers != null) {
                            producerRemoved = producers.remove(listener);
                        }
                    } finally {
                        producerLock.unlock();
                    }
                    DebugLog.log(1, LogCategory.V, null, false, new UnsubscribeMessage(type, listener, producerRemoved, (byte) 1), 12);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                OverlayNavigationHost overlayNavigationHost = (OverlayNavigationHost) this.first;
                FloatRect rect = OverlayNavigationHost.computeTargetRect(overlayNavigationHost, (NodeCoordinates) this.second, (RectProvider) this.third);
                if (rect != null) {
                    ViewportScroller scroller = overlayNavigationHost.delegate;
                    // A packed viewport size of -1 is treated as "not placed yet" and raises an
                    // illegal-state error before any scroll math.
                    if (PackedValues.equalsPacked(scroller.viewportSize, -1L)) {
                        Checks.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    return rect.translateByPacked(scroller.computeScrollOffset(rect, scroller.currentViewportSize(), 0L) ^ 0x8000000080000000L);
                }
                // A null target rectangle yields null instead of a translated rectangle.
                return null;
            }
            // Same shape as case 1, but product and selected flag come from a one-time offer
            // state.
            case 8:
                ((Function1) this.first).invoke(new ProductSelectedEvent(((OneTimeOfferState) this.second).productId, Objects.requireNonNull((PurchaseListener) this.third), ((OneTimeOfferState) this.second).isSelected));
                return Unit.INSTANCE;
            case 9: {
                bo.app.m4 m4Var = (bo.app.m4) this.first;
                String str = (String) this.second;
                // Builds a message from the three fields; the default value in third is
                // concatenated as is, so a null prints as "null".
                return "Unable to find the xml " + m4Var + " configuration value with primary key '" + str + "'. Using default value '" + this.third + "'.";
            }
            case 10: {
                ProcessorHost processorHost = (ProcessorHost) this.first;
                EntrySource entrySource = (EntrySource) this.second;
                RequestContext requestContext = (RequestContext) this.third;
                EntryProcessor processor = processorHost.processor;
                List entries = entrySource.entries();
                // The request config's key goes to the processor together with a fresh entry list
                // from the source.
                return processor.processEntries(requestContext.config.key, entries);
            }
            case 11: {
                ViewportScroller scroller = (ViewportScroller) this.first;
                ScrollTargetHolder targetHolder = (ScrollTargetHolder) this.second;
                ScrollAnimationSpec animationSpec = (ScrollAnimationSpec) this.third;
                PlaceRetrievedCoordinatesLocalsCommit requestQueue = scroller.requestQueue;
                // Serves queued requests from the end of the vector: each one whose rectangle is
                // null or already visible is removed and resumed, and the loop stops at the first
                // one still off screen or when the queue is empty.
                while (true) {
                    ObjectVector requests = (ObjectVector) requestQueue.requests;
                    int size = requests.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        VectorErrors.throwNoSuchElement("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    // The rectangle provider is called again on every pass, so the visibility
                    // check uses the current layout.
                    FloatRect requestedRect = (FloatRect) ((RequestEntry) requests.content[size]).rectProvider.invoke();
                    boolean visible;
                    if (requestedRect == null) {
                        visible = true;
                    } else {
                        visible = ViewportScroller.isRectVisible(scroller, requestedRect, 0L, 0L, 3);
                    }
                    if (!visible) {
                        break;
                    }
                    // The vector is read from the queue again before removal, and the last
                    // element, the one just checked, is removed.
                    ObjectVector currentRequests = (ObjectVector) requestQueue.requests;
                    ((RequestEntry) currentRequests.removeAt(currentRequests.size - 1)).continuation.resumeWith(Unit.INSTANCE);
                }
                // A pending request is cleared once its target rectangle is visible; a null target
                // leaves it pending.
                if (scroller.pendingRequest) {
                    FloatRect targetRect = (FloatRect) scroller.targetProvider.invoke();
                    if (targetRect != null && ViewportScroller.isRectVisible(scroller, targetRect, 0L, 0L, 3)) {
                        scroller.pendingRequest = false;
                    }
                }
                // The scroll delta is computed after the queue is drained, so it reflects only the
                // requests still waiting.
                targetHolder.offset = scroller.calculateScrollDelta(animationSpec, 0L);
                return Unit.INSTANCE;
            }
            // Cases 12 to 14 pass executor, callback and request data from the three slots to
            // static helpers on the credential controllers and return what they return.
            case 12:
                return CreatePublicKeyCredentialController.$r8$lambda$DBCHD8NI2Uy6ofqKR01l45B4FoY((Executor) this.first, (CredentialCallback) this.second, (PublicKeyRequestData) this.third);
            case 13:
                return CredentialProviderController.$r8$lambda$79ayB0QihD1PtURqqgQNUCNY1mI((Executor) this.first, (CredentialCallback) this.second, this.third);
            case 14:
                return CredentialProviderCreateRestoreCredentialController.$r8$lambda$V4druqlY_hhCgN7H_7gBE_CCd2E((Executor) this.first, (CredentialCallback) this.second, (RestoreRequestData) this.third);
            // The date and time picks are combined into epoch seconds before reaching the
            // callback.
            case 15:
                ((Function1) this.first).invoke(DateTimePickerKt.computeEpochSeconds((PickedDate) this.second, (PickedTime) this.third));
                return Unit.INSTANCE;
            case 16: {
                ExperimentStateViewModel experimentStateViewModel = (ExperimentStateViewModel) this.first;
                // Tracking comes first, then the state list is rebuilt, and the completion thunk
                // in third runs after the new states are stored.
                experimentStateViewModel.tracker.track(((NamedEvent) this.second).eventName, null);
                StateHolder experimentStates = experimentStateViewModel.experimentStates;
                ArrayList states = experimentStateViewModel.buildExperimentStates();
                experimentStates.updateState(null, states);
                ((Thunk) this.third).invoke();
                return Unit.INSTANCE;
            }
            case 17: {
                Function2 onSubmit = (Function2) this.first;
                ObservableValue primaryState = (MutableValue) this.second;
                ObservableValue secondaryState = (MutableValue) this.third;
                String value = (String) primaryState.getValue();
                // Nothing is submitted while the primary value is null; a blank secondary value is
                // passed as null.
                if (value != null) {
                    String secondaryValue = (String) secondaryState.getValue();
                    onSubmit.invoke(value, !StringChecks.isBlank(secondaryValue) ? secondaryValue : null);
                }
                return Unit.INSTANCE;
            }
            case 18:
                return DefaultFileRepository.a((DefaultFileRepository) this.first, (URL) this.second, (Checksum) this.third);
            // Unlike cases 1 and 8, the selected flag is fixed to false.
            case 19:
                ((Function1) this.first).invoke(new ProductSelectedEvent(((CounterOfferState) this.second).productId, Objects.requireNonNull((PurchaseListener) this.third), false));
                return Unit.INSTANCE;
            case 20:
                Event sharingCompleted = ((AnalyticsTracker) this.first).sink.sharingCompleted((SharingMethods) this.second, (SharingSources) this.third);
                // getClass serves as a null check: a null event from the sink throws here instead
                // of being returned; cases 21 and 22 do the same.
                sharingCompleted.getClass();
                return sharingCompleted;
            case 21:
                // The opt-in event is sent with an empty string as its second argument.
                Event marketingNotificationOptedIn = ((AnalyticsTracker) this.first).sink.marketingNotificationOptedIn((ReminderType) this.second, "", (MarketingNotificationsOptedInSources) this.third);
                marketingNotificationOptedIn.getClass();
                return marketingNotificationOptedIn;
            case 22:
                Event marketingNotificationOptedOut = ((AnalyticsTracker) this.first).sink.marketingNotificationOptedOut((ReminderType) this.second, (MarketingNotificationsOptedOutSources) this.third);
                marketingNotificationOptedOut.getClass();
                return marketingNotificationOptedOut;
            case 23:
                return EventsManager.p((EventsManager) this.first, (EventsFileHelper) this.second, (List) this.third);
            case 24: {
                ExerciseController exerciseController = (ExerciseController) this.first;
                ExerciseStartModel exerciseStartModel = (ExerciseStartModel) this.second;
                ExerciseResult exerciseResult = (ExerciseResult) this.third;
                AnalyticsTracker analyticsTracker = exerciseController.analyticsTracker;
                String planId = exerciseStartModel.getPlanId();
                // A null or empty plan id selects the standalone session event; any other id
                // selects the plan session event.
                if (planId != null && planId.length() != 0) {
                    String currentPlanId = exerciseStartModel.getPlanId();
                    String id = exerciseStartModel.getExerciseModel().id;
                    String uuid = exerciseResult.getUuid();
                    int selectedDurationInMinutes = exerciseStartModel.getSelectedDurationInMinutes();
                    CoachId selectedCoachId = exerciseStartModel.getSelectedCoachId();
                    AnalyticsTracker.post(analyticsTracker, new PlanSessionEventBuilder(analyticsTracker, currentPlanId, id, uuid, selectedDurationInMinutes, selectedCoachId, (byte) 3));
                } else {
                    String id = exerciseStartModel.getExerciseModel().id;
                    String uuid = exerciseResult.getUuid();
                    int selectedDurationInMinutes = exerciseStartModel.getSelectedDurationInMinutes();
                    CoachId selectedCoachId = exerciseStartModel.getSelectedCoachId();
                    AnalyticsTracker.post(analyticsTracker, new SessionEventBuilder(analyticsTracker, id, uuid, selectedDurationInMinutes, selectedCoachId, (byte) 2));
                }
                String postedPlanId = exerciseStartModel.getPlanId();
                // Only null is checked here, so an empty plan id still posts the plan-progress
                // runnable even though it produced a standalone event above.
                if (postedPlanId != null) {
                    exerciseController.handler.post(new PlanProgressRunnable(exerciseController, exerciseStartModel, postedPlanId, (byte) 1));
                }
                return Unit.INSTANCE;
            }
            case 25:
                // The verbose log is written only on debuggable builds; the transition is marked
                // complete either way.
                if (NavigatorDebug.isDebuggable()) {
                    Log.v("FragmentNavigator", "Marking transition complete for entry " + ((ItemRef) this.first) + " due to fragment " + ((androidx.fragment.app.Fragment) this.second) + " viewmodel being cleared");
                }
                ((TransitionTracker) this.third).markTransitionComplete((ItemRef) this.first);
                return Unit.INSTANCE;
            case 26: {
                SelectionState selectionState = (SelectionState) this.first;
                TaskScope taskScope = (TaskScope) this.second;
                ItemScroller itemScroller = (ItemScroller) this.third;
                // Scrolls to the first value in the selection; an empty selection launches
                // nothing.
                Number num = (Integer) CollectionsKt.firstOrNull(selectionState.values);
                if (num != null) {
                    int intValue = num.intValue();
                    ScopeLaunchers.launch(taskScope, null, null, new ScrollToItemBlock(itemScroller, intValue, null, (byte) 1), 3);
                }
                return Unit.INSTANCE;
            }
            case 27:
                // The callback is unregistered only if it was recorded as registered, so an
                // unregistered one is not passed to the connectivity manager.
                if (((DropResult) this.first).registered) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                    ConstraintNetworkCallback networkCallback = (ConstraintNetworkCallback) this.third;
                    IntProducer.getLogger().log(NetworkConstraintTags.TAG, "NetworkRequestConstraintController unregister callback");
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                }
                return Unit.INSTANCE;
            case 28:
                // The field is built from the current values of the two states and the number
                // returned by the thunk, truncated to an int.
                return new TransformedTextField((TextTransformer) ((MutableValue) this.first).getValue(), (Function1) ((MutableValue) this.second).getValue(), ((Number) ((Thunk) this.third).invoke()).intValue());
            // Handles every opcode without its own case, so a mistyped opcode builds a list item
            // layout instead of failing the switch.
            default: {
                AnimatedFloat animatedFloat = (AnimatedFloat) this.first;
                ListItemContext listItemContext = (ListItemContext) this.second;
                ItemScope itemScope = (ItemScope) this.third;
                ColumnInfo column = (ColumnInfo) animatedFloat.getValue();
                LayoutBinding layoutBinding = new LayoutBinding((ItemMetrics) listItemContext.holder.state.getValue(), column);
                return new ItemLayout(listItemContext, column, itemScope, layoutBinding);
            }
        }
    }
}
