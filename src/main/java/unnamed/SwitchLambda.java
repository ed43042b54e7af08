/*
 * Packs many unrelated two-argument callbacks into one class: invoke casts the two captured
 * objects and the two call arguments to the types the current kind expects, then runs that kind's
 * body. Most kinds treat the arguments as a composer and an Integer of change flags, and either
 * forward them to a composable function or render inline after a skip check. The remaining kinds
 * take other types, such as a canvas scope, two floats or a reducer, and either return the
 * callee's result or update state and return unit. A kind paired with the wrong objects fails only
 * at runtime, with a ClassCastException inside invoke.
 */
package unnamed;

import com.dalnolix.geonosis.features.authentication.onboarding.NativeWelcomeCardData;
import com.dalnolix.geonosis.features.purchases.screens.paywall.PaywallFragment;
import com.revenuecat.purchases.Store;
import com.revenuecat.purchases.common.HTTPClient;
import com.revenuecat.purchases.common.verification.SignatureVerificationResult;
import com.dornetia.sdk.identity.IdentityPersistenceInterceptor;
import com.dornetia.sdk.misc.primitives.Reducer;
import com.dornetia.sdk.misc.primitives.StateActor;
import com.dornetia.sdk.storage.Storage;

import java.util.Date;
import java.util.List;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

// Two-argument lambda whose body is chosen by kind; first and second are the captured values.
public final class SwitchLambda implements Function2 {

    /**
     * Selects the branch of invoke. Values 0 to 28 have their own case; every other value,
     * negatives included, runs the default branch, which renders a ScreenState.
     */
    public final byte kind;
    /**
     * The expected types of first and second depend entirely on kind, and invoke casts them
     * without any check.
     */
    public final Object first;
    public final Object second;

    public SwitchLambda(Object obj1, Object obj2, byte kind) {
        this.kind = kind;
        this.first = obj1;
        this.second = obj2;
    }

