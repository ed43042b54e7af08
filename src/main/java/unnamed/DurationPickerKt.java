/*
 * Builds a Compose duration picker with a header row holding a title and an icon button, and a row
 * of two vertical pager wheels drawn over a remembered background and draw step. DurationPicker
 * remembers one DurationState that holds the hour list, the minute-step list and both pagers, and
 * HoursWheel and MinutesWheel read their pager from that same object. Three remembered effects are
 * launched against the pagers, and the header button's handler captures both the caller's callback
 * and the state. totalSeconds turns the current pages into seconds, and collectOnce feeds a
 * snapshot flow built from a pager into a collector that holds the haptic feedback.
 */
package unnamed;

import com.dalnolix.geonosis.R;

import java.util.List;
import java.util.concurrent.TimeUnit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Modifier;

public abstract class DurationPickerKt {

    /**
     * One shared DurationHolder2. DurationPicker remembers this instance and passes it as the clip
     * shape of the wheel row, so every picker uses the same object instead of allocating its own.
     */
    public static final DurationHolder2 Default = new DurationHolder2();

    public static final void DurationPicker(Modifier modifier, Function1 onChangeDuration, Composer composer, int n) {
        // Calling getClass forces a NullPointerException at entry if onChangeDuration is null,
        // before any composer group is opened.
        onChangeDuration.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2064042522);
        // Merges the caller's bits with this call's own. Bits 0x380 get 256 if onChangeDuration
        // differs from the last composition and 128 if it is the same. Both the skip test below
        // (mask 0x91) and the click-handler rebuild (mask 0x380) read these bits.
        int flags = n | 0x30 | (composerImpl.changed(onChangeDuration) ? 256 : 128);
        Modifier resultModifier;
        // Runs the body unless the group can be skipped
        if (composerImpl.S(flags & 1, (flags & 0x91) != 144)) {
            Object stateObject = composerImpl.rememberedValue();
            TaggedConstant empty = ComposerCompanion.EMPTY;
            // The DurationState is built only on the first composition, when the slot still holds
            // the EMPTY marker. Later recompositions reuse it, so the pager positions survive.
            if (stateObject == empty) {
                // Hour values 0 to 23. The same list goes both into DurationState and into the
                // ListSource for the second pager argument.
                List list = CollectionsKt.toList(new LongRange(0L, 23L));
                // The minutes wheel starts deep in its range so it can wrap around the twelve 5-minute steps
                stateObject = ComposeRuntime.mutableStateOf(new DurationState(CollectionsKt.toList(new LongRange(0L, 11L)), list,
                        CaseBuilder.create(61, new SeedGenerator((byte) 20)),
                        CaseBuilder.create(0, new ListSource(list, (byte) 1))));
                composerImpl.updateRememberedValue(stateObject);
            }
            // Reading the MutableState's value here makes this group depend on it, so replacing
            // the state recomposes the picker.
            DurationState state = (DurationState) ((MutableState) stateObject).getValue();
            HapticFeedback hapticFeedback = (HapticFeedback) composerImpl.consume(CompositionLocals.LOCAL_HAPTICS);
            // Takes the color from the local color source through withAlpha with 1.0f. The draw
            // lambda is keyed on the resulting packed long.
            long color = PackedColor.withAlpha(((ColorSource) composerImpl.consume(Palette.LOCAL_COLOR_SOURCE)).getColor(), 1.0f);
            // Converts the three sizes through the current density: 256 matches the wheel box
            // height set below. The 32 and 4 values are only handed to the draw step.
            float heightPx = ((Density2) composerImpl.consume(CompositionLocals.LOCAL_DENSITY)).toPx(256.0f);
            float itemHeightPx = ((Density2) composerImpl.consume(CompositionLocals.LOCAL_DENSITY)).toPx(32.0f);
            float lineWidthPx = ((Density2) composerImpl.consume(CompositionLocals.LOCAL_DENSITY)).toPx(4.0f);

            // Remembered once, so the clip modifier always receives the same shape instance across
            // recompositions.
            Object backgroundObject = composerImpl.rememberedValue();
            if (backgroundObject == empty) {
                backgroundObject = DurationPickerKt.Default;
                composerImpl.updateRememberedValue(backgroundObject);
            }
            DurationHolder2 wheelBackground = (DurationHolder2) backgroundObject;

            ScrollState2 hoursState = state.hoursPager;
            SubscriptionRepository minutesState = state.minutesPager;

            // The hours effect lambda is rebuilt only when the state or the haptic feedback object
            // changes, so the effect is not relaunched on ordinary recompositions.
            boolean hoursEffectChanged = composerImpl.changed(state) | composerImpl.changed(hapticFeedback);
            Object hoursEffect = composerImpl.rememberedValue();
            if (hoursEffectChanged || hoursEffect == empty) {
                hoursEffect = new DurationSync(state, hapticFeedback, null, (byte) 0);
                composerImpl.updateRememberedValue(hoursEffect);
            }
            // Launches the hours effect (DurationSync variant 0) with the hours pager passed
            // alongside it.
            ReminderRepository.launchedEffect(composerImpl, (Function2) hoursEffect, hoursState);

            // The same rule holds for the minutes effect, which uses DurationSync variant 1 and
            // the minutes pager.
            boolean minutesEffectChanged = composerImpl.changed(state) | composerImpl.changed(hapticFeedback);
            Object minutesEffect = composerImpl.rememberedValue();
            if (minutesEffectChanged || minutesEffect == empty) {
                minutesEffect = new DurationSync(state, hapticFeedback, null, (byte) 1);
                composerImpl.updateRememberedValue(minutesEffect);
            }
            ReminderRepository.launchedEffect(composerImpl, (Function2) minutesEffect, minutesState);

            // The third effect depends only on the state and is launched with both pagers.
            boolean durationEffectChanged = composerImpl.changed(state);
            Object durationEffect = composerImpl.rememberedValue();
            if (durationEffectChanged || durationEffect == empty) {
                durationEffect = new ManifestFlowFunction(state, null, (byte) 11);
                composerImpl.updateRememberedValue(durationEffect);
            }
            ReminderRepository.launchedEffect(hoursState, minutesState, (Function2) durationEffect, composerImpl);

            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier columnModifier = Padding.wrapHeight(Padding.fillWidth(companion, 1.0f));
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(SpaceDistributor.TOP, Lock.START, composerImpl, 0);
            // The compound key hash is a long, so it is folded to an int before being stored on
            // the node.
            int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext columnLocals = composerImpl.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposedKt.materializeModifier(composerImpl, columnModifier);
            Layouts.INSTANCE.getClass();
            // Each layout node follows the same order: start a reusable node, create it while
            // inserting or reuse the existing one, then set measure policy, locals, key hash and
            // modifier. The matching end(true) closes it. Skipping or reordering these steps
            // desynchronises the slot table.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ColorSpec.NODE_CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, TaggedConstant.SET_MEASURE_POLICY, columnPolicy);
            ComposeHelpers.set(composerImpl, TaggedConstant.SET_LOCALS, columnLocals);
            ComposeHelpers.set(composerImpl, TaggedConstant.SET_KEY_HASH, Integer.valueOf(columnKeyHash));
            ComposeHelpers.initialize(composerImpl);
            ComposeHelpers.set(composerImpl, TaggedConstant.SET_MODIFIER, columnMaterialized);

            // Header row, full width, filled with the local color source's color and given
            // horizontal padding. Its children are spread apart and centred vertically.
            Modifier headerModifier = MapsKt.padding(ManifestFlowBuilder.background(Padding.fillWidth(companion, 1.0f), ((ColorSource) composerImpl.consume(Palette.LOCAL_COLOR_SOURCE)).getColor(), ComposeRuntimeKt.RECTANGLE), 24.0f, 0.0f, 16.0f, 0.0f, 10);
            RowPolicy headerPolicy = RowLayouts.rowPolicy(SpaceDistributor.SPACE_BETWEEN, Lock.CENTER_VERTICALLY, composerImpl, 54);
            int headerKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext headerLocals = composerImpl.currentCompositionLocalMap();
            Modifier headerMaterialized = ComposedKt.materializeModifier(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ColorSpec.NODE_CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, TaggedConstant.SET_MEASURE_POLICY, headerPolicy);
            ComposeHelpers.set(composerImpl, TaggedConstant.SET_LOCALS, headerLocals);
            KeyHashes.setCompositeKeyHash(headerKeyHash, composerImpl, TaggedConstant.SET_KEY_HASH, composerImpl);
            ComposeHelpers.set(composerImpl, TaggedConstant.SET_MODIFIER, headerMaterialized);
            String title = Log2.stringResource(composerImpl, R.string.duration);
            TextStyle titleStyle = ((TextStyleHolder) composerImpl.consume(TypographyLocals.LOCAL)).titleStyle;
            // The title is drawn at 16 sp, with the rest taken from the typography local's title
            // style.
            Texts.text(title, null, 0L, AccessibilityProvider.sp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 3072, 0, 65526);
            ButtonColorSet buttonColors = FragmentHelper.iconButtonColors(composerImpl);
            // Rebuilds the click handler when bits 0x380 equal 256 (onChangeDuration changed) or
            // when the state changed. Otherwise the button keeps a stale callback.
            boolean onClickChanged = (flags & 0x380) == 256 | composerImpl.changed(state);
            Object onClick = composerImpl.rememberedValue();
            if (onClickChanged || onClick == empty) {
                onClick = new ItemHandler(onChangeDuration, state, (byte) 9);
                composerImpl.updateRememberedValue(onClick);
            }
            // The icon button runs the remembered handler. Its content is the shared
            // SwitchLambda4.CONTENT.
            ReminderRepository.iconButton((Function0) onClick, null, buttonColors, SwitchLambda4.CONTENT, composerImpl, 382);
            // Closes the header row node opened above.
            composerImpl.end(true);

            // A 256-high full-width box centres the wheel row. The wheel padding of 112 and the
            // draw sizes are worked out against this height.
            Modifier boxModifier = Padding.height(Padding.fillWidth(companion, 1.0f), 256.0f);
            BoxPolicy boxPolicy = BoxLayouts.boxPolicy(Lock.CENTER, false);
            int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext boxLocals = composerImpl.currentCompositionLocalMap();
            Modifier boxMaterialized = ComposedKt.materializeModifier(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ColorSpec.NODE_CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, TaggedConstant.SET_MEASURE_POLICY, boxPolicy);
            ComposeHelpers.set(composerImpl, TaggedConstant.SET_LOCALS, boxLocals);
            KeyHashes.setCompositeKeyHash(boxKeyHash, composerImpl, TaggedConstant.SET_KEY_HASH, composerImpl);
            ComposeHelpers.set(composerImpl, TaggedConstant.SET_MODIFIER, boxMaterialized);
            // The wheel row is clipped to the shared background shape, fills the box, and gets 24
            // of horizontal padding.
            Modifier wheelsModifier = MapsKt.paddingSymmetric(ShapeModifiers.clip(companion, wheelBackground, null).then(Padding.FILL_SIZE), 24.0f, 0.0f, 2);
            // The draw lambda is recreated when the color or any of the three pixel sizes changes,
            // for example after a density change.
            boolean drawChanged = composerImpl.changed(color) | composerImpl.changed(heightPx) | composerImpl.changed(itemHeightPx) | composerImpl.changed(lineWidthPx);
            Object drawer = composerImpl.rememberedValue();
            if (drawChanged || drawer == empty) {
                drawer = new FunctionFactory(color, heightPx, itemHeightPx, lineWidthPx, (byte) 1);
                composerImpl.updateRememberedValue(drawer);
            }
            Modifier wheelsDrawn = DrawModifiers.drawBehind(wheelsModifier, (Function1) drawer);
            RowPolicy wheelsPolicy = RowLayouts.rowPolicy(SpaceDistributor.CENTER, Lock.BOTTOM, composerImpl, 6);
            int wheelsKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext wheelsLocals = composerImpl.currentCompositionLocalMap();
            Modifier wheelsMaterialized = ComposedKt.materializeModifier(composerImpl, wheelsDrawn);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ColorSpec.NODE_CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.set(composerImpl, TaggedConstant.SET_MEASURE_POLICY, wheelsPolicy);
            ComposeHelpers.set(composerImpl, TaggedConstant.SET_LOCALS, wheelsLocals);
            KeyHashes.setCompositeKeyHash(wheelsKeyHash, composerImpl, TaggedConstant.SET_KEY_HASH, composerImpl);
            ComposeHelpers.set(composerImpl, TaggedConstant.SET_MODIFIER, wheelsMaterialized);
            // The hours wheel, a 24-wide spacer and then the minutes wheel. Both wheels receive
            // the same state object remembered above.
            HoursWheel(state, null, composerImpl, 432);
            Spacers.spacer(composerImpl, Padding.width(companion, 24.0f));
            MinutesWheel(state, null, composerImpl, 432);
            // Closes the wheel row. The labels that follow are children of the box, not of the
            // row.
            composerImpl.end(true);
            String hoursLabel;
            // Uses the singular label only when the current hour value is exactly 1. For example,
            // page 1 gives value 1 and "hour", while 0 and 2 both give the plural. The two
            // branches use distinct replace-group keys so the composer keeps their slots apart.
            if (((Number) state.hourValues.get(hoursState.currentPage())).longValue() == 1L) {
                composerImpl.startReplaceGroup(-2050818414);
                hoursLabel = Log2.stringResource(composerImpl, R.string.hour);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-2050731087);
                hoursLabel = Log2.stringResource(composerImpl, R.string.hours);
                composerImpl.end(false);
            }
            Texts.text(hoursLabel, MapsKt.padding(companion, 0.0f, 0.0f, 10.0f, 2.0f, 3), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 131068);
            // The minutes label is pushed 136 from the start so it sits beside the second wheel,
            // not the first.
            Texts.text(Log2.stringResource(composerImpl, R.string.minutes), MapsKt.padding(companion, 136.0f, 0.0f, 0.0f, 2.0f, 6), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 131068);
            // Closes the box and then the outer column, in reverse order of opening.
            composerImpl.end(true);
            composerImpl.end(true);
            // When the body ran, the default Modifier companion is recorded as the modifier for
            // the restart lambda. When skipped, the caller's modifier is passed through unchanged.
            resultModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // endRestartGroup returns null when nothing read in the group can trigger recomposition.
        // Otherwise a DurationPickerLambda capturing the modifier, callback and original bits n is
        // stored so the picker can be recomposed alone.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new DurationPickerLambda(resultModifier, onChangeDuration, n, (byte) 0);
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Hours wheel  (0‥23)
    // ─────────────────────────────────────────────────────────────────────────

