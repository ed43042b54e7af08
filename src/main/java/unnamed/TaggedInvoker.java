/*
 * Zero-argument callable that holds one tag byte and three untyped objects, and on invoke runs the
 * case the tag selects, casting each object to the type that case expects. Seventeen cases only
 * forward the three objects to a static method; the rest work inline: building purchase requests,
 * getting or creating registry entries, updating a layer node's shape and clip, merging group
 * entries, resetting session state, dismissing a flow, building a home section item, removing view
 * listeners and recording work progress in a database transaction. A tag with no case returns a
 * hex hash of the three objects.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.work.impl.WorkDatabase;

import com.dalnolix.geonosis.features.purchases.ProductModel;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.PostReceiptHelper;
import com.revenuecat.purchases.PresentedOfferingContext;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesOrchestrator;
import com.revenuecat.purchases.common.offerings.OfferingsManager;
import com.revenuecat.purchases.common.offerings.OfferingsResultData;
import com.revenuecat.purchases.common.workflows.WorkflowsConfigProvider;
import com.revenuecat.purchases.interfaces.ProductChangeCallback;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreTransaction;
import com.revenuecat.purchases.models.SubscriptionOption;
import com.revenuecat.purchases.simulatedstore.SimulatedStoreBillingWrapper;
import com.revenuecat.purchases.subscriberattributes.SubscriberAttributesManager;
import com.revenuecat.purchases.ui.debugview.DebugRevenueCatViewModel;
import com.revenuecat.purchases.ui.debugview.settings.SettingOfferingKt;
import com.revenuecat.purchases.virtualcurrencies.PerUserSerialQueue;
import com.dornetia.sdk.misc.primitives.OnDemandSequentialActor;
import com.dornetia.sdk.misc.primitives.SequentialActor;
import com.dornetia.sdk.misc.primitives.StateActor;
import com.dornetia.sdk.misc.primitives.TypedAction;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/* Runs one of several captured operations, selected by tag. */
public final class TaggedInvoker implements Lambda0 {
    /**
     * Fixed at construction; it picks the case run by invoke, so it must agree with the types
     * stored in the three slots.
     */
    public final byte tag;
    /**
     * Each case casts the slots in its own order: case 16 reads its callback from first and its
     * coordinator from second, while case 17 reads the coordinator from first. A type mismatch
     * fails with ClassCastException only when invoke runs.
     */
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Fixes the tag at 16 and fills the slots in the layout case 16 reads: callback in first,
     * coordinator in second, cancel handle in third.
     */
    public TaggedInvoker(FlowCoordinator coordinator, Lambda1 callback, CancelHandle handle) {
        tag = 16;
        this.second = coordinator;
        this.third = handle;
        this.first = callback;
    }

