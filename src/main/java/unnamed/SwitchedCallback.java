/*
 * Packs a small tag and up to three captured values into one single-argument function, so many
 * unrelated callbacks can share one class. invoke switches on the tag, casts the stored fields and
 * the argument to the types that case expects, and runs that case's body. The constructors differ
 * only in which parameter lands in which field and how the tag is set. Each tag must be paired
 * with values of the matching types, or the casts in invoke fail with a ClassCastException.
 * Depending on the case, the result is Unit, a built object, a forwarded helper result or null,
 * and any throwable is rethrown unchanged.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import com.revenuecat.purchases.CustomerInfoHelper;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.amazon.AmazonBilling;
import com.revenuecat.purchases.common.HTTPClient;
import com.revenuecat.purchases.google.BillingWrapper;
import com.revenuecat.purchases.models.StoreTransaction;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchedCallback implements Function1 {
    /**
     * Chooses which case invoke runs. It is fixed at construction, so one instance always behaves
     * the same way.
     */
    public final byte tag;
    /**
     * The meaning of the three captured values depends entirely on tag. Each case casts them to
     * its own types on every call.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Sets tag 10. first holds the scroll state, which gives the direction and the unit
     * conversions. second holds the logger that receives the cancellation message, and third holds
     * the host whose scroller consumes the delta.
     */
    public SwitchedCallback(ScrollState smoothScroll, ScrollDispatcher dispatcher, ScopeOwner logger, ScrollHost host) {
        tag = 10;
        first = smoothScroll;
        second = logger;
        third = host;
    }

    /**
     * The function goes into third and the two plain values into first and second, with the tag
     * chosen by the caller. This has the same field layout as the constructor that takes the
     * function second, with the parameter order swapped.
     */
    public SwitchedCallback(Function1 function, Object firstValue, Object secondValue, byte tag) {
        this.tag = tag;
        third = function;
        first = firstValue;
        second = secondValue;
    }

    /**
     * Sets tag 25. first is the message, second is the name compared against an existing key's
     * name, and third is the preference key whose set receives the message.
     */
    public SwitchedCallback(PrefKeys keys, String first, String second, PrefKey third) {
        tag = 25;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Sets tag 14. first is the state holding the last raw value, second transforms the raw delta,
     * and third is the state that receives the event's position.
     */
    public SwitchedCallback(SliderState first, FloatTransform second, SliderState third, DragScope scope) {
        tag = 14;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public SwitchedCallback(Object firstValue, Function1 function, Object secondValue, byte tag) {
        this.tag = tag;
        first = firstValue;
        third = function;
        second = secondValue;
    }

    /**
     * General form with no type checks at construction. A wrong combination of values and tag only
     * fails later, when invoke casts them.
     */
    public SwitchedCallback(Object firstValue, Object secondValue, Object thirdValue, byte tag) {
        this.tag = tag;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            byte kind = tag;
            // These locals are shared by several cases. In case 18, zero is overwritten and reused
            // as the horizontal sign factor.
            Orientation horizontal = Orientation.Horizontal;
            Orientation vertical = Orientation.Vertical;
            float one = 1.0F;
            float zero = 0.0F;
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 0: {
                    // Forwards all three captured values plus the error argument to the static
                    // helper and returns that helper's result unchanged.
                    return AmazonBilling.l((AmazonBilling) first, (Date) second, (Function1) third, (PurchasesError) value);
                }
                case 1: {
                    ViewAnimState nav = (AnimatedOverlayView) first;
                    ColorSpec nodes = (ColorSpec) second;
                    View sceneLayout = (AnimatedOverlayView) third;
                    ScopeHost host = (ScopeHost) value;
                    DrawScope volume = host.getSessionHub().getVolume();
                    // Skips all work when the container is GONE. Otherwise the drawing flag is
                    // raised only for the duration of this block and lowered again after it.
                    if (nav.container.getVisibility() != 8) {
                        nav.drawing = true;
                        LayoutNode root = nodes.node;
                        if (root != null) {
                            // The platform canvas is unwrapped from the host's draw scope. The
                            // view draws only if the color spec has a node and that node's content
                            // is set.
                            Canvas canvas = CanvasKt.unwrapCanvas(volume);
                            if (root.content != null) {
                                sceneLayout.draw(canvas);
                            }
                        }
                        nav.drawing = false;
                    }
                    return unit;
                }
                case 2: {
                    SnapshotStateList list = (SnapshotStateList) first;
                    ItemProvider provider = (ItemProvider) third;
                    Event2 transaction = (Event2) value;
                    // Builds a pair from the list, the captured second value and the provider,
                    // using variant 0. No state is changed here.
                    return new ProducerPair(list, second, provider, (byte) 0);
                }
                case 3: {
                    Function1 call = (Function1) third;
                    MutableState barView = (MutableState) first;
                    MutableState barGroup = (MutableState) second;
                    StateValue event = (StateValue) value;
                    // The previous target string is read and compared before barGroup is
                    // overwritten; reversing the two steps would make every comparison equal.
                    // Example: if barGroup holds "a" and the event targets "b", call receives "b";
                    // a second event targeting "b" calls nothing.
                    barView.setValue(event);
                    boolean prevChange = Intrinsics.areEqual((String) barGroup.getValue(), event.target.value);
                    StateTarget newChange = event.target;
                    barGroup.setValue(newChange.value);
                    if (!prevChange) {
                        call.invoke(newChange.value);
                    }

                    return unit;
                }
                case 4: {
                    CoroutineScope scope = (CoroutineScope) first;
                    MutableState connectionState = (MutableState) second;
                    DataSource dataSource = (DataSource) third;
                    SettingsState newState = (SettingsState) value;
                    // Launches a coroutine in the captured scope that carries the new settings,
                    // the connection state and the data source. The callback returns Unit at once
                    // without waiting for that work.
                    CoroutineLauncher.launch(scope, null, null, new CoroutineBlock(newState, connectionState, dataSource, null, (byte) 9), 3);
                    return unit;
                }
                case 5: {
                    String text = (String) first;
                    CoroutineScope ttsResults = (CoroutineScope) second;
                    DataSource ttsDataSource = (DataSource) third;
                    ResultConsumer2 result2 = (ResultConsumer2) value;
                    // Registers, under the shared action key, an entry that pairs the captured
                    // text with an action bound to the scope and data source. Nothing runs until
                    // that entry is used.
                    DispatchLambda action = new DispatchLambda(ttsResults, ttsDataSource, (byte) 14);
                    result2.consume(ActionKeys.KEY, new ActionEntry(text, action));
                    return unit;
                }
                case 6: {
                    // Forwards the captured function, wrapper and string together with the Boolean
                    // argument, and returns the helper's result.
                    return BillingWrapper.m((Function1) third, (BillingWrapper) first, (String) second, (Boolean) value);
                }
                case 7: {
                    // Forwards the captured list, the second list and the wrapper together with
                    // the transaction argument.
                    return BillingWrapper.C((ArrayList) first, (List) second, (BillingWrapper) third, (StoreTransaction) value);
                }
                case 8: {
                    // Forwards the weak reference, the transaction and the no-argument function
                    // together with the result argument.
                    return BillingWrapper.h((WeakReference) first, (Transaction) second, (Function0) third, (Result4) value);
                }

                case 9: {
                    BillingWrapper billingWrapper2 = (BillingWrapper) first;
                    Function1 consumeCallback2 = (Function1) second;
                    Function1 queryPurchasesCallback = (Function1) third;
                    List productSkus = (List) value;
                    // The helper receives the query callback from third before the consume
                    // callback from second, which is the reverse of their field order.
                    return BillingWrapper.t(billingWrapper2, queryPurchasesCallback, consumeCallback2, productSkus);
                }
                case 10: {
                    ScrollState smoothScroll = (ScrollState) first;
                    ScopeOwner cooldown = (ScopeOwner) second;
                    ScrollHost noConsume = (ScrollHost) third;
                    float scroll = (Float) value;
                    float deltaToSend = smoothScroll.reversed ? -1.0F * scroll : scroll;
                    ScrollMetrics metrics = smoothScroll.metrics;
                    long p = metrics.encode(deltaToSend);
                    long consumedDelta = metrics.convert(p);
                    ScrollMetrics metrics2 = noConsume.scroller;
                    // The delta is converted into the scroller's units and applied at its current
                    // position. The consumed amount then comes back through the same conversion
                    // and decode.
                    long consumed = metrics2.scroll(metrics2.position, consumedDelta, 1);
                    long deltaConsumedInPixels = metrics.convert(consumed);
                    float awayFromNoise = metrics.decode(deltaConsumedInPixels);
                    float pixelsConsumed = smoothScroll.reversed ? -awayFromNoise : awayFromNoise;
                    // Only a consumption smaller in magnitude than the request is logged;
                    // consuming the same or more stays silent. Continuing the example, 4 is less
                    // than 10, so the cancellation message is sent to the logger.
                    if (Math.abs(pixelsConsumed) < Math.abs(scroll)) {
                        cooldown.log(Log2.create("Scroll animation cancelled because scroll was not consumed (|" + pixelsConsumed + "| < |" + scroll + "|)", null));
                    }

                    return unit;
                }
                case 11: {
                    TextFieldState state = (TextFieldState) first;
                    long stamp = ((StateValue) second).stamp;
                    OffsetMapping offsetMapping = (OffsetMapping) third;
                    ScopeHost host2 = (ScopeHost) value;
                    // Without a layout result nothing is drawn, including the text itself.
                    TextLayoutResult layoutResult = state.layoutResult();
                    if (layoutResult != null) {
                        DrawScope volume2 = host2.getSessionHub().getVolume();
                        long selection = ((TextRange) state.selection.getValue()).packed;
                        long composition = ((TextRange) state.composition.getValue()).packed;
                        TextLayoutInput layoutInput = layoutResult.paragraph;
                        Paint2 paint = state.paint;
                        long color8 = state.cursorColor;
                        // Only one highlight is drawn, chosen by priority: the selection first,
                        // then the composition, then the range from the second value's stamp. Each
                        // range's ends are mapped through the offset mapping, and an empty mapped
                        // range draws nothing.
                        if (!TextRange.collapsed(selection)) {
                            paint.setColor(color8);
                            int start = offsetMapping.transform(TextRange.min(selection));
                            int end = offsetMapping.transform(TextRange.max(selection));
                            if (start != end) {
                                volume2.drawPath(layoutInput.getPathForRange(start, end), paint);
                            }
                        } else if (!TextRange.collapsed(composition)) {
                            long styleColor = layoutInput.paragraph.style.color();
                            Color textSelectionBackground = new Color(styleColor);
                            long highlightColor;
                            if (styleColor != 16L) {
                                highlightColor = textSelectionBackground.value;
                            } else {
                                // fallback when the text style has no color
                                highlightColor = -72057594037927936L;
                            }

                            // The composition highlight keeps the text color but scales its alpha
                            // to 20 percent. For example, an alpha of 1.0 becomes 0.2, and an
                            // alpha of 0.5 becomes 0.1.
                            paint.setColor(Color.copyAlpha(highlightColor, Color.alpha(highlightColor) * 0.2F));
                            int start = offsetMapping.transform(TextRange.min(composition));
                            int end = offsetMapping.transform(TextRange.max(composition));
                            if (start != end) {
                                volume2.drawPath(layoutInput.getPathForRange(start, end), paint);
                            }
                        } else if (!TextRange.collapsed(stamp)) {
                            paint.setColor(color8);
                            int start = offsetMapping.transform(TextRange.min(stamp));
                            int end = offsetMapping.transform(TextRange.max(stamp));
                            if (start != end) {
                                volume2.drawPath(layoutInput.getPathForRange(start, end), paint);
                            }
                        }

                        // The paragraph is painted after the highlight, so the text lands on top
                        // of the highlight path rather than under it.
                        AppScope.paint(volume2, layoutInput);
                    }

                    return unit;
                }
                case 12: {
                    // Forwards the helper, the callback and the stored error together with the
                    // error argument. Note that the field order differs from the parameter order
                    // here.
                    return CustomerInfoHelper.b((CustomerInfoHelper) first, (Function1) third, (PurchasesError) second, (PurchasesError) value);
                }

                case 13: {
                    EventHolder2 holder = (EventHolder2) first;
                    MutableState textState = (MutableState) second;
                    MutableState eventState = (MutableState) third;
                    ListBuilder builder = (ListBuilder) value;
                    List items = holder.items;
                    // The item count is read once, so the builder registers exactly as many items
                    // as the list held at this call. Keys and content both index into the same
                    // list.
                    int size = items.size();
                    ItemKeyProvider keys = new ItemKeyProvider(items, (byte) 2);
                    ItemContent content = new ItemContent(items, textState, eventState, holder, (byte) 0);
                    builder.items(size, null, keys, new ComposableLambda(802480018, true, content));
                    return unit;
                }

                case 14: {
                    SliderState previous = (SliderState) first;
                    FloatTransform handler = (FloatTransform) second;
                    SliderState state2 = (SliderState) third;
                    SliderEvent event3 = (SliderEvent) value;
                    // The raw delta is measured from the last value seen, which is then replaced
                    // by the new raw value rather than the processed one. Example: 3.0 to 4.0
                    // gives a delta of 1.0. A processed delta of 0.2 leaves 0.8, above 0.5, so the
                    // event commits; a processed delta of 0.8 leaves 0.2 and does not commit.
                    float delta = ((Number) event3.valueState.getValue()).floatValue() - previous.value;
                    float processedDelta = handler.transform(delta);
                    previous.value = ((Number) event3.valueState.getValue()).floatValue();
                    state2.value = ((Number) event3.position()).floatValue();
                    float cumError = delta - processedDelta;
                    if (Math.abs(cumError) > 0.5F) {
                        event3.commit();
                    }

                    return unit;
                }

                case 15: {
                    TextContextMenuData builder = (TextContextMenuData) first;
                    Context context = (Context) second;
                    NavigationHost dispatcher2 = (NavigationHost) third;
                    ComposableCallbackHost switcher = (ComposableCallbackHost) value;
                    List branches = builder.components;
                    // Components are handled in list order, and each produces at most one entry.
                    // Types other than the three checked here are passed over without adding
                    // anything.
                    int size = branches.size();

                    for (int i = 0; i < size; ++i) {
                        NavItem item = (NavItem) branches.get(i);
                        if (item instanceof NavItemWithBadge) {
                            NavItemWithBadge badgeItem = (NavItemWithBadge) item;
                            SwitchLambda3 label = new SwitchLambda3((byte) 14, badgeItem);
                            ComposableLambda badge;
                            // A zero count adds the entry with no badge content. Any other count,
                            // negative included, builds a badge lambda.
                            if (badgeItem.count == 0) {
                                badge = null;
                            } else {
                                ClickAction action4 = new ClickAction((byte) 0, badgeItem);
                                badge = new ComposableLambda(-1930700965, true, action4);
                            }

                            ItemHandler navItemHandler = new ItemHandler(badgeItem, dispatcher2, (byte) 6);
                            ComposableCallbackHost.addCallback(switcher, label, badge, navItemHandler, 6);
                        } else if (item instanceof NavItemLegacy) {
                            // Legacy items are added only on API level 28 or newer. On older
                            // versions they are silently left out.
                            if (Build.VERSION.SDK_INT >= 28) {
                                BadgeRenderer.draw(switcher, context, (NavItemLegacy) item);
                            }
                        } else if (item instanceof NavItemDivider) {
                            // Every divider reuses the same shared divider entry instead of
                            // creating a new one.
                            switcher.callbacks.add(CoverFactory.divider);
                        }
                    }

                    return unit;
                }

                case 16: {
                    SnapshotStateList itemRef = (SnapshotStateList) first;
                    ItemRef builder = (ItemRef) second;
                    ItemFactory listFactory = (ItemFactory) third;
                    Event2 selectedIds2 = (Event2) value;
                    // The item is added to the list before the pair is built, so the pair refers
                    // to a list that already contains it.
                    itemRef.add(builder);
                    return new ProducerPair(listFactory, builder, itemRef);
                }
                case 17: {
                    DragAndDropEvent event = (DragAndDropEvent) first;
                    DragAndDropNode root = (DragAndDropNode) second;
                    BooleanHolder handled = (BooleanHolder) third;
                    DragAndDropNode node = (DragAndDropNode) value;
                    TraversalAction action;
                    // Detached nodes and their whole subtree are skipped. Attached nodes always
                    // let the traversal continue, whether or not they accept the event.
                    if (!node.attached) {
                        action = TraversalAction.SkipSubtreeAndContinueTraversal;
                    } else {
                        if (node.selfTarget != null) {
                            // A leftover target from an earlier session is treated as a broken
                            // precondition, and the check fails before a new target is created.
                            StateChecks.fail("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                        }
                        Function1 targetFactory = node.targetFactory;
                        DropTargetHandler target = null;
                        if (targetFactory != null) {
                            target = (DropTargetHandler) targetFactory.invoke(event);
                        }
                        node.selfTarget = target;
                        // Only a node whose factory returns a target is added to the owner's
                        // interested targets. A node with no factory gets a null target and is not
                        // added.
                        boolean accepted = target != null;
                        if (accepted) {
                            ((DragAndDropManagerImpl) ((LayoutNode) ApiClient.ownerOf(root)).getDragAndDropManager()).interestedTargets.add(node);
                        }
                        // The flag accumulates across the whole traversal as a logical OR. One
                        // accepting node leaves it true, and later refusals cannot reset it.
                        handled.value = handled.value || accepted;
                        action = TraversalAction.ContinueTraversal;
                    }
                    return action;
                }
                case 19: {
                    DragSource function = (LookaheadSource) first;
                    SwipeConfig actionMap = (SwipeConfig) second;
                    Key3 selectedIds = (Key3) third;
                    BaseLayoutNode selectedItems = (BaseLayoutNode) value;
                    float offset;
                    // During a lookahead pass, the offset is the position mapped from the source
                    // value. Otherwise the state's fallback value is used.
                    if (function.isLookingAhead()) {
                        offset = actionMap.state.getPositions().positionOf(actionMap.state.source.getValue());
                    } else {
                        offset = actionMap.state.fallback();
                    }

                    Orientation orientation = actionMap.orientation;
                    float xOffset;
                    // The offset is applied only on the axis matching the orientation, with zero
                    // on the other axis. Example: horizontal with offset 12 places the item at 12
                    // and 0, converted to dp.
                    if (orientation == horizontal) {
                        xOffset = offset;
                    } else {
                        xOffset = 0.0F;
                    }

                    float yOffset;
                    if (orientation == vertical) {
                        yOffset = offset;
                    } else {
                        yOffset = 0.0F;
                    }

                    BaseLayoutNode.placeAtOffset(selectedItems, selectedIds, DpConverter.toDp(xOffset), DpConverter.toDp(yOffset));
                    return unit;
                }
                case 18: {
                    DragSource function2 = (LookaheadSource) first;
                    AnimatedFloatNode actionMap2 = (AnimatedFloatNode) second;
                    Key3 selectedtems = (Key3) third;
                    BaseLayoutNode selectedIds2 = (BaseLayoutNode) value;
                    float offset2;
                    if (function2.isLookingAhead()) {
                        offset2 = actionMap2.state.getConfig().positionOf(((AnimatedFloat) actionMap2.state.animatedFloat).getValue());
                    } else {
                        offset2 = ((FloatState) actionMap2.state.floatState).current();
                    }

                    boolean isLookingAhead = function2.isLookingAhead();
                    // A NaN offset cannot be placed. Instead, the error carries the lookahead
                    // flag, the measured value, the config and the current animated value for
                    // diagnosis.
                    if (Float.isNaN(offset2)) {
                        throw new DragError(isLookingAhead, actionMap2.measured, actionMap2.state.getConfig(), ((AnimatedFloat) actionMap2.state.animatedFloat).getValue());
                    } else {
                        // In a right-to-left layout with a horizontal orientation, the x offset is
                        // negated. Example: an offset of 30 is placed at -30, while the vertical
                        // offset is never flipped.
                        if (ApiClient.layoutOf(actionMap2).direction == LayoutDirection.Rtl && actionMap2.layoutHolder == horizontal) {
                            zero = -1.0F;
                        } else {
                            zero = one;
                        }

                        Orientation function3 = actionMap2.layoutHolder;
                        float xOffset;
                        if (function3 == horizontal) {
                            xOffset = zero * offset2;
                        } else {
                            xOffset = 0.0F;
                        }

                        float yOffset;
                        if (function3 == vertical) {
                            yOffset = offset2;
                        } else {
                            yOffset = 0.0F;
                        }

                        // The selected flag is true only while the node is being placed here. It
                        // is cleared right after the placement call.
                        selectedIds2.selected = true;
                        BaseLayoutNode.placeAtOffset(selectedIds2, selectedtems, DpConverter.toDp(xOffset), DpConverter.toDp(yOffset));
                        selectedIds2.selected = false;
                        return unit;
                    }
                }

                case 20: {
                    ScrollPresenter presenter = (ScrollPresenter) first;
                    ScrollConfig actionLabel = (ScrollConfig) second;
                    Orientation event4 = (Orientation) third;
                    long g = ((VelocityValue) value).velocity;
                    if (actionLabel.reverse) {
                        // Reversal multiplies the whole packed vector by -1 before one axis is
                        // extracted. The non-reversed branch scales by 1 and leaves the value as
                        // it was.
                        g = VectorMath.scale(g, -1.0F);
                    } else {
                        g = VectorMath.scale(g, one);
                    }

                    // the packed value keeps x in the high and y in the low 32 bits
                    if (event4 == vertical) {
                        g &= 4294967295L;
                    } else {
                        g >>= 32;
                    }

                    // The int cast keeps the low 32 bits, which after the mask or shift hold the
                    // chosen axis's raw float bits. intBitsToFloat then reads those bits back as a
                    // float.
                    int bits = (int) g;
                    float velocity = Float.intBitsToFloat(bits);
                    StateHolder2 holder = presenter.holder;
                    ScrollBounds bounds = holder.bounds;
                    float scaled = holder.toScale(velocity);
                    StateHolder2 source = bounds.state;
                    // The scaled velocity becomes the new offset, and the target is reset to zero.
                    source.offsetValue.set(scaled);
                    source.targetValue.set(0.0F);
                    return unit;
                }

                case 21: {
                    OffsetValue initial = (OffsetValue) first;
                    PointerInput input = (PointerInput) second;
                    HitTestResult hit = ((DefaultEasing) third).result;
                    int ord = ((EnterExitState) value).ordinal();
                    OffsetValue params = null;
                    long center;
                    // The origin is chosen by ordinal. Ordinal 0 prefers the input's anchor, then
                    // the hit result's anchor. Ordinal 1 uses the captured initial value. Ordinal
                    // 2 uses the hit anchor or the center point. Any other ordinal fails its
                    // precondition and returns null.
                    if (ord != 0) {
                        if (ord != 1) {
                            if (ord != 2) {
                                Preconditions.fail();
                                return null;
                            }
                            Anchor anchor = hit.anchor;
                            params = new OffsetValue(anchor != null ? anchor.point : TypeLookup.of(0.5F, 0.5F));
                        } else {
                            params = initial;
                        }
                    } else {
                        Anchor anchor = input.hit.anchor;
                        if (anchor != null) {
                            params = new OffsetValue(anchor.point);
                        } else if ((anchor = hit.anchor) != null) {
                            params = new OffsetValue(anchor.point);
                        }
                    }

                    // If no anchor was found for ordinal 0, the fallback is the center point, 0.5
                    // and 0.5. Every path that reaches this point returns a new OffsetValue.
                    if (params != null) {
                        center = params.value;
                    } else {
                        center = TypeLookup.of(0.5F, 0.5F);
                    }

                    params = new OffsetValue(center);
                    return params;
                }
                case 22: {
                    FocusTarget source2 = (FocusTarget) first;
                    FocusManager topLeft = (FocusManager) second;
                    Function1 bottomRight = (Function1) third;
                    FocusTarget listItems = (FocusTarget) value;
                    Boolean result4;
                    // Reaching the starting target itself yields false, and the callback is
                    // skipped. Reaching the manager's root logs a warning and returns null instead
                    // of a Boolean.
                    if (!Intrinsics.areEqual(listItems, source2)) {
                        if (Intrinsics.areEqual(listItems, topLeft.root)) {
                            Preconditions.warn("Focus search landed at the root.");
                            return null;
                        }

                        result4 = (Boolean) bottomRight.invoke(listItems);
                    } else {
                        result4 = false;
                    }

                    return result4;
                }
                case 23: {
                    androidx.fragment.app.q fragment = (androidx.fragment.app.q) first;
                    ObserverFactory factory = (ObserverFactory) second;
                    ItemRef newState = (ItemRef) third;
                    // Nothing happens when the argument is null. Otherwise an observer is added to
                    // the first value's view lifecycle, and only when that lifecycle is at least
                    // CREATED.
                    if ((LifecycleOwner) value != null) {
                        LifecycleHandle lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
                        if (((LifecycleRegistry) lifecycle).state.compareTo(LifecycleState.CREATED) >= 0) {
                            lifecycle.addObserver((LifecycleObserver) factory.createObserver.invoke(newState));
                        }
                    }

                    return unit;
                }
                case 24: {
                    Map map = (Map) first;
                    HTTPClient client = (HTTPClient) second;
                    String key2 = (String) third;
                    Map map2 = (Map) value;
                    // Forwards the map, client and key together with the map argument, and returns
                    // the helper's result.
                    return HTTPClient.a(map, client, key2, map2);
                }
                case 25: {
                    String message = (String) first;
                    String dropbox = (String) second;
                    PrefKey name = (PrefKey) third;
                    PrefStore prefs = (PrefStore) value;
                    Long MAX_COUNT = 30L;
                    PrefKey countKey = PrefKeys.COUNT;
                    PrefKey lastKey = PrefKeys.LAST;
                    String oldestKeyName = "";
                    // A message equal to the last stored one is not counted again. It only moves
                    // into name's set when it currently sits under a key with a different name.
                    if (((String) AppUtils.getOrDefaultValue(prefs, lastKey, "")).equals(message)) {
                        PrefKey existingKey = PrefKeys.findKeyFor(prefs, message);
                        if (existingKey != null && !existingKey.name.equals(dropbox)) {
                            PrefKeys.clearKey(prefs, message);
                            // The stored set is copied into a new HashSet, the message is added,
                            // and the copy is written back with put.
                            Set set = new HashSet<String>((Collection) AppUtils.getOrDefaultValue(prefs, name, new HashSet<String>()));
                            set.add(message);
                            prefs.put(name, set);
                        }
                    } else {
                        long count = (Long) AppUtils.getOrDefaultValue(prefs, countKey, 0L);
                        // when the limit is reached, the smallest stored entry is dropped first
                        if (count + 1L == MAX_COUNT) {
                            // Eviction scans every set-valued preference and keeps the string that
                            // is smallest by compareTo. On ties, the first one found wins because
                            // the comparison is strict.
                            long count2 = (Long) AppUtils.getOrDefaultValue(prefs, countKey, 0L);
                            String existing = null;
                            Set oldest = new HashSet<String>();

                            for (Map.Entry entry : (Set<Map.Entry>) prefs.all().entrySet()) {
                                if (entry.getValue() instanceof Set) {
                                    Set itemSet = (Set) entry.getValue();

                                    for (String dateString : (Set<String>) itemSet) {
                                        if (existing == null || existing.compareTo(dateString) > 0) {
                                            oldestKeyName = ((PrefKey) entry.getKey()).name;
                                            existing = dateString;
                                            oldest = itemSet;
                                        }
                                    }
                                }
                            }

                            Set remaining = new HashSet<String>(oldest);
                            remaining.remove(existing);
                            PrefKey keyToDelete = new PrefKey(oldestKeyName);
                            prefs.put(keyToDelete, remaining);
                            count = count2 - 1L;
                            prefs.put(countKey, count);
                        }

                        Set set = new HashSet<String>((Collection) AppUtils.getOrDefaultValue(prefs, name, new HashSet<String>()));
                        set.add(message);
                        prefs.put(name, set);
                        prefs.put(countKey, count + 1L);
                        // The message becomes the new last value, so an immediate repeat takes the
                        // first branch and is not counted.
                        prefs.put(lastKey, message);
                    }

                    return null;
                }
                case 28: {
                    SessionState presenter2 = (SessionState) first;
                    SessionConfig sessionModel = presenter2.config;
                    SessionToken newToken = (SessionToken) second;
                    Function1 block = (Function1) third;
                    ScopeHost caller = (ScopeHost) value;
                    SessionToken savedToken = presenter2.token;
                    // The token is swapped in first and restored last, in the outer finally. It
                    // therefore comes back even if reading or applying the caller's hub settings
                    // throws.
                    presenter2.token = newToken;

                    try {
                        Key sessionConfig = caller.getSessionHub().getPrimaryConfig();
                        LayoutDirection secondarySessionConfig = caller.getSessionHub().getSecondaryConfig();
                        DrawScope sessionHub = caller.getSessionHub().getVolume();
                        long sessionDuration = caller.getSessionHub().getDuration();
                        Holder2 store = (Holder2) caller.getSessionHub().store;
                        Key oldSessionConfig = sessionModel.hub.getPrimaryConfig();
                        LayoutDirection oldSecondaryConfig = sessionModel.hub.getSecondaryConfig();
                        DrawScope oldSessionHub = sessionModel.hub.getVolume();
                        long oldSessionDuration = sessionModel.hub.getDuration();
                        Holder2 oldStore = (Holder2) sessionModel.hub.store;
                        SessionHub hub = sessionModel.hub;
                        // The caller's primary and secondary config, draw scope, duration and
                        // store are copied onto the session hub. The old values were saved just
                        // before, so they can be put back.
                        hub.setPrimaryConfig(sessionConfig);
                        hub.setSecondaryConfig(secondarySessionConfig);
                        hub.setCurrentSetting(sessionHub);
                        hub.setDuration(sessionDuration);
                        hub.store = store;
                        // begin and end bracket the block. end and the restore of the old hub
                        // values run in the inner finally, even when the block throws.
                        sessionHub.begin();

                        try {
                            block.invoke(presenter2);
                        } finally {
                            sessionHub.end();
                            hub = sessionModel.hub;
                            hub.setPrimaryConfig(oldSessionConfig);
                            hub.setSecondaryConfig(oldSecondaryConfig);
                            hub.setCurrentSetting(oldSessionHub);
                            hub.setDuration(oldSessionDuration);
                            hub.store = oldStore;
                        }
                    } finally {
                        presenter2.token = savedToken;
                    }

                    return unit;
                }

                // Handles every tag not listed above. Here the first value is a lifecycle owner
                // and the third an action.
                default: {
                    LifecycleOwner owner = (LifecycleOwner) first;
                    LifecycleEvents events = (LifecycleEvents) second;
                    Function1 action2 = (Function1) third;
                    Event2 event2 = (Event2) value;
                    Holder holder = new Holder();
                    LifecycleBridge listener = new LifecycleBridge(events, holder, action2, (byte) 0);
                    // The bridge is registered on the owner's lifecycle right away. The owner, the
                    // bridge and its holder are then returned together in one pair.
                    owner.getLifecycle().addObserver(listener);
                    return new ProducerPair(owner, listener, holder, (byte) 2);
                }
            }
        } catch (Throwable thrown) {
            // This throw is never reached at runtime, because rethrow throws first. Its return
            // type only gives the compiler a statement that ends the method.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, this cast is unchecked and never fails at runtime. Checked
        // exceptions therefore pass through unchanged even though invoke does not declare them.
        throw (T) thrown;
    }
}
