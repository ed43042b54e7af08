/*
 * Jetpack Compose UI for a paywall: an offer chip row, selectable plan cards, a title section, a
 * modal offer sheet and a value-proposition list, plus three helpers that pick palette colors from
 * the selection state. Each composable begins with d0 and a fixed key, then folds per-argument
 * change bits into g. It runs its body only when S returns true, otherwise it calls V. Finally it
 * gives the zx7 returned by t a block holding the same arguments. Layout nodes are emitted by
 * hand, each f0 emission later matched by an r(true). OfferCard and OfferSheet both resolve a
 * PurchaseListener from the current Context.
 */
package unnamed;

import android.content.Context;
import android.text.SpannedString;

import com.dalnolix.geonosis.R;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class PaywallContentKt {
    /**
     * Builds a chip for state.kind on a circle background colored by selectBackgroundColor. g
     * combines flags with 4 or 2 for state and 32 or 16 for action. With no changes and flags 0, g
     * is 18, g & 19 equals 18 and S gets false; a changed state gives 20, g & 19 is 16 and S gets
     * true.
     */
    public static final void OfferRow(PlanSelectionState state, Function1 action, Composer composer, int flags) {
        action.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.d0(-539328038);
        int g = (composerImpl.f(state) ? 4 : 2) | flags | (composerImpl.h(action) ? 32 : 16);
        if (composerImpl.S(g & 1, ((g & 19) != 18))) {
            OfferKind kind = state.kind;
            long color = selectBackgroundColor(state, composerImpl);
            Modifier mod = ManifestFlowBuilder.background(SizeModifiers.CIRCLE, color, LayoutDefaults.DEFAULT_PADDING);
            // The click-label lambda is cached in the slot read by N. It is rebuilt only when d
            // returns true for the kind ordinal or the slot still holds ComposeEmpty.EMPTY;
            // otherwise the stored OfferKindLambda is reused.
            boolean changed = composerImpl.d(kind.ordinal());
            Object remembered = composerImpl.N();
            if (changed || remembered == ComposeEmpty.EMPTY) {
                remembered = new OfferKindLambda((byte) 8, kind);
                composerImpl.l0(remembered);
            }
            Function1 onClickLabel = (Function1) remembered;
            String label = "";
            // The chip's content is a composable lambda under key 1253753565 that wraps action and
            // state.
            Result2.OfferChip(kind, mod, onClickLabel, null, label, null,
                    ReminderRepository.composableLambda(1253753565, new SwitchingComposableLambda((byte) 2, action, state), composerImpl),
                    composerImpl, 1597440, 40);
        } else {
            composerImpl.V();
        }
        zx7 after = composerImpl.t();
        if (after != null) {
            // Stores a ComposeLambda holding the same state, action and flags; nothing is stored
            // when t returns null.
            after.block = new ComposeLambda(state, action, flags, (byte) 1);
        }
    }

    /**
     * Renders one plan as a bordered card: an optional title strip, then a row holding the price
     * and optional subtitle on the left and the footnote in an end-aligned column on the right.
     * The card counts as selected when state.index equals index. Change bits are 4/2 for state,
     * 32/16 for plan, 256/128 for bestValue, 2048/1024 for index and 16384/8192 for action. The
     * low values sum to 9362 (8192 + 1024 + 128 + 16 + 2), so g & 9363 equals 9362 only when no
     * argument reports a change and bit 1 is clear.
     */
    public static final void OfferCard(PlanSelectionState state, PlanOption plan, boolean bestValue, int index, Function1 action, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.d0(-115087232);
        int g = flags | (composerImpl.f(state) ? 4 : 2) | (composerImpl.f(plan) ? 32 : 16) |
                (composerImpl.g(bestValue) ? 256 : 128) | (composerImpl.d(index) ? 2048 : 1024) |
                (composerImpl.h(action) ? 16384 : 8192);
        if (composerImpl.S(g & 1, ((g & 9363) != 9362))) {
            Object local = composerImpl.j(CompositionLocals.LOCAL_CONTEXT);
            Context context = (Context) local;
            PurchaseListener listener = MainActivityIntents.purchaseListenerFor(context);
            boolean selected = false;
            if (state.index == index) {
                selected = true;
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier mod = SizeModifiers.fillFraction(companion, 1.0f);
            {
                // The card is full width with 24 horizontal padding and is clipped to an 8 corner
                // shape. The same cornerShape(8.0f) is used again for the border, so the outline
                // follows the clip.
                Modifier clipped =
                        ClipModifiers.clip(AppScope.padding(mod, 24.0f, 0.0f, 2), oa8.cornerShape(8.0f));
                // The OfferClickAction is rebuilt when any of these changes: state (g & 14 == 4),
                // index (g & 7168 == 2048), action (g & 57344 == 16384) or plan (g & 112 == 32).
                // It is also rebuilt when h returns true for listener. bestValue is not a key
                // because the action is not built from it.
                boolean changed = (g & 14) == 4 | (g & 7168) == 2048 |
                        (g & 57344) == 16384 | (g & 112) == 32 | composerImpl.h(listener);
                Object remembered = composerImpl.N();
                if (changed || remembered == ComposeEmpty.EMPTY) {
                    remembered = new OfferClickAction(state, index, action, plan, listener);
                    composerImpl.l0(remembered);
                }
                Function0 fn = (Function0) remembered;
                Modifier padded = androidx.compose.foundation.b.b(clipped,
                        false, null, null, fn, 15);
                // Selection thickens the border from 1 to 2. Its color comes from
                // selectTextColor(selected, bestValue), the same call that later colors the title
                // strip.
                float borderWidth = selected ? 2.0f : 1.0f;
                long borderColor = selectTextColor(selected, bestValue, composerImpl);
                Modifier border = DigitPadder.border(padded, borderWidth, borderColor, oa8.cornerShape(8.0f));
                dm0 align = fo4.START;
                VerticalArrangement spaceDistributor = SpaceDistributor.defaultLayout;
                fe1 policy = ColumnLayouts.columnPolicy(spaceDistributor, align, composerImpl, 0);
                // The composite key hash, the locals and the materialized modifier are taken
                // before f0. They are then written to the new node through updateIfChanged
                // together with the measure policy, and the same sequence repeats for the row, the
                // inner column and the end column.
                int hash = Long.hashCode(composerImpl.U);
                w67 locals = composerImpl.l();
                Modifier materialized = ModifierMaterializer.materialize(composerImpl, border);
                ComposeNodes.COMPANION.getClass();
                composerImpl.f0();
                // the node constructor is shared by every layout node emitted below
                NodeConstructor constructor = NodeFactory.DEFAULT;
                if (composerImpl.T) {
                    composerImpl.k(constructor);
                } else {
                    composerImpl.o0();
                }
                SwitchLambda4 setPolicy = TaggedConstant.SET_MEASURE_POLICY;
                ComposeHelpers.updateIfChanged(composerImpl, setPolicy, policy);
                SwitchLambda4 setLocals = TaggedConstant.SET_DENSITY;
                ComposeHelpers.updateIfChanged(composerImpl, setLocals, locals);
                SwitchLambda4 setHash = TaggedConstant.SET_COMPOSITE_KEY_HASH;
                Integer hashKey = hash;
                ComposeHelpers.updateIfChanged(composerImpl, setHash, hashKey);
                ComposeHelpers.updateUnit(composerImpl);
                SwitchLambda4 setModifier = TaggedConstant.SET_MODIFIER;
                ComposeHelpers.updateIfChanged(composerImpl, setModifier, materialized);
                // daysUntilRenewal holds plan.title and monthlyBreakdown holds plan.subtitle, and
                // both are optional. A null title skips the strip and a null subtitle skips the
                // breakdown, while the empty branches still open and close their own b0 key.
                SpannedString daysUntilRenewal = plan.title;
                SpannedString monthlyBreakdown = plan.subtitle;
                if (daysUntilRenewal != null) {
                    composerImpl.b0(-942501578);
                    long titleColor;
                    // Only a selected best-value card gets its title color through
                    // ColorHelpers.pick with the DISABLED alpha; every other case uses the raw
                    // colorState value.
                    if (bestValue && selected) {
                        composerImpl.b0(800884493);
                        titleColor = ColorHelpers.pick(Log2.currentColors(composerImpl), ((PackedColor) Log2.currentColors(composerImpl).colorState.getValue()).value, ColorHelpers.DISABLED.alpha());
                        composerImpl.r(false);
                    } else {
                        composerImpl.b0(800890598);
                        titleColor = ((PackedColor) Log2.currentColors(composerImpl).colorState.getValue()).value;
                        composerImpl.r(false);
                    }
                    StateTarget text = AnnotatedTextFactory.toAnnotated(plan.title);
                    ty9 style = Log2.currentTextStyles(composerImpl).defaultStyle;
                    mw3 weight = mw3.BOLD;
                    TextOverflowSpec overflow = new TextOverflowSpec(3);
                    Modifier titleMod = SizeModifiers.fillFraction(companion, 1.0f);
                    // The strip background repeats the border color. For example, an unselected
                    // best-value card gets ColorHelpers.FALLBACK in both places.
                    long background = selectTextColor(selected, bestValue, composerImpl);
                    Modifier weightMod = ManifestFlowBuilder.background(titleMod, background, LayoutDefaults.DEFAULT_PADDING);
                    Modifier v = AppScope.padding(weightMod, 0.0f, 4.0f, 1);
                    TextComposables.AnnotatedTextView(text, v, titleColor, 0L, weight, 0L, overflow, 0L, 0, false, 0, 0, null, null, style, composerImpl, 1572864, 261048);
                    composerImpl.r(false);
                } else {
                    composerImpl.b0(-941496372);
                    composerImpl.r(false);
                }
                em0 startBlock = fo4.CENTER_VERTICALLY;
                RowPolicy rowPolicy = RowLayouts.rowPolicy(SpaceDistributor.primaryStyle, startBlock, composerImpl, 48);
                int rowHash = Long.hashCode(composerImpl.U);
                w67 rowLocals = composerImpl.l();
                Modifier rowMat = ModifierMaterializer.materialize(composerImpl, companion);
                composerImpl.f0();
                if (composerImpl.T) {
                    composerImpl.k(constructor);
                } else {
                    composerImpl.o0();
                }
                ComposeHelpers.updateIfChanged(composerImpl, setPolicy, rowPolicy);
                ComposeHelpers.updateIfChanged(composerImpl, setLocals, rowLocals);
                ProviderFactory2.setCompositeKeyHash(rowHash, composerImpl, setHash, composerImpl);
                ComposeHelpers.updateIfChanged(composerImpl, setModifier, rowMat);
                // The inner column has 16 start padding and 16 vertical padding and holds the
                // price and the optional breakdown.
                float start = 16.0f;
                Modifier leftMod = AppScope.paddingEach(companion, start, 0.0f, 0.0f, 0.0f, 14);
                Modifier columnMod = AppScope.padding(leftMod, 0.0f, 16.0f, 1);
                fe1 innerPolicy = ColumnLayouts.columnPolicy(spaceDistributor, align, composerImpl, 48);
                int innerHash = Long.hashCode(composerImpl.U);
                w67 innerLocals = composerImpl.l();
                Modifier innerMat = ModifierMaterializer.materialize(composerImpl, columnMod);
                composerImpl.f0();
                if (composerImpl.T) {
                    composerImpl.k(constructor);
                } else {
                    composerImpl.o0();
                }
                ComposeHelpers.updateIfChanged(composerImpl, setPolicy, innerPolicy);
                ComposeHelpers.updateIfChanged(composerImpl, setLocals, innerLocals);
                ProviderFactory2.setCompositeKeyHash(innerHash, composerImpl, setHash, composerImpl);
                ComposeHelpers.updateIfChanged(composerImpl, setModifier, innerMat);
                String price = plan.price;
                LocalKey tyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                Object localTy = composerImpl.j(tyLocal);
                ty9 body = ((AppTypography) localTy).body;
                long subtle = selectSubtleColor(selected, composerImpl);
                TextComposables.PlainTextView(price, null, subtle, 0L, null, 0L, null, 0L, 0, false, 0, 0, body, composerImpl, 0, 0, 131066);
                if (monthlyBreakdown != null) {
                    composerImpl.b0(177494334);
                    // The annotated breakdown is always built with the unselected muted color,
                    // while the color passed for the whole text follows selected.
                    StateTarget breakdown = AnnotatedTextFactory.toAnnotatedWithColor(plan.subtitle, selectSubtleColor(false, composerImpl));
                    long breakdownColor = selectSubtleColor(selected, composerImpl);
                    Object localTy2 = composerImpl.j(tyLocal);
                    ty9 breakdownStyle = ((AppTypography) localTy2).caption;
                    mw3 heavy = mw3.BOLD;
                    long none = 0L;
                    ty9 breakdownBold = ty9.withOverrides(breakdownStyle, none, none, heavy,
                            null, none, null, none, null, null, 16777211);
                    Modifier breakdownMod = AppScope.paddingEach(companion,
                            0, 0, 16, 0, 11);
                    TextComposables.AnnotatedTextView(breakdown, breakdownMod, breakdownColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, breakdownBold, composerImpl, 48, 262136);
                    composerImpl.r(false);
                } else {
                    composerImpl.b0(177961938);
                    composerImpl.r(false);
                }
                // Matches the inner column's f0. The Spacer that follows stays inside the row,
                // between the inner column and the end column.
                composerImpl.r(true);
                SpacerModifiers.Spacer(composerImpl, new WeightModifier(1.0f, true));
                Modifier paddedColumn = AppScope.padding(companion, 0.0f, 16.0f, 1);
                fe1 endPolicy = ColumnLayouts.columnPolicy(spaceDistributor, fo4.END, composerImpl, 48);
                int endHash = Long.hashCode(composerImpl.U);
                w67 endLocals = composerImpl.l();
                Modifier endMat = ModifierMaterializer.materialize(composerImpl, paddedColumn);
                composerImpl.f0();
                if (composerImpl.T) {
                    composerImpl.k(constructor);
                } else {
                    composerImpl.o0();
                }
                ComposeHelpers.updateIfChanged(composerImpl, setPolicy, endPolicy);
                ComposeHelpers.updateIfChanged(composerImpl, setLocals, endLocals);
                ProviderFactory2.setCompositeKeyHash(endHash, composerImpl, setHash, composerImpl);
                ComposeHelpers.updateIfChanged(composerImpl, setModifier, endMat);
                Modifier footnoteMod = AppScope.paddingEach(companion, 0, 0, 16, 0, 11);
                // Unlike the title and subtitle, the footnote is rendered without a null check,
                // and its caption turns bold only when the card is selected.
                StateTarget annotated = AnnotatedTextFactory.toAnnotated(plan.footnote);
                long footnoteColor = selectSubtleColor(selected, composerImpl);
                Object localTy3 = composerImpl.j(tyLocal);
                ty9 footnoteStyle = ((AppTypography) localTy3).caption;
                mw3 footnoteWeight = selected ? mw3.BOLD : mw3.NORMAL;
                long zero2 = 0L;
                ty9 footnoteFinal = ty9.withOverrides(footnoteStyle, zero2, zero2, footnoteWeight,
                        null, zero2, null, zero2, null, null, 16777211);
                TextComposables.AnnotatedTextView(annotated, footnoteMod, footnoteColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, footnoteFinal, composerImpl, 48, 262136);
                // These three match, in order, the end column, the row and the outer column opened
                // above.
                composerImpl.r(true);
                composerImpl.r(true);
                composerImpl.r(true);
            }
        } else {
            composerImpl.V();
        }
        zx7 after = composerImpl.t();
        if (after != null) {
            // Stores an OfferCardLambda holding every argument, flags included.
            after.block = new OfferCardLambda(state, plan, bestValue, index, action, flags);
        }
    }

    /**
     * Thin wrapper that only reorders change bits and forwards everything to TitleRow. g & 147
     * equals 146 when state, action and onNextKind all report no change (2 + 16 + 128) and bit 1
     * is clear.
     */
    public static final void TitleSection(int flags, long action, Composer composer, Function1 onNextKind, OneTimeOfferState oneTimeOfferState) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.d0(-1184117615);
        int g = flags | (composerImpl.f(oneTimeOfferState) ? 4 : 2) |
                (composerImpl.e(action) ? 32 : 16) | (composerImpl.h(onNextKind) ? 256 : 128);
        if (composerImpl.S(g & 1, ((g & 147) != 146))) {
            int segmentMask = 896;
            // (g >> 3) & 14 moves action's 16/32 bits down to 2/4, (g << 3) & 112 lifts state's
            // 2/4 up to 16/32, and g & 896 keeps onNextKind's 128/256 in place. With state
            // changed, action unchanged and onNextKind changed, g = 4 | 16 | 256 = 276 and the
            // value forwarded is 2 | 32 | 256 = 290.
            TitleLayouts.TitleRow(((g >> 3) & 14) | ((g << 3) & 112) | (g & segmentMask), action, composerImpl, onNextKind,
                    oneTimeOfferState);
        } else {
            composerImpl.V();
        }
        zx7 after = composerImpl.t();
        if (after != null) {
            after.block = new KindSwitchFunction(oneTimeOfferState, action, onNextKind, flags);
        }
    }

    /**
     * Shows a ModalSheet with the long flags, zero elevation and three composable lambdas. The
     * first wraps event; the second wraps onCheckedChange, event and the PurchaseListener resolved
     * from the current Context; the third wraps onCheckedChange and event.
     */
    public static final void OfferSheet(long flags, PlanSelectionState onCheckedChange, Function1 event, Composer composer, int step) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.d0(-331271953);
        int g = step | (composerImpl.e(flags) ? 4 : 2) | (composerImpl.f(onCheckedChange) ? 32 : 16) |
                (composerImpl.h(event) ? 256 : 128);
        if (composerImpl.S(g & 1, ((g & 147) != 146))) {
            Object local = composerImpl.j(CompositionLocals.LOCAL_CONTEXT);
            Context context = (Context) local;
            PurchaseListener listener = MainActivityIntents.purchaseListenerFor(context);
            float elevation = 0.0f;
            // (g << 3) & 112 moves the flags change bit from 4 to 32, or from 2 to 16, before the
            // constant is ORed in; the bits for onCheckedChange and event are not forwarded.
            EntryPoints.ModalSheet(null, flags, elevation, null,
                    ReminderRepository.composableLambda(1114788100, new ContentLambda(event, (byte) 0), composerImpl),
                    ReminderRepository.composableLambda(980205411, new DispatchingComposableLambda(onCheckedChange, event, listener, (byte) 3), composerImpl),
                    ReminderRepository.composableLambda(-131127541, new VariantLambda(onCheckedChange, event, (byte) 4), composerImpl),
                    composerImpl, (g << 3) & 112 | 0x1b6000, 13);
        } else {
            composerImpl.V();
        }
        zx7 after = composerImpl.t();
        if (after != null) {
            after.block = new OfferSheetLambda(flags, onCheckedChange, event, step, (byte) 0);
        }
    }

    /**
     * Lists four fixed value propositions, each as a row with an icon, a 16 gap and subtitle-style
     * text. The list sits between a 48 top spacer and a 24 bottom spacer, with a title-style
     * header when onlineInfo is non-null.
     */
    public static final void ValuePropList(String onlineInfo, Composer composer, int step) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.d0(1780853852);
        int g = step | (composerImpl.f(onlineInfo) ? 4 : 2);
        if (composerImpl.S(g & 1, ((g & 3) != 2))) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier v = SizeModifiers.height(companion, 48.0f);
            SpacerModifiers.Spacer(composerImpl, v);
            // A null onlineInfo drops both the header and its 24 spacer.
            if (onlineInfo != null) {
                composerImpl.b0(1981185456);
                Modifier headerMod = AppScope.padding(companion, 24.0f, 0.0f, 2);
                ty9 headerStyle = ((AppTypography) composerImpl.j(TypographyLocals.LOCAL_TYPOGRAPHY)).title;
                TextComposables.PlainTextView(onlineInfo, headerMod, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composerImpl, (g & 14) | 48, 0, 131068);
                SpacerLayouts.spacerHeight(companion, 24.0f, composerImpl, false);
            } else {
                composerImpl.b0(1981391110);
                composerImpl.r(false);
            }
            IconEntry[] entries = new IconEntry[4];
            entries[0] = new IconEntry("stone_pile", "400+ personalized meditations");
            entries[1] = new IconEntry("moon", "Science-backed sleep help");
            entries[2] = new IconEntry("target", "Music proven to boost focus");
            entries[3] = new IconEntry("not", "Ad-free membership");
            List items = FragmentViewBindingKt.listOf(entries);
            composerImpl.b0(2003587534);
            int index = 0;
            int count = items.size();
            // index is incremented before the read, so inside the body it is 1-based. The first
            // pass reads items[0] with index 1, and indexedTag therefore builds the four icon tags
            // from 1 through 4.
            while (index < count) {
                index = index + 1;
                IconEntry item = (IconEntry) items.get(index - 1);
                em0 align = fo4.CENTER_VERTICALLY;
                Modifier rowMod = SizeModifiers.fillFraction(companion, 1.0f);
                Modifier rowPadded = AppScope.paddingSymmetric(rowMod, 48.0f, 12.0f);
                RowPolicy rowPolicy = RowLayouts.rowPolicy(SpaceDistributor.primaryStyle, align, composerImpl, 48);
                int hash = Long.hashCode(composerImpl.U);
                w67 locals = composerImpl.l();
                Modifier mat = ModifierMaterializer.materialize(composerImpl, rowPadded);
                ComposeNodes.COMPANION.getClass();
                composerImpl.f0();
                NodeConstructor factory = NodeFactory.DEFAULT;
                if (composerImpl.T) {
                    composerImpl.k(factory);
                } else {
                    composerImpl.o0();
                }
                SwitchLambda4 setPolicy = TaggedConstant.SET_MEASURE_POLICY;
                ComposeHelpers.updateIfChanged(composerImpl, setPolicy, rowPolicy);
                SwitchLambda4 setLocals = TaggedConstant.SET_DENSITY;
                ComposeHelpers.updateIfChanged(composerImpl, setLocals, locals);
                SwitchLambda4 setHash = TaggedConstant.SET_COMPOSITE_KEY_HASH;
                Integer hashKey = hash;
                ComposeHelpers.updateIfChanged(composerImpl, setHash, hashKey);
                ComposeHelpers.updateUnit(composerImpl);
                SwitchLambda4 setModifier = TaggedConstant.SET_MODIFIER;
                ComposeHelpers.updateIfChanged(composerImpl, setModifier, mat);
                n27 icon;
                // The icon is chosen by name, each case under its own b0 key. Any name outside the
                // four cases gets the checkmark drawable.
                switch ((String) item.iconName) {
                    case "stone_pile":
                        composerImpl.b0(-1088338731);
                        int iconRes = R.drawable.ic_stone_pile;
                        icon = SheetDragPolicy.painterResource(iconRes, composerImpl, 0);
                        composerImpl.r(false);
                        break;
                    case "moon":
                        composerImpl.b0(-1088334961);
                        int sleepIcon = R.drawable.ic_moon;
                        icon = SheetDragPolicy.painterResource(sleepIcon, composerImpl, 0);
                        composerImpl.r(false);
                        break;
                    case "target":
                        composerImpl.b0(-1088336751);
                        int focusIcon = R.drawable.ic_target;
                        icon = SheetDragPolicy.painterResource(focusIcon, composerImpl, 0);
                        composerImpl.r(false);
                        break;
                    case "not":
                        composerImpl.b0(-1088333266);
                        int noAdsIcon = R.drawable.ic_not;
                        icon = SheetDragPolicy.painterResource(noAdsIcon, composerImpl, 0);
                        composerImpl.r(false);
                        break;
                    default:
                        composerImpl.b0(-1088331631);
                        int fallbackIcon = R.drawable.checkmark;
                        icon = SheetDragPolicy.painterResource(fallbackIcon, composerImpl, 0);
                        composerImpl.r(false);
                        break;
                }
                String iconDesc = HashCodeUtils.indexedTag(index, "value prop ");
                String label = iconDesc;
                LocalKey daLocal = ColorHelpers.LOCAL_COLORS;
                Object localColors = composerImpl.j(daLocal);
                gp5 palette = (gp5) localColors;
                long bg = ((gp5) composerImpl.j(daLocal)).tint();
                // The tint is ColorHelpers.pick applied to the palette, the palette's tint color
                // and a fixed packed color.
                long checkColor = ColorHelpers.pick(palette, bg, -23107435153588224L);
                IconComposables.Icon(icon, label, null, checkColor, composerImpl, 8, 4);
                Modifier gap = SizeModifiers.size(companion, 16.0f);
                SpacerModifiers.Spacer(composerImpl, gap);
                String text = (String) item.text;
                LocalKey tyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                Object localTy = composerImpl.j(tyLocal);
                AppTypography typography = (AppTypography) localTy;
                ty9 subtitleStyle = typography.subtitle;
                TextComposables.PlainTextView(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composerImpl, 0, 0, 131070);
                // Matches this row's f0. The r(false) after the loop matches the b0 opened just
                // before it.
                composerImpl.r(true);
            }
            composerImpl.r(false);
            Modifier tail = SizeModifiers.height(companion, 24.0f);
            SpacerModifiers.Spacer(composerImpl, tail);
        } else {
            composerImpl.V();
        }
        zx7 after = composerImpl.t();
        if (after != null) {
            after.block = new ActionLambda(onlineInfo, step, (byte) 0);
        }
    }

    /**
     * Picks the color for a plan card's border and title strip: highlight when isDark is set and
     * the palette is dark, and tint when isDark is set otherwise. Otherwise it is
     * ColorHelpers.FALLBACK when only backgroundColor is set, and surface when neither flag is.
     * OfferCard passes selected and bestValue, so an unselected plain card gets surface.
     */
    public static final long selectTextColor(boolean isDark, boolean backgroundColor, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        LocalKey daLocal = ColorHelpers.LOCAL_COLORS;
        // Starts false, so the palette's isDark is read only when isDark is true; darkSurface then
        // means both the flag and the palette agree.
        boolean darkSurface = false;
        if (isDark) {
            composerImpl.b0(-1873227739);
            Object localColors = composerImpl.j(daLocal);
            gp5 colors = (gp5) localColors;
            darkSurface = colors.isDark();
            composerImpl.r(false);
        } else {
            composerImpl.b0(2059483472);
            composerImpl.r(false);
        }
        if (darkSurface) {
            composerImpl.b0(-1873226809);
            Object localColors = composerImpl.j(daLocal);
            gp5 colors = (gp5) localColors;
            long val = colors.highlight();
            composerImpl.r(false);
            return val;
        } else if (isDark) {
            composerImpl.b0(-1873225399);
            Object localColors = composerImpl.j(daLocal);
            gp5 colors = (gp5) localColors;
            long val = colors.tint();
            composerImpl.r(false);
            return val;
        } else if (backgroundColor) {
            composerImpl.b0(-1873223799);
            composerImpl.r(false);
            return ColorHelpers.FALLBACK.color();
        } else {
            composerImpl.b0(-1873222455);
            Object localColors = composerImpl.j(daLocal);
            gp5 colors = (gp5) localColors;
            long val = colors.surface();
            composerImpl.r(false);
            return val;
        }
    }

    /**
     * A counter offer and a highlighted state both yield the same pick over the palette and the
     * same two fixed colors, under different b0 keys; the remaining case uses the palette's text
     * color. kind is tested first, so highlighted matters only for other kinds.
     */
    public static final long selectBackgroundColor(PlanSelectionState connectionStatus, Composer composer) {
        if (connectionStatus.kind == OfferKind.COUNTER_OFFER) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.b0(1223590078);
            LocalKey daLocal = ColorHelpers.LOCAL_COLORS;
            Object localColors = composerImpl.j(daLocal);
            gp5 palette = (gp5) localColors;
            long mutedBg = -11553719724277760L;
            long brightBg = -71996811660754944L;
            long val = ColorHelpers.pick(palette, mutedBg, brightBg);
            composerImpl.r(false);
            return val;
        } else if (connectionStatus.highlighted) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.b0(1223594607);
            LocalKey daLocal = ColorHelpers.LOCAL_COLORS;
            Object localColors = composerImpl.j(daLocal);
            gp5 palette = (gp5) localColors;
            long mutedBg = -11553719724277760L;
            long brightBg = -71996811660754944L;
            long val = ColorHelpers.pick(palette, mutedBg, brightBg);
            composerImpl.r(false);
            return val;
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.b0(1223596856);
            LocalKey daLocal = ColorHelpers.LOCAL_COLORS;
            Object localColors = composerImpl.j(daLocal);
            gp5 palette = (gp5) localColors;
            long val = palette.text();
            composerImpl.r(false);
            return val;
        }
    }

    /**
     * true gives the palette's subtleText and false its muted color. OfferCard passes the
     * selection flag, except once where it passes false for the breakdown annotations.
     */
    public static final long selectSubtleColor(boolean connectionStatus, Composer composer) {
        if (connectionStatus) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.b0(498834848);
            LocalKey daLocal = ColorHelpers.LOCAL_COLORS;
            Object localColors = composerImpl.j(daLocal);
            gp5 palette = (gp5) localColors;
            long val = palette.subtleText();
            composerImpl.r(false);
            return val;
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.b0(498836289);
            LocalKey daLocal = ColorHelpers.LOCAL_COLORS;
            Object localColors = composerImpl.j(daLocal);
            gp5 palette = (gp5) localColors;
            long val = palette.muted();
            composerImpl.r(false);
            return val;
        }
    }
}