    @Override
    public final Object invoke() {
        // Locals shared across cases: i is changed only by case 3, which returns, so it is still
        // zero when the default loop starts; key and value start null for case 7.
        byte tag = this.tag;
        Integer key = null;
        Object value = null;
        int i = 0;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (tag) {
            case 0:
                {
                    // Cases 0, 2 and 10 build the same purchase request from a product and a
                    // source with the flag false; Objects.requireNonNull throws
                    // NullPointerException before the callback runs if the source is null.
                    Lambda1 callback = (Lambda1) first;
                    ProductOptionItem item = (ProductOptionItem) second;
                    PurchaseSource source = (PurchaseSource) third;
                    callback.invoke(new ProductPurchaseRequest(item.product, Objects.requireNonNull(source), false));
                    return unit;
                }
            case 1:
                {
                    Lambda2 callback = (Lambda2) first;
                    RegistryRef ref = (RegistryRef) second;
                    EntryKey entryKey = (EntryKey) third;
                    // The entries map is created on first use and stored back on the registry, so
                    // later calls share it.
                    EntryRegistry registry = (EntryRegistry) ref.registry;
                    KeyedMap entries = registry.entries;
                    if (entries == null) {
                        long[] empty = EmptyArrays.EMPTY_LONGS;
                        entries = new KeyedMap();
                        registry.entries = entries;
                    }
                    Object existing = entries.get(entryKey);
                    // Get-or-create: a repeated key reuses its entry, which is marked not stale
                    // before the callback receives it with its key.
                    if (existing == null) {
                        existing = new RegistryEntry(registry, entryKey);
                        entries.set(entryKey, existing);
                    }
                    RegistryEntry entry = (RegistryEntry) existing;
                    entry.stale = false;
                    callback.invoke(entry, entryKey);
                    return unit;
                }
            case 2:
                {
                    Lambda1 callback = (Lambda1) first;
                    ProductOfferItem item = (ProductOfferItem) second;
                    PurchaseSource source = (PurchaseSource) third;
                    callback.invoke(new ProductPurchaseRequest(item.product, Objects.requireNonNull(source), false));
                    return unit;
                }
            case 3:
                {
                    Lambda1 callback = (Lambda1) first;
                    LayerNode node = (LayerNode) second;
                    BoolHolder changedHolder = (BoolHolder) third;
                    // The callback fills a shared scope object; the node then compares it with its
                    // stored shape, clip and outline bounds to find what changed.
                    LayerScope scope = LayerNode.SHARED_SCOPE;
                    callback.invoke(scope);
                    boolean sameShape = EqualityUtils.areEqual(node.shape, scope.shape);
                    // i serves here as a clip-changed flag.
                    if (node.clip != scope.clip) {
                        i = 1;
                    }
                    LayerOutline outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density);
                    scope.outline = outline;
                    // With no outline the stored bounds are compared with null, as value is still
                    // null in this case; the holder reports only whether the bounds changed.
                    boolean sameBounds = EqualityUtils.areEqual(node.outlineBounds, outline != null ? outline.bounds() : value);
                    changedHolder.value = !sameBounds;
                    if (!sameShape || i != 0 || !sameBounds) {
                        node.shape = scope.shape;
                        node.clip = scope.clip;
                        LayerOutline current = scope.outline;
                        BoundsRect rounded = BoundsRect.ZERO;
                        BoundsRect bounds;
                        // A missing outline or missing bounds store BoundsRect.ZERO, which also
                        // stays the rounded bounds unless the latest outline has bounds to pass
                        // through roundOut into integer bounds.
                        if (current == null || (bounds = current.bounds()) == null) {
                            bounds = rounded;
                        }
                        node.outlineBounds = bounds;
                        LayerOutline latest = scope.outline;
                        if (latest != null) {
                            BoundsRect latestBounds = latest.bounds();
                            if (latestBounds != null) {
                                IntBounds intBounds = GeometryUtils.roundOut(latestBounds);
                                rounded = new BoundsRect(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom);
                            }
                        }
                        node.roundedBounds = rounded;
                        // The owner layer is invalidated only for a node that has run before, and
                        // only when the clip flag changed or a clipping node got a new shape.
                        if (node.initialized && (i != 0 || node.clip && !sameShape)) {
                            node.owner.invalidateLayer();
                        }
                    }
                    // Set after the comparison, so the first invocation never triggers
                    // invalidation.
                    node.initialized = true;
                    return unit;
                }
            case 4:
                // Cases 4, 5, 6, 8, 9, 11 to 14, 18 to 24 and 28 only cast the slots and return
                // whatever the named static method returns; cases 4 and 5 rely on the slot order
                // of the OfferingsManager constructor.
                return OfferingsManager.o((OfferingsManager) second, (Lambda1) first, (Offerings) third);
            case 5:
                return OfferingsManager.j((OfferingsManager) second, (Lambda1) first, (OfferingsResultData) third);
            case 6:
                return OnDemandSequentialActor.g((OnDemandSequentialActor) first, (TypedAction) second, third);
            case 7:
                {
                    GroupAnchor anchor = (GroupAnchor) first;
                    GroupCursor cursor = (GroupCursor) second;
                    GroupSource source = (GroupSource) third;
                    // With an anchor, the cursor first moves to the anchor's index relative to its
                    // offset; without one it stays where it is.
                    if (anchor != null) {
                        cursor.seek(cursor.indexOf(anchor) - cursor.offset);
                    }
                    List entries = InternalUtils.collectGroups(cursor, null, cursor.offset, null);
                    // The last collected entry's parent key selects which pending entries to
                    // fetch; with no collected entries the key stays null.
                    GroupEntry last = (GroupEntry) CollectionsKt.lastOrNull(entries);
                    if (last != null) {
                        key = last.parentKey;
                        value = key;
                    }
                    List pending = source.entriesFor(key);
                    // When a non-null parent key was found, the first pending entry is rebuilt
                    // with that key and its own index and span, so pending [p1, p2] becomes [p1
                    // rebuilt, p2]; the result is the collected entries followed by the pending
                    // ones, with the source's snapshot.
                    if (value != null && !pending.isEmpty()) {
                        GroupEntry head = (GroupEntry) CollectionsKt.first(pending);
                        List rest = CollectionsKt.drop(pending, 1);
                        int index = head.index;
                        SpanInfo span = head.span;
                        pending = CollectionsKt.plus(CollectionsKt.listOf(new GroupEntry(index, span, key)), rest);
                    }
                    return new GroupResult(CollectionsKt.plus(entries, pending), source.snapshot());
                }
            case 8:
                return PerUserSerialQueue.a((AtomicBoolean) first, (PerUserSerialQueue) second, (String) third);
            case 9:
                return PostReceiptHelper.c((Lambda2) first, (StoreTransaction) second, (PurchasesError) third);
            case 10:
                {
                    Lambda1 callback = (Lambda1) first;
                    ProductModel model = (ProductModel) second;
                    PurchaseSource source = (PurchaseSource) third;
                    callback.invoke(new ProductPurchaseRequest(model, Objects.requireNonNull(source), false));
                    return unit;
                }
            case 11:
                return PurchasesOrchestrator.D0((PurchasesOrchestrator) first, (CustomerInfo) second, (String) third);
            case 12:
                return PurchasesOrchestrator.M((PurchaseCallback) first, (StoreTransaction) second, (CustomerInfo) third);
            case 13:
                return PurchasesOrchestrator.B0((PurchasesOrchestrator) first, (String) second, (ReceiveCustomerInfoCallback) third);
            case 14:
                return PurchasesOrchestrator.K0((ProductChangeCallback) first, (StoreTransaction) second, (CustomerInfo) third);
            case 15:
                {
                    SessionState2 sessionState2 = (SessionState2) first;
                    Conversation conversation = (Conversation) second;
                    List list = (List) third;
                    sessionState2.conversation.setValue(conversation);
                    sessionState2.items.setValue(list);
                    sessionState2.status.setValue(IdleStatus.INSTANCE);
                    return unit;
                }
            case 16:
                {
                    FlowCoordinator coordinator = (FlowCoordinator) second;
                    CancelHandle handle = (CancelHandle) third;
                    Lambda1 callback = (Lambda1) first;
                    // Finishes the coordinator before cancelling the optional session handle, and
                    // only then sends a dismiss event to the callback; case 17 does the same with
                    // its slots reordered and the event sent to a search view model.
                    FlowCoordinator.finish(coordinator);
                    if (handle != null) {
                        ((SessionController) handle).cancel();
                    }
                    callback.invoke(DismissEvent.INSTANCE);
                    return unit;
                }
            case 17:
                {
                    FlowCoordinator coordinator = (FlowCoordinator) first;
                    CancelHandle handle = (CancelHandle) second;
                    SearchViewModel searchViewModel = (SearchViewModel) third;
                    FlowCoordinator.finish(coordinator);
                    if (handle != null) {
                        ((SessionController) handle).cancel();
                    }
                    searchViewModel.emit(DismissEvent.INSTANCE);
                    return unit;
                }
            case 18:
                return SequentialActor.g((SequentialActor) first, (TypedAction) second, third);
            case 19:
                return SettingOfferingKt.i((DebugRevenueCatViewModel) first, (Activity) second, (SubscriptionOption) third);
            case 20:
                return SimulatedStoreBillingWrapper.d((SimulatedStoreBillingWrapper) first, (StoreProduct) second,
                        (PresentedOfferingContext) third);
            case 21:
                return StateActor.e((StateActor) first, second, (TypedAction) third);
            case 22:
                return StateActor.f((Lambda2) first, second, (Lambda0) third);
            case 23:
                return StateActor.b((Lambda2) first, (TypedAction) second, (Lambda0) third);
            case 24:
                return SubscriberAttributesManager.h((Lambda1) first, (SubscriberAttributesManager) second, (String) third);
            case 25:
                {
                    Lambda1 callback = (Lambda1) first;
                    Cursor2 cursor = (Cursor2) second;
                    SessionTask task = (SessionTask) third;
                    // The section is looked up on the cursor under the fixed key
                    // section_daily_meditation and paired with the task's id.
                    callback.invoke(new HomeSectionsItem(HomeSections.sectionFor(cursor, "section_daily_meditation"), task.id));
                    return unit;
                }
            case 26:
                {
                    View view = (HostView) first;
                    AttachListener attachListener = (AttachListener) second;
                    DetachListener detachListener = (DetachListener) third;
                    // Undoes both registrations: the attach listener from the view and the detach
                    // listener from the list held for the view's tree.
                    view.removeOnAttachStateChangeListener(attachListener);
                    ViewTreeHolder.forView(view).listeners.remove(detachListener);
                    return unit;
                }
            case 27:
                {
                    WorkProgressUpdater workProgressUpdater = (WorkProgressUpdater) first;
                    UUID uuid = (UUID) second;
                    WorkData data = (WorkData) third;
                    String id = uuid.toString();
                    IntProducer logger = IntProducer.get();
                    String str = WorkProgressUpdater.TAG;
                    logger.debug(str, "Updating progress for " + uuid + " (" + data + ")");
                    WorkDatabase workDatabase = workProgressUpdater.database;
                    // The spec lookup and the progress write share one transaction; endTransaction
                    // in finally commits only if setTransactionSuccessful was reached, so a thrown
                    // error rolls the write back.
                    workDatabase.beginTransaction();
                    try {
                        WorkSpecRecord spec = workDatabase.f().e(id);
                        // A missing spec is an error: the IllegalStateException is logged by the
                        // catch below and rethrown.
                        if (spec == null) {
                            throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        // Progress is written only while the work is RUNNING; in any other state
                        // the update is dropped with a warning and the transaction still commits.
                        if (spec.state == WorkState.RUNNING) {
                            ProgressRecord progressRecord = new ProgressRecord(id, data);
                            ProgressDao progressDao = workDatabase.e();
                            InternalUtils.performWrite(progressDao.database, false, true, new ProgressWriteTask(progressDao, progressRecord, (byte) 1));
                        } else {
                            IntProducer.get().warning(str,
                                    "Ignoring setProgressAsync(...). WorkSpec (" + id + ") is not in a RUNNING state.");
                        }
                        workDatabase.setTransactionSuccessful();
                        return null;
                    } catch (Throwable error) {
                        IntProducer.get().error(str, "Error updating Worker progress", error);
                        throw error;
                    } finally {
                        workDatabase.endTransaction();
                    }
                }
            case 28:
                return WorkflowsConfigProvider.a((WorkflowsConfigProvider) first, (String) second, (byte[]) third);
            default:
                {
                    // Combined hash of the three values, as hex.
                    Object[] parts = {(RequestDescriptor) first, (Map) second, (JSONObject) third};
                    SimpleDateFormat dateFormat = DateFormats.DEFAULT;
                    // Starts at 1 and folds in each value with factor 31 in long arithmetic: hash
                    // codes 1, 2 and 3 give 32, 994, then 30817, printed as 7861. A negative total
                    // prints as 16 hex digits of two's complement, and a null part throws
                    // NullPointerException.
                    long hash = 1L;
                    for (; i < 3; i++) {
                        hash = 31L * hash + parts[i].hashCode();
                    }
                    String hexString = Long.toHexString(hash);
                    return hexString;
                }
        }
    }

    /**
     * Used for cases 4 and 5: the manager goes to second and the callback to first, matching the
     * casts in those cases.
     */
    public TaggedInvoker(OfferingsManager manager, Lambda1 callback, Object value, byte tag) {
        this.tag = tag;
        second = manager;
        first = callback;
        third = value;
    }

    /**
     * General form: the caller must put each object in the slot from which its tag's case casts
     * it.
     */
    public TaggedInvoker(Object first, Object second, Object third, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