    public static final void HoursWheel(DurationState state, Modifier modifier, Composer composer, int i) {
        // Uses the hours pager from the shared state, so the wheel and totalSeconds read the same
        // page.
        SubscriptionRepository hoursState = state.hoursPager;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1534002870);
        // Bit 4 marks the state as changed by instance and bit 2 as the same. 0xc00 is added
        // before the skip test masks with 0x493.
        int flags = (composerImpl.changedInstance(state) ? 4 : 2) | i | 0xc00;
        Modifier resultModifier;
        if (composerImpl.S(flags & 1, (flags & 0x493) != 1170)) {
            // A coroutine scope is created once and remembered, so the pager item content can
            // launch work that outlives a single recomposition.
            Object scopeObject = composerImpl.rememberedValue();
            if (scopeObject == ComposerCompanion.EMPTY) {
                scopeObject = ReminderRepository.createCoroutineScope(composerImpl);
                composerImpl.updateRememberedValue(scopeObject);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeObject;
            // 112 vertical padding equals (256 − 32) / 2, the box height minus the itemHeightPx
            // size, halved. The pages scroll inside that padding.
            VerticalSpacing contentPadding = MapsKt.paddingValues(0.0f, 112.0f, 1);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Item content is ListItemContent variant 1, given the remembered scope and the state.
            // snapFling is given this pager and an IntWrapper holding Integer.MAX_VALUE.
            FragmentHelper.verticalPager(hoursState, Padding.fillSize(companion, 1.0f), contentPadding, null, null,
                    AccessibilityProvider.snapFling(hoursState, new IntWrapper(Integer.MAX_VALUE), composerImpl, 196608, 28), false, false,
                    null, null, null, null,
                    ReminderRepository.composableLambda(-1780352764, new ListItemContent(coroutineScope, state, (byte) 1), composerImpl),
                    composerImpl, 805306368, 32120);
            resultModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restart lambda variant 1 re-invokes the hours wheel with the same state, modifier
            // and bits.
            scope.d = new DurationPickerWheelLambda(state, resultModifier, i, (byte) 1);
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Minutes wheel  (0‥55, step 5)
    // ─────────────────────────────────────────────────────────────────────────

    public static final void MinutesWheel(DurationState state, Modifier modifier, Composer composer, int i) {
        // Mirrors HoursWheel, but reads the minutes pager and uses ListItemContent variant 0 and
        // restart variant 0.
        SubscriptionRepository minutesState = state.minutesPager;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-370265082);
        int flags = (composerImpl.changedInstance(state) ? 4 : 2) | i | 0xc00;
        Modifier resultModifier;
        if (composerImpl.S(flags & 1, (flags & 0x493) != 1170)) {
            Object scopeObject = composerImpl.rememberedValue();
            if (scopeObject == ComposerCompanion.EMPTY) {
                scopeObject = ReminderRepository.createCoroutineScope(composerImpl);
                composerImpl.updateRememberedValue(scopeObject);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeObject;
            // Uses the same 112 padding as the hours wheel, so both wheels line up at the same
            // height.
            VerticalSpacing contentPadding = MapsKt.paddingValues(0.0f, 112.0f, 1);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            FragmentHelper.verticalPager(minutesState, Padding.fillSize(companion, 1.0f), contentPadding, null, null,
                    AccessibilityProvider.snapFling(minutesState, new IntWrapper(Integer.MAX_VALUE), composerImpl, 196608, 28), false, false,
                    null, null, null, null,
                    ReminderRepository.composableLambda(1399704276, new ListItemContent(coroutineScope, state, (byte) 0), composerImpl),
                    composerImpl, 805306368, 32120);
            resultModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new DurationPickerWheelLambda(state, resultModifier, i, (byte) 0);
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Logic Helpers
    // ─────────────────────────────────────────────────────────────────────────

    public static final long totalSeconds(DurationState durationState) {
        // The hour value is looked up by page with no wrap, so the hours page must stay within 0
        // to 23 for the 24-entry list built in DurationPicker.
        long hours = ((Number) durationState.hourValues.get(durationState.hoursPager.currentPage())).longValue();
        List list = durationState.minuteSteps;
        // The minute page is wrapped with modulo, so any page count maps onto the twelve steps,
        // and each step is worth 5 minutes. Example: hour page 2 gives 7200 s, minute page 61
        // gives 61 % 12 = 1, which is 5 min or 300 s, for a total of 7500 s.
        return TimeUnit.MINUTES.toSeconds(((Number) list.get(durationState.minutesPager.currentPage() % list.size())).longValue() * 5) + TimeUnit.HOURS.toSeconds(hours);
    }

    public static final Object collectOnce(SubscriptionRepository state, HapticFeedback hapticFeedback, SuspendLambda continuation) {
        // Builds a snapshot flow from a DurationFlowLambda over the given pager. Each emission
        // goes through a SearchFlowCollector that wraps a fresh MutableFlowHolder and a
        // DurationCollector holding the haptic feedback.
        Flow3 pageFlow = SnapshotFlows.snapshotFlow(new DurationFlowLambda(state, (byte) 0));
        DurationCollector collector = new DurationCollector(hapticFeedback, (byte) 1);
        Object result = pageFlow.collect(new SearchFlowCollector(new MutableFlowHolder(), collector, (byte) 8), continuation);
        // Passes the COROUTINE_SUSPENDED marker back so the calling coroutine is resumed later. If
        // collect returns without suspending, Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
