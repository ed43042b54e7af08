/*
 * Draws the parts of a month calendar in Compose: a header with backward and forward buttons
 * around the title-cased month name, a row of narrow weekday labels, a day cell that rings today
 * and fills selected dates, and a content wrapper. Each function opens a restart group and builds
 * a bitmask of which arguments changed. It then either composes its body or skips to the group's
 * end. Layout nodes are emitted in one fixed sequence: gather the key hash, locals and
 * materialized modifier, start a reusable node, create or reuse it, then set the measure policy,
 * locals, key hash and modifier. After the group closes, any returned recompose scope gets a block
 * holding the arguments, so the function can rerun on its own.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

public abstract class CalendarKt {
    /**
     * Builds a full-width column 56 high that holds a button row and a divider below it. The title
     * and the forward check read holder's first month, while month only decides whether the
     * backward button is enabled.
     */
    public static final void MonthHeader(final YearMonthHolder holder, Modifier modifier, final YearMonth month, final Function1 onMonthPicked, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1102848267);
        // Three bits per parameter, above bit 0. For holder, 4 means it differs from the last
        // composition and 2 means it is the same; it is only checked when the caller left those
        // bits at 0. The modifier slot is always filled with 48, so it never counts as a change.
        // For example, changed=0 with a new holder gives 4|48 = 52.
        int i = ((changed & 6) == 0 ? (composer2.changed(holder) ? 4 : 2) | changed : changed) | 48;
        if ((changed & 384) == 0) {
            i |= composer2.changedInstance(month) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composer2.changedInstance(onMonthPicked) ? 2048 : 1024;
        }
        Modifier modifier2;
        // 1170 is the value where holder, modifier, month and callback all read "same" and bit 0
        // is clear. For example, with everything unchanged, i = 2|48|128|1024 = 1202, and 1202 &
        // 1171 = 1170, so the body may be skipped. A new holder puts 4 in place of 2, and the test
        // fails.
        if (composer2.shouldExecute(i & 1, (i & 1171) != 1170)) {
            // Used as the enabled flag of the Increment button, so stepping forward is off while
            // the holder shows the current month.
            boolean canScrollForward = !Intrinsics.areEqual(holder.getFirstMonth(), YearMonth.now());
            // Used as the enabled flag of the Decrement button and handed to its icon; it is false
            // when the holder's first month equals month.
            boolean firstVisible = !Intrinsics.areEqual(holder.getFirstMonth(), month);
            EmptyModifier o = EmptyModifier.INSTANCE;
            Modifier columnModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(o, 1.0F), 56.0F);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(SpaceDistributor.defaultLayout, Lock.centerHorizontally, composer2, 0);
            int hashCode = Long.hashCode(composer2.compositeKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer2, columnModifier);
            composer2.startReusableNode();
            boolean inserting = composer2.inserting;
            NodeFactory nodeFactory = ColorSpec.nodeFactory;
            // On first composition the node is created; on later ones the node already at this
            // position is reused and only updated by the setters below.
            if (inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            SwitchLambda4 measurePolicySetter = TaggedConstant.measurePolicySetter;
            NodeUpdater.set(composer2, measurePolicySetter, columnMeasurePolicy);
            SwitchLambda4 localMapSetter = TaggedConstant.localMapSetter;
            NodeUpdater.set(composer2, localMapSetter, currentCompositionLocalMap);
            Integer keyHash = hashCode;
            SwitchLambda4 keyHashSetter = TaggedConstant.keyHashSetter;
            NodeUpdater.set(composer2, keyHashSetter, keyHash);
            NodeUpdater.applyKeyHash(composer2);
            SwitchLambda4 modifierSetter = TaggedConstant.modifierSetter;
            NodeUpdater.set(composer2, modifierSetter, materialized);
            // Weight 1 with fill makes the row take the column's height left over after the
            // divider.
            Modifier modifier4 = SizeModifiers.fillMaxWidth(o, 1.0F).then(new WeightModifier(1.0f, true));
            RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(SpaceDistributor.columnStyle, Lock.centerVertically, composer2, 54);
            int hashCode2 = Long.hashCode(composer2.compositeKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier materialized2 = ModifierMaterializer.materialize(composer2, modifier4);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, measurePolicySetter, rowMeasurePolicy);
            NodeUpdater.set(composer2, localMapSetter, currentCompositionLocalMap2);
            KeyHashUpdater.update(hashCode2, composer2, keyHashSetter, composer2);
            NodeUpdater.set(composer2, modifierSetter, materialized2);
            Modifier decrementModifier = AppScope.padding(TestTags.testTag(o, "Decrement"), 6.0F);
            // holderBits == 4 and callbackBits == 2048 mean holder or onMonthPicked reported
            // "different". Month is not part of the key because the step lambdas do not capture
            // it.
            int holderBits = i & 14;
            int callbackBits = i & 7168;
            boolean keysChanged = (holderBits == 4) | (callbackBits == 2048);
            // Remembered values are read from consecutive slots, so the backward lambda must be
            // remembered before the forward one on every composition. Swapping them would hand
            // each button the other's action.
            Object p = composer2.rememberedValue();
            TaggedConstant empty = ComposeEmpty.EMPTY;
            if (keysChanged || p == empty) {
                // The byte tag 0 tells this instance apart from the one built with tag 1 for the
                // Increment button. A new instance is made only on first composition or when a key
                // changed.
                p = new MonthStepLambda(holder, onMonthPicked, (byte) 0);
                composer2.updateRememberedValue(p);
            }
            ClickAction onPrevious = (ClickAction) p;
            IconButtons.iconButton(24624, ReminderRepository.composableLambda(1666636095, new DecrementIcon(firstVisible, o), composer2), composer2, onPrevious, decrementModifier, firstVisible);
            String displayname = holder.getFirstMonth().getMonth().getDisplayName(TextStyle.FULL, Locale.US);
            String s = displayname.toLowerCase(Locale.ROOT);
            // Title-cases the first character of the lower-cased month name.
            if (s.length() > 0) {
                StringBuilder append = new StringBuilder();
                char charAt = s.charAt(0);
                String valueOf = String.valueOf(charAt);
                Locale locale = Locale.ROOT;
                String charval = valueOf.toUpperCase(locale);
                if (charval.length() > 1) {
                    if (charAt != '\u0149') {
                        char charAt2 = charval.charAt(0);
                        String substring = charval.substring(1).toLowerCase(locale);
                        charval = charAt2 + substring;
                    }
                } else {
                    // A single-char result uses the title-case mapping instead of the uppercase
                    // one, which differs for digraph letters such as 'ǆ' → 'ǅ'.
                    charval = String.valueOf(Character.toTitleCase(charAt));
                }
                s = append.append(charval).append(s.substring(1)).toString();
            }
            // The month name is drawn in the theme's header style taken from the typography local;
            // the other arguments are left at their defaults.
            Texts.text(s, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer2.consume(TypographyLocal.current)).headerStyle, composer2, 0, 0, 65534);
            Modifier incrementModifier = AppScope.padding(TestTags.testTag(o, "Increment"), 6.0F);
            boolean forwardKeysChanged = (holderBits == 4) | (callbackBits == 2048);
            Object forwardPlaceholder = composer2.rememberedValue();
            // Same keys as the backward lambda, so both are rebuilt together or not at all.
            if (forwardKeysChanged || forwardPlaceholder == empty) {
                forwardPlaceholder = new MonthStepLambda(holder, onMonthPicked, (byte) 1);
                composer2.updateRememberedValue(forwardPlaceholder);
            }
            ClickAction onNext = (ClickAction) forwardPlaceholder;
            IconButtons.iconButton(24624, ReminderRepository.composableLambda(-27659864, new ToggleContent((byte) 1, canScrollForward), composer2), composer2, onNext, incrementModifier, canScrollForward);
            // Closes the row node; the divider below is then added as the column's second child.
            composer2.end(true);
            Dividers.horizontalDivider(SizeModifiers.fillMaxWidth(o, 1.0F), ((ColorScheme) composer2.consume(ColorSchemeLocal.current)).dividerColor(), 1.0F, composer2, 384, 8);
            composer2.end(true);
            // The modifier parameter is not read in the body. After a run the restart block
            // receives the empty modifier, and after a skip it receives the caller's value.
            modifier2 = o;
        } else {
            composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        // A scope comes back only if recomposition may need to rerun this group. Its block gets
        // the original changed bits, not the computed i.
        RecomposeScope t = composer2.endRestartGroup();
        if (t != null) {
            t.block = new MonthHeaderRestart(holder, modifier2, month, onMonthPicked, changed);
        }
    }

    /**
     * Draws one date as a full-width centered box around a 28-size circle. Today gets an accent
     * ring and selected dates get an accent fill.
     */
    public static final void DayCell(CalendarDayItem day, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-75140252);
        // Same bit scheme as MonthHeader, with day in the first slot and 48 marking the modifier
        // as unchanged. The body can skip when i & 19 equals 18, that is when day is the same and
        // bit 0 is clear.
        int i = ((changed & 6) == 0 ? (composer2.changed(day) ? 4 : 2) | changed : changed) | 48;
        Modifier modifier2;

        if (composer2.shouldExecute(i & 1, (i & 19) != 18)) {
            CalendarDay dayContainer = day.calendarDay;
            LocalDate date = dayContainer.getDate();
            DispatchWrapper target = day.selection;

            boolean isSelected = false;
            // Linear scan of the selection set with isEqual, so the cost grows with the number of
            // selected dates. An empty set leaves the day unselected.
            for (Object selected : (Set) target.target) {
                if (((LocalDate) selected).isEqual(date)) {
                    isSelected = true;
                    break;
                }
            }
            BiasAlignment alignment = Lock.center;
            EmptyModifier o = EmptyModifier.INSTANCE;
            Modifier modifier3 = SizeModifiers.fillMaxWidth(o, 1.0F);
            BoxMeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(alignment, false);
            int hashCode = Long.hashCode(composer2.compositeKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer2, modifier3);
            composer2.startReusableNode();
            boolean inserting = composer2.inserting;
            NodeFactory nodeFactory = ColorSpec.nodeFactory;
            if (inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            SwitchLambda4 measurePolicySetter = TaggedConstant.measurePolicySetter;
            NodeUpdater.set(composer2, measurePolicySetter, boxMeasurePolicy);
            SwitchLambda4 localMapSetter = TaggedConstant.localMapSetter;
            NodeUpdater.set(composer2, localMapSetter, currentCompositionLocalMap);
            Integer cacheBounds = hashCode;
            SwitchLambda4 keyHashSetter = TaggedConstant.keyHashSetter;
            NodeUpdater.set(composer2, keyHashSetter, cacheBounds);
            NodeUpdater.applyKeyHash(composer2);
            SwitchLambda4 modifierSetter = TaggedConstant.modifierSetter;
            NodeUpdater.set(composer2, modifierSetter, materialized);
            // Padding 2 then size 28, so the ring and fill are drawn inside the padding.
            Modifier modifier5 = SizeModifiers.size(AppScope.padding(o, 2.0F), 28.0F);
            Modifier todayModifier;
            // Both branches open a replace group with their own key. The empty one keeps slot
            // positions distinct, so switching a cell between today and not-today replaces the
            // group instead of misreading slots.
            if (dayContainer.isToday()) {
                composer2.startReplaceGroup(657763386);
                todayModifier = DigitPadder.border(o, 2.0F, ((ColorScheme) composer2.consume(ColorSchemeLocal.current)).accentColor(), RoundShapes.circle);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(658015416);
                composer2.end(false);
                todayModifier = o;
            }
            Modifier modifier6 = modifier5.then(todayModifier);
            Modifier selectedModifier;
            // A selected today gets both the accent ring and the accent fill, chained after size
            // in that order.
            if (isSelected) {
                composer2.startReplaceGroup(658153180);
                selectedModifier = ManifestFlowBuilder.background(o, ((ColorScheme) composer2.consume(ColorSchemeLocal.current)).accentColor(), RoundShapes.circle);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(658372536);
                composer2.end(false);
                selectedModifier = o;
            }
            Modifier modifier7 = modifier6.then(selectedModifier);
            BoxMeasurePolicy boxMeasurePolicy2 = BoxLayout.boxMeasurePolicy(alignment, false);
            int hashCode2 = Long.hashCode(composer2.compositeKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
            Modifier materialized2 = ModifierMaterializer.materialize(composer2, modifier7);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, measurePolicySetter, boxMeasurePolicy2);
            NodeUpdater.set(composer2, localMapSetter, currentCompositionLocalMap2);
            KeyHashUpdater.update(hashCode2, composer2, keyHashSetter, composer2);
            NodeUpdater.set(composer2, modifierSetter, materialized2);
            Modifier txtModifier = AppScope.paddingEach(o, 0.0F, 2.0F, 1.0F, 0.0F, 9);
            String text = String.valueOf(date.getDayOfMonth());
            TextAppearance dateStyle = ((Typography) composer2.consume(TypographyLocal.current)).bodyStyle;
            long textColor;
            // Color priority: selected wins over today, and today wins over the plain content
            // color. A selected today therefore draws its number in white on the accent fill.
            if (isSelected) {
                composer2.startReplaceGroup(-1269179275);
                composer2.end(false);
                // Packed ARGB white.
                textColor = -4294967296L;
            } else if (dayContainer.isToday()) {
                composer2.startReplaceGroup(-1269177155);
                textColor = ((ColorScheme) composer2.consume(ColorSchemeLocal.current)).accentColor();
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-1269175234);
                textColor = ((ColorScheme) composer2.consume(ColorSchemeLocal.current)).contentColor();
                composer2.end(false);
            }
            // Emphasized when selected or today. The non-short-circuit | calls isToday even when
            // isSelected is true.
            TextWeight weight = (isSelected | dayContainer.isToday()) ? TextWeight.emphasized : TextWeight.regular;
            Texts.text(text, txtModifier, textColor, 0L, null, weight, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, dateStyle, composer2, 0, 0, 64984);
            // Closes the inner circle box, then the outer full-width box.
            composer2.end(true);
            composer2.end(true);
            modifier2 = o;
        } else {
            composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScope t = composer2.endRestartGroup();
        if (t != null) {
            // DaysOfWeekRow builds the same RestartLambda type with tag 13; here the tag is 14.
            t.block = new RestartLambda(day, modifier2, changed, (byte) 14);
        }

    }

    /**
     * Wraps the month body in a container. The body is a composable lambda that captures state,
     * month and onDayClick.
     */
    public static final void MonthContent(final Modifier modifier, final Experiment2 state, final YearMonth month, final Function1 onDayClick, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;

        composer2.startRestartGroup(-26982529);
        // Unlike the other functions, every argument is compared here regardless of the caller's
        // bits. 6 marks the modifier slot as unchanged. For example, with nothing changed, i =
        // 6|16|128|1024 = 1174, and 1174 & 1171 = 1170, so the body may be skipped.
        int i = changed | 6 | (composer2.changed(state) ? 32 : 16) | (composer2.changedInstance(month) ? 256 : 128) | (composer2.changedInstance(onDayClick) ? 2048 : 1024);
        Modifier modifier2;

        if (composer2.shouldExecute(i & 1, (i & 1171) != 1170)) {
            EmptyModifier modifier4 = EmptyModifier.INSTANCE;
            // The lambda is given the empty modifier, not the caller's modifier.
            TypeLookup.container(false, ReminderRepository.composableLambda(1418203059, new MonthContentLambda(modifier4, state, month, onDayClick), composer2), composer2, 48, 1);
            modifier2 = modifier4;
        } else {
            composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScope t = composer2.endRestartGroup();
        if (t != null) {
            // MonthContentLambda is used both as the content lambda above and, with the changed
            // bits added, as the restart block.
            t.block = new MonthContentLambda(modifier2, state, month, onDayClick, changed);
        }

    }

    /**
     * Lays out one narrow label per DayOfWeek in list order, in a row 50 high with symmetric
     * padding. An empty list gives an empty row.
     */
    public static final void DaysOfWeekRow(List days, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;

        composer2.startRestartGroup(-1711668710);
        // When bit 8 of changed is set, the list is compared by instance with changedInstance;
        // otherwise changed() is used.
        int i = ((changed & 6) == 0 ? (((changed & 8) == 0 ? composer2.changed(days) : composer2.changedInstance(days)) ? 4 : 2) | changed : changed) | 48;
        Modifier modifier2;

        if (composer2.shouldExecute(i & 1, (i & 19) != 18)) {
            EmptyModifier o = EmptyModifier.INSTANCE;
            Modifier modifier4 = AppScope.paddingSymmetric(SizeModifiers.height(o, 50.0F), 6.0F, 0.0F, 2);
            VerticalAlignment vertical = Lock.centerVertically;
            RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(SpaceDistributor.primaryStyle, vertical, composer2, 48);
            int hashCode = Long.hashCode(composer2.compositeKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer2, modifier4);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(ColorSpec.nodeFactory);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, TaggedConstant.measurePolicySetter, rowMeasurePolicy);
            NodeUpdater.set(composer2, TaggedConstant.localMapSetter, currentCompositionLocalMap);
            Integer valueOf = hashCode;
            NodeUpdater.set(composer2, TaggedConstant.keyHashSetter, valueOf);
            NodeUpdater.applyKeyHash(composer2);
            NodeUpdater.set(composer2, TaggedConstant.modifierSetter, materialized);
            // A replace group around the loop, so the number of labels may change between
            // compositions without misaligning later slots.
            composer2.startReplaceGroup(551901166);
            Iterator it = days.iterator();
            while (it.hasNext()) {
                DayOfWeek day = (DayOfWeek) it.next();
                // Narrow US names are single letters and not unique: TUESDAY and THURSDAY both
                // give "T", SATURDAY and SUNDAY both give "S".
                String label = day.getDisplayName(TextStyle.NARROW, Locale.US);
                long fontSize = TextUnits.sp(14);
                TextWeight weight = TextWeight.emphasized;
                // Each label has weight 1, so n days share the row width equally. wrapContent
                // centers the 14 sp emphasized text within its share.
                Texts.text(label, SizeModifiers.wrapContent(new WeightModifier(1.0f, true)), 0L, fontSize, null, weight, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 130516);
            }
            // Closes the loop group, then the row node.
            composer2.end(false);
            composer2.end(true);
            modifier2 = o;
        } else {
            composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        RecomposeScope t = composer2.endRestartGroup();
        if (t != null) {
            t.block = new RestartLambda(days, modifier2, changed, (byte) 13);
        }

    }
}
