/*
 * Packs many small two-argument functions into one Function2: the byte kind, fixed at
 * construction, picks a branch of invoke, and firstArg and secondArg carry the values that branch
 * casts them to. Most branches take a Composer and an Integer mask. They either re-invoke a
 * composable with a fixed mask, or run a body guarded by the same skip test and emit a layout
 * node. Others forward pointer changes (2), call BillingWrapper (8), draw an inset outline (9),
 * measure subcomposed content (11, which builds a kind 12 instance) and fill an array (15). Each
 * kind must be paired with the argument types its branch expects, or the casts throw
 * ClassCastException.
 */
package unnamed;

import androidx.compose.ui.node.Owner;

import com.dalnolix.geonosis.R;
import com.revenuecat.purchases.google.BillingWrapper;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposeLambda implements Function2 {
    /**
     * Branch selector for invoke: values 0 to 28 have their own case, and every other value runs
     * the default branch.
     */
    public final byte kind;
    /**
     * Captured values whose types depend on kind, for example a FloatRect and a SolidColor for
     * kind 9, or a ComposableLambda and a LayoutContentScope for kind 12.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Always builds a kind 9 outline drawer; animatedSlot is accepted but not stored.
     */
    public ComposeLambda(PlayerHolder animatedSlot, FloatRect textContainer, SolidColor brush) {
        this.kind = (byte) 9;
        this.firstArg = textContainer;
        this.secondArg = brush;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The caller's Integer is unboxed but ignored, so the callee always gets the mask
                // derived from the constant 1, whatever mask arrived; the other pass-through
                // branches follow this pattern with their own constants.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                RepeatOnLifecycleKt.d((ContentState) this.firstArg, (Function1) this.secondArg, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                PlanState planState = (PlanState) this.firstArg;
                Function1 callback = (Function1) this.secondArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PaywallContentKt.OfferRow(planState, callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                PointerInputState interactionStatePointerInput = (PointerInputState) this.firstArg;
                SuspendFunction handler = (SuspendFunction) this.secondArg;
                final int intValue = ((Integer) obj).intValue();
                PointerChange change = (PointerChange) obj2;
                // A change whose id is already in consumedIds is dropped: the handler is not
                // called and nothing is sent on updates, but Unit is still returned.
                if (!interactionStatePointerInput.consumedIds.contains(change.id)) {
                    handler.onPointerChange(intValue, change);
                    // Exactly one Unit is sent on handler.updates for each change that was passed
                    // to onPointerChange.
                    handler.updates.send(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier modifier = (Modifier) this.firstArg;
                Function2 content = (Function2) this.secondArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ReminderRepository.Content(modifier, content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                CacheKey2 nestedScrollNode = (CacheKey2) this.firstArg;
                Modifier element = (Modifier) this.secondArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                JsonParser.a(nestedScrollNode, element, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                LayoutIdState layoutId = (LayoutIdState) this.firstArg;
                ComposableLambda content = (ComposableLambda) this.secondArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                LayoutIdContentKt.Content(layoutId, content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                ProtoEnumType enumType = (ProtoEnumType) this.firstArg;
                ComposableLambda content = (ComposableLambda) this.secondArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                // Unlike the neighbouring pass-through branches, this one calls Content on the
                // captured enumType instead of a static function.
                enumType.Content(content, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                final String str = (String) this.firstArg;
                ComposableLambda content = (ComposableLambda) this.secondArg;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When the low two bits equal 2, changed is false: a mask of 2 gives changed false
                // and forceFlag 0, while 0, 1 or 3 give changed true; when S(forceFlag, changed)
                // returns false the whole body is skipped and V() is called instead.
                boolean changed = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.S(forceFlag, changed)) {
                    boolean strChanged = impl.f(str);
                    Object remembered = impl.N();
                    // A new MultiActionFunction2 is built and passed to l0 only when f(str) is
                    // true or N() returned the EMPTY sentinel; otherwise the object N() returned
                    // is reused, so the semantics modifier keeps the same lambda while str is
                    // unchanged.
                    if (strChanged || remembered == ComposerSentinels.EMPTY) {
                        remembered = new MultiActionFunction2(str, (byte) 1);
                        impl.l0(remembered);
                    }
                    // The box's modifier is only this semantics modifier on
                    // ModifierCompanion.INSTANCE, and it is materialized against impl before the
                    // node step.
                    Modifier modifier = SemanticsModifiers.semantics(ModifierCompanion.INSTANCE, false, (Function1) remembered);
                    IntrinsicMeasurePolicy measurePolicy = BoxMeasurePolicies.boxPolicy(Lock.c, false);
                    // Measure policy, local values, key hash and materialized modifier are all
                    // gathered before f0 and the node step, and are applied only after that step.
                    int hashCode = Long.hashCode(impl.U);
                    LocalValues localValues = impl.l();
                    Modifier materialized = ComposedModifiers.materialize(impl, modifier);
                    UiNode.Companion.getClass();
                    NodeFactory nodeFactory = ColorSpec.NODE_FACTORY;
                    impl.f0();
                    // When T is set a node is made from nodeFactory through k, otherwise o0 runs;
                    // on both paths the NodeUpdater calls below come afterwards.
                    if (impl.T) {
                        impl.k(nodeFactory);
                    } else {
                        impl.o0();
                    }
                    NodeUpdater.set(impl, TaggedConstant.SET_MEASURE_POLICY, measurePolicy);
                    NodeUpdater.set(impl, TaggedConstant.SET_LOCAL_MAP, localValues);
                    Integer valueOf = Integer.valueOf(hashCode);
                    NodeUpdater.set(impl, TaggedConstant.SET_KEY_HASH, valueOf);
                    NodeUpdater.updateKeyHash(impl);
                    NodeUpdater.set(impl, TaggedConstant.SET_MODIFIER, materialized);
                    // Content is emitted after the node's properties are set, and invokeAndEnd
                    // with true ends the node; cases 10 and 13 instead call content.invoke and
                    // then r(true) as two steps.
                    ContentInvoker.invokeAndEnd(0, content, impl, true);
                } else {
                    impl.V();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final BillingWrapper billingWrapper = (BillingWrapper) this.firstArg;
                final String stringArg = (String) this.secondArg;
                final Long longArg = (Long) obj;
                final Function1 error = (Function1) obj2;
                // Together with case 11, this is one of the only two branches that returns a
                // result other than Unit: whatever BillingWrapper.w returns is passed back
                // unchanged.
                return BillingWrapper.w(billingWrapper, stringArg, longArg, error);
            }
            case 9: {
                FloatRect textContainer = (FloatRect) this.firstArg;
                SolidColor brush = (SolidColor) this.secondArg;
                ScopeHost drawOutline = (ScopeHost) obj;
                float floatValue = ((Float) obj2).floatValue();
                // An empty textContainer draws nothing and still returns Unit.
                boolean empty = textContainer.isEmpty();
                float top = textContainer.top;
                float left = textContainer.left;
                if (!empty) {
                    // Stroke width is the ceiling of the requested width, with negatives clamped
                    // to 0, capped at ceil(getMinDimension() / 2); for example, width 3.2 on a 100
                    // by 40 container whose getMinDimension() is 40 gives min(4, 20) = 4.
                    float min = Math.min((float) Math.ceil(floatValue < 0.0f ? 0.0f : floatValue),
                            (float) Math.ceil(textContainer.getMinDimension() / 2.0f));
                    if (min < 0.0f) {
                        min = 0.0f;
                    }
                    // The rect is inset by half the stroke on each side, so a stroke centred on
                    // its edge stays inside the container; in the example, topLeft becomes (left +
                    // 2, top + 2) and the size 96 by 36.
                    float halfStroke = min / 2.0f;
                    float y = halfStroke + top;
                    // Two floats packed into one long: x in the high 32 bits, y in the low 32 bits
                    long topLeft = (long) Float.floatToRawIntBits(left + halfStroke) << 32
                            | Float.floatToRawIntBits(y) & 0xffffffffL;
                    float width = textContainer.right - left - min;
                    float height = textContainer.bottom - top - min;
                    long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                    OutlineStyle style;
                    // When twice the stroke exceeds getMinDimension(), the whole container is
                    // filled at its original topLeft and size instead. With 41, ceil(20.5) = 21
                    // and 42 > 41 picks FillStyle; with 40, 2 * 20 = 40 is not greater, so a
                    // stroke 20 wide is drawn.
                    if (2.0f * min > textContainer.getMinDimension()) {
                        topLeft = textContainer.getTopLeft();
                        size = textContainer.getSize();
                        style = FillStyle.INSTANCE;
                    } else {
                        style = new StrokeStyle(min, 0.0f, 0, 0, 30);
                    }
                    ScopeHost.drawRect(drawOutline, brush, topLeft, size, 0.0f, style, 104);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                PaddingSpec paddingSpec = (PaddingSpec) this.firstArg;
                ComposableLambda content = (ComposableLambda) this.secondArg;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean changed = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.S(forceFlag, changed)) {
                    // Row modifier: full width, paddingSpec padding, a minimum height of 56 and
                    // semantics; the SnapshotKey is created anew on every run of this branch,
                    // unlike case 7's remembered lambda.
                    Modifier modifier = SemanticsModifiers.semantics(SizeModifiers.withMinHeight(PaddingModifiers.padding(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), paddingSpec), 56.0f, 1), false, new SnapshotKey((byte) 12));
                    RowPolicy rowPolicy = RowMeasurePolicies.rowPolicy(SpaceDistributor.columnStyle, Lock.l, impl, 6);
                    int hashCode = Long.hashCode(impl.U);
                    LocalValues localValues = impl.l();
                    Modifier materialized = ComposedModifiers.materialize(impl, modifier);
                    UiNode.Companion.getClass();
                    NodeFactory nodeFactory = ColorSpec.NODE_FACTORY;
                    impl.f0();
                    if (impl.T) {
                        impl.k(nodeFactory);
                    } else {
                        impl.o0();
                    }
                    NodeUpdater.set(impl, TaggedConstant.SET_MEASURE_POLICY, rowPolicy);
                    NodeUpdater.set(impl, TaggedConstant.SET_LOCAL_MAP, localValues);
                    Integer valueOf = Integer.valueOf(hashCode);
                    NodeUpdater.set(impl, TaggedConstant.SET_KEY_HASH, valueOf);
                    NodeUpdater.updateKeyHash(impl);
                    NodeUpdater.set(impl, TaggedConstant.SET_MODIFIER, materialized);
                    // Content gets the shared RowContentScope receiver and a fixed mask of 6, and
                    // r(true) follows as a separate step.
                    content.invoke(RowContentScope.INSTANCE, impl, Integer.valueOf(6));
                    impl.r(true);
                } else {
                    impl.V();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                IntrinsicMeasurePolicy measurePolicy = (IntrinsicMeasurePolicy) this.firstArg;
                ComposableLambda content = (ComposableLambda) this.secondArg;
                SubcompositionScope scope = (SubcompositionScope) obj;
                Offset2 constraints = (Offset2) obj2;
                // measureScope pairs the subcomposition scope with the incoming constraint value
                // and is what content later receives as its first argument in kind 12.
                LayoutContentScope measureScope = new LayoutContentScope(scope, constraints.value);
                // The wrapper is itself a ComposeLambda of kind 12, so measuring here and invoking
                // content under the skip test in case 12 share this class.
                ComposeLambda wrapperScope = new ComposeLambda(content, measureScope, (byte) 12);
                // Content is subcomposed under the single key Unit.INSTANCE through a kind 12 wrapper,
                // and the measured children go to measurePolicy together with the same
                // constraints.
                return measurePolicy.measure(scope, scope.subcompose(Unit.INSTANCE, new ComposableLambda(-431986394, true, wrapperScope)), constraints.value);
            }
            case 12: {
                ComposableLambda content = (ComposableLambda) this.firstArg;
                LayoutContentScope measureScope = (LayoutContentScope) this.secondArg;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean changed = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.S(forceFlag, changed)) {
                    // content receives measureScope and a fixed mask of 0, and runs only when S
                    // returns true.
                    content.invoke(measureScope, impl, Integer.valueOf(0));
                } else {
                    impl.V();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ContentPadding contentPadding = (ContentPadding) this.firstArg;
                ComposableLambda content = (ComposableLambda) this.secondArg;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean changed = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.S(forceFlag, changed)) {
                    // Height is 36 when CompactModeFlag.STATE holds true and 40 otherwise; width
                    // is ActionDimens.MIN_WIDTH, and contentPadding is applied on top of that
                    // size.
                    Modifier modifier = AppScope.paddingValues(SizeModifiers.size(ModifierCompanion.INSTANCE, ActionDimens.MIN_WIDTH, ((Boolean) CompactModeFlag.STATE.getValue()).booleanValue() ? 36.0f : 40.0f), contentPadding);
                    AlignmentSpec alignment = Lock.m;
                    // Built with SpaceDistributor.sizeStyle and mask 54, where case 10 uses
                    // columnStyle and 6.
                    RowPolicy rowPolicy = RowMeasurePolicies.rowPolicy(SpaceDistributor.sizeStyle, alignment, impl, 54);
                    int hashCode = Long.hashCode(impl.U);
                    LocalValues localValues = impl.l();
                    Modifier materialized = ComposedModifiers.materialize(impl, modifier);
                    UiNode.Companion.getClass();
                    NodeFactory nodeFactory = ColorSpec.NODE_FACTORY;
                    impl.f0();
                    if (impl.T) {
                        impl.k(nodeFactory);
                    } else {
                        impl.o0();
                    }
                    NodeUpdater.set(impl, TaggedConstant.SET_MEASURE_POLICY, rowPolicy);
                    NodeUpdater.set(impl, TaggedConstant.SET_LOCAL_MAP, localValues);
                    Integer valueOf = Integer.valueOf(hashCode);
                    NodeUpdater.set(impl, TaggedConstant.SET_KEY_HASH, valueOf);
                    NodeUpdater.updateKeyHash(impl);
                    NodeUpdater.set(impl, TaggedConstant.SET_MODIFIER, materialized);
                    content.invoke(RowContentScope.INSTANCE, impl, Integer.valueOf(6));
                    impl.r(true);
                } else {
                    impl.V();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                SelectionState selectionState = (SelectionState) this.firstArg;
                final Function1 action = (Function1) this.secondArg;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean changed = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.S(forceFlag, changed)) {
                    Iterable values = (Iterable) selectionState.selections.values();
                    // True as soon as any selection is set
                    boolean anySelected = false;
                    // An empty Collection skips iteration and leaves anySelected false, while any
                    // other Iterable is always walked; each value is unboxed as a Boolean, so a
                    // null entry throws NullPointerException.
                    if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                        Iterator it = values.iterator();
                        while (it.hasNext()) {
                            if ((Boolean) it.next()) {
                                anySelected = true;
                                break;
                            }
                        }
                    }
                    String string = Log2.stringResource(impl, R.string.cancellation_continue);
                    Modifier modifier = AppScope.paddingSymmetric(ModifierCompanion.INSTANCE, 24.0f, 16.0f);
                    // The ActionLambda wrapping action is rebuilt only when f(action) is true or
                    // N() returned the EMPTY sentinel; otherwise the stored one is reused.
                    boolean actionChanged = impl.f(action);
                    Object remembered = impl.N();
                    if (actionChanged || remembered == ComposerSentinels.EMPTY) {
                        remembered = new ActionLambda(action, (byte) 9);
                        impl.l0(remembered);
                    }
                    AnimationUtils.r(string, modifier, anySelected, null, null, (Function0) remembered, impl, 48, 24);
                } else {
                    impl.V();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                CoroutineContext[] result = (CoroutineContext[]) this.firstArg;
                IntCounter index = (IntCounter) this.secondArg;
                Unit unused = (Unit) obj;
                KeyedEntry element = (KeyedEntry) obj2;
                // Calling getClass() on each argument throws NullPointerException for a null
                // argument before anything is stored.
                unused.getClass();
                element.getClass();
                // Post-increment stores at the current index and then advances it, so repeated
                // calls fill result from 0 upward: at index 2 the element lands in result[2] and
                // the counter becomes 3. The array must have room for every call, or
                // ArrayIndexOutOfBoundsException is thrown.
                result[index.value++] = element;
                return Unit.INSTANCE;
            }
            case 16: {
                ComposeHostView hostView = (ComposeHostView) this.firstArg;
                ComposableLambda content = (ComposableLambda) this.secondArg;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean changed = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.S(forceFlag, changed)) {
                    Class hostClass = ComposeHostView.HOST_CLASS;
                    // Runs only when S returns true, with a fixed mask of 8; case 17 makes the
                    // same call without that guard, using the mask from updateChangedFlags(9).
                    CompositionLocals.ProvideOwnerLocals(hostView, content, impl, 8);
                } else {
                    impl.V();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Owner owner = (Owner) this.firstArg;
                ComposableLambda content = (ComposableLambda) this.secondArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CompositionLocals.ProvideOwnerLocals(owner, content, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            case 18: {
                ComposableCallbackHost composableInterface = (ComposableCallbackHost) this.firstArg;
                ContextMenuColors colors = (ContextMenuColors) this.secondArg;
                Composer arg = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Rendering is delegated to the captured composableInterface, which is handed
                // colors and the fixed mask.
                composableInterface.render(colors, arg, changedFlags);
                return Unit.INSTANCE;
            }
            case 19: {
                DateTimePickerViewModel vm = (DateTimePickerViewModel) this.firstArg;
                Modifier modifier = (Modifier) this.secondArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(441);
                DateTimePickerKt.DayOfMonthWheel(vm, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 20: {
                Function0 onEducationComplete = (Function0) this.firstArg;
                PlanViewModel planViewModel = (PlanViewModel) this.secondArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                EntryPoints.b(onEducationComplete, planViewModel, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 21: {
                Function0 onDismiss = (Function0) this.firstArg;
                PurchaseDebugViewModel viewModel = (PurchaseDebugViewModel) this.secondArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Log2.PurchaseDebugScreen(onDismiss, viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 22: {
                final DebugRow item = (DebugRow) this.firstArg;
                Function2 onClick = (Function2) this.secondArg;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean changed = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.S(forceFlag, changed)) {
                    String title = item.title;
                    String value = item.value;
                    // Both checks use a non-short-circuit |, so f(onClick) and h(item) are each
                    // called on every run, even when the first already returns true.
                    boolean inputsChanged = impl.f(onClick) | impl.h(item);
                    Object remembered = impl.N();
                    if (inputsChanged || remembered == ComposerSentinels.EMPTY) {
                        // DebugRowClickLambda is built with kind 1 here, kind 0 in case 23 and
                        // kind 2 in case 26, so each row type gets its own click body from the
                        // same class.
                        remembered = new DebugRowClickLambda(onClick, item, (byte) 1);
                        impl.l0(remembered);
                    }
                    FragmentViewBindingKt.DebugRowItem(title, value, false, 0L, (Function0) remembered, null, impl, 0, 44);
                } else {
                    impl.V();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Function2 viewModel = (Function2) this.firstArg;
                final List rows = (List) this.secondArg;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean changed = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.S(forceFlag, changed)) {
                    // The label colour is the primary colour of the ThemeColors read through
                    // ThemeLocals.LOCAL_COLORS, where the other row branches pass 0L.
                    long color = ((ThemeColors) impl.j(ThemeLocals.LOCAL_COLORS)).getPrimary();
                    boolean inputsChanged = impl.f(viewModel) | impl.h(rows);
                    Object remembered = impl.N();
                    if (inputsChanged || remembered == ComposerSentinels.EMPTY) {
                        // Captures viewModel and the whole rows list, and is rebuilt under the
                        // same f | h check as case 22.
                        remembered = new DebugRowClickLambda(viewModel, rows, (byte) 0);
                        impl.l0(remembered);
                    }
                    FragmentViewBindingKt.DebugRowItem("Copy all", null, false, color, (Function0) remembered, null, impl, 6, 38);
                } else {
                    impl.V();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                EventHolder2 onEskimoDismiss = (EventHolder2) this.firstArg;
                Function0 logCross = (Function0) this.secondArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                DpConverter.Dialog(onEskimoDismiss, logCross, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 25: {
                Function0 onClose = (Function0) this.firstArg;
                IdentifiersReportSection visitId = (IdentifiersReportSection) this.secondArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                IdentifiersReportKt.IdentifiersScreen(onClose, visitId, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 26: {
                final DebugTreeRow item = (DebugTreeRow) this.firstArg;
                Function2 onClick = (Function2) this.secondArg;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean changed = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.S(forceFlag, changed)) {
                    String title = item.title;
                    String value = item.value;
                    boolean inputsChanged = impl.f(onClick) | impl.h(item);
                    Object remembered = impl.N();
                    if (inputsChanged || remembered == ComposerSentinels.EMPTY) {
                        remembered = new DebugRowClickLambda(onClick, item, (byte) 2);
                        impl.l0(remembered);
                    }
                    FragmentViewBindingKt.DebugRowItem(title, value, false, 0L, (Function0) remembered, null, impl, 0, 44);
                } else {
                    impl.V();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Function0 onDismiss = (Function0) this.firstArg;
                DebugViewModel viewModel = (DebugViewModel) this.secondArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Sequences.DebugDialog(onDismiss, viewModel, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 28: {
                final ClickHandler onBackClick = (ClickHandler) this.firstArg;
                final Function1 navigateToTextMenu = (Function1) this.secondArg;
                Composer arg = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AdminMenuKt.AdminMenuScreen(onBackClick, navigateToTextMenu, arg, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                final TextContextMenuSource menuSource = (TextContextMenuSource) this.firstArg;
                NavigationHost link = (NavigationHost) this.secondArg;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                boolean changed = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.S(forceFlag, changed)) {
                    boolean sourceChanged = impl.f(menuSource);
                    Object remembered = impl.N();
                    if (sourceChanged || remembered == ComposerSentinels.EMPTY) {
                        // The derived state over menuSource's data() is created only when
                        // f(menuSource) is true or N() returned the EMPTY sentinel, so the same
                        // ReadableState is reused while menuSource is unchanged.
                        remembered = DerivedStates.derive(new ChainLambda2(0, menuSource, TextContextMenuSource.class, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                (byte) 10));
                        impl.l0(remembered);
                    }
                    // getValue() reads the current TextContextMenuData from the remembered state
                    // on each run of this branch.
                    TextContextMenuData data = (TextContextMenuData) ((ReadableState) remembered).getValue();
                    TextContextMenuData empty = TextContextMenuData.b;
                    ContextMenuHostKt.ContextMenuHost(link, data, impl, 64);
                } else {
                    impl.V();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the byte as kind without any range check, so a value outside 0 to 28 runs the default
     * branch.
     */
    public ComposeLambda(Object text, Object position, byte b) {
        this.kind = b;
        this.firstArg = text;
        this.secondArg = position;
    }

    /**
     * Same as the three-argument constructor; the int is not stored.
     */
    public ComposeLambda(Object obj, Object obj2, int i, byte b) {
        this.kind = b;
        this.firstArg = obj;
        this.secondArg = obj2;
    }
}
