/*
 * A one-argument function that stores an id and two captured objects. When invoked, it runs one of
 * 30 bodies chosen by id, casting first, second and the argument to the types that body expects.
 * Most bodies act for their side effects and return Unit; others return a wrapper, a disposable, a
 * WebView or a helper's result. Id 6 builds an id 7 instance for drawing, and id 17 builds an id
 * 20 instance bound to the calling thread. Each instance must be built with objects that match its
 * id's casts, since a mismatch surfaces only as ClassCastException when invoked.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.braze.ui.UserJavascriptInterfaceBase;
import com.dalnolix.geonosis.djinni_interfaces.PaywallSources;
import com.dalnolix.geonosis.djinni_interfaces.Single;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.GetVirtualCurrenciesCallback;
import com.revenuecat.purchases.subscriberattributes.SubscriberAttributesManager;
import com.revenuecat.purchases.virtualcurrencies.VirtualCurrencyManager;
import com.dornetia.sdk.misc.primitives.Reducer;
import com.dornetia.sdk.misc.primitives.StateActor;
import com.dornetia.sdk.store.testmode.TestMode;
import com.dornetia.sdk.store.testmode.TestModeState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SwitchingFunction implements Function1 {
    public final byte id;
    public final Object first;
    public final Object second;

    /**
     * Always selects id 12, storing the range as first and the holder as second, the order that
     * case 12 reads them in; the delegate argument is not stored.
     */
    public SwitchingFunction(SelectionDelegate delegate, SpanRange viewHolder, ComposeHolder composeHolder) {
        this.id = (byte) 12;
        this.first = viewHolder;
        this.second = composeHolder;
    }

    // Runs the lambda body selected by id on the captured values.
    @Override
    public final Object invoke(Object value) {
        byte id = this.id;
        Object first = this.first;
        Object second = this.second;
        // Ids 0 through 28 have their own case; default handles 29 and any other byte value.
        switch (id) {
            case 0:
                SkillDetailHost host = (SkillDetailHost) first;
                SkillItem item = (SkillItem) second;
                ((View) value).getClass();
                SkillDetailViewModel skillDetailViewModel = host.viewModel;
                Single skill = item.skill;
                boolean isPremium = item.premium;
                skillDetailViewModel.getClass();
                // A premium item emits the SKILL_DETAIL_SCREEN paywall source on errorSubject and
                // starts no work; any other item launches an IndexedSuspendBlock tagged 15 for the
                // skill in the view model's scope.
                if (isPremium) {
                    skillDetailViewModel.errorSubject.onNext(PaywallSources.SKILL_DETAIL_SCREEN);
                } else {
                    CoroutineLauncher.launch(ViewModelScopeProvider.scope(skillDetailViewModel), null, null, new IndexedSuspendBlock(skillDetailViewModel, skill, null, (byte) 15), 3);
                }
                return Unit.INSTANCE;
            case 1:
                Reducer reducer = (Reducer) value;
                // Cases 1 to 3 forward to static helpers. Case 2 passes first as a function and
                // second as the manager, while case 3 passes first as the manager and second as a
                // String key, so check the capture order before building these.
                return StateActor.d((Function2) first, (Function1) second, reducer);
            case 2:
                Map map = (Map) value;
                return SubscriberAttributesManager.d((Function1) first, (SubscriberAttributesManager) second, map);
            case 3:
                Map attributes = (Map) value;
                return SubscriberAttributesManager.b((SubscriberAttributesManager) first, (String) second, attributes);
            case 4:
                EventForwarder forwarder = (EventForwarder) first;
                EventContext eventContext = (EventContext) second;
                EventRecord record = (EventRecord) value;
                record.getClass();
                // The record is passed to the sink together with the captured context; the
                // getClass call throws for a null record before the sink sees it.
                forwarder.sink.accept(record, eventContext);
                return Unit.INSTANCE;
            case 5:
                List productList = (List) second;
                Set desiredTestProductIds = (Set) first;
                // first must be the Set of desired test product IDs and second the product List,
                // in that order for the call.
                return TestMode.b(desiredTestProductIds, productList, (TestModeState.TestModeSessionData) value);
            case 6:
                ColorSource colorSource = (ColorSource) second;
                OutlineShape shape = (OutlineShape) first;
                DrawCacheScope cacheScope = (DrawCacheScope) value;
                // The outline is built once here, from the cache's current size and layout
                // direction, not on every draw. The id 7 instance receives the outline and the
                // color source, and reads the color only when it draws.
                RippleColorHelper colorHelper = shape.createOutline(cacheScope.params.size(), cacheScope.params.getLayoutDirection(), cacheScope);
                SwitchingFunction switchingFunction = new SwitchingFunction(colorHelper, colorSource, (byte) 7);
                return cacheScope.onDraw(new IndexedAction((byte) 21, switchingFunction));
            case 7:
                RippleColorHelper colorHelper2 = (RippleColorHelper) first;
                ColorSource colorSource2 = (ColorSource) second;
                TextRangeUtils.drawOutline((ScopeHost) value, colorHelper2, colorSource2.color());
                return Unit.INSTANCE;
            case 8:
                Function0 modifier = (Function0) first;
                rh6 mutableState = (rh6) second;
                SizeValue sizeValue = (SizeValue) value;
                // The size is packed in a long, with width as float bits in the upper 32 bits and
                // height in the lower 32. For example, width 100, height 50 and scale 2 give 200
                // by 100. The state is written only if either stored component differs, so
                // repeating the same result skips setValue.
                float scale = ((Number) modifier.invoke()).floatValue();
                long size = sizeValue.packed;
                float width = Float.intBitsToFloat((int) (size >> 32));
                float height = Float.intBitsToFloat((int) (size & 4294967295L));
                float scaledWidth = width * scale;
                float scaledHeight = height * scale;
                if (Float.intBitsToFloat((int) (((SizeValue) mutableState.getValue()).packed >> 32)) != scaledWidth || Float.intBitsToFloat((int) (((SizeValue) mutableState.getValue()).packed & 4294967295L)) != scaledHeight) {
                    // The height bits are masked to 32 bits so that a negative int cannot spread
                    // ones into the width half; the width bits are shifted into the upper half.
                    long packed = (4294967295L & ((long) Float.floatToRawIntBits(scaledHeight))) | ((long) Float.floatToRawIntBits(scaledWidth)) << 32;
                    mutableState.setValue(new SizeValue(packed));
                }
                return Unit.INSTANCE;
            case 9:
                rh6 affordancePressProgress = (rh6) first;
                StateStore swipeEventEmitter = (StateStore) second;
                // Cases 9, 18, 19, 21 and the default return a Wrapper2 built from the two
                // captures, tagged 8, 11, 10, 12 and 13 respectively.
                return new Wrapper2(affordancePressProgress, swipeEventEmitter, (byte) 8);
            case 10:
                Function0 onPrimaryButtonClicked = (Function0) first;
                VariableSource onTertiaryButtonClicked = (VariableSource) second;
                NavigationHost model = (NavigationHost) value;
                onPrimaryButtonClicked.invoke();
                // The primary callback always runs first. The model closes when
                // onTertiaryButtonClicked is null or returns true; a false result keeps it open.
                if (onTertiaryButtonClicked != null ? ((Boolean) onTertiaryButtonClicked.invoke()).booleanValue() : true) {
                    model.close();
                }
                return Unit.INSTANCE;
            case 11:
                SpanRange range = (SpanRange) second;
                SelectionDelegate textSelectionDelegate = (SelectionDelegate) first;
                MeasureTarget cursorTarget = (MeasureTarget) value;
                // The cursor target gets a clip path only when the current layout snapshot was
                // built for this same text and part of the range is visible; otherwise the target
                // is left unchanged.
                StateTarget stateTarget = textSelectionDelegate.text;
                ParcelableMutableState parcelableMutableState = textSelectionDelegate.layoutState;
                TextLayoutSnapshot snapshot = (TextLayoutSnapshot) parcelableMutableState.getValue();
                PathHolder cursorPath = null;
                StateTarget stateTarget2 = snapshot != null ? snapshot.input.text : null;
                if (stateTarget.equals(stateTarget2)) {
                    TextLayoutSnapshot snapshot2 = (TextLayoutSnapshot) parcelableMutableState.getValue();
                    if (snapshot2 != null) {
                        ParagraphSet paragraphs = snapshot2.paragraphs;
                        SpanRange visibleRange = SelectionDelegate.visibleRange(range, snapshot2);
                        if (visibleRange != null) {
                            int end = visibleRange.end;
                            int start = visibleRange.start;
                            PathHolder pathHolder = snapshot2.pathForRange(start, end);
                            FloatRect startBox = snapshot2.boundingBox(start);
                            // end is exclusive, so last is the final character in the range; its
                            // box and the first character's box bound the selection.
                            int last = end - 1;
                            FloatRect endBox = snapshot2.boundingBox(last);
                            // When start and last fall on one line, left is the smaller of the two
                            // boxes' left edges. A range spanning lines uses 0, so the path is
                            // measured from the line start.
                            float left = paragraphs.lineForOffset(start) == paragraphs.lineForOffset(last) ? Math.min(endBox.left, startBox.left) : 0.0f;
                            long offset = (Float.floatToRawIntBits(startBox.top) & 4294967295L) | (((long) Float.floatToRawIntBits(left)) << 32);
                            // XOR with this mask flips the sign bit of both packed floats, which
                            // negates them. For left 12 and top 40, the path is translated by
                            // (-12, -40), moving that point to the origin.
                            long negated = offset ^ (-9223372034707292160L);
                            Matrix matrix = pathHolder.matrix;
                            if (matrix == null) {
                                // The matrix is created on first use and reset when reused, so
                                // translations do not pile up on the holder across invocations.
                                pathHolder.matrix = new Matrix();
                            } else {
                                matrix.reset();
                            }
                            Matrix matrix2 = pathHolder.matrix;
                            matrix2.getClass();
                            matrix2.setTranslate(Float.intBitsToFloat((int) (negated >> 32)), Float.intBitsToFloat((int) (negated & 4294967295L)));
                            Path path = pathHolder.path;
                            Matrix matrix3 = pathHolder.matrix;
                            matrix3.getClass();
                            path.transform(matrix3);
                            cursorPath = pathHolder;
                        }
                    }
                }
                if (cursorPath != null) {
                    // Shape and clip are set together, and only when a path was produced above.
                    cursorTarget.setShape(new PathShape(cursorPath));
                    cursorTarget.setClip(true);
                }
                return Unit.INSTANCE;
            case 12:
                StyleTarget styleTarget = (StyleTarget) value;
                SpanRange center = (SpanRange) first;
                IntValueState interactionState = ((ComposeHolder) second).state;
                LinkEntry link = (LinkEntry) center.item;
                LinkStyles styles = link.styles();
                TextSpanStyle baseStyle = styles != null ? styles.style : null;
                TextSpanStyle focusedStyle;
                LinkStyles styles2;
                // Interaction bits 1, 2 and 4 select the focused, hovered and pressed styles, and
                // each layer is merged onto the one before it. For state 5 (bits 1 and 4), base
                // merges with focused, the hovered layer passes null to merge, then pressed is
                // merged on top. With no base style, the focused style stands alone.
                if ((interactionState.intValue() & 1) != 0 && (styles2 = link.styles()) != null) {
                    focusedStyle = styles2.focusedStyle;
                } else {
                    focusedStyle = null;
                }
                if (baseStyle != null) {
                    focusedStyle = baseStyle.merge(focusedStyle);
                }
                TextSpanStyle hoveredStyle;
                LinkStyles styles3;
                if ((interactionState.intValue() & 2) != 0 && (styles3 = link.styles()) != null) {
                    hoveredStyle = styles3.hoveredStyle;
                } else {
                    hoveredStyle = null;
                }
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.merge(hoveredStyle);
                }
                TextSpanStyle pressedStyle = null;
                if ((interactionState.intValue() & 4) != 0) {
                    LinkStyles styles4 = link.styles();
                    if (styles4 != null) {
                        pressedStyle = styles4.pressedStyle;
                    }
                }
                Object mergedStyle = hoveredStyle != null ? hoveredStyle.merge(pressedStyle) : pressedStyle;
                DropResult changeFlag = new DropResult();
                // The merged style, the range and a fresh DropResult go into an IndexedBlock
                // tagged 14, and the builder's return value replaces styleTarget.result.
                styleTarget.result = styleTarget.builder.add(new IndexedBlock(changeFlag, center, mergedStyle, (byte) 14));
                return Unit.INSTANCE;
            case 13:
                ArrayList arrayList = (ArrayList) second;
                ArrayList arrayList2 = (ArrayList) first;
                BaseLayoutNode layoutNode = (BaseLayoutNode) value;
                // Entries in first are placed at their stored packed offsets, then entries in
                // second at the offset their function returns, or 0 when the function is null.
                // Either list may be null and is then skipped.
                if (arrayList2 != null) {
                    int i3 = 0;
                    int size2 = arrayList2.size();
                    while (i3 < size2) {
                        ValuePair pair = (ValuePair) arrayList2.get(i3);
                        BaseLayoutNode.placeAtPacked(layoutNode, (Key3) pair.first, ((PackedIntOffset) pair.second).packed);
                        i3++;
                    }
                }
                if (arrayList != null) {
                    int i4 = 0;
                    int size3 = arrayList.size();
                    while (i4 < size3) {
                        ValuePair pair2 = (ValuePair) arrayList.get(i4);
                        Key3 key = (Key3) pair2.first;
                        Function0 function0 = (Function0) pair2.second;
                        BaseLayoutNode.placeAtPacked(layoutNode, key, function0 != null ? ((PackedIntOffset) function0.invoke()).packed : 0L);
                        i4++;
                    }
                }
                return Unit.INSTANCE;
            case 14:
                StateHolder3 previous = (StateHolder3) first;
                StateHolder3 current = (StateHolder3) second;
                MeasureTarget measureTarget = (MeasureTarget) value;
                // Both scale axes come from previous's state and alpha from current's, so the two
                // holders animate separately.
                measureTarget.setScaleX(((Number) previous.state.getValue()).floatValue());
                measureTarget.setScaleY(((Number) previous.state.getValue()).floatValue());
                measureTarget.setAlpha(((Number) current.state.getValue()).floatValue());
                return Unit.INSTANCE;
            case 15:
                DropResult changed = (DropResult) second;
                ObservableValue mediatorLiveData = (MediatorValue) first;
                Object oldValue = mediatorLiveData.currentValue();
                // The value is published when the pending flag is set or it differs from the
                // current value by null-safe equals. A set flag forces one update even for an
                // equal value and is then cleared, so the next equal value is skipped.
                if (changed.pending || !(oldValue == null ? value == null : oldValue.equals(value))) {
                    changed.pending = false;
                    mediatorLiveData.updateValue(value);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 16:
                CoroutineScope coroutineScope = (CoroutineScope) first;
                ValueSource currentValueSource = (ValueSource) second;
                // UNDISPATCHED starts the collection in the caller's frame up to its first
                // suspension. The returned IndexedDisposable tagged 3 is built independently of
                // the launched job.
                CoroutineLauncher.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new CollectBlock(currentValueSource, null), 1);
                IndexedDisposable disposable = new IndexedDisposable((byte) 3);
                return disposable;
            case 17:
                CoroutineScope scope = (CoroutineScope) second;
                AnimationTarget animationTarget = (AnimationTarget) first;
                Thread callerThread = Thread.currentThread();
                // The calling thread is captured in an id 20 instance, so later actions run inline
                // on this thread and are launched in scope from any other thread. The listener is
                // set before the ResourceReleaser tagged 13 is returned.
                StateHolder stateHolder = new StateHolder(new SwitchingFunction(callerThread, scope, (byte) 20));
                ((ListenerTarget) animationTarget).setListener(stateHolder);
                ResourceReleaser resourceReleaser = new ResourceReleaser((byte) 13, animationTarget);
                return resourceReleaser;
            case 18:
                TransitionEntry layerContent = (TransitionEntry) second;
                ValueSource nodeCoordinator = (ValueSource) first;
                return new Wrapper2(nodeCoordinator, layerContent, (byte) 11);
            case 19:
                ActionHolder onBackgroundClick = (ActionHolder) second;
                ValueSource onSheetDismissed = (ValueSource) first;
                // The action holder is added to the source's actions list before the wrapper is
                // built; case 21 does the same with the animations list.
                onSheetDismissed.actions.add(onBackgroundClick);
                Wrapper2 wrapper2 = new Wrapper2(onSheetDismissed, onBackgroundClick, (byte) 10);
                return wrapper2;
            case 20:
                CoroutineScope coroutineScope2 = (CoroutineScope) second;
                Thread currentThread = (Thread) first;
                Function0 action2 = (Function0) value;
                // Identity comparison with the captured thread decides between running the action
                // now and launching a RunBlock tagged 3 in the scope.
                if (currentThread == Thread.currentThread()) {
                    action2.invoke();
                } else {
                    CoroutineLauncher.launch(coroutineScope2, null, null, new RunBlock(action2, null, (byte) 3), 3);
                }
                return Unit.INSTANCE;
            case 21:
                StateHolder3 modifierNode = (StateHolder3) second;
                ValueSource negativeNode = (ValueSource) first;
                negativeNode.animations.add(modifierNode);
                Wrapper2 wrapper22 = new Wrapper2(negativeNode, modifierNode, (byte) 12);
                return wrapper22;
            case 22:
                Query query = (Query) second;
                CacheStore cacheStore = (CacheStore) first;
                CacheValue cacheValue = (CacheValue) value;
                // Under the store's lock, a valid value is put under the query and an invalid one
                // removes that key, so the cache holds only entries that were valid when written.
                // The values returned by put and remove are not used.
                synchronized ((fo4) cacheStore.lock) {
                    boolean valid = cacheValue.isValid();
                    Cache2 cache2 = (Cache2) cacheStore.cache;
                    if (valid) {
                        CacheValue updatedValue = (CacheValue) cache2.put(query, cacheValue);
                    } else {
                        CacheValue removedValue = (CacheValue) cache2.remove(query);
                    }
                }
                return Unit.INSTANCE;
            case 23:
                ScopeOwner scopeOwner = (ScopeOwner) first;
                SwitchedCallback onProgress = (SwitchedCallback) second;
                Long durationNanos = (Long) value;
                durationNanos.getClass();
                // pendingDelta is read and zeroed before onProgress runs, so each accumulated
                // delta is delivered once; the duration value is only checked for null.
                float f4 = scopeOwner.pendingDelta;
                scopeOwner.pendingDelta = 0.0f;
                onProgress.invoke(f4);
                return Unit.INSTANCE;
            case 24:
                BrazeUserDispatcher brazeUserDispatcher = (BrazeUserDispatcher) value;
                // Cases 24 to 26 forward a String plus a JSONArray, an Integer or a String array,
                // with the dispatcher, to static helpers and return their results.
                return UserJavascriptInterfaceBase.y((String) first, (JSONArray) second, brazeUserDispatcher);
            case 25:
                String str2 = (String) first;
                Integer num = (Integer) second;
                return UserJavascriptInterfaceBase.w(str2, num, (BrazeUserDispatcher) value);
            case 26:
                BrazeUserDispatcher brazeUserDispatcher2 = (BrazeUserDispatcher) value;
                return UserJavascriptInterfaceBase.G((String) first, (String[]) second, brazeUserDispatcher2);
            case 27:
                // Passes the two captured callbacks and the error to the static helper and returns
                // its result.
                return VirtualCurrencyManager.c((Function0) first, (GetVirtualCurrenciesCallback) second, (PurchasesError) value);
            case 28:
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) first;
                WebViewState webViewState = (WebViewState) second;
                Context context = (Context) value;
                context.getClass();
                // Each call creates a new WebView for the given context, with the captured layout
                // params and a StateWebViewClient on the same state. It is stored in webViewHolder
                // before being returned.
                WebView webView = new WebView(context);
                webView.setLayoutParams(layoutParams);
                webView.setWebViewClient(new StateWebViewClient(webViewState));
                webViewState.webViewHolder.setValue(webView);
                return webView;
            default:
                ViewTracker disposableRef = (ViewTracker) first;
                View view = (View) second;
                // The view is tracked before the wrapper is returned.
                disposableRef.track(view);
                return new Wrapper2(disposableRef, view, (byte) 13);
        }
    }

    /**
     * General constructor: b picks the body, and obj and obj2 must have the types that body casts
     * first and second to.
     */
    public SwitchingFunction(Object obj, Object obj2, byte b) {
        this.id = b;
        this.first = obj;
        this.second = obj2;
    }
}