    /**
     * This behaves like the three-argument constructor; the int parameter is never read.
     */
    public SwitchLambda(Object obj1, Object obj2, int unused, byte kind) {
        this.kind = kind;
        this.first = obj1;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        boolean shouldSkip;
        boolean changed3;
        byte kind = this.kind;
        // This sentinel is compared by identity with rememberedValue(); a match, or a changed key,
        // makes a case create and store a new value.
        TaggedConstant empty = ComposeEmpty.EMPTY;
        // shouldSkip2 starts false and the cases only ever set it to true, so each case that uses
        // it relies on this initial value. Only one case runs per call. Cases 12, 13 and 15 use
        // shouldSkip instead and assign both outcomes.
        boolean shouldSkip2 = false;
        UnitResult unit = UnitResult.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                NavigationHost navigationHost = (NavigationHost) first;
                MenuItemsData menuItemsData = (MenuItemsData) second;
                ComposerHandle composer = (ComposerHandle) obj1;
                ((Integer) obj2).getClass();
                // The caller's flags are only type-checked here: a non-Integer throws on the cast
                // and a null throws on getClass. The callee receives ChangedFlags.update(65)
                // instead of obj2.
                int flags = ChangedFlags.update(65);
                NavigationHostContent.show(navigationHost, menuItemsData, composer, flags);
                return unit;
            case 1:
                Function1 block = (Function1) first;
                Store store = (Store) second;
                ComposerHandle composer2 = (ComposerHandle) obj1;
                ((Integer) obj2).getClass();
                // This follows the same forwarding pattern as case 0. The constant passed to
                // ChangedFlags.update differs per callee (65, 49, 7 or 1) and is never derived
                // from obj2.
                int flags2 = ChangedFlags.update(49);
                ComposeScreens.StoreContent(block, store, composer2, flags2);
                return unit;
            case 2:
                TransitionList transitionList = (TransitionList) first;
                List list = (List) second;
                ComposerHandle composer3 = (ComposerHandle) obj1;
                ((Integer) obj2).getClass();
                int flags3 = ChangedFlags.update(1);
                FlowCombiner.renderTransitions(transitionList, list, composer3, flags3);
                return unit;
            case 3:
                ScopedDelegate scopedDelegate = (ScopedDelegate) first;
                ItemRef itemRef = (ItemRef) second;
                ComposerHandle composer4 = (ComposerHandle) obj1;
                int intValue = ((Integer) obj2).intValue();
                // For example, obj2 = 2 leaves shouldSkip2 false, while obj2 = 3 sets it true. Bit
                // 0 (0 or 1) becomes the first argument of shouldExecute.
                if ((intValue & 3) != 2) {
                    shouldSkip2 = true;
                }
                int i = intValue & 1;
                ComposerHandleImpl composerImpl = (ComposerHandleImpl) composer4;
                if (composerImpl.shouldExecute(i, shouldSkip2)) {
                    // Runs the delegate's dispatcher with the item, the same composer and a zero
                    // changed value.
                    scopedDelegate.dispatcher.invoke(itemRef, composerImpl, Integer.valueOf(0));
                } else {
                    // When shouldExecute returns false, the body does not run, so nothing is read
                    // or dispatched, and the reader skips to the end of the group.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 4:
                SelectionCardModel cardModel = (SelectionCardModel) first;
                Function1 block4 = (Function1) second;
                ComposerHandle composer5 = (ComposerHandle) obj1;
                ((Integer) obj2).getClass();
                int flags4 = ChangedFlags.update(1);
                ExerciseSetupComposables.drawSelectionCard(cardModel, block4, composer5, flags4);
                return unit;
            case 5:
                DurationRowModel rowModel = (DurationRowModel) first;
                Function1 block5 = (Function1) second;
                ComposerHandle composer6 = (ComposerHandle) obj1;
                ((Integer) obj2).getClass();
                int flags5 = ChangedFlags.update(1);
                ExerciseSetupComposables.drawDurationRow(rowModel, block5, composer6, flags5);
                return unit;
            case 6:
                RemoteConfigHolder remoteConfigHolder = (RemoteConfigHolder) first;
                StateReader mutableState = (WritableState) second;
                ComposerHandle composer7 = (ComposerHandle) obj1;
                int intValue2 = ((Integer) obj2).intValue();
                if ((intValue2 & 3) != 2) {
                    shouldSkip2 = true;
                }
                int i2 = intValue2 & 1;
                ComposerHandleImpl composerImpl2 = (ComposerHandleImpl) composer7;
                if (composerImpl2.shouldExecute(i2, shouldSkip2)) {
                    GridTabState gridTabState = (GridTabState) mutableState.getValue();
                    // The handler is rebuilt only when the holder differs from the one recorded at
                    // the last run, or when nothing has been stored yet. Otherwise the stored
                    // ActionHandler is reused, so the callback passed below keeps the same
                    // identity across runs.
                    changed3 = composerImpl2.changed(remoteConfigHolder);
                    Object remembered2 = composerImpl2.rememberedValue();
                    if (changed3 || remembered2 == empty) {
                        // This is a reference of arity 1 to handleUIEvent on the holder, described
                        // by its JVM signature string; cases 7 and 8 build the same kind of
                        // reference with trailing bytes 14 and 13.
                        ActionHandler actionHandler2 = new ActionHandler(1, remoteConfigHolder, RemoteConfigHolder.class, "handleUIEvent", "handleUIEvent(Lcom/dalnolix/geonosis/features/home/GridTabUIEvents;)V", 0, (byte) 12);
                        composerImpl2.updateRememberedValue(actionHandler2);
                        remembered2 = actionHandler2;
                    }
                    CallableRef callableRef = (CallableRef) remembered2;
                    // Here the layout width sets the first argument. Case 8 does the same, while
                    // case 7 always passes true.
                    boolean wide = LayoutQueries.isWide(composerImpl2);
                    DebugComposablesKt.EntriesOrEmptyState(wide, gridTabState, (Function1) callableRef, "New Plan", composerImpl2, 3072);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 7:
                ContinuationState continuationState = (ContinuationState) first;
                StateReader mutableState2 = (WritableState) second;
                ComposerHandle composer8 = (ComposerHandle) obj1;
                int intValue3 = ((Integer) obj2).intValue();
                if ((intValue3 & 3) != 2) {
                    shouldSkip2 = true;
                }
                int i3 = intValue3 & 1;
                ComposerHandleImpl composerImpl3 = (ComposerHandleImpl) composer8;
                if (composerImpl3.shouldExecute(i3, shouldSkip2)) {
                    GridTabState gridTabState2 = (GridTabState) mutableState2.getValue();
                    changed3 = composerImpl3.changed(continuationState);
                    Object remembered3 = composerImpl3.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        ActionHandler actionHandler3 = new ActionHandler(1, continuationState, ContinuationState.class, "handleUIEvent", "handleUIEvent(Lcom/dalnolix/geonosis/features/home/GridTabUIEvents;)V", 0, (byte) 14);
                        composerImpl3.updateRememberedValue(actionHandler3);
                        remembered3 = actionHandler3;
                    }
                    // Unlike cases 6 and 8, wide is fixed to true here and the flags are 3078
                    // rather than 3072.
                    DebugComposablesKt.EntriesOrEmptyState(true, gridTabState2, (Function1) ((CallableRef) remembered3), "New Single", composerImpl3, 3078);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 8:
                NotificationsRepository notificationsRepository = (NotificationsRepository) first;
                StateReader mutableState3 = (WritableState) second;
                ComposerHandle composer9 = (ComposerHandle) obj1;
                int intValue4 = ((Integer) obj2).intValue();
                if ((intValue4 & 3) != 2) {
                    shouldSkip2 = true;
                }
                int i4 = intValue4 & 1;
                ComposerHandleImpl composerImpl4 = (ComposerHandleImpl) composer9;
                if (composerImpl4.shouldExecute(i4, shouldSkip2)) {
                    GridTabState gridTabState3 = (GridTabState) mutableState3.getValue();
                    changed3 = composerImpl4.changed(notificationsRepository);
                    Object remembered4 = composerImpl4.rememberedValue();
                    if (changed3 || remembered4 == empty) {
                        ActionHandler actionHandler4 = new ActionHandler(1, notificationsRepository, NotificationsRepository.class, "handleUIEvent", "handleUIEvent(Lcom/dalnolix/geonosis/features/home/GridTabUIEvents;)V", 0, (byte) 13);
                        composerImpl4.updateRememberedValue(actionHandler4);
                        remembered4 = actionHandler4;
                    }
                    CallableRef callableRef2 = (CallableRef) remembered4;
                    boolean wide2 = LayoutQueries.isWide(composerImpl4);
                    DebugComposablesKt.EntriesOrEmptyState(wide2, gridTabState3, (Function1) callableRef2, "New Single", composerImpl4, 3072);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            case 9:
                Holder holder = (Holder) first;
                Holder holder2 = (Holder) second;
                SignatureVerificationResult signatureVerificationResult = (SignatureVerificationResult) obj1;
                Date date = (Date) obj2;
                // This kind takes no composer: the two captured holders, the verification result
                // and the date are passed straight to HTTPClient.b, and its return value becomes
                // invoke's result.
                return HTTPClient.b(holder, holder2, signatureVerificationResult, date);
            case 10:
                PanelModel panelModel = (PanelModel) first;
                Function0 function0 = (Function0) second;
                ComposerHandle composer10 = (ComposerHandle) obj1;
                ((Integer) obj2).getClass();
                int flags6 = ChangedFlags.update(1);
                MathUtils.renderPanel(panelModel, function0, composer10, flags6);
                return unit;
            case 11:
                StateActor stateActor = (StateActor) first;
                Storage storage = (Storage) second;
                Reducer reducer = (Reducer) obj1;
                Function1 unaryFunction = (Function1) obj2;
                // Here obj1 and obj2 are a reducer and a one-argument function rather than a
                // composer and flags, and the callee's result is returned unchanged.
                return IdentityPersistenceInterceptor.a(stateActor, storage, reducer, unaryFunction);
            case 12:
                Session3 session3 = (Session3) first;
                Function2 function2 = (Function2) second;
                ComposerHandle composer11 = (ComposerHandle) obj1;
                int intValue5 = ((Integer) obj2).intValue();
                if ((intValue5 & 3) != 2) {
                    shouldSkip = true;
                } else {
                    shouldSkip = false;
                }
                int i5 = intValue5 & 1;
                ComposerHandleImpl composerImpl5 = (ComposerHandleImpl) composer11;
                if (composerImpl5.shouldExecute(i5, shouldSkip)) {
                    // The boolean active state is read once. That same object keys the reusable
                    // group, and its primitive value goes to changedFlag, whose result records
                    // whether it differs from the last run.
                    Object value = session3.activeState.getValue();
                    Boolean bool = (Boolean) value;
                    composerImpl5.startReusableGroup(value);
                    boolean activeChanged = composerImpl5.changedFlag(bool.booleanValue());
                    if (bool.booleanValue()) {
                        // When active, the content function runs inside the group with zero flags.
                        function2.invoke(composerImpl5, 0);
                    } else {
                        // Deactivation requires that no node has been emitted in this group yet; a
                        // non-zero nodeIndex calls ComposeChecks.fail.
                        if (composerImpl5.nodeIndex != 0) {
                            ComposeChecks.fail("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        if (!composerImpl5.inserting) {
                            // If the flag changed, a deactivate operation is recorded. Otherwise
                            // the group is just skipped. While inserting, neither step happens.
                            if (activeChanged) {
                                SlotCursor cursor = composerImpl5.reader;
                                // The group's start and end are captured before the reader moves,
                                // so the same range can be cleared from invalidations after the
                                // operation is pushed.
                                int groupStart = cursor.currentGroup;
                                int groupEnd = cursor.currentEnd;
                                ChangeRecorder changeRecorder = composerImpl5.changes;
                                changeRecorder.getClass();
                                // Pending changes are flushed before the deactivate is pushed.
                                // Then the invalidations between groupStart and groupEnd are
                                // removed and the reader jumps to the group's end.
                                changeRecorder.flushPending(false);
                                changeRecorder.writer.operations.push(DeactivateOperation.INSTANCE);
                                AnimatableValueParser.removeInRange(composerImpl5.invalidations, groupStart, groupEnd);
                                composerImpl5.reader.skipToEnd();
                            } else {
                                composerImpl5.skipCurrentGroup();
                            }
                        }
                    }
                    // If reuse began at this group (the reader's parent equals reusingGroup),
                    // reuse mode ends here: reusingGroup is reset to -1 and reusing to false,
                    // before the group is closed.
                    if (composerImpl5.reusing && composerImpl5.reader.parent == composerImpl5.reusingGroup) {
                        composerImpl5.reusingGroup = -1;
                        composerImpl5.reusing = false;
                    }
                    // This runs on both the active and inactive paths and closes the group that
                    // startReusableGroup opened.
                    composerImpl5.end(false);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
            case 13:
                LazyItemProvider lazyItems = (LazyItemProvider) first;
                ItemSlot slot = (ItemSlot) second;
                ComposerHandle composer12 = (ComposerHandle) obj1;
                int intValue6 = ((Integer) obj2).intValue();
                if ((intValue6 & 3) != 2) {
                    shouldSkip = true;
                } else {
                    shouldSkip = false;
                }
                int i8 = intValue6 & 1;
                ComposerHandleImpl composerImpl6 = (ComposerHandleImpl) composer12;
                if (composerImpl6.shouldExecute(i8, shouldSkip)) {
                    // The item list is fetched on every run. slot.lastIndex is a cached position
                    // for slot.key and may be out of date after the list changes.
                    ItemList itemList = (ItemList) lazyItems.itemsSupplier.invoke();
                    int index = slot.lastIndex;
                    Object key = slot.key;
                    // The cached index is stale: look the key up again.
                    if (index >= itemList.size() || !itemList.keyAt(index).equals(key)) {
                        // For example, lastIndex 5 in a list of 4 items, or a key that moved from
                        // 5 to 2: indexOf returns 2 and the cache is updated. A missing key gives
                        // -1, which is not stored, so lastIndex keeps its old value.
                        index = itemList.indexOf(key);
                        if (index != -1) {
                            slot.lastIndex = index;
                        }
                    }
                    // Both outcomes open a replace group with different fixed keys and close it
                    // with end(false). The group for a missing item stays empty.
                    if (index != -1) {
                        composerImpl6.startReplaceGroup(-1664741271);
                        LazyItemContent.renderItem(itemList, lazyItems.stateHolder, index, slot.key, composerImpl6, 0);
                        composerImpl6.end(false);
                    } else {
                        composerImpl6.startReplaceGroup(-1664505826);
                        composerImpl6.end(false);
                    }
                    // A DispatchingFunction over the slot is remembered and is recreated only when
                    // the slot changes or nothing is stored yet.
                    boolean changed4 = composerImpl6.changed(slot);
                    Object remembered5 = composerImpl6.rememberedValue();
                    if (changed4 || remembered5 == empty) {
                        remembered5 = new DispatchingFunction((byte) 16, slot);
                        composerImpl6.updateRememberedValue(remembered5);
                    }
                    // The effect is keyed by the key read before the lookup, not by the resolved
                    // index, so it still runs when the item is missing.
                    ReminderRepository.keyedEffect(key, (Function1) remembered5, composerImpl6);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unit;
            case 14:
                // Wraps the provider and the MeasureHost (obj1) in a scope and measures with the
                // packed Offset2 value; the measurer's result is returned as is.
                return ((ItemMeasurer) second).measure(new ItemMeasureScope((LazyItemProvider) first, (MeasureHost) obj1), ((Offset2) obj2).value);
            case 15:
                ComposableLambda composableLambda = (ComposableLambda) first;
                Session22 session22 = (Session22) second;
                ComposerHandle composer13 = (ComposerHandle) obj1;
                int intValue8 = ((Integer) obj2).intValue();
                if ((intValue8 & 3) != 2) {
                    shouldSkip = true;
                } else {
                    shouldSkip = false;
                }
                int i10 = intValue8 & 1;
                ComposerHandleImpl composerImpl7 = (ComposerHandleImpl) composer13;
                if (composerImpl7.shouldExecute(i10, shouldSkip)) {
                    // Runs the captured composable with session22 as its first argument and zero
                    // flags.
                    composableLambda.invoke(session22, composerImpl7, Integer.valueOf(0));
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unit;
            case 16:
                ThemedSection section = (ThemedSection) first;
                ComposableLambda composableLambda2 = (ComposableLambda) second;
                ComposerHandle composer14 = (ComposerHandle) obj1;
                int intValue9 = ((Integer) obj2).intValue();
                boolean shouldSkip4 = false;
                if ((intValue9 & 3) != 2) {
                    shouldSkip4 = true;
                }
                int i11 = intValue9 & 1;
                ComposerHandleImpl composerImpl8 = (ComposerHandleImpl) composer14;
                if (composerImpl8.shouldExecute(i11, shouldSkip4)) {
                    // The section's colors are provided to content wrapped by rememberLambda with
                    // flags 48. Case 17 does the same for a toolbar under a different key and byte
                    // code.
                    ColorsProvider.provide(section.colors, ReminderRepository.rememberLambda(-652744012, new ContentLambda(composableLambda2, (byte) 8), composerImpl8), composerImpl8, 48);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unit;
            case 17:
                ThemedToolbar toolbar = (ThemedToolbar) first;
                ComposableLambda composableLambda3 = (ComposableLambda) second;
                ComposerHandle composer15 = (ComposerHandle) obj1;
                int intValue10 = ((Integer) obj2).intValue();
                boolean shouldSkip5 = false;
                if ((intValue10 & 3) != 2) {
                    shouldSkip5 = true;
                }
                int i12 = intValue10 & 1;
                ComposerHandleImpl composerImpl9 = (ComposerHandleImpl) composer15;
                if (composerImpl9.shouldExecute(i12, shouldSkip5)) {
                    ColorsProvider.provide(toolbar.colors, ReminderRepository.rememberLambda(905505767, new ContentLambda(composableLambda3, (byte) 9), composerImpl9), composerImpl9, 48);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unit;
            case 18:
                NativeWelcomeCardData nativeWelcomeCardData = (NativeWelcomeCardData) first;
                WelcomeNavigation navigation = (WelcomeNavigation) second;
                ComposerHandle composer16 = (ComposerHandle) obj1;
                ((Integer) obj2).getClass();
                int flags7 = ChangedFlags.update(1);
                WelcomeCardKt.WelcomeCardContent(nativeWelcomeCardData, navigation, composer16, flags7);
                return unit;
            case 19:
                ItemRef itemRef2 = (ItemRef) first;
                ComposableLambda composableLambda4 = (ComposableLambda) second;
                ComposerHandle composer17 = (ComposerHandle) obj1;
                int intValue11 = ((Integer) obj2).intValue();
                boolean shouldSkip6 = false;
                if ((intValue11 & 3) != 2) {
                    shouldSkip6 = true;
                }
                int i13 = intValue11 & 1;
                ComposerHandleImpl composerImpl10 = (ComposerHandleImpl) composer17;
                if (composerImpl10.shouldExecute(i13, shouldSkip6)) {
                    // Three LocalValue entries, all bound to the same itemRef2, are passed with
                    // the content to provideValues in one call.
                    FlowCombiner.provideValues(new LocalValue[]{FirstItemLocal.INSTANCE.provides(itemRef2), SecondItemLocal.INSTANCE.provides(itemRef2), ThirdItemLocal.INSTANCE.provides(itemRef2)}, composableLambda4, composerImpl10, 8);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unit;
            case 20:
                Mapper2 mapper2 = (Mapper2) first;
                ComposableLambda composableLambda5 = (ComposableLambda) second;
                ComposerHandle composer18 = (ComposerHandle) obj1;
                ((Integer) obj2).getClass();
                int flags9 = ChangedFlags.update(49);
                SerializationUtils.renderWithMapper(mapper2, composableLambda5, composer18, flags9);
                return unit;
            case 21:
                ItemRef itemRef3 = (ItemRef) first;
                SlotScope slotScope = (SlotScope) second;
                ComposerHandle composer19 = (ComposerHandle) obj1;
                int intValue12 = ((Integer) obj2).intValue();
                if ((intValue12 & 3) != 2) {
                    shouldSkip2 = true;
                }
                int i14 = intValue12 & 1;
                ComposerHandleImpl composerImpl11 = (ComposerHandleImpl) composer19;
                if (composerImpl11.shouldExecute(i14, shouldSkip2)) {
                    Node node = itemRef3.node;
                    // This throws NullPointerException on a null node; the cast below throws if
                    // the node is not a TaggedNode.
                    node.getClass();
                    ((TaggedNode) node).content.invoke(slotScope, itemRef3, composerImpl11, Integer.valueOf(0));
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return unit;
            case 22:
                LayerDrawNode drawNode = (LayerDrawNode) first;
                DrawBlock drawBlock = (DrawBlock) second;
                CanvasScope canvasScope = (CanvasScope) obj1;
                Holder2 layerHolder = (Holder2) obj2;
                ColorSpec colorSpec = drawNode.spec;
                // The node is drawn only while its spec is attached. When detached, drawBlock does
                // not run and the node is only marked invalidated.
                if (colorSpec.isAttached()) {
                    // The scope and the layer holder are stored on the node before observeReads
                    // runs drawBlock. onReadChanged is the callback for the reads recorded during
                    // that block.
                    drawNode.canvasScope = canvasScope;
                    drawNode.layerHolder = layerHolder;
                    SnapshotObserverHolder snapshotObserver = ((OwnerView) NodeOwners.ownerOf(colorSpec)).getSnapshotObserver();
                    ReadCallback readCallback = LayerDrawNode.onReadChanged;
                    snapshotObserver.observer.observeReads(drawNode, readCallback, drawBlock);
                    // invalidated is cleared only after a completed observed draw.
                    drawNode.invalidated = false;
                } else {
                    drawNode.invalidated = true;
                }
                return unit;
            case 23:
                SlotRenderer slotRenderer = (SlotRenderer) first;
                ComposableLambda composableLambda6 = (ComposableLambda) second;
                ComposerHandle composer20 = (ComposerHandle) obj1;
                ((Integer) obj2).getClass();
                // Here the constant is 7 rather than 1; the value passed to ChangedFlags.update
                // differs per callee.
                int flags10 = ChangedFlags.update(7);
                slotRenderer.render(composableLambda6, composer20, flags10);
                return unit;
            case 24:
                FloatAccumulator accumulator = (FloatAccumulator) first;
                ScrollAdapter scrollAdapter = (ScrollAdapter) second;
                float floatValue = ((Float) obj1).floatValue();
                ((Float) obj2).getClass();
                // obj1 is treated as an absolute position, so only its difference from the
                // accumulated value is dispatched, and the delegate's return is added back. For
                // example, with accumulator 10 and obj1 25, 15 is dispatched; if dispatch returns
                // 12, the accumulator becomes 22, so the same obj1 next time dispatches 3. obj2 is
                // only type-checked.
                float f = floatValue - accumulator.value;
                float neg = scrollAdapter.delegate.dispatch(f);
                accumulator.value += neg;
                return unit;
            case 25:
                PaywallFragment paywallFragment = (PaywallFragment) first;
                StateReader mutableState4 = (WritableState) second;
                ComposerHandle composer21 = (ComposerHandle) obj1;
                int intValue13 = ((Integer) obj2).intValue();
                KProperty[] properties = PaywallFragment.properties;
                if ((intValue13 & 3) != 2) {
                    shouldSkip2 = true;
                }
                int i15 = intValue13 & 1;
                ComposerHandleImpl composerImpl12 = (ComposerHandleImpl) composer21;
                if (composerImpl12.shouldExecute(i15, shouldSkip2)) {
                    UiState uiState = (UiState) mutableState4.getValue();
                    // The view model is fetched from the fragment on every run and keys the
                    // remembered handler, so a different view model gets a new handleUIEvents
                    // reference.
                    PaywallStateFlow paywallViewModel = paywallFragment.getPaywallViewModel();
                    changed3 = composerImpl12.changed(paywallViewModel);
                    Object remembered6 = composerImpl12.rememberedValue();
                    if (changed3 || remembered6 == empty) {
                        ActionHandler actionHandler5 = new ActionHandler(1, paywallViewModel, PaywallStateFlow.class, "handleUIEvents", "handleUIEvents(Lcom/dalnolix/geonosis/features/purchases/screens/paywall/PurchaseFlowUIEvents;)V", 0, (byte) 18);
                        composerImpl12.updateRememberedValue(actionHandler5);
                        remembered6 = actionHandler5;
                    }
                    // This is the same callee as case 28, but here the state comes from the
                    // captured WritableState and the handler from the fragment's view model
                    // instead of being captured directly.
                    PurchaseScreens.renderPurchaseContent(uiState, (Function1) ((CallableRef) remembered6), composerImpl12, 0);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return unit;
            case 26:
                List list2 = (List) first;
                Function1 block2 = (Function1) second;
                ComposerHandle composer22 = (ComposerHandle) obj1;
                ((Integer) obj2).getClass();
                int flags11 = ChangedFlags.update(1);
                OptionListComposables.renderOptions(list2, block2, composer22, flags11);
                return unit;
            case 27:
                OptionModel optionModel = (OptionModel) first;
                Function1 block3 = (Function1) second;
                ComposerHandle composer23 = (ComposerHandle) obj1;
                ((Integer) obj2).getClass();
                int flags12 = ChangedFlags.update(1);
                OptionListComposables.renderOption(optionModel, block3, composer23, flags12);
                return unit;
            case 28:
                UiState uiState2 = (UiState) first;
                Function1 block6 = (Function1) second;
                ComposerHandle composer24 = (ComposerHandle) obj1;
                ((Integer) obj2).getClass();
                int flags13 = ChangedFlags.update(1);
                // Cases 26 to 28 and the default branch forward their captured pair with
                // ChangedFlags.update(1), ignoring obj2.
                PurchaseScreens.renderPurchaseContent(uiState2, block6, composer24, flags13);
                return unit;
            default:
                ScreenState screenState = (ScreenState) first;
                Function1 block7 = (Function1) second;
                ComposerHandle composer25 = (ComposerHandle) obj1;
                ((Integer) obj2).getClass();
                int flags14 = ChangedFlags.update(1);
                // Reached for kind 29 and above, or any negative kind.
                PurchaseScreens.renderState(screenState, block7, composer25, flags14);
                return unit;
        }
    }
}
