/*
 * Builds a Compose date-and-time picker out of scrolling wheels and turns the wheel positions back
 * into a point in time. DateTimePicker creates a DayState covering the days from the given date up
 * to the reference day, and a TimeState holding the minute, hour and optional AM/PM lists and
 * their scroll states. It then starts a haptic effect for each wheel and lays out a column with
 * two rows: a header row with a title and a confirm button, and a row of wheels with an overlay
 * drawn on top. Each wheel composable renders a pager over a shared scroll state.
 * computeEpochSeconds reads the current index of every wheel and combines them into epoch seconds,
 * and awaitValue turns scroll changes into haptic ticks.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import com.dalnolix.geonosis.R;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.concurrent.TimeUnit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Modifier;

public abstract class DateTimePickerKt {
    /**
     * One shared style object; DateTimePicker remembers it in a slot and attaches it to the
     * modifier of the wheel row.
     */
    public static final PickerStyle INSTANCE = new PickerStyle();

    /**
     * Renders the AM/PM pager over state.ampmScroll. Unlike the hour, minute and day wheels, it
     * passes no snap-fling behaviour (null).
     */
    public static final void AmPmWheel(TimeState state, Modifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.beginGroup(50971536);
        // Bit 4 means the state changed and bit 2 means it did not; 0xc00 is always OR-ed in.
        // shouldSkip lets the body be skipped only when these flags show no change.
        int dirty = (composerImpl.changed(state) ? 4 : 2) | i | 0xc00;
        Modifier modifier2;
        if (composerImpl.shouldSkip(dirty & 1, (dirty & 0x493) != 1170)) {
            Object slot = composerImpl.nextSlot();
            if (slot == ComposeEmpty.EMPTY) {
                // The coroutine scope is stored once in the first slot, so the same scope survives
                // recompositions and is handed to each item's content.
                slot = ReminderRepository.rememberCoroutineScope(composerImpl);
                composerImpl.updateSlot(slot);
            }
            CoroutineScopeHolder scope = (CoroutineScopeHolder) slot;
            SubscriptionRepository ampmScroll = state.ampmScroll;
            // Requires a non-null ampmScroll. DateTimePicker calls this wheel only for the 12-hour
            // format, which is the only case where that scroll state is created.
            ampmScroll.getClass();
            PaddingSpec padding = AppScope.contentPadding(0.0F, 112.0F, 1);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Same vertical content padding (112) and full-size modifier as the other wheels. The
            // item lambda is keyed by a fixed id so that Compose can reuse it across
            // recompositions.
            FragmentHelper.pager(ampmScroll, ModifierSizes.fillSizeFraction(companion, 1.0F), padding, null, null, null, false, false, null, null, null, null,
                    ReminderRepository.composableLambda(-194490494, new WheelItemContent(scope, state, (byte) 0), composerImpl), composerImpl, 805306368, 32248);
            modifier2 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        // The restart lambda lets Compose rerun this wheel by itself later, with the same state
        // and flags.
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updater = new WheelUpdate(state, modifier2, i, (byte) 0);
        }
    }

    /**
     * Composes the full picker. Pressing the header button runs a ConfirmAction that holds
     * onTimeSelected together with both wheel states.
     */
    public static final void DateTimePicker(LocalDate localDate, Modifier modifier, ZonedDateTime initialLocalTime, Function1 onTimeSelected, Composer composer, int i) {
        // onTimeSelected must not be null; the getClass call throws before any composition work
        // starts.
        onTimeSelected.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.beginGroup(2031885953);
        // The 2048 or 1024 bit records whether onTimeSelected changed. Later, the test (dirty2 &
        // 0x1c00) == 2048 reads this bit to decide whether the confirm action needs rebuilding.
        int dirty = i | (composerImpl.changedInstance(localDate) ? 4 : 2) | 0xb0 | (composerImpl.changedInstance(onTimeSelected) ? 2048 : 1024);
        ZonedDateTime zonedDateTime;
        Modifier modifier2;
        if (composerImpl.shouldSkip(dirty & 1, (dirty & 0x493) != 1170)) {
            composerImpl.startDefaults();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            int dirty2;
            // The passed initialLocalTime is kept only when bit 1 of i is set and the composer is
            // not skipping. Every other case falls through to the default.
            if ((i & 1) != 0 && !composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
                zonedDateTime = initialLocalTime;
                dirty2 = dirty & ~0x380;
                modifier2 = modifier;
            } else {
                // The default is the device's local wall-clock time labelled as UTC. atZone
                // attaches the zone without shifting the clock fields.
                zonedDateTime = LocalDateTime.now().atZone(ZoneOffset.UTC);
                zonedDateTime.getClass();
                dirty2 = dirty & ~0x380;
                modifier2 = companion;
            }
            composerImpl.endDefaults();
            // The 12- or 24-hour choice follows the system setting of the current Context, read at
            // each recomposition.
            boolean is24HourFormat = DateFormat.is24HourFormat((Context) composerImpl.consume(ContextLocals.LocalContext));
            HourFormat format12 = HourFormat.FORMAT_12_HOURS;
            HourFormat format;
            if (is24HourFormat) {
                format = HourFormat.FORMAT_24_HOURS;
            } else {
                format = format12;
            }
            // Start of the reference day: hour, minute and second are set to zero while the date
            // and zone are kept. computeEpochSeconds counts back from this point.
            ZonedDateTime midnight = zonedDateTime.withHour(0).withMinute(0).withSecond(0);
            midnight.getClass();
            boolean dateChanged = composerImpl.changed(localDate);
            Object daySlot = composerImpl.nextSlot();
            TaggedConstant empty = ComposeEmpty.EMPTY;
            // The day state is rebuilt whenever localDate changes, and on the first composition.
            if (dateChanged || daySlot == empty) {
                LocalDate today = midnight.toLocalDate();
                today.getClass();
                // The day count runs from localDate to the reference day inclusive, clamped to at
                // least 1. For example, a localDate three days earlier gives 3 + 1 = 4 wheel
                // entries, while a localDate after the reference day gives a negative difference
                // and so 1.
                int dayCount = (int) MathUtils.coerceIn(ChronoUnit.DAYS.between(localDate, today) + 1L, 1L, 2147483647L);
                daySlot = new DayState(midnight, dayCount);
                composerImpl.updateSlot(daySlot);
            }
            DayState dayState = (DayState) daySlot;
            Object timeSlot = composerImpl.nextSlot();
            // The time state is created only when its slot is empty, that is, on the first
            // composition. Later format or time changes do not rebuild it.
            if (timeSlot == empty) {
                List minutes = CollectionsKt.toList(new LongRange(0L, 59L));
                List hours;
                List ampmValues;
                // The 12-hour format uses hours 1..12 and the list [AM, PM]. The 24-hour format
                // uses hours 0..23 and has no AM/PM list, so ampmValues stays null.
                if (format == format12) {
                    hours = CollectionsKt.toList(new LongRange(1L, 12L));
                    ampmValues = FragmentViewBindingKt.listOf(new Meridiem[]{Meridiem.AM, Meridiem.PM});
                } else {
                    hours = CollectionsKt.toList(new LongRange(0L, 23L));
                    ampmValues = null;
                }
                // The start offsets are multiples of the list sizes: 300 = 5 × 60 and 240 = 10 ×
                // 24. Taking the index modulo the list size therefore yields the initial value.
                // For example, 14:07 starts the wheels at 307 and 254; 307 % 60 = 7, and in
                // 12-hour mode (254 − 1) % 12 = 1, which selects hour 2 with PM.
                SubscriptionRepository minuteWheel = ScrollStateFactory.create(zonedDateTime.getMinute() + 300, new IndexSelector((byte) 26));
                SubscriptionRepository hourWheel = ScrollStateFactory.create(zonedDateTime.getHour() + 240, new IndexSelector((byte) 27));
                // Index 0 selects AM for hours before 12 and index 1 selects PM otherwise,
                // matching the order of the [AM, PM] list.
                SubscriptionRepository ampmWheel = format == format12 ? ScrollStateFactory.create(zonedDateTime.getHour() < 12 ? 0 : 1, new IndexSelector((byte) 28)) : null;
                // The state is wrapped in a mutable state holder, so readers of its value are
                // tracked by the snapshot system.
                timeSlot = StateFactory.mutableStateOf(new TimeState(format, minutes, hours, ampmValues, minuteWheel, hourWheel, ampmWheel));
                composerImpl.updateSlot(timeSlot);
            }
            TimeState timeState = (TimeState) ((ValueHolder) timeSlot).getValue();
            HapticFeedback hapticFeedback = (HapticFeedback) composerImpl.consume(CompositionLocals.LocalHapticFeedback);
            MutableFlowHolder colorSchemeLocal = ThemeLocals.colorScheme;
            // The overlay draws in the background colour at full opacity.
            long fadeColor = PackedColor.withAlpha(((ColorScheme) composerImpl.consume(colorSchemeLocal)).backgroundColor(), 1.0F);
            DensityLocal densityLocal = CompositionLocals.LocalDensity;
            // 256 is the height of the wheel row (also used at the wheelsModifier line), 32 is the
            // height of one row and 4 is the corner size. All three are converted to pixels for
            // the overlay drawing.
            float wheelHeightPx = ((Key) composerImpl.consume(densityLocal)).toPx(256.0F);
            float rowHeightPx = ((Key) composerImpl.consume(densityLocal)).toPx(32.0F);
            float cornerPx = ((Key) composerImpl.consume(densityLocal)).toPx(4.0F);
            Object styleSlot = composerImpl.nextSlot();
            if (styleSlot == empty) {
                styleSlot = DateTimePickerKt.INSTANCE;
                composerImpl.updateSlot(styleSlot);
            }
            PickerStyle pickerStyle = (PickerStyle) styleSlot;
            ScrollState2 dayScroll = dayState.scroll;
            // The day haptic effect is recreated when dayState or the haptic handle changes.
            // launchedEffect is keyed on dayScroll, so the effect restarts when that scroll object
            // changes.
            boolean dayEffectChanged = composerImpl.changedInstance(dayState) | composerImpl.changedInstance(hapticFeedback);
            Object dayEffect = composerImpl.nextSlot();
            if (dayEffectChanged || dayEffect == empty) {
                dayEffect = new EffectBlock(dayState, hapticFeedback, null, (byte) 5);
                composerImpl.updateSlot(dayEffect);
            }
            ReminderRepository.launchedEffect(composerImpl, (Function2) dayEffect, dayScroll);
            SubscriptionRepository hourScroll = timeState.hourScroll;
            SubscriptionRepository minuteScroll = timeState.minuteScroll;
            SubscriptionRepository ampmScroll = timeState.ampmScroll;
            // The hour, minute and AM/PM effects share one class and are told apart by the variant
            // byte 0, 1 or 2. Each is keyed on the scroll state of its own wheel.
            boolean hourEffectChanged = composerImpl.changedInstance(timeState) | composerImpl.changedInstance(hapticFeedback);
            Object hourEffect = composerImpl.nextSlot();
            if (hourEffectChanged || hourEffect == empty) {
                hourEffect = new TimeHapticEffect(timeState, hapticFeedback, null, (byte) 0);
                composerImpl.updateSlot(hourEffect);
            }
            ReminderRepository.launchedEffect(composerImpl, (Function2) hourEffect, hourScroll);
            boolean minuteEffectChanged = composerImpl.changedInstance(timeState) | composerImpl.changedInstance(hapticFeedback);
            Object minuteEffect = composerImpl.nextSlot();
            if (minuteEffectChanged || minuteEffect == empty) {
                minuteEffect = new TimeHapticEffect(timeState, hapticFeedback, null, (byte) 1);
                composerImpl.updateSlot(minuteEffect);
            }
            ReminderRepository.launchedEffect(composerImpl, (Function2) minuteEffect, minuteScroll);
            // The AM/PM effect exists only when the AM/PM scroll state does. The two replaceable
            // groups give each branch its own key, so the slot table stays aligned when the branch
            // taken changes.
            if (ampmScroll != null) {
                composerImpl.startReplaceableGroup(-1352922135);
                boolean ampmEffectChanged = composerImpl.changedInstance(timeState) | composerImpl.changedInstance(hapticFeedback);
                Object ampmEffect = composerImpl.nextSlot();
                if (ampmEffectChanged || ampmEffect == empty) {
                    ampmEffect = new TimeHapticEffect(timeState, hapticFeedback, null, (byte) 2);
                    composerImpl.updateSlot(ampmEffect);
                }
                ReminderRepository.launchedEffect(composerImpl, (Function2) ampmEffect, ampmScroll);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1352776063);
                composerImpl.endGroup(false);
            }
            ScrollState2 dayScroll2 = dayState.scroll;
            SubscriptionRepository hourScroll2 = timeState.hourScroll;
            // The SuspendBlock reads both states and is rebuilt when either state instance
            // changes.
            boolean currentChanged = composerImpl.changedInstance(dayState) | composerImpl.changedInstance(timeState);
            Object currentSlot = composerImpl.nextSlot();
            if (currentChanged || currentSlot == empty) {
                currentSlot = new SuspendBlock(dayState, timeState, null, (byte) 16);
                composerImpl.updateSlot(currentSlot);
            }
            Function2 onCurrentChanged = (Function2) currentSlot;
            CoroutineContext coroutineContext = composerImpl.coroutineContext;
            // The DerivedHolder pairs the composer's coroutine context with that block. It is
            // rebuilt when any of the four scroll objects changes; a null AM/PM scroll counts as
            // an ordinary value.
            boolean holderChanged = composerImpl.changed(dayScroll2) | composerImpl.changed(hourScroll2) | composerImpl.changed(minuteScroll) | composerImpl.changed(ampmScroll);
            Object holderSlot = composerImpl.nextSlot();
            if (holderChanged || holderSlot == empty) {
                holderSlot = new DerivedHolder(coroutineContext, onCurrentChanged);
                composerImpl.updateSlot(holderSlot);
            }
            DerivedHolder derivedHolder = (DerivedHolder) holderSlot;
            // The outer column fills the width and wraps its content height. Its children are the
            // header row and the wheel row.
            Modifier columnModifier = ModifierSizes.wrapContentHeight(ModifierSizes.fillFraction(modifier2, 1.0F));
            MeasurePolicy columnPolicy = LayoutHelper.measure(ColumnStyle.top, Lock.start, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compositionKey);
            CompositionContext context = composerImpl.compositionContext();
            Modifier materialized = ComposedModifiers.materialize(composerImpl, columnModifier);
            ApplierHolder.Companion.getClass();
            // Node emission follows a fixed order: the node is created when the composer is
            // inserting and reused otherwise. Then the measure policy, composition context, key
            // hash and modifier are set, each only if its value changed.
            composerImpl.startNode();
            boolean inserting = composerImpl.inserting;
            NodeFactory nodeFactory = ColorSpec.NODE_FACTORY;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = TaggedConstant.setMeasurePolicy;
            ComposeHelpers.updateIfChanged(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setCompositionContext = TaggedConstant.setCompositionContext;
            ComposeHelpers.updateIfChanged(composerImpl, setCompositionContext, context);
            Integer keyHash = hashCode;
            NodeSetter setCompositeKeyHash = TaggedConstant.setCompositeKeyHash;
            ComposeHelpers.updateIfChanged(composerImpl, setCompositeKeyHash, keyHash);
            ComposeHelpers.updateUnit(composerImpl);
            NodeSetter setModifier = TaggedConstant.setModifier;
            ComposeHelpers.updateIfChanged(composerImpl, setModifier, materialized);
            // The header row fills the width, is painted with the background colour in a rectangle
            // and is padded. Its children are spread apart and vertically centred.
            Modifier headerModifier = AppScope.paddingOf(ManifestFlowBuilder.background(ModifierSizes.fillFraction(companion, 1.0F), ((ColorScheme) composerImpl.consume(colorSchemeLocal)).backgroundColor(), LifecycleFlowKt.RECTANGLE), 24.0F, 0.0F, 16.0F, 0.0F, 10);
            AlignmentSpec centerVertically = Lock.centerVertically;
            LayoutMeasurer headerPolicy = RowColumnHelper.measure(ColumnStyle.spaceBetween, centerVertically, composerImpl, 54);
            int hashCode2 = Long.hashCode(composerImpl.compositionKey);
            CompositionContext context2 = composerImpl.compositionContext();
            Modifier materialized2 = ComposedModifiers.materialize(composerImpl, headerModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.updateIfChanged(composerImpl, setMeasurePolicy, headerPolicy);
            ComposeHelpers.updateIfChanged(composerImpl, setCompositionContext, context2);
            ProviderFactory2.updateCompositionKey(hashCode2, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeHelpers.updateIfChanged(composerImpl, setModifier, materialized2);
            String title = Log2.stringResource(composerImpl, R.string.pick_a_date);
            TextStyle titleStyle = ((Typography) composerImpl.consume(TypographyLocals.typography)).bodyStyle;
            // The title uses the body text style at size 16, with the string taken from resources.
            TextHelper.Text(title, null, 0L, AnimationUtils.toDp(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 3072, 0, 65526);
            ToggleColors colors = FragmentHelper.rememberSelection(composerImpl);
            // The confirm action is rebuilt when onTimeSelected, dayState or timeState changes.
            // Otherwise the remembered action keeps pointing at the earlier objects.
            boolean clickChanged = (dirty2 & 0x1c00) == 2048 | composerImpl.changedInstance(dayState) | composerImpl.changedInstance(timeState);
            Object clickSlot = composerImpl.nextSlot();
            if (clickChanged || clickSlot == empty) {
                clickSlot = new ConfirmAction(onTimeSelected, dayState, timeState, (byte) 15);
                composerImpl.updateSlot(clickSlot);
            }
            ReminderRepository.button((Action) clickSlot, null, colors, Shapes.INSTANCE, composerImpl, 382);
            // Closes the header row's node before the wheel row is emitted.
            composerImpl.endGroup(true);
            // The wheel row fills the width minus horizontal padding of 24, is 256 high and
            // carries the picker style.
            Modifier wheelsModifier = ModifierSizes.wrapSize(AppScope.paddingHorizontal(ModifierSizes.fillFraction(ModifierChains.attach(companion, pickerStyle, null), 1.0F), 24.0F, 0.0F, 2), 256.0F);
            boolean drawChanged = composerImpl.changed(fadeColor) | composerImpl.changed(wheelHeightPx) | composerImpl.changed(rowHeightPx) | composerImpl.changed(cornerPx);
            Object drawSlot = composerImpl.nextSlot();
            if (drawChanged || drawSlot == empty) {
                // The overlay function is rebuilt when the colour or any of the three pixel sizes
                // changes. This keeps it in step with density and theme changes.
                CenterOffsetFunction centerOffsetFunction = new CenterOffsetFunction(fadeColor, wheelHeightPx, rowHeightPx, cornerPx, (byte) 0);
                composerImpl.updateSlot(centerOffsetFunction);
                drawSlot = centerOffsetFunction;
            }
            // Drawing over the row puts the overlay above all wheel contents.
            Modifier drawnModifier = DrawModifiers.drawOver(wheelsModifier, (Function1) drawSlot);
            AlignmentSpec top = Lock.top;
            LayoutMeasurer wheelsPolicy = RowColumnHelper.measure(ColumnStyle.center, top, composerImpl, 6);
            int hashCode3 = Long.hashCode(composerImpl.compositionKey);
            CompositionContext context3 = composerImpl.compositionContext();
            Modifier materialized3 = ComposedModifiers.materialize(composerImpl, drawnModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.updateIfChanged(composerImpl, setMeasurePolicy, wheelsPolicy);
            ComposeHelpers.updateIfChanged(composerImpl, setCompositionContext, context3);
            ProviderFactory2.updateCompositionKey(hashCode3, composerImpl, setCompositeKeyHash, composerImpl);
            ComposeHelpers.updateIfChanged(composerImpl, setModifier, materialized3);
            // Wheel order from left to right: day, a 24-wide spacer, hour, minute and, in 12-hour
            // mode only, AM/PM.
            DayOfMonthWheel(dayState, null, composerImpl, 440);
            Spacers.spacer(composerImpl, ModifierSizes.sizeIn(companion, 24.0F));
            HourWheel(timeState, null, composerImpl, 432);
            MinuteWheel(timeState, null, composerImpl, 432);
            if (timeState.format == format12) {
                composerImpl.startReplaceableGroup(129621573);
                AmPmWheel(timeState, null, composerImpl, 432);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(129849330);
                composerImpl.endGroup(false);
            }
            // Two endGroup calls close the wheel row and then the outer column, in reverse order
            // of opening.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            // On a skip, the previous arguments are reused unchanged for the restart lambda.
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
            zonedDateTime = initialLocalTime;
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures all five arguments and the flags, so recomposition can
            // rerun the picker alone.
            scope.updater = new LambdaContent(localDate, modifier2, zonedDateTime, onTimeSelected, i, (byte) 3);
        }
    }

    /**
     * Renders the day pager over day.scroll with snap-fling behaviour. Unlike the hour and minute
     * wheels, it passes true as the second boolean flag.
     */
    public static final void DayOfMonthWheel(DayState day, Modifier modifier, Composer composer, int i) {
        ScrollState2 scrollState = day.scroll;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.beginGroup(1266879702);
        int dirty = (composerImpl.changedInstance(day) ? 4 : 2) | i | 0xc00;
        Modifier modifier2;
        if (composerImpl.shouldSkip(dirty & 1, (dirty & 0x493) != 1170)) {
            Object slot = composerImpl.nextSlot();
            if (slot == ComposeEmpty.EMPTY) {
                slot = ReminderRepository.rememberCoroutineScope(composerImpl);
                composerImpl.updateSlot(slot);
            }
            CoroutineScopeHolder scope = (CoroutineScopeHolder) slot;
            PaddingSpec padding = AppScope.contentPadding(0.0F, 112.0F, 1);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            FragmentHelper.pager(scrollState, ModifierSizes.fillSizeFraction(companion, 1.0F), padding, null, null, AnimationUtils.rememberSnapFling(scrollState, new PageLimit(Integer.MAX_VALUE), composerImpl, 196608, 28), false, true,
                    null, null, null, null, ReminderRepository.composableLambda(1021417672, new DayWheelContent(scope, day, (byte) 3), composerImpl), composerImpl, 805306368, 32120);
            modifier2 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updater = new ComposeLambda(day, modifier2, i, (byte) 19);
        }
    }

    /**
     * Renders the hour pager over state.hourScroll with snap-fling behaviour, using variant 2 of
     * the shared item content.
     */
    public static final void HourWheel(TimeState state, Modifier modifier, Composer composer, int i) {
        SubscriptionRepository hourScroll = state.hourScroll;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.beginGroup(1800257835);
        int dirty = (composerImpl.changed(state) ? 4 : 2) | i | 0xc00;
        Modifier modifier2;
        if (composerImpl.shouldSkip(dirty & 1, (dirty & 0x493) != 1170)) {
            Object slot = composerImpl.nextSlot();
            if (slot == ComposeEmpty.EMPTY) {
                slot = ReminderRepository.rememberCoroutineScope(composerImpl);
                composerImpl.updateSlot(slot);
            }
            CoroutineScopeHolder scope = (CoroutineScopeHolder) slot;
            PaddingSpec padding = AppScope.contentPadding(0.0F, 112.0F, 1);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            FragmentHelper.pager(hourScroll, ModifierSizes.fillSizeFraction(companion, 1.0F), padding, null, null, AnimationUtils.rememberSnapFling(hourScroll, new PageLimit(Integer.MAX_VALUE), composerImpl, 196608, 28), false, false,
                    null, null, null, null, ReminderRepository.composableLambda(1554795805, new WheelItemContent(scope, state, (byte) 2), composerImpl), composerImpl, 805306368, 32120);
            modifier2 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updater = new WheelUpdate(state, modifier2, i, (byte) 2);
        }
    }

    /**
     * Renders the minute pager over state.minuteScroll with snap-fling behaviour, using variant 1
     * of the shared item content.
     */
    public static final void MinuteWheel(TimeState state, Modifier modifier, Composer composer, int i) {
        SubscriptionRepository minuteScroll = state.minuteScroll;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.beginGroup(76261851);
        int dirty = (composerImpl.changed(state) ? 4 : 2) | i | 0xc00;
        Modifier modifier2;
        if (composerImpl.shouldSkip(dirty & 1, (dirty & 0x493) != 1170)) {
            Object slot = composerImpl.nextSlot();
            if (slot == ComposeEmpty.EMPTY) {
                slot = ReminderRepository.rememberCoroutineScope(composerImpl);
                composerImpl.updateSlot(slot);
            }
            CoroutineScopeHolder scope = (CoroutineScopeHolder) slot;
            PaddingSpec padding = AppScope.contentPadding(0.0F, 112.0F, 1);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            FragmentHelper.pager(minuteScroll, ModifierSizes.fillSizeFraction(companion, 1.0F), padding, null, null, AnimationUtils.rememberSnapFling(minuteScroll, new PageLimit(Integer.MAX_VALUE), composerImpl, 196608, 28), false, false,
                    null, null, null, null, ReminderRepository.composableLambda(410452301, new WheelItemContent(scope, state, (byte) 1), composerImpl), composerImpl, 805306368, 32120);
            modifier2 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updater = new WheelUpdate(state, modifier2, i, (byte) 1);
        }
    }

    /**
     * Builds epoch seconds by summing three parts: the reference midnight shifted back by the
     * selected day, the selected hour times 3600, and the selected minute times 60.
     */
    public static final long computeEpochSeconds(DayState day, TimeState time) {
        int dayIndex = day.scroll.current();
        ZonedDateTime start = day.time;
        int lastDay = day.day - 1;
        int zero = 0;
        // The day index is clamped to 0..day−1 and subtracted in days. With 4 days and index 6,
        // the midnight moves back 3 days; index 0 keeps the reference day.
        ChronoZonedDateTime dateTimeWithZero = start.minusDays(MathUtils.coerceIn(dayIndex, 0, lastDay));
        dateTimeWithZero.getClass();
        long epochSeconds = dateTimeWithZero.toEpochSecond();
        HourFormat format = time.format;
        List minutes = time.minutes;
        ScrollState2 scroll = time.hourScroll;
        List hours = time.hours;
        int ordinal = format.ordinal();
        long hourValue;
        // Ordinal 0 reads the hour list directly. Ordinal 1 takes the path that also reads the
        // AM/PM wheel.
        if (ordinal != 0) {
            long selectedHour = 0L;
            if (ordinal != 1) {
                // Any other format ordinal fails rather than returning a time.
                Preconditions.fail();
                return 0L;
            }
            // In the 12-hour list, index 0 wraps around to the last entry (12)
            int hourIndex;
            if (scroll.current() == 0) {
                hourIndex = 11;
            } else {
                // Subtracting 1 before the modulo shifts positions so that position 1 selects
                // index 0, which is hour 1. For example, position 254 gives (253 % 12) = 1, which
                // is hour 2.
                hourIndex = (scroll.current() - 1) % hours.size();
            }
            List list = time.ampmValues;
            // In this path the AM/PM list and its scroll state must both be non-null.
            list.getClass();
            ScrollState2 ampmScroll = time.ampmScroll;
            ampmScroll.getClass();
            Meridiem selectedPeriod = (Meridiem) list.get(ampmScroll.current());
            Meridiem am = Meridiem.AM;
            // 12 AM maps to hour 0. Every other combination keeps the listed hour.
            if (selectedPeriod != am || ((Number) hours.get(hourIndex)).longValue() != 12L) {
                selectedHour = ((Number) hours.get(hourIndex)).longValue();
            }
            // 12 is added only for PM hours other than 12. For example, 5 PM gives 17, 12 PM gives
            // 12, and 12 AM gives 0 + 0 = 0.
            hourValue = (selectedPeriod != am && (selectedPeriod != Meridiem.PM || selectedHour != 12L) ? 12 : zero) + selectedHour;
        } else {
            // In this path the index wraps with the modulo, so 240 + h selects hour h.
            hourValue = ((Number) hours.get(scroll.current() % hours.size())).longValue();
        }
        long minuteValue = ((Number) minutes.get(time.minuteScroll.current() % minutes.size())).longValue();
        long withHours = TimeUnit.HOURS.toSeconds(hourValue) + epochSeconds;
        // Example: midnight M with 17:30 selected gives M + 61200 + 1800.
        return TimeUnit.MINUTES.toSeconds(minuteValue) + withHours;
    }

    /**
     * Suspends while it watches the scroll position and hands each change after the first to the
     * haptic collector.
     */
    public static final Object awaitValue(ScrollState2 scrollState, HapticFeedback hapticFeedback, SuspendLambda continuation) {
        // snapshotFlow emits again whenever the snapshot state read by ScrollFlow changes.
        Flow3 flowModifyFlow = AnimatableValueParser.snapshotFlow(new ScrollFlow(scrollState, (byte) 0));
        HapticCollector accumulator = new HapticCollector(hapticFeedback, (byte) 0);
        // The first position (the one the wheel starts at) gives no haptic tick.
        Object collect = kotlinx.coroutines.flow.FlowKt.drop(flowModifyFlow, 1).collect(accumulator, continuation);
        Unit unit = Unit.INSTANCE;
        if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
            collect = unit;
        }
        // Returns the coroutine-suspended marker when collection suspends, and Unit once
        // collection completes.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
    }
}
